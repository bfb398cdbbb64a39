package ru.torbetra.kite.checkbox

/** Дефолтные значения параметров [Checkbox]. */
object CheckboxDefaults {
    /** Длительность ([Int] в миллисекундах) анимации цвета и общей ширины границы чекбокса. */
    const val BORDER_ANIMATION_DURATION: Int = 250
}
