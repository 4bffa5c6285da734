/*
 * Starts BackendServer and passes its URL to ApiRetrofit through a system property before the
 * activity is built, so every request made during startup goes to it. The main looper is then
 * pumped for a fixed time rather than until a condition holds. Visible texts are printed and the
 * decor view is rendered to a PNG; the server is stopped in finally even when a step throws.
 */
package com.draletro.mulu;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the backend replacement on this machine, then MyApp and the launcher MainActivity
 * under Robolectric; prints what the screen shows and writes target/screenshots/start.png.
 * Not a surefire test (its name does not end in Test); StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, BackendServer.start());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The window defaults to 3000 ms and comes from the start.waitMillis system property;
            // idling every 20 ms lets results posted from background threads run on the main
            // looper.
            long until = System.currentTimeMillis() + Long.getLong("start.waitMillis", 3000);
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("Started " + activity.getClass().getName() + " in " + activity.getApplication().getClass().getName());
            print(activity.getWindow().getDecorView(), "  ");
            System.out.println("Screenshot: " + screenshot(activity.getWindow().getDecorView(), "start").getAbsolutePath());
        } finally {
            BackendServer.stop();
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with its whole subtree; the same indent is passed
        // down, so the output is a flat list.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    static File screenshot(View decor, String name) throws Exception {
        // Draws the laid-out decor view at its current size into an ARGB bitmap, which needs a
        // width and height above zero; the PNG under the working directory is overwritten on each
        // run.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
