package xyz.dramenia.ui;

import java.util.List;

/**
 * One field of a campaign page as the dialog shows it: its kind, question (value) and the parts
 * that only some kinds have (null where a kind has none).
 */
public interface FeedbackField {

    String getId();

    String getValue();

    FieldKind getType();

    FeedbackFieldImage getImage();

    FieldRequirement getRequirement();

    RatingScale getRatingScale();

    FeedbackFieldEdit getEdit();

    ScreenshotLabels getLabels();

    List<CheckOption> getOptions();

    FeedbackFieldPrivacy getPrivacy();
}
