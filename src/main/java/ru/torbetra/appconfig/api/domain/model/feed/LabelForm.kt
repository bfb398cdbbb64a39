/*
 * Lists the shapes that TabLabel.labelForm can take.
 */
package ru.torbetra.appconfig.api.domain.model.feed

enum class LabelForm {
    DEFAULT, WAVE, TILT
}
