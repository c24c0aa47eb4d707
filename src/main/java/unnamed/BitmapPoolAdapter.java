package unnamed;

import android.graphics.Bitmap;

/**
 * The array pool is optional and null-checked; the bitmap pool is used without a check and must be
 * set.
 */
public final class BitmapPoolAdapter implements GifFrameDecoder.BufferProvider {
    public final BitmapPool bitmapPool;
    public final ArrayPool byteArrayPool;

    public BitmapPoolAdapter(BitmapPool bitmapPool, ArrayPool byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.obtain(width, height, config);
    }

    @Override
    public void release(byte[] bArr) {
        ArrayPool pool = this.byteArrayPool;
        // Without an array pool, released arrays are simply left for garbage collection.
        if (pool == null) {
            return;
        }
        pool.put(bArr);
    }

    @Override
    public byte[] getByteArray(int size) {
        ArrayPool pool = this.byteArrayPool;
        if (pool == null) {
            // Without a pool, a fresh zero-filled array of exactly size is allocated.
            return new byte[size];
        }
        return pool.get(size, byte[].class);
    }

    @Override
    public void releaseIntArray(int[] iArr) {
        ArrayPool pool = this.byteArrayPool;
        if (pool == null) {
            return;
        }
        pool.put(iArr);
    }

    @Override
    public int[] getIntArray(int size) {
        ArrayPool pool = this.byteArrayPool;
        if (pool == null) {
            return new int[size];
        }
        return pool.get(size, int[].class);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }
}
