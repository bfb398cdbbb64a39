/*
 * Marker annotation with no members; it is kept only in source and dropped at compile time.
 */
package ru.torbetra.analytics.impl.userway.network.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequestMethod {
}
