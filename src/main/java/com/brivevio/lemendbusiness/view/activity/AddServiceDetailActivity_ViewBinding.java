/*
 * Looks up each view that AddServiceDetailActivity needs in a view hierarchy and stores it in the
 * matching activity field, then clears those fields again in unbind. The one-argument constructor
 * passes the window's decor view as the search root to the two-argument constructor, which does
 * every lookup with Utils.findRequiredViewAsType. That call throws if an id is missing or the view
 * has another type, so a layout without any one of these ids fails binding outright. unbind works
 * once per instance, because it nulls target and a second call then hits the guard.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.brivevio.mclapbusiness.R;

public class AddServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is nulled in unbind, and a null value is how a cleared
   * binding is recognised.
   */
  private AddServiceDetailActivity target;

  /**
   * The decor view holds the whole window content, so the content layout must already be set on
   * the activity or the lookups below will throw.
   */
  public AddServiceDetailActivity_ViewBinding(AddServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted strings only name the field in the failure message when a lookup fails.
   */
  public AddServiceDetailActivity_ViewBinding(AddServiceDetailActivity target, View source) {
    this.target = target;

    // The progress bar id comes from a different R class than the other views
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_cost_price = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_cost_price, "field 'tv_cost_price'", TextView.class);
    target.tv_seller = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_seller, "field 'tv_seller'", TextView.class);
    target.tv_include = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_include, "field 'tv_include'", TextView.class);
    target.tv_exclusion = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_exclusion, "field 'tv_exclusion'", TextView.class);
    target.tv_tnc = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_tnc, "field 'tv_tnc'", TextView.class);
    target.tv_price_desc = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_price_desc, "field 'tv_price_desc'", TextView.class);
    target.tv_payment_terms = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.tv_payment_terms, "field 'tv_payment_terms'", TextView.class);
    target.rv_service = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rv_service, "field 'rv_service'", RecyclerView.class);
    target.ll_select_services = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.ll_select_services, "field 'll_select_services'", LinearLayout.class);
    target.vp_banner = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.vp_banner, "field 'vp_banner'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    // The webview field is looked up by the id fm_price_detail, not by an id named after the
    // field.
    target.webview = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.fm_price_detail, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AddServiceDetailActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields that may already have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, so they are no longer
    // reached through it after unbind.
    target.progressBar = null;
    target.tv_name = null;
    target.tv_description = null;
    target.tv_price = null;
    target.tv_cost_price = null;
    target.tv_seller = null;
    target.tv_include = null;
    target.tv_exclusion = null;
    target.tv_tnc = null;
    target.tv_price_desc = null;
    target.tv_payment_terms = null;
    target.rv_service = null;
    target.ll_select_services = null;
    target.vp_banner = null;
    target.pageIndicatorView = null;
    target.webview = null;
  }
}
