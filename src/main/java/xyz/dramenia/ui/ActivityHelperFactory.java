/*
 * Dagger factory that yields a new ActivityHelper on each get call, passed through Dagger's
 * not-null check for provided values.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements Factory<ActivityHelper> {
    public final CampaignModule module;

    public ActivityHelperFactory(CampaignModule module) {
        this.module = module;
    }

    @Override
    public ActivityHelper get() {
        return Preconditions.checkNotNullFromProvides(new ActivityHelper());
    }
}
