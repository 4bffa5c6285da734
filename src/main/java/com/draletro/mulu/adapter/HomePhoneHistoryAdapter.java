/*
 * Backs a list of phone-history strings with the list_item_home_phone_history layout through
 * BaseQuickAdapter.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draletro.mulu.R;

import java.util.List;

public class HomePhoneHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomePhoneHistoryAdapter(@Nullable List<String> data) {
        super(data);
        // The one-argument constructor takes no layout, so the row layout id is set right after
        // it, before any row is created.
        mLayoutResId = R.layout.list_item_home_phone_history;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
