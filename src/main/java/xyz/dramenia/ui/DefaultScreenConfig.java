/*
 * Fallback ScreenConfig with fixed answers: layout 2, no header, an empty item list, and
 * collapsible set to true.
 */
package xyz.dramenia.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultScreenConfig implements ScreenConfig {

    @Override
    public int getLayout() {
        return 2;
    }

    @Override
    public FeedbackField getHeader() {
        return null;
    }

    @Override
    public List<CampaignHolder> getItems() {
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isCollapsible() {
        return true;
    }
}
