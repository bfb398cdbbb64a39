/*
 * Contract for styling values: a padding, a typeface transform and a Dimension.
 */
package xyz.dramenia.ui;

import android.graphics.Typeface;

public interface StyleProvider {

    public static final int defaultValue = 0;

    public int getPadding();

    public Typeface applyTypeface(Typeface typeface);

    public Dimension getDimension();
}
