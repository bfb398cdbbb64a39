/*
 * Marker class with no fields or methods, usable only as a type or as an instance.
 */
package xyz.dramenia.ui;

public final class EmptyHolder {
}
