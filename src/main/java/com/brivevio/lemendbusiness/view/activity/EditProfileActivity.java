/*
 * Loads the signed-in seller's profile from the server into an edit form, lets the user change it,
 * and submits everything, including two optional photos, as one multipart request. onCreate starts
 * getDetailForEdit, which fills the fields and remembers the saved state, city, main category and
 * ticked sub-categories. It then calls getStates and getMainCategoryList, whose spinners preselect
 * those saved values and so cascade into getCity and getSubCategoryList. Photo taps go through
 * requestAllPermission, showPictureDialog and onActivityResult, and saveImage stores a file path.
 * validate turns the form plus this shared selection state into request parts that updateUser
 * sends.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.FailureCodes;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.ResponseProgressListner;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.controller.utils.UserLocal;
import com.brivevio.lemendbusiness.model.CheckBoxModel;
import com.brivevio.lemendbusiness.model.CommonResponse;
import com.brivevio.lemendbusiness.model.category_resp.CategoryResponse;
import com.brivevio.lemendbusiness.model.category_resp.SubCategory;
import com.brivevio.lemendbusiness.model.category_resp.SubCategoryResponse;
import com.brivevio.lemendbusiness.model.category_resp.Topcategory;
import com.brivevio.lemendbusiness.model.city_list_rsp.CityListResponse;
import com.brivevio.lemendbusiness.model.city_list_rsp.Citylist;
import com.brivevio.lemendbusiness.model.seller_detail.DealsInCat;
import com.brivevio.lemendbusiness.model.seller_detail.Seller;
import com.brivevio.lemendbusiness.model.seller_detail.SellerDetailResponse;
import com.brivevio.lemendbusiness.model.state_list_rsp.StateListResponse;
import com.brivevio.lemendbusiness.model.state_list_rsp.Statelist;
import com.brivevio.lemendbusiness.view.adapter.CheckBoxAdapter;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.brivevio.lemendbusiness.controller.network.MultiPartHelperClass.getMultipartData;
import static com.brivevio.lemendbusiness.controller.network.MultiPartHelperClass.getRequestBody;

/**
 * Also implements ResponseProgressListner. Its three callbacks drive the shared progress dialog
 * and, on completion, write the edited name, email and image into the stored user. updateUser uses
 * its own Retrofit callback rather than these.
 */
public class EditProfileActivity extends AppCompatActivity implements ResponseProgressListner {

    ImageView back_img;
    TextView title;
    private Context context;
    ProgressDialog progressDialog;
    @BindView(R.id.et_name)EditText et_name;
    @BindView(R.id.et_email)EditText et_email;
    @BindView(R.id.et_mobile)EditText et_mobile;
    @BindView(R.id.btnUpdate)Button btnUpdate;
    @BindView(R.id.et_address1)EditText et_address1;
    @BindView(R.id.et_address2)EditText et_address2;

    @BindView(R.id.et_baddress1)EditText et_baddress1;
    @BindView(R.id.et_baddress2)EditText et_baddress2;
    @BindView(R.id.et_pincode)EditText et_pincode;
    @BindView(R.id.et_bpincode)EditText et_bpincode;
    @BindView(R.id.et_show_room_name)EditText et_show_room_name;
    @BindView(R.id.et_about_us)EditText et_about_us;



    @BindView(R.id.iv_image)ImageView iv_image;

    @BindView(R.id.logo_image)ImageView logo_image;

    @BindView(R.id.rl_logo_image)RelativeLayout rl_logo_image;
    @BindView(R.id.rl_image_image)RelativeLayout rl_image_image;

    @BindView(R.id.rv_deals_in)RecyclerView rv_deals_in;

    @BindView(R.id.et_banc_acc_no)EditText et_banc_acc_no;
    @BindView(R.id.et_banc_acc_name)EditText et_banc_acc_name;
    @BindView(R.id.et_banc_name)EditText et_banc_name;
    @BindView(R.id.et_banc_acc_type)EditText et_banc_acc_type;
    @BindView(R.id.et_banc_ifsc)EditText et_banc_ifsc;

    @BindView(R.id.fm_state)FrameLayout fm_state;
    @BindView(R.id.fm_city)FrameLayout fm_city;
    @BindView(R.id.sp_city)AppCompatSpinner sp_city;
    @BindView(R.id.sp_state)AppCompatSpinner sp_state;

