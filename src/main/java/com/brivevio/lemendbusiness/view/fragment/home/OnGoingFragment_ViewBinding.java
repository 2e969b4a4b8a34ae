/*
 * Binds OnGoingFragment's progress bar, empty-state panel and refresh layout from the inflated
 * layout, throwing if any id is absent or of the wrong type; unbind clears them again.
 */
package com.brivevio.lemendbusiness.view.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.mclapbusiness.R;

public class OnGoingFragment_ViewBinding implements Unbinder {
    private OnGoingFragment target;

    public OnGoingFragment_ViewBinding(OnGoingFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.sw_refresh = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OnGoingFragment target = this.target;
        // target is nulled before the fields, so a second unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.ll_no_data = null;
        target.sw_refresh = null;
    }
}
