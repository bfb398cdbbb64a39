/*
 * Empty ColorSource implementation that adds no members of its own.
 */
package ru.elsator;

public final class DefaultHttpConfig implements ColorSource {
}
