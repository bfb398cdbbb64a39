package ru.torbetra.kite.snackbar

/**
 * Абстракция данных снекбара, использовать в [SnackbarHost] для настройки отображения текста,
 * метки действия, а также возможности его закрытия.
 */
interface SnackbarData {

    /**
     * Данные отображения снекбара.
     */
    val visuals: SnackbarVisuals

    /**
     * Обработчик действия, привязанного к кнопке, если таковое имеется.
     */
    fun onActionClick()

    /**
     * Обработчик закрытия снекбара.
     */
    fun onDismiss()
}
