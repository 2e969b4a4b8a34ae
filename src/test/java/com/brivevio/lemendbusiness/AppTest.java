/*
 * Gives each app test a fresh loopback MockWebServer whose dispatcher records every request and
 * answers it from replies keyed by script path, falling back to 404. startServer also readies
 * Robolectric as a phone would be and publishes the server's URL. Subclasses then set replies,
 * start screens, drive them with type, click and clickRow, and read requests and fields back.
 * Waiting is done by polling: await runs the main looper until a condition holds, and settle waits
 * until OkHttp has no running call and the looper is idle.
 */
package com.brivevio.lemendbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.controller.utils.UserLocal;
import com.brivevio.lemendbusiness.view.activity.HomePageActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

/**
 * Runs the app under Robolectric against a MockWebServer on 127.0.0.1 that answers each PHP
 * script with the JSON a test sets for it (single quotes stand for double quotes).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MockWebServer server;
    protected Context context;
    /**
     * Written by the test thread and read by MockWebServer's threads, hence concurrent.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so requests() can walk it while the dispatcher appends.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Set<String> delayed = ConcurrentHashMap.newKeySet();

    @Before
    public void startServer() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // A device starts the app's content providers before any screen; Robolectric leaves it to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The host's networks carry no type names; a phone names them.
        for (NetworkInfo network : connectivityManager().getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The reply is looked up when the request arrives, so a reply set any time before
                // the app calls is the one used.
                String body = replies.get(script(request));
                MockResponse response = body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                // Holds the response headers back 300 ms, so the call counts as running for that
                // long.
                return delayed.contains(script(request)) ? response.setHeadersDelay(300, TimeUnit.MILLISECONDS) : response;
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(RestManager.BASE_URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** Sets what script answers; null makes it answer 404 with no body. */
    protected void reply(String script, String json) {
        if (json == null) {
            replies.remove(script);
        } else {
            // Every apostrophe becomes a double quote, so "{'status':'200'}" is served as
            // {"status":"200"}, and a reply cannot carry a literal apostrophe.
            replies.put(script, json.replace('\'', '"'));
        }
    }

    /** Makes script answer 300 ms late. */
    protected void delay(String script) {
        delayed.add(script);
    }

    protected static String script(RecordedRequest request) {
        // Strips one leading and one trailing slash, so "/sellerhome.php" becomes
        // "sellerhome.php"; a query string would stay on the path.
        return request.getPath().replaceAll("^/|/$", "");
    }

    /** The requests made to script so far. */
    protected List<RecordedRequest> requests(String script) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (script(request).equals(script)) {
                found.add(request);
            }
        }
        return found;
    }

    protected RecordedRequest awaitRequest(String script) {
        await(() -> !requests(script).isEmpty());
        // Returns the first request to script, not the latest.
        return requests(script).get(0);
    }

    /** A form field or a multipart text part of the request, or null when it has none. */
    protected static String field(RecordedRequest request, String name) {
        // Reads a clone, which leaves the body whole for later field calls on the same request.
        String body = request.getBody().clone().readUtf8();
        if (request.getHeader("Content-Type").startsWith("multipart")) {
            // Finds the part whose header names the field, skips its other header lines up to the
            // blank line, and captures the value up to the next boundary line.
            Matcher m = Pattern.compile("name=\"" + name + "\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL).matcher(body);
            return m.find() ? m.group(1) : null;
        }
        // For a form body, "a=1&b=x%20y" gives "x y" for b, and a name with no '=' gives "".
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                try {
                    return URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8.name());
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** Lets the main looper run until condition holds, failing after five seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // The looper runs before each check, so callbacks that the network threads posted have
            // run when the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test once five seconds pass without the condition; otherwise it polls
            // every 10 ms.
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets every call the app has made be answered and its callback run. */
    protected static void settle() {
        // Both must hold at once, because a finished call may have posted a callback that is still
        // queued.
        await(() -> runningCalls() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The app's calls still in flight, read from the OkHttp client behind RestManager's Api. */
    private static int runningCalls() {
        // RestManager.instance() is a Retrofit proxy; its handler, an inner class of Retrofit,
        // keeps the enclosing Retrofit in the field this$0.
        Retrofit retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(RestManager.instance()), "this$0");
        return ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
    }

    /** The live threads of java.util.Timer, which names them "Timer-n". */
    protected static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() carries the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static Intent next(Activity activity) {
        // Each call takes one started intent off the shadow's queue, so a second call sees the
        // next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void assertOpens(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * Signs in, stubs four scripts with fixed counts and an empty booking list, with unseen as the
     * unseen-booking count such as "4", then starts HomePageActivity and settles its calls.
     */
    protected HomePageActivity home(String unseen) {
        signIn();
        reply("sellerhome.php", "{'status':'200','totalbookings':9,'pendingbookings':2,'approvedbookings':3,"
                + "'inprocessbookings':1,'completedbookings':2,'cancelledbookings':1,'totalOrders':5,'confirmOrders':1,"
                + "'deliveredOrders':3,'cancelledorders':1,'paymentPending':'1200','paymentReceived':'5400'}");
        reply("seller-count-seen-booking.php", "{'status':'200','totalrec':'" + unseen + "'}");
        reply("sellerbookinglist.php", "{'status':'200','bookinglist':[]}");
        reply("sellet_cart_product_count.php", "{'status':'200','totalrecords':'3'}");
        HomePageActivity home = start(HomePageActivity.class);
        settle();
        return home;
    }

    /** Taps row position of list, scrolling it into view first. */
    protected static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition lays the row out only on a later pass, so the code waits for its
        // holder.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    protected void signIn() {
        Preference.saveUser(context, new UserLocal("7", "Asha Rao", "asha@example.com", "9876543210", ""));
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    protected void goOffline() {
        for (NetworkInfo network : connectivityManager().getAllNetworkInfo()) {
            // Marks every network that the shadow manager lists as disconnected.
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
    }
}
