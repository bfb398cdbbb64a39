/*
 * Gives each direction a sign factor: -1 for LEFT, 1 for RIGHT.
 */
package ru.torbetra.core.design_core

enum class DribbleAnimationDirection(val factor: Int) {
    LEFT(-1), RIGHT(1)
}
