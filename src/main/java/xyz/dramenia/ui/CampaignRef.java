package xyz.dramenia.ui;

/**
 * Pairs a campaign index with its ScaleMessages; both references are fixed at construction.
 */
public final class CampaignRef {
    public final int index;
    public final ScaleMessages config;

    public CampaignRef(int index, ScaleMessages config) {
        this.index = index;
        this.config = config;
    }
}
