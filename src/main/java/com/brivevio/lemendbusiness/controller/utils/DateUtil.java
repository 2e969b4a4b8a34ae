/*
 * Formats an hour and minute as 12-hour text with an AM/PM marker in the default locale; for
 * example, in an English locale, getTime(14, 5) gives "02:05 PM".
 */
package com.brivevio.lemendbusiness.controller.utils;

import android.app.Application;

import java.sql.Time;
import java.text.Format;
import java.text.SimpleDateFormat;

public class DateUtil extends Application {


    public static String getTime(int hr, int min) {
        Time tme = new Time(hr, min, 0);//seconds by default set to zero
        Format formatter;
        formatter = new SimpleDateFormat("hh:mm a");
        return formatter.format(tme);
    }
}
