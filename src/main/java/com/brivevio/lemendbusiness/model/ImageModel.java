package com.brivevio.lemendbusiness.model;

/**
 * An image in a grid: a local path or URL, and its server id ("" while it is only local).
 */
public class ImageModel {

    private String imagePath;
    private String imageId;

    public ImageModel(String imagePath, String imageId) {
        this.imagePath = imagePath;
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageId() {
        return imageId;
    }
}
