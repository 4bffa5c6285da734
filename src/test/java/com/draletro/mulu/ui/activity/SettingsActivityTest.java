/*
 * Tests the settings screen's logout, version check, rules pages and feedback, reaching each one
 * from a built activity or from a logged-in MainActivity. Results are read where they land:
 * PreUtils values, started intents, toasts and BackendServer tables. The helpers withText,
 * inDialog and dialogShows find a view by its exact text inside dialogs. They search from the
 * newest dialog back and skip any that is no longer showing, because a MainActivity built in the
 * same test can raise its own update dialog.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.click;
import static com.draletro.mulu.ui.activity.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.ApiRetrofit;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;
import com.draletro.mulu.ui.fragment.MyFragmentTest;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class SettingsActivityTest extends AppTestCase {

    /**
     * Depth-first search that returns the first TextView whose text equals this text exactly, or
     * null. contentEquals compares against any CharSequence, such as styled text. Unlike
     * StoreTestCase.find, it also matches hidden views.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view with this text in a shown dialog (a MainActivity's update check may bring up another). */
    public static View inDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The loop walks backwards, so when two dialogs show the same text, the newer one wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            // A dialog in the list may have been dismissed since it was shown; only a dialog that
            // is still showing is searched.
            View view = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) return view;
        }
        return null;
    }

    static boolean dialogShows(String text) {
        return inDialog(text) != null;
    }

    @Test
    public void logsOutAndTheMyAndMessagesTabsAskForLoginAgain() {
        MainActivity main = MyFragmentTest.openMyTab(USER, "采购小王");
        click(main.findViewById(R.id.my_set_sys));
        SettingsActivity settings = next(main, SettingsActivity.class);
        // The confirm button only asks; nothing is logged out until the dialog's button is tapped.
        click(settings.findViewById(R.id.tv_setings_confirm));
        assertTrue(dialogShows("確定退出登錄?"));
        click(inDialog("确定"));
        assertEquals("0", PreUtils.getString("isLogin", ""));
        // The default "x" makes the check fail if the key is missing. It passes only when the
        // token was stored as an empty string.
        assertEquals("", PreUtils.getString("userToken", "x"));
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("LOGIN"));

        // main stays alive after settings closes, so its tabs can be checked logged out.
        settings.finish();
        // Tabs 3 and 4 must each leave the pager on item 0 and add a fragment tagged "LOGIN". That
        // fragment is removed with commitNow before the next tab, so the next lookup cannot find
        // the previous one.
        for (int tab = 3; tab <= 4; tab++) {
            click(((ViewGroup) main.tlMain.getChildAt(0)).getChildAt(tab));
            assertEquals(0, main.vpMain.getCurrentItem());
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag("LOGIN"));
            main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentByTag("LOGIN")).commitNow();
        }
    }

    @Test
    public void versionCheckOffersTheNewerVersionOrSaysItIsCurrent() {
        // The seed's newer version, which AppTestCase keeps out of the other tests.
        JsonObject newer = new JsonObject();
        // versionCode 2 is newer than the installed version, which the settings row shows as v1.0.
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "1.1.0");
        // The download URL points at the same backend as the API, so the file is served by the
        // test server.
        newer.addProperty("url", System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "files/mulu-1.1.0.apk");
        BackendServer.table("versions").add(newer);
        // This MainActivity offers the update on its own, and the offer is dismissed. The same
        // activity is later found as the one that asked for install permission.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> dialogShows("发现新版本 v1.1.0"));
        click(inDialog("以后再说"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) settings.findViewById(R.id.tv_settings_version)).getText().toString());
        click(settings.findViewById(R.id.ll_settings_version));
        // The toast appears at once, before the check's answer arrives.
        assertEquals("正在检测更新版本..", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> dialogShows("发现新版本 v1.1.0"));
        click(inDialog("立即更新"));
        // A one-element array lets the lambda store the intent it finds while it waits.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, next[0].getAction());
        // asked from MainActivity, whose onActivityResult installs once installs are allowed
        assertTrue(ReflectionHelpers.<Boolean>getField(main, "mStartedActivity"));
        // The downloaded file must already be written and not empty in the external cache as
        // update.apk.
        assertTrue(new File(settings.getExternalCacheDir(), "update.apk").length() > 0);

        // With the newer row gone, the same check must end with the up-to-date toast.
        BackendServer.table("versions").remove(newer);
        click(settings.findViewById(R.id.ll_settings_version));
        waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commonSettingsAndPrivacyOpenTheirRulesPages() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_settings_yinsi));
        // Only the webType extra of the privacy row's intent is checked here, not its component.
        assertEquals(6, shadowOf(settings).getNextStartedActivity().getIntExtra("webType", 0));
        click(settings.findViewById(R.id.settings_tongyong));
        SettingsCommonActivity common = next(settings, SettingsCommonActivity.class);
        // The rows must open WebViewRulesActivity with webType 3, 4 and 5 in this order. For
        // example, i = 2 gives 3 + 2 = 5 for the third row.
        int[] rows = {R.id.settings_common_about, R.id.settings_common_shop, R.id.settings_common_yinsi};
        for (int i = 0; i < rows.length; i++) {
            click(common.findViewById(rows[i]));
            Intent intent = shadowOf(common).getNextStartedActivity();
            assertEquals(WebViewRulesActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(3 + i, intent.getIntExtra("webType", 0));
        }
    }

    @Test
    public void sendsFeedback() {
        loginAs(USER);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_settings_feedback));
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        // An empty confirm is refused with a toast, and the screen stays open.
        click(feedback.findViewById(R.id.feedback_confirm));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.feedback_content)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.feedback_confirm));
        waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加夜间模式", BackendServer.table("feedbacks").get(0).get("content").getAsString());
        // The saved row carries the id of the logged-in account next to the text.
        assertEquals("1002", BackendServer.table("feedbacks").get(0).get("userId").getAsString());
    }
}
