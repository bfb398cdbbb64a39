/*
 * Binds main_history_list_item, a RelativeLayout row with a favorite SparkButton, a container, a
 * progress bar and several text views including three time slots. inflate builds the row and calls
 * bind. bind finds eight children by id in a fixed order and takes rlHistoryRoot from the root
 * itself. The first absent child stops binding with a NullPointerException naming its id;
 * otherwise one holder keeps every view in final fields.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.varunest.sparkbutton.SparkButton;

import ru.torbetra.etrains.R;

public final class MainHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SparkButton from the com.varunest.sparkbutton library, bound like any other child view.
   */
  @NonNull
  public final SparkButton ivFavorite;

  @NonNull
  public final LinearLayout llNearest;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The same object as the root; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout rlHistoryRoot;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvNoTrains;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  private MainHistoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SparkButton ivFavorite, @NonNull LinearLayout llNearest,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlHistoryRoot,
      @NonNull TextView tvAlias, @NonNull TextView tvNoTrains, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.llNearest = llNearest;
    this.pbLoading = pbLoading;
    this.rlHistoryRoot = rlHistoryRoot;
    this.tvAlias = tvAlias;
    this.tvNoTrains = tvNoTrains;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row itself is returned. A given parent supplies layout params, and
    // a true attachToParent requires that parent to be non-null.
    View root = inflater.inflate(R.layout.main_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is iv_favorite, ll_nearest, pb_loading, tv_alias, tv_no_trains, then tv_time_1 to
    // tv_time_3. Missing both tv_alias and tv_time_2 reports tv_alias.
    missingId: {
      id = R.id.iv_favorite;
      // The generic lookup is cast to SparkButton on assignment, so a view with this id but of
      // another class throws ClassCastException.
      SparkButton ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ll_nearest;
      LinearLayout llNearest = ViewBindings.findChildViewById(rootView, id);
      if (llNearest == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout fails here after the
      // first three lookups succeed.
      RelativeLayout rlHistoryRoot = (RelativeLayout) rootView;

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_no_trains;
      TextView tvNoTrains = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrains == null) {
        break missingId;
      }

      // tv_time_1, tv_time_2 and tv_time_3 are each required, so a row missing any one of them
      // cannot be bound.
      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast again for the rootView
      // field.
      return new MainHistoryListItemBinding((RelativeLayout) rootView, ivFavorite, llNearest,
          pbLoading, rlHistoryRoot, tvAlias, tvNoTrains, tvTime1, tvTime2, tvTime3);
    }
    // Resolves the failed int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
