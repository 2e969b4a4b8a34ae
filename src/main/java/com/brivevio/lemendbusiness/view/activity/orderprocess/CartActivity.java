/*
 * Shows the products of the cart whose id PrefManager stores, along with a total line. getCart
 * fetches by that id and refills the shared mList in place for the ProductOrderedAdapter. It then
 * sets the summary text and the empty view from the result. The summary is hidden whenever the
 * list is empty, even if the reply carries a total.
 */
package com.brivevio.lemendbusiness.view.activity.orderprocess;

import android.content.Context;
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
import com.brivevio.lemendbusiness.controller.preferences.PrefManager;
import com.brivevio.lemendbusiness.model.cart.CartDetailResp;
import com.brivevio.lemendbusiness.model.order_detail_response.Productdetail;
import com.brivevio.lemendbusiness.view.adapter.ProductOrderedAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "My Cart": the products of the stored cart and their total.
 */
public class CartActivity extends AppCompatActivity {

    /**
     * Shared with the adapter by reference, so it is changed only through clear and addAll.
     */
    private final List<Productdetail> mList = new ArrayList<>();
    private ProductOrderedAdapter adapter;
    private ProgressBar progressBar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context = this;
        ((TextView) findViewById(R.id.tv_title)).setText("My Cart");
        findViewById(R.id.back_img).setOnClickListener(v -> onBackPressed());
        progressBar = findViewById(R.id.progress_bar);
        adapter = new ProductOrderedAdapter(this, mList);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getCart();
    }

    private void getCart() {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            // A fresh PrefManager is created on each call, so the cart id is read at fetch time
            // rather than cached.
            Call<CartDetailResp> call = RestManager.instance().getCartDetail(new PrefManager(context).getCartId());
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<CartDetailResp>() {
                @Override
                public void onResponse(Call<CartDetailResp> call, Response<CartDetailResp> response) {
                    CartDetailResp rsp = response.body();
                    progressBar.setVisibility(View.GONE);
                    // With a null body the earlier rows and summary stay as they were; only the
                    // HTTP code is logged.
                    if (rsp == null) {
                        Log.d("LSA", "error: " + response.code());
                        return;
                    }
                    // Cleared first, so a non-"200" status shows an empty cart rather than stale
                    // rows.
                    mList.clear();
                    if ("200".equals(rsp.getStatus()) && rsp.getProducts() != null) {
                        mList.addAll(rsp.getProducts());
                    }
                    TextView tv_summary = findViewById(R.id.tv_summary);
                    // The total is shown as the server sent it; if products arrive without a
                    // total, the line reads "Total : ₹null".
                    tv_summary.setText("Total : ₹" + rsp.getTotal());
                    // With two products and a total of "450" this shows "Total : ₹450"; with zero
                    // products the line is hidden and ll_no_data shows instead.
                    tv_summary.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
                    findViewById(R.id.ll_no_data).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<CartDetailResp> call, Throwable t) {
                    // The progress bar hides, and the failure message goes only to the log, with
                    // no toast.
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
