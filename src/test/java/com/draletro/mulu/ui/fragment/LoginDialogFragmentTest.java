/*
 * Exercises the login dialog that MainActivity shows under the tag LOGIN when a logged-out user
 * taps the 我的 tab. openLoginFromMyTab taps that tab and returns the dialog's view. fillLogin types
 * the phone and password, sets the protocol box and confirms. The two tests check a good login,
 * and each refusal together with the protocol link.
 */
package com.draletro.mulu.ui.fragment;

import static com.draletro.mulu.ui.activity.ScreenSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.MainActivity;
import com.draletro.mulu.ui.activity.SettingsActivityTest;
import com.draletro.mulu.ui.activity.WebViewRulesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginDialogFragmentTest extends AppTestCase {

    /** Opens the 我的 tab while logged out: the login dialog comes up instead. */
    public static View openLoginFromMyTab(MainActivity activity) {
        // The tab layout's first child holds the tabs, and index 4 is 我的.
        click(((ViewGroup) activity.tlMain.getChildAt(0)).getChildAt(4));
        DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN");
        assertNotNull(login);
        // The pager stays on page 0, because the dialog comes up instead of the tab.
        assertEquals(0, activity.vpMain.getCurrentItem());
        return login.getView();
    }

    static void fillLogin(View login, String phone, String password, boolean agreed) {
        ((TextView) login.findViewById(R.id.ecv_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(agreed);
        click(login.findViewById(R.id.tv_login_confirm));
    }

    @Test
    public void logsInFromTheMyTabAndStoresTheProfile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View login = openLoginFromMyTab(activity);
        fillLogin(login, SUPPLIER, PASSWORD, true);
        // isLogin becomes "1" once the login reply has been stored.
        waitUntil(() -> "1".equals(PreUtils.getString("isLogin", "")));
        assertNotNull(SettingsActivityTest.inDialog("登录成功"));
        assertEquals("supplierMineInfoHandler", PreUtils.getString("userHandName", ""));
        // The stored Rong token is "rong-" followed by the user id, as the backend hands it out
        // here.
        assertEquals("rong-" + PreUtils.getString("userId", ""), PreUtils.getString("userRongToken", ""));
        // Once logged in, the same tap switches the pager to page 4 instead of opening the dialog.
        click(((ViewGroup) activity.tlMain.getChildAt(0)).getChildAt(4));
        assertEquals(4, activity.vpMain.getCurrentItem());
        waitUntil(() -> shows(activity, "华建供应商"));
    }

    @Test
    public void refusesEmptyFieldsUnagreedTermsAndAWrongPassword() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View login = openLoginFromMyTab(activity);
        // The empty phone, empty password and unchecked box are refused with a toast at once. The
        // wrong password is refused only after the server replies, hence the wait.
        fillLogin(login, "", PASSWORD, true);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fillLogin(login, USER, "", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fillLogin(login, USER, PASSWORD, false);
        assertEquals("请同意相关协议！", ShadowToast.getTextOfLatestToast());
        fillLogin(login, USER, "654321", true);
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves isLogin empty.
        assertEquals("", PreUtils.getString("isLogin", ""));
        click(login.findViewById(R.id.tv_login_protocol_2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewRulesActivity.class.getName(), next.getComponent().getClassName());
        // The second protocol link opens WebViewRulesActivity with webType 2.
        assertEquals(2, next.getIntExtra("webType", 0));
    }
}
