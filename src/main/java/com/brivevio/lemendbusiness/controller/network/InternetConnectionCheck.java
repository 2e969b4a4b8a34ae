/*
 * Reports whether the device has a connected Wi-Fi or mobile data network by scanning every
 * network that ConnectivityManager lists; ApiManager checks it before sending a request.
 */
package com.brivevio.lemendbusiness.controller.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnectionCheck {

    public static boolean haveNetworkConnection(Context ctx) {

        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();


        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        // Type names are compared case-insensitively, and only WIFI and MOBILE count. A device
        // connected only through another type, such as Ethernet, yields false.
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        if (haveConnectedWifi || haveConnectedMobile) {
            return true;
        } else {
            return false;
        }
    }
}
