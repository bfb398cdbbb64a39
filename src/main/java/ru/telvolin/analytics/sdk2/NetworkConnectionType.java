/*
 * Five singleton states for a network load: Loading, Success, Failure, Empty and Cancelled.
 */
package ru.telvolin.analytics.sdk2;

/**
 * None of these classes overrides equals, so states are matched with instanceof or by identity
 * against INSTANCE.
 */
public interface NetworkConnectionType {
    public static final class Loading implements NetworkConnectionType {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success implements NetworkConnectionType {
        public static final Success INSTANCE = new Success();
    }

    public static final class Failure implements NetworkConnectionType {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Empty implements NetworkConnectionType {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Cancelled implements NetworkConnectionType {
        public static final Cancelled INSTANCE = new Cancelled();
    }
}
