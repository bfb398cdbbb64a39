/*
 * Dagger module that only includes an empty nested module, so it adds no bindings itself.
 */
package xyz.dramenia.ui;

@dagger.Module(includes = ViewModule.EmptyBindings.class)
public final class ViewModule {

    @dagger.Module
    public abstract static class EmptyBindings { }
}
