/*
 * Orders ColorBox objects by the volume of their inclusive RGB ranges, with the largest first.
 */
package ru.elsator;

import java.util.Comparator;

public final class AreaComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        ColorBox lhs = (ColorBox) a;
        ColorBox rhs = (ColorBox) b;
        int rhsRed = rhs.maxRed - rhs.minRed + 1;
        int rhsGreen = rhs.maxGreen - rhs.minGreen + 1;
        int rhsBlue = rhs.maxBlue - rhs.minBlue + 1;
        int lhsRed = lhs.maxRed - lhs.minRed + 1;
        int lhsGreen = lhs.maxGreen - lhs.minGreen + 1;
        int lhsBlue = lhs.maxBlue - lhs.minBlue + 1;
        // Subtracting lhs from rhs gives descending order. For example, rhs 2x3x4=24 against lhs
        // 1x1x1=1 returns 23, so rhs sorts first.
        return rhsBlue * rhsGreen * rhsRed - lhsBlue * lhsGreen * lhsRed;
    }

}
