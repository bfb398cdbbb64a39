package xyz.dramenia.ui

/**
 * The form listener of fields composed outside a campaign dialog: it ignores everything.
 */
internal class DefaultFormListener : FormListener by NoOpFormListener()
