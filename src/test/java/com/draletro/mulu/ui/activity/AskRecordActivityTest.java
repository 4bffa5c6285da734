/*
 * Opens the browsing-history screen, checks that its title and its empty-state text are shown, and
 * checks that the back icon finishes it.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AskRecordActivityTest extends AppTestCase {

    @Test
    public void theHistoryOpensEmptyAndGoesBack() {
        Activity activity = Robolectric.buildActivity(AskRecordActivity.class).setup().get();
        assertTrue(shows(activity, "浏览历史") && shows(activity, "暂无数据"));
        activity.findViewById(R.id.iv_back).performClick();
        waitUntil(activity::isFinishing);
    }
}
