package xyz.dramenia.ui;

/**
 * Pairs the cell count of a rating scale with its ScaleMessages; both references are fixed at construction.
 */
public final class RatingScale {
    public final int count;
    public final ScaleMessages messages;

    public RatingScale(int count, ScaleMessages messages) {
        this.count = count;
        this.messages = messages;
    }
}
