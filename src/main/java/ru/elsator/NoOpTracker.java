/*
 * Final class with no fields or methods beyond the default constructor.
 */
package ru.elsator;

public final class NoOpTracker {
}
