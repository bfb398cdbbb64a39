/*
 * Describes one booking parameter as an icon and a text, each with its own highlight flag, plus
 * optional info made of a title, disclaimers and either plain text lines or a table.
 */
package ru.torbetra.feed.solution.foundation.domain.models

data class BookingParam(
    val id: String,
    val icon: Icon,
    val text: Text,
    val info: Info?,
) {

    data class Icon(
        val url: String,
        val isHighlighted: Boolean,
    )

    data class Text(
        val value: String,
        val isHighlighted: Boolean,
    )

    data class Info(
        val title: String?,
        val disclaimers: List<String>,
        val content: Content,
    ) {

        sealed interface Content {

            @JvmInline
            value class Text(
                val value: List<String>,
            ) : Content

            // The first row holds the column headers, the remaining ones are data rows.
            @JvmInline
            value class Table(
                val value: List<List<String>>,
            ) : Content {
                val columnHeaders: List<String>
                    get() = value.firstOrNull().orEmpty()
                /**
                 * For [[A, B], [1, 2]] rows is [[1, 2]]; a single header row gives an empty list,
                 * and the empty check avoids subList(1, 0), which would throw.
                 */
                val rows: List<List<String>>
                    get() = if (value.isEmpty()) emptyList() else value.subList(1, value.size)
            }
        }
    }
}
