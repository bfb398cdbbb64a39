/*
 * Binds loading_screen, a ConstraintLayout root with one required progress bar. bind uses the root
 * itself as the loading container and then looks up pb_loading, returning the holder or throwing
 * NullPointerException with that id's name. Both inflate overloads end in bind.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class LoadingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, filled by the cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clLoadingContainer;

  @NonNull
  public final ProgressBar pbLoading;

  private LoadingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoadingContainer, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clLoadingContainer = clLoadingContainer;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before pb_loading is checked.
      ConstraintLayout clLoadingContainer = (ConstraintLayout) rootView;

      // pb_loading is the only lookup, so any missing-view message names it.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as clLoadingContainer.
      return new LoadingScreenBinding((ConstraintLayout) rootView, clLoadingContainer, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
