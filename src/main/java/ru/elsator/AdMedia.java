/*
 * Empty interface with no declared methods or constants to implement.
 */
package ru.elsator;

public interface AdMedia {
}
