package ru.torbetra.etrains.views.helpers.decorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Days before today cannot be picked: there is no schedule to show for them.
 */
public class PassedDaysDecorator implements DayViewDecorator {

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    return day.isBefore(CalendarDay.today());
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.setDaysDisabled(true);
  }
}
