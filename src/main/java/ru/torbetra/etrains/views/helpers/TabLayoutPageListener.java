package ru.torbetra.etrains.views.helpers;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the tab strip in step with the pager: a page change (swipe or programmatic) selects
 * and scrolls to the matching tab. Subclasses add their own reaction in onPageSelected.
 */
public class TabLayoutPageListener extends TabLayout.TabLayoutOnPageChangeListener {

  public TabLayoutPageListener(@NonNull TabLayout tabLayout) {
    super(tabLayout);
  }
}
