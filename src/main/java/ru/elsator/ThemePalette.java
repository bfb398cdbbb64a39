/*
 * Defines six preset profiles, each holding three-element saturation, luminance and weight arrays.
 * The constructor fills saturations and luminances with 0, 0.5 and 1 and weights with 0.24, 0.52
 * and 0.24. Each preset in the static block then overwrites some entries.
 */
package ru.elsator;

public final class ThemePalette {

    public static final ThemePalette primary;

    public static final ThemePalette secondary;

    public static final ThemePalette tertiary;

    public static final ThemePalette accent;
    public static final ThemePalette surface;

    public static final ThemePalette outline;

    public final float[] saturations;

    public final float[] luminances;

    public final float[] weights;

    static {
        // Entries not set below keep the constructor defaults. For example, primary ends with
        // luminances {0.55, 0.74, 1.0} and saturations {0.35, 1.0, 1.0}.
        ThemePalette palette = new ThemePalette();
        palette.luminances[0] = 0.55F;
        palette.luminances[1] = 0.74F;
        palette.saturations[0] = 0.35F;
        palette.saturations[1] = 1.0F;
        primary = palette;
        // Secondary and tertiary share primary's saturations. Accent, surface and outline repeat
        // the first three presets' luminances but use saturations {0, 0.3, 0.4}.
        palette = new ThemePalette();
        palette.luminances[0] = 0.3F;
        palette.luminances[1] = 0.5F;
        palette.luminances[2] = 0.7F;
        palette.saturations[0] = 0.35F;
        palette.saturations[1] = 1.0F;
        secondary = palette;
        // Tertiary leaves luminances[0] at 0, so it spans {0, 0.26, 0.45}.
        palette = new ThemePalette();
        palette.luminances[1] = 0.26F;
        palette.luminances[2] = 0.45F;
        palette.saturations[0] = 0.35F;
        palette.saturations[1] = 1.0F;
        tertiary = palette;
        palette = new ThemePalette();
        palette.luminances[0] = 0.55F;
        palette.luminances[1] = 0.74F;
        palette.saturations[1] = 0.3F;
        palette.saturations[2] = 0.4F;
        accent = palette;
        palette = new ThemePalette();
        palette.luminances[0] = 0.3F;
        palette.luminances[1] = 0.5F;
        palette.luminances[2] = 0.7F;
        palette.saturations[1] = 0.3F;
        palette.saturations[2] = 0.4F;
        surface = palette;
        palette = new ThemePalette();
        palette.luminances[1] = 0.26F;
        palette.luminances[2] = 0.45F;
        palette.saturations[1] = 0.3F;
        palette.saturations[2] = 0.4F;
        outline = palette;
    }

    public ThemePalette() {
        this.saturations = new float[3];
        this.luminances = new float[3];
        this.weights = new float[3];
        // initRange must run before the static presets overwrite entries, because values they
        // leave untouched come from here.
        initRange(this.saturations);
        initRange(this.luminances);
        this.initWeights();
    }

    /**
     * Writes indices 0 to 2, so range needs a length of at least three.
     */
    public static void initRange(float[] range) {
        range[0] = 0.0F;
        range[1] = 0.5F;
        range[2] = 1.0F;
    }

    public final void initWeights() {
        // The three weights sum to 1.0 (0.24 + 0.52 + 0.24), with the middle entry weighted most.
        this.weights[0] = 0.24F;
        this.weights[1] = 0.52F;
        this.weights[2] = 0.24F;
    }
}
