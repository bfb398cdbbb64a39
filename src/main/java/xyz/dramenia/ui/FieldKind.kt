package xyz.dramenia.ui

/**
 * Kinds of fields the dialog shows: the server's field types, plus the page buttons and the
 * campaign's privacy line.
 */
enum class FieldKind {
    Header,
    Text,
    Comment,
    Smiles,
    Email,
    Image,
    RadioButtons,
    CheckBoxes,
    Nps,
    Screenshot,
    Rating,
    Stars,
    Button,
    Privacy,
}
