/*
 * Wraps the train card header layout and exposes its ConstraintLayout root, a button, a text view
 * and a Guideline as non-null typed fields. inflate always inflates detached, adds the root to the
 * given parent only on request, then delegates to bind. bind finds the three children by ID and
 * builds the binding. A failed lookup stops bind at the first missing child and reports that child
 * by name.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torbetra.etrains.R;

public final class TrainCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopCardInfo;

  @NonNull
  public final MaterialButton mbPrevDay;

  @NonNull
  public final TextView tvNextDayDescription;

  /**
   * A Guideline draws nothing but is still a required child, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline vertGuideline55;

  private TrainCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopCardInfo, @NonNull MaterialButton mbPrevDay,
      @NonNull TextView tvNextDayDescription, @NonNull Guideline vertGuideline55) {
    this.rootView = rootView;
    this.clTopCardInfo = clTopCardInfo;
    this.mbPrevDay = mbPrevDay;
    this.tvNextDayDescription = tvNextDayDescription;
    this.vertGuideline55 = vertGuideline55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.train_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainCardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root and clTopCardInfo are the same view. This cast fails with ClassCastException
      // before any child is checked.
      ConstraintLayout clTopCardInfo = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: button, then text view, then guideline. If both mb_prev_day
      // and vert_guideline55 are absent, only mb_prev_day is reported, because the first break
      // leaves the block.
      id = R.id.mb_prev_day;
      MaterialButton mbPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (mbPrevDay == null) {
        break missingId;
      }

      id = R.id.tv_next_day_description;
      TextView tvNextDayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDayDescription == null) {
        break missingId;
      }

      id = R.id.vert_guideline55;
      Guideline vertGuideline55 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline55 == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. Both casts yield the same object
      // held in clTopCardInfo.
      return new TrainCardHeaderBinding((ConstraintLayout) rootView, clTopCardInfo, mbPrevDay,
          tvNextDayDescription, vertGuideline55);
    }
    // Each step assigns id just before searching, so id here is the ID that was not found. It is
    // converted to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
