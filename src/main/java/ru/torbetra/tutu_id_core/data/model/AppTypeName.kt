/*
 * Gives each app constant the lowercase string that AppType uses as its appName. Note that PTT
 * maps to "transportapp".
 */
package ru.torbetra.tutu_id_core.data.model

enum class AppTypeName(val stringName: String) {
    ETRAIN("etrain"),
    PTT("transportapp"),
    AVIA("avia"),
    BUS("bus"),
    TRAIN("train"),
    SAMPLE_APP("tutuidsampleapp"),
    SHARED_ACCOUNTS_MONITOR_APP("tutuidsharedaccountsmonitorapp"),
    TOOTRAVEL("tootravel")
}
