/*
 * Binds the train_ktis layout, rooted in a CardView, to six views: a Button, a FrameLayout, an
 * ImageView and three TextViews. inflate creates the detached view tree and adds it to a parent if
 * asked, then runs bind. bind checks each id in a fixed order and either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first id it could not find.
 * The fields are public and final, so callers reach the views directly and the bound views never
 * change after binding.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class TrainKtisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnKtisBuy;

  @NonNull
  public final FrameLayout flKtisDismiss;

  @NonNull
  public final ImageView ivTrainItisIcon;

  @NonNull
  public final TextView tvTrainItisTitle;

  @NonNull
  public final TextView tvTrainKtisStations;

  @NonNull
  public final TextView tvTrainKtisTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private TrainKtisBinding(@NonNull CardView rootView, @NonNull Button btnKtisBuy,
      @NonNull FrameLayout flKtisDismiss, @NonNull ImageView ivTrainItisIcon,
      @NonNull TextView tvTrainItisTitle, @NonNull TextView tvTrainKtisStations,
      @NonNull TextView tvTrainKtisTime) {
    this.rootView = rootView;
    this.btnKtisBuy = btnKtisBuy;
    this.flKtisDismiss = flKtisDismiss;
    this.ivTrainItisIcon = ivTrainItisIcon;
    this.tvTrainItisTitle = tvTrainItisTitle;
    this.tvTrainKtisStations = tvTrainKtisStations;
    this.tvTrainKtisTime = tvTrainKtisTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainKtisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainKtisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned for bind; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.train_ktis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainKtisBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ktis_buy;
      // The assignment checks the Button type: a view of another class under btn_ktis_buy throws
      // ClassCastException, not the missing-id exception.
      Button btnKtisBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnKtisBuy == null) {
        break missingId;
      }

      id = R.id.fl_ktis_dismiss;
      FrameLayout flKtisDismiss = ViewBindings.findChildViewById(rootView, id);
      if (flKtisDismiss == null) {
        break missingId;
      }

      id = R.id.iv_train_itis_icon;
      ImageView ivTrainItisIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainItisIcon == null) {
        break missingId;
      }

      id = R.id.tv_train_itis_title;
      TextView tvTrainItisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainItisTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_ktis_stations;
      TextView tvTrainKtisStations = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainKtisStations == null) {
        break missingId;
      }

      id = R.id.tv_train_ktis_time;
      TextView tvTrainKtisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainKtisTime == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if rootView has a different class.
      return new TrainKtisBinding((CardView) rootView, btnKtisBuy, flKtisDismiss, ivTrainItisIcon,
          tvTrainItisTitle, tvTrainKtisStations, tvTrainKtisTime);
    }
    // For example, with the first five views present and tv_train_ktis_time absent, id holds
    // R.id.tv_train_ktis_time, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
