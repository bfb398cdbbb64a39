/*
 * Gives typed access to the single text view of the platform_footer layout. Callers inflate
 * through either inflate overload or pass an existing root to bind; bind finds tv_platform_footer
 * among the root's descendants and throws a NullPointerException carrying that id's resource name
 * if it is absent.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class PlatformFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlatformFooter;

  private PlatformFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlatformFooter) {
    this.rootView = rootView;
    this.tvPlatformFooter = tvPlatformFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout's own root; addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_platform_footer;
      TextView tvPlatformFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFooter == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout, or this cast throws ClassCastException even
      // though the text view was found.
      return new PlatformFooterBinding((ConstraintLayout) rootView, tvPlatformFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
