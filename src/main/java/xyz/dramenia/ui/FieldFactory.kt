package xyz.dramenia.ui

/**
 * Makes the field of each kind, attached to the page's form listener; a screenshot field is
 * injected by the dialog's subcomponent.
 */
internal object FieldFactory {
    fun create(definition: FeedbackField, formListener: FormListener, subcomponent: ViewSubcomponent): FieldBase {
        val field = when (definition.type) {
            FieldKind.Header, FieldKind.Text -> TextField(definition)
            FieldKind.Comment, FieldKind.Email -> CommentField(definition)
            FieldKind.Smiles -> SmilesField(definition)
            FieldKind.Stars -> StarsField(definition)
            FieldKind.Nps, FieldKind.Rating -> RatingField(definition)
            FieldKind.RadioButtons, FieldKind.CheckBoxes -> OptionsField(definition)
            FieldKind.Image -> ImageField(definition)
            FieldKind.Screenshot -> ScreenshotField(definition).also { subcomponent.inject(it) }
            FieldKind.Button -> ButtonField(definition)
            FieldKind.Privacy -> PrivacyField(definition)
        }
        field.attach(formListener)
        return field
    }
}
