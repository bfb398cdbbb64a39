package xyz.dramenia.ui

/**
 * Makes the field of each kind, attached to the page's form listener; a screenshot field is
 * injected by the dialog's subcomponent.
 */
internal object FieldFactory {
    fun create(definition: FeedbackField, formListener: FormListener, subcomponent: ViewSubcomponent): FieldBase {
        val field = when (definition.type) {
            FieldType2.Header, FieldType2.Text -> TextField(definition)
            FieldType2.Comment, FieldType2.Email -> CommentField(definition)
            FieldType2.Smiles -> SmilesField(definition)
            FieldType2.Stars -> StarsField(definition)
            FieldType2.Nps, FieldType2.Rating -> RatingField(definition)
            FieldType2.RadioButtons, FieldType2.CheckBoxes -> OptionsField(definition)
            FieldType2.Image -> ImageField(definition)
            FieldType2.Screenshot -> ScreenshotField(definition).also { subcomponent.inject(it) }
            FieldType2.Button -> ButtonField(definition)
            FieldType2.Privacy -> PrivacyField(definition)
        }
        field.attach(formListener)
        return field
    }
}
