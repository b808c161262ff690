package com.lanvatro.speedtest.internet;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void resourceApkAnswersTheIdsOfRJava() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Home", context.getString(R.string.text_home));
    }
}
