/*
 * Gives typed access to a layout with a ConstraintLayout root that holds an app bar, a toolbar, a
 * title TextView and a FragmentContainerView. inflate builds the layout and forwards its root to
 * bind, or bind can wrap an existing view. bind looks up the four children in order and throws on
 * the first absent id, so a returned binding has no null fields.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.etrains.R;

public final class ActivityTutuIdSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the plain androidx appcompat Toolbar, not the AppToolbar type used by the other
   * bindings here. The layout must declare this exact class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView tutuidSolutionNavHost;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityTutuIdSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar,
      @NonNull FragmentContainerView tutuidSolutionNavHost, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tutuidSolutionNavHost = tutuidSolutionNavHost;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutuIdSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutuIdSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than the parent.
    // That keeps bind working on the right view, and a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tutu_id_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutuIdSolutionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutuidSolutionNavHost;
      // ViewBindings.findChildViewById returns null when no view under rootView's children carries
      // the id; the check below turns that null into the error path.
      FragmentContainerView tutuidSolutionNavHost = ViewBindings.findChildViewById(rootView, id);
      if (tutuidSolutionNavHost == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is a different type
      // fails here with ClassCastException.
      return new ActivityTutuIdSolutionBinding((ConstraintLayout) rootView, appBar, toolbar,
          tutuidSolutionNavHost, tvToolbarTitle);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. If
    // tv_toolbar_title is missing, for instance, the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
