/*
 * Wraps the layout_info_banner layout, whose root must be a CardView containing a TextView with ID
 * tv_info_banner_message. Callers can use inflate or bind, and FragmentOrderDetailsBinding also
 * calls bind on its info_banner child to nest this binding inside its own.
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrain_wizard.R;

public final class LayoutInfoBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final CardView cvInfoBanner;

  @NonNull
  public final TextView tvInfoBannerMessage;

  private LayoutInfoBannerBinding(@NonNull CardView rootView, @NonNull CardView cvInfoBanner,
      @NonNull TextView tvInfoBannerMessage) {
    this.rootView = rootView;
    this.cvInfoBanner = cvInfoBanner;
    this.tvInfoBannerMessage = tvInfoBannerMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoBannerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // before the ID check is reached.
    CardView cvInfoBanner = (CardView) rootView;

    // Only one child is required, so a single check takes the place of the labelled block that the
    // larger bindings use.
    int id = R.id.tv_info_banner_message;
    TextView tvInfoBannerMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvInfoBannerMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutInfoBannerBinding((CardView) rootView, cvInfoBanner, tvInfoBannerMessage);
  }
}
