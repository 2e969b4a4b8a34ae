/*
 * Shows one order's details for the logged-in seller. onCreate reads the order id from the intent,
 * sets up the status spinner and the product list, then calls getOrderDetail. getOrderDetail
 * requests the order with the saved user's id and the order id. On a status "200" reply it fills
 * the header text views, refills mList (shared with ProductOrderedAdapter), and builds the
 * customer and address blocks. The progress bar is visible while the request runs and is hidden in
 * each callback.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.model.order_detail_response.OrderDetail;
import com.brivevio.lemendbusiness.model.order_detail_response.OrderDetailResponse;
import com.brivevio.lemendbusiness.model.order_detail_response.Productdetail;
import com.brivevio.lemendbusiness.view.adapter.ProductOrderedAdapter;
import com.brivevio.mclapbusiness.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsActivity extends AppCompatActivity {

    ImageView back_img;

    @BindView(R.id.progress_bar) ProgressBar progressBar;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_date) TextView tv_date;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_status) TextView tv_status;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_total_items) TextView tv_total_items;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_deliveryChrgs) TextView tv_deliveryChrgs;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_payable) TextView tv_payable;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_userDetails) TextView tv_userDetails;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_address) TextView tv_address;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_id) TextView tv_id;

    @BindView(com.brivevio.lemendbusiness.R.id.tv_applyAction) TextView tv_cancel_Order;

    @BindView(com.brivevio.lemendbusiness.R.id.sp_status) AppCompatSpinner sp_status;

    @BindView(com.brivevio.lemendbusiness.R.id.rv_products_list) RecyclerView rv_products_list;
    private ProductOrderedAdapter productOrderedAdapter;

    private Context context;

    /**
     * Taken from the "oid" extra; it stays null when the intent has no extras and is then sent as
     * is.
     */
    private String ordId;


    TextView title;

    /**
     * Passed to ProductOrderedAdapter, which reads this same list. It is changed in place and then
     * notifyDataSetChanged is called, so the field must not be reassigned.
     */
    List<Productdetail> mList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.brivevio.lemendbusiness.R.layout.activity_order_details);
        ButterKnife.bind(this);

        context = this;

        if (getIntent().getExtras() != null) {
            ordId = getIntent().getExtras().getString("oid");

        }

        back_img=findViewById(R.id.back_img);
        title=findViewById(R.id.tv_title);
        title.setText("Order Details");

        // Position 0 is a placeholder prompt, so the four real statuses sit at positions 1 to 4.
        List<String> statusList = new ArrayList<>();
        statusList.add("-- Select Status --");
        statusList.add("Packed");
        statusList.add("Shipped");
        statusList.add("Received");
        statusList.add("Return");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(OrderDetailsActivity.this,
                com.brivevio.lemendbusiness.R.layout.support_simple_spinner_dropdown_item, statusList);

        sp_status.setAdapter(adapter);
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        tv_cancel_Order.setOnClickListener(view -> {});
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The adapter is built around the still-empty mList, so the list shows nothing until
        // getOrderDetail succeeds.
        productOrderedAdapter = new ProductOrderedAdapter(this, mList);
        rv_products_list.setLayoutManager(new LinearLayoutManager(this));
        rv_products_list.setAdapter(productOrderedAdapter);

        // Called last so the views, the adapter and ordId are all ready before the callback can
        // fire.
        getOrderDetail();
    }

    /**
     * The seller id comes from the user that LoginActivity stores with Preference.saveUser.
     */
    private void getOrderDetail() {
        String id = Preference.getUser(context).getId();

        // With no connection no request is made and only a toast appears.
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<OrderDetailResponse> call = RestManager.instance().sellerorderdetails(id, ordId);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<OrderDetailResponse>() {
                @Override public void onResponse(Call<OrderDetailResponse> call, Response<OrderDetailResponse> response) {
                    OrderDetailResponse orderDetailResponse = response.body();
                    // Hidden before any check, so it is gone on every onResponse path.
                    progressBar.setVisibility(View.GONE);

                    // Error responses carry no parsed body
                    if (orderDetailResponse == null) {
                        // A missing body is only logged here and no toast is shown; the fields
                        // keep their layout values.
                        Log.d("LSA", "error: " + response.code());
                        return;
                    }

                    if ("200".equals(orderDetailResponse.getStatus())) {
                        // Only the first entry of getOrderdetails is displayed.
                        OrderDetail orderDetail = orderDetailResponse.getOrderdetails().get(0);

                        tv_id.setText("Order Id : " + orderDetail.getOrderid());
                        tv_date.setText("Order Date : " + orderDetail.getOrderdate());
                        // Amounts get the rupee sign prefixed as given, e.g. a shipping cost of
                        // "40" shows "₹40".
                        tv_deliveryChrgs.setText("₹" + orderDetail.getShippingcost());
                        tv_total_items.setText(orderDetail.getQuantity());
                        tv_payable.setText("₹" + orderDetail.getOrdertotal());
                        // Concatenating with "" turns a null status into the text "null".
                        tv_status.setText("" + orderDetail.getOrderstatus());

                        // The list is replaced only when the reply has products; a null or empty
                        // product list leaves mList as it was.
                        if (orderDetail.getProdetails() != null && orderDetail.getProdetails().size() > 0) {
                            mList.clear();
                            mList.addAll(orderDetail.getProdetails());
                            productOrderedAdapter.notifyDataSetChanged();
                        }

                        String name = orderDetail.getSfname() + " " + orderDetail.getSlname();
                        name += "\nEmail : " + orderDetail.getEmailid();
                        name += "\nMobile : " + orderDetail.getSphone();
                        name += "\n";
                        tv_userDetails.setText(name);

                        // Each part goes through string concatenation, so any null field prints as
                        // "null" rather than failing.
                        String address = "" + orderDetail.getSaddress();
                        address += "\nLandmark : " + orderDetail.getSlankmark();
                        address += "\nCity : " + orderDetail.getScity();
                        address += "\nState : " + orderDetail.getSstate();
                        address += "\nPin Code : " + orderDetail.getSpincode();
                        address += "\n";
                        tv_address.setText(address);
                    } else {
                        Toast.makeText(context, "" + orderDetailResponse.getMsg(),
                                Toast.LENGTH_LONG).show();
                    }
                }

                // Transport failures are only logged: the progress bar is hidden and the screen
                // stays unfilled, with no toast.
                @Override public void onFailure(Call<OrderDetailResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

}
