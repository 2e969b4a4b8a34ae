/*
 * Signs a seller in with a mobile number and password. onCreate binds the views and wires the
 * sign-up link and the submit button. The button's handler checks the inputs locally, and only
 * when those checks pass does loginApi send them through RestManager. On a status "200" reply the
 * seller's details are stored with Preference.saveUser and HomePageActivity replaces this screen;
 * any other outcome keeps the user here with a toast. The progress dialog and context are set in
 * onCreate and read later from the network callbacks, so onCreate must run before loginApi.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.controller.utils.UserLocal;
import com.brivevio.lemendbusiness.model.SelectCountryModelClass;
import com.brivevio.lemendbusiness.model.seller_login.Seller;
import com.brivevio.lemendbusiness.model.seller_login.SellerLoginResponse;
import com.brivevio.lemendbusiness.view.adapter.SelectCountryRecycleAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate through LoginActivity_ViewBinding, along with
     * et_password and ll_sign_up; these fields hold null before that call.
     */
    @BindView(R.id.et_mobile)     EditText et_mobile;

    @BindView(R.id.et_password)     EditText et_password;


    @BindView(R.id.ll_sign_up)LinearLayout ll_sign_up;



    /**
     * Built non-cancelable in onCreate so the user cannot dismiss it while a login request is in
     * flight; loginApi shows it and both callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    private Context context;

    Dialog slideDialog;

    LinearLayout sppiner;

    Button button;

    Spinner spinner;

    ImageView img;
    TextView txt;

    /**
     * Parallel arrays read by the same index: entry 0 pairs a flag drawable with the name "India"
     * and the code "+91".
     */
    private Integer[] image = {R.drawable.ic_india};
    private String[] country_name = {"India"};
    private String[] country_code = {"+91"};
    private SelectCountryRecycleAdapter bAdapter;
    private RecyclerView recyclerView;
    private ArrayList<SelectCountryModelClass> selectCountryModelClasses;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because binding looks up et_mobile, et_password and
        // ll_sign_up in the inflated layout.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Validating ...");
        context = this;

        button = findViewById(R.id.button);
        img = findViewById(R.id.image);
        txt = findViewById(R.id.country_code);


        ll_sign_up.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String mobile = et_mobile.getText().toString().trim();
                String password = et_password.getText().toString().trim();


                // Checks run in order and stop at the first failure, so only one toast appears per
                // tap.
                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(context, "Mobile is required", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the trimmed length is checked, not the characters: "  9876543210 " trims to
                // 10 characters and passes, while "987654321" (9 characters) shows "Valid mobile
                // is required".
                if (mobile.length()!=10){
                    Toast.makeText(context, "Valid mobile is required", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(context, "Password is required", Toast.LENGTH_SHORT).show();
                    return;
                }
                loginApi(mobile, password);
            }
        });
    }

    /**
     * Sends nothing when InternetConnectionCheck reports no connection and shows a toast instead.
     * Otherwise the call is queued asynchronously, and Retrofit on Android delivers its callbacks
     * on the main thread, so they can touch views directly.
     */
    private void loginApi(String mobile, String password){
        if (InternetConnectionCheck.haveNetworkConnection(LoginActivity.this)) {

            Call<SellerLoginResponse> call = RestManager.instance().sellerlogin(mobile, password);
            // Shown after the call is built; onResponse and onFailure each dismiss it first, so it
            // is hidden on every outcome.
            progressDialog.show();
            call.enqueue(new Callback<SellerLoginResponse>() {
                @Override public void onResponse(Call<SellerLoginResponse> call, Response<SellerLoginResponse> response) {
                    SellerLoginResponse loginResponse = response.body();
                    progressDialog.dismiss();

                    // Error responses carry no parsed body
                    if (loginResponse == null) {
                        Log.d("LSA", "error: " + response.code());
                        Toast.makeText(context, "Login failed, try again", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Status is compared as a string with the constant first, so a null status
                    // falls to the else branch instead of throwing.
                    if ("200".equals(loginResponse.getStatus())) {

                        Intent intent = new Intent(context, HomePageActivity.class);
                        Seller seller= loginResponse.getSeller();
                        // The display name is first and last name joined by one space, e.g. fname
                        // "A" and lname "B" give "A B".
                        UserLocal userLocal = new UserLocal(seller.getUid(),
                                seller.getFname()+" "+seller.getLname(),
                                seller.getEmail(),
                                seller.getMobile(),
                                seller.getSellerlogo());
                        Preference.saveUser(context, userLocal);
                        // CLEAR_TOP with NEW_TASK plus finish() keeps the login screen off the
                        // back stack, so Back from the home page does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();

                    } else {
                        // Prefixing "" turns a null message into the text "null" rather than
                        // passing null to the toast.
                        Toast.makeText(context, "" + loginResponse.getMsg(),
                                Toast.LENGTH_LONG).show();
                    }
                }

                // Retrofit calls this for transport errors such as no connection or an unparseable
                // body; HTTP error codes arrive in onResponse instead.
                @Override public void onFailure(Call<SellerLoginResponse> call, Throwable t) {
                    progressDialog.dismiss();

                    Log.d("LSA", "error: " + t.getMessage());
                    Toast.makeText(context, "Login failed, try again", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(LoginActivity.this, "Check your internet connection",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the chosen flag and dialing code in img and txt, then closes slideDialog; img and txt
     * are assigned in onCreate, so this must run after it.
     */
    public void selectedCountry(Integer flag, String code) {
        img.setImageResource(flag);
        txt.setText(code);
        slideDialog.dismiss();
    }


}
