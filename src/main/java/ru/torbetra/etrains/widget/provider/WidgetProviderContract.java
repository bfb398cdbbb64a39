/*
 * Contract between the widget provider and its presenter. The view side receives callbacks and the
 * presenter side takes requests, and both also inherit the shared bind, unbind and invalidate
 * operations.
 */
package ru.torbetra.etrains.widget.provider;

import ru.torbetra.etrains.widget.WidgetSharedInterfaces;

public interface WidgetProviderContract {

  interface View
      extends WidgetSharedInterfaces.Bindable.View, WidgetSharedInterfaces.Unbindable.View,
      WidgetSharedInterfaces.Invalidatable.View {

    void onOldScheduleNotFound(int widgetId);
    void onFoundOldScheduleId(int widgetId, String scheduleId);

  }

  interface Presenter
      extends WidgetSharedInterfaces.Bindable.Presenter, WidgetSharedInterfaces.Unbindable.Presenter,
      WidgetSharedInterfaces.Invalidatable.Presenter {

    /**
     * Looks up a schedule id kept in the older widget parameter storage. The answer comes back
     * through exactly one of the two view callbacks above.
     */
    void findOldScheduleId(int widgetId);

  }

}
