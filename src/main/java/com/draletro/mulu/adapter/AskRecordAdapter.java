/*
 * Adapter for the consultation record list over plain string items, built on BaseQuickAdapter; the
 * constructor sets mLayoutResId itself, so the base class inflates list_item_ask_record for every
 * row.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draletro.mulu.R;

import java.util.List;

/**
 * 描述：咨询记录Adapter
 */
public class AskRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AskRecordAdapter(@Nullable List<String> data) {
        super(data);
        this.mLayoutResId = R.layout.list_item_ask_record;//设置加载item时显示的样式
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {


    }

}
