/*
 * Holds typed references to the views of the no-schedule layout: a ProgressButton, a
 * ConstraintLayout, a plain View, three ImageViews and three TextViews under a ScrollView root.
 * Both inflate overloads end in bind. bind resolves each child by id in a fixed order and takes
 * the scroll view from the root itself. It then either builds the binding or throws, naming the
 * first absent id.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class NoScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnTutuApp;

  @NonNull
  public final ConstraintLayout clNoScheduleRoot;

  @NonNull
  public final View emptyPlaceholder;

  @NonNull
  public final ImageView ivNoScheduleBackground;

  @NonNull
  public final ImageView ivNoScheduleForeground;

  @NonNull
  public final ScrollView svNoScheduleRoot;

  @NonNull
  public final TextView tvNoScheduleMainHeader;

  @NonNull
  public final TextView tvNoScheduleSubtitle;

  @NonNull
  public final TextView tvNoScheduleTopHeader;

  @NonNull
  public final ImageView vNoSchedulePlaceholder;

  /**
   * bind passes the same ScrollView object as both rootView and svNoScheduleRoot, so getRoot() and
   * svNoScheduleRoot always refer to one view.
   */
  private NoScheduleLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnTutuApp, @NonNull ConstraintLayout clNoScheduleRoot,
      @NonNull View emptyPlaceholder, @NonNull ImageView ivNoScheduleBackground,
      @NonNull ImageView ivNoScheduleForeground, @NonNull ScrollView svNoScheduleRoot,
      @NonNull TextView tvNoScheduleMainHeader, @NonNull TextView tvNoScheduleSubtitle,
      @NonNull TextView tvNoScheduleTopHeader, @NonNull ImageView vNoSchedulePlaceholder) {
    this.rootView = rootView;
    this.btnTutuApp = btnTutuApp;
    this.clNoScheduleRoot = clNoScheduleRoot;
    this.emptyPlaceholder = emptyPlaceholder;
    this.ivNoScheduleBackground = ivNoScheduleBackground;
    this.ivNoScheduleForeground = ivNoScheduleForeground;
    this.svNoScheduleRoot = svNoScheduleRoot;
    this.tvNoScheduleMainHeader = tvNoScheduleMainHeader;
    this.tvNoScheduleSubtitle = tvNoScheduleSubtitle;
    this.tvNoScheduleTopHeader = tvNoScheduleTopHeader;
    this.vNoSchedulePlaceholder = vNoSchedulePlaceholder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attaching happens separately, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.no_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoScheduleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports when several views are
      // absent. For example, with both btn_tutu_app and tv_no_schedule_subtitle missing, only
      // btn_tutu_app is named.
      id = R.id.btn_tutu_app;
      ProgressButton btnTutuApp = ViewBindings.findChildViewById(rootView, id);
      if (btnTutuApp == null) {
        break missingId;
      }

      id = R.id.cl_no_schedule_root;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException on assignment rather than reaching the missing-view message.
      ConstraintLayout clNoScheduleRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNoScheduleRoot == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      // Typed as plain View, so a view of any class with this id is accepted here.
      View emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_no_schedule_background;
      ImageView ivNoScheduleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivNoScheduleBackground == null) {
        break missingId;
      }

      id = R.id.iv_no_schedule_foreground;
      ImageView ivNoScheduleForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivNoScheduleForeground == null) {
        break missingId;
      }

      // This is not looked up: the scroll view is the root itself, so this id can never appear in
      // the missing-view message. The cast runs before the last four lookups, so a root that is
      // not a ScrollView throws ClassCastException here.
      ScrollView svNoScheduleRoot = (ScrollView) rootView;

      id = R.id.tv_no_schedule_main_header;
      TextView tvNoScheduleMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScheduleMainHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_schedule_subtitle;
      TextView tvNoScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_schedule_top_header;
      TextView tvNoScheduleTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScheduleTopHeader == null) {
        break missingId;
      }

      id = R.id.v_no_schedule_placeholder;
      ImageView vNoSchedulePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vNoSchedulePlaceholder == null) {
        break missingId;
      }

      // The earlier cast of the same rootView already succeeded, so this one cannot fail.
      return new NoScheduleLayoutBinding((ScrollView) rootView, btnTutuApp, clNoScheduleRoot,
          emptyPlaceholder, ivNoScheduleBackground, ivNoScheduleForeground, svNoScheduleRoot,
          tvNoScheduleMainHeader, tvNoScheduleSubtitle, tvNoScheduleTopHeader,
          vNoSchedulePlaceholder);
    }
    // id holds the id of the lookup that broke out of the block. For example, if
    // tv_no_schedule_top_header is absent, the message names it even though the earlier views were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
