/*
 * Dagger subcomponent with one member-injection method that fills a SyncReceiver's injected
 * fields.
 */
package ru.torbetra.etrains.di.components;

import dagger.Subcomponent;

import ru.torbetra.etrains.data.sync.SyncReceiver;

@Subcomponent
public interface ReceiverComponent {

    void inject(SyncReceiver receiver);
}
