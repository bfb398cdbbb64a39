/*
 * Assisted-injection factory: callers pass the image data, and Dagger supplies the rest.
 */
package xyz.dramenia.ui;

import dagger.assisted.AssistedFactory;

import java.util.List;

@AssistedFactory
public interface ScreenFactory {
    Screen create(ImageData imageData, List<ImageData> imageList);
}
