package com.dev.screenmirooring.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class ScreenMirroringApplicationTest {

    @Test
    public void startSetsUpLibrariesAndTheComponent() {
        ScreenMirroringApplication app = (ScreenMirroringApplication) RuntimeEnvironment.getApplication();
        RxJavaPlugins.onError(new IOException("late"));
        assertEquals(1, ShadowLog.getLogsForTag("LibraryInitializer").size());
        assertNotNull(app.component);
        assertSame(app.component, app.getComponent());
    }
}
