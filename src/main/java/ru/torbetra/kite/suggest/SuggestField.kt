/*
 * Builds the suggest pickers: a text field with a suggestion list under it (SuggestField), the
 * same list inside a dropdown panel (SuggestFieldDropdown, opened through
 * SuggestFieldDropdownBox), or a bare list (SuggestList). Each list container creates a
 * SuggestListScope from its Column, a loading State and a SuggestFieldSize. The row builders
 * EmptyState, GroupHeader and SuggestItem are extensions on that scope and read its size and
 * loading flag. While loading, a container dims its list to 0.4 alpha, and clickableItem disables
 * every clickable row. Sizes reach the children through composition locals: LocalInputSize for the
 * text field and LocalDropdownSize for the panel, which SuggestFieldDropdown maps back to a
 * SuggestFieldSize.
 */
package ru.torbetra.kite.suggest

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.dropdown.Dropdown
import ru.torbetra.kite.dropdown.DropdownBox
import ru.torbetra.kite.dropdown.DropdownDefaults
import ru.torbetra.kite.dropdown.DropdownScope
import ru.torbetra.kite.dropdown.DropdownSize
import ru.torbetra.kite.dropdown.LocalDropdownSize
import ru.torbetra.kite.dropdown.rememberDropdownPositionProvider
import ru.torbetra.kite.indication.background
import ru.torbetra.kite.input.LocalInputSize
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Placeholder row for an empty result: an Alternative-style cell with the text as the secondary
 * label and no value. It is clickable only when onClick is given, and then disabled while the
 * scope reports loading.
 */
@Composable
public fun SuggestListScope.EmptyState(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    addonSize: CellAddonSize = CellAddonSize.Medium,
    prefix: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    source: MutableInteractionSource? = null,
) {
    val actualModifier = if (onClick != null) modifier.clickableItem(onClick, isLoading, source) else modifier
    Cell(
        modifier = actualModifier,
        style = CellStyle.Alternative,
        size = size.itemSize,
        contrast = CellContrast.Plain,
        addonSize = addonSize,
        leftAddon = leftAddon(leading, prefix),
        rightAddon = trailing,
        content = { SecondaryLabelValue(text, value = null) },
    )
}

/**
 * Section title between items, built from the same cell as EmptyState and set apart by extra top
 * spacing from the suggest tokens.
 */
@Composable
public fun SuggestListScope.GroupHeader(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    addonSize: CellAddonSize = CellAddonSize.Medium,
    prefix: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    source: MutableInteractionSource? = null,
) {
    val tokens = LocalComponentTokenProvider.current.suggestTokens
    val actualModifier =
        if (onClick != null) modifier.clickableItem(onClick, isLoading, source) else modifier
    // Padding comes after the clickable modifier, so the click area and the pressed background
    // also cover the top gap.
    Cell(
        modifier = actualModifier.padding(top = tokens.layoutItemHeaderPaddingTop),
        size = size.itemSize,
        style = CellStyle.Alternative,
        contrast = CellContrast.Plain,
        addonSize = addonSize,
        leftAddon = leftAddon(leading, prefix),
        rightAddon = trailing,
        content = { SecondaryLabelValue(text, value = null) },
    )
}

/**
 * Stacks the text field above the suggestion list, separated by the tokens' context gap. Passing a
 * ScrollState makes the list scroll vertically; without one the list takes its full height.
 */
@Composable
public fun SuggestField(
    textField: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    size: SuggestFieldSize = SuggestFieldSize._500,
    state: ScrollState? = null,
    content: @Composable SuggestListScope.() -> Unit,
) {
    val tokens = LocalComponentTokenProvider.current.suggestTokens
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(tokens.layoutGapContext),
        horizontalAlignment = Alignment.Start,
    ) {
        // propagateMinConstraints passes the full-width minimum on to the text field, so it
        // stretches to the width of the whole field.
        Box(
            Modifier.fillMaxWidth(),
            propagateMinConstraints = true,
            contentAlignment = Alignment.TopStart,
        ) {
            // The text field reads its size from LocalInputSize, which is set here from the chosen
            // SuggestFieldSize.
            CompositionLocalProvider(
                LocalInputSize provides size.inputSize,
            ) {
                textField()
            }
        }
        Column(
            modifier =
                (if (state != null) Modifier.verticalScroll(state) else Modifier)
                    .alpha(if (loading) 0.4f else 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // rememberUpdatedState keeps a single State whose value follows loading, so the scope,
            // which is remembered per size only, still sees the current flag without being rebuilt
            // when loading changes.
            val isLoading = rememberUpdatedState(loading)
            // A new scope is created only when size changes, for example from _500 to _600, so the
            // rows pick up the new item size.
            val listScope = remember(size) { SuggestListScope(this@Column, isLoading, size) }
            content(listScope)
        }
    }
}

/**
 * Suggestion list drawn inside a dropdown panel. The dropdown size sets the panel, and through
 * suggestSize it also sets the item size.
 */
