/*
 * Shows one booking to the seller and lets them move it through its statuses. onCreate reads the
 * booking id from the "bid" extra and wires the attribute list, the apply button and the accept
 * and reject buttons. It then starts two requests: one marks the booking as seen, the other loads
 * its detail. The detail callback fills the text views and uses the returned booking status to
 * choose between the accept/reject panel and the change-status panel. It also rebuilds the status
 * spinner, refills the attribute list and starts the image slider. Each status-changing request
 * reloads the detail on a "200" reply, so the screen is redrawn from the server rather than
 * patched locally.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rd.PageIndicatorView;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.model.AttributeChekBoxModel;
import com.brivevio.lemendbusiness.model.CommonResponse;
import com.brivevio.lemendbusiness.model.Topbanner;
import com.brivevio.lemendbusiness.model.booking_detail.Attrvalue;
import com.brivevio.lemendbusiness.model.booking_detail.BookingDet;
import com.brivevio.lemendbusiness.model.booking_detail.BookingDetail;
import com.brivevio.lemendbusiness.model.booking_detail.BookingDetailResponse;
import com.brivevio.lemendbusiness.model.booking_detail.ServiceAttributes;
import com.brivevio.lemendbusiness.model.booking_detail.Serviceimage;
import com.brivevio.lemendbusiness.view.adapter.SelectAttributeAdapter;
import com.brivevio.lemendbusiness.view.adapter.PageBannerAdapter;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDetailActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used by the Toast calls inside the Retrofit callbacks and the
     * click lambdas.
     */
    private Context context;

    @BindView(R.id.tv_serviceId)
    TextView tv_serviceId;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.payment_status)
    TextView payment_status;

    @BindView(R.id.tv_include)
    TextView tv_include;

    @BindView(R.id.tv_exclusion)
    TextView tv_exclusion;

    @BindView(R.id.tv_serviceinclude)
    TextView tv_serviceinclude;

    @BindView(R.id.tv_time_slot)
    TextView tv_time_slot;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_serviceName)
    TextView tv_serviceName;

    @BindView(R.id.tv_payable)
    TextView tv_payable;

    @BindView(R.id.tv_pay_terms)
    TextView tv_pay_terms;

    @BindView(R.id.rv_products_list)
    RecyclerView rv_products_list;

    @BindView(R.id.tv_date_day)
    TextView tv_date_day;

    @BindView(R.id.et_otp)
    EditText et_otp;

    @BindView(R.id.sp_status)
    AppCompatSpinner sp_status;

    @BindView(R.id.vp_banner)
    ViewPager vp_banner;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindView(com.brivevio.mclapbusiness.R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_applyAction)
    TextView tvApplyAction;

    @BindView(R.id.tv_otp)
    TextView tv_otp;

    @BindView(R.id.ll_acceptRejectLayout)
    LinearLayout ll_acceptRejectLayout;

    @BindView(R.id.ll_changeStatus)
    LinearLayout ll_changeStatus;

    @BindView(R.id.fm_status_selector)
    FrameLayout fm_status_selector;

    @BindView(R.id.tv_acceptBtn)
    TextView tv_acceptBtn;

    @BindView(R.id.tv_rejectBtn)
    TextView tv_rejectBtn;

    @BindView(R.id.tv_titile_include)
    TextView tv_titile_include;

    /*Attribute List Adapter*/
    private List<AttributeChekBoxModel> mList = new ArrayList<>();
    /**
     * Created once in onCreate over mList; later loads only change mList's contents and call
     * notifyDataSetChanged.
     */
    private SelectAttributeAdapter selectAttributeAdapter;
    /**
     * Read from the "bid" extra; it stays null when the intent has no extras, and it is passed as
     * it is to every request below.
     */
    private String bookingId;

    private PageBannerAdapter pageBannerAdapter;
    /**
     * The same instance is handed to PageBannerAdapter, and each detail load clears it and adds
     * one entry per service image.
     */
    private ArrayList<Topbanner> topBanner = new ArrayList<>();

    /**
     * Booking status from the latest successful detail load; it is null until then, and it decides
     * which panel shows and which spinner options are offered.
     */
    private String bookingStatus;
    /**
     * Starts empty, so pressing apply before the spinner reports a selection gives the "Status not
     * selected" toast.
     */
    private String selectedStatus = "";
    private String bookingStatusApi;
    private String ordId;

    TextView title;
    ImageView back_img;

    /**
     * Index of the page the auto-pager shows on its next tick; a reload that installs a new banner
     * adapter does not reset it.
     */
    private int currentPage = 0;
    /**
     * Only one timer is kept; setupAutoPager cancels the previous one before scheduling, and
     * onDestroy cancels the last one.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        // ButterKnife.bind must come after setContentView, because it looks the ids up in the
        // inflated layout; every @BindView field is null before this call.
        ButterKnife.bind(this);
        context = this;

        if (getIntent().getExtras() != null) {
            bookingId = getIntent().getExtras().getString("bid");
        }

        // The header views come from the R class of another package, so they are found by hand
        // instead of through @BindView.
        back_img = findViewById(com.brivevio.mclapbusiness.R.id.back_img);
        title = findViewById(com.brivevio.mclapbusiness.R.id.tv_title);
        title.setText("Service Details");

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        selectAttributeAdapter = new SelectAttributeAdapter(ServiceDetailActivity.this, true, mList, new CommonListener() {
            @Override
            public void onClicked(int pos, int action) {
            }
        });
        rv_products_list.setLayoutManager(new LinearLayoutManager(ServiceDetailActivity.this));
        rv_products_list.setAdapter(selectAttributeAdapter);

        // Apply stays disabled and dimmed until a detail load reaches the branch for an active
        // status, which enables it and restores full alpha.
        tvApplyAction.setEnabled(false);
        tvApplyAction.setAlpha(0.7f);

        // Checks run in order: nothing selected, the placeholder, then "In Process" without an
        // OTP. For example, "In Process" with an empty field gives the "Otp is required" toast,
        // "Completed" goes to changeStatus without the OTP, and anything else goes to
        // changeStatusToInProcess.
        tvApplyAction.setOnClickListener(v -> {

            String otp = et_otp.getText().toString();
            if (TextUtils.isEmpty(selectedStatus)) {
                Toast.makeText(context, "Status not selected", Toast.LENGTH_SHORT).show();

            } else if (selectedStatus.equals("-- Select Status --")) {
                Toast.makeText(context, "Status not selected", Toast.LENGTH_SHORT).show();
            } else if (selectedStatus.equals("In Process") && otp.isEmpty()) {
                Toast.makeText(context, "Otp is required", Toast.LENGTH_SHORT).show();
            } else if (selectedStatus.equals("Completed")) {
                changeStatus(selectedStatus);
            } else {
                // The spinner only offers the placeholder, "Completed" and "In Process", so this
                // branch is reached by "In Process" with a non-empty OTP.
                changeStatusToInProcess(selectedStatus, otp);
            }
        });

        // The literal strings "Accept" and "Reject" are sent as the status value to the
        // accept/reject endpoint.
        tv_acceptBtn.setOnClickListener(v -> {
            acceptRejectBooking("Accept");
        });

        tv_rejectBtn.setOnClickListener(v -> {
            acceptRejectBooking("Reject");
        });


        // Both panels start hidden; the detail response decides which one, if either, becomes
        // visible.
        ll_acceptRejectLayout.setVisibility(View.GONE);
        ll_changeStatus.setVisibility(View.GONE);

        //set booking as seen for seller
        setBookingSeen();

        // This request and the seen request are enqueued one after the other with no dependency,
        // so their replies may arrive in either order.
        getServiceReviewDetail();

    }

    /**
     * Rebuilds the spinner on every detail load with the placeholder plus one next status. For
     * example, bookingStatus "In Process" gives [placeholder, "Completed"], and "Accepted" gives
     * [placeholder, "In Process"]. It also runs when the change-status panel is hidden.
     */
    private void setChengeStatusSpinnerAdapter() {

        // The OTP field is hidden until the listener sees "In Process" selected.
        et_otp.setVisibility(View.GONE);

        List<String> list = new ArrayList<>();
        list.add("-- Select Status --");
        if ("In Process".equals(bookingStatus)) {
            list.add("Completed");
        } else {
            list.add("In Process");
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, list);
        sp_status.setAdapter(dataAdapter);

        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads the selected item's text instead of using position, and stores it in
                // selectedStatus for the apply button's checks.
                String selectedItemText = sp_status.getSelectedItem().toString();
                if (selectedItemText.equals("-- Select Status --")) {
                    selectedStatus = selectedItemText;
                    et_otp.setVisibility(View.GONE);
                } else {
                    selectedStatus = selectedItemText;
                    if ("In Process".equals(selectedStatus)) {
                        et_otp.setVisibility(View.VISIBLE);
                    } else {
                        et_otp.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps the entries "Cancel" and "Accept" to "Cancelled" and "Accepted", then selects the
        // entry equal to bookingStatus. For example, with bookingStatus "In Process" the list is
        // [placeholder, "Completed"], nothing matches, and setSelection is not called.
        if (!TextUtils.isEmpty(bookingStatus)) {
            for (int i = 0; i < list.size(); i++) {
                String serverValue = list.get(i);
                if (serverValue.equals("Cancel")) {
                    serverValue = "Cancelled";
                } else if (serverValue.equals("Accept")) {
                    serverValue = "Accepted";
                }
                if (serverValue.equals(bookingStatus)) {
                    sp_status.setSelection(i);
                }
            }
        }
    }


    /**
     * Loads the booking detail and redraws the whole screen from it. onCreate calls it, and so
     * does each status request after a "200" reply. Without a connection it only shows a toast.
     */
    private void getServiceReviewDetail() {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            Call<BookingDetailResponse> call = RestManager.instance().bookingDetail(bookingId);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<BookingDetailResponse>() {
                @Override
                public void onResponse(Call<BookingDetailResponse> call, Response<BookingDetailResponse> response) {
                    BookingDetailResponse bookingDetailResponse = response.body();
                    // The spinner is hidden before the body is checked, so it also goes away on a
                    // null body or a non-"200" status.
                    progressBar.setVisibility(View.GONE);

                    // Only the status string "200" counts as success; any other reply leaves the
                    // views as they were.
                    if (bookingDetailResponse != null && "200".equals(bookingDetailResponse.getStatus())) {
                        BookingDetail bookingDetail = bookingDetailResponse.getBookingDetail();
                        BookingDet bookingDet = bookingDetail.getBookingDet();
                        ServiceAttributes serviceAttributes = bookingDetail.getServiceAttributes();

                        tv_serviceId.setText("Booking Id : " + bookingDetail.getBookingid());
                        payment_status.setText("" +bookingDet.getPaymentStatus());

                        // Inclusion and exclusion arrive as HTML and are rendered with
                        // Html.fromHtml; an empty value leaves the view's earlier text in place.
                        if (!TextUtils.isEmpty(bookingDetail.getInclusion()))
                            tv_include.setText(Html.fromHtml(bookingDetail.getInclusion()));

                        if (!TextUtils.isEmpty(bookingDetail.getExclusion()))
                            tv_exclusion.setText(Html.fromHtml(bookingDetail.getExclusion()));


                        String serviceInfo = "Service : " + bookingDetail.getServicename() +
                                "\nSeller : " + bookingDetail.getSellername() +
                                "\n\nDate & Day of visit : " + bookingDet.getBookingDate() +
                                "\nTime Slot : " + bookingDet.getTimeslot();

                        // Stays empty when bookingDet is null, so the address view is then
                        // cleared.
                        String combineAdress = "";
                        if (bookingDet != null) {
                            combineAdress = "" + bookingDet.getFname()
                                    + "\nMobile : " + bookingDet.getMobile()
                                    + "\n\nCity : " + bookingDet.getCity()
                                    + "\nState : " + bookingDet.getState()
                                    + "\nCountry : " + bookingDet.getCountry()
                                    + "\n" + bookingDet.getAddress()
                                    + "\nLandmark : " + bookingDet.getLandmark();
                        }

                        tv_address.setText(combineAdress);
                        tv_otp.setText("VERIFICATION  OTP : " + bookingDet.getOtp());
                        tv_status.setText("" + bookingDet.getBookingStatus());
                        tv_serviceinclude.setText(serviceInfo);
                        tv_serviceName.setText(serviceAttributes.getAttrname());

                        // Stored before setChengeStatusSpinnerAdapter runs below, because that
                        // method reads this field to build its list and choose a selection.
                        bookingStatus = bookingDet.getBookingStatus();

                        // "Pending" shows accept/reject; "Cancelled", "Completed" and "Booking
                        // Canceled" hide both panels and put the status text on the apply label;
                        // any other value shows the change-status panel and enables apply.
                        if ("Pending".equals(bookingStatus)) {
                            ll_changeStatus.setVisibility(View.GONE);
                            ll_acceptRejectLayout.setVisibility(View.VISIBLE);
                        } else if ("Cancelled".equals(bookingStatus) || "Completed".equals(bookingStatus) || "Booking Canceled".equals(bookingStatus)) {

                            tvApplyAction.setText("" + bookingStatus);
                            ll_changeStatus.setVisibility(View.GONE);
                            ll_acceptRejectLayout.setVisibility(View.GONE);

                        } else {
                            ll_changeStatus.setVisibility(View.VISIBLE);
                            ll_acceptRejectLayout.setVisibility(View.GONE);
                            tvApplyAction.setEnabled(true);
                            tvApplyAction.setAlpha(1.0f);
                        }

                        setChengeStatusSpinnerAdapter();

                        tv_payable.setText("₹" + bookingDet.getEstimationAmount());
                        tv_pay_terms.setText("" + bookingDetail.getPaymentTerms());

                        // A non-empty list rebuilds mList from the attribute values, each
                        // unchecked. When the list is null or empty, only the title and name are
                        // hidden and mList keeps its earlier entries.
                        if (serviceAttributes.getAttrvalues() != null && serviceAttributes.getAttrvalues().size() > 0) {

                            // mList is the same instance that was passed to selectAttributeAdapter in
                            // onCreate. It is cleared and refilled, not reassigned, and then
                            // notifyDataSetChanged below redraws it.
                            mList.clear();
                            for (Attrvalue attrvalue : serviceAttributes.getAttrvalues()) {
                                mList.add(new AttributeChekBoxModel(attrvalue.getAtrValId(), attrvalue.getAttrvalname(), false));
                            }

                        } else {

                            tv_titile_include.setVisibility(View.GONE);
                            tv_serviceName.setVisibility(View.GONE);
                        }

                        // Runs in both branches, so the list is redrawn whether it was refilled or
                        // not.
                        selectAttributeAdapter.notifyDataSetChanged();


                        //top banner maintained
                        topBanner.clear();
                        // topBanner is cleared on every load, but the adapter and auto-pager are
                        // only set up again when at least one image is returned.
                        if (bookingDetail.getServiceimage() != null && bookingDetail.getServiceimage().size() > 0) {
                            for (Serviceimage serviceimage : bookingDetail.getServiceimage()) {
                                topBanner.add(new Topbanner(serviceimage.getImageUrl(), ""));
                            }
                            //Set Top Banner (Slider viewpage)
                            setTopBannerAdapter();
                        }

                    }
                }

                @Override
                public void onFailure(Call<BookingDetailResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks this booking as seen, sending the stored user's id, bookingId and the flag "1". The
     * reply is only logged, and nothing on screen depends on it.
     */
    private void setBookingSeen() {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {

            Call<CommonResponse> call = RestManager.instance().setBookingSeen(Preference.getUser(ServiceDetailActivity.this).getId(), bookingId, "1");

            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();

                    if (commonResponse != null && "200".equals(commonResponse.getStatus())) {
                        Log.d("LSA", "error: " + commonResponse.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection",
                    Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the chosen status together with the OTP. On "200" the detail is reloaded and the
     * server message is toasted. Any other body clears the OTP field, focuses it and shows the
     * server message as its error. A null body only hides the progress bar.
     */
    private void changeStatusToInProcess(String strStatus, String otp) {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {

            // Arguments go in the order user id, booking id, status, OTP; the endpoint defines
            // this order.
            Call<CommonResponse> call = RestManager.instance().sellermakeinprocessbooking(Preference.getUser(ServiceDetailActivity.this).getId(), bookingId, strStatus, otp);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();
                    progressBar.setVisibility(View.GONE);

                    if (commonResponse != null && "200".equals(commonResponse.getStatus())) {
                        //refresh data
                        getServiceReviewDetail();
                        Toast.makeText(context, "" + commonResponse.getMsg(), Toast.LENGTH_LONG).show();

                    } else if (commonResponse != null) {

                        //set error on edittext
                        et_otp.setText("");
                        et_otp.requestFocus();
                        et_otp.setError("" + commonResponse.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Used for "Completed", which needs no OTP; on "200" it reloads the detail and toasts the
     * message, and any other reply only hides the progress bar.
     */
    private void changeStatus(String strStatus) {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {

            // This endpoint takes the status before the booking id, the reverse of the in-process
            // and accept/reject calls.
            Call<CommonResponse> call = RestManager.instance().sellerbookingstatus(Preference.getUser(ServiceDetailActivity.this).getId(), strStatus, bookingId);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();
                    progressBar.setVisibility(View.GONE);

                    if (commonResponse != null && "200".equals(commonResponse.getStatus())) {
                        //refresh data
                        getServiceReviewDetail();
                        Toast.makeText(context, "" + commonResponse.getMsg(), Toast.LENGTH_LONG).show();

                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection",
                    Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends "Accept" or "Reject" from the panel shown for "Pending" bookings; a "200" reply
     * reloads the detail, which then shows the panel for the new status.
     */
    private void acceptRejectBooking(String status) {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {

            Call<CommonResponse> call = RestManager.instance().selleracceptrejectbooking(Preference.getUser(ServiceDetailActivity.this).getId(), bookingId, status);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();
                    progressBar.setVisibility(View.GONE);

                    if (commonResponse != null && "200".equals(commonResponse.getStatus())) {
                        getServiceReviewDetail();
                        Toast.makeText(context, "" + commonResponse.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs from the detail callback whenever images are present. It sets the indicator count,
     * installs a new adapter over topBanner and adds a page listener so the indicator follows both
     * swipes and auto-advance, then starts the timer.
     */
    void setTopBannerAdapter() {

        // The indicator count comes from topBanner's size at this moment; for example, 3 images
        // give 3 dots.
        pageIndicatorView.setCount(topBanner.size());

        pageBannerAdapter = new PageBannerAdapter(this, topBanner);
        vp_banner.setAdapter(pageBannerAdapter);
        vp_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                pageIndicatorView.setSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setupAutoPager();
    }

    private void setupAutoPager() {
        // Created on the thread that calls setupAutoPager, which is the Retrofit callback on
        // Android's main thread. The timer's background thread posts to it, so the ViewPager is
        // only touched on the main thread.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                vp_banner.setCurrentItem(currentPage, true);
                // currentPage runs from 0 up to the last page before wrapping. With 3 images the
                // calls are 0, 1, 2, then 0.
                if (currentPage >= pageBannerAdapter.getCount() - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
            }
        };
        // The first slide change happens 4000 ms after the banner is set, and then every 4000 ms.
        // A reload replaces the timer of the previous load.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() // This will create a new Thread
        {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 4000, 4000);
    }

    /**
     * Cancelling the timer here stops further posts to the handler after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
