/*
 * A Dimension that holds a raw integer. pixels returns that integer unchanged. toDp multiplies it
 * by the system display density, so 10 at density 2.0 gives 20.0.
 */
package xyz.dramenia.ui;

import android.content.res.Resources;

public final class DensityDimension implements Dimension {
    public final int pixels;

    public DensityDimension(int pixels) {
        this.pixels = pixels;
    }

    @Override
    public float toDp() {
        return (float) this.pixels * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public int pixels() {
        return this.pixels;
    }
}
