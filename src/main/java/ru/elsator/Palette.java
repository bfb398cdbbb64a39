/*
 * Groups color swatches with a list of targets and picks the most populous swatch as dominant
 * during construction.
 */
package ru.elsator;

import java.util.ArrayList;
import java.util.List;

public final class Palette {

    public static final PaletteOptions DEFAULT_OPTIONS;

    public final List swatches;

    static {
        DEFAULT_OPTIONS = new PaletteOptions();
    }

    public final List targets;
    public final ColorSwatch dominantSwatch;

    /**
     * Both lists are stored by reference, and dominantSwatch is computed only here, so later edits
     * to swatches leave it unchanged.
     */
    public Palette(ArrayList swatches, ArrayList targets) {
        this.swatches = swatches;
        this.targets = targets;
        this.dominantSwatch = this.findDominantSwatch();
    }

    public final ColorSwatch findDominantSwatch() {
        int maxPopulation = Integer.MIN_VALUE;
        ColorSwatch maxSwatch = null;

        for (int i = 0, swatchesSize = this.swatches.size(); i < swatchesSize; ++i) {
            final ColorSwatch swatch = (ColorSwatch) swatches.get(i);
            // Strict greater-than keeps the first of tied swatches. For example, populations 5, 9,
            // 9 pick the second swatch. An empty list returns null.
            if (swatch.population > maxPopulation) {
                maxPopulation = swatch.population;
                maxSwatch = swatch;
            }
        }

        return maxSwatch;
    }

}
