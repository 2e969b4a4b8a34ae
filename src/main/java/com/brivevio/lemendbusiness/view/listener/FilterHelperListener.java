/*
 * Item-event callback taking a value code and position, optionally with a filterType string.
 */
package com.brivevio.lemendbusiness.view.listener;

public interface FilterHelperListener {
    int CLICKED=100;
    int CHECKED=101;
    int UNCHECKED=102;
    void onItemClickListener(int value, int position);
    void onItemClickListener(int value, int position, String filterType);

}
