/*
 * Stores a UserLocal as Gson JSON under USER_ITEM_PREF, in the same preferences file that
 * PrefManager uses. saveUser writes with apply, so the write finishes asynchronously. getUser
 * returns null when nothing has been saved. clear needs instance to have run first, because only
 * instance sets sharedPref. clear then wipes every key in the file, including PrefManager's flags
 * and cart id.
 */
package com.brivevio.lemendbusiness.controller.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brivevio.lemendbusiness.controller.utils.UserLocal;

public class Preference {

    private static SharedPreferences preferences = null;

    static SharedPreferences sharedPref;

    public static SharedPreferences getPreference(final Context ctx) {
        // Caches the preferences of the first context passed in a static field, and later calls
        // ignore their context.
        if (null == preferences)
            preferences = ctx.getSharedPreferences(PrefConst.prefName, Context.MODE_PRIVATE);
        return preferences;
    }

    public static void saveUser(final Context ctx, UserLocal user) {
        Gson gson = new Gson();

        String json = gson.toJson(user);

        //Set the values
        getPreferences(ctx).edit().putString(PrefConst.USER_ITEM_PREF, json).apply();
    }

    private static SharedPreferences getPreferences(final Context ctx) {
        return ctx.getSharedPreferences(PrefConst.prefName, Context.MODE_PRIVATE);
    }

    public static UserLocal getUser(final Context ctx) {
        SharedPreferences preferences = getPreferences(ctx);

        // The null default lets getUser tell a missing record apart from stored JSON.
        String json = preferences.getString(PrefConst.USER_ITEM_PREF, null);

        if (json == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(json, UserLocal.class);
    }

    // common pref

    public static Preference instance(final Context ctx) {
        if (null == sharedPref) {
            sharedPref = ctx.getSharedPreferences(PrefConst.prefName, Context.MODE_PRIVATE);

            return new Preference();
        } else {
            return new Preference();
        }
    }

    public void clear() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
    }
}
