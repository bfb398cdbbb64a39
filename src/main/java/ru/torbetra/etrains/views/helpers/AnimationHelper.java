package ru.torbetra.etrains.views.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public class AnimationHelper {
  /**
   * Fades iv out over 80 ms, swaps the image when that ends, then fades back in over 80 ms, 160 ms
   * in all.
   */
  public static void setupImageViewState(final ImageView iv, int resId) {
    iv.animate()
        .setDuration(80)
        .alpha(0f)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationStart(animation);
            iv.setImageResource(resId);
            // the animator keeps its listener: without clearing it, the fade-in's end would start it again, endlessly
            iv.animate().setDuration(80).alpha(1f).setListener(null);
          }
        });
  }
}
