/*
 * Checks that the app's resources load under Robolectric. An R string id resolves to its text, and
 * every view binding class in the source tree inflates its layout.
 */
package com.lanvatro.speedtest.internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void resourceApkAnswersTheIdsOfRJava() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Home", context.getString(R.string.text_home));
    }

    @Test
    public void everyLayoutHoldsTheViewsOfItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The bindings are found by listing source files, so the test must run from the module
        // folder. If the folder is missing, list() returns null and requireNonNull fails.
        File dir = new File("src/main/java/com/lanvatro/speedtest/internet/databinding");
        for (String file : Objects.requireNonNull(dir.list())) {
            Class<?> binding = Class.forName(getClass().getPackage().getName() + ".databinding." + file.replace(".java", ""));
            // inflate is static, so the receiver is null. Any exception it throws comes back
            // wrapped and fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(file, bound.getRoot());
        }
    }
}
