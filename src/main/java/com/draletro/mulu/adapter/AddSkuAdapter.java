/*
 * Binds product SKU rows: each row shows the SKU title, a check icon that follows the bean's check
 * flag, and an image taken from the SKU's images JSON. The CommonAdapter base calls convert for
 * each row it binds, so a change to a SKU's check flag only appears after that row is bound again.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProParamsImagesBean;
import com.draletro.mulu.bean.ProductDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddSkuAdapter extends CommonAdapter<ProductDetailBean.SkusBean> {
    private onSwipeListener mOnSwipeListener;

    public AddSkuAdapter(Context context, int layoutId, List<ProductDetailBean.SkusBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ProductDetailBean.SkusBean skusBean, int position) {
        holder.setText(R.id.tv_title,skusBean.getTitle());
        //判断选中状态
        ImageView check = holder.getView(R.id.iv_check);
        // ico_80 marks a checked SKU and ico_79 an unchecked one; both branches set the icon
        // because a recycled row view still holds the previous row's image.
        if(skusBean.isCheck()){
            check.setImageResource(R.mipmap.ico_80);
        }else {
            check.setImageResource(R.mipmap.ico_79);
        }

        ImageView iv_img = holder.getView(R.id.iv_img);
        // getImages holds a JSON array of ProParamsImagesBean and only the first entry's URL is
        // shown. If the array parses to no entries, the row shows the default image.
        if (!TextUtils.isEmpty(skusBean.getImages()) && skusBean.getImages().length()> 0){
            List<ProParamsImagesBean> mParamsImgList = new ArrayList<>();
            // The parsed entries are copied into a list created on this bind, so nothing carries
            // over from one row to the next.
            List<ProParamsImagesBean> mData = GsonUtil.jsonToList(skusBean.getImages(), ProParamsImagesBean.class);
            mParamsImgList.clear();
            mParamsImgList.addAll(mData);
            if (!mParamsImgList.isEmpty()){
                GlideUtils.loadImageViewOnDefaultImg(mContext, mParamsImgList.get(0).getUrl(), iv_img, R.mipmap.img_default);
            }else {
                GlideUtils.loadImageViewOnDefaultImg(mContext, "122", iv_img, R.mipmap.img_default);
            }
        }else {
            // With no image text, the row still calls the loader with img_default, so the recycled
            // view is always given a new image.
            GlideUtils.loadImageViewOnDefaultImg(mContext, "122", iv_img, R.mipmap.img_default);
        }
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener){
        this.mOnSwipeListener = onSwipeListener;
    }


    /**
     * Set and delete callbacks keyed by the row's index in the adapter's list.
     */
    public interface onSwipeListener {
        void onSet(int pos);

        void onDelete(int pos);
    }
}
