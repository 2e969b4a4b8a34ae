/*
 * Loads the signed-in seller's orders into a list and opens the detail of a tapped row. onCreate
 * wires an OrderListAdapter over mList and then calls getOrders, which fetches by the stored user
 * id and refills mList on each reply. The adapter reads that same list object, so it is changed in
 * place and then notifyDataSetChanged is called. A tap sends that row's order id as the "oid"
 * extra.
 */
package com.brivevio.lemendbusiness.view.activity.e_myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.model.all_oreder_resp.AllOredrResponse;
import com.brivevio.lemendbusiness.model.order_detail_response.OrderDetail;
import com.brivevio.lemendbusiness.view.activity.OrderDetailsActivity;
import com.brivevio.lemendbusiness.view.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "My Orders": the signed-in seller's orders; a tap opens the order ("oid").
 */
public class OrderListActivity extends AppCompatActivity {

    /**
     * Final and shared with the adapter; assigning a new list would leave the adapter showing the
     * old one.
     */
    private final List<OrderDetail> mList = new ArrayList<>();
    private OrderListAdapter adapter;
    private ProgressBar progressBar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context = this;
        ((TextView) findViewById(R.id.tv_title)).setText("My Orders");
        findViewById(R.id.back_img).setOnClickListener(v -> onBackPressed());
        progressBar = findViewById(R.id.progress_bar);
        // The type argument is ignored, so any tap on a row opens its order detail.
        adapter = new OrderListAdapter(mList, (position, type) -> {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            // mList is read at tap time, so position indexes the list as it stands after the
            // latest reply.
            intent.putExtra("oid", mList.get(position).getOrderid());
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getOrders();
    }

    private void getOrders() {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            // The seller id comes from the user saved in preferences, so this screen expects a
            // signed-in user.
            Call<AllOredrResponse> call = RestManager.instance().sellerorder(Preference.getUser(context).getId());
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<AllOredrResponse>() {
                @Override
                public void onResponse(Call<AllOredrResponse> call, Response<AllOredrResponse> response) {
                    AllOredrResponse rsp = response.body();
                    progressBar.setVisibility(View.GONE);
                    // A null body, as on an HTTP error, keeps the previous rows; only the code is
                    // logged.
                    if (rsp == null) {
                        Log.d("LSA", "error: " + response.code());
                        return;
                    }
                    // Cleared before the status check, so a non-"200" status or a null order list
                    // leaves an empty list and the no-data view.
                    mList.clear();
                    if ("200".equals(rsp.getStatus()) && rsp.getOrderlist() != null) {
                        mList.addAll(rsp.getOrderlist());
                    }
                    // A reply with zero orders shows ll_no_data; with three orders it is hidden.
                    findViewById(R.id.ll_no_data).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<AllOredrResponse> call, Throwable t) {
                    // After a failure the list keeps what it held, and no message reaches the
                    // user.
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
