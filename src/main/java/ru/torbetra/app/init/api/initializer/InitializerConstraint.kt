package ru.torbetra.app.init.api.initializer

/**
 * Перечисление констрейнтов описывающих в каких процессах/условиях можно инициализовать
 * фичу
 */
enum class InitializerConstraint {

    MAIN_PROCESS,

    /**
     * Этот «ключ» говорит, что фича является процесс-зависимой и
     * принимает участие в инициализации, только в момент когда пользователь
     * непосредственно взаимодействует с приложением
     */
    FOREGROUND_PROCESS,
    ;

    companion object {

        /**
         * Shared set for features needing both MAIN_PROCESS and FOREGROUND_PROCESS, ready to
         * return from constraints.
         */
        val FOREGROUND_APP_PROCESS_CONSTRAINTS = setOf(
            MAIN_PROCESS,
            FOREGROUND_PROCESS,
        )
    }
}
