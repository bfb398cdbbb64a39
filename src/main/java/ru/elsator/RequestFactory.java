/*
 * Empty interface; DefaultAppComponent returns a new MediatedAdsLoader for it.
 */
package ru.elsator;

public interface RequestFactory {
}
