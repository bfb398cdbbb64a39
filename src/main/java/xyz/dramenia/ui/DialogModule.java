/*
 * Dagger module whose only content is the inclusion of its empty Bindings module.
 */
package xyz.dramenia.ui;

import dagger.Module;

@Module(
        includes = {DialogModule.Bindings.class}
)
public final class DialogModule {

    @Module
    public abstract static class Bindings {
    }
}
