/*
 * Drives the app's screens under Robolectric against a mock web server, using each screen the way
 * a seller would. The test types into fields, clicks buttons and bottom tabs, then checks toasts,
 * view text and visibility, the form fields the server recorded, and which activity opens next. A
 * script's answer is set with reply before the click that calls it. A script with no answer set,
 * or set to null, ends in an error status, and the tests use that to check that a failed call
 * changes nothing. Most tests try a refused or failed case first, then the successful one on the
 * same screen.
 */
package com.brivevio.lemendbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivevio.lemendbusiness.controller.preferences.PrefManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.view.activity.HomePageActivity;
import com.brivevio.lemendbusiness.view.activity.LoginActivity;
import com.brivevio.lemendbusiness.view.activity.OTPActivity;
import com.brivevio.lemendbusiness.view.activity.RegisterActivity;
import com.brivevio.lemendbusiness.view.activity.ServiceDetailActivity;
import com.brivevio.lemendbusiness.view.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

public class ScreensTest extends AppTest {

    @Test
    public void firstLaunchShowsTheSlidesThenLoginAndALaterLaunchOpensHome() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        // The welcome pager holds three slides.
        assertEquals(3, pager.getAdapter().getCount());
        // Next moves the pager from the first slide (item 0) to the second, so the current item
        // becomes 1.
        click(welcome, R.id.btn_next);
        assertEquals(1, pager.getCurrentItem());
        click(welcome, R.id.btn_skip);
        assertOpens(welcome, LoginActivity.class);
        // Skipping to login clears the first-launch flag, so the later launch below no longer
        // shows the slides.
        assertFalse(new PrefManager(context).isFirstTimeLaunch());

        signIn();
        // With the flag cleared and a seller stored by signIn, a new welcome screen goes straight
        // to home and finishes itself, so back cannot return to it.
        WelcomeActivity later = start(WelcomeActivity.class);
        assertOpens(later, HomePageActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void signInRefusesAShortMobileAndStoresTheSeller() {
        LoginActivity login = start(LoginActivity.class);
        // Nine digits is one short of a valid mobile. The zero request count below shows the check
        // runs before anything is sent to the server.
        type(login, R.id.et_mobile, "987654321");
        type(login, R.id.et_password, "secret");
        click(login, R.id.button);
        assertEquals("Valid mobile is required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        // Status and msg come back as strings. With status 400 the screen shows msg as a toast and
        // stores no seller.
        reply("sellerlogin.php", "{'status':'400','msg':'Wrong mobile or password'}");
        type(login, R.id.et_mobile, "9876543210");
        click(login, R.id.button);
        settle();
        assertEquals("Wrong mobile or password", ShadowToast.getTextOfLatestToast());
        assertNull(Preference.getUser(context));

        // A 200 reply carrying a seller object is what signs in, and that seller's uid 7 becomes
        // the id later calls send.
        reply("sellerlogin.php", "{'status':'200','msg':'ok','seller':{'uid':'7','fname':'Asha','lname':'Rao',"
                + "'email':'asha@example.com','mobile':'9876543210','sellerlogo':''}}");
        click(login, R.id.button);
        settle();
        // Index 1, because the refused attempt sent nothing and the failed attempt against the 400
        // reply was recorded first.
        RecordedRequest request = requests("sellerlogin.php").get(1);
        // The mobile number goes out under the form field named email.
        assertEquals("9876543210", field(request, "email"));
        assertEquals("secret", field(request, "password"));
        // The stored name joins fname and lname with a space, so "Asha" and "Rao" give "Asha Rao".
        assertEquals("Asha Rao", Preference.getUser(context).getName());
        assertOpens(login, HomePageActivity.class);
    }

    @Test
    public void registerRefusesAnEmptyFieldThenGoesBackToLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.ll_sign_up);
        // next returns the intent the sign-up click started, and passing it to start opens the
        // register screen with the same extras.
        Intent intent = next(login);
        RegisterActivity register = start(RegisterActivity.class, intent);
        // The two arrays pair up by index. Password is left out so the first click stops at its
        // check.
        int[] fields = {R.id.et_name, R.id.et_email, R.id.et_mobile, R.id.et_company, R.id.et_address, R.id.et_city, R.id.et_state};
        String[] values = {"Ravi Kumar", "ravi@example.com", "9123456780", "Ravi Repairs", "12 MG Road", "Pune", "Maharashtra"};
        for (int i = 0; i < fields.length; i++) {
            type(register, fields[i], values[i]);
        }
        click(register, R.id.btn_register);
        assertEquals("Password is required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        reply("sellerregistration.php", "{'status':'200','msg':'Registered'}");
        type(register, R.id.et_password, "pw123");
        click(register, R.id.btn_register);
        settle();
        // Index 0, because the refused click sent nothing and this is the only registration
        // request.
        RecordedRequest request = requests("sellerregistration.php").get(0);
        // The form sends the mobile as mobile_no and the company as companyname.
        assertEquals("9123456780", field(request, "mobile_no"));
        assertEquals("Ravi Repairs", field(request, "companyname"));
        // A successful registration finishes the screen, leaving login underneath.
        assertTrue(register.isFinishing());
    }

    @Test
    public void homeShowsTheCountersAndTheUnseenBadge() {
        signIn();
        // Error statuses leave the counters as they are.
        HomePageActivity failed = start(HomePageActivity.class);
        settle();
        assertEquals("0", text(failed, R.id.tv_total_booking));

        // The argument to home ends up as the unseen-bookings badge, "4" here.
        HomePageActivity home = home("4");
        // The home call carries the stored seller's uid 7 as sellerid.
        assertEquals("7", field(requests("sellerhome.php").get(0), "sellerid"));
        assertEquals("9", text(home, R.id.tv_total_booking));
        assertEquals("2", text(home, R.id.tv_pending_booking));
        assertEquals("1", text(home, R.id.tv_cancel_orders));
        assertEquals("5400", text(home, R.id.tv_payment_received));
        assertEquals("4", text(home, R.id.tv_notification));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_notification).getVisibility());

