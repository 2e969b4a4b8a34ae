/*
 * Binds each ServiceList into an item_service row with its image, name, category and prices, and
 * turns taps into listener calls that carry the row position. onCreateViewHolder inflates a row
 * whose MyViewHolder looks up its two images and three texts once. onBindViewHolder fills them and
 * sets both click handlers afresh, since a recycled row still holds the previous service's
 * handlers.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.service_list.ServiceList;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.ArrayList;

/**
 * The seller's services, a row each. A row tap reports CLICKED (100), its edit icon EDIT (113).
 */
public class MyServiceListAdapter extends RecyclerView.Adapter<MyServiceListAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Kept by reference, so the row count follows its size.
     */
    private final ArrayList<ServiceList> serviceList;
    private final CommonListener listener;

    public MyServiceListAdapter(Context context, ArrayList<ServiceList> serviceList, CommonListener listener) {
        this.context = context;
        this.serviceList = serviceList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ServiceList service = serviceList.get(position);
        // Glide loads the image off the main thread; loading into a recycled ImageView replaces
        // the request that view held.
        Glide.with(context).load(service.getImageUrl()).into(holder.iv_service);
        holder.tv_service_name.setText(service.getServicename());
        holder.tv_category.setText(service.getCategoryname());
        // Selling price comes first and cost price in brackets: 450 and 500 give "₹450  (₹500)".
        holder.tv_price.setText("₹" + service.getSellingprice() + "  (₹" + service.getCostprice() + ")");
        holder.itemView.setOnClickListener(v -> listener.onClicked(position, CommonListener.CLICKED));
        // The edit icon handles its own tap, so tapping it reports EDIT and not the row's CLICKED
        // as well.
        holder.iv_edit.setOnClickListener(v -> listener.onClicked(position, CommonListener.EDIT));
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_service, iv_edit;
        TextView tv_service_name, tv_category, tv_price;

        public MyViewHolder(View view) {
            super(view);
            iv_service = view.findViewById(R.id.iv_service);
            iv_edit = view.findViewById(R.id.iv_edit);
            tv_service_name = view.findViewById(R.id.tv_service_name);
            tv_category = view.findViewById(R.id.tv_category);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }
}
