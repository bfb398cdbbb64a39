/*
 * Gives typed access to the four single-digit entry fields of a code input placed inside a host
 * view. inflate adds the layout's views to the given parent and binds against that parent, so
 * getRoot returns the parent. bind looks the fields up by id and throws, naming the missing id, if
 * any lookup fails.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.tutu_id_ui.R;

public final class TutuidEdittextPinCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFirstDigit;

  @NonNull
  public final EditText etFourthDigit;

  @NonNull
  public final EditText etSecondDigit;

  @NonNull
  public final EditText etThirdDigit;

  private TutuidEdittextPinCodeBinding(@NonNull View rootView, @NonNull EditText etFirstDigit,
      @NonNull EditText etFourthDigit, @NonNull EditText etSecondDigit,
      @NonNull EditText etThirdDigit) {
    this.rootView = rootView;
    this.etFirstDigit = etFirstDigit;
    this.etFourthDigit = etFourthDigit;
    this.etSecondDigit = etSecondDigit;
    this.etThirdDigit = etThirdDigit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidEdittextPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent directly, which is why bind receives parent rather than the
    // inflater's result.
    inflater.inflate(R.layout.tutuid_edittext_pin_code, parent);
    return bind(parent);
  }

  @NonNull
  public static TutuidEdittextPinCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run first, fourth, second, third rather than in digit order. If several fields are
    // missing, the reported one is the earliest in that sequence: with both et_fourth_digit and
    // et_second_digit absent, the block breaks at et_fourth_digit and only that name appears.
    missingId: {
      id = R.id.et_first_digit;
      EditText etFirstDigit = ViewBindings.findChildViewById(rootView, id);
      if (etFirstDigit == null) {
        break missingId;
      }

      id = R.id.et_fourth_digit;
      EditText etFourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (etFourthDigit == null) {
        break missingId;
      }

      id = R.id.et_second_digit;
      EditText etSecondDigit = ViewBindings.findChildViewById(rootView, id);
      if (etSecondDigit == null) {
        break missingId;
      }

      id = R.id.et_third_digit;
      EditText etThirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (etThirdDigit == null) {
        break missingId;
      }

      return new TutuidEdittextPinCodeBinding(rootView, etFirstDigit, etFourthDigit, etSecondDigit,
          etThirdDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
