/*
 * Binds the views of the terminal scan layout to typed final fields, so callers reach the retry
 * button, the two groups, the camera image and preview, the overlay and the hint texts without
 * looking them up. Both inflate overloads build the layout without attaching it, add it to the
 * parent only on request, and pass the root to bind. bind looks up each required child by id and
 * builds the instance only when all are found. If a child is missing, bind throws a
 * NullPointerException naming that resource, so a layout edit that drops a view fails at bind time
 * rather than at first use.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.ScanOverlayView;
import ru.torbetra.etrains_tickets_solution.R;

public final class FragmentTerminalScanBinding implements ViewBinding {
  /**
   * Same object as scanContainer, since bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryScan;

  @NonNull
  public final Group groupPermissionDenied;

  @NonNull
  public final Group groupScanFlow;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout scanContainer;

  @NonNull
  public final ScanOverlayView scanOverlay;

  @NonNull
  public final TextView tvRequestPermissionHint;

  @NonNull
  public final TextView tvScannerHint;

  private FragmentTerminalScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetryScan, @NonNull Group groupPermissionDenied,
      @NonNull Group groupScanFlow, @NonNull ImageView ivCamera, @NonNull PreviewView previewView,
      @NonNull ConstraintLayout scanContainer, @NonNull ScanOverlayView scanOverlay,
      @NonNull TextView tvRequestPermissionHint, @NonNull TextView tvScannerHint) {
    this.rootView = rootView;
    this.btnRetryScan = btnRetryScan;
    this.groupPermissionDenied = groupPermissionDenied;
    this.groupScanFlow = groupScanFlow;
    this.ivCamera = ivCamera;
    this.previewView = previewView;
    this.scanContainer = scanContainer;
    this.scanOverlay = scanOverlay;
    this.tvRequestPermissionHint = tvRequestPermissionHint;
    this.tvScannerHint = tvScannerHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentTerminalScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. When attachToParent is true the root is added here instead, and a
    // null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_terminal_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalScanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the message names the earliest,
      // here the retry button.
      id = R.id.btn_retry_scan;
      AppCompatButton btnRetryScan = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryScan == null) {
        break missingId;
      }

      id = R.id.group_permission_denied;
      Group groupPermissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (groupPermissionDenied == null) {
        break missingId;
      }

      id = R.id.group_scan_flow;
      Group groupScanFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupScanFlow == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself, so it can never be
      // missing, but a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout scanContainer = (ConstraintLayout) rootView;

      id = R.id.scan_overlay;
      ScanOverlayView scanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scanOverlay == null) {
        break missingId;
      }

      id = R.id.tv_request_permission_hint;
      TextView tvRequestPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_scanner_hint;
      TextView tvScannerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerHint == null) {
        break missingId;
      }

      return new FragmentTerminalScanBinding((ConstraintLayout) rootView, btnRetryScan,
          groupPermissionDenied, groupScanFlow, ivCamera, previewView, scanContainer, scanOverlay,
          tvRequestPermissionHint, tvScannerHint);
    }
    // Reached only after a break, so id holds the missing view's id, and getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
