/*
 * Checks a one-time code typed into a Pinview against the code passed in the launching intent, and
 * opens HomePageActivity when they match. onCreate reads the extras, wires the back arrow and the
 * verify button, and prefills the Pinview with the received code when there is one.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.goodiebag.pinview.Pinview;
import com.brivevio.lemendbusiness.R;

public class OTPActivity extends AppCompatActivity {

    @BindView(R.id.tv_resend_otp)
     TextView tv_resend_otp;
    private Context context;
    private ProgressDialog progressDialog;
    ImageView back_img;
    private String receivedOtp;
    private String mobile;

    Button button;
    Pinview pinview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Verifying ...");
        context = this;

        // Read from the extras keyed "opt" and "mobile"; with no extras both stay null.
        if (getIntent().getExtras() != null) {
            receivedOtp = getIntent().getExtras().getString("opt");
            mobile = getIntent().getExtras().getString("mobile");
        }

        back_img=findViewById(com.brivevio.mclapbusiness.R.id.back_img);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        pinview=findViewById(R.id.pinview);

        button=findViewById(R.id.button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or missing received code fails every attempt. Otherwise the Pinview
                // value must match exactly: received "1234" with "1243" entered shows "Invalid
                // OTP".
                if (TextUtils.isEmpty(receivedOtp) || !receivedOtp.equals(pinview.getValue())) {
                    Toast.makeText(context, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(OTPActivity.this,HomePageActivity.class);
                // This screen is not finished, so Back from the home page returns here.
                startActivity(intent);
            }
        });
        // Because of the prefill, when a code arrived, pressing the button at once passes the
        // check.
        if (!TextUtils.isEmpty(receivedOtp)) {
            pinview.setValue(receivedOtp);
        }
        tv_resend_otp.setOnClickListener(view -> {
        });
    }
}
