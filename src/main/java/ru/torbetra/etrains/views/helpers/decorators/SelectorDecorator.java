/*
 * Calendar decorator that applies the calendar_selector drawable as the selection mark of all
 * days. The drawable is loaded once and shared by all of them.
 */
package ru.torbetra.etrains.views.helpers.decorators;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import ru.torbetra.etrains.R;

/**
 * The app's selection mark (R.drawable.calendar_selector) for every day of the calendar.
 */
public class SelectorDecorator implements DayViewDecorator {

  private final Drawable selector;

  public SelectorDecorator(Context context) {
    // Loaded once in the constructor; ContextCompat returns null if the resource can't be found.
    selector = ContextCompat.getDrawable(context, R.drawable.calendar_selector);
  }

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    // Matches all days, so the selector applies throughout the calendar.
    return true;
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.setSelectionDrawable(selector);
  }
}
