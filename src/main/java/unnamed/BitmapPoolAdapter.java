/*
 * Supplies Glide's GIF decoder with bitmaps and working arrays from Glide's pools. Bitmaps go to
 * and from the BitmapPool. Byte and int arrays use the ArrayPool when one is given; otherwise they
 * are allocated fresh and simply dropped on release.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapPoolAdapter implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;
    public final ArrayPool byteArrayPool;

    public BitmapPoolAdapter(BitmapPool bitmapPool, ArrayPool byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty may return a reused bitmap whose old pixels are not cleared, so the decoder
        // must overwrite every pixel it relies on.
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(byte[] bytes) {
        // With no array pool, released arrays are left for garbage collection.
        if (byteArrayPool == null) {
            return;
        }
        byteArrayPool.put(bytes);
    }

    @Override
    public byte[] obtainByteArray(int size) {
        if (byteArrayPool == null) {
            return new byte[size];
        }
        // The pool may return an array longer than size.
        return byteArrayPool.get(size, byte[].class);
    }

    @Override
    public void release(int[] array) {
        if (byteArrayPool == null) {
            return;
        }
        byteArrayPool.put(array);
    }

    @Override
    public int[] obtainIntArray(int size) {
        if (byteArrayPool == null) {
            return new int[size];
        }
        return byteArrayPool.get(size, int[].class);
    }

    @Override
    public void release(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }
}
