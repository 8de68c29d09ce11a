package com.zennomex.reading.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zennomex.reading.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private String answered;
    private String error;

    @Test
    public void noServerAnsweringGivesAnError() throws InterruptedException {
        HttpUtils.getInstance().sendRequestRequestParams(RuntimeEnvironment.getApplication(), "/book/category-list", "{}",
            new HttpUtils.ResponseListener() {
                @Override
                public void onResponse(String response) {
                    answered = response;
                }

                @Override
                public void onErrorResponse(String message) {
                    error = message;
                }
            });
        ServerTest.answer(() -> error != null || answered != null);
        assertNotNull(error);
        assertEquals(null, answered);
    }
}
