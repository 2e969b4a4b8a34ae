/*
 * Connects OrderDetailsActivity's twelve annotated fields to their views and clears all of them on
 * unbind. progressBar is looked up through the imported R class, and the other eleven through
 * com.brivevio.lemendbusiness.R. This matches the ids named in the activity's annotations. Each
 * lookup requires a view with that id and type, so a layout missing any one of them makes the
 * whole bind throw.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.mclapbusiness.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeat unbind is detected.
   */
  private OrderDetailsActivity target;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tv_date = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_total_items = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_total_items, "field 'tv_total_items'", TextView.class);
    target.tv_deliveryChrgs = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_deliveryChrgs, "field 'tv_deliveryChrgs'", TextView.class);
    target.tv_payable = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_payable, "field 'tv_payable'", TextView.class);
    target.tv_userDetails = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_userDetails, "field 'tv_userDetails'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_id, "field 'tv_id'", TextView.class);
    // The field tv_cancel_Order is bound to the view with id tv_applyAction; only the id decides
    // which view is found.
    target.tv_cancel_Order = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_applyAction, "field 'tv_cancel_Order'", TextView.class);
    target.sp_status = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.sp_status, "field 'sp_status'", AppCompatSpinner.class);
    target.rv_products_list = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call throws instead of nulling the fields again.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other too.
    target.progressBar = null;
    target.tv_date = null;
    target.tv_status = null;
    target.tv_total_items = null;
    target.tv_deliveryChrgs = null;
    target.tv_payable = null;
    target.tv_userDetails = null;
    target.tv_address = null;
    target.tv_id = null;
    target.tv_cancel_Order = null;
    target.sp_status = null;
    target.rv_products_list = null;
  }
}
