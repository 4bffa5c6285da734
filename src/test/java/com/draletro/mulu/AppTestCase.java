package com.draletro.mulu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.ApiRetrofit;
import com.draletro.mulu.bean.LoginInitBean;
import com.draletro.mulu.mvp.contract.LoginContract;
import com.draletro.mulu.mvp.presenter.LoginPresenter;
import com.draletro.mulu.server.BackendServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the backend replacement with a fresh store for each test class, on one port
 * for the whole run (ApiRetrofit reads api.baseUrl once), and the waits for its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public static final String SUPPLIER = "13800000001";
    public static final String USER = "13800000002";
    public static final String DESIGNER = "13800000003";
    public static final String PASSWORD = "123456";

    private static int port;

    @BeforeClass
    public static void startBackend() {
        BackendServer.stop();
        String url = BackendServer.start(port);
        port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1));
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, url);
        // Every MainActivity checks for a newer version 5 s after it starts, in whatever test runs then:
        // the tests keep the seed's newer version out, and the version check's test puts it back.
        BackendServer.table("versions").removeIf(version -> version.get("versionCode").getAsInt() > BuildConfig.VERSION_CODE);
    }

    /** Runs what a test's last step posted, such as butterknife's re-enabling of clicks after one. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive from the IO thread). */
    public static void waitUntil(BooleanSupplier condition) {
        long until = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > until) fail("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's LoginPresenter, as the login dialog does. */
    public static void loginAs(String phone) {
        LoginPresenter presenter = new LoginPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(new LoginContract.View() {
            @Override
            public void onLoginInitSuccess(LoginInitBean initBean) {
            }

            @Override
            public void onFail(String message) {
                fail(message);
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", PASSWORD);
        map.put("accountType", "USERNAME");
        presenter.getLogin(map);
        waitUntil(() -> "1".equals(PreUtils.getString("isLogin", "")));
    }

    /** Whether a shown TextView under the activity's window has this text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
