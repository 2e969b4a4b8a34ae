/*
 * Pairs an attribute value's id and label with a checked flag. Only checked can change after
 * construction, so toggling a box updates the same object that supplied its id.
 */
package com.brivevio.lemendbusiness.model;

/**
 * An attribute value shown as a checkbox.
 */
public class AttributeChekBoxModel {

    private String id;
    private String titile;
    private boolean checked;

    public AttributeChekBoxModel(String id, String titile, boolean checked) {
        this.id = id;
        this.titile = titile;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getTitile() {
        return titile;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
