/*
 * Shows the seller's booking list in a RecyclerView that can be pulled to refresh. onCreateView
 * binds the views, reads an optional "from" argument, sets up the list and its adapter, hooks the
 * swipe gesture and loads the list once, and each swipe loads it again. The load sends the stored
 * user id to sellerbookinglist. On a "200" reply it refills mList, tells the adapter to redraw and
 * switches the empty-state panel on or off. A progress bar covers each load, and without a network
 * a toast is shown and nothing is requested.
 */
package com.brivevio.lemendbusiness.view.fragment.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.model.booking_list.Bookinglist;
import com.brivevio.lemendbusiness.model.booking_list.BookingsResponse;
import com.brivevio.lemendbusiness.view.adapter.BookingRecycleAdapter;
import com.brivevio.lemendbusiness.view.listener.CommonListener;
import com.brivevio.mclapbusiness.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnGoingFragment extends Fragment {

    public static final String TAG = "BookingFragment";
    private View view;
   
    private RecyclerView recyclerView;
    /**
     * Created once and afterwards only cleared and refilled, never reassigned, so the list object
     * passed to the adapter stays the one the load updates.
     */
    private List<Bookinglist> mList = new ArrayList<>();
    private BookingRecycleAdapter bAdapter;
    private String from;
   
    /**
     * Bound by OnGoingFragment_ViewBinding during ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(com.brivevio.lemendbusiness.R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    
    Dialog dialog;

    public OnGoingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(com.brivevio.lemendbusiness.R.layout.fragment_on_going, container, false);
        ButterKnife.bind(this, view);
        // from stays null when the fragment was created without arguments, and a Bundle without
        // that key also gives null.
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        // The RecyclerView is looked up by hand rather than bound, so it must be assigned here
        // after inflation and before the adapter is attached.
        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        bAdapter = new BookingRecycleAdapter(getActivity(), mList, new CommonListener() {
            @Override
            public void onClicked(int position, int actionType) {
            }
        });
        recyclerView.setAdapter(bAdapter);

       sw_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is dropped at once, so during the reload only the fragment's
                // own progress bar shows loading.
                sw_refresh.setRefreshing(false);
                getOnGoingList(from);
            }
        });
        getOnGoingList("");
        return view;
    }

    private void showDialog(final String bookingid) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(com.brivevio.lemendbusiness.R.layout.cancel_booking_layout, null, false);
        ImageView iv_close = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.iv_close);
        Button buttonCancel = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.buttonCancel);
        Button buttonCONFIRM = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.buttonCONFIRM);
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        buttonCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        buttonCONFIRM.setOnClickListener(v -> {

            dialog.dismiss();
        });


        dialogBuilder.setView(dialogView);


        dialog = dialogBuilder.create();


        dialog.show();

    }

    /**
     * Fetches the seller's bookings and replaces the shown list with them; the user id is read
     * only after the network check passes.
     */
    private void getOnGoingList(String from) {
        if (InternetConnectionCheck.haveNetworkConnection(getActivity())) {
            String userid = Preference.getUser(getContext()).getId();
            Call<BookingsResponse> call = RestManager.instance().sellerbookinglist(userid);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<BookingsResponse>() {
                @Override
                public void onResponse(Call<BookingsResponse> call, Response<BookingsResponse> response) {
                    BookingsResponse result = response.body();
                    progressBar.setVisibility(View.GONE);
                    // A null body or a status other than "200" leaves the list and the empty-state
                    // panel untouched; only the spinner is hidden.
                    if (result != null && "200".equals(result.getStatus())) {

                        // A null list and an empty list are handled the same way: the old rows are
                        // cleared and the empty-state panel is shown, so earlier bookings do not
                        // stay on screen after an empty reply.
                        if(result.getBookinglist() != null && result.getBookinglist().size()>0) {
                            ll_no_data.setVisibility(View.GONE);
                          mList.clear();
                                mList.addAll(result.getBookinglist());

                        } else {
                            mList.clear();
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                        // notifyDataSetChanged runs after both branches, so the adapter redraws
                        // for a refilled list and for a cleared one.
                        bAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFailure(Call<BookingsResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // A failed call is only logged, and the list keeps its previous rows.
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(getContext(), "Check your internet connection", Toast.LENGTH_LONG).show();
        }

    }



    private void showOtpNUmber(String refferalcode) {

    }




}