@Composable
public fun DropdownScope.SuggestFieldDropdown(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    size: DropdownSize = LocalDropdownSize.current,
    state: ScrollState? = null,
    expanded: Boolean = true,
    shadow: Shadow =
        DropdownDefaults.shadow(size),
    content: @Composable SuggestListScope.() -> Unit,
) {
    // The paddingValues come from Dropdown and are applied after verticalScroll, so the inset
    // scrolls with the rows instead of staying fixed.
    Dropdown(modifier, size, expanded, shadow) { paddingValues ->
        val suggestSize = size.suggestSize
        Column(
            modifier =
                (if (state != null) Modifier.verticalScroll(state) else Modifier)
                    .padding(paddingValues)
                    .alpha(if (loading) 0.4f else 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val isLoading = rememberUpdatedState(loading)
            val listScope =
                remember(suggestSize) {
                    SuggestListScope(this@Column, isLoading, suggestSize)
                }
            content(listScope)
        }
    }
}

/**
 * Hosts a dropdown anchored to content and sets both the input size and the dropdown size from one
 * SuggestFieldSize. This keeps the field and the panel matched, including SuggestFieldDropdown's
 * default size, which reads LocalDropdownSize. The default dismiss handler reports false only
 * while the dropdown is expanded.
 */
@Composable
public fun SuggestFieldDropdownBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    dropdown: @Composable DropdownScope.() -> Unit,
    modifier: Modifier = Modifier,
    size: SuggestFieldSize = SuggestFieldSize._500,
    provider: PopupPositionProvider = rememberDropdownPositionProvider(),
    onDismissRequest: () -> Unit = { if (expanded) onExpandedChange(false) },
    enabled: Boolean = true,
    focusable: Boolean = true,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalInputSize provides size.inputSize,
        LocalDropdownSize provides size.dropdownSize,
    ) {
        DropdownBox(
            expanded,
            onExpandedChange,
            dropdown,
            modifier,
            provider,
            onDismissRequest,
            enabled = enabled,
            focusable = focusable,
            content = content,
        )
    }
}

/**
 * Selectable suggestion: a Default-style cell with the text as an accent primary label and the
 * suffix shown as its value. A null onClick leaves the row without any click handling.
 */
@Composable
public fun SuggestListScope.SuggestItem(
    text: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    addonSize: CellAddonSize = CellAddonSize.Medium,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    source: MutableInteractionSource? = null,
) {
    val actualModifier = if (onClick != null) modifier.clickableItem(onClick, isLoading, source) else modifier
    Cell(
        modifier = actualModifier,
        size = size.itemSize,
        style = CellStyle.Default,
        contrast = CellContrast.Plain,
        addonSize = addonSize,
        leftAddon = leftAddon(leading, prefix),
        rightAddon = trailing,
        content = { PrimaryLabelValue(text, value = suffix, labelStyle = TypographyStyle.Accent) },
    )
}

/**
 * Bare list with no text field and no scrolling, for callers that place it themselves. It builds
 * its scope the same way SuggestField does, so loading and size behave the same.
 */
@Composable
public fun SuggestList(
    size: SuggestFieldSize,
    loading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable SuggestListScope.() -> Unit,
) {
    Column(
        modifier = modifier.alpha(if (loading) 0.4f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val isLoading = rememberUpdatedState(loading)
        val listScope =
            remember(size) {
                SuggestListScope(this@Column, isLoading, size)
            }
        content(listScope)
    }
}

/**
 * Shared click behaviour for rows. It uses a neutral overlay background as the indication, inset
 * by IndicationPaddings, and is enabled only while loading is false. A null source leaves
 * clickable to manage its own interactions.
 */
@Composable
private fun Modifier.clickableItem(
    onClick: () -> Unit,
    loading: Boolean,
    source: MutableInteractionSource?,
): Modifier =
    clickable(
        interactionSource = source,
        indication = background(KiteTheme.colors.overlayNeutral, paddings = IndicationPaddings),
        onClick = onClick,
        enabled = !loading,
    )

/**
 * Maps a dropdown size to item sizing by equality. A size of 500 gives _500 and 600 gives _600;
 * any other value, for example DropdownSize(400), falls through to _700.
 */
private val DropdownSize.suggestSize: SuggestFieldSize
    get() =
        when (this) {
            DropdownSize(500) -> SuggestFieldSize._500
            DropdownSize(600) -> SuggestFieldSize._600
            else -> SuggestFieldSize._700
        }

/** The cell's left addon: the leading content, then the prefix; null when both are absent. */
private fun leftAddon(
    leading: (@Composable RowScope.() -> Unit)?,
    prefix: (@Composable () -> Unit)?,
): (@Composable RowScope.() -> Unit)? =
    if (leading == null && prefix == null) null else ({ leading?.invoke(this); prefix?.invoke() })

private const val LoadingAlpha = 0.4f

/**
 * Horizontal 6 dp inset passed as paddings to the pressed-background indication in clickableItem.
 */
private val IndicationPaddings = PaddingValues(horizontal = 6.dp)