    @BindView(R.id.spinnerMainCategory)AppCompatSpinner spinnerMainCategory;

    @BindView(R.id.et_city) EditText et_city;
    @BindView(R.id.et_state)EditText et_state;

    /**
     * Stored account read in onCreate. Its id is used both to load the seller details and as the
     * id part of the update request.
     */
    UserLocal user;

    /**
     * Request codes for startActivityForResult.
     */
    private int GALLERY = 1, CAMERA = 2;
    /**
     * Appended to the external storage root in saveImage, so saved photos land in a folder of this
     * name.
     */
    private static final String IMAGE_DIRECTORY = "/lemend_buisness";

    /**
     * Absolute paths of the photos saved for the banner image and the logo. They stay "" until a
     * photo is picked and saved, and validate builds a File from whatever value they hold on every
     * submit.
     */
    private String imagePath = "", logoPath = "";

    private CheckBoxAdapter checkBoxAdapter;
    private List<CheckBoxModel> dealsInSubCatList = new ArrayList<>();

    /**
     * Text parts of the update request. validate rebuilds all of them on each submit that passes
     * its checks, and updateUser only reads them, so validate must run first.
     */
    RequestBody bdid,bdbShowRoomName,bdname,bdEmail,bdDealsInMainCat,bdDealsIn,bdaddress1,bdaddress2;
    RequestBody bdCty,bdState,bdPinCode,bdbaddress1,bdbaddress2,bdbCty,bdbState,bdbPinCode,bdmobile;
    RequestBody bdAccNo,bdAccName,bdBankName,bdAccType,bdifsc,bdAbouUs;

    /**
     * File parts for the banner image and the logo, also built by validate just before updateUser.
     */
    MultipartBody.Part bdImageLink,bdlogoLink;

    /**
     * Tags for which picture the next photo replaces. They are separate from the GALLERY and
     * CAMERA request codes, even though LOGO and GALLERY are both 1.
     */
    private final int LOGO = 1,IMAGE = 2;
    /**
     * Stays -1 until the image or logo area is tapped. With -1, onActivityResult neither shows nor
     * saves the returned photo.
     */
    private int trigBy = -1;
    /**
     * Holds the seller banner URL taken from getDetailForEdit. onResponseCompleted saves it as the
     * user's image.
     */
    private String showRoomLogoApiLink;
    /**
     * Ids of the ticked sub-categories. Because this is a set, ticking the same id twice keeps a
     * single entry. Its iteration order is not defined, so the comma-joined string built in
     * validate may list ids in any order.
     */
    HashSet<String> selectedDealsIN = new HashSet<>();
    /**
     * Names of the business state and city. They are filled from the server first so the spinners
     * can preselect them, and after that from user picks. They stay "" until either happens.
     */
    private String selectedState = "",selectedCIty = "";
    /**
     * Category id of the chosen top category. It starts as the saved value and is replaced when
     * the spinner picks a real category.
     */
    private String selectedMainCat;
    /**
     * Once loaded, each of these three lists holds a "Select ..." placeholder at index 0, followed
     * by the server rows.
     */
    private List<Statelist>mStateList = new ArrayList<>();
    private List<Citylist>mCityList = new ArrayList<>();
    private List<Topcategory>mainCatList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Must run before any @BindView field is used, or those fields are still null.
        ButterKnife.bind(this);
        context=this;
        progressDialog = new ProgressDialog(this);
        // Only this user's id is read in this class, in getDetailForEdit and validate.
        user = Preference.getUser(this);

        back_img=findViewById(R.id.back_img);
        title=findViewById(R.id.tv_title);
        title.setText("Edit Profile");

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every tap re-reads the whole form, so the request always reflects the current text.
        btnUpdate.setOnClickListener((view)->{
            validate();
        });

        rl_image_image.setOnClickListener((view)->{
            // trigBy is set before the permission check, so onActivityResult later knows which
            // picture to replace.
            trigBy = IMAGE;
            requestAllPermission();
        });

        rl_logo_image.setOnClickListener((view)->{
            trigBy = LOGO;
            requestAllPermission();
        });

