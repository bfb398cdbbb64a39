/*
 * Gives typed access to a layout with a ConstraintLayout root holding an app bar, a toolbar and a
 * FragmentContainerView. inflate builds the layout and delegates to bind with its root, and bind
 * can also wrap a view that already exists. bind checks the three children in order and throws on
 * the first missing id, so every field of a returned binding is set.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppToolbar;

public final class ActivityWizardSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final FragmentContainerView wizardSolutionNavHost;

  /**
   * This is private, so instances come only from bind after all three lookups have succeeded.
   */
  private ActivityWizardSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppToolbar toolbar,
      @NonNull FragmentContainerView wizardSolutionNavHost) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.wizardSolutionNavHost = wizardSolutionNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind instead of the parent.
    // That is also why attaching is done separately, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wizard_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardSolutionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wizardSolutionNavHost;
      // The lookup is typed by the local variable. A view with this id but of an unrelated class
      // would fail with ClassCastException, not take the missing-view path.
      FragmentContainerView wizardSolutionNavHost = ViewBindings.findChildViewById(rootView, id);
      if (wizardSolutionNavHost == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top element
      // has another type.
      return new ActivityWizardSolutionBinding((ConstraintLayout) rootView, appBar, toolbar,
          wizardSolutionNavHost);
    }
    // This is reached only by a break, so id identifies the absent view. For example, if
    // wizardSolutionNavHost is missing, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
