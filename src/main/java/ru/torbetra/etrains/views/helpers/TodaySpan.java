/*
 * Paints a message in a fixed color beneath each line the span covers. Each draw call creates a
 * new Paint and Rect. Of the line's geometry, only its bottom affects where the message goes.
 */
package ru.torbetra.etrains.views.helpers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a small colored label below the line.
 */
public class TodaySpan implements LineBackgroundSpan {

  private static final int TEXT_SIZE = 10;
  private static final int MARGIN = 2;

  private final String message;
  private final int color;

  public TodaySpan(String message, int color) {
    this.message = message;
    this.color = color;
  }

  @Override
  public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                             int bottom, CharSequence text, int start, int end, int lnum) {
    Rect textBounds = new Rect();
    Paint textPaint = new Paint();
    // Bounds are measured before the size is set, so they reflect the Paint's default text size
    // rather than the 10 dp used for drawing.
    textPaint.getTextBounds(message.toString(), 0, message.length(), textBounds);
    textPaint.setTextSize(DimensionHelper.dpToPx(TEXT_SIZE));
    textPaint.setColor(color);
    // The two height halves cancel, leaving -textBounds.left. For example, a left bound of 1 gives
    // -1, and the 2 dp margin is then added.
    float centerX =
        (textBounds.height() / 2f) - (textBounds.height() / 2f) - textBounds.left;

    // The baseline sits one measured text height below the line's bottom. The left argument is
    // unused, so x is measured from the canvas origin.
    canvas.drawText(message.toString(),
        centerX + DimensionHelper.dpToPx(MARGIN), bottom + textBounds.height(), textPaint);
  }
}
