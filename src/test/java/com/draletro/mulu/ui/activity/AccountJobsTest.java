/*
 * Runs account flows through real screens against BackendServer: registration and password reset
 * by SMS code, a password change from settings, and the rules web pages. Screens are reached as a
 * user reaches them, from the login dialog or the My tab. Results are checked in toasts and in the
 * server's users table.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.click;
import static com.draletro.mulu.ui.activity.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;
import com.draletro.mulu.ui.fragment.LoginDialogFragmentTest;
import com.draletro.mulu.ui.fragment.MyFragmentTest;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountJobsTest extends AppTestCase {

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the stored user row by mobile number; it is null when none matches, so a caller
     * that reads a field then fails with a NullPointerException rather than an assertion.
     */
    static JsonObject user(String mobile) {
        return BackendServer.table("users").stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    /** Asks for a code for the number in phoneId and returns the code the server sent. */
    static String requestCode(Activity activity, int phoneId, int buttonId, String phone) {
        type(activity, phoneId, phone);
        click(activity.findViewById(buttonId));
        // The code is read from the server's record of sent codes, not from the screen, and the
        // wait covers the request's round trip.
        waitUntil(() -> BackendServer.smsCode(phone) != null);
        return BackendServer.smsCode(phone);
    }

    static <T extends Activity> T fromLoginDialog(int linkId, Class<T> type) {
        // Each call builds a new MainActivity, opens the login dialog from the My tab, follows the
        // chosen link and returns the activity that link started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(LoginDialogFragmentTest.openLoginFromMyTab(main).findViewById(linkId));
        return next(main, type);
    }

    @Test
    public void registersWithAnSmsCode() {
        RegistActivity activity = fromLoginDialog(R.id.tv_login_regist, RegistActivity.class);
        // Validation runs before any request: an empty phone and the seven-digit number are each
        // refused with a toast.
        click(activity.findViewById(R.id.tv_yzm_btn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.ecv_regist_phone, "1380000");
        click(activity.findViewById(R.id.tv_yzm_btn));
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        String code = requestCode(activity, R.id.ecv_regist_phone, R.id.tv_yzm_btn, "13900000009");
        // After sending, the button counts down; advancing the main looper's clock by 60 s runs
        // the whole countdown without real waiting, after which the button offers to resend.
        waitUntil(() -> text(activity, R.id.tv_yzm_btn).equals("60秒后重发"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", text(activity, R.id.tv_yzm_btn));

        type(activity, R.id.ed_regist_yzm, code);
        type(activity, R.id.ecv_regist_pwd, "abc123");
        type(activity, R.id.ecv_regist_nickname, "新用户");
        click(activity.findViewById(R.id.tv_regist_confirm));
        waitUntil(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新用户", user("13900000009").get("nickName").getAsString());
        assertEquals("abc123", user("13900000009").get("password").getAsString());
    }

    @Test
    public void resetsAForgottenPasswordAndRefusesAWrongCode() {
        FindPwdActivity activity = fromLoginDialog(R.id.tv_login_find_pwd, FindPwdActivity.class);
        String code = requestCode(activity, R.id.ecv_find_pwd_phone, R.id.tv_yzm_btn, "13800000004");
        type(activity, R.id.ecv_find_pwd, "newpass");
        // Picks a code that differs from the one sent: 000000, or 111111 if the server happened to
        // send 000000.
        type(activity, R.id.ed_find_yzm, "000000".equals(code) ? "111111" : "000000");
        click(activity.findViewById(R.id.tv_find_confirm));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.ed_find_yzm, code);
        click(activity.findViewById(R.id.tv_find_confirm));
        waitUntil(activity::isFinishing);
        assertEquals("找回成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", user("13800000004").get("password").getAsString());
    }

    @Test
    public void changesThePasswordWithTheOldOne() {
        MainActivity main = MyFragmentTest.openMyTab(DESIGNER, "设计师李雪");
        click(main.findViewById(R.id.my_set_sys));
        SettingsActivity settings = next(main, SettingsActivity.class);
        click(settings.findViewById(R.id.settings_anquan));
        ModifyPwdActivity activity = next(settings, ModifyPwdActivity.class);
        type(activity, R.id.et_pwd_old, "000000");
        type(activity, R.id.et_pwd_new_1, "654321");
        click(activity.findViewById(R.id.tv_confirm));
        // With the second new-password field still empty, the form is refused before any request,
        // so the toast can be asserted without waiting.
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pwd_new_2, "654321");
        click(activity.findViewById(R.id.tv_confirm));
        // A wrong old password is refused by the server, so the test must wait for its toast to
        // arrive.
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.et_pwd_old, PASSWORD);
        click(activity.findViewById(R.id.tv_confirm));
        waitUntil(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user(DESIGNER).get("password").getAsString());
    }

    @Test
    public void rulesPagesLoadTheirCodeByWebType() {
        // webType values 1 to 6 index these arrays at type - 1; types 5 and 6 load the same page
        // code under different titles.
        String[] codes = {"yhfwxy", "grxxbhsm", "about", "shop", "yinsi", "yinsi"};
        String[] titles = {"用户服务协议", "个人信息保护声明", "关于我们", "商家说明", "隐私协议声明", "隐私政策"};
        for (int type = 1; type <= 6; type++) {
            Intent intent = new Intent().putExtra("webType", type);
            WebViewRulesActivity activity = Robolectric.buildActivity(WebViewRulesActivity.class, intent).setup().get();
            assertEquals(titles[type - 1], text(activity, R.id.tv_title));
            assertEquals("https://admin.catalog.example/app/common/html/get?code=" + codes[type - 1],
                    shadowOf((WebView) activity.findViewById(R.id.wv_content)).getLastLoadedUrl());
        }
    }
}
