/*
 * Drives SubscriberCallBack directly through onNext and onError, using a subclass that records
 * each callback as one line of text in calls, then asserts which callbacks ran and in what order.
 * A ResultResponse with code 100 runs both onSuccess overloads, the short one first. Code 101 and
 * a transport error both reach onFailure.
 */
package com.draletro.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriberCallBackTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty list;
     * entries are compared as whole strings, so the formats below matter.
     */
    private final List<String> calls = new ArrayList<>();

    private final SubscriberCallBack<String> callBack = new SubscriberCallBack<String>() {
        @Override
        protected void onSuccess(String data) {
            calls.add("onSuccess " + data);
        }

        @Override
        protected void onSuccess(String data, String message, Object extra) {
            calls.add("onSuccess " + data + " " + message + " " + extra);
        }

        @Override
        protected void onFailure(ResultResponse result) {
            calls.add("onFailure " + result.getCode() + " " + result.getMessage());
        }
    };

    private static ResultResponse<String> response(int code, String data, String message, Object extra) {
        ResultResponse<String> response = new ResultResponse<>();
        response.setCode(code);
        response.setData(data);
        response.setMessage(message);
        response.setExtra(extra);
        return response;
    }

    @Test
    public void code100CallsBothSuccessOverloads() {
        callBack.onNext(response(100, "data", "ok", "extra"));
        assertEquals(2, calls.size());
        assertEquals("onSuccess data", calls.get(0));
        assertEquals("onSuccess data ok extra", calls.get(1));
    }

    @Test
    public void otherCodeGivesTheResponseToOnFailure() {
        callBack.onNext(response(101, null, "密码错误", null));
        assertEquals(1, calls.size());
        assertEquals("onFailure 101 密码错误", calls.get(0));
    }

    @Test
    public void transportErrorGivesTheNetworkMessage() {
        // onError turns the exception into a failure with code 0 and a fixed network message; the
        // IOException's own text does not reach onFailure.
        callBack.onError(new IOException("refused"));
        assertEquals(1, calls.size());
        assertEquals("onFailure 0 网络异常,服务器暂时无法访问！", calls.get(0));
    }
}
