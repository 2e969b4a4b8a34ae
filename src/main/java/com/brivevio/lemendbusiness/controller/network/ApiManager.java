/*
 * Sends a service listing to the server as one multipart request and reports the outcome through a
 * ResponseProgressListner, with a Toast shown at each end state. addService checks connectivity
 * with InternetConnectionCheck, turns Bundle values and file paths into parts with
 * MultiPartHelperClass, gets the Api call from RestManager.instance(), then enqueues it. When
 * online, the listener gets onResponseInProgress once and then exactly one of onResponseCompleted
 * or onResponseFailed; when offline, it gets only onResponseFailed.
 */
package com.brivevio.lemendbusiness.controller.network;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.brivevio.lemendbusiness.model.CommonResponse;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiManager {

    private static final String TAG = ApiManager.class.getCanonicalName();
    /**
     * Each Bundle key is read with an empty-string default, so a missing key reaches
     * getRequestBody as "" rather than null. serviceImageFilePath must not be null, because new
     * File(null) throws NullPointerException before any request exists.
     */
    public static void addService(final Context context, Bundle reqBody, String serviceImageFilePath, ArrayList<String> serviceImagesFPath, final ResponseProgressListner listner){
        if(InternetConnectionCheck.haveNetworkConnection(context)) {
            Call<CommonResponse> call = RestManager.instance().selleraddservice(
                    MultiPartHelperClass.getRequestBody(reqBody.getString("sellerid", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("id", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("cat_id", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("attr_ids", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("attr_val_ids", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("servicename", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("totalcost", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("dis_per", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("discountvalue", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("offeredcost", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("booking_amount", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("payment_term", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("shortdesc", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("servicedesc", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("inclusion", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("exclusion", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("term_conditions", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("price_info", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("open_days", "")),
                    MultiPartHelperClass.getRequestBody(reqBody.getString("time_slot", "")),
                    MultiPartHelperClass.getMultipartData(new File(serviceImageFilePath), "service_image"),
                    MultiPartHelperClass.convertImagesToMultiPart(serviceImagesFPath, "service_images")
            );
            // Signalled after the call is built and before enqueue, so an exception while building
            // the parts means this callback never fires.
            listner.onResponseInProgress();
            // enqueue sends the request off the main thread, and on Android Retrofit delivers both
            // callbacks on the main thread, which is why they can show Toasts directly.
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse res = response.body();
                    // error responses carry no body
                    if (res == null) {
                        Toast.makeText(context, "Try Again !", Toast.LENGTH_SHORT).show();
                        listner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    } else if (res.getStatus().equals("200")) {
                        // Only the literal status "200" counts as success. The listener receives
                        // the Integer 1, which the raw listener type accepts.
                        listner.onResponseCompleted(1);
                        Log.d(TAG, "Successfully Created");
                        Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
                    } else if (res.getStatus().equals("400")) {
                        // For "400" the server's own message is shown, but the failure code is
                        // still RESPONSE_NULL, so listeners cannot tell it apart from a missing
                        // body. Any other status, for example "500", falls to the generic branch.
                        Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
                        listner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    } else {
                        Toast.makeText(context, "Try Again !", Toast.LENGTH_SHORT).show();
                        listner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Reached on transport errors or a body that cannot be parsed, not on HTTP
                    // error codes, which arrive in onResponse instead; this path maps to
                    // API_ERROR.
                    Toast.makeText(context, "Unable to reach servers. Try Again !", Toast.LENGTH_SHORT).show();
                    listner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        }
        else {
            // Offline, no call is built, and the listener gets NO_INTERNET without a preceding
            // onResponseInProgress.
            Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show();
            listner.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

}
