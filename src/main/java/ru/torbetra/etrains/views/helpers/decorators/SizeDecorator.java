/*
 * Calendar decorator that enlarges the text of all days by a fixed relative factor.
 */
package ru.torbetra.etrains.views.helpers.decorators;

import android.text.style.RelativeSizeSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Day numbers a little larger than the calendar's default text.
 */
public class SizeDecorator implements DayViewDecorator {

  /**
   * A RelativeSizeSpan factor, so 1.2 makes a 14 sp day number about 16.8 sp.
   */
  private static final float DAY_TEXT_SCALE = 1.2f;

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    return true;
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.addSpan(new RelativeSizeSpan(DAY_TEXT_SCALE));
  }
}
