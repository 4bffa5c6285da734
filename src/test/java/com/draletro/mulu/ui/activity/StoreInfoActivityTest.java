/*
 * Tests the store info screen reached from 我的 → 店铺设置. openStoreInfo waits until the seeded phone
 * number shows, which means the store's data has loaded. One test changes the name, scope, logo
 * and area and checks the saved company row. The other empties the name and expects a refusal
 * toast.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class StoreInfoActivityTest extends StoreTestCase {

    private static StoreInfoActivity openStoreInfo() {
        StoreSetActivity set = openFromMine(SUPPLIER, R.id.my_store_set, StoreSetActivity.class);
        click(set, R.id.store_info);
        StoreInfoActivity info = next(set, StoreInfoActivity.class);
        waitUntil(() -> shows(info, "020-88886666"));
        return info;
    }

    @Test
    public void storeInfoSavesTheNewLogoAreaAndFields() throws Exception {
        // A province row with an empty parentId is added before the screen opens, so the picker's
        // province wheel holds an extra entry. Position 2 is then expected to show it.
        BackendServer.table("areas").add(JsonParser.parseString("{\"areaId\": \"810000\", \"areaName\": \"香港特别行政区\", \"parentId\": \"\"}").getAsJsonObject());
        StoreInfoActivity info = openStoreInfo();
        assertTrue(shows(info, "华建建材旗舰店"));
        type(info, R.id.store_title, "华建建材福州店");
        type(info, R.id.store_fanwei, "瓷砖、卫浴");
        // pickPicture answers with a temporary .png file, and the saved shopLogo is expected to
        // end in .png as well.
        pickPicture(info, R.id.iv_store_logo);
        pickArea(info, R.id.store_address, 2);
        assertTrue(shows(info, "香港特别行政区"));
        // Picking position 1 afterwards replaces the area; the saved areaId 350102 is the one
        // shown as 福建省福州市鼓楼区.
        pickArea(info, R.id.store_address, 1);
        assertTrue(shows(info, "福建省福州市鼓楼区"));
        click(info, R.id.store_confirm);
        waitUntil(() -> "保存成功".equals(successText(info)));
        JsonObject company = BackendServer.table("companies").get(0);
        assertEquals("华建建材福州店 瓷砖、卫浴 350102", String.join(" ", company.get("shopName").getAsString(),
                company.get("businessScope").getAsString(), company.get("areaId").getAsString()));
        assertTrue(company.get("shopLogo").getAsString().endsWith(".png"));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() {
        StoreInfoActivity info = openStoreInfo();
        type(info, R.id.store_title, "");
        click(info, R.id.store_confirm);
        // The toast is awaited, not read at once, because it follows the save call.
        waitUntil(() -> "请填写店铺名称".equals(toast()));
    }
}
