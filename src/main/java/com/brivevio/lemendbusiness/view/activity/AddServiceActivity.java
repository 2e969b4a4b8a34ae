/*
 * Lets a seller create a new service listing or edit an existing one, chosen by whether the
 * launching intent carries a "serviceId" extra. Without one, onCreate loads top categories and
 * then, through spinner selections, sub-categories and their attributes. With one, it fetches the
 * saved service and fills the form, the server images, the time slots and the attribute
 * selections. Picked images, time-slot rows and form text stay in activity fields until Save,
 * where validate builds one Bundle of strings and hands it with the image paths to
 * ApiManager.addService. That upload reports back through the ResponseProgressListner callbacks,
 * and the static AddServiceUtil.selectedAttributes map holds attribute choices between the
 * adapter, the edit loader and validate.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.brivevio.lemendbusiness.controller.network.ApiManager;
import com.brivevio.lemendbusiness.controller.network.FailureCodes;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.ResponseProgressListner;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.controller.utils.AddServiceUtil;
import com.brivevio.lemendbusiness.model.CommonResponse;
import com.brivevio.lemendbusiness.model.DayTimeModel;
import com.brivevio.lemendbusiness.model.ImageModel;
import com.brivevio.lemendbusiness.model.attribute_response.Attribute;
import com.brivevio.lemendbusiness.model.attribute_response.AttrubuteResponse;
import com.brivevio.lemendbusiness.model.category_resp.CategoryResponse;
import com.brivevio.lemendbusiness.model.category_resp.SubCategory;
import com.brivevio.lemendbusiness.model.category_resp.SubCategoryResponse;
import com.brivevio.lemendbusiness.model.category_resp.Topcategory;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.AttributeEdit;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.AttrvalueEdit;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.Detail;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.ServiceDetailForEditResponse;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.Serviceimage;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.Timeslot;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.Timeslot_;
import com.brivevio.lemendbusiness.view.adapter.AttrubuteSelectAdapter;
import com.brivevio.lemendbusiness.view.adapter.SelectAttributeAdapter;
import com.brivevio.lemendbusiness.view.adapter.SelectedImagesAdapter;
import com.brivevio.lemendbusiness.view.adapter.TimeSlotAdapter;
import com.brivevio.lemendbusiness.view.listener.CommonListener;
import com.brivevio.mclapbusiness.R;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own upload listener: validate passes this to ApiManager.addService, so the three
 * ResponseProgressListner methods at the end drive the progress dialog and close the screen when
 * the upload finishes.
 */
public class AddServiceActivity extends AppCompatActivity implements ResponseProgressListner {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(com.brivevio.lemendbusiness.R.id.sp_cat_main)
    AppCompatSpinner sp_cat_main;
    @BindView(com.brivevio.lemendbusiness.R.id.sp_cat_sub1)
    AppCompatSpinner sp_cat_sub1;
    @BindView(com.brivevio.lemendbusiness.R.id.sp_payment_term)
    AppCompatSpinner sp_payment_term;
    @BindView(com.brivevio.lemendbusiness.R.id.ll_cat_main)
    LinearLayout fml_cat_main;
    @BindView(com.brivevio.lemendbusiness.R.id.fml_cat_sub1)
    FrameLayout fml_cat_sub1;
    @BindView(com.brivevio.lemendbusiness.R.id.rv_sub_cat)
    RecyclerView rv_sub_cat;
    @BindView(com.brivevio.lemendbusiness.R.id.fml_payment_term)
    FrameLayout fml_payment_term;


    @BindView(com.brivevio.lemendbusiness.R.id.et_service_name)
    EditText et_service_name;
    @BindView(com.brivevio.lemendbusiness.R.id.et_service_cost)
    EditText et_service_cost;
    @BindView(com.brivevio.lemendbusiness.R.id.et_discount_in_percent)
    EditText et_discount_in_percent;
    @BindView(com.brivevio.lemendbusiness.R.id.et_discount_value)
    EditText et_discount_value;
    @BindView(com.brivevio.lemendbusiness.R.id.et_offered_service_cost)
    EditText et_offered_service_cost;
    @BindView(com.brivevio.lemendbusiness.R.id.et_booking_amount)
    EditText et_booking_amount;
    @BindView(com.brivevio.lemendbusiness.R.id.et_short_desc)
    EditText et_short_desc;
    @BindView(com.brivevio.lemendbusiness.R.id.et_service_desc)
    EditText et_service_desc;
    @BindView(com.brivevio.lemendbusiness.R.id.et_inclusion)
    EditText et_inclusion;
    @BindView(com.brivevio.lemendbusiness.R.id.et_exlusion)
    EditText et_exlusion;
    @BindView(com.brivevio.lemendbusiness.R.id.et_tnc)
    EditText et_tnc;
    @BindView(com.brivevio.lemendbusiness.R.id.et_price_info)
    EditText et_price_info;
    @BindView(com.brivevio.lemendbusiness.R.id.card_save)
    CardView card_save;
    /**
     * Shows images picked on the device in this session; imagesfromApiAdapter shows images already
     * stored on the server, and each has its own delete path.
     */
    private SelectedImagesAdapter adapter;
    private Context context;

