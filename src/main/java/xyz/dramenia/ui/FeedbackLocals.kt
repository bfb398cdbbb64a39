package xyz.dramenia.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * @suppress
 */
public val LocalFeedbackModel: ProvidableCompositionLocal<FormListener> = compositionLocalOf { DefaultFormListener() }
