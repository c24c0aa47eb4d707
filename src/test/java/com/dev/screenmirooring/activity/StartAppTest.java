/*
 * Resolves the launcher intent as the platform would and checks that it opens SplashScreen. It
 * then moves the main looper's clock by SplashScreen.SPLASH_DELAY_MS and expects the splash to be
 * finishing and to have started AdActivity. Robolectric only records started intents, so show()
 * builds each recorded screen itself from the intent's component class. It also runs the screen's
 * posted work and renders its decor view to a PNG before the test inspects it.
 */
package com.dev.screenmirooring.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: starts the app as Android would (the manifest's Application, the
 * launcher activity, then the screen it opens), printing each screen's name and writing a picture
 * of it to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void splashOpensTheMainMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ScreenMirroringApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(launch);
        assertEquals(SplashScreen.class, splash.getClass());

        // The clock moves by exactly the splash delay, and the test expects the splash to be
        // finishing by then, so a longer wait inside SplashScreen would fail the isFinishing
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY_MS));
        assertTrue(splash.isFinishing());
        Activity menu = show(shadowOf(app).getNextStartedActivity());
        assertEquals(AdActivity.class, menu.getClass());
    }

    private static Activity show(Intent intent) throws Exception {
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and an
        // intent without a component fails here as well; in both cases the test stops with a
        // NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so this relies on setup() having
        // laid the decor view out at a real size.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative to the working directory, and a screen shown twice overwrites its
        // earlier picture.
        File file = new File("target/screens", screen.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getSimpleName() + " -> " + file.getPath());
        return activity;
    }
}
