package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.AdActivity;
import com.dev.screenmirooring.activity.HelpActivity;
import com.dev.screenmirooring.activity.HomeActivity;
import com.dev.screenmirooring.activity.MirroringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    private static Intent clicked(Class<? extends Activity> screen, int button) {
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void helpAndTheMediaPlayerOpenAtOnceThroughShowAdWhenNoAdIsReady() {
        assertEquals(HelpActivity.class.getName(), clicked(AdActivity.class, R.id.loutHelp).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), clicked(MirroringActivity.class, R.id.loutMediaPlayer).getComponent().getClassName());
    }
}
