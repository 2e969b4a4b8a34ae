/*
 * Callback interface that reports a list position together with one of the integer action codes
 * declared here.
 */
package com.brivevio.lemendbusiness.view.activity;

public interface CommonListener {
    int CLICKED = 100;
    int CHECKED = 101;
    int EDIT = 102;
    int UPDATED = 103;
    int DELETED = 104;
    int NOT_LOGGED = 500;
    int REPLACED = 600;
    int DELETE = 655;

    void onClicked(int position , int type);
}
