/*
 * Closed set of send states. Retrying carries the time to retry and compares by that value, while
 * Stopped and Ready are singletons.
 */
package ru.telvolin.analytics.sdk2;

public interface EmitterState {
    public static final class Retrying implements EmitterState {
        public final long sendRetryTime;

        /**
         * The retry time is stored as given; its unit and base are set by whoever constructs it.
         */
        public Retrying(long retryTime) {
            this.sendRetryTime = retryTime;
        }

        public final long getSendRetryTime() {
            return this.sendRetryTime;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Retrying)) {
                return false;
            }
            return this.sendRetryTime == ((Retrying) other).sendRetryTime;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds the high and low 32 bits together; for a retry time of 5 it
            // returns 5.
            return Long.hashCode(this.sendRetryTime);
        }

        @Override
        public final String toString() {
            return "Retrying(sendRetryTime=" + this.sendRetryTime + ")";
        }
    }

    /**
     * Has no equals override, so code should compare against INSTANCE or use instanceof.
     */
    public static final class Stopped implements EmitterState {

        public static final Stopped INSTANCE = new Stopped();
    }

    public static final class Ready implements EmitterState {

        public static final Ready INSTANCE = new Ready();
    }
}
