package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Steps the job tests of the catalogue screens share. */
public final class ScreenSteps {

    private ScreenSteps() {
    }

    /** The activity the screen started last, checked to be of this type and started with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from, type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of a row's view, or "" while the list is shorter. */
    public static String text(View list, int i, int id) {
        RecyclerView recycler = (RecyclerView) list;
        if (recycler.getAdapter().getItemCount() <= i) return "";
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** The window shown last (a popup once one is open). */
    public static View popup(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** A finger drawn down (dy > 0, refresh) or up (dy < 0, load more) over a refresh layout. */
    public static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {400, 400 + dy / 2f, 400 + dy, 400 + dy};
        for (int i = 0; i < actions.length; i++) {
            layout.onTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, ys[i], 0));
        }
    }

    /** A tap; then what it posted runs (butterknife takes no second click before that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of a list, laid out (a click on it goes to the row's own listener). */
    public static View row(View list, int i) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 10000);
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }
}
