/*
 * Binds OTPActivity's tv_resend_otp field to its view and nulls it on unbind, refusing a second
 * unbind.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.lemendbusiness.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  public OTPActivity_ViewBinding(OTPActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(OTPActivity target, View source) {
    this.target = target;

    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_resend_otp = null;
  }
}
