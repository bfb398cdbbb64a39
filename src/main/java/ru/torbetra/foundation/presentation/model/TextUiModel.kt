package ru.torbetra.foundation.presentation.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.viewbinding.ViewBinding
import java.io.Serializable

/**
 * Текст для UI.
 *
 * Модель позволяет оторваться от контекста во View-слое.
 * Sealed, with internal implementations built only by the factory functions below, so the when in
 * Context.resolve is exhaustive; a new implementation needs a branch there.
 */
sealed interface TextUiModel : Serializable

/**
 * Shared default for the separator, prefix and postfix of CompositeText; it resolves to an empty
 * string, so unset parts add nothing.
 */
@Suppress("LABEL_NAME_CLASH")
internal val EmptyText = PlainText("")

/**
 * Model that represents [String] value based on a text resource without arguments.
 *
 * @param id resource of [String] for translation.
 */
@Suppress("FunctionName")
fun TextResource(@StringRes id: Int): TextUiModel {
    return ResourceTextImpl(stringResId = id)
}

/**
 * Model that represents [String] value based on a text resource.
 *
 * @param id resource of [String] for translation.
 * @param formatArgs arguments for [String] translation.
 */
@Suppress("FunctionName")
fun TextResource(
    @StringRes id: Int,
    vararg formatArgs: Serializable,
): TextUiModel {
    return ResourceTextImpl(
        stringResId = id,
        arguments = formatArgs,
    )
}

/**
 * Model that represents [String] value based on a plural resource without arguments.
 *
 * @param id resource of [String] for translation.
 * @param count a quantity of certain sort of items.
 */
@Suppress("FunctionName")
fun PluralTextResource(
    @PluralsRes id: Int,
    count: Int,
): TextUiModel {
    return PluralTextImpl(id, count)
}

/**
 * Model that represents [String] value based on a plural resource.
 *
 * @param id resource of [String] for translation.
 * @param count a quantity of certain sort of items.
 * @param formatArgs arguments for [String] translation.
 */
@Suppress("FunctionName")
fun PluralTextResource(
    @PluralsRes id: Int,
    count: Int,
    vararg formatArgs: Serializable
): TextUiModel {
    return PluralTextImpl(id, count, formatArgs)
}

/**
 * Model to store plain [String] value.
 *
 * @param value plain [String] value
 */
@Suppress("FunctionName")
fun PlainText(value: String): TextUiModel {
    return PlainTextImpl(value)
}

internal data class PlainTextImpl(val value: String) : TextUiModel

@Suppress("FunctionName")
@JvmName("CompositeTextOfArray")
fun CompositeText(
    items: Array<TextUiModel>,
    separator: TextUiModel = EmptyText,
    prefix: TextUiModel = EmptyText,
    postfix: TextUiModel = EmptyText,
): TextUiModel {
    return CompositeTextImpl(items, separator, prefix, postfix)
}

/**
 * Model that joins [others] as they are listed, with [separator], [prefix] and [postfix].
 */
@Suppress("FunctionName")
fun CompositeText(
    vararg others: TextUiModel,
    separator: TextUiModel = EmptyText,
    prefix: TextUiModel = EmptyText,
    postfix: TextUiModel = EmptyText,
): TextUiModel {
    return CompositeTextImpl(arrayOf(*others), separator, prefix, postfix)
}

/**
 * Method to resolve value of the [TextUiModel] based on derived class
 *
 * <ul>
 *  <li> For [PlainTextImpl] returns stored value</li>
 *  <li> For [ResourceTextImpl] returns [String] based on [Context.getString]</li>
 *  <li> For [PluralTextImpl] returns [String] based on [Resources.getQuantityString]</li>
 *  <li>
 *  For [CompositeTextImpl] returns [String] correct joined by
 *    separator, prefix, postfix and elements based on
 *    [Array.joinToString]</li>
 * </ul>
 *
 * @return resolved string.
 *
 * @see [PlainTextImpl]
 * @see [ResourceTextImpl]
 * @see [PluralTextImpl]
 * @see [CompositeTextImpl]
 */
fun Context.resolve(text: TextUiModel): String {
    return when (text) {
        is PlainTextImpl -> text.value
        is ResourceTextImpl -> {
            // Without arguments the resource is returned unformatted, so a literal "%" stays as
            // written instead of going through String.format, where a bare "%d" with no argument
            // would throw.
            if (text.arguments.isEmpty()) {
                getString(text.stringResId)
            } else {
                getString(text.stringResId, *text.arguments)
            }
        }
        is PluralTextImpl -> {
            // count only selects the plural form and is not substituted. To show it, pass it again
            // as an argument: PluralTextResource(id, 5, 5) fills "%d" with 5, while
            // PluralTextResource(id, 5) leaves "%d" as written.
            if (text.arguments.isEmpty()) {
                resources.getQuantityString(text.pluralsResId, text.count)
            } else {
                resources.getQuantityString(text.pluralsResId, text.count, *text.arguments)
            }
        }
        is CompositeTextImpl -> text
            .others
            .joinToString(
                separator = resolve(text.separator),
                prefix = resolve(text.prefix),
                postfix = resolve(text.postfix),
                transform = { resolve(it) },
            )
    }
}


