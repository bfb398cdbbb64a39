/*
 * Empty options class; Palette creates one shared instance as DEFAULT_OPTIONS.
 */
package ru.elsator;

public final class PaletteOptions {
}
