/*
 * Connects HomeFragment's annotated fields to the views of its inflated layout and later detaches
 * them. The constructor keeps the fragment as target, looks up each view in the source view by id
 * and assigns it straight into the fragment's package-visible field. unbind reverses this by
 * clearing the same fields. ButterKnife uses this class when HomeFragment calls ButterKnife.bind
 * in onCreateView, before any of those fields are read.
 */
package com.brivevio.lemendbusiness.view.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.lemendbusiness.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class; the quoted field name goes into that error message.
        target.tv_pending_booking = Utils.findRequiredViewAsType(source, R.id.tv_pending_booking, "field 'tv_pending_booking'", TextView.class);
        target.tv_complete_booking = Utils.findRequiredViewAsType(source, R.id.tv_complete_booking, "field 'tv_complete_booking'", TextView.class);
        target.tv_total_booking = Utils.findRequiredViewAsType(source, R.id.tv_total_booking, "field 'tv_total_booking'", TextView.class);
        target.tv_approved_booking = Utils.findRequiredViewAsType(source, R.id.tv_approved_booking, "field 'tv_approved_booking'", TextView.class);
        target.tv_in_process = Utils.findRequiredViewAsType(source, R.id.tv_in_process, "field 'tv_in_process'", TextView.class);
        target.tv_cancel_booking = Utils.findRequiredViewAsType(source, R.id.tv_cancel_booking, "field 'tv_cancel_booking'", TextView.class);
        target.tv_total_oredrs = Utils.findRequiredViewAsType(source, R.id.tv_total_oredrs, "field 'tv_total_oredrs'", TextView.class);
        target.tv_confirm_orders = Utils.findRequiredViewAsType(source, R.id.tv_confirm_orders, "field 'tv_confirm_orders'", TextView.class);
        target.tv_delivered_orders = Utils.findRequiredViewAsType(source, R.id.tv_delivered_orders, "field 'tv_delivered_orders'", TextView.class);
        target.tv_cancel_orders = Utils.findRequiredViewAsType(source, R.id.tv_cancel_orders, "field 'tv_cancel_orders'", TextView.class);
        target.tv_payment_received = Utils.findRequiredViewAsType(source, R.id.tv_payment_received, "field 'tv_payment_received'", TextView.class);
        target.tv_payment_pending = Utils.findRequiredViewAsType(source, R.id.tv_payment_pending, "field 'tv_payment_pending'", TextView.class);
        target.view_service = Utils.findRequiredViewAsType(source, R.id.view_service, "field 'view_service'", LinearLayout.class);
        target.add_service = Utils.findRequiredViewAsType(source, R.id.add_service, "field 'add_service'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_notification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tv_notification'", TextView.class);
        // The progress bar id comes from the com.brivevio.mclapbusiness R class, matching the
        // annotation on the field, while the other ids use this package's R.
        target.progress_bar = Utils.findRequiredViewAsType(source, com.brivevio.mclapbusiness.R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call throw
        // instead of clearing the fields twice.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the fragment from holding views of a layout that has been
        // torn down; any access to these fields after unbind gets null.
        target.tv_pending_booking = null;
        target.tv_complete_booking = null;
        target.tv_total_booking = null;
        target.tv_approved_booking = null;
        target.tv_in_process = null;
        target.tv_cancel_booking = null;
        target.tv_total_oredrs = null;
        target.tv_confirm_orders = null;
        target.tv_delivered_orders = null;
        target.tv_cancel_orders = null;
        target.tv_payment_received = null;
        target.tv_payment_pending = null;
        target.view_service = null;
        target.add_service = null;
        target.tv_date = null;
        target.tv_notification = null;
        target.progress_bar = null;
    }
}
