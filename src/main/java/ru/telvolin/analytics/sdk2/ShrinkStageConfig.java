/*
 * Groups three int limits with a fixed nesting depth and gives them value semantics through
 * equals, hashCode and toString across all four fields.
 */
package ru.telvolin.analytics.sdk2;

/**
 * Length limits for one shrink stage; the nesting depth is always 5.
 */
public final class ShrinkStageConfig {
    public final int longLengthIndex;
    public final int longLength;
    public final int length;
    public final int nestingDepth;

    public ShrinkStageConfig(int longLengthIndex, int longLength, int length) {
        this.longLengthIndex = longLengthIndex;
        this.longLength = longLength;
        this.length = length;
        // No constructor parameter sets this, so two configs differ only through the other three
        // fields.
        this.nestingDepth = 5;
    }

    @Override
    public final String toString() {
        // Prints the label ShrinkStageCfg rather than the class name, which matters when matching
        // log output.
        return "ShrinkStageCfg(longLengthIndex=" + this.longLengthIndex + ", longLength=" + this.longLength + ", length=" + this.length + ", nestingDepth=" + this.nestingDepth + ')';
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.longLengthIndex);
        result = result * 31 + Integer.hashCode(this.longLength);
        result = result * 31 + Integer.hashCode(this.length);
        // Folds fields left to right with multiplier 31; for (1, 2, 3) it gives
        // ((1*31+2)*31+3)*31+5 = 31811.
        result = result * 31 + Integer.hashCode(this.nestingDepth);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShrinkStageConfig)) {
            return false;
        } else {
            ShrinkStageConfig config = (ShrinkStageConfig)other;
            if (this.longLengthIndex != config.longLengthIndex) {
                return false;
            } else if (this.longLength != config.longLength) {
                return false;
            } else if (this.length != config.length) {
                return false;
            } else {
                return this.nestingDepth == config.nestingDepth;
            }
        }
    }
}
