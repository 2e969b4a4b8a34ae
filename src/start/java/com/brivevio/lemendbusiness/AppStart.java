package com.brivevio.lemendbusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.controller.network.RestManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's start on its host, Robolectric: opens the manifest's launcher against the server that
 * lemend.api.url names, carries out the steps of the "steps" property ("tap Skip; type et_mobile
 * 9876543210; select sp_state Maharashtra; back", separated by ";"), then prints the screen it
 * reached with its toast and draws it to the PNG that "screen" names (target/screen.png by default).
 * Like a phone, it pauses and stops a covered screen and restarts it with the result of the one
 * that covered it; the pictures of the folder that "pictures" names go to the device's Pictures
 * folder, and a gallery pick or a camera capture is answered with the next of them in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppStart.PhoneMediaStore.class)
public class AppStart {

    /** Reads a picture as a phone's MediaStore does, where Robolectric's hands back a blank one. */
    @Implements(MediaStore.Images.Media.class)
    public static class PhoneMediaStore {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The intent and request code that started a screen for a result. */
    private final Map<Activity, IntentForResult> requests = new HashMap<>();
    private File[] pictures = {};
    private int nextPicture;
    private Context context;

    @Test
    public void start() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // What a phone has and Robolectric leaves out: named networks and started content providers.
        for (NetworkInfo network : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (System.getProperty("pictures") != null) {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            folder.mkdirs();
            pictures = new File(System.getProperty("pictures")).listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpg|jpeg|png|webp)"));
            Arrays.sort(pictures);
            for (int i = 0; i < pictures.length; i++) {
                pictures[i] = Files.copy(pictures[i].toPath(), new File(folder, pictures[i].getName()).toPath()).toFile();
            }
        }
        open(new IntentForResult(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), -1));
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                System.out.println("> " + step.trim());
                ShadowToast.reset();
                perform(step.trim().split(" ", 3));
                settle();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets fade-ins end before the picture
        Activity screen = screens.peek().get();
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        root.draw(canvas);
        if (ShadowToast.getLatestToast() != null) {
            String toast = ShadowToast.getTextOfLatestToast();
            System.out.println("Toast: " + toast);
            float dp = context.getResources().getDisplayMetrics().density, bottom = picture.getHeight() - 64 * dp;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(14 * dp);
            float left = (picture.getWidth() - paint.measureText(toast)) / 2;
            paint.setColor(Color.DKGRAY);
            canvas.drawRoundRect(left - 16 * dp, bottom - 40 * dp, picture.getWidth() - left + 16 * dp, bottom, 20 * dp, 20 * dp, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(toast, left, bottom - 15 * dp, paint);
        }
        String file = System.getProperty("screen", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }

    /**
     * Opens the app's screen over the top one, or plays the phone's permission dialog (allowing),
     * gallery or camera (with the next picture) for the top one.
     */
    private void open(IntentForResult request) throws Exception {
        Intent intent = request.intent;
        ActivityController<? extends Activity> covered = screens.peek();
        boolean pick = Intent.ACTION_PICK.equals(intent.getAction()), capture = MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction());
        Intent result = null;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The phone asks the seller, who allows.
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            System.out.println("Allowed: " + String.join(", ", names));
            result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
            covered.pause();
        } else if ((pick || capture) && pictures.length > 0 && request.requestCode >= 0) {
            File file = pictures[nextPicture++ % pictures.length];
            System.out.println((pick ? "Gallery: " : "Camera: ") + file.getName());
            if (capture) {
                // Without EXTRA_OUTPUT a camera hands back a small copy of its picture under "data".
                Bitmap photo = BitmapFactory.decodeByteArray(Files.readAllBytes(file.toPath()), 0, (int) file.length());
                float scale = Math.min(1f, 320f / Math.max(photo.getWidth(), photo.getHeight()));
                result = new Intent().putExtra("data", Bitmap.createScaledBitmap(photo, Math.round(photo.getWidth() * scale), Math.round(photo.getHeight() * scale), true));
            } else {
                result = new Intent().setData(Uri.fromFile(file));
            }
            covered.pause().stop().restart();
        } else if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(context.getPackageName())) {
            System.out.println("Left the app: " + intent);
            return;
        }
        if (result != null) {
            shadowOf(covered.get()).receiveResult(intent, Activity.RESULT_OK, result);
            covered.resume();
        } else {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (covered != null) {
                covered.pause();
            }
            screens.push(Robolectric.buildActivity(type, intent).setup());
            requests.put(screens.peek().get(), request);
            if (covered != null && covered.get().isFinishing()) {
                screens.remove(covered);
                covered.stop().destroy();
            } else if (covered != null) {
                covered.stop();
            }
        }
        settle();
    }

    /**
     * Lets the screen load, follows the screens it starts and closes the ones that finish, handing
     * the result of one started for a result back to the screen under it.
     */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        } while ((runningCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
        IntentForResult next = shadowOf(screens.peek().get()).getNextStartedActivityForResult();
        if (next != null) {
            open(next);
        } else if (screens.peek().get().isFinishing() && screens.size() > 1) {
            ActivityController<? extends Activity> closed = screens.pop();
            closed.pause();
            screens.peek().restart();
            IntentForResult request = requests.remove(closed.get());
            if (request.requestCode >= 0) {
                shadowOf(screens.peek().get()).receiveResult(request.intent, shadowOf(closed.get()).getResultCode(), shadowOf(closed.get()).getResultIntent());
            }
            screens.peek().resume();
            closed.stop().destroy();
            settle();
        }
    }

    /**
     * The app's calls still in flight, read from the OkHttp client behind RestManager's Api, and
     * the pictures still loading: Picasso's waiting loads and Glide's busy threads.
     */
    private static int runningCalls() {
        Retrofit retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(RestManager.instance()), "this$0");
        int running = ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
        running += ReflectionHelpers.<Map<?, ?>>getField(Picasso.get(), "targetToAction").size();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            running += thread.getName().startsWith("glide") && thread.getState() == Thread.State.RUNNABLE ? 1 : 0;
        }
        return running;
    }

    private void perform(String[] step) {
        Activity screen = screens.peek().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        switch (step[0]) {
            case "tap":
                tap(find(root, step.length > 2 ? step[1] + " " + step[2] : step[1], true));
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
            case "scroll":
                View shown = find(root, step.length > 2 ? step[1] + " " + step[2] : step[1], false);
                shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
                break;
            case "back":
                screen.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + String.join(" ", step));
        }
    }

    /**
     * The view with this id name ("iv_edit 2": the second one, such as the button of a list's
     * second row), or else the shown view with this text (that can be tapped). While neither is
     * found, the screen's lists are scrolled on, as a swipe does, to lay out their later rows.
     */
    private View find(View root, String name, boolean tap) {
        String[] idAndCount = name.split(" ");
        int id = context.getResources().getIdentifier(idAndCount[0], "id", context.getPackageName());
        boolean counted = idAndCount.length == 2 && idAndCount[1].matches("\\d+");
        View view;
        do {
            view = id == 0 || idAndCount.length > 1 && !counted ? null : withId(root, id, new int[]{counted ? Integer.parseInt(idAndCount[1]) : 1});
            if (view == null) {
                view = findText(root, name, tap);
            }
        } while (view == null && scrollLists(root));
        if (view == null) {
            throw new IllegalArgumentException("Nothing called \"" + name + "\" on this screen");
        }
        return view;
    }

    /** Scrolls each shown list that can go further down by its height; false when none could. */
    private static boolean scrollLists(View view) {
        boolean scrolled = false;
        if (view.isShown() && (view instanceof AbsListView || view instanceof RecyclerView) && view.canScrollVertically(1)) {
            if (view instanceof AbsListView) {
                ((AbsListView) view).scrollListBy(view.getHeight());
            } else {
                view.scrollBy(0, view.getHeight());
            }
            scrolled = true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrolled |= scrollLists(((ViewGroup) view).getChildAt(i));
        }
        return scrolled;
    }

    private static View withId(View view, int id, int[] count) {
        if (view.getId() == id && --count[0] == 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withId(((ViewGroup) view).getChildAt(i), id, count);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a list's row through its list, and any other view through itself or what holds it. */
    private static void tap(View view) {
        View row = tappable(view);
        if (row.getParent() instanceof AdapterView && !row.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
    }

    /** The view itself or its nearest ancestor that takes a tap (a list's row is tapped), or null. */
    private static View tappable(View view) {
        while (view != null && !view.isClickable() && !(view.getParent() instanceof AdapterView)) {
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
