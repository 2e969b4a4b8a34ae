/*
 * Looks up the detail screen's views by id and stores each one in a field of a
 * ServiceDetailActivity, then clears those fields on unbind. Every lookup is required:
 * Utils.findRequiredViewAsType throws when an id is absent or the view has another type, so
 * construction must come after the activity's layout is set. The binding holds the activity until
 * unbind, and a second unbind throws.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.brivevio.lemendbusiness.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks bindings that are already cleared.
   */
  private ServiceDetailActivity target;

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole window can match.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so lookups are limited to that view's subtree.
   */
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    this.target = target;

    // The target's fields are written directly, so they must be visible from this package; each
    // description, such as "field 'tv_serviceId'", names the field in the exception thrown for a
    // missing or mistyped view.
    target.tv_serviceId = Utils.findRequiredViewAsType(source, R.id.tv_serviceId, "field 'tv_serviceId'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.payment_status = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'payment_status'", TextView.class);
    target.tv_include = Utils.findRequiredViewAsType(source, R.id.tv_include, "field 'tv_include'", TextView.class);
    target.tv_exclusion = Utils.findRequiredViewAsType(source, R.id.tv_exclusion, "field 'tv_exclusion'", TextView.class);
    target.tv_serviceinclude = Utils.findRequiredViewAsType(source, R.id.tv_serviceinclude, "field 'tv_serviceinclude'", TextView.class);
    target.tv_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tv_time_slot'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_serviceName = Utils.findRequiredViewAsType(source, R.id.tv_serviceName, "field 'tv_serviceName'", TextView.class);
    target.tv_payable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tv_payable'", TextView.class);
    target.tv_pay_terms = Utils.findRequiredViewAsType(source, R.id.tv_pay_terms, "field 'tv_pay_terms'", TextView.class);
    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
    target.tv_date_day = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tv_date_day'", TextView.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    target.sp_status = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'sp_status'", AppCompatSpinner.class);
    target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.brivevio.mclapbusiness.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvApplyAction = Utils.findRequiredViewAsType(source, R.id.tv_applyAction, "field 'tvApplyAction'", TextView.class);
    target.tv_otp = Utils.findRequiredViewAsType(source, R.id.tv_otp, "field 'tv_otp'", TextView.class);
    target.ll_acceptRejectLayout = Utils.findRequiredViewAsType(source, R.id.ll_acceptRejectLayout, "field 'll_acceptRejectLayout'", LinearLayout.class);
    target.ll_changeStatus = Utils.findRequiredViewAsType(source, R.id.ll_changeStatus, "field 'll_changeStatus'", LinearLayout.class);
    target.fm_status_selector = Utils.findRequiredViewAsType(source, R.id.fm_status_selector, "field 'fm_status_selector'", FrameLayout.class);
    target.tv_acceptBtn = Utils.findRequiredViewAsType(source, R.id.tv_acceptBtn, "field 'tv_acceptBtn'", TextView.class);
    target.tv_rejectBtn = Utils.findRequiredViewAsType(source, R.id.tv_rejectBtn, "field 'tv_rejectBtn'", TextView.class);
    target.tv_titile_include = Utils.findRequiredViewAsType(source, R.id.tv_titile_include, "field 'tv_titile_include'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // The first call nulls target, so a repeated unbind sees null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected while the activity object itself
    // lives on.
    target.tv_serviceId = null;
    target.tv_status = null;
    target.payment_status = null;
    target.tv_include = null;
    target.tv_exclusion = null;
    target.tv_serviceinclude = null;
    target.tv_time_slot = null;
    target.tv_address = null;
    target.tv_serviceName = null;
    target.tv_payable = null;
    target.tv_pay_terms = null;
    target.rv_products_list = null;
    target.tv_date_day = null;
    target.et_otp = null;
    target.sp_status = null;
    target.vp_banner = null;
    target.pageIndicatorView = null;
    target.progressBar = null;
    target.tvApplyAction = null;
    target.tv_otp = null;
    target.ll_acceptRejectLayout = null;
    target.ll_changeStatus = null;
    target.fm_status_selector = null;
    target.tv_acceptBtn = null;
    target.tv_rejectBtn = null;
    target.tv_titile_include = null;
  }
}
