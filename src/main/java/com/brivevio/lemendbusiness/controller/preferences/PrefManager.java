/*
 * Reads and writes a few flags and strings in the private SharedPreferences file named by
 * PrefConst.prefName, which is the same file Preference uses. The constructor opens that file.
 * Getters supply a default when a key is missing: true for the first-launch flag, false for the
 * other flags, and an empty string for string values.
 */
package com.brivevio.lemendbusiness.controller.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    SharedPreferences pref;

    SharedPreferences.Editor editor;
    Context _context;

    // shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public PrefManager(Context context) {
        this._context = context;
        // The same mode Preference uses for this file.
        pref = _context.getSharedPreferences(PrefConst.prefName, PRIVATE_MODE);
        // One editor is created here and reused by every setter. Each setter calls commit, so its
        // change is written synchronously before the setter returns.
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(PrefConst.IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(PrefConst.IS_FIRST_TIME_LAUNCH, true);
    }

    // don't show again

    public void setDontShowAgain(boolean isDontShow) {
        editor.putBoolean(PrefConst.dontShowAgain, isDontShow);
        editor.commit();
    }

    public boolean getDontShowAgain() {
        return pref.getBoolean(PrefConst.dontShowAgain, false);
    }

    // get and set values

    public void setValue(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getValue(String key) {
        // A missing key also yields an empty string, so callers cannot tell an absent value from a
        // stored empty one.
        return pref.getString(key, "");
    }

    // skipped flag

    public void setSkipped(boolean isSkipped) {
        editor.putBoolean(PrefConst.skipped, isSkipped);
        editor.commit();
    }

    public boolean isSkipped() {
        return pref.getBoolean(PrefConst.skipped, false);
    }

    public void setCartId(String id) {
        editor.putString(PrefConst.CART_ID, id);
        editor.commit();
    }

    public String getCartId() {
        return pref.getString(PrefConst.CART_ID, "");
    }

}
