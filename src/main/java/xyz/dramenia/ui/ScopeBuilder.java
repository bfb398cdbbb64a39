/*
 * Builds a ScreenScope beneath a given parent graph and campaign component. build rejects a null
 * transform handler or null screen data, and gives each new scope its own ViewModule.
 */
package xyz.dramenia.ui;

import dagger.internal.Preconditions;

public final class ScopeBuilder {

    public final AppComponent parent;

    public final CampaignComponent component;

    public ScopeBuilder(AppComponent parent, CampaignComponent component) {
        this.parent = parent;
        this.component = component;
    }

    public final ScreenScope build(TransformHandler transformHandler, ScreenData data) {
        Preconditions.checkNotNull(transformHandler);
        Preconditions.checkNotNull(data);
        return new ScreenScope(parent, component, new ViewModule(), transformHandler, data);
    }
}
