/*
 * Returns i - 1, e.g. 3 gives 2; 0 throws NullPointerException, and negatives pass through.
 */
package xyz.dramenia.ui;

public final class OrdinalUtils {

    public static int previousIndex(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

}
