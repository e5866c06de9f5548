/*
 * main runs the single test below through JUnitCore, prints each failure's trace, and exits with 0
 * on success or 1 otherwise, so the app can be started from a plain command. The test resolves the
 * launcher activity from the manifest and rewrites its urls before setup so creation already uses
 * the site. It then waits for both lists to fill before printing and capturing the screen.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanix.myapplication.Activities.HomeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import wordpress.WordPressStandIn;

/**
 * Starts the app: the WordPress stand-in on 127.0.0.1, then the manifest's launcher activity under Robolectric with
 * its url fields pointed at the stand-in. Prints what the home screen shows and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        WordPressStandIn site = WordPressStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // This is the manifest's MAIN/LAUNCHER activity; asSubclass throws ClassCastException if
        // it is not a HomeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(HomeActivity.class), launch);
        HomeActivity home = controller.get();
        home.categoryOneUrl = home.categoryOneUrl.replace("https://news.example", site.url());
        home.categoryTwoUrl = home.categoryTwoUrl.replace("https://news.example", site.url());
        controller.setup();
        // Ends once both lists hold items or after 10 s; a timeout does not fail, so the
        // screenshot then shows whatever arrived.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (home.verticalItems.isEmpty() || home.horizontalItems.isEmpty()); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs work posted after the last items arrived, before the capture.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = home.getWindow().getDecorView();
        print(screen);
        // NATIVE graphics mode makes drawing produce real pixels; a decor view of zero size would
        // make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; a missing target folder gives
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
        site.stop();
    }

    private static void print(View view) {
        // Walks depth first; an invisible or gone view hides its whole subtree, and buttons print
        // too since they are TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
