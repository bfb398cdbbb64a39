/*
 * Holds a start time, null until set, and has its data source injected from the global SDK
 * component during construction.
 */
package xyz.dramenia.ui;

import javax.inject.Inject;

import org.joda.time.DateTime;

public final class StartTimeHolder {
    @Inject
    public DataSource2 dataSource;

    public DateTime startedAt;

    public StartTimeHolder() {
        ((SdkComponent) SdkComponentHolder.Companion.getSdkComponent()).inject(this);
    }
}
