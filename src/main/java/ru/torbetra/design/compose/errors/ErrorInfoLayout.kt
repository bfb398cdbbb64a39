/*
 * Renders a top-aligned, horizontally centered error block: an image, a bold title, a description
 * and a filled action button, with gaps of 4dp, 4dp and 16dp between them. All three
 * ErrorInfoLayout overloads build the same column and differ only in where the image comes from: a
 * drawable resource id, a caller-supplied composable slot, or an Icon. None of them holds state,
 * so each recomposition draws the block from its arguments alone.
 */
package ru.torbetra.design.compose.errors

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter

/**
 * HIDDEN makes this overload unresolvable from Kotlin source but keeps it in compiled output, so
 * already built callers still link while new code must pass an Icon.
 */
@Composable
@Deprecated(
    message = "DrawableRes больше не поддерживается, необходимо заменить на версию, использующую Icon",
    level = DeprecationLevel.HIDDEN
)
fun ErrorInfoLayout(
    @DrawableRes iconRes: Int,
    title: String,
    desc: String,
    onAction: () -> Unit,
    actionTitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.size(40.dp),
            painter = painterResource(iconRes),
            contentDescription = null
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = title,
            style = TutuTextStyles.directBold20,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = desc,
            style = TutuTextStyles.roboto15,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        TutuFilledButton(onClick = onAction) {
            Text(text = actionTitle)
        }
    }
}

/**
 * The content slot takes the place of the fixed 40dp icon, so any composable of any size can sit
 * above the title. onAction is noinline because it is passed on to the button as a value, which an
 * inlined lambda cannot be.
 */
@Composable
private inline fun ErrorInfoLayout(
    title: String,
    desc: String,
    noinline onAction: () -> Unit,
    actionTitle: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
        Spacer(Modifier.height(4.dp))
        Text(
            text = title,
            style = TutuTextStyles.directBold20,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = desc,
            style = TutuTextStyles.roboto15,
            textAlign = TextAlign.Center
        )
        // The 16dp gap sets the button apart from the text, wider than the 4dp gaps between image,
        // title and description.
        Spacer(Modifier.height(16.dp))
        TutuFilledButton(onClick = onAction) {
            Text(text = actionTitle)
        }
    }
}

/**
 * Each overload has its own copy of the spacing and text styles, so a change to one must be
 * repeated in the others to keep them looking the same.
 */
@Composable
fun ErrorInfoLayout(
    icon: Icon,
    title: String,
    desc: String,
    onAction: () -> Unit,
    actionTitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.size(40.dp),
            painter = icon.rememberPainter(),
            contentDescription = null
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = title,
            style = TutuTextStyles.directBold20,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = desc,
            style = TutuTextStyles.roboto15,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        TutuFilledButton(onClick = onAction) {
            Text(text = actionTitle)
        }
    }
}