    private List<Topcategory> mainCatList = new ArrayList<>();
    private List<SubCategory> subCatList = new ArrayList<>();
    private final int CODE_FOR_READ_PERMISSION = 101;
    /**
     * Passed to the file picker as its preselected files; it is cleared after every pick result,
     * so each picker launch starts with nothing preselected.
     */
    private ArrayList<String> filepath = new ArrayList<>();
    /**
     * Local paths of the extra service images picked so far, sent to addService on save; index i
     * here matches index i in selectedImagesList, which deletImageFromList relies on.
     */
    private ArrayList<String> selectedImagesfilepath = new ArrayList<>();
    /**
     * selectedCatId is set from the category spinners or from the server detail, and validate
     * requires it; the two attribute strings are rebuilt from AddServiceUtil.selectedAttributes on
     * every save.
     */
    private String selectedCatId, selectedAttrId, selectedAttrValue;
    private String serviceName, totalServiceCost, discountInPercent, discountValue, offeredServiceTotalCost,
            bookingAmount, shortDescription, servicetDescription, inclusion, exclusion,
            tnc, priceInfo, selectedPaymentTerms;
    private ArrayList<ImageModel> selectedImagesList = new ArrayList<>();
    private List<ImageModel> imageListFromApi = new ArrayList<>();
    /**
     * Upper limit on extra images picked locally; images already on the server are not counted
     * against it.
     */
    private final int maxCount = 4;
    /**
     * Picker cap for the next multi pick, kept equal to maxCount minus
     * selectedImagesfilepath.size(); with 3 images picked it is 1.
     */
    private int remainingImages = maxCount;
    private AttrubuteSelectAdapter attrubuteSelectAdapter;
    private SelectAttributeAdapter filterAdapter;
    private List<Attribute> attributeList = new ArrayList<>();
    /**
     * Records which picker button was tapped (MULTI or SINGLE) so onActivityResult knows whether
     * the result is extra images or the main image; -1 means no picker was opened yet.
     */
    private int triggBy = -1;
    private SelectedImagesAdapter imagesfromApiAdapter;
    private ProgressDialog progressDialog;
    @BindView(com.brivevio.lemendbusiness.R.id.rl_select_service_img)
    RelativeLayout rl_select_service_img;
    @BindView(com.brivevio.lemendbusiness.R.id.rl_select_mult_service_img)
    RelativeLayout rl_select_mult_service_img;
    @BindView(com.brivevio.lemendbusiness.R.id.rv_images)
    RecyclerView rv_images;
    @BindView(com.brivevio.lemendbusiness.R.id.rv_images_in_db)
    RecyclerView rv_images_in_db;
    @BindView(com.brivevio.lemendbusiness.R.id.iv_service)
    ImageView iv_service;
    /**
     * Arbitrary tags for triggBy; they only need to differ from each other and from -1.
     */
    private final int MULTI = 1000;
    private final int SINGLE = 1001;
    /**
     * Empty means no new main image was picked; validate passes it to addService as is.
     */
    private String selectedLogoPath = "";
    private ArrayList<String> bitmapsList;
    @BindView(com.brivevio.lemendbusiness.R.id.ll_add_timealot)
    LinearLayout ll_add_timealot;
    @BindView(com.brivevio.lemendbusiness.R.id.rv_times_lot)
    RecyclerView rv_times_lot;
    private Dialog timeSelectDialog;
    /**
     * One DayTimeModel per day; showTimeSelectDialog blocks duplicate days, so the list never
     * exceeds seven entries, which is the limit the add-slot button checks.
     */
    private List<DayTimeModel> selectedTimeSlotList = new ArrayList<>();
    private String dayName = "";
    private TimeSlotAdapter timeSlotAdapter;
    /**
     * Null or empty for a new service; when set, onCreate takes the edit path and validate sends
     * it as the "id" entry.
     */
    private String serviceID;
    TextWatcher textWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.brivevio.lemendbusiness.R.layout.activity_add_service);
        ButterKnife.bind(this);
        // Extras are present only when the screen was opened for an existing service; otherwise
        // serviceID stays null and the screen works in create mode.
        if (getIntent().getExtras() != null) {
            serviceID = getIntent().getExtras().getString("serviceId");
        }
        // The attribute map is static and outlives this activity, so it is emptied before anything
        // can read it; otherwise choices from a previous screen would be saved with this service.
        AddServiceUtil.selectedAttributes.clear();
        context = AddServiceActivity.this;
        progressDialog = new ProgressDialog(this);
        back_img.setOnClickListener(v -> onBackPressed());
        title.setText("ADD SERVICE");
        card_save.setOnClickListener(v -> {
            validate();
        });
        // The click listener does nothing; attribute choices are not read from clicks here, and
        // validate reads them from AddServiceUtil.selectedAttributes instead.
        attrubuteSelectAdapter = new AttrubuteSelectAdapter(this, attributeList, new CommonListener() {
            @Override
            public void onClicked(int pos, int action) {

            }
        });
        rv_sub_cat.setFocusable(false);
        rv_sub_cat.setNestedScrollingEnabled(false);
        rv_sub_cat.setLayoutManager(new LinearLayoutManager(AddServiceActivity.this));
        rv_sub_cat.setAdapter(attrubuteSelectAdapter);
        // Delete on a locally picked image only drops it from the in-memory lists; no request is
        // sent.
        adapter = new SelectedImagesAdapter(AddServiceActivity.this, new SelectedImagesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int action) {
                if (action == SelectedImagesAdapter.DELETE_IMAGE) {
                    deletImageFromList(position);
                }
            }
        });
        rv_images.setLayoutManager(new GridLayoutManager(context, 3));
        rv_images.setAdapter(adapter);
        // Delete on a server image calls the delete endpoint, and the row is removed only after
        // the server confirms.
        imagesfromApiAdapter = new SelectedImagesAdapter(AddServiceActivity.this, new SelectedImagesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int action) {
                if (action == SelectedImagesAdapter.DELETE_IMAGE) {
                    deletImageFromServer(position);
                }
            }
        });
        rv_images_in_db.setLayoutManager(new GridLayoutManager(context, 3));
        rv_images_in_db.setAdapter(imagesfromApiAdapter);
        // The multi picker is capped at what is left of the four slots; if the storage permission
        // is missing, this tap only asks for it and the user must tap again once it is granted.
        rl_select_mult_service_img.setOnClickListener(v -> {
            triggBy = MULTI;
            if (checkPermissions()) {
                openGallery(remainingImages);
            }
        });
        // The single picker always allows one image, which replaces the main service image.
        rl_select_service_img.setOnClickListener(v -> {
            triggBy = SINGLE;
            if (checkPermissions()) {
                openGallery(1);
            }
        });
        ll_add_timealot.setOnClickListener(v -> {
            // Seven is the number of weekdays; since each day can appear only once, a full list
            // means nothing more can be added.
            if (selectedTimeSlotList.size() < 7) {
                showTimeSelectDialog();
            } else {
                Toast.makeText(context, "You have reached max days of week", Toast.LENGTH_SHORT).show();
            }
        });
        // Removing a row frees its day, so the same day can be added again through the dialog.
        timeSlotAdapter = new TimeSlotAdapter(this, selectedTimeSlotList, new CommonListener() {
            @Override
            public void onClicked(int pos, int action) {
                if (action == CommonListener.REMOVE) {
                    selectedTimeSlotList.remove(pos);
                    timeSlotAdapter.notifyDataSetChanged();
                }
            }
        });
        rv_times_lot.setLayoutManager(new LinearLayoutManager(this));
        rv_times_lot.setAdapter(timeSlotAdapter);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs only when the percent field changes, so both derived fields are recomputed
                // from the current cost; editing the cost afterwards leaves them as they were
                // until the percent is touched again.
                if (!TextUtils.isEmpty(charSequence)) {
                    String cost = et_service_cost.getText().toString().trim();
                    int offeredTotal;
                    if (cost.length() > 0) {
                        // Both fields are read as whole numbers, so a non-digit character in
                        // either field stops parseInt.
                        int totalCost = Integer.parseInt(cost);
                        // Multiplying before dividing keeps precision in integer math: cost 1000
                        // and 15 percent give 15*1000/100 = 150 off and 850 offered; cost 999 and
                        // 33 percent give 32967/100 = 329 off and 670 offered.
                        int discountedValue = Integer.parseInt(charSequence.toString()) * totalCost / 100;
                        offeredTotal = totalCost - discountedValue;
                        et_discount_value.setText(discountedValue + "");
                        et_offered_service_cost.setText(offeredTotal + "");
                    }else {
                        et_discount_value.setText("");
                        et_offered_service_cost.setText(cost + "");
                    }
                } else {
                    et_discount_value.setText("");
                    et_offered_service_cost.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Attached before getServiceDetail can fill the form, so the edit path triggers it too;
        // that is why the order of the setText calls there matters.
        et_discount_in_percent.addTextChangedListener(textWatcher);
        // The category spinners are filled only in create mode; in edit mode the category comes
        // from the server detail and the spinners stay empty.
        if (TextUtils.isEmpty(serviceID)) {
            getMainCategoryList();
            setAPymentTermsAdapter("");
        } else {
            getServiceDetail(serviceID);
        }
    }

    /**
     * Reads the attribute map, the form fields and the time-slot rows, checks them in a fixed
     * order and shows a toast for the first one that fails, sending nothing; only when all pass is
     * the upload started.
     */
    private void validate() {
        //Check for attribute
        selectedAttrId = "";
        selectedAttrValue = "";
        // Flattens the map into two comma lists: for keys "0003" with values {"0010","0011"} and
        // "0005" with {"0020"} it gives attr_ids "0003,0005" and attr_val_ids
        // "0003-0010,0003-0011,0005-0020", with the order following the map's iteration.
        if (AddServiceUtil.selectedAttributes.size() > 0) {
            for (String key : AddServiceUtil.selectedAttributes.keySet()) {
                if (TextUtils.isEmpty(selectedAttrId)) {
                    selectedAttrId = key + "";
                    // Each value is prefixed with its attribute key, so the server can pair values
                    // to attributes even though all pairs share one string.
                    for (String attrValueId : AddServiceUtil.selectedAttributes.get(key)) {
                        if (TextUtils.isEmpty(selectedAttrValue)) {
                            selectedAttrValue = key + "-" + attrValueId;
                        } else {
                            selectedAttrValue = selectedAttrValue + "," + key + "-" + attrValueId;
                        }
                    }
                } else {
                    // Differs from the first-key branch only by the leading comma; the value loop
                    // is the same.
                    selectedAttrId = selectedAttrId + "," + key;
                    for (String attrValueId : AddServiceUtil.selectedAttributes.get(key)) {
                        if (TextUtils.isEmpty(selectedAttrValue)) {
                            selectedAttrValue = key + "-" + attrValueId;
                        } else {
                            selectedAttrValue = selectedAttrValue + "," + key + "-" + attrValueId;
                        }
                    }
                }


            }
        }
        serviceName = et_service_name.getText().toString().trim();
        totalServiceCost = et_service_cost.getText().toString().trim();
        discountInPercent = et_discount_in_percent.getText().toString().trim();
        discountValue = et_discount_value.getText().toString().trim();
        offeredServiceTotalCost = et_offered_service_cost.getText().toString().trim();
        bookingAmount = et_booking_amount.getText().toString().trim();
        shortDescription = et_short_desc.getText().toString().trim();
        servicetDescription = et_service_desc.getText().toString().trim();
        inclusion = et_inclusion.getText().toString().trim();
        exclusion = et_exlusion.getText().toString().trim();
        tnc = et_tnc.getText().toString().trim();
        priceInfo = et_price_info.getText().toString().trim();
        // Encodes the time-slot rows as two strings: rows monday {10am,2pm} and tuesday {10am}
        // give open_days "monday,tuesday" and time_slot "monday_10am,monday_2pm,tuesday_10am",
        // with the slot order inside a day following its set.
        String openingDays = "", timeSlot = "";
        // Both branches build the slots the same way; they differ only in how the day is appended
        // to openingDays.
        for (int i = 0; i < selectedTimeSlotList.size(); i++) {
            DayTimeModel model = selectedTimeSlotList.get(i);
            if (TextUtils.isEmpty(openingDays)) {
                openingDays = model.getDayName();
                for (String time :
                        model.getTimeSlot()) {
                    if (TextUtils.isEmpty(timeSlot)) {
                        timeSlot = model.getDayName() + "_" + time;
                    } else {
                        timeSlot = timeSlot + "," + model.getDayName() + "_" + time;
                    }
                }

            } else {
                openingDays = openingDays + "," + model.getDayName();
                for (
                        String time :
                        model.getTimeSlot()) {
                    if (TextUtils.isEmpty(timeSlot)) {
                        timeSlot = model.getDayName() + "_" + time;
                    } else {
                        timeSlot = timeSlot + "," + model.getDayName() + "_" + time;
                    }
                }

            }
        }
        // The checks run top to bottom and stop at the first failure, so the user sees one message
        // per tap.
        if (TextUtils.isEmpty(selectedCatId)) {
            Toast.makeText(context, "Category is not selected", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(serviceName)) {
            Toast.makeText(context, "Service name is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(totalServiceCost)) {
            Toast.makeText(context, "Service cost is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(discountInPercent)) {
            Toast.makeText(context, "Discount in percent is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(discountValue)) {
            Toast.makeText(context, "Discount in value is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(offeredServiceTotalCost)) {
            Toast.makeText(context, "Offer service cost is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bookingAmount)) {
            Toast.makeText(context, "Booking Amount is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectedPaymentTerms) || "Select Payment Terms".equals(selectedPaymentTerms)) {
            Toast.makeText(context, "Payment Terms is not selected", Toast.LENGTH_SHORT).show();
        } else if (selectedTimeSlotList.size() <= 0) {
            Toast.makeText(context, "Time slot is not added", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(timeSlot)) {
            Toast.makeText(context, "Time slot is not added ", Toast.LENGTH_SHORT).show();
        }  else if (TextUtils.isEmpty(shortDescription)) {
            Toast.makeText(context, "Short Description is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(servicetDescription)) {
            Toast.makeText(context, "Service Description is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(inclusion)) {
            Toast.makeText(context, "Inclusion is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(exclusion)) {
            Toast.makeText(context, "Exclusion is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tnc)) {
            Toast.makeText(context, "Terms and Conditons is required", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(priceInfo)) {
            Toast.makeText(context, "Price Info is required", Toast.LENGTH_SHORT).show();
        } else {
            // The keys are the field names the upload sends; in create mode serviceID is null, so
            // "id" is stored as null.
            Bundle bundle = new Bundle();
            bundle.putString("sellerid", Preference.getUser(context).getId());
            bundle.putString("id", serviceID);
            bundle.putString("cat_id", selectedCatId);
            bundle.putString("attr_ids", selectedAttrId);
            bundle.putString("attr_val_ids", selectedAttrValue);
            bundle.putString("servicename", serviceName);
            bundle.putString("totalcost", totalServiceCost);
            bundle.putString("dis_per", discountInPercent);
            bundle.putString("discountvalue", discountValue);
            bundle.putString("offeredcost", offeredServiceTotalCost);
            bundle.putString("booking_amount", bookingAmount);
            bundle.putString("payment_term", selectedPaymentTerms);
            bundle.putString("shortdesc", shortDescription);
            bundle.putString("servicedesc", servicetDescription);
            bundle.putString("inclusion", inclusion);
            bundle.putString("exclusion", exclusion);
            bundle.putString("term_conditions", tnc);
            bundle.putString("price_info", priceInfo);
            bundle.putString("open_days", openingDays);
            bundle.putString("time_slot", timeSlot);
            // The upload runs through ApiManager, which reports to this activity as the listener;
            // the activity stays open until onResponseCompleted.
            ApiManager.addService(this, bundle, selectedLogoPath, selectedImagesfilepath, this);
        }
    }

    /**
     * Loads top categories and, if any arrive, puts a "Select Category" placeholder first, shows
     * the category block and binds the spinner; an empty list leaves the block as it was.
     */
    private void getMainCategoryList() {

        if (InternetConnectionCheck.haveNetworkConnection(AddServiceActivity.this)) {
            Call<CategoryResponse> call = RestManager.instance().getServiceCategory();
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    CategoryResponse response1 = response.body();
                    progressDialog.dismiss();
                    // Success is signalled by the "200" status in the body, not by the HTTP code;
                    // a body with another status shows its message, and a missing body is ignored.
                    if (response1 != null && "200".equals(response1.getStatus())) {
                        mainCatList.clear();
                        if (response1.getTopcategory() != null && response1.getTopcategory().size() > 0) {
                            // The placeholder sits at index 0 so the spinner's automatic first
                            // selection picks it, and the listener ignores it by its text.
                            mainCatList.add(new Topcategory("Select Category"));
                            mainCatList.addAll(response1.getTopcategory());
                            fml_cat_main.setVisibility(View.VISIBLE);
                            setMainCatAdapter();
                        }
                    } else if (response1 != null) {
                        Toast.makeText(context, response1.getMsg() + "", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(AddServiceActivity.this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Binding the adapter makes the spinner select index 0 and fire the listener, which is
     * harmless because the placeholder is skipped.
     */
    void setMainCatAdapter() {
        ArrayAdapter adapter = new ArrayAdapter(this, com.brivevio.lemendbusiness.R.layout.support_simple_spinner_dropdown_item, mainCatList);
        sp_cat_main.setAdapter(adapter);
        sp_cat_main.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The match is by display text, so it only works when the item's toString equals
                // getCategoryname; the spinner shows toString.
                String str = sp_cat_main.getSelectedItem().toString();
                if (!str.equals("Select Category")) {
                    // There is no break, so if two categories share a name the last one wins and
                    // each match with sub-categories triggers its own request.
                    for (Topcategory topcategory : mainCatList) {
                        if (topcategory.getCategoryname().equals(str)) {
                            selectedCatId = topcategory.getCatid();
                            // A category without sub-categories still sets selectedCatId, but no
                            // sub-category or attribute lists are loaded for it.
                            if ("1".equals(topcategory.getIsSubCat())) {
                                getSubCat(topcategory.getCatid());
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds the fixed payment-term choices and preselects the one whose text equals selected; with
     * "" or the "null" text from the edit path nothing matches and the placeholder stays chosen.
     */
    void setAPymentTermsAdapter(String selected) {
        List<String> paymentTermList = new ArrayList<>();
        paymentTermList.add("Select Payment Terms");
        paymentTermList.add("Full Advance");
        paymentTermList.add("Partial Advance");
        paymentTermList.add("On Delivery");
        paymentTermList.add("On Arrival");

        ArrayAdapter adapter = new ArrayAdapter(this, com.brivevio.lemendbusiness.R.layout.support_simple_spinner_dropdown_item, paymentTermList);
        sp_payment_term.setAdapter(adapter);
        sp_payment_term.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = sp_payment_term.getSelectedItem().toString();
                // The placeholder is skipped, so selectedPaymentTerms keeps its last real value,
                // and validate rejects the save while it is still null.
                if (!str.equals("Select Payment Terms")) {
                    selectedPaymentTerms = str;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // setSelection fires the listener, which copies the matched term into
        // selectedPaymentTerms; in edit mode this is how the saved term becomes the current value.
        for (int i = 0; i < paymentTermList.size(); i++) {
            if (selected.equals(paymentTermList.get(i))) {
                sp_payment_term.setSelection(i);
            }
        }
    }

    /**
     * Same flow as getMainCategoryList, but for the chosen top category; the results fill
     * subCatList behind a "Select Category" placeholder and reveal the sub-category block.
     */
    private void getSubCat(String id) {

        if (InternetConnectionCheck.haveNetworkConnection(AddServiceActivity.this)) {

            Call<SubCategoryResponse> call = RestManager.instance().getSubCategory(id);
            progressDialog.setMessage("Loading Sub Category...");
            progressDialog.show();
            call.enqueue(new Callback<SubCategoryResponse>() {
                @Override
                public void onResponse(Call<SubCategoryResponse> call, Response<SubCategoryResponse> response) {
                    SubCategoryResponse response1 = response.body();
                    progressDialog.dismiss();
                    if (response1 != null && "200".equals(response1.getStatus())) {
                        subCatList.clear();
                        if (response1.getTopcategory() != null && response1.getTopcategory().size() > 0) {
                            subCatList.add(new SubCategory("Select Category"));
                            subCatList.addAll(response1.getTopcategory());
                            fml_cat_sub1.setVisibility(View.VISIBLE);
                            setSubCatAdapter();
                        }
                    } else if (response1 != null) {
                        Toast.makeText(context, response1.getMsg() + "", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<SubCategoryResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(AddServiceActivity.this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Choosing a sub-category overrides the top category in selectedCatId, so the most specific
     * choice is what validate sends, and it loads that category's attributes.
     */
    void setSubCatAdapter() {
        ArrayAdapter adapter = new ArrayAdapter(this, com.brivevio.lemendbusiness.R.layout.support_simple_spinner_dropdown_item, subCatList);
        sp_cat_sub1.setAdapter(adapter);
        sp_cat_sub1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = sp_cat_sub1.getSelectedItem().toString();
                if (!str.equals("Select Category")) {
                    for (SubCategory topcategory : subCatList) {
                        if (topcategory.getCategoryname().equals(str)) {
                            // Matched by display text like the top-category spinner, so the same
                            // toString precondition applies.
                            selectedCatId = topcategory.getCatid();
                            getSubAttributres(selectedCatId);

                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the attributes for a category and replaces the adapter's rows; an empty result hides
     * the attribute list.
     */
    private void getSubAttributres(String id) {

        if (InternetConnectionCheck.haveNetworkConnection(AddServiceActivity.this)) {

            Call<AttrubuteResponse> call = RestManager.instance().getServiceCategoryAttribute(id);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
            call.enqueue(new Callback<AttrubuteResponse>() {
                @Override
                public void onResponse(Call<AttrubuteResponse> call, Response<AttrubuteResponse> response) {
                    AttrubuteResponse response1 = response.body();
                    progressDialog.dismiss();
                    if (response1 != null && "200".equals(response1.getStatus())) {
                        List<Attribute> attributes = response1.getAttributes();
                        if (attributes != null && attributes.size() > 0) {
                            rv_sub_cat.setVisibility(View.VISIBLE);
                            // The list is cleared and refilled in place, not replaced, because it
                            // is the same instance handed to the attribute adapter in onCreate.
                            attributeList.clear();
                            attributeList.addAll(attributes);
                        } else {
                            rv_sub_cat.setVisibility(View.GONE);
                            attributeList.clear();
                        }
                        // Called for both the filled and the empty case, so rows from a previously
                        // chosen category never stay on screen.
                        attrubuteSelectAdapter.notifyDataSetChanged();
                    } else if (response1 != null) {
                        Log.d("ADDSERVICE", "error: " + response1.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<AttrubuteResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(AddServiceActivity.this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a dialog to pick a day (or all days) and up to six time texts, then appends
     * DayTimeModel rows; the dialog stays open on any error and closes only after rows are added.
     */
    private void showTimeSelectDialog() {
        // These names must match the spinner entries exactly, since the all-days path compares
        // stored day names against them.
        String[] daysWeeks = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        dayName = "";
        List<String> daysOfWeek = new ArrayList<>();
        daysOfWeek.add("Select Day");
        // This entry expands into one row for each of the seven days, which is only allowed while
        // no day has been added yet.
        daysOfWeek.add("Select for all day");
        daysOfWeek.add("monday");
        daysOfWeek.add("tuesday");
        daysOfWeek.add("wednesday");
        daysOfWeek.add("thursday");
        daysOfWeek.add("friday");
        daysOfWeek.add("saturday");
        daysOfWeek.add("sunday");
        AlertDialog.Builder builder = new AlertDialog.Builder(AddServiceActivity.this);
        View dialogView = LayoutInflater.from(AddServiceActivity.this).inflate(com.brivevio.lemendbusiness.R.layout.days_and_booking_slot, null, false);
        AppCompatSpinner sp_day_name = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.sp_day_of_week);
        CardView submit = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.card_submit);
        EditText slot1 = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.et_slot1);
        EditText slot2 = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.et_slot2);
        EditText slot3 = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.et_slot3);
        EditText slot4 = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.et_slot4);
        EditText slot5 = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.et_slot5);
        EditText slot6 = dialogView.findViewById(com.brivevio.lemendbusiness.R.id.et_slot6);
        ArrayAdapter adapter = new ArrayAdapter(AddServiceActivity.this, com.brivevio.lemendbusiness.R.layout.support_simple_spinner_dropdown_item, daysOfWeek);
        sp_day_name.setAdapter(adapter);
        sp_day_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = sp_day_name.getSelectedItem().toString();
                // Opening the dialog selects the placeholder, which keeps dayName empty until a
                // real choice is made, so submit refuses until then.
                if (str.equals("Select Day")) {
                    dayName = "";
                } else {
                    dayName = str;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Runs the checks in order: a day must be chosen, it must not already be present, and at
        // least one slot field must be filled.
        submit.setOnClickListener(v -> {
            HashSet<String> timeSlot = new HashSet<>();
            String time1 = slot1.getText().toString();
            String time2 = slot2.getText().toString();
            String time3 = slot3.getText().toString();
            String time4 = slot4.getText().toString();
            String time5 = slot5.getText().toString();
            String time6 = slot6.getText().toString();

            // Empty means the placeholder is still selected.
            if (TextUtils.isEmpty(dayName)) {
                Toast.makeText(context, "Day is not selected", Toast.LENGTH_SHORT).show();
            } else {
                boolean alreadyadded = false;

                // For all days, any existing row counts as a clash, because every weekday would be
                // added.
                if ("Select for all day".equals(dayName)) {
                    for (int i = 0; i < selectedTimeSlotList.size(); i++) {
                        DayTimeModel model = selectedTimeSlotList.get(i);
                        for (
                                String day :
                                daysWeeks) {
                            if (model.getDayName().equals(day)) {
                                alreadyadded = true;
                            }
                        }

                    }
                } else {
                    // A single day clashes only with a row for the same name, which keeps one row
                    // per day.
                    for (int i = 0; i < selectedTimeSlotList.size(); i++) {
                        DayTimeModel model = selectedTimeSlotList.get(i);

                        if (model.getDayName().equals(dayName)) {
                            alreadyadded = true;
                        }
                    }
                }
                if (alreadyadded) {
                    Toast.makeText(context, "This day is already added ", Toast.LENGTH_SHORT).show();
                } else {
                    // Each non-empty field is added as typed, without trimming; the set collapses
                    // identical texts, so "10am" in two fields becomes one slot.
                    if (!TextUtils.isEmpty(time1)) {
                        timeSlot.add(time1);
                    }
                    if (!TextUtils.isEmpty(time2)) {
                        timeSlot.add(time2);
                    }
                    if (!TextUtils.isEmpty(time3)) {
                        timeSlot.add(time3);
                    }
                    if (!TextUtils.isEmpty(time4)) {
                        timeSlot.add(time4);
                    }
                    if (!TextUtils.isEmpty(time5)) {
                        timeSlot.add(time5);
                    }
                    if (!TextUtils.isEmpty(time6)) {
                        timeSlot.add(time6);
                    }
                    // All six fields empty leaves the set empty, and nothing is added.
                    if (timeSlot.size() <= 0) {
                        Toast.makeText(context, "At least one time slot is required", Toast.LENGTH_SHORT).show();
                    } else {
                        // All seven rows are given the same set instance, so a later change to
                        // that set through one row would show in all of them.
                        if (dayName.equals("Select for all day")) {
                            for (int i = 0; i < daysWeeks.length; i++) {
                                selectedTimeSlotList.add(new DayTimeModel(daysWeeks[i], "", timeSlot));
                            }
                        } else {
                            selectedTimeSlotList.add(new DayTimeModel(dayName, "", timeSlot));
                        }
                        timeSlotAdapter.notifyDataSetChanged();
                        Toast.makeText(context, "Added successfully ", Toast.LENGTH_SHORT).show();
                        // Dismissed only on success, so the user can correct the input after any
                        // error toast.
                        timeSelectDialog.dismiss();
                    }
                }
            }
        });
        builder.setView(dialogView);
        timeSelectDialog = builder.create();
        timeSelectDialog.show();
    }

    /**
     * Fetches a saved service and copies its fields, images, time slots and attribute choices into
     * the form, then loads the attribute list for its category.
     */
    private void getServiceDetail(String ID) {
        if (InternetConnectionCheck.haveNetworkConnection(AddServiceActivity.this)) {
            Call<ServiceDetailForEditResponse> call = RestManager.instance().serviceDetailForEdit(ID);
            progressDialog.setMessage("Loading Details...");
            progressDialog.show();
            call.enqueue(new Callback<ServiceDetailForEditResponse>() {
                @Override
                public void onResponse(Call<ServiceDetailForEditResponse> call, Response<ServiceDetailForEditResponse> response) {
                    ServiceDetailForEditResponse detailresponse = response.body();
                    progressDialog.dismiss();
                    if (detailresponse != null && "200".equals(detailresponse.getStatus())) {
                        Detail detail = detailresponse.getDetail();
                        Picasso.get().load(detail.getServiceimage() + "").into(iv_service);
                        selectedCatId = detail.getCatId();
                        et_service_name.setText(detail.getServicename());
                        // These fields arrive as HTML, so they are converted to styled text before
                        // being shown.
                        et_inclusion.setText(Html.fromHtml(detail.getInclusion()));
                        et_exlusion.setText(Html.fromHtml(detail.getExclusion()));
                        et_tnc.setText(Html.fromHtml(detail.getTermsConditions()));
                        et_price_info.setText(Html.fromHtml(detail.getPriceInformation()));
                        // The two descriptions are reduced to plain strings, which drops any
                        // styling from the HTML.
                        et_service_desc.setText(Html.fromHtml(detail.getLongdescription()).toString());
                        et_short_desc.setText(Html.fromHtml(detail.getShortdescription()).toString());
                        // The offered cost written here is overwritten two lines down, because
                        // setting the percent fires the text watcher, which recomputes the offered
                        // cost from the cost field.
                        et_offered_service_cost.setText(detail.getSellingprice() + "");
                        // Must come before the percent is set, so the watcher reads the saved
                        // cost; set later, the watcher would see an empty cost.
                        et_service_cost.setText(detail.getCostprice() + "");
                        et_discount_in_percent.setText(detail.getDiscountPercent() + "");
                        // Written after the percent so the server's discount value replaces the
                        // one the watcher just computed.
                        et_discount_value.setText(detail.getDiscountValue() + "");
                        et_booking_amount.setText(detail.getBookingAmount() + "");
                        Glide.with(context).load(detail.getMainimage() + "").into(iv_service);
                        // The "" concatenation turns a null term into the text "null", which
                        // matches no choice and leaves the placeholder selected.
                        setAPymentTermsAdapter(detail.getPaymentTerms() + "");
                        // The adapter gets the new list only when the server sent images; it is
                        // notified either way.
                        if (detail.getServiceimage() != null && detail.getServiceimage().size() > 0) {
                            imageListFromApi.clear();
                            for (Serviceimage image :
                                    detail.getServiceimage()) {
                                imageListFromApi.add(new ImageModel(image.getImageUrl(), image.getImageid()));
                            }
                            imagesfromApiAdapter.setData(imageListFromApi);
                        }
                        imagesfromApiAdapter.notifyDataSetChanged();
                        // Cleared first so repeated loads do not duplicate rows; a day with no
                        // slot entries still gets a row with an empty set.
                        selectedTimeSlotList.clear();
                        if (detail.getTimeslot() != null && detail.getTimeslot().size() > 0) {
                            for (
                                    Timeslot timeslot :
                                    detail.getTimeslot()) {
                                // A set per day drops repeated slot values coming from the server.
                                HashSet<String> set = new HashSet<>();
                                for (
                                        Timeslot_ timeslot_ :
                                        timeslot.getTimeslot()) {
                                    set.add(timeslot_.getItemvalue());
                                }
                                selectedTimeSlotList.add(new DayTimeModel(timeslot.getDayname(), "", set));
                            }
                            timeSlotAdapter.notifyDataSetChanged();
                        }
                        if (detail.getServiceAttributes() != null && detail.getServiceAttributes().size() > 0) {
                            for (AttributeEdit att :
                                    detail.getServiceAttributes()) {
                                // Ids go into the same static map that validate reads, so saving
                                // without touching attributes resends the stored choices.
                                HashSet<String> attrValueList = new HashSet<>();
                                for (
                                        AttrvalueEdit aedit :
                                        att.getAttrvalues()) {
                                    try {
                                        // Numeric ids are zero-padded to at least four digits: "7"
                                        // becomes "0007", while "12345" stays "12345".
                                        attrValueList.add(String.format("%04d", Integer.parseInt(aedit.getAttrValId())));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        attrValueList.add(aedit.getAttrValId());
                                    }

                                }
                                // A non-numeric id is stored unchanged, the same fallback used for
                                // the value ids above.
                                try {
                                    AddServiceUtil.selectedAttributes.put(String.format("%04d", Integer.parseInt(att.getAttrId())), attrValueList);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    AddServiceUtil.selectedAttributes.put(att.getAttrId(), attrValueList);
                                }
                            }
                            attrubuteSelectAdapter.notifyDataSetChanged();
                        }
                        // Called after the map is filled, so the attribute rows for the category
                        // arrive once the saved choices are already in place.
                        getSubAttributres(selectedCatId);
                    } else if (detailresponse != null) {
                        Log.d("FragApplRepair", "error: " + detailresponse.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<ServiceDetailForEditResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(AddServiceActivity.this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo picker request
            case 233:
                // Cancelling or an empty intent does nothing; the previous selection stays.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> photoPaths = new ArrayList<>();
                    photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    // An empty list from the picker shows a toast and changes nothing.
                    if (photoPaths.size() > 0) {
                        if (triggBy == MULTI) {
                            // A multi pick is added to the locally picked images; the picker's
                            // cap is what is left of the four.
                            selectedImagesfilepath.addAll(photoPaths);
                            setBitMapAdapter(selectedImagesfilepath);
                            filepath.clear();
                        } else if (triggBy == SINGLE) {
                            selectedLogoPath = photoPaths.get(0);
                            Glide.with(AddServiceActivity.this).load(selectedLogoPath).into(iv_service);
                            filepath.clear();
                        }
                    } else {
                        Toast.makeText(context, "No image is selected", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    /**
     * Rebuilds the local image grid from the picked paths, recomputes the remaining picker cap and
     * hides the add button once four images are picked.
     */
    private void setBitMapAdapter(ArrayList<String> path) {
        // Exactly four hides the multi button, so no more can be picked; any smaller count shows
        // it again.
        if (path != null && path.size() == maxCount) {
            rl_select_mult_service_img.setVisibility(View.GONE);
        } else {
            rl_select_mult_service_img.setVisibility(View.VISIBLE);
        }
        // With 2 images the next picker allows 2.
        remainingImages = maxCount - path.size();
        bitmapsList = path;
        // Image models are rebuilt from scratch with an empty id, since local images have no
        // server id yet.
        selectedImagesList.clear();
        rv_images.setLayoutManager(new GridLayoutManager(context, 3));
        for (int i = 0; i < path.size(); i++) {
            selectedImagesList.add(new ImageModel(path.get(i), ""));
        }
        adapter.setData(selectedImagesList);

        rv_images.setAdapter(adapter);
    }

    /**
     * Removes the same index from both parallel lists so paths and grid items stay aligned, then
     * frees one slot in the picker cap.
     */
    private void deletImageFromList(int pos) {
        // Removing by int index uses List.remove(int), not remove(Object).
        selectedImagesfilepath.remove(pos);
        selectedImagesList.remove(pos);
        adapter.setData(selectedImagesList);
        remainingImages = maxCount - selectedImagesfilepath.size();
        if (selectedImagesfilepath.size() < maxCount) {
            rl_select_mult_service_img.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server to delete the image at this grid position and removes it from the list only
     * on a "200" status; any other outcome leaves the grid unchanged.
     */
    private void deletImageFromServer(int pos) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            // The id comes from the list at call time, while pos is reused in the callback, so the
            // list must not change between the two.
            Call<CommonResponse> call = RestManager.instance().sellerdeleteserviceimage(imageListFromApi.get(pos).getImageId());
            progressDialog.setMessage("Deleting Image...");
            progressDialog.show();
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse response1 = response.body();
                    if (response1 != null && "200".equals(response1.getStatus())) {
                        imageListFromApi.remove(pos);
                        imagesfromApiAdapter.setData(imageListFromApi);
                        progressDialog.dismiss();
                        Toast.makeText(context, response1.getMsg() + "", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "Image not deleted", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(context, t.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Check internet Connection", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Opens the photo picker with the given cap; the result comes back in onActivityResult.
     */
    private void openGallery(int remainingImages) {
        FilePickerBuilder.getInstance().setMaxCount(remainingImages)
                .setSelectedFiles(filepath)
                .pickPhoto(AddServiceActivity.this);
    }

    /**
     * Returns true when either storage permission is already granted; otherwise it requests both
     * and returns false, so the tap that triggered it does not open the picker.
     */
    private boolean checkPermissions() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Read or write access alone is enough to pass.
        if (result == PackageManager.PERMISSION_GRANTED || result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(AddServiceActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_FOR_READ_PERMISSION);

            return false;
        }
    }


    /**
     * Called by the upload while it runs; the message is set after show, so it may appear a moment
     * after the dialog.
     */
    @Override
    public void onResponseInProgress() {
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
    }

    /**
     * A finished upload closes the screen through onBackPressed, which also clears the shared
     * attribute map.
     */
    @Override
    public void onResponseCompleted(Object object) {
        progressDialog.dismiss();
        onBackPressed();
    }

    /**
     * On failure the dialog is closed and the form stays as entered, so the user can tap Save
     * again.
     */
    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after the screen is finished, so the next screen that uses the static map starts
        // empty.
        AddServiceUtil.selectedAttributes.clear();
    }
}
