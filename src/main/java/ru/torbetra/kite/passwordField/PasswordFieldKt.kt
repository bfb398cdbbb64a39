/*
 * Maps a PasswordStrength to the theme colour and the localized label that a password field shows.
 * Both functions are composable because they read KiteTheme colours or string resources.
 */
package ru.torbetra.kite.passwordField

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R

@Composable
public fun getColor(strength: PasswordStrength): Color = when (strength) {
    // Great and good share the positive colour, so only the label tells them apart.
    PasswordStrength.great -> KiteTheme.colors.contentPositivePrimary
    PasswordStrength.good -> KiteTheme.colors.contentPositivePrimary
    PasswordStrength.average -> KiteTheme.colors.contentWarningPrimary
    else -> KiteTheme.colors.contentNegativePrimary
}

@Composable
public fun getText(strength: PasswordStrength): String = stringResource(
    when (strength) {
        // Weak and any invalid value both fall through to the weak text.
        PasswordStrength.great -> R.string.password_strength_great
        PasswordStrength.good -> R.string.password_strength_good
        PasswordStrength.average -> R.string.password_strength_average
        else -> R.string.password_strength_weak
    }
)
