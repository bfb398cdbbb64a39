/*
 * Calendar decorator that colours day numbers falling on Saturday or Sunday. The day of the week
 * comes from the CalendarDay's Calendar, so the check holds whatever the locale's first day of the
 * week.
 */
package ru.torbetra.etrains.views.helpers.decorators;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Saturdays and Sundays in red (trains often run to a weekend timetable).
 */
public class WeekendDecorator implements DayViewDecorator {

  private static final int WEEKEND_COLOR = Color.rgb(0xE5, 0x39, 0x35);

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    // Read through java.util.Calendar; DAY_OF_WEEK does not depend on the locale.
    int dayOfWeek = day.getCalendar().get(Calendar.DAY_OF_WEEK);
    return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.addSpan(new ForegroundColorSpan(WEEKEND_COLOR));
  }
}
