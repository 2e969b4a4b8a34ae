/*
 * Holds one banner's image URL and link, but only the image URL has a getter.
 */
package com.brivevio.lemendbusiness.model;

/**
 * One page of a banner pager.
 */
public class Topbanner {

    private String imageurl;
    private String link;

    public Topbanner(String imageurl, String link) {
        this.imageurl = imageurl;
        this.link = link;
    }

    public String getImageurl() {
        return imageurl;
    }
}
