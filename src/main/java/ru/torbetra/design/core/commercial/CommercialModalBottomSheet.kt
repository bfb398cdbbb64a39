/*
 * Shows an advertising disclosure in a modal bottom sheet: a description, the advertiser name, and
 * a button that copies the advertiser link to the system clipboard. The sheet state is passed in,
 * and the composable reacts to its changes by reporting each expansion through onSheetShown and
 * resetting the button label. The label is a remembered string-resource id that a copy switches to
 * a confirmation text. Hiding is asynchronous and runs in a coroutine scope tied to this
 * composition.
 */
package ru.torbetra.design.core.commercial

import android.content.ClipData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.torbetra.design.core.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalBottomSheet
import ru.torbetra.kite.modal.ModalBottomSheetState
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.ModalSheetValue
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

@Composable
fun CommercialModalBottomSheet(
    description: String,
    advertiser: String,
    advertiserLink: String,
    state: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    onSheetShown: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onLinkCopied: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // Holds a string resource id rather than text, so the label is resolved with stringResource on
    // each recomposition and follows configuration changes.
    val flexButtonRes = remember { mutableIntStateOf(R.string.cmrl_copy_link) }
    val clipboard = LocalClipboard.current
    // Keyed on currentValue, so the effect reruns on every state transition but acts only on
    // reaching expanded. Reopening after a copy therefore shows the copy-link label again and
    // reports one more onSheetShown.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == ModalSheetValue.expanded) {
            flexButtonRes.intValue = R.string.cmrl_copy_link
            onSheetShown()
        }
    }
    ModalBottomSheet(
        state = state,
        modifier = modifier,
        onDismissed = { state.hide(scope); onDismiss() },
        windowInsets = { WindowInsets(0) },
        content = {
            BottomSheetLayout(
                header = {
                    ModalHeader(
                        title = {},
                        trailing = {
                            ModalHeaderDefaults.CloseButton(
                                onClick = { state.hide(scope) },
                            )
                        },
                    )
                },
            ) { contentPadding ->
                Column(
                    modifier = Modifier
                        .padding(contentPadding)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    SemanticText(text = description)
                    SemanticText(text = stringResource(R.string.cmrl_advertiser), style = SemanticTextStyle.HeaderXXS)
                    SemanticText(text = advertiser)
                    // A click puts advertiserLink on the clipboard as plain text with a null
                    // label, notifies the caller, and then swaps the label. Repeated clicks copy
                    // again and keep the confirmation text.
                    FlexButton(
                        onClick = {
                            clipboard.nativeClipboard.setPrimaryClip(
                                ClipData.newPlainText(null, advertiserLink)
                            )
                            onLinkCopied()
                            flexButtonRes.intValue = R.string.cmrl_link_copied
                        },
                        size = FlexButtonSize(500),
                    ) {
                        Row {
                            RichIcon(
                                icon = {},
                                size = RichIconSize(150),
                                backgroundColor = Color.Transparent,
                                contentColor = KiteTheme.colors.contentBrandPrimary
                            )
                            // Reads the int state, so the swap to the confirmation string
                            // recomposes only what depends on this value.
                            Text(
                                text = stringResource(flexButtonRes.intValue),
                                color = KiteTheme.colors.contentBrandPrimary,
                                style = TypographyTokens.compact500,
                                typographyStyle = TypographyStyle.Accent
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * hide is a suspending call, but click callbacks are not, so it is launched in the remembered
 * scope. That scope is cancelled when the composable leaves the composition, which stops any hide
 * still running.
 */
private fun ModalBottomSheetState.hide(scope: CoroutineScope) {
    scope.launch { hide() }
}
