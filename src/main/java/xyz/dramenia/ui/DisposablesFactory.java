package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Each get() returns a new CompositeDisposable; the campaign component keeps one.
 */
public final class DisposablesFactory implements Factory<CompositeDisposable> {

    public final CampaignModule module;

    public DisposablesFactory(CampaignModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return Preconditions.checkNotNullFromProvides(new CompositeDisposable());
    }
}
