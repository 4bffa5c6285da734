/*
 * Shows a company's description as HTML in a WebView. The constructor stores the company id in the
 * arguments, and initView reads it back and attaches a CompanyHomePresenter. initData asks the
 * presenter for the company detail under the shopGetHandler handler with that id, and
 * onCompanyDetailSuccess renders the returned shop description. Failures produce no visible
 * change, and setListener registers nothing.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.mvp.contract.CompanyHomeContract;
import com.draletro.mulu.mvp.presenter.CompanyHomePresenter;

@SuppressLint("ValidFragment")
public class CompanyHome_3Fragment extends BaseFragment<CompanyHomePresenter> implements CompanyHomeContract.View {

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.wv_content)
    WebView wvContent;

    /**
     * Company id, read from the arguments in initView and sent as the id of the detail request.
     */
    private String dicValue;

    public CompanyHome_3Fragment() {
    }

    @SuppressLint("ValidFragment")
    public CompanyHome_3Fragment(String dicValue) {
        Bundle args = new Bundle();
        args.putString("dicValue", dicValue);
        setArguments(args);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("shopGetHandler");
        paramsMap.setId(dicValue);
        mPresenter.getCompanyDetail(paramsMap);
    }

    @Override
    protected void initView() {
        dicValue = getArguments().getString("dicValue");
        mPresenter = new CompanyHomePresenter(getActivity());
        mPresenter.attachView(this);
    }

    @Override
    public void onCompanyDetailSuccess(CompanyDetailBean mBean) {
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持JS页面
        // Mixed-content mode exists only from API 21; with NEVER_ALLOW, plain-HTTP resources
        // inside a secure page are not loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The description is an HTML string, not a URL; the fixed base URL is what its relative
        // links and resources resolve against.
        wvContent.loadDataWithBaseURL("https://admin.catalog.example",mBean.getShopDesc(), "text/html", "UTF-8", null);
        // Returning true after loading the URL keeps tapped links inside this same WebView instead
        // of passing them on to another app.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_home_3;
    }

    @Override
    public void onFail(String result) {
    }
}
