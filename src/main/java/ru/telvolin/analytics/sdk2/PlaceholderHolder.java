/*
 * Declares an empty final class with no fields or methods.
 */
package ru.telvolin.analytics.sdk2;

public final class PlaceholderHolder {}
