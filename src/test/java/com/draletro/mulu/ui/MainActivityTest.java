/*
 * Opens the main screen and waits until a seeded product title and a seeded demand title from the
 * backend are both shown.
 */
package com.draletro.mulu.ui;

import com.draletro.mulu.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    @Test
    public void homeTabShowsTheBackendsProductsAndDemands() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shows(activity, "华建智能马桶 X1") && shows(activity, "酒店项目求购智能马桶"));
    }
}
