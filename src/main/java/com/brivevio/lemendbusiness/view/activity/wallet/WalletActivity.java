/*
 * Fetches the signed-in seller's wallet balance once, on creation, and shows it in the summary
 * line of the shared list layout. getWallet checks connectivity, requests by the stored user id,
 * and on status "200" fills in and reveals the summary. Any other status shows the server message
 * as a toast. The list and no-data views of the layout are not touched here.
 */
package com.brivevio.lemendbusiness.view.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.model.wallet_resp.WalletResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "My Wallet": the signed-in seller's wallet balance. The profile's "Buy Products Here" row opens
 * it too (extra "from" = "shop").
 */
public class WalletActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context = this;
        ((TextView) findViewById(R.id.tv_title)).setText("My Wallet");
        findViewById(R.id.back_img).setOnClickListener(v -> onBackPressed());
        progressBar = findViewById(R.id.progress_bar);
        getWallet();
    }

    private void getWallet() {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            // The id comes from the user saved in preferences, so a signed-in user is expected.
            Call<WalletResp> call = RestManager.instance().getWallet(Preference.getUser(context).getId());
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<WalletResp>() {
                @Override
                public void onResponse(Call<WalletResp> call, Response<WalletResp> response) {
                    WalletResp rsp = response.body();
                    progressBar.setVisibility(View.GONE);
                    // On a null body, as on an HTTP error, the summary is not filled; only the
                    // code is logged.
                    if (rsp == null) {
                        Log.d("LSA", "error: " + response.code());
                        return;
                    }
                    if ("200".equals(rsp.getStatus())) {
                        TextView tv_summary = findViewById(R.id.tv_summary);
                        // The balance string is shown unparsed: "1200.50" reads "Wallet Balance :
                        // ₹1200.50".
                        tv_summary.setText("Wallet Balance : ₹" + rsp.getBalance());
                        tv_summary.setVisibility(View.VISIBLE);
                    } else {
                        // Prefixing "" prints "null" instead of throwing when the message is
                        // missing.
                        Toast.makeText(context, "" + rsp.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<WalletResp> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("LSA", "error: " + t.getMessage());
                }
            });
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
