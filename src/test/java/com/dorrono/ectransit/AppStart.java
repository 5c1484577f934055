package com.dorrono.ectransit;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric the way a user opens it: the API stand-in running and the dev-API
 * settings pointing at it, Play services and a device id (ANDROID_ID) as a device has them, the
 * launcher activity resolved from the manifest and every screen it starts followed. Prints the
 * visible texts of the screen in front and writes a PNG of it (first argument, default
 * target/screen.png). Not a test: its name keeps surefire away; main() runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final String SCREEN_PROPERTY = "app.start.screen";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty(SCREEN_PROPERTY, args.length > 0 ? args[0] : "target/screen.png");
        org.junit.runner.Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiStandIn api = AppTestSupport.startApi(app);
        try {
            AppTestSupport.installPlayServices(app);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d648");
            Activity screen = launch(app);
            System.out.println("Screen: " + screen.getClass().getName() + " (API stand-in at " + api.url() + ")");
            for (String text : visibleTexts(screen)) {
                System.out.println("  " + text.replace("\n", "\n  "));
            }
            File png = new File(System.getProperty(SCREEN_PROPERTY, "target/screen.png")).getAbsoluteFile();
            writePng(screen, png);
            System.out.println("PNG: " + png);
        } finally {
            api.stop();
        }
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity and each activity that the screens start in turn;
     * answers the one in front: the last started that is not finishing.
     */
    public static Activity launch(Context context) throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<Activity> started = new ArrayList<>();
        // an intent without a component leaves the app (a browser, a dialer): not followed
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started.add(Robolectric.buildActivity(type, intent).setup().get());
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf((Application) context.getApplicationContext()).getNextStartedActivity();
        }
        for (int i = started.size() - 1; i > 0; i--) {
            if (!started.get(i).isFinishing()) {
                return started.get(i);
            }
        }
        return started.get(0);
    }

    /** The shown texts of the screen, top to bottom, and of a dialog over it; buttons in brackets. */
    public static List<String> visibleTexts(Activity screen) {
        List<String> texts = texts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("Dialog:");
            texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    private static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        views.sort(Comparator.comparingInt((TextView view) -> onScreen(view)[1]).thenComparingInt(view -> onScreen(view)[0]));
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            CharSequence text = view.getText().length() > 0 ? view.getText() : view.getHint();
            texts.add(view instanceof Button ? "[" + text + "]" : text.toString());
        }
        return texts;
    }

    private static void collect(View view, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (((TextView) view).getText().length() > 0
                || (((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0))) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static int[] onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /** Draws the screen's window as it is laid out into a PNG. */
    public static void writePng(Activity screen, File file) throws Exception {
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
