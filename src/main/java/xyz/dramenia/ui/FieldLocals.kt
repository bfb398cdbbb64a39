package xyz.dramenia.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The definition of the field being composed.
 */
val LocalFeedbackField: ProvidableCompositionLocal<FeedbackField> =
    compositionLocalOf { throw IllegalStateException("No field") }

/**
 * Whether the field being composed shows its required-field error.
 */
val LocalDarkTheme: ProvidableCompositionLocal<MutableState<Boolean>> = compositionLocalOf { mutableStateOf(false) }

/**
 * The theme of the dialog being composed.
 */
val LocalTheme: ProvidableCompositionLocal<ThemeState> = staticCompositionLocalOf { DefaultTheme() }

/**
 * The campaign of the dialog being composed.
 */
internal val LocalCampaign: ProvidableCompositionLocal<CampaignAdapter> =
    compositionLocalOf { throw IllegalStateException("No campaign") }

/**
 * Index of the shown page.
 */
val LocalPageIndex: ProvidableCompositionLocal<MutableIntState> = compositionLocalOf { mutableIntStateOf(0) }

internal val LocalCopyright: ProvidableCompositionLocal<DefaultCopyrightAdapter> =
    staticCompositionLocalOf { DefaultCopyrightAdapter("") }

/**
 * The dialog's subcomponent, which injects the fields that need it.
 */
val LocalPages: ProvidableCompositionLocal<ViewSubcomponent> =
    staticCompositionLocalOf { throw IllegalStateException("No dialog") }

/**
 * Keeps the fields' values over an activity re-creation.
 */
val LocalCallback: ProvidableCompositionLocal<DialogRotateHelper> = staticCompositionLocalOf { DialogRotateHelper() }

/**
 * The SDK settings; their width is the window width class (1 narrow, 2 wide).
 */
val LocalWindow: ProvidableCompositionLocal<ConfigState> =
    staticCompositionLocalOf { throw IllegalStateException("No settings") }
