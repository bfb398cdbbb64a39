/*
 * Empty interface; DefaultAppComponent returns a new AdResponseMapper for it.
 */
package ru.elsator;

public interface DispatcherProvider {
}
