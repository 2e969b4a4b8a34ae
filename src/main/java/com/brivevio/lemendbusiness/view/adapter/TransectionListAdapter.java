/*
 * Backs a RecyclerView of transaction rows inflated from transection_item, with a fixed row count
 * of three. No per-position binding happens, so every row shows the layout exactly as inflated.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

public class TransectionListAdapter extends RecyclerView.Adapter<TransectionListAdapter.MyViewHolder> {
    public static final int DELETE_ITEM = 100;
    private final Context context;
    private CommonListener commonClickListener;
    private LayoutInflater inflater;

    public TransectionListAdapter(Context context, CommonListener lis) {
        this.commonClickListener = lis;
        this.context = context;
        // The inflater is created once from the constructor's context and reused for every row,
        // rather than looked up in each onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.transection_item, parent, false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count depends on no data, so the list always shows exactly three rows.
        return 3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
