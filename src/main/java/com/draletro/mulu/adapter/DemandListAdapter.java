/*
 * Binds demand records to feed rows: avatar, user name, category, publish date, an expandable
 * title text and a strip of thumbnails built from a comma-separated image field. Each bind
 * inflates a new set of thumbnails, and each one loads its URL through GlideUtils. Tapping any
 * thumbnail opens DemandDetailActivity with the record's demandId as an extra. The row keeps no
 * state apart from its views.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draletro.common.utils.GlideUtils;
import com.draletro.core.view.TextViewExpandableAnimation;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.DemandListBean;
import com.draletro.mulu.ui.activity.DemandDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DemandListAdapter extends CommonAdapter<DemandListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public DemandListAdapter(Context context, int layoutId, List<DemandListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }


    @Override
    protected void convert(ViewHolder holder, DemandListBean.RecordsBean recordsBean, int position) {
        //头像
        ImageView userImg = holder.getView(R.id.user_img);
        GlideUtils.loadImageViewOnDefaultImg(mContext, recordsBean.getAvatar(), userImg, R.mipmap.img_default_head);

        holder.setText(R.id.user_name, recordsBean.getUserName());
        holder.setText(R.id.tv_type, recordsBean.getCategoryName());
        holder.setText(R.id.tv_date, recordsBean.getPublishDate());
        //内容
        TextViewExpandableAnimation tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(recordsBean.getDemandTitle());

        //循环加载图片
        LinearLayout image_container = holder.getView(R.id.ll_img);
        List<String> imgUrlList = new ArrayList<>();
        // Splits the comma-separated image string into URLs; for example "a.jpg,b.jpg" gives two
        // thumbnails. A null or empty string leaves the list empty, and the container is hidden.
        if (recordsBean.getDemandImages() != null && !recordsBean.getDemandImages().equals("")) {
            String[] split = recordsBean.getDemandImages().split(",");
            for (int i = 0; i < split.length; i++) {
                imgUrlList.add(split[i]);
            }
        }
        if (!imgUrlList.isEmpty()) {
            image_container.setVisibility(View.VISIBLE);
            // removeAllViews is needed because the container belongs to a recycled row view;
            // without it, thumbnails from earlier binds would pile up.
            image_container.removeAllViews();
            for (int i = 0; i < imgUrlList.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_pic_demand, null);
                ImageView imageView = view.findViewById(R.id.iv_img);
                GlideUtils.loadImageViewOnDefaultImg(mContext, imgUrlList.get(i), imageView, R.mipmap.img_default);
                image_container.addView(view);
                // Each thumbnail gets its own listener that puts this record's demandId in the
                // intent under the key "demandId", so tapping any image in the row opens the same
                // detail screen.
                view.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, DemandDetailActivity.class);
                    intent.putExtra("demandId", recordsBean.getDemandId());
                    mContext.startActivity(intent);
                });
            }
        } else {
            image_container.setVisibility(View.GONE);
        }
    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        this.mOnSwipeListener = onSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
    }
}
