/*
 * Hands out the current session metric and stops the session.
 */
package ru.telvolin.analytics.sdk2;

public interface SessionController {
    AppStartMetric getSession();
    void stop();
}
