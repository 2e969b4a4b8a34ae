/*
 * Binds the EditProfileActivity form views by looking each id up in a view hierarchy and storing
 * the result in the activity's field of the same name. The views bound include the image and logo
 * areas, the personal, address and bank text fields, the deals-in list, the state and city
 * containers and spinners, the main category spinner and the update button. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor performs all
 * lookups with Utils.findRequiredViewAsType, which throws when an id is absent or has another
 * type. unbind reverses the binding once and throws if it is called again.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.lemendbusiness.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled in unbind, which also marks this binding as cleared.
   */
  private EditProfileActivity target;

  /**
   * Uses the decor view as the root, so the activity's content layout must be set before this runs
   * or every lookup fails.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view passed as source must contain all of the ids below, because each lookup is required
   * and a single missing id aborts the constructor with an exception.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class, so changing a view's type in the layout
    // means changing the class argument and the field type together.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.logo_image = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logo_image'", ImageView.class);
    target.rl_image_image = Utils.findRequiredViewAsType(source, R.id.rl_image_image, "field 'rl_image_image'", RelativeLayout.class);
    target.rl_logo_image = Utils.findRequiredViewAsType(source, R.id.rl_logo_image, "field 'rl_logo_image'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_address1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'et_address1'", EditText.class);
    target.et_address2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'et_address2'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_state = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'et_state'", EditText.class);
    target.et_pincode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'et_pincode'", EditText.class);
    target.et_baddress1 = Utils.findRequiredViewAsType(source, R.id.et_baddress1, "field 'et_baddress1'", EditText.class);
    target.et_baddress2 = Utils.findRequiredViewAsType(source, R.id.et_baddress2, "field 'et_baddress2'", EditText.class);
    target.et_show_room_name = Utils.findRequiredViewAsType(source, R.id.et_show_room_name, "field 'et_show_room_name'", EditText.class);
    target.et_bpincode = Utils.findRequiredViewAsType(source, R.id.et_bpincode, "field 'et_bpincode'", EditText.class);
    target.et_banc_acc_no = Utils.findRequiredViewAsType(source, R.id.et_banc_acc_no, "field 'et_banc_acc_no'", EditText.class);
    target.et_banc_acc_name = Utils.findRequiredViewAsType(source, R.id.et_banc_acc_name, "field 'et_banc_acc_name'", EditText.class);
    target.et_banc_name = Utils.findRequiredViewAsType(source, R.id.et_banc_name, "field 'et_banc_name'", EditText.class);
    target.et_banc_ifsc = Utils.findRequiredViewAsType(source, R.id.et_banc_ifsc, "field 'et_banc_ifsc'", EditText.class);
    target.et_banc_acc_type = Utils.findRequiredViewAsType(source, R.id.et_banc_acc_type, "field 'et_banc_acc_type'", EditText.class);
    target.et_about_us = Utils.findRequiredViewAsType(source, R.id.et_about_us, "field 'et_about_us'", EditText.class);
    target.rv_deals_in = Utils.findRequiredViewAsType(source, R.id.rv_deals_in, "field 'rv_deals_in'", RecyclerView.class);
    // State and city each get both a frame container and a spinner; the two are separate views
    // under separate ids and are bound independently.
    target.fm_state = Utils.findRequiredViewAsType(source, R.id.fm_state, "field 'fm_state'", FrameLayout.class);
    target.fm_city = Utils.findRequiredViewAsType(source, R.id.fm_city, "field 'fm_city'", FrameLayout.class);
    target.sp_state = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'sp_state'", AppCompatSpinner.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", AppCompatSpinner.class);
    target.spinnerMainCategory = Utils.findRequiredViewAsType(source, R.id.spinnerMainCategory, "field 'spinnerMainCategory'", AppCompatSpinner.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Reads target into a local first, so the field can be nulled before the views are cleared and
    // a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null, so the activity holds no view
    // references after unbind.
    target.iv_image = null;
    target.logo_image = null;
    target.rl_image_image = null;
    target.rl_logo_image = null;
    target.et_name = null;
    target.et_email = null;
    target.et_mobile = null;
    target.et_address1 = null;
    target.et_address2 = null;
    target.et_city = null;
    target.et_state = null;
    target.et_pincode = null;
    target.et_baddress1 = null;
    target.et_baddress2 = null;
    target.et_show_room_name = null;
    target.et_bpincode = null;
    target.et_banc_acc_no = null;
    target.et_banc_acc_name = null;
    target.et_banc_name = null;
    target.et_banc_ifsc = null;
    target.et_banc_acc_type = null;
    target.et_about_us = null;
    target.rv_deals_in = null;
    target.fm_state = null;
    target.fm_city = null;
    target.sp_state = null;
    target.sp_city = null;
    target.spinnerMainCategory = null;
    target.btnUpdate = null;
  }
}
