/*
 * Empty interface; DefaultAppComponent returns a new EventSender built on the AdApi.
 */
package ru.elsator;

public interface ViewFactory {
}
