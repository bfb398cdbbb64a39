/*
 * Binds the push_item card: a CardView root holding a ConstraintLayout with a time button, a
 * subscribe switch and a title. bind finds the four children in a fixed order and throws a
 * NullPointerException naming the first absent id; the inflate overloads build the view tree and
 * then delegate to bind.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.OutlineButton;
import ru.torbetra.etrains.R;

public final class PushItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * OutlineButton comes from the separate design package; bind only requires that the view
   * carrying btn_push_time be assignable to this type.
   */
  @NonNull
  public final OutlineButton btnPushTime;

  @NonNull
  public final ConstraintLayout clPushRoot;

  @NonNull
  public final SwitchCompat svSubscribe;

  @NonNull
  public final TextView tvPushTitle;

  private PushItemBinding(@NonNull CardView rootView, @NonNull OutlineButton btnPushTime,
      @NonNull ConstraintLayout clPushRoot, @NonNull SwitchCompat svSubscribe,
      @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.btnPushTime = btnPushTime;
    this.clPushRoot = clPushRoot;
    this.svSubscribe = svSubscribe;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of the missing-view
      // NullPointerException.
      id = R.id.btn_push_time;
      OutlineButton btnPushTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPushTime == null) {
        break missingId;
      }

      id = R.id.cl_push_root;
      ConstraintLayout clPushRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPushRoot == null) {
        break missingId;
      }

      id = R.id.sv_subscribe;
      SwitchCompat svSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (svSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // Only the outer CardView is cast; clPushRoot is a separate child found by id, not the root.
      return new PushItemBinding((CardView) rootView, btnPushTime, clPushRoot, svSubscribe,
          tvPushTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
