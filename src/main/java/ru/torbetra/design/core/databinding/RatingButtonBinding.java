/*
 * Binds the rating_button layout. inflate creates the tree and hands its root to bind, which
 * checks for the two required children and builds a holder whose fields never change. The root is
 * exposed twice, through getRoot and through ratingButton, and both refer to the same
 * ConstraintLayout. A missing child ends binding with a NullPointerException that names its
 * resource.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class RatingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ratingButton;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ratingTransportType;

  @NonNull
  public final TextView ratingValue;

  private RatingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ratingButton, @NonNull View ratingTransportType,
      @NonNull TextView ratingValue) {
    this.rootView = rootView;
    this.ratingButton = ratingButton;
    this.ratingTransportType = ratingTransportType;
    this.ratingValue = ratingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here, because attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.rating_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingButtonBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root itself serves as ratingButton. This cast runs before any lookup, so a root that
      // is not a ConstraintLayout fails with ClassCastException rather than with a missing-id
      // message.
      ConstraintLayout ratingButton = (ConstraintLayout) rootView;

      id = R.id.rating_transport_type;
      View ratingTransportType = ViewBindings.findChildViewById(rootView, id);
      if (ratingTransportType == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      return new RatingButtonBinding((ConstraintLayout) rootView, ratingButton,
          ratingTransportType, ratingValue);
    }
    // Example: with rating_transport_type present but rating_value absent, id was last set to
    // rating_value, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
