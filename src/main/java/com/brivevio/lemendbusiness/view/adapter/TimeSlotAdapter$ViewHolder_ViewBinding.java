/*
 * Attaches the day name text, time slot text and delete icon of a TimeSlotAdapter.ViewHolder to
 * its row view on construction, and fails there if any view is missing or has another type. unbind
 * releases the holder reference before clearing the fields, so the null check makes a repeated
 * unbind throw.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevio.lemendbusiness.R;

public class TimeSlotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotAdapter.ViewHolder target;

  public TimeSlotAdapter$ViewHolder_ViewBinding(TimeSlotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_day_name = Utils.findRequiredViewAsType(source, R.id.tv_day_name, "field 'tv_day_name'", TextView.class);
    target.tv_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tv_time_slot'", TextView.class);
    target.iv_delete_item = Utils.findRequiredViewAsType(source, R.id.iv_delete_item, "field 'iv_delete_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimeSlotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day_name = null;
    target.tv_time_slot = null;
    target.iv_delete_item = null;
  }
}
