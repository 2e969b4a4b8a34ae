/*
 * Runs the seller app's screens under Robolectric, queuing canned JSON replies per endpoint on the
 * mock server. It checks both what each screen shows and which form fields it sends. The flows
 * cover the profile form, the service list, adding and editing a service, a service's detail page,
 * and the rows of the profile tab. Those rows open orders, cart, wallet, web pages, sharing and
 * the store. Helpers wrap spinner selection, checkbox lookup inside recycler rows, and a trip
 * through the file picker whose result is fed back to the calling screen. Waits follow most steps
 * because replies and list layouts arrive asynchronously.
 */
package com.brivevio.lemendbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.controller.preferences.PrefManager;
import com.brivevio.lemendbusiness.controller.utils.AddServiceUtil;
import com.brivevio.lemendbusiness.view.activity.AddServiceActivity;
import com.brivevio.lemendbusiness.view.activity.AddServiceDetailActivity;
import com.brivevio.lemendbusiness.view.activity.EditProfileActivity;
import com.brivevio.lemendbusiness.view.activity.HomePageActivity;
import com.brivevio.lemendbusiness.view.activity.ManageProductsActivity;
import com.brivevio.lemendbusiness.view.activity.ManageServiceActivity;
import com.brivevio.lemendbusiness.view.activity.OrderDetailsActivity;
import com.brivevio.lemendbusiness.view.activity.WebViewActivity;
import com.brivevio.lemendbusiness.view.activity.e_myorder.OrderListActivity;
import com.brivevio.lemendbusiness.view.activity.orderprocess.CartActivity;
import com.brivevio.lemendbusiness.view.activity.wallet.WalletActivity;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import droidninja.filepicker.FilePickerActivity;
import okhttp3.mockwebserver.RecordedRequest;

public class JobsTest extends AppTest {

