package xyz.dramenia.ui;

import java.util.List;

/**
 * Exposes a campaign's id and its list of feedback fields as steps.
 */
public interface CampaignHolder {

    List<FeedbackField> getSteps();

    String getId();

}
