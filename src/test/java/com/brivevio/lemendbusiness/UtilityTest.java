/*
 * Checks helpers used outside the screens: storing and clearing the signed-in seller, a
 * BookingData round trip through a Parcel, twelve-hour time strings from DateUtil, and the console
 * output of TestActivityKt.main.
 */
package com.brivevio.lemendbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.brivevio.lemendbusiness.controller.preferences.PrefManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.controller.utils.BookingData;
import com.brivevio.lemendbusiness.controller.utils.DateUtil;
import com.brivevio.lemendbusiness.view.activity.TestActivityKt;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Locale;

public class UtilityTest extends AppTest {

    @Test
    public void preferenceKeepsReturnsAndClearsTheUser() {
        assertNull(Preference.getUser(context));
        signIn();
        assertEquals("7", Preference.getUser(context).getId());
        assertEquals("Asha Rao", Preference.getUser(context).getName());
        new PrefManager(context).setCartId("c9");
        // Clearing through Preference also empties the cart id set through PrefManager, which then
        // reads as an empty string rather than null.
        Preference.instance(context).clear();
        assertNull(Preference.getUser(context));
        assertEquals("", new PrefManager(context).getCartId());
    }

    @Test
    public void bookingDataSurvivesAParcel() {
        // Runs twice, once with a null list of cities between and once with two cities, so both
        // cases must survive the parcel.
        for (String[] between : new String[][]{null, {"Pune", "Nashik"}}) {
            BookingData data = new BookingData();
            data.setCityFrom("Mumbai");
            data.setCityBetween(between == null ? null : Arrays.asList(between));
            data.setIsAgreed("yes");
            data.setVhlYear("2019");
            data.setTruckSelected(true);
            Parcel parcel = Parcel.obtain();
            data.writeToParcel(parcel, 0);
            // The position is rewound to 0 before reading; otherwise createFromParcel would start
            // at the end of what was written.
            parcel.setDataPosition(0);
            BookingData copy = BookingData.CREATOR.createFromParcel(parcel);
            assertEquals("Mumbai", copy.getCityFrom());
            // Compared with the original's own list, so the null case expects null back.
            assertEquals(data.getCityBetween(), copy.getCityBetween());
            assertEquals("yes", copy.getIsAgreed());
            assertEquals("2019", copy.getVhlYear());
            assertTrue(copy.isTruckSelected());
        }
    }

    @Test
    public void dateUtilGivesTwelveHourTimes() {
        // A US default locale makes the AM and PM markers English.
        Locale.setDefault(Locale.US);
        // 14 hours becomes 02 PM with both parts zero-padded, and hour 0 becomes 12 AM.
        assertEquals("02:05 PM", DateUtil.getTime(14, 5));
        assertEquals("12:00 AM", DateUtil.getTime(0, 0));
    }

    @Test
    public void testActivityMainPrintsDigitsThenLetters() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is swapped for a buffer and restored in finally, even if main throws.
        System.setOut(new PrintStream(printed));
        try {
            TestActivityKt.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // No separators or line breaks: the digits 0 to 4, then a to z.
        assertEquals("01234abcdefghijklmnopqrstuvwxyz", printed.toString());
    }
}
