package com.brivevio.lemendbusiness.model;

/**
 * A menu row: its icon and the label shown. value keeps the label it was made with, which the
 * menu matches, while title may change (e.g. "My Cart (3)").
 */
public class HomeCategoryModelClass {

    private int image;
    private String title;
    private String value;

    public HomeCategoryModelClass(int image, String title) {
        this.image = image;
        this.title = title;
        this.value = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }
}
