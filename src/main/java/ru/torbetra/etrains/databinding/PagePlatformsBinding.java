/*
 * Turns an inflated page_platforms layout into one object whose final fields hold each required
 * view under its own type. Callers either call inflate, which inflates R.layout.page_platforms,
 * optionally attaches it, and passes the root to bind, or call bind directly on a view they
 * already inflated. bind looks up the ids one after another in a fixed order and stops at the
 * first that is absent, throwing a NullPointerException. If every id is found, all the views go to
 * the private constructor in the same order. The loading area is exposed as a nested
 * PlatformLoadingScreenBinding, and the root view must be a ScrollView or the cast in bind fails.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

/**
 * Instances are immutable after construction: every field is final and set once by the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class PagePlatformsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ScrollView return type matches the cast
   * applied to the root in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clException;

  /**
   * Holds a nested binding rather than the view itself: bind finds the clLoading view and hands it
   * to PlatformLoadingScreenBinding.bind, so that screen's children are reached through this
   * object.
   */
  @NonNull
  public final PlatformLoadingScreenBinding clLoading;

  @NonNull
  public final ConstraintLayout clPlatformFeedbackSuccess;

  @NonNull
  public final ConstraintLayout clSubmitContainer;

  /**
   * A ConstraintLayout Barrier is still a View with an id, so it is looked up and required like
   * any other entry.
   */
  @NonNull
  public final Barrier controlsBottomBarrier;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvSubmitContainer;

  @NonNull
  public final TextInputEditText etPlatform;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hDivider;

  @NonNull
  public final ImageView ivPlatformFeedbackLogo;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final MaterialButton mbWrongPlatform;

  /**
   * Also a plain View; bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPlatforms;

  @NonNull
  public final TextInputLayout tilPlatform;

  @NonNull
  public final TextView tvDepartureLabel;

  @NonNull
  public final TextView tvExceptionMessage;

  @NonNull
  public final TextView tvExceptionTitle;

  @NonNull
  public final TextView tvPlatformDisclaimer;

  @NonNull
  public final TextView tvPlatformFeedbackTitle;

  @NonNull
  public final TextView tvPlatformSuccessFeedbackTitle;

  @NonNull
  public final TextView tvPlatformTitle;

  @NonNull
  public final TextView tvSendError;

  @NonNull
  public final TextView tvTrainDepartureTime;

  @NonNull
  public final TextView tvTrainLabel;

  @NonNull
  public final TextView tvTrainNumber;

  @NonNull
  public final TextView tvVoteSuggest;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor itself does no null
   * checks and just stores each argument.
   */
  private PagePlatformsBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adsContainer,
      @NonNull TextView btnRetry, @NonNull ProgressButton btnSubmit,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clException,
      @NonNull PlatformLoadingScreenBinding clLoading,
      @NonNull ConstraintLayout clPlatformFeedbackSuccess,
      @NonNull ConstraintLayout clSubmitContainer, @NonNull Barrier controlsBottomBarrier,
      @NonNull CardView cvContainer, @NonNull CardView cvSubmitContainer,
      @NonNull TextInputEditText etPlatform, @NonNull View hDivider,
      @NonNull ImageView ivPlatformFeedbackLogo, @NonNull ImageView ivSuccess,
      @NonNull MaterialButton mbWrongPlatform, @NonNull View overlay, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvPlatforms, @NonNull TextInputLayout tilPlatform,
      @NonNull TextView tvDepartureLabel, @NonNull TextView tvExceptionMessage,
      @NonNull TextView tvExceptionTitle, @NonNull TextView tvPlatformDisclaimer,
      @NonNull TextView tvPlatformFeedbackTitle, @NonNull TextView tvPlatformSuccessFeedbackTitle,
      @NonNull TextView tvPlatformTitle, @NonNull TextView tvSendError,
      @NonNull TextView tvTrainDepartureTime, @NonNull TextView tvTrainLabel,
      @NonNull TextView tvTrainNumber, @NonNull TextView tvVoteSuggest) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.clException = clException;
    this.clLoading = clLoading;
    this.clPlatformFeedbackSuccess = clPlatformFeedbackSuccess;
    this.clSubmitContainer = clSubmitContainer;
    this.controlsBottomBarrier = controlsBottomBarrier;
    this.cvContainer = cvContainer;
    this.cvSubmitContainer = cvSubmitContainer;
    this.etPlatform = etPlatform;
    this.hDivider = hDivider;
    this.ivPlatformFeedbackLogo = ivPlatformFeedbackLogo;
    this.ivSuccess = ivSuccess;
    this.mbWrongPlatform = mbWrongPlatform;
    this.overlay = overlay;
    this.pbLoading = pbLoading;
    this.rvPlatforms = rvPlatforms;
    this.tilPlatform = tilPlatform;
    this.tvDepartureLabel = tvDepartureLabel;
    this.tvExceptionMessage = tvExceptionMessage;
    this.tvExceptionTitle = tvExceptionTitle;
    this.tvPlatformDisclaimer = tvPlatformDisclaimer;
    this.tvPlatformFeedbackTitle = tvPlatformFeedbackTitle;
    this.tvPlatformSuccessFeedbackTitle = tvPlatformSuccessFeedbackTitle;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvSendError = tvSendError;
    this.tvTrainDepartureTime = tvTrainDepartureTime;
    this.tvTrainLabel = tvTrainLabel;
    this.tvTrainNumber = tvTrainNumber;
    this.tvVoteSuggest = tvVoteSuggest;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the inflated tree
   * has no layout params from a parent until someone adds it to one.
   */
  @NonNull
  public static PagePlatformsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; any missing view makes bind throw here, before the caller ever
   * gets a binding.
   */
  @NonNull
  public static PagePlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.page_platforms, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose descendants carry all the ids below. Lookup order
   * decides which id is reported when several are absent.
   */
  @NonNull
  public static PagePlatformsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still names the lookup that
      // failed. For example, if etPlatform and tvVoteSuggest are both absent, the block is left at
      // R.id.etPlatform and the later lookups never run.
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ProgressButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clException;
      ConstraintLayout clException = ViewBindings.findChildViewById(rootView, id);
      if (clException == null) {
        break missingId;
      }

      id = R.id.clLoading;
      // Fetched as a plain View because it is only passed on to PlatformLoadingScreenBinding.bind,
      // which builds the nested binding from it.
      View clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even if a later id turns
      // out to be missing.
      PlatformLoadingScreenBinding binding_clLoading = PlatformLoadingScreenBinding.bind(clLoading);

      id = R.id.clPlatformFeedbackSuccess;
      ConstraintLayout clPlatformFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clPlatformFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.clSubmitContainer;
      ConstraintLayout clSubmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitContainer == null) {
        break missingId;
      }

      id = R.id.controlsBottomBarrier;
      Barrier controlsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (controlsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cvSubmitContainer;
      CardView cvSubmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitContainer == null) {
        break missingId;
      }

      id = R.id.etPlatform;
      TextInputEditText etPlatform = ViewBindings.findChildViewById(rootView, id);
      if (etPlatform == null) {
        break missingId;
      }

      id = R.id.h_divider;
      View hDivider = ViewBindings.findChildViewById(rootView, id);
      if (hDivider == null) {
        break missingId;
      }

      id = R.id.ivPlatformFeedbackLogo;
      ImageView ivPlatformFeedbackLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformFeedbackLogo == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.mb_wrong_platform;
      MaterialButton mbWrongPlatform = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongPlatform == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvPlatforms;
      RecyclerView rvPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatforms == null) {
        break missingId;
      }

      id = R.id.tilPlatform;
      TextInputLayout tilPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tilPlatform == null) {
        break missingId;
      }

      id = R.id.tv_departure_label;
      TextView tvDepartureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureLabel == null) {
        break missingId;
      }

      id = R.id.tvExceptionMessage;
      TextView tvExceptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionMessage == null) {
        break missingId;
      }

      id = R.id.tvExceptionTitle;
      TextView tvExceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformDisclaimer;
      TextView tvPlatformDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_platform_feedback_title;
      TextView tvPlatformFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform_success_feedback_title;
      TextView tvPlatformSuccessFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformSuccessFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformTitle;
      TextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = R.id.tvSendError;
      TextView tvSendError = ViewBindings.findChildViewById(rootView, id);
      if (tvSendError == null) {
        break missingId;
      }

      id = R.id.tvTrainDepartureTime;
      TextView tvTrainDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_train_label;
      TextView tvTrainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainLabel == null) {
        break missingId;
      }

      id = R.id.tvTrainNumber;
      TextView tvTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNumber == null) {
        break missingId;
      }

      id = R.id.tvVoteSuggest;
      TextView tvVoteSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteSuggest == null) {
        break missingId;
      }

      // The root must itself be a ScrollView. Any other root type throws ClassCastException here,
      // even when every child view was found.
      return new PagePlatformsBinding((ScrollView) rootView, adsContainer, btnRetry, btnSubmit,
          clContent, clException, binding_clLoading, clPlatformFeedbackSuccess, clSubmitContainer,
          controlsBottomBarrier, cvContainer, cvSubmitContainer, etPlatform, hDivider,
          ivPlatformFeedbackLogo, ivSuccess, mbWrongPlatform, overlay, pbLoading, rvPlatforms,
          tilPlatform, tvDepartureLabel, tvExceptionMessage, tvExceptionTitle, tvPlatformDisclaimer,
          tvPlatformFeedbackTitle, tvPlatformSuccessFeedbackTitle, tvPlatformTitle, tvSendError,
          tvTrainDepartureTime, tvTrainLabel, tvTrainNumber, tvVoteSuggest);
    }
    // Only reached through a break, so id holds the first failed lookup. getResourceName gives the
    // full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not as a null field, so a successfully built
    // binding never holds nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
