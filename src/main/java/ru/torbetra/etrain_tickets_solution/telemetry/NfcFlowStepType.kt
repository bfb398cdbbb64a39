package ru.torbetra.etrain_tickets_solution.telemetry

/**
 * Entry and exit steps of the NFC flow. The value strings are what telemetry records, so changing
 * one starts a separate series.
 */
enum class NfcFlowStepType(val value: String) {
    /**
     * Вход: активация
     */
    NFC_ENTER_ACTIVATE("nfc_enter_activate"),

    /**
     * Вход: статус обработки терминала
     */
    NFC_ENTER_TERMINAL_RESPONSE("nfc_enter_terminal_response"),

    /**
     * Вход: статус активации на сервере
     */
    NFC_ENTER_SERVER_RESPONSE("nfc_enter_server_response"),

    /**
     * Выход: использование
     */
    NFC_EXIT_USE("nfc_exit_use"),

    /**
     * Выход: статус обработки терминала
     */
    NFC_EXIT_TERMINAL_RESPONSE("nfc_exit_terminal_response")
}
