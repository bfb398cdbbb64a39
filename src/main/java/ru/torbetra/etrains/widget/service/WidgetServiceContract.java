/*
 * Groups the view and presenter interfaces for the widget service; both only extend the shared
 * invalidatable widget contracts and add no members.
 */
package ru.torbetra.etrains.widget.service;

import ru.torbetra.etrains.widget.WidgetSharedInterfaces;

class WidgetServiceContract {

    interface View extends WidgetSharedInterfaces.Invalidatable.View {
    }

    interface Presenter extends WidgetSharedInterfaces.Invalidatable.Presenter {
    }
}
