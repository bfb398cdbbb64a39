/*
 * Holds the texts and callbacks a TutuInfoBottomSheet shows; action runs on button click and
 * dismissAction runs on close.
 */
package ru.torbetra.design.core

public class TutuInfoBottomSheetViewState(
    public val title: String,
    public val descriptionList: List<String>,
    public val actionText: String,
    public val action: () -> Unit,
    public val dismissAction: () -> Unit,
    public val hint: String? = null
)
