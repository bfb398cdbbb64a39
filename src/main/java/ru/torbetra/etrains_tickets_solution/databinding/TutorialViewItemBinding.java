/*
 * Exposes the tutorial_view_item layout, a FrameLayout root holding one WizardTutorialView, as
 * typed fields. inflate builds the tree and delegates to bind, which resolves the single required
 * child or throws a NullPointerException naming it.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrain_tickets_solution.presentation.view.WizardTutorialView;
import ru.torbetra.etrains_tickets_solution.R;

public final class TutorialViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final FrameLayout flTutorialItem;

  @NonNull
  public final WizardTutorialView wtvTutorialItem;

  private TutorialViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTutorialItem, @NonNull WizardTutorialView wtvTutorialItem) {
    this.rootView = rootView;
    this.flTutorialItem = flTutorialItem;
    this.wtvTutorialItem = wtvTutorialItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, so it happens only when attachToParent is set, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialViewItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      // The root is cast up front, so a root that is not a FrameLayout throws ClassCastException
      // before any child lookup.
      FrameLayout flTutorialItem = (FrameLayout) rootView;

      id = R.id.wtv_tutorial_item;
      // findChildViewById searches only the root's descendants, so the FrameLayout itself can
      // never match this id.
      WizardTutorialView wtvTutorialItem = ViewBindings.findChildViewById(rootView, id);
      if (wtvTutorialItem == null) {
        break missingId;
      }

      return new TutorialViewItemBinding((FrameLayout) rootView, flTutorialItem, wtvTutorialItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
