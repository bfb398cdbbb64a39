/*
 * Calendar decorator that draws an oval outline behind today's date. The outline drawable is built
 * once, in the constructor, with a stroke width converted from dp to pixels, and it is shared by
 * every day it decorates.
 */
package ru.torbetra.etrains.views.helpers.decorators;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import ru.torbetra.etrains.R;

/**
 * Rings today's date, so that it stays visible while another day is selected.
 */
public class CurrentDayDecorator implements DayViewDecorator {

  private static final float OUTLINE_WIDTH_DP = 1.5f;

  private final GradientDrawable outline = new GradientDrawable();

  public CurrentDayDecorator(Context context) {
    outline.setShape(GradientDrawable.OVAL);
    // Rounded dp to px. Example: at density 2, 1.5 dp gives 3 px; at density 1 it rounds to 2 px.
    int width = Math.round(OUTLINE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    outline.setStroke(width, ContextCompat.getColor(context, R.color.today_outline));
  }

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    // Today is read on every check, so the ring moves when the calendar redecorates after
    // midnight.
    return day.equals(CalendarDay.today());
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.setBackgroundDrawable(outline);
  }
}
