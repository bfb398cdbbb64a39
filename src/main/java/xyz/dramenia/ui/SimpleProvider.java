/*
 * PresenterProvider whose get returns a new Presenter on each call, so no two callers share one
 * Presenter through it.
 */
package xyz.dramenia.ui;

public final class SimpleProvider implements PresenterProvider {
    public final ModuleHolder module;

    public SimpleProvider(ModuleHolder module) {
        this.module = module;
    }

    @Override
    public Presenter get() {
        return new Presenter();
    }

}
