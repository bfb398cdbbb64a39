/*
 * Maps codes 1, 2, 3 to "Native", "RN", "Flutter"; any other code throws NullPointerException via
 * throw null.
 */
package xyz.dramenia.ui;

public final class PlatformName {
    public static String platformName(int i) {
        if (i == 1) {
            return "Native";
        }
        if (i == 2) {
            return "RN";
        }
        if (i == 3) {
            return "Flutter";
        }
        throw null;
    }
}
