/*
 * Attaches three views of a SelectedImagesAdapter.ViewHolder to the row view by id: the image, its
 * delete icon and a warning text. findRequiredViewAsType fails during construction when any of
 * them is missing or has another type. unbind nulls the stored holder first and then its fields,
 * so calling it twice throws.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.lemendbusiness.R;

public class SelectedImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedImagesAdapter.ViewHolder target;

  public SelectedImagesAdapter$ViewHolder_ViewBinding(SelectedImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_selected_image = Utils.findRequiredViewAsType(source, R.id.iv_selected_image, "field 'iv_selected_image'", ImageView.class);
    target.iv_delet_item = Utils.findRequiredViewAsType(source, R.id.iv_delet_item, "field 'iv_delet_item'", ImageView.class);
    target.tv_warning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tv_warning'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_selected_image = null;
    target.iv_delet_item = null;
    target.tv_warning = null;
  }
}
