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

/**
 * Bottom popup with the share targets for one page (url, title, text, picture). The share service
 * (Umeng) is only a stand-in in this build and takes no share, so a chosen target reports that.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {
    private Activity mContext;

    public SharePopWindow(Activity context, String url, String title, String text, String imageUrl) {
        super(context);
        this.mContext = context;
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
        if (v.getId() != R.id.pop_shard_diss) {
            ToastUtils.show(mContext, "当前版本暂不支持分享");
        }
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}
