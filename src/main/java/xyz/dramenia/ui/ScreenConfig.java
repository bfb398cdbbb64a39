/*
 * Contract describing a screen's layout code, optional header field, item list and collapsible
 * flag.
 */
package xyz.dramenia.ui;

import java.util.List;

public interface ScreenConfig {

    public static final int defaultValue = 0;

    public int getLayout();

    public FeedbackField getHeader();

    public List<CampaignHolder> getItems();

    public boolean isCollapsible();
}
