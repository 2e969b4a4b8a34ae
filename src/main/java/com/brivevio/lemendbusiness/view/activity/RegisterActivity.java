/*
 * Collects eight text fields for a seller sign-up and sends them in one request. validate checks
 * the fields in on-screen order and stops at the first blank one with a toast naming it. It then
 * checks the mobile length, and only after that calls registerApi. registerApi checks
 * connectivity, shows a modal progress dialog and enqueues the call. When a body arrives, its
 * message is toasted, and the screen closes only on status "200".
 */
package com.brivevio.lemendbusiness.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.model.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A new seller's sign-up: every field is required and the mobile has 10 digits; on "200" it goes
 * back to the sign-in screen.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * Entry i labels fields[i]; this order must match the array built in onCreate and the argument
     * order passed to sellerregistration.
     */
    private static final String[] LABELS = {"Name", "Email", "Mobile", "Company name", "Address", "City", "State", "Password"};
    /**
     * Index of the mobile entry in both LABELS and fields; reordering the fields means updating
     * it.
     */
    private static final int MOBILE = 2;

    private EditText[] fields;
    private ProgressDialog progressDialog;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        context = this;
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays over the form until the reply or the failure callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Registering ...");
        ((TextView) findViewById(R.id.tv_title)).setText("Register");
        findViewById(R.id.back_img).setOnClickListener(v -> onBackPressed());
        fields = new EditText[]{findViewById(R.id.et_name), findViewById(R.id.et_email), findViewById(R.id.et_mobile),
                findViewById(R.id.et_company), findViewById(R.id.et_address), findViewById(R.id.et_city),
                findViewById(R.id.et_state), findViewById(R.id.et_password)};
        findViewById(R.id.btn_register).setOnClickListener(v -> validate());
    }

    private void validate() {
        String[] values = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // Values are trimmed, so a field holding only spaces counts as blank: "  " becomes ""
            // and the toast shows that field's label followed by " is required".
            values[i] = fields[i].getText().toString().trim();
            if (TextUtils.isEmpty(values[i])) {
                Toast.makeText(context, LABELS[i] + " is required", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Counts characters, not digits: "98765 4321" has 10 characters and passes, while
        // "+919876543210" has 13 and fails.
        if (values[MOBILE].length() != 10) {
            Toast.makeText(context, "Valid mobile is required", Toast.LENGTH_SHORT).show();
            return;
        }
        registerApi(values);
    }

    private void registerApi(String[] values) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            // Arguments follow LABELS order: name, email, mobile, company, address, city, state,
            // password.
            Call<CommonResponse> call = RestManager.instance().sellerregistration(values[0], values[1], values[2],
                    values[3], values[4], values[5], values[6], values[7]);
            progressDialog.show();
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse rsp = response.body();
                    progressDialog.dismiss();
                    // Retrofit gives a null body for non-2xx replies; only the HTTP code is
                    // logged, and the user sees no message.
                    if (rsp == null) {
                        Log.d("LSA", "error: " + response.code());
                        return;
                    }
                    // Prefixing "" prints "null" instead of throwing when the message is missing.
                    Toast.makeText(context, "" + rsp.getMsg(), Toast.LENGTH_LONG).show();
                    // Calling equals on the constant keeps a null status from throwing; any other
                    // status leaves the form filled so it can be corrected.
                    if ("200".equals(rsp.getStatus())) {
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // On a network or parse failure the dialog closes, but no toast is shown.
                    progressDialog.dismiss();
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
