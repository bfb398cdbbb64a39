/*
 * Interface with no members; DefaultAppComponent supplies an AdRequestBuilder for it.
 */
package ru.elsator;

public interface AdLoaderFactory {
}
