/*
 * Empty interface, returned by NetworkComponent.getEventLogger, that declares no methods.
 */
package ru.elsator;

public interface Logger2 {
}
