/*
 * Connects the add-service screen's layout to its activity: the constructor looks up each view by
 * id inside a source view and stores it in the matching activity field, and unbind clears those
 * fields again. The activity's layout must already be set before construction, because the
 * one-argument form searches the window's decor view. Each lookup is required, so a missing id or
 * a view of another type stops construction with an error that names the field. unbind may run
 * only once per binding; it drops the activity reference first and then every view field.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.mclapbusiness.R;

public class AddServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AddServiceActivity target;

  /**
   * Searches the whole window, so it only finds the views after setContentView has run on the
   * activity.
   */
  public AddServiceActivity_ViewBinding(AddServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order and none are undone, so fields assigned before a failing lookup stay
   * set.
   */
  public AddServiceActivity_ViewBinding(AddServiceActivity target, View source) {
    this.target = target;

    // These two ids come from the com.brivevio.mclapbusiness R class imported above, while every
    // other lookup names com.brivevio.lemendbusiness.R in full; both sets of ids must be present
    // in the layout being searched.
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The view with id ll_cat_main is checked and cast as a LinearLayout, although the field it
    // goes into is named fml_cat_main.
    target.fml_cat_main = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.ll_cat_main, "field 'fml_cat_main'", LinearLayout.class);
    target.sp_cat_main = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.sp_cat_main, "field 'sp_cat_main'", AppCompatSpinner.class);
    target.fml_cat_sub1 = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.fml_cat_sub1, "field 'fml_cat_sub1'", FrameLayout.class);
    target.sp_cat_sub1 = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.sp_cat_sub1, "field 'sp_cat_sub1'", AppCompatSpinner.class);
    target.fml_payment_term = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.fml_payment_term, "field 'fml_payment_term'", FrameLayout.class);
    target.sp_payment_term = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.sp_payment_term, "field 'sp_payment_term'", AppCompatSpinner.class);
    target.rl_select_service_img = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rl_select_service_img, "field 'rl_select_service_img'", RelativeLayout.class);
    target.rl_select_mult_service_img = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rl_select_mult_service_img, "field 'rl_select_mult_service_img'", RelativeLayout.class);
    target.ll_add_timealot = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.ll_add_timealot, "field 'll_add_timealot'", LinearLayout.class);
    target.rv_images = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.rv_images_in_db = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rv_images_in_db, "field 'rv_images_in_db'", RecyclerView.class);
    target.rv_sub_cat = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rv_sub_cat, "field 'rv_sub_cat'", RecyclerView.class);
    target.rv_times_lot = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.rv_times_lot, "field 'rv_times_lot'", RecyclerView.class);
    target.iv_service = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.iv_service, "field 'iv_service'", ImageView.class);
    target.et_service_name = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_service_name, "field 'et_service_name'", EditText.class);
    target.et_service_cost = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_service_cost, "field 'et_service_cost'", EditText.class);
    target.et_discount_in_percent = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_discount_in_percent, "field 'et_discount_in_percent'", EditText.class);
    target.et_discount_value = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_discount_value, "field 'et_discount_value'", EditText.class);
    target.et_offered_service_cost = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_offered_service_cost, "field 'et_offered_service_cost'", EditText.class);
    target.et_booking_amount = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_booking_amount, "field 'et_booking_amount'", EditText.class);
    target.et_short_desc = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_short_desc, "field 'et_short_desc'", EditText.class);
    target.et_service_desc = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_service_desc, "field 'et_service_desc'", EditText.class);
    target.et_inclusion = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_inclusion, "field 'et_inclusion'", EditText.class);
    target.et_exlusion = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_exlusion, "field 'et_exlusion'", EditText.class);
    target.et_tnc = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_tnc, "field 'et_tnc'", EditText.class);
    target.et_price_info = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.et_price_info, "field 'et_price_info'", EditText.class);
    // Adding a view here needs a matching null assignment in unbind, or the activity keeps holding
    // that view after unbinding.
    target.card_save = Utils.findRequiredViewAsType(source, com.brivevio.lemendbusiness.R.id.card_save, "field 'card_save'", CardView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the views can still be cleared after the field itself is
    // nulled.
    AddServiceActivity target = this.target;
    // A second call fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be released with the layout; code that reads these
    // fields after unbind gets null.
    target.back_img = null;
    target.title = null;
    target.fml_cat_main = null;
    target.sp_cat_main = null;
    target.fml_cat_sub1 = null;
    target.sp_cat_sub1 = null;
    target.fml_payment_term = null;
    target.sp_payment_term = null;
    target.rl_select_service_img = null;
    target.rl_select_mult_service_img = null;
    target.ll_add_timealot = null;
    target.rv_images = null;
    target.rv_images_in_db = null;
    target.rv_sub_cat = null;
    target.rv_times_lot = null;
    target.iv_service = null;
    target.et_service_name = null;
    target.et_service_cost = null;
    target.et_discount_in_percent = null;
    target.et_discount_value = null;
    target.et_offered_service_cost = null;
    target.et_booking_amount = null;
    target.et_short_desc = null;
    target.et_service_desc = null;
    target.et_inclusion = null;
    target.et_exlusion = null;
    target.et_tnc = null;
    target.et_price_info = null;
    target.card_save = null;
  }
}
