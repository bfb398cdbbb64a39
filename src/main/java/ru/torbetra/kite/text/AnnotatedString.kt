/*
 * Picks the color an inline icon placeholder should take from styles already on the text.
 * getInlineContentColor finds the placeholder's range by its id. It then uses the two private
 * finders to get the narrowest colored link annotation covering that range, and falls back to the
 * narrowest colored span style. Both finders use contains to test coverage and nesting.
 */
package ru.torbetra.kite.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

// True when [targetStart, targetEnd) lies inside [baseStart, baseEnd); an empty target at the
// base's end only counts when the base is empty too.
private fun contains(
    baseStart: Int,
    baseEnd: Int,
    targetStart: Int,
    targetEnd: Int,
): Boolean {
    // Example: base [2, 6) and target [3, 6) share an end and are both non-empty, so this is true;
    // target [6, 6) against the same base is false.
    return baseStart <= targetStart &&
            targetEnd <= baseEnd &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}

internal val EmptyAnnotatedString: AnnotatedString = AnnotatedString("")

internal fun AnnotatedString.getInlineContentColor(id: String): Color {
    // Takes the first inline-content annotation whose item equals id; with none, the result is
    // Unspecified.
    val inlineContentAnnotation = getStringAnnotations(
        tag = "androidx.compose.foundation.text.inlineContent",
        start = 0,
        end = this.length
    ).firstOrNull { it.item == id } ?: return Color.Unspecified
    val start = inlineContentAnnotation.start
    val end = inlineContentAnnotation.end
    val linkAnnotation = getLocalLinkAnnotationOrNull(
        start = start,
        end = end,
        predicate = { it.styles?.style?.let { style -> style.color != Color.Unspecified } == true }
    )
    // A colored link style wins over span styles, even when a span style lies closer around the
    // range.
    return if (linkAnnotation != null) {
        linkAnnotation.styles?.style?.color ?: Color.Unspecified
    } else {
        getLocalSpanStyleOrNull(
            start = start,
            end = end,
            predicate = { it.color != Color.Unspecified }
        )?.color ?: Color.Unspecified
    }
}

private inline fun AnnotatedString.getLocalLinkAnnotationOrNull(
    start: Int,
    end: Int,
    predicate: (LinkAnnotation) -> Boolean,
): LinkAnnotation? {
    val linkAnnotations = getLinkAnnotations(start = start, end = end)
    if (linkAnnotations.isEmpty()) return null
    var best: AnnotatedString.Range<LinkAnnotation>? = null
    for (i in linkAnnotations.indices) {
        val candidate = linkAnnotations[i]
        // Keeps the narrowest match. If ranges [0, 10) then [2, 6) both cover the target, [2, 6)
        // replaces [0, 10). In the other order, [0, 10) is not inside [2, 6) and is skipped.
        if (contains(candidate.start, candidate.end, start, end) &&
            predicate(candidate.item) &&
            (best == null || contains(best.start, best.end, candidate.start, candidate.end))
        ) {
            best = candidate
        }
    }
    return best?.item
}

private inline fun AnnotatedString.getLocalSpanStyleOrNull(
    start: Int,
    end: Int,
    predicate: (SpanStyle) -> Boolean,
): SpanStyle? {
    val spanStyles = spanStyles
    var best: AnnotatedString.Range<SpanStyle>? = null
    for (i in spanStyles.indices) {
        val candidate = spanStyles[i]
        if (contains(candidate.start, candidate.end, start, end) &&
            predicate(candidate.item) &&
            (best == null || contains(best.start, best.end, candidate.start, candidate.end))
        ) {
            best = candidate
        }
    }
    return best?.item
}
