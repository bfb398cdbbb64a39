/*
 * Value object for screen size in pixels and density on each axis. equals, hashCode and toString
 * all cover the four fields.
 */
package ru.telvolin.analytics.sdk2;

public final class ScreenData {
    public final int height;
    public final int width;
    public final float xDpi;
    public final float yDpi;

    /**
     * The parameters come in width-then-height order, while the fields are declared height first;
     * callers must pass width first.
     */
    public ScreenData(int width2, int height2, float xDpi2, float yDpi2) {
        this.width = width2;
        this.height = height2;
        this.xDpi = xDpi2;
        this.yDpi = yDpi2;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final float getXDpi() {
        return this.xDpi;
    }

    public final float getYDpi() {
        return this.yDpi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenData)) {
            return false;
        }
        ScreenData screenData = (ScreenData) obj;
        if (this.width != screenData.width) {
            return false;
        }
        if (this.height != screenData.height) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different.
        if (Float.compare(this.xDpi, screenData.xDpi) != 0) {
            return false;
        }
        if (Float.compare(this.yDpi, screenData.yDpi) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields as width, height, xDpi, yDpi with multiplier 31. For 1080x1920 with both
     * DPI values 0f: 1080 * 31 = 33480, combineIntHash gives (1920 + 33480) * 31 = 1097400, then
     * (0 + 1097400) * 31 = 34019400, plus 0.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.yDpi) + ((Float.hashCode(this.xDpi) + HashUtils.combineIntHash(this.height, Integer.hashCode(this.width) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenData(width=" + this.width + ", height=" + this.height + ", xDpi=" + this.xDpi + ", yDpi=" + this.yDpi + ")";
    }
}
