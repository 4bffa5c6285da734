/*
 * Builds request parameters in two layers: setId, setIds, setHandlerName and setPage write
 * top-level keys into the map itself, while add collects entries in an inner map. end() folds
 * those entries into one "params" entry, as plain JSON for POST (the default) or as URL-encoded
 * JSON for any other HttpType.
 */
package com.draletro.core.api.vo;

import com.draletro.common.utils.GsonUtil;
import com.draletro.core.api.HttpType;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/*
 * @explain 请求参数封装实体
 */
public class ParamsMap extends HashMap<String, Object> implements Serializable {

    /**
     * Pending entries from add, kept apart from the outer map until end() serializes them.
     */
    Map<String, Object> params = new HashMap<>();

    HttpType httpType = HttpType.POST;

    public ParamsMap() {
    }

    public ParamsMap(HttpType httpType) {
        this.httpType = httpType;
    }

    public ParamsMap setId(String value) {
        put("id", value);
        return this;
    }

    public ParamsMap setIds(String... value) {
        put("ids", value);
        return this;
    }

    public ParamsMap setHandlerName(String value) {
        put("handlerName", value);
        return this;
    }

    public ParamsMap add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Call after the last add. The inner map is cleared afterwards, so a second end() overwrites
     * "params" with the serialized empty map.
     */
    public void end() {
        if (httpType.equals(HttpType.POST))
            put("params", GsonUtil.gsonString(params));
        else
            try {
                put("params", URLEncoder.encode(GsonUtil.toJsonString(params), "UTF-8"));//UTF-8进行编码
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        params.clear();
    }

    public ParamsMap setPage(int page) {
        put("page", page);
        return this;
    }

}
