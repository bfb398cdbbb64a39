/*
 * Binds the view_avia_feed_booking_upsale_btn layout, whose FrameLayout root doubles as
 * btnFeedBookingUpsale and holds a single required TextView child. inflate builds the tree and
 * defers to bind, and bind can also be used alone on a tree inflated elsewhere. Both entry points
 * either return a holder whose fields never change or throw.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class ViewAviaFeedBookingUpsaleBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout btnFeedBookingUpsale;

  @NonNull
  public final TextView tvBookingUpsalePrice;

  private ViewAviaFeedBookingUpsaleBtnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnFeedBookingUpsale, @NonNull TextView tvBookingUpsalePrice) {
    this.rootView = rootView;
    this.btnFeedBookingUpsale = btnFeedBookingUpsale;
    this.tvBookingUpsalePrice = tvBookingUpsalePrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAviaFeedBookingUpsaleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAviaFeedBookingUpsaleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root receives parent's layout parameters without being added
    // twice.
    View root = inflater.inflate(R.layout.view_avia_feed_booking_upsale_btn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAviaFeedBookingUpsaleBtnBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cast happens first, so a root of another type fails with ClassCastException before the
      // child check.
      FrameLayout btnFeedBookingUpsale = (FrameLayout) rootView;

      id = R.id.tvBookingUpsalePrice;
      TextView tvBookingUpsalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingUpsalePrice == null) {
        break missingId;
      }

      return new ViewAviaFeedBookingUpsaleBtnBinding((FrameLayout) rootView, btnFeedBookingUpsale,
          tvBookingUpsalePrice);
    }
    // Only reachable when tvBookingUpsalePrice was not found, so here id always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
