package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.MainActivity;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the demand, purchase and quotation job tests: screens started as the app starts them, windows searched by text. */
public abstract class TradeTestCase extends AppTestCase {

    /**
     * The Rong stand-in is one instance for the whole run: forget the profile the launcher cached for the user
     * logged in here, so a later class's conversation with that user shows its own title.
     */
    @After
    public void forgetRongProfile() {
        String userId = PreUtils.getString("userId", "");
        if (!userId.isEmpty()) RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, "", null));
    }

    /** Opens the launcher's tab with this title and taps one of its views: the screen that starts. */
    static <T extends Activity> T fromTab(String tab, int id, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab);
        waitUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        tap(main, id);
        return ScreenSteps.next(main, type);
    }

    /** The number of rows the screen's list (R.id.recy) holds. */
    static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recy)).getAdapter().getItemCount();
    }

    /** The shown TextView with this text in the newest window that has one (popups and dialogs over the activity). */
    static TextView find(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            TextView view = find(windows.getRootView(names[i]), text);
            if (view != null) return view;
        }
        return null;
    }

    static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text: the view itself, the row holding it, or the list item it is. */
    static void click(String text) {
        press(find(text), text);
    }

    /** Taps the text inside the list row that shows the title. */
    static void click(String title, String text) {
        press(find(rowView(title), text), text);
    }

    /** The list row that shows the title. */
    static View rowView(String title) {
        View row = find(title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static void press(View view, String text) {
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        waitUntil(() -> true);
    }

    /** Taps the view and lets the main looper run (butterknife's clicks are debounced until it does). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** Taps the view until the text shows (a picker or popup that opens once its data has arrived). */
    static void tapUntil(View view, String text) {
        waitUntil(() -> {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return find(text) != null;
        });
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static JsonObject row(String table, String key, String value) {
        return BackendServer.table(table).stream().filter(o -> o.has(key) && o.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }
}
