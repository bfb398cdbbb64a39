package ru.torbetra.tutu_id_core.domain.model

/** Тип приложения. Используется для обозначения приложения, с которым поделились данными о пользователях */
enum class ShareableAppType {
    /**
     * A constant can back several states. For example, AVIA appears in three variants.
     */
    ETRAIN,
    PTT,
    AVIA,
    TRAIN,
    BUS,
    SAMPLE_APP
}
