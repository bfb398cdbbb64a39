/*
 * Empty class with no fields or methods.
 */
package ru.telvolin.analytics.sdk2;

public final class Placeholder2 {}
