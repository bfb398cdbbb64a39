/*
 * Binds the page_push_notification layout's four required views to final fields. inflate inflates
 * R.layout.page_push_notification and passes the root to bind. bind looks each id up in order,
 * throws a NullPointerException naming the first absent one, and otherwise builds the binding with
 * the root cast to ConstraintLayout.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torbetra.etrains.R;

public final class PagePushNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clNotificationFullMessage;

  @NonNull
  public final MaterialButton mbNotificationLink;

  @NonNull
  public final NestedScrollView svNotificationFullMessage;

  @NonNull
  public final TextView tvNotificationFullMessage;

  private PagePushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clNotificationFullMessage,
      @NonNull MaterialButton mbNotificationLink,
      @NonNull NestedScrollView svNotificationFullMessage,
      @NonNull TextView tvNotificationFullMessage) {
    this.rootView = rootView;
    this.clNotificationFullMessage = clNotificationFullMessage;
    this.mbNotificationLink = mbNotificationLink;
    this.svNotificationFullMessage = svNotificationFullMessage;
    this.tvNotificationFullMessage = tvNotificationFullMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static PagePushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four ids in a fixed order. A failure at any of them stops the rest, so at most one
   * missing id is ever reported.
   */
  @NonNull
  public static PagePushNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Looked up as a LinearLayout despite the cl prefix; bind relies on the declared type, not
      // the name.
      id = R.id.cl_notification_full_message;
      LinearLayout clNotificationFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationFullMessage == null) {
        break missingId;
      }

      id = R.id.mb_notification_link;
      MaterialButton mbNotificationLink = ViewBindings.findChildViewById(rootView, id);
      if (mbNotificationLink == null) {
        break missingId;
      }

      id = R.id.sv_notification_full_message;
      NestedScrollView svNotificationFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (svNotificationFullMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_full_message;
      TextView tvNotificationFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationFullMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all four
      // lookups succeed.
      return new PagePushNotificationBinding((ConstraintLayout) rootView,
          clNotificationFullMessage, mbNotificationLink, svNotificationFullMessage,
          tvNotificationFullMessage);
    }
    // id still holds the failed lookup, since the block is left right after that null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
