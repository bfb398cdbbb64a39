/*
 * Contract for an overlay that attaches to a window or a frame layout and tracks its bounds as a
 * Compose offset and size. It also handles touch events with a boolean callback, with one variant
 * that also takes a light-status-bar flag.
 */
package xyz.dramenia.ui;

import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public interface OverlayHost {

    public void attachToWindow(Window window);

    public void attachToLayout(FrameLayout layout);

    public void updateBounds(Pair<Offset, IntSize> bounds);

    public boolean onTouch(MotionEvent event, Function0<Boolean> callback);

    public boolean onTouchWithState(boolean isLightStatusBars, MotionEvent event, Function0<Boolean> callback);
}
