// Stand-in for the SparkButton library (com.varunest:sparkbutton, not served): the listener a
// SparkButton reports its new checked state to.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {

    void onEvent(ImageView button, boolean buttonState);
}
