/*
 * A checkbox entry whose name and id are fixed and whose checked flag can change. Both leading
 * constructor arguments are Strings, so passing the id before the name compiles but silently swaps
 * them.
 */
package com.brivevio.lemendbusiness.model;

/**
 * A named choice with its id, shown as a checkbox.
 */
public class CheckBoxModel {

    private String name;
    private String id;
    private boolean checked;

    public CheckBoxModel(String name, String id, boolean checked) {
        this.name = name;
        this.id = id;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
