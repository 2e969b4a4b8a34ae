/*
 * Binds each OrderDetail into an item_order row of an ID line and a summary, and hands a row tap
 * to the listener with its position. It takes no Context and inflates from the parent's. It holds
 * the list by reference, so the count follows the list's current size.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.order_detail_response.OrderDetail;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.List;

/**
 * The seller's orders, a row each; a tap reports ITEM_CLICK (100).
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {

    private final List<OrderDetail> orderList;
    private final CommonListener listener;

    public OrderListAdapter(List<OrderDetail> orderList, CommonListener listener) {
        this.orderList = orderList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, not this call, hence false.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderDetail order = orderList.get(position);
        // Order 17 shows as "Order Id : 17".
        holder.tv_order_id.setText("Order Id : " + order.getOrderid());
        // Three lines: date, status, then the total after ₹, so a total of 1200 reads "₹1200".
        holder.tv_order_detail.setText(order.getOrderdate() + "\n" + order.getOrderstatus() + "\n₹" + order.getOrdertotal());
        // Set on every bind, replacing the handler of the recycled row.
        holder.itemView.setOnClickListener(v -> listener.onClicked(position, CommonListener.ITEM_CLICK));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_id, tv_order_detail;

        public MyViewHolder(View view) {
            super(view);
            tv_order_id = view.findViewById(R.id.tv_order_id);
            tv_order_detail = view.findViewById(R.id.tv_order_detail);
        }
    }
}
