/*
 * Extends Application but only holds three mutable static location strings, each initially empty.
 */
package com.brivevio.lemendbusiness.controller.utils;

import android.app.Application;

public class ConstantUtil extends Application {

    public static String latitude = "";
    public static String longitude = "";
    public static String currentLocality = "";
}
