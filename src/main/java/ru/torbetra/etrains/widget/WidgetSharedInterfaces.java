/*
 * Groups the view and presenter contracts for widget refresh, binding and unbinding, one nested
 * pair per capability.
 */
package ru.torbetra.etrains.widget;

import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;

public interface WidgetSharedInterfaces {

    interface Invalidatable{

        interface View {

            void onInvalidateWidget(int widgetId, HistoryItem schedule);
            /**
             * Called when no schedule is saved for the widget, in place of a refresh.
             */
            void onScheduleNotFound(int widgetId);

        }

        interface Presenter {

            void requestWidgetInvalidation(int widgetId);

        }

    }

    interface Bindable{

        interface View {

            void onWidgetBound(int widgetId);

        }

        interface Presenter {

            void bindWidget(int widgetId, String scheduleKey);

        }
    }

    interface Unbindable{

        /**
         * Has no methods; unbinding needs no view callback.
         */
        interface View {}

        interface Presenter {

            void unbindWidget(int widgetId);

        }

    }

}
