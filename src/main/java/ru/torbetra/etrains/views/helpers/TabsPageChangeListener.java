/*
 * Forwards each ViewPager page selection to a Consumer as the selected position.
 */
package ru.torbetra.etrains.views.helpers;

import androidx.viewpager.widget.ViewPager;

import ru.torbetra.etrains.compat.Consumer;

public class TabsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  private Consumer<Integer> listener;

  public TabsPageChangeListener(Consumer<Integer> listener) {
    // The listener is not checked for null; a null one fails on the first page selection.
    this.listener = listener;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    listener.accept(position);
  }
}
