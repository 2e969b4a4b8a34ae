/*
 * Tests the network layer against a mock web server. `addService` posts a multipart form built
 * from a bundle and image paths, then reports to a `ResponseProgressListner`.
 * `CartUtils.getCartInfo` posts the stored cart id and hands back a count as a string. Each test
 * queues a reply for one endpoint, makes the call and waits for what the caller heard. It then
 * checks both the recorded request and that result. The offline cases check that no request leaves
 * and that only the failure is reported.
 */
package com.brivevio.lemendbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.brivevio.lemendbusiness.controller.network.ApiManager;
import com.brivevio.lemendbusiness.controller.network.FailureCodes;
import com.brivevio.lemendbusiness.controller.network.ResponseProgressListner;
import com.brivevio.lemendbusiness.controller.preferences.PrefManager;
import com.brivevio.lemendbusiness.controller.utils.CartUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class ControllerTest extends AppTest {

    /**
     * Every form field `addService` is expected to send. The helper fills all but "id", so the
     * test can also see how a field missing from the bundle goes out.
     */
    private static final String[] FIELDS = {"sellerid", "id", "cat_id", "attr_ids", "attr_val_ids", "servicename",
            "totalcost", "dis_per", "discountvalue", "offeredcost", "booking_amount", "payment_term", "shortdesc",
            "servicedesc", "inclusion", "exclusion", "term_conditions", "price_info", "open_days", "time_slot"};

    /** Records the calls a listener gets, in order. */
    private static class Recorder implements ResponseProgressListner<Object> {
        /**
         * Entries read "progress", "failed <code>" or "completed <value>", kept in arrival order
         * so a whole sequence can be compared with one `assertEquals`.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onResponseInProgress() {
            calls.add("progress");
        }

        @Override
        public void onResponseFailed(FailureCodes errorCode) {
            calls.add("failed " + errorCode);
        }

        @Override
        public void onResponseCompleted(Object o) {
            calls.add("completed " + o);
        }
    }

    private Recorder addService(String mainImage, ArrayList<String> images) {
        Bundle bundle = new Bundle();
        for (String field : FIELDS) {
            // "id" is left out on purpose: the first test expects it to arrive as an empty string,
            // not to be dropped from the form.
            if (!field.equals("id")) {
                bundle.putString(field, field + "-value");
            }
        }
        Recorder recorder = new Recorder();
        ApiManager.addService(context, bundle, mainImage, images, recorder);
        return recorder;
    }

    private File image(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        // Three bytes are enough for a real, readable file, so the upload builds a file part named
        // after it.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    @Test
    public void addServiceSendsEveryFieldAndItsImages() throws Exception {
        reply("selleraddservice.php", "{'status':'200','msg':'Service added'}");
        // The middle path names no file; the test expects parts only for "a.jpg" and "b.jpg" and
        // checks nothing else about it.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(image("a.jpg").getPath(), "/no/such.jpg", image("b.jpg").getPath()));
        Recorder recorder = addService(image("main.jpg").getPath(), images);
        RecordedRequest request = awaitRequest("selleraddservice.php");
        // Two calls means progress plus completion; waiting for both keeps the sequence check
        // below from racing the reply.
        await(() -> recorder.calls.size() == 2);
        for (String field : FIELDS) {
            assertEquals(field, field.equals("id") ? "" : field + "-value", field(request, field));
        }
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"service_image\"; filename=\"main.jpg\""));
        assertTrue(body.contains("name=\"service_images\"; filename=\"a.jpg\""));
        assertTrue(body.contains("name=\"service_images\"; filename=\"b.jpg\""));
        // A status "200" reply is reported as a completion whose value prints as 1.
        assertEquals(Arrays.asList("progress", "completed 1"), recorder.calls);
    }

    @Test
    public void addServiceReportsEveryOtherReplyAsResponseNull() {
        // The last one is an HTTP error, which carries no body.
        String[] bodies = {"{'status':'400','msg':'Bad'}", "{'status':'500','msg':'Odd'}", null};
        for (String body : bodies) {
            reply("selleraddservice.php", body);
            // Counting before each round proves that every failing reply still cost exactly one
            // request.
            int before = server.getRequestCount();
            Recorder recorder = addService("/no/main.jpg", new ArrayList<>());
            await(() -> recorder.calls.size() == 2);
            assertEquals(Arrays.asList("progress", "failed RESPONSE_NULL"), recorder.calls);
            assertEquals(before + 1, server.getRequestCount());
        }
        // "/no/main.jpg" names no file, so the first request carries no "service_image" part.
        assertFalse(requests("selleraddservice.php").get(0).getBody().readUtf8().contains("name=\"service_image\""));
    }

    @Test
    public void addServiceReportsARefusedConnectionAndOffline() throws Exception {
        // With the server down, progress is still reported first, and the refused connection then
        // ends as `API_ERROR`.
        server.shutdown();
        Recorder refused = addService("", new ArrayList<>());
        await(() -> refused.calls.size() == 2);
        assertEquals(Arrays.asList("progress", "failed API_ERROR"), refused.calls);

        goOffline();
        Recorder offline = addService("", new ArrayList<>());
        // There is no wait here: offline, the failure is reported at once, before any progress and
        // without a request.
        assertEquals(Arrays.asList("failed NO_INTERNET"), offline.calls);
    }

    private String cartCount(String reply) {
        reply("sellet_cart_product_count.php", reply);
        List<String> heard = new ArrayList<>();
        int before = server.getRequestCount();
        CartUtils.getCartInfo(context, heard::add);
        // The callback fires once per call, and the count check ties each answer to exactly one
        // request.
        await(() -> !heard.isEmpty());
        assertEquals(before + 1, server.getRequestCount());
        return heard.get(0);
    }

    @Test
    public void cartInfoSendsTheStoredCartAndReportsItsCount() {
        new PrefManager(context).setCartId("cart-42");
        assertEquals("3", cartCount("{'status':'200','totalrecords':'3'}"));
        assertEquals("cart-42", field(requests("sellet_cart_product_count.php").get(0), "cartid"));
        assertEquals("0", cartCount("{'status':'200','totalrecords':'0'}"));
        // A negative count, a non-numeric count and a non-200 status are all reported as "0"; only
        // a real count of zero or more passes through.
        assertEquals("0", cartCount("{'status':'200','totalrecords':'-2'}"));
        assertEquals("0", cartCount("{'status':'200','totalrecords':'many'}"));
        assertEquals("0", cartCount("{'status':'400','totalrecords':'3'}"));
    }

    @Test
    public void cartInfoOfflineCallsNothing() {
        goOffline();
        List<String> heard = new ArrayList<>();
        CartUtils.getCartInfo(context, heard::add);
        // Settling lets pending work finish, so an empty list means nothing was reported rather
        // than nothing yet.
        settle();
        assertTrue(heard.isEmpty());
        assertEquals(0, server.getRequestCount());
    }
}
