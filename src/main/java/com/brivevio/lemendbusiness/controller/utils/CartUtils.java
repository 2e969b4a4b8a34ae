/*
 * Fetches the cart item count from the server for the cart id saved through PrefManager, and
 * passes it to a ValueListener as a decimal string. The request is queued with Retrofit's enqueue,
 * so getCartInfo returns at once and the listener fires later from onResponse. Without a network
 * connection, only a toast is shown and the listener is not called.
 */
package com.brivevio.lemendbusiness.controller.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck;
import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.PrefManager;
import com.brivevio.lemendbusiness.model.cart.CartQuantityResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartUtils {


    public static void getCartInfo(final Context context, final ValueListener valueListener) {
        PrefManager prefManager = new PrefManager(context);

        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            RestManager.instance()
                    .getCartQuantity(prefManager.getCartId())
                    .enqueue(new Callback<CartQuantityResponse>() {
                        @Override
                        public void onResponse(Call<CartQuantityResponse> call, Response<CartQuantityResponse> response) {
                            // Retrofit's body() is null for a non-2xx HTTP response, so such a
                            // response takes the else branch and reports "0".
                            CartQuantityResponse response1 = response.body();
                            if (response1 != null && "200".equals(response1.getStatus())) {

                                // Starts at 0 so that an unusable total falls through to "0". For
                                // example, "abc" or a null total throws NumberFormatException,
                                // which is logged, and the listener gets "0", while "7" yields
                                // "7".
                                int totalRecords = 0;
                                try {
                                    totalRecords = Integer.valueOf(response1.getTotalrecords());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                // Negative totals are reported as "0" as well.
                                if (totalRecords <= 0) {
                                    valueListener.listen("0");
                                } else {
                                    valueListener.listen("" + totalRecords);
                                }
                            } else {
                                valueListener.listen("0");
                            }
                        }

                        // On a network or conversion failure the error is only logged, and the
                        // listener is not called at all.
                        @Override
                        public void onFailure(Call<CartQuantityResponse> call, Throwable t) {
                            Log.d("LSA", "error: " + t.getMessage());
                        }
                    });
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Receives the count as a string and is invoked at most once per getCartInfo call.
     */
    public interface ValueListener {
        void listen(String value);
    }

}
