/*
 * Attaches the CheckBox cb_attrinute of a SelectAttributeAdapter.ViewHolder to its row view on
 * construction and detaches it on unbind. A missing or wrongly typed view fails during
 * construction, and a second unbind throws because the target reference is cleared first.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.lemendbusiness.R;

public class SelectAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAttributeAdapter.ViewHolder target;

  public SelectAttributeAdapter$ViewHolder_ViewBinding(SelectAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cb_attrinute = Utils.findRequiredViewAsType(source, R.id.cb_attrinute, "field 'cb_attrinute'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectAttributeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_attrinute = null;
  }
}
