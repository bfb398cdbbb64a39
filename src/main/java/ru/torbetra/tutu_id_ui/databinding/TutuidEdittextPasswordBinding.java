/*
 * Gives typed access to the password field, its visibility image, the action container and the
 * forgotten-password text inside a host view. inflate places the layout's views straight into the
 * given parent and binds against that parent, so the parent itself becomes the binding's root.
 * bind checks the four ids in order and throws, naming the first absent one, if any cannot be
 * found.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.tutu_id_ui.R;

public final class TutuidEdittextPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final LinearLayout llPasswordActionContainer;

  @NonNull
  public final TextView tvForgotThePassword;

  private TutuidEdittextPasswordBinding(@NonNull View rootView, @NonNull EditText etPassword,
      @NonNull ImageView ivPasswordVisibility, @NonNull LinearLayout llPasswordActionContainer,
      @NonNull TextView tvForgotThePassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.llPasswordActionContainer = llPasswordActionContainer;
    this.tvForgotThePassword = tvForgotThePassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidEdittextPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Backs the annotation with a runtime check, so a null parent fails here with the message
    // "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not needed
    // because bind searches from parent.
    inflater.inflate(R.layout.tutuid_edittext_password, parent);
    return bind(parent);
  }

  @NonNull
  public static TutuidEdittextPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_visibility;
      ImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.ll_password_action_container;
      LinearLayout llPasswordActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordActionContainer == null) {
        break missingId;
      }

      id = R.id.tv_forgot_the_password;
      TextView tvForgotThePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotThePassword == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any view whose descendants carry the four
      // ids can be bound.
      return new TutuidEdittextPasswordBinding(rootView, etPassword, ivPasswordVisibility,
          llPasswordActionContainer, tvForgotThePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
