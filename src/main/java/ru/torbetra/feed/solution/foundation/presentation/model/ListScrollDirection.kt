/*
 * Models which way a list scrolls, as a vertical or horizontal enum value.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

sealed interface ListScrollDirection {

    enum class Vertical : ListScrollDirection {
        TOP, BOTTOM
    }

    enum class Horizontal : ListScrollDirection {
        LEFT, RIGHT
    }
}
