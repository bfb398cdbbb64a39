/*
 * Adapts a network Button entity to the FeedbackField interface as a Button-kind field. Only the
 * id and value come from the wrapped button. The rating scale and screenshot labels are fixed
 * constants. Image, requirement, edit and privacy are always null, so callers must handle null for
 * those four.
 */
package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.Button;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ButtonFieldAdapter implements FeedbackField {
    public final Button button;

    public ButtonFieldAdapter(Button button) {
        this.button = button;
    }

    @Override
    public FeedbackFieldImage getImage() {
        return null;
    }

    @Override
    public FieldRequirement getRequirement() {
        return null;
    }

    @Override
    public RatingScale getRatingScale() {
        // Each call builds a new five-point scale with fixed messages, so every caller gets its
        // own instance.
        return new RatingScale(5, new ScaleMessages("Negative Message", "Positive message"));
    }

    @Override
    public FieldKind getType() {
        return FieldKind.Button;
    }

    @Override
    public FeedbackFieldEdit getEdit() {
        return null;
    }

    @Override
    public ScreenshotLabels getLabels() {
        return new ScreenshotLabels("Создать скриншот", "Прикрепить скриншот");
    }

    @Override
    public List<CheckOption> getOptions() {
        return CollectionsKt.emptyList();
    }

    @Override
    public String getId() {
        return this.button.getId();
    }

    @Override
    public String getValue() {
        return this.button.getValue();
    }

    @Override
    public FeedbackFieldPrivacy getPrivacy() {
        return null;
    }
}
