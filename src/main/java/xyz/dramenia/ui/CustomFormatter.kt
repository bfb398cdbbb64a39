/*
 * Turns a string with angle-bracket markup into FormatSpan values and hands each one to the
 * callback, inside a composable that can be skipped on recomposition. It first collects every tag
 * in order of appearance. It then walks that list, has a TextMarkupTracker cut each tag out of the
 * text and pair it with its partners, and adds spans for links, strikethrough, bold and italic.
 * Whole-text tags only set the style, size or alignment of the one Text span that is emitted
 * first.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

fun formatText(
    element: String,
    function: (FormatSpan) -> Unit,
    composer: Composer,
    i: Int
) {
    val startRestartGroup: Composer = composer.startRestartGroup(793574797)
    var dirty = i
    // If the caller's flags leave it open whether element changed, the composer is asked and the
    // answer is folded into dirty; function is checked the same way below, by instance.
    if (i and 14 == 0) {
        dirty = (if (startRestartGroup.changed(element)) 4 else 2) or i
    }
    if (i and 112 == 0) {
        dirty = dirty or if (startRestartGroup.changedInstance(function)) 32 else 16
    }
    // The body runs unless the flags show both parameters unchanged and the composer may skip; in
    // that case the group is skipped and the earlier output stays.
    if (dirty and 91 != 18 || !startRestartGroup.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(
                793574797,
                i,
                -1,
                "feedback.shared.sdk.ui.pages.fields.base.compose.formatters.custom.parser.FeedbackFormatterCustomParser (FeedbackFormatterCustomParser.kt:14)"
            )
        }
        var text = element
        // Lazy matching takes the shortest run from each < to the next >, so every tag is matched
        // on its own; a < with no later > on the same line is not a tag and stays in the text.
        var matchResult = Regex("(<.*?>)").find(element)
        // Stays null when the string has no tags, so the parsing loop is skipped and the text is
        // emitted unchanged with default style, normal size and left alignment.
        var list: List<RangeHolder>? = null
        if (matchResult != null) {
            val tags = ArrayList<RangeHolder>()
            while (matchResult != null) {
                val group = matchResult.groups.firstOrNull()
                if (group != null) {
                    val str = group.value
                    // Each range is the tag's position in the original element, for example 0..3
                    // for a leading <h1>.
                    val rangeHolderFirst: RangeHolder? = when (str) {
                        "<center>" -> RangeHolder.AltRange(group.range)
                        "<#>" -> RangeHolder.KeyRange(group.range)
                        "<a>" -> RangeHolder.HeaderRange(group.range)
                        "<p>" -> RangeHolder.EdgeRange(group.range)
                        "<s>" -> RangeHolder.InlineRange(group.range)
                        "<##>" -> RangeHolder.LeftRange(group.range)
                        "<em>" -> RangeHolder.GridRange(group.range)
                        "<h1>" -> RangeHolder.ColorRange(group.range)
                        "<h2>" -> RangeHolder.DataRange(group.range)
                        "<req>" -> RangeHolder.FrameRange(group.range)
                        "<str>" -> RangeHolder.JumpRange(group.range)
                        "<right>" -> RangeHolder.BottomRange(group.range)
                        else -> null
                    }
                    // An unrecognised tag such as <b> throws here with the tag as its message;
                    // this is outside the try below, so the exception leaves formatText and no
                    // span is emitted.
                    if (rangeHolderFirst == null) {
                        throw IllegalArgumentException(str)
                    }
                    tags.add(rangeHolderFirst)
                }
                matchResult = matchResult.next()
            }
            list = tags
        }
        val spans = ArrayList<FormatSpan>()
        // Later whole-text tags override earlier ones, so with both <h1> and <h2> in the text the
        // style ends as H2.
        var style = TextStyle2.Default
        val tracker = TextMarkupTracker()
        var align = TextAlignment.Left
        var fontSize = TextSize.Normal
        if (list != null) {
            try {
                for (tag in list) {
                    // The tracker gets the tag's original range; this method changes
                    // tracker.offset only where it removes or inserts text itself, and the lambdas
                    // below read this stripped text.
                    val stripped = tracker.removeRange(text, tag.range)
                    text = stripped
                    when (tag) {
                        is RangeHolder.HeaderRange -> {
                            // Each link part is "title|target": the "|target" piece is cut out of the text
                            tracker.handlePairTag { range: IntRange?, range2: IntRange? ->
                                if (range != null) {
                                    // substring excludes range.last, so for text "Go Docs|x.io
                                    // end" and range 3..12, tagText is "Docs|x.io", title "Docs"
                                    // and target "x.io"; with no pipe, title and target are both
                                    // the whole tagText.
                                    val tagText = text.substring(range.first, range.last)
                                    val target = tagText.substringAfter("|")
                                    val title = tagText.substringBefore("|")
                                    // Covers the pipe and target, 7..11 in the example, leaving
                                    // "Go Docs end" and a Primary link over 3..7; with no pipe the
                                    // range is empty, so nothing is cut.
                                    val removed = IntRange(
                                        range.first + title.length,
                                        tagText.length + range.first - 1
                                    )
                                    // offset grows by the number of characters cut, 5 in the
                                    // example.
                                    tracker.offset = removed.last - removed.first + 1 + tracker.offset
                                    text = text.removeRange(removed)
                                    spans.add(
                                        FormatSpan.Link.Primary(
                                            range.first,
                                            title.length + range.first,
                                            target
                                        )
                                    )
                                }
                                if (range2 != null) {
                                    // Same cutting as for the primary link, but on the text as it
                                    // stands after any primary cut, and emitted as a Secondary
                                    // link.
                                    val tagText = text.substring(range2.first, range2.last)
                                    val target = tagText.substringAfter("|")
                                    val title = tagText.substringBefore("|")
                                    val removed = IntRange(
                                        title.length + range2.first,
                                        tagText.length + range2.first - 1
                                    )
                                    tracker.offset = removed.last - removed.first + 1 + tracker.offset
                                    text = text.removeRange(removed)
                                    spans.add(
                                        FormatSpan.Link.Secondary(
                                            range2.first,
                                            title.length + range2.first,
                                            target
                                        )
                                    )
                                }
                            }
                        }

                        is RangeHolder.InlineRange -> {
                            // The span copies the tracker's range bounds unchanged; <str> below
                            // uses the same single-tag handling for bold.
                            tracker.handleSingleTag { openIntRange: IntRange ->
                                spans.add(FormatSpan.Strikethrough(openIntRange.first, openIntRange.last))
                            }
                        }

                        is RangeHolder.GridRange -> {
                            // Each of the three ranges is optional, so an <em> run can yield
                            // italic, bold, bold-italic or any mix of them.
                            tracker.handleStrongEmphasisTag { range: IntRange?, range2: IntRange?, range3: IntRange? ->
                                if (range != null) {
                                    spans.add(FormatSpan.Italic(range.first, range.last))
                                }
                                if (range2 != null) {
                                    spans.add(FormatSpan.Bold(range2.first, range2.last))
                                }
                                if (range3 != null) {
                                    spans.add(FormatSpan.BoldItalic(range3.first, range3.last))
                                }
                            }
                        }

                        is RangeHolder.JumpRange -> {
                            tracker.handleSingleTag { openIntRange: IntRange ->
                                spans.add(FormatSpan.Bold(openIntRange.first, openIntRange.last))
                            }
                        }

                        is RangeHolder.KeyRange -> fontSize = TextSize.Large
                        is RangeHolder.LeftRange -> fontSize = TextSize.Small
                        is RangeHolder.AltRange -> align = TextAlignment.Center
                        is RangeHolder.BottomRange -> align = TextAlignment.Right
                        is RangeHolder.ColorRange -> style = TextStyle2.H1
                        is RangeHolder.DataRange -> style = TextStyle2.H2
                        is RangeHolder.EdgeRange -> style = TextStyle2.P1
                        is RangeHolder.FrameRange -> {
                            // Required marker: prefix the text with "* "
                            tracker.offset -= 2
                            // Every <req> prepends another "* ", and offset falls by 2 because two
                            // characters were added rather than removed.
                            text = StringBuilder(stripped)
                                .insert(0, "* ")
                                .toString()
                            // The bullet covers exactly the inserted "* " at the start of the text.
                            spans.add(
                                FormatSpan.Bullet(
                                    0,
                                    2
                                )
                            )
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Malformed markup keeps whatever was parsed so far
            }
        }
        // Inserted at index 0 so the callback gets the Text span with the final text, style, size
        // and alignment before any inline span; after a caught failure, tags not yet handled
        // remain in this text.
        spans.add(0, FormatSpan.Text(text, style, fontSize, align))
        for (span in spans) {
            function.invoke(span)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = startRestartGroup.endRestartGroup()
    // The restart scope reruns formatText with the same element and callback, with the low bit of
    // the flags set.
    endRestartGroup?.updateScope { nextComposer: Composer, _: Int ->
        formatText(element, function, nextComposer, updateChangedFlags(i or 1))
    }
}
