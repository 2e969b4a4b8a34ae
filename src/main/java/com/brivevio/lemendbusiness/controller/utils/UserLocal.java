/*
 * Holds the signed-in seller's id, name, email, mobile and image as plain fields with no JSON
 * keys. Id and mobile are fixed at construction. Name, email and image have setters, so an edit
 * can update this same object in place.
 */
package com.brivevio.lemendbusiness.controller.utils;

/**
 * The signed-in seller as Preference stores it.
 */
public class UserLocal {

    private String id;
    private String name;
    private String email;
    private String mobile;
    private String image;

    public UserLocal(String id, String name, String email, String mobile, String image) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
