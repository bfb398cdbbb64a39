/*
 * Binds the page_push layout to typed final fields, following the same inflate-then-bind path:
 * inflate inflates R.layout.page_push and forwards the root to bind, which checks each id in turn
 * and throws a NullPointerException naming the first missing one. The loading area becomes a
 * nested LoadingScreenBinding, and the root must be a ConstraintLayout.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class PagePushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnRetry;

  /**
   * Nested binding built by LoadingScreenBinding.bind from the clLoading view, so that screen's
   * children are reached through it.
   */
  @NonNull
  public final LoadingScreenBinding clLoading;

  @NonNull
  public final ConstraintLayout clPushError;

  @NonNull
  public final CardView cvPushError;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPushNoInternetIcon;

  @NonNull
  public final ImageView ivPushNoPushIcon;

  @NonNull
  public final RecyclerView rvPushList;

  @NonNull
  public final TextView tvPushErrorMessage;

  @NonNull
  public final TextView tvPushErrorTitle;

  @NonNull
  public final TextView tvPushSettingsHeader;

  private PagePushBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton btnRetry,
      @NonNull LoadingScreenBinding clLoading, @NonNull ConstraintLayout clPushError,
      @NonNull CardView cvPushError, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivPushNoInternetIcon, @NonNull ImageView ivPushNoPushIcon,
      @NonNull RecyclerView rvPushList, @NonNull TextView tvPushErrorMessage,
      @NonNull TextView tvPushErrorTitle, @NonNull TextView tvPushSettingsHeader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clLoading = clLoading;
    this.clPushError = clPushError;
    this.cvPushError = cvPushError;
    this.flContainer = flContainer;
    this.ivPushNoInternetIcon = ivPushNoInternetIcon;
    this.ivPushNoPushIcon = ivPushNoPushIcon;
    this.rvPushList = rvPushList;
    this.tvPushErrorMessage = tvPushErrorMessage;
    this.tvPushErrorTitle = tvPushErrorTitle;
    this.tvPushSettingsHeader = tvPushSettingsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true, since addView is called on it directly. It
   * is otherwise just passed to the inflater for layout params.
   */
  @NonNull
  public static PagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose descendants carry these ids can be bound. The lookup order below decides which
   * id is named when several are missing.
   */
  @NonNull
  public static PagePushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it pointing at the failed one; if
      // btn_retry is absent, no other lookup runs.
      id = R.id.btn_retry;
      ProgressButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clLoading;
      View clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      // The nested bind happens as soon as clLoading is found, before the push error and list
      // views are checked.
      LoadingScreenBinding binding_clLoading = LoadingScreenBinding.bind(clLoading);

      id = R.id.cl_push_error;
      ConstraintLayout clPushError = ViewBindings.findChildViewById(rootView, id);
      if (clPushError == null) {
        break missingId;
      }

      id = R.id.cv_push_error;
      CardView cvPushError = ViewBindings.findChildViewById(rootView, id);
      if (cvPushError == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_push_no_internet_icon;
      ImageView ivPushNoInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPushNoInternetIcon == null) {
        break missingId;
      }

      id = R.id.iv_push_no_push_icon;
      ImageView ivPushNoPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPushNoPushIcon == null) {
        break missingId;
      }

      id = R.id.rv_push_list;
      RecyclerView rvPushList = ViewBindings.findChildViewById(rootView, id);
      if (rvPushList == null) {
        break missingId;
      }

      id = R.id.tv_push_error_message;
      TextView tvPushErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPushErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_push_error_title;
      TextView tvPushErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_settings_header;
      TextView tvPushSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingsHeader == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException even when
      // all children exist.
      return new PagePushBinding((ConstraintLayout) rootView, btnRetry, binding_clLoading,
          clPushError, cvPushError, flContainer, ivPushNoInternetIcon, ivPushNoPushIcon, rvPushList,
          tvPushErrorMessage, tvPushErrorTitle, tvPushSettingsHeader);
    }
    // Reached only by a break; the resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
