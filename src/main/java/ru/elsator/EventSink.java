/*
 * Empty interface; Settings2 keeps one in its mutable eventSink field.
 */
package ru.elsator;

public interface EventSink {
}
