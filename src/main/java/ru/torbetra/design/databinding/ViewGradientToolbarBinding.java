/*
 * Binds the gradient toolbar layout: a ConstraintLayout root with a FrameLayout action container,
 * two ImageViews for the main and menu actions, and a title TextView. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the four children in declaration
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.R;

public final class ViewGradientToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contMainAction;

  @NonNull
  public final ImageView ivMainAction;

  @NonNull
  public final ImageView ivMenuAction;

  @NonNull
  public final TextView tvTitle;

  private ViewGradientToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contMainAction, @NonNull ImageView ivMainAction,
      @NonNull ImageView ivMenuAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contMainAction = contMainAction;
    this.ivMainAction = ivMainAction;
    this.ivMenuAction = ivMenuAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradientToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradientToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind. The parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.view_gradient_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradientToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contMainAction;
      // The generic lookup result is assigned as a FrameLayout, so a view with this id of another
      // type fails here with ClassCastException rather than being treated as missing.
      FrameLayout contMainAction = ViewBindings.findChildViewById(rootView, id);
      if (contMainAction == null) {
        break missingId;
      }

      id = R.id.ivMainAction;
      ImageView ivMainAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAction == null) {
        break missingId;
      }

      id = R.id.ivMenuAction;
      ImageView ivMenuAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuAction == null) {
        break missingId;
      }

      // The title is found by the snake_case id tv_title, unlike the three ids above. The field
      // name tvTitle does not have to match it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ViewGradientToolbarBinding((ConstraintLayout) rootView, contMainAction,
          ivMainAction, ivMenuAction, tvTitle);
    }
    // Resolves the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
