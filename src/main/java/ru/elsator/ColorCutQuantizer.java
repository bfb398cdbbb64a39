/*
 * Reduces an image's pixels to at most 16 representative swatches by median cut over 15-bit colors
 * with 5 bits per channel. The constructor quantizes the pixels into a histogram, zeroes every
 * entry whose HSL form shouldIgnore rejects, and gathers the surviving distinct colors into
 * colorIndices. With 16 or fewer distinct colors each becomes a swatch directly; otherwise
 * splitBoxes keeps splitting boxes taken from a priority queue and averages each final box into a
 * swatch. ColorBox reads and reorders this quantizer's colorIndices and colorCounts, so those
 * arrays are state shared with the boxes.
 */
package ru.elsator;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class ColorCutQuantizer {
    public static final AreaComparator VOLUME_COMPARATOR = new AreaComparator();
    /**
     * Distinct surviving 15-bit colors, filled in ascending order; splitBoxes later reorders
     * slices of it in place through each box's index range.
     */
    public final int[] colorIndices;
    /**
     * Resulting ColorSwatch list, holding at most 16 entries on either path of the constructor.
     */
    public final ArrayList swatches;
    public final PaletteOptions[] filters;
    /**
     * Pixel count per 15-bit color across 32768 slots; slots rejected by shouldIgnore are set to
     * 0, so those colors never reach colorIndices.
     */
    public final int[] colorCounts;
    /**
     * Scratch HSL array shared by every isFilteredQuantized call.
     */
    public final float[] hslBuffer = new float[3];

    /**
     * Rewrites the caller's pixels array in place with the quantized values.
     */
    public ColorCutQuantizer(int[] pixels, PaletteOptions[] filters) {
        this.filters = filters;

        // Ignore alpha
        this.colorCounts = new int[32768]; // 32768 = 2^15 (RGB 5-bit)

        int i;
        for (i = 0; i < pixels.length; ++i) {
            // Example: 0xFF80C0FF has r=128, g=192, b=255, which narrow to 16, 24 and 31 and pack
            // to 16<<10 | 24<<5 | 31 = 17183.
            int quantizedColor = rgbToQuantized(pixels[i]);

            pixels[i] = quantizedColor;

            ++this.colorCounts[quantizedColor];
        }

        final int[] counts = this.colorCounts;
        int distinctColorCount = 0;

        for (i = 0; i < counts.length; ++i) {
            // The HSL test runs only for colors that actually occur, so the empty slots are
            // skipped.
            if (this.colorCounts[i] > 0 && this.isFilteredQuantized(i)) {
                this.colorCounts[i] = 0;
            }

            if (this.colorCounts[i] > 0) {
                ++distinctColorCount;
            }
        }

        // If every color is filtered out, this array is empty.
        this.colorIndices = new int[distinctColorCount];
        int distinctColorIndex = 0;

        for (i = 0; i < counts.length; ++i) {
            if (this.colorCounts[i] > 0) {
                this.colorIndices[distinctColorIndex++] = i;
            }
        }

        // Each distinct color then becomes its own swatch with its exact count; nothing is
        // averaged or filtered a second time on this path.
        if (distinctColorCount <= 16) {
            this.swatches = new ArrayList();

            final int[] indices = this.colorIndices;
            i = 0;

            for (int length = indices.length; i < length; ++i) {
                int color = indices[i];
                this.swatches.add(new ColorSwatch(quantizedToRgb(color), this.colorCounts[color]));
            }
        } else {
            this.swatches = this.splitBoxes();
        }
    }

    /**
     * Widens each 5-bit channel to 8 bits by shifting left by 3, so 31 becomes 248, not 255.
     */
    @ColorInt
    public static int quantizedToRgb(@NonNull int color) {
        int r = color >> 10 & 0x1f;
        int g = color >> 5 & 0x1f;
        int b = color & 0x1f;

        return Color.rgb(scaleBits(r, 5, 8), scaleBits(g, 5, 8), scaleBits(b, 5, 8));
    }

    /**
     * Shifts left when widening and right when narrowing, then masks to the target width; e.g. 200
     * taken from 8 to 5 bits gives 200 >> 3 = 25, and 25 taken back to 8 bits gives 200.
     */
    @NonNull
    public static int scaleBits(final int value, final int currentNumOfBits, final int targetNumOfBits) {
        final int bitDiff = targetNumOfBits - currentNumOfBits;
        final int shiftedValue = bitDiff > 0 ? value << bitDiff : value >> -bitDiff;
        final int mask = (1 << targetNumOfBits) - 1;
        return shiftedValue & mask;
    }

    // Reorders the 5-bit channels so that the chosen one is the most significant; applying it twice restores the color.
    public static void swapChannels(int[] colors, int pivotCoord, int from, int to) {
        // pivotCoord -3 (red widest) needs no change because red already holds the top bits; -2
        // exchanges red and green, -1 exchanges red and blue, and any other value leaves the slice
        // as it is.
        switch (pivotCoord) {
            case -2: {
                while (from <= to) {
                    int color = colors[from];
                    int r = color >> 10 & 0x1f;
                    int g = color >> 5 & 0x1f;
                    colors[from] = (g << 10) | (r << 5) | (color & 0x1f);
                    from++;
                }
                break;
            }
            case -1: {
                while (from <= to) {
                    int color = colors[from];
                    int b = color & 0x1f;
                    int g = color >> 5 & 0x1f;
                    colors[from] = (b << 10) | (g << 5) | (color >> 10 & 0x1f);
                    from++;
                }
                break;
            }
        }
    }

    /**
     * Drops alpha and keeps the top 5 bits of each channel, packed as red, green and blue from
     * high bits to low.
     */
    @NonNull
    public static int rgbToQuantized(@ColorInt int color) {
        int r = scaleBits(Color.red(color), 8, 5);
        int g = scaleBits(Color.green(color), 8, 5);
        int b = scaleBits(Color.blue(color), 8, 5);
        return color = r << 10 | g << 5 | b;
    }

    /**
     * Median-cut loop: one box starts with every distinct color, and each pass polls a box, splits
     * it at its pixel median along its widest channel and offers both halves back. It stops once
     * 16 boxes exist or the polled box holds a single color, then averages each remaining box into
     * a swatch.
     */
    public final ArrayList splitBoxes() {
        PriorityQueue priorityQueue = new PriorityQueue(16, VOLUME_COMPARATOR);
        priorityQueue.offer(new ColorBox(this, 0, this.colorIndices.length - 1));

        while (priorityQueue.size() < 16) {
            ColorBox colorBox = (ColorBox) priorityQueue.poll();
            if (colorBox == null) {
                break;
            }
            int i = colorBox.upperIndex + 1 - colorBox.lowerIndex;
            if (i <= 1) {
                break;
            }
            if (i <= 1) throw new IllegalStateException("Can not split a box with only 1 color");

            int redLength = colorBox.maxRed - colorBox.minRed;
            int greenLength = colorBox.maxGreen - colorBox.minGreen;
            int blueLength = colorBox.maxBlue - colorBox.minBlue;
            int pivotCoord = -3;
            // The widest channel wins, and ties favor red, then green; e.g. ranges r=4, g=9, b=9
            // give -2, meaning green.
            if (redLength >= greenLength && redLength >= blueLength) {
                pivotCoord = -3;
            } else if (greenLength >= redLength && greenLength >= blueLength) {
                pivotCoord = -2;
            } else {
                pivotCoord = -1;
            }

            int[] colors = colorBox.owner.colorIndices;
            int[] contourColors = colorBox.owner.colorCounts;
            int lowerIndex = colorBox.lowerIndex;
            int upperIndex = colorBox.upperIndex;
            // Moving the chosen channel into the top bits, sorting and moving it back leaves the
            // slice ordered by that channel first; the sort touches only lowerIndex..upperIndex.
            swapChannels(colors, pivotCoord, lowerIndex, upperIndex);
            Arrays.sort(colors, colorBox.lowerIndex, colorBox.upperIndex + 1);
            swapChannels(colors, pivotCoord, colorBox.lowerIndex, colorBox.upperIndex);
            int medianArea = colorBox.population / 2;
            int index = 0;
            lowerIndex = colorBox.lowerIndex;

            // Sums the counts along the sorted slice until half the population is reached; capping
            // the split at upperIndex-1 keeps the upper box non-empty. Example: counts 5,1,1,1 at
            // indices 0..3 give a median of 4, the walk stops at index 0, and the result is boxes
            // 0..0 and 1..3.
            while (true) {
                if (lowerIndex <= colorBox.upperIndex) {
                    index += contourColors[colors[lowerIndex]];
                    if (index < medianArea) {
                        ++lowerIndex;
                        continue;
                    }

                    upperIndex = Math.min(colorBox.upperIndex - 1, lowerIndex);
                    break;
                }

                lowerIndex = colorBox.lowerIndex;
                upperIndex = lowerIndex;
                break;
            }

            // This box is narrowed in place and recalculated before both boxes are offered, so the
            // queue orders them by their new bounds.
            ColorBox newBox = new ColorBox(colorBox.owner, upperIndex + 1, colorBox.upperIndex);
            colorBox.upperIndex = upperIndex;
            colorBox.recalculate();
            priorityQueue.offer(newBox);
            priorityQueue.offer(colorBox);
        }

        // PriorityQueue iteration follows the heap layout, so the swatch order is not sorted by
        // the comparator.
        ArrayList colorResult = new ArrayList(priorityQueue.size());
        Iterator iter = priorityQueue.iterator();

        while (iter.hasNext()) {
            ColorBox colorBox = (ColorBox) iter.next();

            int[] colors = colorBox.owner.colorIndices;
            int[] contourColors = colorBox.owner.colorCounts;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int totalPopulation = 0;
            int i = colorBox.lowerIndex;

            for (int upper = colorBox.upperIndex; i <= upper; ++i) {
                int color = colors[i];
                int colorPopulation = contourColors[color];
                totalPopulation += colorPopulation;
                redSum += colorPopulation * (color >> 10 & 0x1f);
                greenSum += colorPopulation * (color >> 5 & 0x1f);
                blueSum += colorPopulation * (color & 0x1f);
            }

            // Population-weighted mean in 5-bit units; e.g. red 10 with count 3 and red 20 with
            // count 1 give 50/4 = 12.5, which rounds to 13 and widens to 104.
            float redMean = (float) redSum / totalPopulation;
            float greenMean = (float) greenSum / (float) totalPopulation;
            float blueMean = (float) blueSum / (float) totalPopulation;
            ColorSwatch colorSwatch = new ColorSwatch(
                    Color.rgb(
                            ColorCutQuantizer.scaleBits(Math.round(redMean), 5, 8),
                            ColorCutQuantizer.scaleBits(Math.round(greenMean), 5, 8),
                            ColorCutQuantizer.scaleBits(Math.round(blueMean), 5, 8)),
                    totalPopulation);
            // An hsl array the swatch already holds is reused and overwritten.
            if (colorSwatch.hsl == null) {
                colorSwatch.hsl = new float[3];
            }

            ColorUtils.RGBToHSL(colorSwatch.red, colorSwatch.green, colorSwatch.blue, colorSwatch.hsl);
            // A second filter is needed here because the mean of kept colors can fall into an
            // ignored range.
            if (!shouldIgnore(colorSwatch.hsl)) {
                colorResult.add(colorSwatch);
            }
        }

        return colorResult;

    }

    /**
     * hsl holds hue in degrees, with saturation and lightness in 0..1. The checks run only when
     * filters is non-null and non-empty. Example: lightness 0.97 is ignored, and so is hue 25 with
     * saturation 0.6, while hue 25 with saturation 0.9 and lightness 0.5 is kept.
     */
    public final boolean shouldIgnore(@NonNull float[] hsl) {
        if (this.filters != null && this.filters.length > 0) {
            for (PaletteOptions filter : this.filters) {
                // Удаляет слишком темные и слишком светлые цвета
                if (hsl[2] >= 0.95F || hsl[2] <= 0.05F) {
                    return true;
                }
                // Удаляет желтый
                if (hsl[0] >= 10 && hsl[0] <= 37 && hsl[1] <= 0.82F) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts the quantized color to 8-bit RGB and then to HSL in the shared buffer before
     * testing it.
     */
    public final boolean isFilteredQuantized(int quantizedColor) {
        int color = ColorCutQuantizer.quantizedToRgb(quantizedColor);
        ColorUtils.colorToHSL(color, hslBuffer);
        return shouldIgnore(hslBuffer);
    }
}
