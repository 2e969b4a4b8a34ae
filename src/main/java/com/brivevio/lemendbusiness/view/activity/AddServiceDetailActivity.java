/*
 * Shows the full detail of one service, fetched by the id passed in the intent extra sid. onCreate
 * wires the views and the attribute list, then calls getServiceDetail, whose Retrofit callback
 * fills the text views, refills the attribute and banner lists, starts the banner pager when
 * images exist and loads the price page into the web view. The banner pager runs on a Timer whose
 * ticks are posted to a main-thread Handler, and onDestroy cancels that Timer.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rd.PageIndicatorView;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.model.AttributeChekBoxModel;
import com.brivevio.lemendbusiness.model.Topbanner;
import com.brivevio.lemendbusiness.model.booking_detail.Serviceimage;
import com.brivevio.lemendbusiness.model.service_det_resp.Detail;
import com.brivevio.lemendbusiness.model.service_det_resp.ServiceAttribute;
import com.brivevio.lemendbusiness.model.service_det_resp.ServiceDetailResponse;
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

public class AddServiceDetailActivity extends AppCompatActivity {
    @BindView(R.id.fm_price_detail)
    WebView webview;
    @BindView(R.id.tv_seller)
    TextView tv_seller;
    @BindView(R.id.vp_banner)
    ViewPager vp_banner;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.ll_select_services)
    LinearLayout ll_select_services;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_include)
    TextView tv_include;
    @BindView(R.id.tv_price_desc)
    TextView tv_price_desc;
    @BindView(R.id.tv_exclusion)
    TextView tv_exclusion;
    @BindView(R.id.tv_tnc)
    TextView tv_tnc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_cost_price)
    TextView tv_cost_price;
    @BindView(R.id.tv_payment_terms)
    TextView tv_payment_terms;
    /**
     * Unlike the other bindings, the progress bar id is taken from the com.brivevio.mclapbusiness
     * R class.
     */
    @BindView(com.brivevio.mclapbusiness.R.id.progress_bar)
    ProgressBar progressBar;
    Context context;
    TextView title;
    ImageView back_img;
    Button button;
    private PageBannerAdapter pageBannerAdapter;
    private SelectAttributeAdapter adapter;
    /**
     * Service id from the launching intent; stays null when the intent carries no extras and is
     * still passed on to the request.
     */
    private String sid;

    private ArrayList<Topbanner> topBanner = new ArrayList<>();

    /**
     * Raw attributes from the last successful response, kept next to mList, which is the list
     * given to the adapter.
     */
    private List<ServiceAttribute> mAttributeApiList = new ArrayList<>();
    /**
     * List handed to the adapter; the response handler clears and refills this same list instead
     * of replacing it, then calls notifyDataSetChanged.
     */
    private List<AttributeChekBoxModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_activity_service_detail);

        ButterKnife.bind(this);
        context = this;
        if (getIntent().getExtras() != null) {
            sid = getIntent().getExtras().getString("sid");
        }

        // The listener body is empty, so clicks reported through it have no effect in this
        // activity.
        adapter = new SelectAttributeAdapter(context, true, mList, new CommonListener() {
            @Override
            public void onClicked(int pos, int value) {
            }
        });
        rv_service.setLayoutManager(new LinearLayoutManager(this));
        rv_service.setAdapter(adapter);

        title = findViewById(com.brivevio.mclapbusiness.R.id.tv_title);
        title.setText("Service detail");

        back_img = findViewById(com.brivevio.mclapbusiness.R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        button = findViewById(R.id.button);
        button.setVisibility(View.GONE);

        // The views above must exist first, because the response callback writes into them.
        getServiceDetail(sid);
    }

    /**
     * Resets the web view before loading: history, form data and cache are cleared, caching is
     * turned off and every cookie is removed, so the price page is fetched fresh with no stored
     * session.
     */
    private void loadWebViewLoad(String priceInfoUrl) {

        webview.clearHistory();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.clearHistory();
        webview.clearFormData();
        webview.clearCache(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Devices on API 22 and up use the callback-based removal and flush; older ones create
        // CookieSyncManager before calling the legacy removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().removeAllCookie();
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error is shown as a toast with the web view's own description text.
                Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
                view.clearHistory();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clearing history after each page finishes leaves the web view with no back stack
                // of its own.
                view.clearHistory();
                super.onPageFinished(view, url);
            }
        });

        webview.loadUrl(priceInfoUrl);
    }

    private void getServiceDetail(String sid) {
        // Without a connection nothing is requested; only a toast is shown and the progress bar is
        // left as it was.
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            Call<ServiceDetailResponse> call = RestManager.instance().serviceDetail(sid);
            // Shown before the call is queued and hidden again in both onResponse and onFailure.
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<ServiceDetailResponse>() {
                @Override
                public void onResponse(Call<ServiceDetailResponse> call, Response<ServiceDetailResponse> response) {
                    ServiceDetailResponse res = response.body();
                    progressBar.setVisibility(View.GONE);
                    // Retrofit leaves the body null for non-success HTTP codes, so such responses
                    // only log and return, and the views keep their layout values.
                    if (res == null) {
                        Log.d("FragApplRepair", "error: empty response");
                        return;
                    }
                    // Status is compared as the string 200, with the literal first so a null
                    // status takes the else branch instead of throwing.
                    if ("200".equals(res.getStatus())) {
                        Detail detail = res.getDetail();

                        tv_name.setText(detail.getServicename());
                        tv_include.setText(Html.fromHtml(detail.getInclusion()));
                        tv_exclusion.setText(Html.fromHtml(detail.getExclusion()));
                        tv_tnc.setText(Html.fromHtml(detail.getTermsConditions()));
                        tv_price_desc.setText(Html.fromHtml(detail.getPriceInformation()));
                        // The long description is converted to plain text, dropping the markup
                        // styling that the other fields keep.
                        tv_description.setText(Html.fromHtml(detail.getLongdescription()).toString());
                        tv_price.setText("Offer Price :  \u20B9" + detail.getSellingprice());
                        tv_cost_price.setText("\u20B9" + detail.getCostprice());
                        tv_seller.setText("Seller : " + detail.getSellername());
                        // Payment terms and the booking fee share one text view, separated by a
                        // line break.
                        String paymentTerms = "" + detail.getPaymentTerms();
                        paymentTerms = paymentTerms + "\nBooking Fee : \u20B9" + detail.getBookingAmount();
                        tv_payment_terms.setText(paymentTerms);

                        // Each attribute enters mList already checked. When the response has none,
                        // the lists are not cleared but the whole section is hidden.
                        if (detail.getServiceAttributes() != null && detail.getServiceAttributes().size() > 0) {
                            mAttributeApiList.clear();
                            mList.clear();
                            mAttributeApiList.addAll(detail.getServiceAttributes());
                            for (ServiceAttribute att : detail.getServiceAttributes()) {
                                mList.add(new AttributeChekBoxModel(att.getAtrId(), att.getAttributename(), true));
                            }
                        } else {
                            ll_select_services.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                        // Cleared on every response; the pager is set up only when at least one
                        // image arrived, so with no images the auto-pager timer never starts.
                        topBanner.clear();
                        if (detail.getServiceimage() != null && detail.getServiceimage().size() > 0) {
                            for (Serviceimage banner : detail.getServiceimage()) {
                                // Each image becomes a banner holding only its URL and an empty
                                // second value.
                                topBanner.add(new Topbanner(banner.getImageUrl(), ""));
                            }
                            setTopBannerAdapter();
                        }

                        // Runs for every status 200 response, whether or not images or attributes
                        // were present.
                        loadWebViewLoad(detail.getPriceInfoUrl());
                    } else {
                        Log.d("FragApplRepair", "error: " + res.getMsg());
                    }

                }

                @Override
                public void onFailure(Call<ServiceDetailResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sizes the dot indicator to the banner count, binds the banners to the pager, keeps the
     * selected dot in step with the page, then starts the auto-advance timer.
     */
    void setTopBannerAdapter() {
        pageIndicatorView.setCount(topBanner.size());
        pageBannerAdapter = new PageBannerAdapter(this, topBanner);
        vp_banner.setAdapter(pageBannerAdapter);
        vp_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Fires for swipes and for the timer's setCurrentItem calls alike, so the dot
                // follows either.
                pageIndicatorView.setSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setupAutoPager();
    }

    /**
     * Index of the next page the auto-pager shows; read and changed only inside the Runnable
     * posted to the main thread.
     */
    private int currentPage = 0;
    private Timer swipeTimer;

    // Advances the banner pager every four seconds, wrapping back to the first page.
    private void setupAutoPager() {
        // The Handler binds to the thread that calls setupAutoPager, here the main thread via the
        // Retrofit callback, so setCurrentItem runs on the UI thread even though the Timer ticks
        // on its own thread.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            @Override
            public void run() {
                // The page is set before currentPage advances, and it wraps after the last page.
                // With 3 pages the ticks show 0, 1, 2, 0.
                vp_banner.setCurrentItem(currentPage, true);
                // With a single page the bound is 0, so currentPage stays 0 and each tick
                // reselects the same page.
                if (currentPage >= pageBannerAdapter.getCount() - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
            }
        };
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 4000, 4000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // swipeTimer is null when no banners were loaded; cancelling stops further ticks from
        // posting to this screen's pager.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }
}
