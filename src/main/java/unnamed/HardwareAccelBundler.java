/*
 * Puts the hardware-acceleration flag into a Bundle under "hw_accel" when it is known.
 */
package unnamed;

import android.os.Bundle;

public final class HardwareAccelBundler implements BundleWriter {
    public final Boolean isHardwareAccelerated;

    public HardwareAccelBundler(Boolean isHardwareAccelerated) {
        this.isHardwareAccelerated = isHardwareAccelerated;
    }

    @Override
    public final void bundleInto(Object bundle) {
        Bundle b = (Bundle) bundle;
        // A null Boolean leaves the key out instead of writing false. Unboxing null here would
        // throw.
        if (this.isHardwareAccelerated != null) {
            b.putBoolean("hw_accel", this.isHardwareAccelerated);
        }
    }
}
