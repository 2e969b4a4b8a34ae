package com.brivevio.lemendbusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's start on its host, Robolectric: opens the manifest's launcher against the server that
 * lemend.api.url names, carries out the steps of the "steps" property ("tap Skip; type et_mobile
 * 9876543210; select sp_state Maharashtra; back", separated by ";"), then prints the screen it
 * reached and draws it to the PNG that "screen" names (target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final Deque<Activity> screens = new ArrayDeque<>();
    private Context context;

    @Test
    public void start() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // What a phone has and Robolectric leaves out: named networks and started content providers.
        for (NetworkInfo network : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                System.out.println("> " + step.trim());
                perform(step.trim().split(" ", 3));
                settle();
            }
        }
        Activity screen = screens.peek();
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        String file = System.getProperty("screen", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }

    private void open(Intent intent) throws Exception {
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(context.getPackageName())) {
            System.out.println("Left the app: " + intent);
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        settle();
    }

    /** Lets the screen load, follows the screens it starts and drops the ones that finish. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        } while ((runningCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
        Intent next = shadowOf(screens.peek()).getNextStartedActivity();
        while (screens.peek().isFinishing() && screens.size() > 1 && next == null) {
            screens.pop();
        }
        if (next != null) {
            if (screens.peek().isFinishing()) {
                screens.pop();
            }
            open(next);
        }
    }

    /** The app's calls still in flight, read from the OkHttp client behind RestManager's Api. */
    private static int runningCalls() {
        Retrofit retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(RestManager.instance()), "this$0");
        return ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
    }

    private void perform(String[] step) {
        Activity screen = screens.peek();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        switch (step[0]) {
            case "tap":
                tappable(find(root, step.length > 2 ? step[1] + " " + step[2] : step[1], true)).performClick();
                break;
            case "type":
                ((EditText) find(root, step[1], false)).setText(step.length > 2 ? step[2] : "");
                break;
            case "select":
                Spinner spinner = (Spinner) find(root, step[1], false);
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (String.valueOf(spinner.getItemAtPosition(i)).equals(step[2])) {
                        spinner.setSelection(i);
                    }
                }
                break;
            case "back":
                screen.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + String.join(" ", step));
        }
    }

    /** The view with this id name, or else the shown view with this text (that can be tapped). */
    private View find(View root, String name, boolean tap) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null) {
            view = findText(root, name, tap);
        }
        if (view == null) {
            throw new IllegalArgumentException("Nothing called \"" + name + "\" on this screen");
        }
        return view;
    }

    /** The view itself or its nearest ancestor that takes a tap, or null. */
    private static View tappable(View view) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private static View findText(View view, String text, boolean tap) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!tap || tappable(view) != null)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text, tap);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
