/*
 * Callback that resets filters or applies them, with each filter group passed as a string.
 */
package com.brivevio.lemendbusiness.view.listener;

public interface FilterActivityListener {
    int CLICKED=100;
    int CHECKED=101;
    int UNCHECKED=102;
    void resetFilter();
    void applyFilter(String brands, String sizes, String categories, String rating, String colors);
}
