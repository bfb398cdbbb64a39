/*
 * Adapts a network Field entity to the FeedbackField interface the UI reads. Each getter maps one
 * part of the entity and turns missing parts into null, empty strings or an empty list. NPS and
 * EMAIL fields get defaults when they lack explicit rating or edit settings.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldType
import feedback.shared.sdk.api.network.entities.ModeType

internal class FieldAdapter(val field: Field) : FeedbackField {
    override fun getImage(): FeedbackFieldImage? {
        return field.image?.let {
            // x2 is passed as it is with a null second argument, while x3 supplies both its url
            // and its bitmap.
            FeedbackFieldImage(FeedbackImage(it.x2, null), FeedbackImage(it.x3.url, it.x3.bitmap))
        }
    }

    override fun getRequirement(): FieldRequirement? {
        // Present only when required is set; a missing warning becomes an empty string.
        return field.required?.let {
            FieldRequirement(field.warning ?: "", it)
        }
    }

    override fun getRatingScale(): RatingScale? {
        // An explicit ratingCount takes precedence even for NPS; otherwise NPS falls back to an
        // 11-point scale and other types get no scale.
        field.ratingCount?.let {
            return RatingScale(
                it.toInt(),
                field.messages?.let { msgs -> ScaleMessages(msgs.negative, msgs.positive) })
        }
        if (field.type == FieldType.NPS) {
            return RatingScale(
                11,
                field.messages?.let { msgs -> ScaleMessages(msgs.negative, msgs.positive) })
        }
        return null
    }

    override fun getType(): FieldKind {
        // The when is used as a return value, so it must cover every FieldType; a new type fails
        // compilation until it is mapped here.
        return when (field.type) {
            FieldType.HEADER -> FieldKind.Header
            FieldType.TEXT -> FieldKind.Text
            FieldType.COMMENT -> FieldKind.Comment
            FieldType.SMILES -> FieldKind.Smiles
            FieldType.EMAIL -> FieldKind.Email
            FieldType.IMAGE -> FieldKind.Image
            FieldType.RADIO_BUTTONS -> FieldKind.RadioButtons
            FieldType.CHECK_BOXES -> FieldKind.CheckBoxes
            FieldType.NPS -> FieldKind.Nps
            FieldType.SCREENSHOT -> FieldKind.Screenshot
            FieldType.RATING -> FieldKind.Rating
            FieldType.STARS -> FieldKind.Stars
        }
    }

    override fun getEdit(): FeedbackFieldEdit? {
        // A set mode decides the edit kind; EMAIL fields without a mode default to Single, and a
        // missing placeholder becomes empty.
        field.mode?.let {
            val feedbackMode: FeedbackFieldMode
            when (it) {
                ModeType.SINGLE -> {
                    feedbackMode = FeedbackFieldMode.Single
                }
                ModeType.MULTI -> {
                    feedbackMode = FeedbackFieldMode.Multi
                }
            }
            return FeedbackFieldEdit(feedbackMode, field.placeholder ?: "")
        }
        if (field.type == FieldType.EMAIL) {
            return FeedbackFieldEdit(FeedbackFieldMode.Single, field.placeholder ?: "")
        }
        return null
    }

    override fun getPrivacy(): FeedbackFieldPrivacy? {
        return null
    }

    override fun getLabels(): ScreenshotLabels? {
        return field.buttons?.let { ScreenshotLabels(it.create, it.upload) }
    }

    override fun getOptions(): List<CheckOption> {
        // Each option keeps its list position as its index, exceptional defaults to false, and a
        // null options list yields an empty list.
        return field.options?.mapIndexed { i, e ->
            CheckOption(
                e.id,
                i,
                e.value,
                e.exceptional ?: false
            )
        } ?: listOf()
    }

    override fun getId(): String {
        return field.id
    }

    override fun getValue(): String {
        return field.value
    }
}
