/*
 * Holds one palette color with its pixel population, splitting the packed color int into red,
 * green and blue channels. The hsl field starts null.
 */
package ru.elsator;

import android.graphics.Color;

public final class ColorSwatch {

    public final int population;
    public final int color;

    public final int red;

    public final int green;

    public final int blue;
    public float[] hsl;

    public ColorSwatch(int color, int population) {
        this.red = Color.red(color);
        this.green = Color.green(color);
        this.blue = Color.blue(color);
        this.color = color;
        this.population = population;
    }

    /**
     * Equality compares only color and population. The channels are derived from color, and the
     * mutable hsl field is not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorSwatch other = (ColorSwatch) o;
        return population == other.population && color == other.color;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal swatches hash alike.
        int result = color;
        return 31 * result + population;
    }

}
