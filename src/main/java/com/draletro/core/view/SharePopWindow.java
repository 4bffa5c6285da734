package com.draletro.core.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.draletro.common.utils.ToastUtils;
import com.draletro.mulu.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Bottom popup with the share targets for one page (url, title, text, picture): the chosen target
 * gets the page as a web link through Umeng, and the outcome is toasted.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private UMWeb web;

    public SharePopWindow(Activity context, String url, String title, String text, String imageUrl) {
        super(context);
        this.mContext = context;
        web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        web.setThumb(new UMImage(context, imageUrl));
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_layout_shard, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setAnimationStyle(R.style.popwin_anim_style);
        popView.findViewById(R.id.pop_shard_diss).setOnClickListener(this);
        popView.findViewById(R.id.pop_shard_wx).setOnClickListener(this);
        popView.findViewById(R.id.pop_shard_circle).setOnClickListener(this);
        popView.findViewById(R.id.pop_shard_qq).setOnClickListener(this);
        popView.findViewById(R.id.pop_shard_qq_circle).setOnClickListener(this);
        popView.findViewById(R.id.pop_shard_sina).setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    public void show() {
        setBackgroundAlpha(0.5f);
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.pop_shard_wx:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.pop_shard_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.pop_shard_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.pop_shard_qq_circle:
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.pop_shard_sina:
                share(SHARE_MEDIA.SINA);
                break;
        }
    }

    private void share(SHARE_MEDIA platform) {
        new ShareAction(mContext).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.show(mContext, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.show(mContext, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.show(mContext, "分享已取消");
            }
        }).share();
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}
