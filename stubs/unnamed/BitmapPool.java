// Stand-in for the image loader's pool of reusable bitmaps.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    /** Returns a bitmap of the given size and config, reused from the pool when one is there. */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /** Gives a bitmap back to the pool. */
    void put(Bitmap bitmap);
}
