/*
 * Shows one of several text pages in a WebView, selected by the int extra "webType". initView sets
 * the title from that type; setListener enables JavaScript, ties the progress bar to page loading
 * and lets the back key step back through web history; initData loads the page for the code that
 * matches the type. The on-screen back button closes the screen.
 */
package com.draletro.mulu.ui.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;

public class WebViewRulesActivity extends BaseActivity {
    @BindView(R.id.wv_content)
    WebView mWvContent;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static final String URL = "url";


    @Override
    public void initView() {
        // Types 1 to 6 each set a title; any other value, the default 0 included, leaves the title
        // as laid out.
        int webType = getIntent().getIntExtra("webType", 0);
        if (webType == 1) {
            tvTitle.setText("用户服务协议");
        } else if (webType == 2) {
            tvTitle.setText("个人信息保护声明");
        } else if (webType == 3) {
            tvTitle.setText("关于我们");
        } else if (webType == 4) {
            tvTitle.setText("商家说明");
        } else if (webType == 5) {
            tvTitle.setText("隐私协议声明");
        }else if (webType == 6) {
            tvTitle.setText("隐私政策");
        }
    }

    @Override
    protected void setListener() {
        WebSettings mSettings = mWvContent.getSettings();
        mSettings.setJavaScriptEnabled(true);//开启JS

        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The bar is shown when a page starts and hidden when it finishes, with its
                // progress fed from the chrome client below.
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPbLoading.setVisibility(View.GONE);

            }
        });
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbLoading.setProgress(newProgress);
            }
        });
        // Consumes only a back key-down while the WebView has history; the key-up and every other
        // key return false, so with no history the back key reaches the activity.
        mWvContent.setOnKeyListener((v, keyCode, event) -> {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getAction() == KeyEvent.ACTION_DOWN && mWvContent.canGoBack()) { //表示按返回键时的操作
                        mWvContent.goBack();   //后退
                        return true;    //已处理
                    }
            }
            return false;
        });
    }

    @Override
    public void initData() {
        // Without a webType extra this falls back to 1 and loads the first page's code.
        int webType = getIntent().getIntExtra("webType", 1);
        String code = "";
        switch (webType) {

            //用户协议
            case 1:
                code = "yhfwxy";
                break;
            //个人信息保护声明
            case 2:
                code = "grxxbhsm";
                break;
            //关于我们
            case 3:
                code = "about";
                break;
            //商家说明
            case 4:
                code = "shop";
                break;
            //隐私协议声明
            case 5:
                // Types 5 and 6 request the same code and so load the same page.
                code = "yinsi";
                break;
            //隐私政策
            case 6:
                code = "yinsi";
                break;
            default:
        }
        // The code is appended as the query value without encoding; every code set above is plain
        // letters.
        mWvContent.loadUrl("https://admin.catalog.example/app/common/html/get?code=" + code);
    }

    /**
     * Unlike the hardware back key, this closes the screen even when the page has history.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

}
