// Stand-in for the image loader's GIF frame decoder.
package unnamed;

import android.graphics.Bitmap;

public interface GifFrameDecoder {
    /** Supplies and takes back the bitmaps and arrays the decoder works with. */
    interface BufferProvider {
        Bitmap getBitmap(int width, int height, Bitmap.Config config);

        void release(byte[] bytes);

        byte[] getByteArray(int size);

        void releaseIntArray(int[] ints);

        int[] getIntArray(int size);

        void releaseBitmap(Bitmap bitmap);
    }
}
