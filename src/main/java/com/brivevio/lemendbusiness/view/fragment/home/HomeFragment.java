/*
 * Builds the seller's home dashboard. It inflates the layout, binds its views through ButterKnife,
 * stamps today's date and wires two tiles that open the service management and add-service
 * screens. Creating the view sends one asynchronous request for the seller summary, whose figures
 * fill twelve counters. Every onStart sends a second request for the count shown in the
 * notification badge. Both requests use the user id from Preference and are skipped with a toast
 * when InternetConnectionCheck reports no network, and failed calls are only logged.
 */
package com.brivevio.lemendbusiness.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.model.home_resp.HomeResponse;
import com.brivevio.lemendbusiness.model.notseenBookingResp.NoOfBookingResponse;
import com.brivevio.lemendbusiness.view.activity.AddServiceActivity;
import com.brivevio.lemendbusiness.view.activity.ManageServiceActivity;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    private View view;
    public static final String TAG = "HomeFragment";
    /**
     * Each annotated field is filled by HomeFragment_ViewBinding when ButterKnife.bind runs, so it
     * is null until onCreateView has bound the layout.
     */
    @BindView(R.id.tv_pending_booking)
    TextView tv_pending_booking;
    @BindView(R.id.tv_complete_booking)
    TextView tv_complete_booking;
    @BindView(R.id.tv_total_booking)
    TextView tv_total_booking;
    @BindView(R.id.tv_approved_booking)
    TextView tv_approved_booking;
    @BindView(R.id.tv_in_process)
    TextView tv_in_process;
    @BindView(R.id.tv_cancel_booking)
    TextView tv_cancel_booking;
    @BindView(R.id.tv_total_oredrs)
    TextView tv_total_oredrs;
    @BindView(R.id.tv_confirm_orders)
    TextView tv_confirm_orders;
    @BindView(R.id.tv_delivered_orders)
    TextView tv_delivered_orders;
    @BindView(R.id.tv_cancel_orders)
    TextView tv_cancel_orders;
    @BindView(R.id.tv_payment_received)
    TextView tv_payment_received;
    @BindView(R.id.tv_payment_pending)
    TextView tv_payment_pending;
    @BindView(R.id.view_service)
    LinearLayout view_service;
    @BindView(R.id.add_service)
    LinearLayout add_service;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_notification)
    TextView tv_notification;

    @BindView(com.brivevio.mclapbusiness.R.id.progress_bar)
    ProgressBar progress_bar;

    private CommonListener listener;

    public HomeFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view =  inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before any use of the annotated fields below; without it the date view
        // and the tiles would still be null.
        ButterKnife.bind(this, view);
        // The pattern gives the day, the short month name and a four-digit year joined by hyphens,
        // with the month name in the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String dateTime = simpleDateFormat.format(new Date());
        tv_date.setText(dateTime);

        view_service.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), ManageServiceActivity.class);
            startActivity(i);

        });

        add_service.setOnClickListener(view -> {

            Intent i = new Intent(getContext(), AddServiceActivity.class);
            startActivity(i);

        });
        // The summary loads once per view creation, unlike the badge count, which onStart reloads
        // each time the fragment starts.
        getSellerHome();

        return view;
    }

    /**
     * Asks the server how many bookings are not yet seen and puts that number in the badge. The
     * user id is read before the network check, so it is looked up even when no request follows.
     */
    private void getCountData() {
        String userid = Preference.getUser(getContext()).getId();
        if (InternetConnectionCheck.haveNetworkConnection(getActivity())) {
            Call<NoOfBookingResponse> call = RestManager.instance().getCountSeenBooking(userid);

            call.enqueue(new Callback<NoOfBookingResponse>() {
                @Override
                public void onResponse(Call<NoOfBookingResponse> call, Response<NoOfBookingResponse> response) {
                    NoOfBookingResponse result = response.body();
                    // Status is compared as the string "200"; a null body or any other status
                    // leaves the badge as it was.
                    if (result != null && "200".equals(result.getStatus())) {
                        // A total of "0" hides the badge with GONE, so it also gives up its layout
                        // space; any other value is set as text and the badge is made visible.
                        if ("0".equals(result.getTotalrec())) {
                            tv_notification.setVisibility(View.GONE);
                        } else {
                            tv_notification.setText("" + result.getTotalrec());
                            tv_notification.setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public void onFailure(Call<NoOfBookingResponse> call, Throwable t) {
                    // A failed call is only logged, so the badge keeps its previous state and the
                    // user sees no message.
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(getContext(), "Check your internet connection", Toast.LENGTH_LONG).show();
        }

    }

    private void getSellerHome() {
        String userid = Preference.getUser(getContext()).getId();
        if (InternetConnectionCheck.haveNetworkConnection(getActivity())) {
            Call<HomeResponse> call = RestManager.instance().sellerhome(userid);

            // The spinner is shown just before the call is queued and hidden in both callbacks, so
            // it stops whether the call succeeds, returns another status or fails.
            progress_bar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<HomeResponse>() {

                @Override
                public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                    HomeResponse result = response.body();
                    progress_bar.setVisibility(View.GONE);
                    // Only a non-null body with status "200" updates the counters. A body with
                    // another status shows its message in a toast, and a null body changes nothing
                    // except hiding the spinner.
                    if (result != null && "200".equals(result.getStatus())) {
                        // Appending "" turns each value into text. A numeric getter is therefore
                        // shown as its digits instead of going to the resource-id overload of
                        // setText, and a null value appears as the word null.
                        tv_complete_booking.setText(result.getCompletedbookings() + "");
                        tv_pending_booking.setText(result.getPendingbookings() + "");
                        tv_total_booking.setText(result.getTotalbookings() + "");
                        tv_approved_booking.setText(result.getApprovedbookings() + "");
                        tv_in_process.setText(result.getInprocessbookings() + "");
                        tv_cancel_booking.setText(result.getCancelledbookings() + "");
                        tv_total_oredrs.setText(result.getTotalOrders() + "");
                        tv_confirm_orders.setText(result.getConfirmOrders() + "");
                        tv_delivered_orders.setText(result.getDeliveredOrders() + "");
                        tv_cancel_orders.setText(result.getCancelledorders() + "");
                        tv_payment_received.setText(result.getPaymentReceived() + "");
                        tv_payment_pending.setText(result.getPaymentPending() + "");


                    } else if (result != null) {
                        Toast.makeText(getContext(), "" + result.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<HomeResponse> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(getContext(), "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
    public void setListener(CommonListener listener) {
        this.listener = listener;
    }
    @Override
    public void onStart() {
        // The badge count is refreshed on every start, including when the user comes back from the
        // activities opened by the two tiles.
        super.onStart();

        getCountData();
    }
}
