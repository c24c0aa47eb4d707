package unnamed;

import android.app.Application;

/**
 * The application base that ScreenMirroringApplication builds on.
 */
public class BaseApplication extends Application {
}
