/*
 * main starts a local joke server on port 8731 when it can, runs the one test through JUnit,
 * prints any failure traces, stops the server and exits with the result. The test launches the
 * launcher activity and taps OK on the agreement. It moves the clock past the splash delay and
 * then builds the screen that was started. It prints the visible texts of that screen and renders
 * its decor view into a PNG. The qualifiers fix the screen at 360 by 640 dp at xhdpi, which is 2
 * px per dp.
 */
package com.bralarex.catanddog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tuoniu.server.JokeServer;
import com.yyes.MyXieyiDialog;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: launches the app as a first-time user would, accepts the agreement, lets
 * the splash finish, prints the texts of the screen it lands on and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        // Robolectric then instruments the Android classes itself instead of loading its
        // preinstrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        HttpServer server = null;
        try {
            // If the server fails to start, only a message is printed and the run goes on.
            server = JokeServer.start(8731);
        } catch (Exception e) {
            System.out.println("joke server not started: " + e);
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        if (server != null) {
            server.stop(0);
        }
        // The exit status is 0 when the test passed and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity splash = AppStartTest.launch();
        ((MyXieyiDialog) ShadowDialog.getLatestDialog()).mTvOK.performClick();
        // Three seconds cover the splash delay, which SplashActivityTest puts at 2000 ms in ad
        // mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric only records a started intent, so the next screen is built from it here.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View decor = screen.getWindow().getDecorView();
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    static void printTexts(View view) {
        // Only visible, non-empty TextViews are printed; a TextView is not searched further, and
        // ViewGroups are walked depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
