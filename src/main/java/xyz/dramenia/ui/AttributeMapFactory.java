/*
 * Dagger factory whose get() returns a new AttributeMap on each call, so callers never share one
 * map through this factory.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttributeMapFactory implements Factory<AttributeMap> {

    public final DialogModule module;

    public AttributeMapFactory(DialogModule module) {
        this.module = module;
    }

    @Override
    public AttributeMap get() {
        return Preconditions.checkNotNullFromProvides(new AttributeMap());
    }
}
