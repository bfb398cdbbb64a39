package ru.torbetra.core.design_core

import android.app.Activity

import androidx.annotation.ColorRes

object Utils {

    /**
     * Устанавливает светлое оформление бара навигации и статус бара.
     * Или возвращает исходное значение
     *
     * @param activity активити.
     * @param isLightNavigationBar делает светлым цвет навигационных кнопок
     * @param isLightStatusBar делает светлым цвет иконок статус бара
     * @param statusColorRes21 для API 21 устанавливает цвет статус бара
     * @param statusColorRes23 для API 23 устанавливает цвет статус бара
     * @param navigationColorRes для API 21 и выше устанавливает цвет бара навигационных кнопок
     */
    @JvmStatic
    fun setupBars(activity: Activity,
                  isLightNavigationBar: Boolean = true,
                  isLightStatusBar: Boolean = true,
                  @ColorRes statusColorRes21: Int = R.color.transparent,
                  @ColorRes statusColorRes23: Int = R.color.transparent,
                  @ColorRes navigationColorRes: Int = R.color.transparent) {
        // Fully qualified so the call reaches the package-level setupBars; unqualified, it would
        // resolve to this member and recurse.
        ru.torbetra.core.design_core.setupBars(activity, isLightNavigationBar, isLightStatusBar, statusColorRes21, statusColorRes23, navigationColorRes)
    }
}
