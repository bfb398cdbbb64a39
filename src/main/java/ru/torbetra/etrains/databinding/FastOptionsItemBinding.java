/*
 * Wraps the fast_options_item layout, a LinearLayout holding one RecyclerView, and exposes that
 * list. inflate builds the tree and forwards the root to bind, which requires the list to be
 * present and otherwise throws with its resource name.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class FastOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFastOptions;

  private FastOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFastOptions) {
    this.rootView = rootView;
    this.rvFastOptions = rvFastOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fast_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastOptionsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.rv_fast_options;
      RecyclerView rvFastOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFastOptions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list is found, so a wrong root type
      // surfaces as a ClassCastException, not as a missing view.
      return new FastOptionsItemBinding((LinearLayout) rootView, rvFastOptions);
    }
    // Only rv_fast_options can fail here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
