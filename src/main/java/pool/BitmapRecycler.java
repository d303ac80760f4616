package pool;

import android.graphics.Bitmap;

/** A bitmap pool that takes bitmaps back for reuse. */
public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
