package xyz.dramenia.ui;

/**
 * Pairs a campaign index with its Settings2; both references are fixed at construction.
 */
public final class CampaignRef {
    public final int index;
    public final Settings2 config;

    public CampaignRef(int index, Settings2 config) {
        this.index = index;
        this.config = config;
    }
}
