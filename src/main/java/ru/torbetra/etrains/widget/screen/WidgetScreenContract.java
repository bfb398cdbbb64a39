/*
 * Pairs the widget screen's view and presenter. Beyond the bind and invalidate callbacks inherited
 * from WidgetSharedInterfaces, the presenter decides the theme in checkSelectedTheme and reports
 * it back through onThemeSelected.
 */
package ru.torbetra.etrains.widget.screen;

import ru.torbetra.etrains.widget.WidgetSharedInterfaces;

interface WidgetScreenContract {
    interface View extends WidgetSharedInterfaces.Bindable.View, WidgetSharedInterfaces.Invalidatable.View {
        void onThemeSelected(boolean isDarkTheme);
    }

    interface Presenter extends
            WidgetSharedInterfaces.Bindable.Presenter,
            WidgetSharedInterfaces.Invalidatable.Presenter {
        void checkSelectedTheme();
    }
}
