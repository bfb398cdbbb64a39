/*
 * Empty listener interface with no methods; it serves only as a type.
 */
package ru.telvolin.analytics.sdk2;

public interface SdkListener {
}
