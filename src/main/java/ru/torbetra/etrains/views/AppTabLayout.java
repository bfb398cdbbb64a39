/*
 * Material TabLayout subclass that applies the app's tab look: a fixed minimum height, no
 * selection indicator, styled titles, and tabs stretched to share the measured width equally.
 * Width sharing runs on every measure pass by writing a private TabLayout field through
 * reflection. Title styling runs only when a caller invokes setup or setupTab after the tabs have
 * been added.
 */
package ru.torbetra.etrains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import ru.torbetra.etrains.R;

public class AppTabLayout extends TabLayout {

  private static final int MAX_FITS_TABS_COUNT = 3;
  private static final int MAX_FITS_TITLE_CHARS_FIXED = 11;
  private static final int MAX_FITS_TITLE_CHARS_SCROLLABLE = 30;

  public AppTabLayout(Context context) {
    super(context);
    init();
  }

  public AppTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AppTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Runs from each constructor after super. Both the indicator height and the indicator drawable
   * are cleared, so no underline is drawn under the selected tab.
   */
  private void init() {
    setMinimumHeight((int) getResources().getDimension(R.dimen.tab_height));
    setSelectedTabIndicatorHeight(0);
    setSelectedTabIndicator(null);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // The guard keeps the per-tab width from being computed with a tab count of zero.
    if (getTabCount() > 0) {
      // Spread tabs evenly over the measured width via the private TabLayout field
      try {
        // If the field cannot be found or set, the exception is swallowed and the tabs keep
        // TabLayout's own minimum width.
        Field mScrollableTabMinWidth = TabLayout.class.getDeclaredField("mScrollableTabMinWidth");
        mScrollableTabMinWidth.setAccessible(true);
        // With a measured width of 1080 px and 4 tabs, the field becomes 270. Any fraction is
        // dropped by the int cast.
        mScrollableTabMinWidth.set(this, (int) ((float) getMeasuredWidth() / getTabCount()));
      } catch (Exception ignore) {}
    }
  }

  public void setup() {
    for (int i = 0; i < getTabCount(); i++) {
      setupTab(i);
    }
  }

  /**
   * Expects child 0 of this layout to be the tab strip and that strip's child at position to be
   * the tab view. A position outside the strip makes getChildAt return null, and the loop then
   * throws NullPointerException.
   */
  public void setupTab(int position) {
    ViewGroup tabLayout = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(position);
    for (int i = 0; i < tabLayout.getChildCount(); i++) {
      View view = tabLayout.getChildAt(i);
      if (view instanceof TextView) {
        TextView textView = (TextView) view;
        textView.setTextColor(
            ContextCompat.getColorStateList(getContext(), R.color.selector_tab_state));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimension(R.dimen.tab_title_text_size));
        // Titles longer than 30 characters are cut to their first 30 and passed into the
        // ellipsize_format string; a 35-character title keeps characters 0 through 29.
        if (textView.getText().length() > MAX_FITS_TITLE_CHARS_SCROLLABLE) {
          textView.setText(getResources()
              .getString(R.string.ellipsize_format,
                  textView.getText().toString().substring(0, MAX_FITS_TITLE_CHARS_SCROLLABLE)));
        }
      }
    }
  }
}
