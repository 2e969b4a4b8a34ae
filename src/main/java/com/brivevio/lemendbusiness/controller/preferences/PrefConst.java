/*
 * Holds the SharedPreferences file name and the key strings. PrefManager and Preference both open
 * the file named by prefName, so all of these keys live in one file.
 */
package com.brivevio.lemendbusiness.controller.preferences;

public class PrefConst {

    public static String prefName = "www.com.lemend";

    public static final String CART_ID = "cart_id";
    public static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    public static final String dontShowAgain = "dntshowagain";
    public static final String skipped = "skipped";
    public static final String USER_ITEM_PREF = "lemend_user";

    public static final String useShipAdrForBilling = "useShipAdrForBilling";


}
