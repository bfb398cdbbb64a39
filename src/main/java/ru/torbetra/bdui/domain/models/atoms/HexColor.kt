package ru.torbetra.bdui.domain.models.atoms

import androidx.compose.ui.graphics.Color

/**
 * hexColor is re-parsed on every read and throws IllegalArgumentException for malformed strings.
 */
@JvmInline
value class HexColor(val value: String) {

    // Parses the hex string with the platform parser and wraps it as a Compose color
    val hexColor: Color
        get() = Color(android.graphics.Color.parseColor(value))

}
