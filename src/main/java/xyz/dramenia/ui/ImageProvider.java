/*
 * Contract for a source that returns a Bitmap on request.
 */
package xyz.dramenia.ui;

import android.graphics.Bitmap;

public interface ImageProvider {
    public Bitmap getImage();
}
