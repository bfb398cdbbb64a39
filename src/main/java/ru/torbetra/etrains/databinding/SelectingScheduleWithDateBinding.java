/*
 * Binds a screen with a date header, an expand arrow, a calendar inside a scroll container and a
 * frame that holds the schedule. The views come either from inflating the layout or from an
 * existing tree passed to `bind`. `bind` looks up each required view in turn and builds the
 * binding only when all six are present. If any is missing, the exception names the first absent
 * id.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import ru.torbetra.etrains.R;

public final class SelectingScheduleWithDateBinding implements ViewBinding {
  /**
   * A `RelativeLayout` here, unlike the `LinearLayout` roots of the other bindings, so `bind`
   * fails with `ClassCastException` if handed a tree whose root is another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView cvSelectorDate;

  @NonNull
  public final FrameLayout flScheduleContainer;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final RelativeLayout rlDateSelector;

  @NonNull
  public final ScrollView svCalendarContainer;

  @NonNull
  public final TextView tvDateTitle;

  private SelectingScheduleWithDateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView cvSelectorDate, @NonNull FrameLayout flScheduleContainer,
      @NonNull ImageView ivExpandArrow, @NonNull RelativeLayout rlDateSelector,
      @NonNull ScrollView svCalendarContainer, @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.cvSelectorDate = cvSelectorDate;
    this.flScheduleContainer = flScheduleContainer;
    this.ivExpandArrow = ivExpandArrow;
    this.rlDateSelector = rlDateSelector;
    this.svCalendarContainer = svCalendarContainer;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectingScheduleWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectingScheduleWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve `LayoutParams`; attachment happens below, so the return
    // value is always this layout's root.
    View root = inflater.inflate(R.layout.selecting_schedule_with_date, parent, false);
    // A null `parent` together with `true` makes `addView` throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectingScheduleWithDateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after the block, where `id` still names the view that
    // was missing.
    missingId: {
      id = R.id.cv_selector_date;
      MaterialCalendarView cvSelectorDate = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectorDate == null) {
        break missingId;
      }

      id = R.id.fl_schedule_container;
      FrameLayout flScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleContainer == null) {
        break missingId;
      }

      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.rl_date_selector;
      RelativeLayout rlDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlDateSelector == null) {
        break missingId;
      }

      id = R.id.sv_calendar_container;
      ScrollView svCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (svCalendarContainer == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // This is the only place the private constructor is called, so a returned binding always has
      // all six views set.
      return new SelectingScheduleWithDateBinding((RelativeLayout) rootView, cvSelectorDate,
          flScheduleContainer, ivExpandArrow, rlDateSelector, svCalendarContainer, tvDateTitle);
    }
    // If `tv_date_title` alone is missing, the first five lookups pass and the message reports
    // that last id; the exception means no partly built binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
