/*
 * Binds the route_schedule_push layout: a LinearLayout root holding a CardView and a
 * ConstraintLayout with two icons, two backing views, title and info text, two border views, a
 * guideline and a barrier. inflate builds the view tree. bind runs twelve id lookups in a fixed
 * order and builds the binding only when each one returns a view. The barrier and guideline are
 * kept as fields too, so callers can reach these constraint helpers as well as the visible views.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class RouteSchedulePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier and Guideline are layout helper views, but they are still found through
   * findChildViewById, so a layout that drops either one makes bind throw.
   */
  @NonNull
  public final Barrier barrierSubscription;

  @NonNull
  public final ConstraintLayout clPushContainer;

  /**
   * Holds the LinearLayout root, the same object as rootView; bind sets it by cast rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout clPushItemRoot;

  @NonNull
  public final CardView cvRootPush;

  @NonNull
  public final Guideline horGuideline50;

  @NonNull
  public final View horViewBorder;

  @NonNull
  public final ImageView ivFavouritesIcon;

  @NonNull
  public final ImageView ivPushIcon;

  @NonNull
  public final TextView tvPushSubscribeInfo;

  @NonNull
  public final TextView tvPushSubscribeTitle;

  @NonNull
  public final View vertViewBorder;

  @NonNull
  public final View viewFavouritesIcon;

  @NonNull
  public final View viewPushIcon;

  /**
   * Private: bind is the only caller, and it passes views that are already checked to be non-null.
   */
  private RouteSchedulePushBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierSubscription, @NonNull ConstraintLayout clPushContainer,
      @NonNull LinearLayout clPushItemRoot, @NonNull CardView cvRootPush,
      @NonNull Guideline horGuideline50, @NonNull View horViewBorder,
      @NonNull ImageView ivFavouritesIcon, @NonNull ImageView ivPushIcon,
      @NonNull TextView tvPushSubscribeInfo, @NonNull TextView tvPushSubscribeTitle,
      @NonNull View vertViewBorder, @NonNull View viewFavouritesIcon,
      @NonNull View viewPushIcon) {
    this.rootView = rootView;
    this.barrierSubscription = barrierSubscription;
    this.clPushContainer = clPushContainer;
    this.clPushItemRoot = clPushItemRoot;
    this.cvRootPush = cvRootPush;
    this.horGuideline50 = horGuideline50;
    this.horViewBorder = horViewBorder;
    this.ivFavouritesIcon = ivFavouritesIcon;
    this.ivPushIcon = ivPushIcon;
    this.tvPushSubscribeInfo = tvPushSubscribeInfo;
    this.tvPushSubscribeTitle = tvPushSubscribeTitle;
    this.vertViewBorder = vertViewBorder;
    this.viewFavouritesIcon = viewFavouritesIcon;
    this.viewPushIcon = viewPushIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSchedulePushBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: with no parent the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSchedulePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater takes layout params from it without
    // attaching the view. The addView below does the attach only when attachToParent is true.
    View root = inflater.inflate(R.layout.route_schedule_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSchedulePushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id pointing at the absent
      // view. There are twelve lookups in all; the root is taken by cast.
      id = R.id.barrier_subscription;
      Barrier barrierSubscription = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubscription == null) {
        break missingId;
      }

      id = R.id.cl_push_container;
      ConstraintLayout clPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPushContainer == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout clPushItemRoot = (LinearLayout) rootView;

      id = R.id.cv_root_push;
      CardView cvRootPush = ViewBindings.findChildViewById(rootView, id);
      if (cvRootPush == null) {
        break missingId;
      }

      id = R.id.hor_guideline_50;
      Guideline horGuideline50 = ViewBindings.findChildViewById(rootView, id);
      if (horGuideline50 == null) {
        break missingId;
      }

      id = R.id.hor_view_border;
      View horViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (horViewBorder == null) {
        break missingId;
      }

      id = R.id.iv_favourites_icon;
      ImageView ivFavouritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouritesIcon == null) {
        break missingId;
      }

      id = R.id.iv_push_icon;
      ImageView ivPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPushIcon == null) {
        break missingId;
      }

      id = R.id.tv_push_subscribe_info;
      TextView tvPushSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.tv_push_subscribe_title;
      TextView tvPushSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.vert_view_border;
      View vertViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (vertViewBorder == null) {
        break missingId;
      }

      id = R.id.view_favourites_icon;
      View viewFavouritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFavouritesIcon == null) {
        break missingId;
      }

      id = R.id.view_push_icon;
      View viewPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPushIcon == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so both this field and clPushItemRoot refer
      // to one view.
      return new RouteSchedulePushBinding((LinearLayout) rootView, barrierSubscription,
          clPushContainer, clPushItemRoot, cvRootPush, horGuideline50, horViewBorder,
          ivFavouritesIcon, ivPushIcon, tvPushSubscribeInfo, tvPushSubscribeTitle, vertViewBorder,
          viewFavouritesIcon, viewPushIcon);
    }
    // For example, if cv_root_push is missing, the two earlier lookups pass, id holds
    // cv_root_push's id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
