/*
 * Checks how ParamsMap serialises added fields into its params entry: raw JSON for the default
 * POST, URL-encoded JSON for GET, with setPage kept apart as its own page entry.
 */
package com.draletro.core.api.vo;

import static org.junit.Assert.assertEquals;

import com.draletro.core.api.HttpType;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ParamsMapTest {

    @Test
    public void postWritesRawJsonAndClearsTheBuffer() {
        ParamsMap map = new ParamsMap();
        map.add("title", "石膏板").end();
        assertEquals("{\"title\":\"石膏板\"}", map.get("params"));

        // end resets the pending fields, so the second JSON holds only page and not title.
        map.add("page", 2).end();
        assertEquals("{\"page\":2}", map.get("params"));
    }

    @Test
    public void getWritesUrlEncodedJson() throws Exception {
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(1).add("title", "门 窗").end();
        String params = (String) map.get("params");
        assertEquals(-1, params.indexOf('{'));
        assertEquals("{\"title\":\"门 窗\"}", URLDecoder.decode(params, StandardCharsets.UTF_8.name()));
        assertEquals(1, map.get("page"));
    }
}
