/*
 * Lists days with their chosen time slots in a RecyclerView, one selcted_time_slot_layout row per
 * DayTimeModel. Binding writes the day name and joins the day's slot strings into one
 * comma-separated line. It also wires the delete icon to the CommonListener, which receives REMOVE
 * and the row position.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.DayTimeModel;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.List;

/**
 * One row per day, with its time slots joined into a single line. The delete icon sends REMOVE
 * with the row position.
 */
public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.ViewHolder> {
    boolean usingInReviewPage = false;
    private List<DayTimeModel> dayTimeList;
    private Context context;
    private CommonListener listener;

    public TimeSlotAdapter(Context context, List<DayTimeModel> dayTimeList, CommonListener listener) {
        this.context = context;
        this.listener = listener;
        this.dayTimeList = dayTimeList;
        this.usingInReviewPage = false;
    }

    @Override
    public TimeSlotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.selcted_time_slot_layout, parent, false);
        return new TimeSlotAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TimeSlotAdapter.ViewHolder holder, final int position) {

        final DayTimeModel dayTimeModel = dayTimeList.get(position);
        holder.tv_day_name.setText("" + dayTimeModel.getDayName());

        // Joins the slots with ", " and no trailing separator: ["9:00", "10:00", "11:00"] gives
        // "9:00, 10:00, 11:00". A null slot list leaves the line empty.
        String timeSlots = "";
        if (dayTimeModel.getTimeSlot() != null) {
            for (String time : dayTimeModel.getTimeSlot()) {
                // The first piece is taken alone while the text is still empty. An empty first
                // slot therefore keeps the text empty, and the next slot starts it without a
                // leading comma, so ["", "9:00"] gives "9:00".
                if (TextUtils.isEmpty(timeSlots)) {
                    timeSlots = time;
                } else {
                    timeSlots = timeSlots + ", " + time;
                }
            }
        }


        holder.tv_time_slot.setText("" + timeSlots);

        // The reported position is the one fixed when this row was bound.
        holder.iv_delete_item.setOnClickListener(view -> listener.onClicked(position, CommonListener.REMOVE));

    }

    @Override
    public int getItemCount() {
        return dayTimeList != null ? dayTimeList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day_name)
        TextView tv_day_name;
        @BindView(R.id.tv_time_slot)
        TextView tv_time_slot;
        @BindView(R.id.iv_delete_item)
        ImageView iv_delete_item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
