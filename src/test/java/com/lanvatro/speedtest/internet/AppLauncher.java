package com.lanvatro.speedtest.internet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start in its host, Robolectric (README: the start command; not part of the test
 * run). Starts the speed-test stand-in, launches the activity of the launcher intent, runs the
 * main looper and starts each activity the app starts, printing it, then saves a picture of the
 * screen it ends on as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        AppTest.useStandInServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when no launcher activity is declared; with several, the first one listed
        // is used.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // setClassName gives the intent a component, which the loop reads to load each activity's
        // class.
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity current = null;
        while (next != null) {
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            System.out.println("Activity up: " + current.getClass().getSimpleName());
            next = null;
            // The splash screen moves on after 4 s of its own time.
            for (int waited = 0; waited < 10000 && next == null; waited += 100) {
                AppTest.run(100);
                next = shadowOf(current).getNextStartedActivity();
            }
        }
        View screen = current.getWindow().getDecorView();
        // The decor view has a size only once setup has laid it out; createBitmap throws on a
        // width or height of 0.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/app-start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/app-start.png");
    }
}
