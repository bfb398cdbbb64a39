/*
 * Four text style constants: Default plus H1, H2 and P1.
 */
package xyz.dramenia.ui;

public enum TextStyle2 {

    Default,
    H1,
    H2,
    P1;

    private TextStyle2() {
    }
}
