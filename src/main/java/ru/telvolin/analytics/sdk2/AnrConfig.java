/*
 * Immutable ANR watchdog settings: whether monitoring runs, its timeout, and whether ANRs are
 * reported in debug mode. Instances are compared by value, so two configs with the same three
 * fields are equal and hash alike.
 */
package ru.telvolin.analytics.sdk2;

public final class AnrConfig {
    public final boolean isMonitoringEnabled;
    public final int monitoringTimeout;
    public final boolean shouldReportAnrInDebugMode;

    public AnrConfig(boolean isMonitoringEnabled2, int monitoringTimeout2, boolean shouldReportAnrInDebugMode2) {
        this.isMonitoringEnabled = isMonitoringEnabled2;
        this.monitoringTimeout = monitoringTimeout2;
        this.shouldReportAnrInDebugMode = shouldReportAnrInDebugMode2;
    }

    /** Copies the config with another monitoring timeout. */
    public static AnrConfig withMonitoringTimeout(AnrConfig anrCfg, int monitoringTimeout2) {
        boolean isMonitoringEnabled2 = anrCfg.isMonitoringEnabled;
        boolean shouldReportAnrInDebugMode2 = anrCfg.shouldReportAnrInDebugMode;
        return new AnrConfig(isMonitoringEnabled2, monitoringTimeout2, shouldReportAnrInDebugMode2);
    }

    public final int getMonitoringTimeout() {
        return this.monitoringTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnrConfig)) {
            return false;
        }
        AnrConfig anrConfig = (AnrConfig) obj;
        if (this.isMonitoringEnabled != anrConfig.isMonitoringEnabled) {
            return false;
        }
        if (this.monitoringTimeout != anrConfig.monitoringTimeout) {
            return false;
        }
        return this.shouldReportAnrInDebugMode == anrConfig.shouldReportAnrInDebugMode;
    }

    /**
     * Follows the usual 31-multiplier scheme over the three fields in declaration order. With
     * enabled true, timeout 5000 and debug reporting false: i is 31, combineIntHash gives (5000 +
     * 31) * 31 = 155961, and adding 0 gives 155961.
     */
    @Override
    public final int hashCode() {
        int i = (this.isMonitoringEnabled ? 1 : 0) * 31;
        int combined = HashUtils.combineIntHash(this.monitoringTimeout, i, 31);
        return combined + (this.shouldReportAnrInDebugMode ? 1 : 0);
    }

    /**
     * The text starts with "AnrCfg", not the class name, so anything that parses this output must
     * expect that prefix.
     */
    @Override
    public final String toString() {
        return "AnrCfg(isMonitoringEnabled=" + this.isMonitoringEnabled + ", monitoringTimeout=" + this.monitoringTimeout + ", shouldReportAnrInDebugMode=" + this.shouldReportAnrInDebugMode
                + ")";
    }
}
