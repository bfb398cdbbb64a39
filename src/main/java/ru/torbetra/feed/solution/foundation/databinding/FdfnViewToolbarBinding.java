/*
 * Exposes the toolbar layout's action button, share button and title as typed fields. inflate
 * creates the ConstraintLayout tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves the three children in declaration order and fails on the first one that is absent. The
 * resulting holder never changes its references.
 */
package ru.torbetra.feed.solution.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.torbetra.feed.solution.foundation.R;

public final class FdfnViewToolbarBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final ImageButton btnAction;

  @NotNull
  public final ImageButton btnShare;

  @NotNull
  public final TextView tvTitle;

  private FdfnViewToolbarBinding(@NotNull ConstraintLayout rootView,
      @NotNull ImageButton btnAction, @NotNull ImageButton btnShare, @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnShare = btnShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FdfnViewToolbarBinding inflate(@NotNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML do not become layout params, so
    // whatever container adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FdfnViewToolbarBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this step; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fdfn_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FdfnViewToolbarBinding bind(@NotNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAction;
      // The generic result is cast to ImageButton on assignment, so a view of another class under
      // this id fails with ClassCastException rather than a missing-view error.
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FdfnViewToolbarBinding((ConstraintLayout) rootView, btnAction, btnShare, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
