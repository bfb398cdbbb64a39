/*
 * Second state set with three singleton states: Active, Idle and Paused. None overrides equals, so
 * identity against INSTANCE decides the match.
 */
package ru.telvolin.analytics.sdk2;

public interface EmitterState2 {
    public static final class Active implements EmitterState2 {

        public static final Active INSTANCE = new Active();
    }

    public static final class Idle implements EmitterState2 {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Paused implements EmitterState2 {

        public static final Paused INSTANCE = new Paused();
    }
}