/**
 * Method to resolve value of the [TextUiModel] based on derived class
 *
 * <ul>
 *  <li> For [PlainTextImpl] returns stored value</li>
 *  <li> For [ResourceTextImpl] returns [String] based on [Context.getString]</li>
 *  <li> For [PluralTextImpl] returns [String] based on [Resources.getQuantityString]</li>
 *  <li>
 *  For [CompositeTextImpl] returns [String] correct joined by
 *    separator, prefix, postfix and elements based on
 *    [Array.joinToString]</li>
 * </ul>
 *
 * @return resolved string.
 *
 * @see [PlainTextImpl]
 * @see [ResourceTextImpl]
 * @see [PluralTextImpl]
 * @see [CompositeTextImpl]
 */
fun View.resolve(text: TextUiModel): String {
    return context.resolve(text)
}

/**
 * Method to resolve the value of the [TextUiModel] based on derived class.
 *
 * @see [resolve]
 */
fun ViewBinding.resolve(text: TextUiModel): String {
    return root.context.resolve(text)
}

/**
 * Method to resolve the value of the [TextUiModel] based on derived class.
 *
 * @see [resolve]
 */
@Composable
fun TextUiModel.resolve(): String {
    // Reads the Context of the current composition; the result is not remembered and is resolved
    // again on each recomposition.
    return LocalContext.current.resolve(this)
}

/**
 * Method to set text for button resolving it from [TextUiModel].
 *
 * @param text class to resolve [String] text are stored in.
 *
 * @see [resolve]
 */
fun Button.setText(text: TextUiModel) {
    // The String argument picks the TextView member setText(CharSequence), which wins over this
    // extension, so the call does not recurse.
    setText(context.resolve(text))
}

/**
 * Method to set text for textView resolving it from [TextUiModel].
 *
 * @param text class to resolve [String] text are stored in.
 *
 * @see [resolve]
 */
fun TextView.setText(text: TextUiModel) {
    setText(context.resolve(text))
}

/**
 * Method to set visibility and text for [View] resolving it from [TextUiModel].
 *
 * If [text] is null – View`s visibility is set to [View.GONE].
 * Otherwise, we set text and visibility is set to [View.VISIBLE].
 *
 * @param text class to resolve [String] text are stored in.
 *
 * @see [View.GONE]
 * @see [View.VISIBLE]
 * @see [resolve]
 */
@SuppressLint("RestrictedApi")
fun View.setTextAndVisibility(
    text: TextUiModel?,
    setText: (String?) -> Unit,
) {
    // setText is a callback, so the caller picks what receives the resolved string; it receives
    // null when hiding.
    if (text != null) {
        setText(context.resolve(text))
        visibility = View.VISIBLE
    } else {
        // The text is cleared before hiding, so no earlier text stays on the view while it is
        // GONE.
        setText(null)
        visibility = View.GONE
    }
}

/**
 * Method to set visibility and text for [Button] resolving it from [TextUiModel].
 *
 * If [text] is null – Button`s visibility is set to [View.GONE].
 * Otherwise, we set text and visibility is set to [View.VISIBLE].
 *
 * @param text class to resolve [String] text are stored in.
 *
 * @see [View.GONE]
 * @see [View.VISIBLE]
 * @see [resolve]
 */
@SuppressLint("SetTextI18n")
fun Button.setTextAndVisibility(text: TextUiModel?) {
    if (text != null) {
        setText(context.resolve(text))
        visibility = View.VISIBLE
    } else {
        setText(null)
        visibility = View.GONE
    }
}

/**
 * Method to set visibility and text for [TextView] resolving it from [TextUiModel].
 *
 * If [text] is null – TextView`s visibility is set to [View.GONE].
 * Otherwise, we set text and visibility is set to [View.VISIBLE].
 *
 * @param text class to resolve [String] text are stored in.
 *
 * @see [View.GONE]
 * @see [View.VISIBLE]
 * @see [resolve]
 */
@SuppressLint("SetTextI18n", "RestrictedApi")
fun TextView.setTextAndVisibility(text: TextUiModel?) {
    if (text != null) {
        setText(context.resolve(text))
        visibility = View.VISIBLE
    } else {
        setText(null)
        visibility = View.GONE
    }
}

/**
 * Method to set text as html for [TextView] resolving it from [TextUiModel].
 *
 * @param text class to resolve [String] text are stored in.
 *
 * @see [Html.fromHtml]
 * @see [resolve]
 */
@Suppress("DEPRECATION")
fun TextView.setTextAsHtml(text: TextUiModel) {
    // The resolved string, format arguments included, is parsed as HTML, so "<" and "&" in it are
    // read as markup; COMPACT mode separates block elements with single line breaks.
    context.resolve(text).let { stringText ->
        setText(
            Html.fromHtml(stringText, Html.FROM_HTML_MODE_COMPACT)
        )
    }
}
