/*
 * Builds a new Screen on each create call from the activity host and theme held in the shared
 * dependencies. Screen receives the image list before the single image.
 */
package xyz.dramenia.ui;

import java.util.List;

public final class ScreenFactoryImpl implements ScreenFactory {

    public final ScreenDependencies dependencies;

    public ScreenFactoryImpl(ScreenDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Screen create(ImageData imageData, List<ImageData> imageList) {
        ActivityHost host = dependencies.hostProvider.get();
        Theme theme = dependencies.themeProvider.get();
        return new Screen(host, theme, imageList, imageData);
    }
}