        // The adapter shows dealsInSubCatList, and the same list is later refilled by
        // getSubCategoryList. Clicks map a row position back to its id in selectedDealsIN.
        checkBoxAdapter = new CheckBoxAdapter(this, dealsInSubCatList, new CommonListener() {
            @Override
            public void onClicked(int adapterPosition, int type) {
                // The adapter reports CHECKED for a tick and UNCHECKED for an untick, with the row
                // position in dealsInSubCatList.
                if(type == CommonListener.CHECKED){
                    selectedDealsIN.add(dealsInSubCatList.get(adapterPosition).getId());
                }
                else if(type == CommonListener.UNCHECKED){
                    selectedDealsIN.remove(dealsInSubCatList.get(adapterPosition).getId());
                }
            }
        });
        // Lays the sub-category checkboxes out in two vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_deals_in.setLayoutManager(staggeredGridLayoutManager);
        rv_deals_in.setAdapter(checkBoxAdapter);

        // Starts the whole load chain. The states, categories and sub-categories are only fetched
        // after the seller details arrive.
        getDetailForEdit(user.getId());
    }

    public void validate(){
        String name = et_name.getText().toString();
        String email = et_email.getText().toString();
        String mobile = et_mobile.getText().toString();
        String address1 = et_address1.getText().toString();
        String address2 = et_address2.getText().toString();
        String city = et_city.getText().toString();
        String state = et_state.getText().toString();
        String pincode = et_pincode.getText().toString();

        String bAddress1 = et_baddress1.getText().toString();
        String bAddress2 = et_baddress2.getText().toString();
        String showRoomName = et_show_room_name.getText().toString();
        String bPincode = et_bpincode.getText().toString();
        String about_us = et_about_us.getText().toString();

        String accNo = et_banc_acc_no.getText().toString();
        String accName = et_banc_acc_name.getText().toString();
        String banckName = et_banc_name.getText().toString();
        String accType = et_banc_acc_type.getText().toString();
        String ifsc = et_banc_ifsc.getText().toString();
        String dealsIn = "";

        // Joins the ids with commas and no trailing separator. For example, the ids "4" and "9"
        // give "4,9", one id gives just that id, and an empty set gives "".
        for(String i: selectedDealsIN){
            if(TextUtils.isEmpty(dealsIn))
                dealsIn = i;
            else
                dealsIn += ","+i;
        }

        if(TextUtils.isEmpty(bAddress1)){
            Toast.makeText(context, "Business address is required", Toast.LENGTH_SHORT).show();
        }
        else if(TextUtils.isEmpty(showRoomName)){
            Toast.makeText(context, "Business name is required", Toast.LENGTH_SHORT).show();
        }
        else{
            bdid = getRequestBody(user.getId());
            bdname = getRequestBody(name);
            bdEmail = getRequestBody(email);
            bdmobile = getRequestBody(mobile);
            bdaddress1 = getRequestBody(address1);
            bdaddress2 = getRequestBody(address2);
            bdCty = getRequestBody(city);
            bdState = getRequestBody(state);
            bdPinCode = getRequestBody(pincode);

            // The business city and state come from the spinner selections, while the personal
            // city and state above come from et_city and et_state.
            bdbaddress1 = getRequestBody(bAddress1);//business
            bdbaddress2 = getRequestBody(bAddress2);//business
            bdbCty = getRequestBody(selectedCIty);//business
            bdbShowRoomName = getRequestBody(showRoomName);//business
            bdbState = getRequestBody(selectedState);//business
            bdbPinCode = getRequestBody(bPincode);//business

            bdAccName = getRequestBody(accName);
            bdAccNo = getRequestBody(accNo);
            bdifsc = getRequestBody(ifsc);
            bdBankName = getRequestBody(banckName);
            bdAccType = getRequestBody(accType);

            // When selectedMainCat is still null, the null goes straight to getRequestBody.
            bdDealsInMainCat = getRequestBody(selectedMainCat);
            bdDealsIn = getRequestBody(dealsIn);

            bdAbouUs = getRequestBody(about_us);//business

            // With no photo picked, the path is "", so a File with an empty path is passed on. The
            // part names "showroomimage" and "showroomlogo" are what the request carries.
            bdImageLink = getMultipartData(new File(imagePath),"showroomimage");
            bdlogoLink = getMultipartData(new File(logoPath),"showroomlogo");
            updateUser();
        }
    }

    /**
     * Shows the dialog first and closes it on every outcome. Without a network it closes it at
     * once and shows a toast. A reply whose status string is "200" shows the server message and
     * leaves the screen.
     */
    private void updateUser(){
        progressDialog.setMessage("Updating details ...");
        progressDialog.show();
        if(InternetConnectionCheck.haveNetworkConnection(context)){
            RestManager.instance().selleredit(bdid,bdbShowRoomName,bdname,bdEmail,bdDealsInMainCat,bdDealsIn,bdaddress1,bdaddress2,bdCty,
                    bdState,bdPinCode,bdbaddress1,bdbaddress2,bdbCty,bdbState,bdbPinCode,bdAccNo,bdAccName,bdBankName,bdAccType,bdifsc,
                    bdAbouUs,bdImageLink,bdlogoLink).enqueue(new Callback<CommonResponse>() {

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse rsp = response.body();
                    progressDialog.dismiss();
                    // The status is compared as the string "200", not as a number or the HTTP
                    // code.
                    if (rsp != null && "200".equals(rsp.getStatus())) {
                        Toast.makeText(context, "" + rsp.getMsg(), Toast.LENGTH_LONG).show();
                        onBackPressed();
                    } else if (rsp != null) {
                        Toast.makeText(context, "" + rsp.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        }else{
            progressDialog.dismiss();
            Toast.makeText(context, "Please check your internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches all states and rebuilds the state spinner. Calling setStateAdapter again lets it
     * preselect the state saved in getDetailForEdit.
     */
    private void getStates() {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            Call<StateListResponse> call = RestManager.instance().stateList();
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
            call.enqueue(new Callback<StateListResponse>() {
                @Override
                public void onResponse(Call<StateListResponse> call, Response<StateListResponse> response) {
                    StateListResponse rsp = response.body();
                    // The dialog is shared with the category request started right after this one,
                    // so whichever reply comes first closes it.
                    progressDialog.dismiss();
                    if (rsp != null && "200".equals(rsp.getStatus())) {
                        // A null or empty list leaves mStateList, the spinner and the visibility
                        // of fm_state as they were.
                        if(rsp.getStatelist() != null && rsp.getStatelist().size() > 0){
                            mStateList.clear();
                            // Placeholder row at index 0. The selection listener ignores it by
                            // matching its text.
                            mStateList.add(new Statelist("Select State"));
                            mStateList.addAll(rsp.getStatelist());
                            fm_state.setVisibility(View.VISIBLE);
                            setStateAdapter();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StateListResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates a new adapter over mStateList, so it must be called again after the list changes.
     * Picking a real state stores its name and loads that state's cities. It then preselects the
     * saved state by name.
     */
    private void setStateAdapter(){
        ArrayAdapter<Statelist> adapter = new ArrayAdapter<Statelist>(this, R.layout.support_simple_spinner_dropdown_item,mStateList);
        sp_state.setAdapter(adapter);
        sp_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A Spinner also reports its selection when an adapter is set or setSelection is
                // called, so this also runs for the preselected state, and getCity then loads its
                // cities without any tap.
                String state_name = sp_state.getSelectedItem().toString();
                if(!"Select State".equals(state_name)){
                    selectedState = state_name;
                    // Looks the id up by name. Each state whose name matches triggers its own
                    // getCity call.
                    for(Statelist stateVar : mStateList){
                        if(stateVar.getStatename().equals(selectedState)){
                            getCity(stateVar.getStateid());
                        }
                    }
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selects the last row whose name equals selectedState. From getDetailForEdit this runs
        // while mStateList may still be empty, so nothing happens until getStates calls it again.
        for(int i=0; i<mStateList.size();i++){
            if(mStateList.get(i).getStatename().equals(selectedState))
                sp_state.setSelection(i);
        }
    }

    /**
     * Fetches the cities of one state id and rebuilds the city spinner with a "Select City"
     * placeholder. An empty or null list leaves the previous cities in place.
     */
    private void getCity(String state_id) {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            Call<CityListResponse> call = RestManager.instance().cityList(state_id);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
            call.enqueue(new Callback<CityListResponse>() {
                @Override
                public void onResponse(Call<CityListResponse> call, Response<CityListResponse> response) {
                    CityListResponse rsp = response.body();
                    progressDialog.dismiss();
                    if (rsp != null && "200".equals(rsp.getStatus())) {
                        if(rsp.getCitylist() != null && rsp.getCitylist().size() > 0){
                            mCityList.clear();
                            mCityList.add(new Citylist("Select City"));
                            mCityList.addAll(rsp.getCitylist());
                            fm_city.setVisibility(View.VISIBLE);
                            setCityAdapter();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CityListResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pattern as setStateAdapter. Picking a real city stores its name, and the placeholder
     * leaves selectedCIty untouched. So after a state change it keeps the old city name until a
     * real city is picked, and the preselect loop then finds no match and stays on the
     * placeholder.
     */
    private void setCityAdapter(){
        ArrayAdapter<Citylist> adapter = new ArrayAdapter<Citylist>(this, R.layout.support_simple_spinner_dropdown_item,mCityList);
        sp_city.setAdapter(adapter);
        sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String city_name = sp_city.getSelectedItem().toString();
                if(!"Select City".equals(city_name)){
                    selectedCIty = city_name;
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        for(int i=0; i<mCityList.size();i++){
            if(mCityList.get(i).getCityname().equals(selectedCIty))
                sp_city.setSelection(i);
        }
    }

    /**
     * Stays false until the first successful sub-category reply. It lets the first category
     * selection, the restored one, keep the ticks loaded from the server, while later category
     * changes clear them.
     */
    boolean isRunnigForTheFirstTime = false;
    /**
     * Fetches the top categories. When rows come back it rebuilds the spinner with a "Select
     * Category" placeholder. A non-200 status shows the server message.
     */
    private void getMainCategoryList() {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            Call<CategoryResponse> call = RestManager.instance().getServiceCategory();
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    CategoryResponse rsp = response.body();
                    progressDialog.dismiss();
                    if (rsp != null && "200".equals(rsp.getStatus())) {
                        // Cleared before the size check, so an empty reply empties mainCatList
                        // without resetting the spinner's adapter.
                        mainCatList.clear();
                        if(rsp.getTopcategory() != null && rsp.getTopcategory().size() > 0){
                            mainCatList.add(new Topcategory("Select Category"));
                            mainCatList.addAll(rsp.getTopcategory());
                            setMainCatAdapter();
                        }
                    }else if (rsp != null) {
                        Toast.makeText(context, ""+rsp.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picking a real category stores its id. It then either loads that category's sub-categories
     * or, when it has none, clears all sub-category ticks. Finally it preselects the saved
     * category by id.
     */
    void setMainCatAdapter(){
        ArrayAdapter<Topcategory> adapter = new ArrayAdapter<Topcategory>(this, R.layout.support_simple_spinner_dropdown_item,mainCatList);
        spinnerMainCategory.setAdapter(adapter);
        spinnerMainCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String category_name = spinnerMainCategory.getSelectedItem().toString();
                if(!category_name.equals("Select Category")){
                    for (Topcategory model : mainCatList) {
                        if (model.getCategoryname().equals(category_name)) {
                            selectedMainCat = model.getCatid();
                            // Only when getIsSubCat equals "1" is a sub-category list fetched for
                            // that category.
                            if("1".equals(model.getIsSubCat())){

                                //clear old data
                                if(isRunnigForTheFirstTime){
                                    selectedDealsIN.clear();
                                    dealsInSubCatList.clear();
                                    checkBoxAdapter.notifyDataSetChanged();
                                }

                                getSubCategoryList(model.getCatid());
                            }
                            else{
                                // A category without sub-categories always drops every tick,
                                // including ticks loaded from the server.
                                dealsInSubCatList.clear();
                                selectedDealsIN.clear();
                                checkBoxAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Matches by category id rather than by name. It is skipped when no saved category exists,
        // and TextUtils.isEmpty also treats null as empty.
        if(!TextUtils.isEmpty(selectedMainCat)){
            for(int i=0; i<mainCatList.size();i++){
                if(selectedMainCat.equals(mainCatList.get(i).getCatid()))
                    spinnerMainCategory.setSelection(i);
            }
        }
    }

    /**
     * Rebuilds the checkbox rows for one category, all unticked, then ticks each row whose id is
     * already in selectedDealsIN.
     */
    private void getSubCategoryList(String catId) {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            Call<SubCategoryResponse> call = RestManager.instance().getSubCategory(catId);
            progressDialog.setMessage("Loading sub category...");
            progressDialog.show();
            call.enqueue(new Callback<SubCategoryResponse>() {
                @Override
                public void onResponse(Call<SubCategoryResponse> call, Response<SubCategoryResponse> response) {
                    SubCategoryResponse rsp = response.body();
                    progressDialog.dismiss();
                    if (rsp != null && "200".equals(rsp.getStatus())) {
                        // Set on every successful reply, so from now on picking another category
                        // clears the previous ticks first.
                        isRunnigForTheFirstTime = true;

                        dealsInSubCatList.clear();
                        if(rsp.getTopcategory() != null && rsp.getTopcategory().size() > 0){
                            for (SubCategory model : rsp.getTopcategory()) {
                                dealsInSubCatList.add(new CheckBoxModel(model.getCategoryname(),model.getCatid(),false));
                            }
                        }

                        // Example: rows with ids 3, 5 and 7 and a selection of {5} tick only row
                        // 5. An id in the set that has no row stays in the set and is still sent
                        // by validate.
                        if(selectedDealsIN.size() >0){
                            for(String dealsIn : selectedDealsIN){
                                for(int i=0; i<dealsInSubCatList.size(); i++){
                                    if(dealsInSubCatList.get(i).getId().equals(dealsIn))
                                        dealsInSubCatList.get(i).setChecked(true);
                                }
                            }
                        }
                        checkBoxAdapter.updateList(dealsInSubCatList);
                        rv_deals_in.setAdapter(checkBoxAdapter);
                    }else if (rsp != null) {
                        Toast.makeText(context, ""+rsp.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<SubCategoryResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads one seller's details and copies them into the form and the shared selection fields.
     * The dependent lists are requested only after this, because their spinners and checkboxes
     * read those fields to preselect.
     */
    private void getDetailForEdit(String sellerId){
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            Call<SellerDetailResponse> call = RestManager.instance().sellerdetailsapp(sellerId);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
            call.enqueue(new Callback<SellerDetailResponse>() {
                @Override
                public void onResponse(Call<SellerDetailResponse> call, Response<SellerDetailResponse> response) {
                    SellerDetailResponse rsp = response.body();
                    progressDialog.dismiss();
                    if (rsp != null && "200".equals(rsp.getStatus())) {
                        // This local Seller hides the UserLocal field of the same name inside this
                        // callback.
                        Seller user = rsp.getSeller();
                        selectedMainCat = user.getDealsInMaincatId();
                        // The "" + prefix turns each value into a String, and a null value becomes
                        // the text null.
                        et_name.setText(""+user.getName());
                        et_email.setText(""+user.getEmail());
                        et_mobile.setText(""+user.getMobile());
                        et_address1.setText(""+user.getAddress1());
                        et_address2.setText(""+user.getAddress2());
                        et_city.setText(""+user.getCity());
                        et_state.setText(""+user.getState());
                        et_pincode.setText(""+user.getPincode());

                        et_baddress1.setText(""+user.getBddress1());
                        et_baddress2.setText(""+user.getBddress2());
                        // Set before setStateAdapter and getStates, so the later rebuilds can
                        // preselect them.
                        selectedCIty = user.getBcity();
                        selectedState = user.getBstate();
                        // Called here while mStateList may still be empty. getStates below refills
                        // it and calls this again.
                        setStateAdapter();
                        et_bpincode.setText(""+user.getBpincode());
                        et_show_room_name.setText(""+user.getCompanyname());
                        et_about_us.setText(""+user.getAboutus());
                        et_mobile.setText(""+user.getMobile());

                        et_banc_acc_no.setText(""+user.getBank_acc_no());
                        et_banc_name.setText(""+user.getBank_name());
                        et_banc_acc_name.setText(""+user.getAcc_name());
                        et_banc_ifsc.setText(""+user.getIfsc_code());
                        et_banc_acc_type.setText(""+user.getAcc_type());

                        showRoomLogoApiLink = user.getSellerbanner();

                        Picasso.get().load(user.getSellerbanner()).into(iv_image);
                        Picasso.get().load(user.getSellerlogo()).into(logo_image);

                        // Loaded before getMainCategoryList runs, so the first sub-category load
                        // can tick these ids.
                        if(rsp.getSeller().getDealsInSubCat() != null && user.getDealsInSubCat().size() > 0){
                            for(DealsInCat dealsIn: user.getDealsInSubCat())
                                selectedDealsIN.add(dealsIn.getCategoryId());
                        }
                        // Both requests run at the same time and share one progress dialog.
                        getStates();
                        getMainCategoryList();
                    }else if (rsp != null) {
                        Toast.makeText(context, ""+rsp.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<SellerDetailResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for storage read and write together through Dexter. Only when both are granted does it
     * open the photo source dialog. A permanent denial shows a toast pointing to Settings, and any
     * Dexter error is shown in a toast.
     */
    private void requestAllPermission(){
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    showPictureDialog();
                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(context, "Allow storage access in Settings to pick a photo", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing an explanation first.
                token.continuePermissionRequest();
            }
        }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Index 0 of the list opens the gallery and index 1 opens the camera. Both start activities
     * whose result comes back in onActivityResult.
     */
    private void showPictureDialog(){
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Select photo from gallery",
                "Capture photo from camera" };
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                choosePhotoFromGallary();
                                break;
                            case 1:
                                takePhotoFromCamera();
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    public void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);
    }

    private void takePhotoFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA);
    }

    /**
     * Routes the returned photo by request code, then by trigBy to either the banner or the logo.
     * It shows the photo and keeps the saved file path for the next submit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture keeps the previous photo and path.
        if (resultCode == RESULT_CANCELED)
        {
            return;
        }
        if (requestCode == GALLERY)
        {
            if (data != null)
            {
                Uri contentURI = data.getData();
                try {
                    // Any IOException while decoding leaves both paths unchanged and shows the
                    // "Failed!" toast.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), contentURI);
                    if(trigBy == IMAGE)
                    {
                        iv_image.setImageBitmap(bitmap);
                        imagePath = saveImage(bitmap);
                    }
                    else if(trigBy == LOGO)
                    {
                        logo_image.setImageBitmap(bitmap);
                        logoPath = saveImage(bitmap);
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    Toast.makeText(context, "Failed!", Toast.LENGTH_SHORT).show();
                }
            }

        }
        else if (requestCode == CAMERA)
        {
            // ACTION_IMAGE_CAPTURE without an output file returns only a small thumbnail bitmap in
            // the "data" extra, so that is what gets saved and uploaded.
            Bitmap bitmap = (Bitmap)data.getExtras().get("data");
            if(trigBy == IMAGE)
            {
                iv_image.setImageBitmap(bitmap);
                imagePath = saveImage(bitmap);
            }
            else if(trigBy == LOGO)
            {
                logo_image.setImageBitmap(bitmap);
                logoPath = saveImage(bitmap);

            }
        }
    }

    /**
     * Compresses the bitmap to JPEG in memory, writes it to a new file in IMAGE_DIRECTORY and
     * returns the file's absolute path. The folder is created first if it is missing.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The quality is 90 on the 0 to 100 JPEG scale.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File imageDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }

        try {
            // The file name is the current time in milliseconds plus ".jpg", so two saves in the
            // same millisecond would share one name.
            File f = new File(imageDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(f)) {
                fos.write(bytes.toByteArray());
                // Asks the media scanner to index the new file as image/jpeg, so gallery apps can
                // list it.
                MediaScannerConnection.scanFile(context,
                        new String[]{f.getPath()},
                        new String[]{"image/jpeg"}, null);
            }
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
            Toast.makeText(context, "Could not save the photo, pick it again", Toast.LENGTH_LONG).show();
        }
        // On an IOException the caller gets "". Its imagePath or logoPath is then reset, so the
        // photo is not uploaded, and the toast above says so.
        return "";
    }

    /**
     * Reuses the same dialog as the requests above.
     */
    @Override
    public void onResponseInProgress() {
        progressDialog.show();
    }

    @Override
    public void onResponseCompleted(Object object) {
        progressDialog.dismiss();
        String name = et_name.getText().toString();
        String email = et_email.getText().toString();
        user.setName(name);
        user.setEmail(email);
        user.setImage(showRoomLogoApiLink);
        Preference.saveUser(this,user);
        onBackPressed();
    }

    @Override
    public void onResponseFailed(FailureCodes codes) {
        progressDialog.dismiss();
    }
}
