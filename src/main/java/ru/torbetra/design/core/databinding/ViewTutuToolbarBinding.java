/*
 * Builds a typed holder for the toolbar layout: inflate creates the view tree, optionally adds it
 * to a parent, and hands it to bind. bind resolves every required child by id, and the root
 * LinearLayout is also exposed as contTutuToolbarRoot. If any child is absent, bind throws instead
 * of returning a partly filled binding, and it names the first missing id in lookup order.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class ViewTutuToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  public final LinearLayout contTutuToolbarRoot;

  public final Toolbar defaultToolbar;

  public final ImageView ivMainAction;

  public final TextView tvTitle;

  public final FrameLayout vMainAction;

  public final FrameLayout vOptionsAction;

  private ViewTutuToolbarBinding(LinearLayout rootView, LinearLayout contTutuToolbarRoot,
      Toolbar defaultToolbar, ImageView ivMainAction, TextView tvTitle, FrameLayout vMainAction,
      FrameLayout vOptionsAction) {
    this.rootView = rootView;
    this.contTutuToolbarRoot = contTutuToolbarRoot;
    this.defaultToolbar = defaultToolbar;
    this.ivMainAction = ivMainAction;
    this.tvTitle = tvTitle;
    this.vMainAction = vMainAction;
    this.vOptionsAction = vOptionsAction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTutuToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTutuToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated root rather than the parent,
    // and attaching is done by hand below. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_tutu_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTutuToolbarBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout contTutuToolbarRoot = (LinearLayout) rootView;

      id = R.id.default_toolbar;
      Toolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.iv_main_action;
      ImageView ivMainAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_main_action;
      FrameLayout vMainAction = ViewBindings.findChildViewById(rootView, id);
      if (vMainAction == null) {
        break missingId;
      }

      id = R.id.v_options_action;
      FrameLayout vOptionsAction = ViewBindings.findChildViewById(rootView, id);
      if (vOptionsAction == null) {
        break missingId;
      }

      return new ViewTutuToolbarBinding((LinearLayout) rootView, contTutuToolbarRoot, defaultToolbar,
          ivMainAction, tvTitle, vMainAction, vOptionsAction);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed. For
    // example, a missing tv_title is reported by its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
