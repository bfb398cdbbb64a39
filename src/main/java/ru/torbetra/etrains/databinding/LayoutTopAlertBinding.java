/*
 * Binds layout_top_alert, whose root CardView holds a close button, an inner ConstraintLayout and
 * a text view. inflate builds the tree and calls bind, which casts the root and then finds the
 * three children by id in order. The first child not found ends binding with a
 * NullPointerException naming its id. Otherwise all views are kept in final fields for the caller.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class LayoutTopAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root, because bind fills it by casting rootView.
   */
  @NonNull
  public final CardView cvAlert;

  @NonNull
  public final ImageButton ibCloseAlert;

  @NonNull
  public final ConstraintLayout lrAlert;

  @NonNull
  public final TextView tvAlert;

  private LayoutTopAlertBinding(@NonNull CardView rootView, @NonNull CardView cvAlert,
      @NonNull ImageButton ibCloseAlert, @NonNull ConstraintLayout lrAlert,
      @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.cvAlert = cvAlert;
    this.ibCloseAlert = ibCloseAlert;
    this.lrAlert = lrAlert;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CardView itself. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_top_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is ib_close_alert, lr_alert, then tv_alert. With lr_alert and tv_alert both absent,
    // the message names lr_alert.
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // ids are checked.
      CardView cvAlert = (CardView) rootView;

      id = R.id.ib_close_alert;
      ImageButton ibCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseAlert == null) {
        break missingId;
      }

      id = R.id.lr_alert;
      ConstraintLayout lrAlert = ViewBindings.findChildViewById(rootView, id);
      if (lrAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      // The same cast root fills both the root field and cvAlert.
      return new LayoutTopAlertBinding((CardView) rootView, cvAlert, ibCloseAlert, lrAlert,
          tvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
