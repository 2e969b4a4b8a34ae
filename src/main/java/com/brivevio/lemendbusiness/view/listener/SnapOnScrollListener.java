/*
 * Callback that receives an int layout position through onPositionChanged.
 */
package com.brivevio.lemendbusiness.view.listener;

public interface SnapOnScrollListener {
    void onPositionChanged(int layoutPosition);
}
