/*
 * Checks that the company list screen fills its RecyclerView with two companies in a fixed order,
 * and that tapping the second row opens that company's home screen showing its shop name.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CompanyListActivityTest extends AppTestCase {

    @Test
    public void theSupplierListShowsCertifiedCompaniesAndOpensTheirShops() {
        CompanyListActivity activity = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy);
        // The list loads asynchronously, so the test polls until the adapter holds exactly two
        // rows before it reads any titles.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("广州华建建材有限公司", ScreenSteps.text(list, 0, R.id.commpany_title));
        assertEquals("深圳南山装饰材料有限公司", ScreenSteps.text(list, 1, R.id.commpany_title));
        ScreenSteps.row(list, 1).performClick();
        CompanyHomeActivity shop = ScreenSteps.next(activity, CompanyHomeActivity.class);
        waitUntil(() -> shows(shop, "南山装饰材料店"));
    }
}
