/*
 * Value holder for request-sampling chance settings. Every constructor fixes the fields at 10,
 * 1000 and 1.0, so any two instances are equal. equals, hashCode and toString all work over the
 * same three fields.
 */
package ru.telvolin.analytics.sdk2;

public final class FpLatencyConfig {
    /**
     * Always 10, set by the only assigning constructor.
     */
    public final int sendRequestMinChance;
    /**
     * Always 1000.
     */
    public final int sendRequestMaxChance;
    /**
     * Always 1.0.
     */
    public final double sendRequestMaxChancePercentage;

    public FpLatencyConfig() {
        this(0);
    }

    // The argument is not used; the values are fixed.
    public FpLatencyConfig(int i) {
        this.sendRequestMinChance = 10;
        this.sendRequestMaxChance = 1000;
        this.sendRequestMaxChancePercentage = 1.0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FpLatencyConfig)) {
            return false;
        }

        FpLatencyConfig otherCfg = (FpLatencyConfig) other;

        if (this.sendRequestMinChance != otherCfg.sendRequestMinChance) {
            return false;
        }
        if (this.sendRequestMaxChance != otherCfg.sendRequestMaxChance) {
            return false;
        }
        // Double.compare is used instead of != so that NaN equals NaN and 0.0 differs from -0.0,
        // matching how Double.hashCode treats those values.
        if (Double.compare(this.sendRequestMaxChancePercentage, otherCfg.sendRequestMaxChancePercentage) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields that equals compares with the usual multiplier of 31, so equal
        // objects always get equal hashes.
        int result = Integer.hashCode(this.sendRequestMinChance);
        result = result * 31 + Integer.hashCode(this.sendRequestMaxChance);
        result = result * 31 + Double.hashCode(this.sendRequestMaxChancePercentage);
        return result;
    }

    @Override
    public final String toString() {
        return "FpLatencyCfg(" +
                "sendRequestMinChance=" + this.sendRequestMinChance + ", " +
                "sendRequestMaxChance=" + this.sendRequestMaxChance + ", " +
                "sendRequestMaxChancePercentage=" + this.sendRequestMaxChancePercentage + ")";
    }
}
