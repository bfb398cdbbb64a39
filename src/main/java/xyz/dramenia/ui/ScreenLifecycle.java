/*
 * Contract for a screen that can be started, stopped and released.
 */
package xyz.dramenia.ui;

public interface ScreenLifecycle {

    public void start();

    public void stop();

    public void release();
}
