/*
 * Describes one box of a median-cut color split: a slice of the owning quantizer's colorIndices,
 * plus the bounding ranges of its 5-bit red, green and blue values and the pixel count it covers.
 * The constructor computes these values at once, and recalculate must run again whenever
 * upperIndex is narrowed.
 */
package ru.elsator;

public final class ColorBox {
    public final ColorCutQuantizer owner;
    /**
     * Inclusive start of this box's slice in owner.colorIndices.
     */
    public final int lowerIndex;
    public int minGreen;
    public int minBlue;
    public int maxGreen;
    public int maxBlue;
    public int minRed;
    public int maxRed;
    /**
     * Inclusive end of the slice; it is mutable because splitting narrows an existing box in
     * place.
     */
    public int upperIndex;
    /**
     * Sum of owner.colorCounts over every color in the slice, that is, pixels rather than distinct
     * colors.
     */
    public int population;

    public ColorBox(ColorCutQuantizer owner, final int lowerIndex, final int upperIndex) {
        this.owner = owner;
        this.lowerIndex = lowerIndex;
        this.upperIndex = upperIndex;
        this.recalculate();
    }

    public final void recalculate() {
        ColorCutQuantizer owner = this.owner;

        int[] colorIndices = owner.colorIndices;
        int[] colorCounts = owner.colorCounts;
        int minRed = Integer.MAX_VALUE;
        int minGreen = Integer.MAX_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        int count = 0;

        // An empty range (upperIndex below lowerIndex) leaves the minimums at Integer.MAX_VALUE,
        // the maximums at Integer.MIN_VALUE and population at 0.
        for (int i = lowerIndex; i <= upperIndex; i++) {
            int color = colorIndices[i];
            count += colorCounts[color];

            int r = color >> 10 & 0x1f;
            int g = color >> 5 & 0x1f;
            int b = color & 0x1f;

            if (r > maxRed) maxRed = r;
            if (r < minRed) minRed = r;
            if (g > maxGreen) maxGreen = g;
            if (g < minGreen) minGreen = g;
            if (b > maxBlue) maxBlue = b;
            if (b < minBlue) minBlue = b;
        }

        this.minRed = minRed;
        this.maxRed = maxRed;
        this.minGreen = minGreen;
        this.maxGreen = maxGreen;
        this.minBlue = minBlue;
        this.maxBlue = maxBlue;
        this.population = count;
    }
}
