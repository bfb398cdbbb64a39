/*
 * Lists the two train kinds, common and express.
 */
package ru.torbetra.etrain_wizard.domain.model

enum class TrainType {
    COMMON, EXPRESS
}