    /**
     * One top category flagged as having sub-categories, so picking it leads the screens on to the
     * sub-category request.
     */
    private static final String CATEGORIES = "{'status':'200','topcategory':[{'catid':'0001','categoryname':'Repairs','isSubCat':'1'}]}";
    private static final String SUB_CATEGORIES = "{'status':'200','topcategory':[{'catid':'0011','categoryname':'AC'},{'catid':'0012','categoryname':'Fridge'}]}";
    /**
     * One attribute "0001" with values "0003" and "0005"; tests pick the first value and expect
     * the pair "0001-0003" in the upload.
     */
    private static final String ATTRIBUTES = "{'status':'200','attributes':[{'atr_id':'0001','attrname':'Type','attrvalues':["
            + "{'atr_val_id':'0003','attrvalname':'Split'},{'atr_val_id':'0005','attrvalname':'Window'}]}]}";

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Settling after `setSelection` lets the spinner's listener run and any request it starts
        // go out before the test goes on.
        settle();
    }

    private static String selected(Activity activity, int spinner) {
        // `String.valueOf` turns the selected item into its text, or "null" when nothing is
        // selected, so it compares directly with a label.
        return String.valueOf(((Spinner) activity.findViewById(spinner)).getSelectedItem());
    }

    private static CheckBox checkBox(RecyclerView list, int position) {
        // A row's view holder exists only after layout, so the lookup waits for it before reaching
        // into the row for its checkbox.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_attrinute);
    }

    @Test
    public void editProfileFillsTheFormAndSendsIt() {
        signIn();
        reply("sellerdetailsapp.php", "{'status':'200','seller':{'name':'Asha Rao','email':'asha@example.com','mobile':'9876543210',"
                + "'companyname':'Asha Services','baddress':'5 Main St','bstate':'Maharashtra','bcity':'Pune','bpincode':'411001',"
                + "'deals_in_cat':'0001','deals_in_sub_cat':[{'category_id':'0011'}]}}");
        reply("stateList.php", "{'status':'200','statelist':[{'stateid':'1','statename':'Karnataka'},{'stateid':'2','statename':'Maharashtra'}]}");
        reply("cityList.php", "{'status':'200','citylist':[{'cityid':'9','cityname':'Nagpur'},{'cityid':'8','cityname':'Pune'}]}");
        reply("getServiceCategory.php", CATEGORIES);
        reply("subcategory-list.php", SUB_CATEGORIES);
        // Robolectric's spinner reports setSelection at once and again on layout, where a device
        // reports it once; a late answer keeps the second report ahead of it, as on a device.
        delay("subcategory-list.php");
        // The profile screen chains its loads: profile, then states, the chosen state's cities,
        // the categories and the sub-categories.
        EditProfileActivity edit = start(EditProfileActivity.class);
        RecyclerView dealsIn = edit.findViewById(R.id.rv_deals_in);
        await(() -> dealsIn.getChildCount() == 2);
        assertEquals("Asha Services", text(edit, R.id.et_show_room_name));
        assertEquals("Maharashtra", selected(edit, R.id.sp_state));
        // "Maharashtra" is state "2" in the state reply, so choosing it from the profile must
        // request that state's cities.
        assertEquals("2", field(requests("cityList.php").get(0), "stateid"));
        assertEquals("Pune", selected(edit, R.id.sp_city));
        assertEquals("Repairs", selected(edit, R.id.spinnerMainCategory));
        // Only "0011" is listed in the profile's `deals_in_sub_cat`, so the first row starts
        // checked and the second ("0012") does not.
        assertTrue(checkBox(dealsIn, 0).isChecked());
        assertFalse(checkBox(dealsIn, 1).isChecked());

        // Clearing the address must stop the update on the client side: a toast appears and
        // nothing is posted.
        type(edit, R.id.et_baddress1, "");
        click(edit, R.id.btnUpdate);
        assertEquals("Business address is required", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("selleredit.php").isEmpty());

        type(edit, R.id.et_baddress1, "7 Hill Rd");
        // Checking the second row adds "0012" to "0011", so both sub-categories are sent.
        checkBox(dealsIn, 1).performClick();
        click(edit, R.id.btnUpdate);
        // An error status leaves the form open to send again.
        assertFalse(edit.isFinishing());
        reply("selleredit.php", "{'status':'200','msg':'Profile updated'}");
        click(edit, R.id.btnUpdate);
        RecordedRequest request = awaitRequest("selleredit.php");
        assertEquals("7 Hill Rd", field(request, "baddress"));
        assertEquals("Asha Services", field(request, "showroomname"));
        assertEquals("Pune", field(request, "bcity"));
        assertEquals("0001", field(request, "deals_in_cat"));
        // Compared as sets because only the comma-joined contents matter here, not their order.
        assertEquals(new HashSet<>(Arrays.asList("0011", "0012")), new HashSet<>(Arrays.asList(field(request, "deals_in_sub_cat").split(","))));
        // No image was chosen, so the multipart body carries no file part.
        assertFalse(request.getBody().readUtf8().contains("filename="));
        await(edit::isFinishing);
    }

    @Test
    public void manageServicesListsAndOpensTheServices() {
        signIn();
        // An error status leaves both lists empty.
        start(ManageServiceActivity.class);
        start(ManageProductsActivity.class);
        settle();
        reply("sellerservicelist.php", "{'status':'200','serviceList':[{'serviceid':'S1','servicename':'AC repair'},"
                + "{'serviceid':'S2','servicename':'Plumbing'}]}");
        ManageServiceActivity manage = start(ManageServiceActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_services);
        // Two entries in the reply give two rows once laid out.
        await(() -> list.getChildCount() == 2);
        assertEquals("Manage Service", text(manage, R.id.tv_title));
        list.getChildAt(0).performClick();
        Intent detail = next(manage);
        assertEquals(AddServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S1", detail.getStringExtra("sid"));
        // The edit icon on a row opens the edit screen, while tapping the row itself opens the
        // detail screen.
        list.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        Intent edit = next(manage);
        assertEquals(AddServiceActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("S2", edit.getStringExtra("serviceId"));

        reply("sellerservicelist.php", "{'status':'200','serviceList':[]}");
        ManageProductsActivity products = start(ManageProductsActivity.class);
        settle();
        assertEquals("Manage Products", text(products, R.id.tv_title));
        // An empty `serviceList` shows the no-data view.
        assertEquals(View.VISIBLE, products.findViewById(R.id.ll_no_data).getVisibility());
    }

    /** Picks the images of these rows through the picker that picker opens, and hands them back. */
    private void pick(AddServiceActivity add, int picker, int... rows) {
        click(add, picker);
        // The picker must have been started for a result with code 233; the same intent is then
        // reused to start the picker itself.
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(233, started.requestCode);
        Intent intent = started.intent;
        FilePickerActivity filePicker = start(FilePickerActivity.class, intent);
        ViewGroup layout = (ViewGroup) ((ViewGroup) filePicker.findViewById(android.R.id.content)).getChildAt(0);
        // The picker's content view holds the file list as its second child; each row index
        // clicked selects that file.
        ListView files = (ListView) layout.getChildAt(1);
        for (int row : rows) {
            files.performItemClick(null, row, row);
        }
        layout.getChildAt(0).performClick();
        // The picker's result code and data are handed back to the add screen as if the picker had
        // finished.
        shadowOf(add).receiveResult(intent, shadowOf(filePicker).getResultCode(), shadowOf(filePicker).getResultIntent());
        settle();
    }

    private File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public pictures folder may not exist on the test device, so it is created before
        // writing.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    @Test
    public void addServiceLoadsItsChoicesComputesTheOfferAndUploads() throws Exception {
        signIn();
        reply("getServiceCategory.php", CATEGORIES);
        reply("subcategory-list.php", SUB_CATEGORIES);
        reply("getServiceCategoryAttribute.php", ATTRIBUTES);
        AddServiceActivity add = start(AddServiceActivity.class);
        settle();
        click(add, R.id.card_save);
        // Saving before a category is chosen is refused with a toast, before any upload.
        assertEquals("Category is not selected", ShadowToast.getTextOfLatestToast());

        select(add, R.id.sp_cat_main, 1);
        // Position 1 of the main spinner yields category "0001", which the sub-category request
        // sends as its parent.
        assertEquals("0001", field(awaitRequest("subcategory-list.php"), "parentcatid"));
        settle();
        select(add, R.id.sp_cat_sub1, 1);
        assertEquals("0011", field(awaitRequest("getServiceCategoryAttribute.php"), "cat_id"));
        RecyclerView attributes = add.findViewById(R.id.rv_sub_cat);
        await(() -> attributes.getChildCount() == 1);
        checkBox(attributes.getChildAt(0).findViewById(R.id.rv_attr_values), 0).performClick();
        // Checking the first value of attribute "0001" records "0003" under that attribute in the
        // shared selection map.
        assertEquals(Collections.singletonMap("0001", new HashSet<>(Collections.singletonList("0003"))), AddServiceUtil.selectedAttributes);

        type(add, R.id.et_service_cost, "999");
        type(add, R.id.et_discount_in_percent, "15");
        // Typing cost 999 and discount 15 fills both derived fields: 999 × 15 / 100 = 149.85,
        // shown without its fraction as 149. The offer is then 999 − 149 = 850.
        assertEquals("149", text(add, R.id.et_discount_value));
        assertEquals("850", text(add, R.id.et_offered_service_cost));
        int[] texts = {R.id.et_service_name, R.id.et_booking_amount, R.id.et_short_desc, R.id.et_service_desc,
                R.id.et_inclusion, R.id.et_exlusion, R.id.et_tnc, R.id.et_price_info};
        for (int id : texts) {
            // Each text field gets a distinct value from its own id, so none is left empty when
            // saving.
            type(add, id, "x" + id);
        }
        select(add, R.id.sp_payment_term, 1);

        click(add, R.id.ll_add_timealot);
        AlertDialog slots = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((Spinner) slots.findViewById(R.id.sp_day_of_week)).setSelection(2);
        settle();
        ((EditText) slots.findViewById(R.id.et_slot1)).setText("10:00");
        ((EditText) slots.findViewById(R.id.et_slot2)).setText("14:00");
        slots.findViewById(R.id.card_submit).performClick();
        settle();
        // One day with two slots is still one row in the time-slot list.
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_times_lot)).getAdapter().getItemCount());

        // Reading external storage must be granted before the picker can list the pictures.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        picture("one.jpg");
        picture("two.jpg");
        // The two multi-image picks each add one file; the single-image pick sets the main image.
        pick(add, R.id.rl_select_mult_service_img, 0);
        pick(add, R.id.rl_select_mult_service_img, 1);
        pick(add, R.id.rl_select_service_img, 0);

        reply("selleraddservice.php", "{'status':'200','msg':'Service added'}");
        click(add, R.id.card_save);
        RecordedRequest request = awaitRequest("selleraddservice.php");
        assertEquals("0011", field(request, "cat_id"));
        assertEquals("0001", field(request, "attr_ids"));
        assertEquals("0001-0003", field(request, "attr_val_ids"));
        // Position 1 of the payment-term spinner is sent as "Full Advance".
        assertEquals("Full Advance", field(request, "payment_term"));
        assertEquals("monday", field(request, "open_days"));
        // Each slot is sent as day_time, comma-joined; the check is order-free.
        assertEquals(new HashSet<>(Arrays.asList("monday_10:00", "monday_14:00")), new HashSet<>(Arrays.asList(field(request, "time_slot").split(","))));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"service_image\"; filename="));
        // Splitting on the part header gives 3 pieces, so "service_images" appears exactly twice,
        // once per multi-image pick.
        assertEquals(3, body.split("name=\"service_images\"; filename=").length);
        await(add::isFinishing);
    }

    @Test
    public void editServiceLoadsTheStoredServiceAndDeletesAnImage() {
        signIn();
        reply("sellerservicedetail.php", "{'status':'200','detail':{'serviceid':'S1','cat_id':'0011','servicename':'AC & Café repair',"
                + "'payment_terms':'On Delivery','costprice':'999','discount_percent':'15','discount_value':'149','sellingprice':'850',"
                + "'booking_amount':'100','shortdescription':'Quick','longdescription':'Long','inclusion':'Gas','exclusion':'Parts',"
                + "'terms_conditions':'None','price_information':'Fixed','serviceimage':[{'imageid':'I1','imageUrl':'http://127.0.0.1:9/a.jpg'}],"
                + "'serviceAttributes':[{'atr_id':'1','attrvalues':[{'atr_val_id':'3'}]}],"
                + "'timeslot':[{'dayname':'monday','timeslot':[{'itemvalue':'10:00'},{'itemvalue':'14:00'}]}]}}");
        reply("getServiceCategoryAttribute.php", ATTRIBUTES);
        // The "serviceId" extra switches the add screen into edit mode, so it loads the stored
        // service by that id.
        AddServiceActivity edit = start(AddServiceActivity.class, new Intent().putExtra("serviceId", "S1"));
        settle();
        assertEquals("S1", field(requests("sellerservicedetail.php").get(0), "sid"));
        // The stored payment term "On Delivery" selects its spinner entry, and the stored name
        // keeps its "&" and accented letter intact.
        assertEquals("On Delivery", selected(edit, R.id.sp_payment_term));
        assertEquals("AC & Café repair", text(edit, R.id.et_service_name));
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.rv_times_lot)).getAdapter().getItemCount());
        // Loading the stored service fills the shared selection map before the attribute rows are
        // shown, so its first checkbox starts checked.
        assertEquals(Collections.singletonMap("0001", new HashSet<>(Collections.singletonList("0003"))), AddServiceUtil.selectedAttributes);
        RecyclerView attributes = edit.findViewById(R.id.rv_sub_cat);
        await(() -> attributes.getChildCount() == 1);
        assertTrue(checkBox(attributes.getChildAt(0).findViewById(R.id.rv_attr_values), 0).isChecked());

        RecyclerView stored = edit.findViewById(R.id.rv_images_in_db);
        await(() -> stored.getChildCount() == 1);
        reply("sellerdeleteserviceimage.php", "{'status':'200','msg':'Image deleted'}");
        // Deleting a stored image posts its id and then removes the row from the list.
        stored.getChildAt(0).findViewById(R.id.iv_delet_item).performClick();
        assertEquals("I1", field(awaitRequest("sellerdeleteserviceimage.php"), "imageid"));
        await(() -> stored.getAdapter().getItemCount() == 0);
    }

    @Test
    public void serviceDetailShowsTheServiceAndItsPricePage() {
        reply("serviceDetail.php", "{'status':'200','detail':{'servicename':'AC & Café repair','sellername':'Asha Rao',"
                + "'payment_terms':'Full Advance','costprice':'999','sellingprice':'850','booking_amount':'100',"
                + "'longdescription':'Long','inclusion':'Gas','exclusion':'Parts','terms_conditions':'None','price_information':'Fixed',"
                + "'priceInfoUrl':'https://company.example/price/S1','serviceAttributes':[{'atr_id':'0001','attributename':'Split'}],"
                + "'serviceimage':[{'imageid':'I1','imageUrl':'http://127.0.0.1:9/a.jpg'},{'imageid':'I2','imageUrl':'http://127.0.0.1:9/b.jpg'}]}}");
        // Timer count before the screen starts, to show the screen adds one while shown and drops
        // it on leaving.
        long timers = timers();
        // Built through its controller, not the shared start helper, so the test can drive pause,
        // stop and destroy itself.
        ActivityController<AddServiceDetailActivity> screen = Robolectric.buildActivity(AddServiceDetailActivity.class, new Intent().putExtra("sid", "S1")).setup();
        AddServiceDetailActivity detail = screen.get();
        settle();
        assertEquals("S1", field(requests("serviceDetail.php").get(0), "sid"));
        assertEquals("AC & Café repair", text(detail, R.id.tv_name));
        // The price line keeps two spaces after the colon.
        assertEquals("Offer Price :  ₹850", text(detail, R.id.tv_price));
        assertEquals("Seller : Asha Rao", text(detail, R.id.tv_seller));
        assertEquals("Full Advance\nBooking Fee : ₹100", text(detail, R.id.tv_payment_terms));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_service)).getAdapter().getItemCount());
        // Two stored images give two indicator pages.
        assertEquals(2, ((PageIndicatorView) detail.findViewById(R.id.pageIndicatorView)).getCount());
        // The price tab loads `priceInfoUrl` from the reply in a web view.
        assertEquals("https://company.example/price/S1", shadowOf((WebView) detail.findViewById(R.id.fm_price_detail)).getLastLoadedUrl());
        // The banners turn on a timer, which leaving the screen stops.
        assertEquals(timers + 1, timers());
        screen.pause().stop().destroy();
        await(() -> timers() == timers);
    }

    private HomePageActivity profile() {
        // The profile tab's list supplies the rows the tests below open by index.
        HomePageActivity home = home("0");
        click(home, R.id.nav_profile);
        settle();
        return home;
    }

    private Intent openRow(HomePageActivity home, int row) {
        // Returns the intent the clicked row started, so each test can check it or start that
        // screen itself.
        clickRow(home.findViewById(R.id.recyclerview), row);
        return next(home);
    }

    @Test
    public void myOrdersListsTheOrdersAndOpensOne() {
        reply("sellerorder.php", "{'status':'200','orderlist':[{'orderid':'O1','orderdate':'2026-12-01','orderstatus':'Packed','ordertotal':'600'},"
                + "{'orderid':'O2','orderdate':'2026-12-02','orderstatus':'Shipped','ordertotal':'90'}]}");
        reply("sellerorderdetails.php", "{'status':'200','orderdetails':[{'orderid':'O2','orderdate':'2026-12-02','orderstatus':'Shipped',"
                + "'quantity':'2','shippingcost':'40','ordertotal':'90','sfname':'Meera','slname':'Shah','scity':'Pune','saddress':'1 Lake Rd',"
                + "'prodetails':[{'productname':'Filter','sellingprice':'25','qty':'2'}]}]}");
        // Row 2 of the profile list opens the order list.
        Intent intent = openRow(profile(), 2);
        OrderListActivity orders = start(OrderListActivity.class, intent);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getChildCount() == 2);
        // Tapping the second order ("O2") opens its details, which request that order by
        // `order_id`.
        list.getChildAt(1).performClick();
        OrderDetailsActivity detail = start(OrderDetailsActivity.class, next(orders));
        settle();
        RecordedRequest request = requests("sellerorderdetails.php").get(0);
        assertEquals("O2", field(request, "order_id"));
        assertEquals("Order Id : O2", text(detail, R.id.tv_id));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_products_list)).getAdapter().getItemCount());
        assertTrue(text(detail, R.id.tv_address).contains("City : Pune"));
    }

    @Test
    public void myCartShowsTheStoredCartOrItsEmptyState() {
        // The stored cart id is what the cart screen sends as "cartid".
        new PrefManager(context).setCartId("C1");
        reply("sellet_cart_product.php", "{'status':'200','total':'600','products':[{'productname':'Filter','sellingprice':'250','qty':'2'},"
                + "{'productname':'Pipe','sellingprice':'100','qty':'1'}]}");
        // Row 1 of the profile list opens the cart.
        Intent intent = openRow(profile(), 1);
        CartActivity cart = start(CartActivity.class, intent);
        RecyclerView list = cart.findViewById(R.id.rv_list);
        await(() -> list.getChildCount() == 2);
        assertEquals("C1", field(requests("sellet_cart_product.php").get(0), "cartid"));
        assertEquals("Total : ₹600", text(cart, R.id.tv_summary));

        reply("sellet_cart_product.php", "{'status':'200','total':'0','products':[]}");
        // Started without the row's intent; the empty products reply shows the no-data view.
        CartActivity empty = start(CartActivity.class);
        settle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void walletShowsTheBalanceFromBothRows() {
        reply("seller-wallet.php", "{'status':'200','balance':'250'}");
        HomePageActivity home = profile();
        // Row 0 opens the wallet marked as coming "from" shop; row 3 opens the wallet too.
        Intent shop = openRow(home, 0);
        assertEquals(WalletActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("shop", shop.getStringExtra("from"));
        WalletActivity wallet = start(WalletActivity.class, openRow(home, 3));
        settle();
        // The wallet request carries seller id "7", and the balance is shown with a rupee sign.
        assertEquals("7", field(requests("seller-wallet.php").get(0), "sellerid"));
        assertEquals("Wallet Balance : ₹250", text(wallet, R.id.tv_summary));
    }

    @Test
    public void helpAboutAndTermsOpenTheirPagesAndShareSendsTheStoreLink() {
        HomePageActivity home = profile();
        // Each entry holds a row index, the page title and the URL its web view must load.
        String[][] pages = {{"4", "Help", "https://company.example/help"}, {"7", "About Lemend", "https://company.example/about-us"},
                {"8", "Terms & Conditions", "https://company.example/terms-conditions"}};
        for (String[] page : pages) {
            WebViewActivity web = start(WebViewActivity.class, openRow(home, Integer.parseInt(page[0])));
            assertEquals(page[1], text(web, R.id.tv_title));
            assertEquals(page[2], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // Row 6 shares a text ending in the app's store link, and row 5 opens the store page
        // through a market URL.
        Intent share = openRow(home, 6);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brivevio.lemendbusiness"));
        assertEquals("market://details?id=com.brivevio.lemendbusiness", openRow(home, 5).getDataString());
    }
}
