/*
 * Drives the category page of MainActivity from the home shortcut: it checks the first-level list,
 * checks that choosing the second first-level row reloads the second-level list and shows the
 * brand area, then checks the extras of the screens opened by a second-level row, a brand row and
 * the search box.
 */
package com.draletro.mulu.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.ui.MainActivity;
import com.draletro.mulu.ui.activity.CompanyHomeActivity;
import com.draletro.mulu.ui.activity.ProductListActivity;
import com.draletro.mulu.ui.activity.ScreenSteps;
import com.draletro.mulu.ui.activity.SearchActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TypeFragmentTest extends AppTestCase {

    @Test
    public void aFirstLevelCategoryShowsItsSecondLevelAndBrandsWhichOpenTheListAndTheShop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenSteps.click(main.findViewById(R.id.home_type_1));
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the fragment shown at page 1 of vp_main.
        View type = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":1").getView();
        View second = type.findViewById(R.id.type_child_recy);
        View brands = type.findViewById(R.id.type_child_extra_recy);
        // Later steps read rows of these lists, so the test first waits until the second-level
        // list has its second row filled.
        waitUntil(() -> ScreenSteps.text(second, 1, R.id.tv_title).equals("仿古砖"));
        assertEquals("瓷砖", ScreenSteps.text(type.findViewById(R.id.type_recy), 0, R.id.tv_title));

        ScreenSteps.row(type.findViewById(R.id.type_recy), 1).performClick();
        waitUntil(() -> ScreenSteps.text(second, 0, R.id.tv_title).equals("智能马桶"));
        assertEquals(View.VISIBLE, type.findViewById(R.id.type_brand).getVisibility());
        ScreenSteps.row(second, 0).performClick();
        Intent list = ScreenSteps.started(main, ProductListActivity.class);
        assertEquals("卫浴", list.getStringExtra("categoryId1Title"));
        assertEquals("121", list.getStringExtra("categoryId2"));
        assertEquals(2, ((List<ProductTypeBean>) list.getSerializableExtra("proTypeBeanList")).size());
        ScreenSteps.row(brands, 0).performClick();
        assertEquals("1103", ScreenSteps.started(main, CompanyHomeActivity.class).getStringExtra("commpanyId"));
        type.findViewById(R.id.home_search).performClick();
        assertEquals(0, ScreenSteps.started(main, SearchActivity.class).getIntExtra("searchType", -1));
    }
}
