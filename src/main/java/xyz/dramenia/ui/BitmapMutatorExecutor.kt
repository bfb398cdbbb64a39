package xyz.dramenia.ui

/**
 * The effects applied, in order, to the picture behind a dialog.
 */
class BitmapMutatorExecutor {
    val effects: MutableList<BitmapMutator> = mutableListOf()
}
