/*
 * Implements the collection model as pure delegation. The label-group list, collection list,
 * collection delete and collect calls each forward their map to the API service method of the same
 * name and return its Observable unchanged.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.CollectListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.mvp.contract.CollectContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CollectModel implements CollectContract.Model{
    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(map);
    }

    @Override
    public Observable<ResultResponse<CollectListBean>> getCollectList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollectList(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getCollectDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollectDelete(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getCollect(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollect(map);
    }
}
