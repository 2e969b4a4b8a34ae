/*
 * Callback for list item events, passing an item position and a type code.
 */
package com.brivevio.lemendbusiness.view.listener;

public interface CommonListener {
    /**
     * Several codes share values, for example REMOVE and SUB_CAT_CLICK are both 103.
     */
    int CLICKED=100;
    int CHECKED=101;
    int UNCHECKED=102;
    int REMOVE_CLICK=102;
    int ITEM_CLICK=100;
    int SUB_CAT_CLICK=103;
    int REMOVE=103;
    int CANCEL_ORDER=104;
    int VALUE_UPDATED=101;
    int VARIENT_CLICK=104;
    int EDIT=113;

    void onClicked(int position, int type);
}