        HomePageActivity none = home("0");
        // A count of "0" hides the badge rather than showing zero.
        assertEquals(View.GONE, none.findViewById(R.id.tv_notification).getVisibility());
    }

    @Test
    public void backFromBookingsReselectsHome() {
        HomePageActivity home = home("0");
        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        // Clicking a bottom item selects it and changes the title to that tab's name.
        click(home, R.id.nav_booking);
        settle();
        assertEquals(R.id.nav_booking, navigation.getSelectedItemId());
        assertEquals("Bookings", text(home, R.id.title));
        // Back from a tab other than home returns to home instead of leaving the activity.
        home.onBackPressed();
        settle();
        assertEquals(R.id.nav_home, navigation.getSelectedItemId());
        assertEquals("Home", text(home, R.id.title));
        // On the home tab one back press does not finish the activity, but a second one does.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bookingsListsRowsOrTheEmptyStateAndOpensABooking() {
        HomePageActivity home = home("0");
        // An error status leaves the list as it is.
        reply("sellerbookinglist.php", null);
        click(home, R.id.nav_booking);
        click(home, R.id.nav_home);
        reply("sellerbookinglist.php", "{'status':'200','bookinglist':["
                + "{'bookingid':'B1','servicename':'AC repair','booking_status':'Pending','isseen':'0'},"
                + "{'bookingid':'B2','servicename':'Plumbing','booking_status':'Completed','isseen':'1'}]}");
        click(home, R.id.nav_booking);
        settle();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // Rows are laid out only after the reply arrives, so the test waits for both entries to
        // appear as children.
        await(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_data).getVisibility());
        // Child 1 is the second entry, B2. Clicking it starts the booking detail screen with that
        // id under the extra "bid".
        list.getChildAt(1).performClick();
        Intent intent = next(home);
        assertEquals(ServiceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("B2", intent.getStringExtra("bid"));

        // An empty bookinglist array shows the no-data panel instead of rows.
        reply("sellerbookinglist.php", "{'status':'200','bookinglist':[]}");
        click(home, R.id.nav_home);
        click(home, R.id.nav_booking);
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_data).getVisibility());
    }

    /**
     * Signs in and sets the seen and detail replies before building the screen, so both answers
     * are in place when the screen calls those scripts during setup. The given status goes into
     * bookingDet.booking_status and decides which action panel shows. The controller is returned
     * so a test can drive the rest of the lifecycle.
     */
    private ActivityController<ServiceDetailActivity> booking(String status) {
        signIn();
        reply("sellermark-isseen.php", "{'status':'200','msg':'Seen'}");
        // serviceAttributes is a single object holding one attribute with one value, and
        // serviceimage lists one image URL.
        reply("bookingDetail.php", "{'status':'200','bookingDetail':{'bookingid':'B1','servicename':'AC repair',"
                + "'sellername':'Asha Rao','payment_terms':'On Arrival','serviceAttributes':{'atr_id':'0001','attrname':'Type',"
                + "'attrvalues':[{'atr_val_id':'0003','attrvalname':'Split'}]},'serviceimage':[{'imageUrl':'http://127.0.0.1:9/a.jpg'}],'bookingDet':{"
                + "'booking_status':'" + status + "','payment_status':'Unpaid','booking_date':'2026-12-20','timeslot':'10:00',"
                + "'estimation_amount':'850','otp':'4321','fname':'Meera','mobile':'9000000001','city':'Pune'}}}");
        ActivityController<ServiceDetailActivity> detail = Robolectric.buildActivity(ServiceDetailActivity.class, new Intent().putExtra("bid", "B1")).setup();
        settle();
        return detail;
    }

    @Test
    public void aPendingBookingIsAccepted() {
        signIn();
        // Error statuses leave the booking's panels hidden.
        ServiceDetailActivity failed = start(ServiceDetailActivity.class, new Intent().putExtra("bid", "B1"));
        settle();
        assertEquals(View.GONE, failed.findViewById(R.id.ll_acceptRejectLayout).getVisibility());

        // The count of running timers is taken before the detail screen opens, as the baseline the
        // last checks compare against.
        long timers = timers();
        ActivityController<ServiceDetailActivity> screen = booking("Pending");
        ServiceDetailActivity detail = screen.get();
        // Opening a booking marks it seen, sending its id as bookingid.
        assertEquals("B1", field(awaitRequest("sellermark-isseen.php"), "bookingid"));
        assertEquals("Booking Id : B1", text(detail, R.id.tv_serviceId));
        // A Pending booking shows accept and reject and hides the status changer.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_acceptRejectLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_changeStatus).getVisibility());
        click(detail, R.id.tv_acceptBtn);
        // An error status reloads nothing.
        assertEquals(2, requests("bookingDetail.php").size());
        reply("selleracceptrejectbooking.php", "{'status':'200','msg':'Accepted'}");
        click(detail, R.id.tv_acceptBtn);
        RecordedRequest request = awaitRequest("selleracceptrejectbooking.php");
        // Accept goes out as status "Accept" with the stored seller's id 7.
        assertEquals("Accept", field(request, "status"));
        assertEquals("7", field(request, "sellerid"));
        // The reload's banner timer replaces the first one, and leaving the screen stops it.
        assertEquals(3, requests("bookingDetail.php").size());
        await(() -> timers() == timers + 1);
        // Pausing, stopping and destroying the screen brings the timer count back to the baseline.
        screen.pause().stop().destroy();
        await(() -> timers() == timers);
    }

    @Test
    public void inProcessNeedsTheCustomersOtp() {
        ServiceDetailActivity detail = booking("Accepted").get();
        // An Accepted booking shows the status changer.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_changeStatus).getVisibility());
        AppCompatSpinner status = detail.findViewById(R.id.sp_status);
        // Option 1 of the status spinner is the one that goes out as "In Process". settle lets the
        // selection take effect before the click.
        status.setSelection(1);
        settle();
        click(detail, R.id.tv_applyAction);
        // With the OTP field empty the action is refused on the device, so no request reaches the
        // script.
        assertEquals("Otp is required", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("sellermakeinprocessbooking.php").isEmpty());

        type(detail, R.id.et_otp, "4321");
        // No reply is set yet for this script, so this attempt fails.
        click(detail, R.id.tv_applyAction);
        // An error status keeps the typed OTP to send again.
        assertEquals("4321", text(detail, R.id.et_otp));
        reply("sellermakeinprocessbooking.php", "{'status':'200','msg':'In process'}");
        click(detail, R.id.tv_applyAction);
        RecordedRequest request = awaitRequest("sellermakeinprocessbooking.php");
        // The server receives the chosen status and the typed OTP.
        assertEquals("In Process", field(request, "status"));
        assertEquals("4321", field(request, "otp"));
    }

    @Test
    public void otpScreenOpensHomeForTheGivenOtpOnly() {
        // The expected OTP arrives under the extra key "opt" and is shown pre-filled in the pin
        // view.
        OTPActivity otp = start(OTPActivity.class, new Intent().putExtra("opt", "5678"));
        assertEquals("5678", text(otp, R.id.pinview));
        type(otp, R.id.pinview, "1234");
        click(otp, R.id.button);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong OTP starts no activity, so next gives null.
        assertNull(next(otp));
        type(otp, R.id.pinview, "5678");
        click(otp, R.id.button);
        assertOpens(otp, HomePageActivity.class);
    }

    @Test
    public void paymentsListsItsRowsAndProfileShowsTheSellerAndLogsOut() {
        HomePageActivity home = home("0");
        click(home, R.id.nav_notification);
        settle();
        RecyclerView payments = home.findViewById(R.id.rv_transactions);
        // The payments tab fills its list with three transaction rows once the replies arrive.
        await(() -> payments.getChildCount() == 3);

        click(home, R.id.nav_profile);
        settle();
        assertEquals("Asha Rao", text(home, R.id.tv_user_name));
        RecyclerView menu = home.findViewById(R.id.recyclerview);
        // The second profile row's title carries the cart count, "My Cart (3)". That count is
        // filled in later than the rows, hence the wait.
        await(() -> menu.getChildCount() > 1
                && "My Cart (3)".equals(((TextView) menu.getChildAt(1).findViewById(R.id.title)).getText().toString()));
        // Coming back to the profile shows its rows once.
        click(home, R.id.nav_notification);
        home.onBackPressed();
        settle();
        // Nine items means the profile rows were added once. Adding them again on return would
        // double the count.
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        click(home, R.id.tv_logout);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirming the logout dialog clears the stored seller and opens login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(Preference.getUser(context));
        assertOpens(home, LoginActivity.class);
    }
}
