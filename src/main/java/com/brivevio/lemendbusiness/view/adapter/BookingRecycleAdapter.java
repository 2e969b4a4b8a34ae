/*
 * Binds each booking of the passed list into an item_booking row showing its ID, service name, a
 * three-line detail and its status, and opens that booking's detail screen when a row is tapped.
 * onCreateViewHolder inflates a row whose MyViewHolder looks up its five text views once, and
 * onBindViewHolder fills them from the booking at the position. The list is kept by reference, so
 * the row count follows its current size, and a change to it shows only once the adapter is
 * notified.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.booking_list.Bookinglist;
import com.brivevio.lemendbusiness.view.activity.ServiceDetailActivity;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.List;

/**
 * The seller's bookings, a row each. A tap opens the booking in ServiceDetailActivity ("bid") and
 * reports CLICKED (100).
 */
public class BookingRecycleAdapter extends RecyclerView.Adapter<BookingRecycleAdapter.MyViewHolder> {

    /**
     * Used only to start ServiceDetailActivity from a row tap.
     */
    private final Context context;
    private final List<Bookinglist> bookingList;
    private final CommonListener listener;

    public BookingRecycleAdapter(Context context, List<Bookinglist> bookingList, CommonListener listener) {
        this.context = context;
        this.bookingList = bookingList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Bookinglist booking = bookingList.get(position);
        holder.tv_booking_id.setText("Booking Id : " + booking.getBookingid());
        holder.tv_service_name.setText(booking.getServicename());
        // Line one is the customer's first name, line two the date and slot two spaces apart, and
        // line three the estimate after ₹; a null field prints as "null".
        holder.tv_booking_detail.setText(booking.getFname() + "\n" + booking.getBookingDate() + "  " + booking.getTimeslot()
                + "\n₹" + booking.getEstimationAmount());
        holder.tv_booking_status.setText(booking.getBookingStatus());
        // An unseen booking stands out until its detail has been opened.
        holder.tv_new.setVisibility("1".equals(booking.getIsseen()) ? View.GONE : View.VISIBLE);
        // Opens the detail screen first, then reports the row's position to the listener.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ServiceDetailActivity.class);
            intent.putExtra("bid", booking.getBookingid());
            context.startActivity(intent);
            listener.onClicked(position, CommonListener.CLICKED);
        });
    }

    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_booking_id, tv_service_name, tv_booking_detail, tv_booking_status, tv_new;

        public MyViewHolder(View view) {
            super(view);
            tv_booking_id = view.findViewById(R.id.tv_booking_id);
            tv_service_name = view.findViewById(R.id.tv_service_name);
            tv_booking_detail = view.findViewById(R.id.tv_booking_detail);
            tv_booking_status = view.findViewById(R.id.tv_booking_status);
            tv_new = view.findViewById(R.id.tv_new);
        }
    }
}
