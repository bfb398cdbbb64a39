package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.window.SecureFlagPolicy

/** Window behaviour of a [ModalBottomSheet]. */
@Immutable
class ModalBottomSheetProperties(
    override val dismissOnBackPress: Boolean = true,
    override val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val dismissOnClickOutside: Boolean = true,
) : ModalWindowProperties

/** Window behaviour of a [ModalDialog]. */
@Immutable
class DialogProperties(
    override val dismissOnBackPress: Boolean = true,
    override val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val dismissOnClickOutside: Boolean = true,
) : ModalWindowProperties

/** Window behaviour of a full-screen modal. */
@Immutable
class FullScreenProperties(
    override val dismissOnBackPress: Boolean = true,
    override val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
) : ModalWindowProperties

object ModalBottomSheetDefaults {
    /** The sheet keeps clear of the system bars. */
    val windowInsets: WindowInsets
        @Composable get() = WindowInsets.systemBars
}

object ModalHeaderDefaults {
    /** A header inside a modal window is not padded: the window already is. */
    val windowInsets: WindowInsets
        get() = WindowInsets(0, 0, 0, 0)
}
