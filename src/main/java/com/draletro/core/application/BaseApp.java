/*
 * Application entry point that keeps itself in a static field for global Context access. At
 * startup it registers, once, the default header and footer factories that every
 * SmartRefreshLayout uses when none is set on it. The static token and personCenterBean fields
 * hold process-wide values that any screen can read or replace.
 */
package com.draletro.core.application;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.PersonInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BaseApp extends Application {
    /**
     * Starts as an empty string rather than null, so readers can compare or concatenate it before
     * anything assigns it.
     */
    public static String token="";
    public static BaseApp instance;
    public static PersonInfoBean personCenterBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before configuration so getContext works from here on. Any call before onCreate
        // returns null.
        instance = this;
        initWholeConfigure();
    }

    //获取全局上下文
    public static Context getContext() {
        return instance;
    }

    private void initWholeConfigure() {
        //设置全局默认配置
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.white, R.color.color_666666);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Classic footer with its drawable size reduced to 20.
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setDrawableSize(20);
                return classicsFooter;
            }
        });
    }
}
