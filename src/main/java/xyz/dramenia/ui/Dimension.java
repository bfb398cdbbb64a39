/*
 * Contract for a size value that can be read as raw pixels or as a float conversion.
 */
package xyz.dramenia.ui;

public interface Dimension {

    public static final int defaultValue = 0;

    public int pixels();

    public float toDp();
}
