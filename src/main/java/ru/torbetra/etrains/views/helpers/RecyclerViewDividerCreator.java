/*
 * Builds a vertical divider decoration for RecyclerView lists, using the app's divider drawable
 * when it can be loaded.
 */
package ru.torbetra.etrains.views.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;

import ru.torbetra.etrains.R;

public class RecyclerViewDividerCreator {
  public static DividerItemDecoration create(Context context) {
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    Drawable dividerDrawable = AppCompatResources.getDrawable(context, R.drawable.divider);
    // If the lookup returns null, the decoration keeps the default divider it was created with.
    if (dividerDrawable != null) {
      dividerItemDecoration.setDrawable(dividerDrawable);
    }
    return dividerItemDecoration;
  }
}
