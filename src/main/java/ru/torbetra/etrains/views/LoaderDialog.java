/*
 * In-layout overlay that shows a tinted indeterminate spinner with a message and is toggled by
 * show() and dismiss(), rather than being a separate dialog window.
 */
package ru.torbetra.etrains.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.UiHelpersKt;

public class LoaderDialog extends LinearLayout {

  private TextView text;

  public LoaderDialog(Context context) {
    this(context, null);
  }

  public LoaderDialog(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated with no root, so the layout's root layout_ attributes are not applied and addView
    // supplies default parameters.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.tutu_loader_dialog, null);
    text = (TextView) view.findViewById(R.id.loaderMessage);
    text.setGravity(Gravity.CENTER_HORIZONTAL);
    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
    // The spinner takes its color from the selectedTabColor theme attribute; SRC_IN keeps the
    // drawable's shape and replaces its color.
    progressBar.getIndeterminateDrawable().setColorFilter(
        UiHelpersKt.getAttrRes(context, R.attr.selectedTabColor), PorterDuff.Mode.SRC_IN);
    addView(view);
    // Starts hidden. dismiss also uses INVISIBLE, so the view keeps its space in the parent while
    // hidden.
    this.setVisibility(INVISIBLE);
    invalidate();
  }

  public void dismiss() {
    setVisibility(INVISIBLE);
  }

  public void setMessage(String message) {
    this.text.setText(message);
  }

  public void show() {
    setVisibility(VISIBLE);
  }
}
