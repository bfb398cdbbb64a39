/*
 * Empty tag interface with no methods; ElapsedClock implements it.
 */
package ru.telvolin.analytics.sdk2;

public interface Marker {
}
