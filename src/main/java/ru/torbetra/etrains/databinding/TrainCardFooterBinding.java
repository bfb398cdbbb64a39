/*
 * Wraps the train card footer layout, whose ConstraintLayout root holds a button and a text view,
 * and exposes typed references to them. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated view straight to bind. bind resolves every
 * child once, so after construction the public fields need no further lookup and are never null.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torbetra.etrains.R;

public final class TrainCardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomCardInfo;

  @NonNull
  public final MaterialButton mbLoadNextDay;

  @NonNull
  public final TextView tvNextDayInfo;

  private TrainCardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomCardInfo, @NonNull MaterialButton mbLoadNextDay,
      @NonNull TextView tvNextDayInfo) {
    this.rootView = rootView;
    // clBottomCardInfo is not a child: bind passes the root view for both this field and rootView,
    // so they are the same object.
    this.clBottomCardInfo = clBottomCardInfo;
    this.mbLoadNextDay = mbLoadNextDay;
    this.tvNextDayInfo = tvNextDayInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false. Attaching happens in addView below, so attachToParent set to
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.train_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainCardFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout clBottomCardInfo = (ConstraintLayout) rootView;

      id = R.id.mb_load_next_day;
      MaterialButton mbLoadNextDay = ViewBindings.findChildViewById(rootView, id);
      if (mbLoadNextDay == null) {
        break missingId;
      }

      id = R.id.tv_next_day_info;
      TextView tvNextDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDayInfo == null) {
        break missingId;
      }

      return new TrainCardFooterBinding((ConstraintLayout) rootView, clBottomCardInfo,
          mbLoadNextDay, tvNextDayInfo);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it just before
    // searching. getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
