/*
 * Static factory returning a new StartTimeHolder on each call, whose constructor runs the
 * injection.
 */
package xyz.dramenia.ui;

public final class TimerProvider {
    public static StartTimeHolder createTimer() {
        return new StartTimeHolder();
    }
}
