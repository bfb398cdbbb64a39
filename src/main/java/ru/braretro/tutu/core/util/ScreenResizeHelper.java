/*
 * Tracks whether the soft keyboard is showing by checking, on every global layout pass of a
 * content view, how far the window's visible area falls short of the display height. The display
 * height is read once in the constructor. A gap larger than a 100dp threshold counts as an open
 * keyboard. Above KitKat the gap is also applied as the view's bottom padding, so content stays
 * above the keyboard. The listener hears only about changes in visibility. The constructor
 * registers itself; disable and enable remove and re-add the same layout listener.
 */
package ru.braretro.tutu.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import ru.torbetra.design.core.util.UiUtils;

@SuppressWarnings("all") public class ScreenResizeHelper {
  public interface OnKeyboardListener {
    void onKeyboardVisibilityChanged(boolean visible);
  }

  private final View contentView;
  private final OnKeyboardListener listener;
  /**
   * Pixel form of VISIBLE_THRESHOLD_IN_DP, rounded to a whole pixel in the constructor.
   */
  private final int visibleThreshold;
  private final int screenHeight;
  private final Rect visibleFrame = new Rect();

  /**
   * Last reported visibility; starts false, so the first layout with an open keyboard fires a
   * callback.
   */
  private boolean keyboardOpen;

  private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          contentView.getWindowVisibleDisplayFrame(visibleFrame);
          // Example: screenHeight 1920 and visible bottom 1120 give 800px. That is above a 300px
          // threshold, so the keyboard counts as open.
          int keyboardHeight = screenHeight - visibleFrame.bottom;
          boolean isKeyboardOpen = keyboardHeight > visibleThreshold;
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            updateContentPadding(isKeyboardOpen, keyboardHeight);
          }
          // Callbacks fire only on a transition; repeated layouts with the same state stay silent.
          if (keyboardOpen != isKeyboardOpen) {
            keyboardOpen = isKeyboardOpen;
            if (listener != null) {
              listener.onKeyboardVisibilityChanged(isKeyboardOpen);
            }
          }
        }
      };

  private static final int VISIBLE_THRESHOLD_IN_DP = 100;

  public ScreenResizeHelper(final Activity activity,
      final View contentView, final OnKeyboardListener listener) {
    this.contentView = contentView;
    this.listener = listener;
    // Depends on the view's context for display density, so contentView must be non-null here.
    this.visibleThreshold =
        Math.round(UiUtils.dpToPx(contentView.getContext(), VISIBLE_THRESHOLD_IN_DP));
    final Point screenSizePoint = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(screenSizePoint);
    screenHeight = screenSizePoint.y;
    // Registration happens during construction, so callers must not call enable again unless
    // disable was called first.
    enable();
  }

  public void enable() {
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
  }

  public void disable() {
    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
  }

  private void updateContentPadding(boolean keyboardOpen, int keyboardHeight) {
    if (keyboardOpen) {
      // Left, top and right padding are forced to 0, which overwrites any padding the view had.
      contentView.setPadding(0, 0, 0, keyboardHeight);
    } else if (contentView.getPaddingBottom() != 0) {
      contentView.setPadding(0, 0, 0, 0);
    }
  }

  public void hideKeyboard(Activity activity) {
    // Does nothing without a focused view, because the window token comes from that view.
    if (activity != null && activity.getCurrentFocus() != null) {
      InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
  }

  public void showKeyboard(Activity activity) {
    if (activity != null && activity.getCurrentFocus() != null) {
      InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
      imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
    }
  }

  public boolean isKeyboardOpen() {
    return keyboardOpen;
  }
}
