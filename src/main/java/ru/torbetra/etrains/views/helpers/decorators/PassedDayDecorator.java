package ru.torbetra.etrains.views.helpers.decorators;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

/**
 * Marks the day passed in with setDate (the date of the shown schedule) in bold; nothing until a
 * date is set.
 */
public class PassedDayDecorator implements DayViewDecorator {

  private CalendarDay day;

  public void setDate(Date date) {
    day = date == null ? null : CalendarDay.from(date);
  }

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    return day.equals(this.day);
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.addSpan(new StyleSpan(Typeface.BOLD));
  }
}
