/*
 * Connects a ProductOrderedAdapter.MyViewHolder to its row view: the constructor looks up four
 * views by id and stores them in the holder's fields, and unbind clears them again.
 * findRequiredViewAsType fails during construction if a view is missing or has the wrong type,
 * with the quoted field name in its error.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.lemendbusiness.R;

public class ProductOrderedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductOrderedAdapter.MyViewHolder target;

  public ProductOrderedAdapter$MyViewHolder_ViewBinding(ProductOrderedAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_p_name = Utils.findRequiredViewAsType(source, R.id.tv_p_name, "field 'tv_p_name'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_p_details = Utils.findRequiredViewAsType(source, R.id.tv_p_details, "field 'tv_p_details'", TextView.class);
    target.tv_selling_price = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tv_selling_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductOrderedAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind hit the null check above and
    // throw.
    this.target = null;

    target.tv_p_name = null;
    target.iv_product = null;
    target.tv_p_details = null;
    target.tv_selling_price = null;
  }
}
