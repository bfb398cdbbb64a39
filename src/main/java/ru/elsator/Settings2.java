/*
 * Holds one mutable EventSink reference, which stays null until assigned.
 */
package ru.elsator;

public final class Settings2 {
    public EventSink eventSink;
}
