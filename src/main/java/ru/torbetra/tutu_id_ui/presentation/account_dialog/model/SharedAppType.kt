package ru.torbetra.tutu_id_ui.presentation.account_dialog.model

/**
 * Represents types of applications for which an account can be shared.
 */
enum class SharedAppType {

    /**
     * Values are mapped to ShareableAppType by SharedAppTypeMapper before login.
     */
    ETRAIN,

    PTT,

    TRAIN,

    AVIA,

    BUS,

    SAMPLE
}
