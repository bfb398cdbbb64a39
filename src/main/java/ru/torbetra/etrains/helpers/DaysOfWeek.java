/*
 * Each day holds a distinct power of two, so days can be OR-ed into one int mask; for example,
 * Mon|Wed gives 1|4 = 5.
 */
package ru.torbetra.etrains.helpers;

/**
 * Дни недели в виде битовых флагов
 */

public enum DaysOfWeek {

    Mon(1),
    Tue(2),
    Wed(4),
    Thu(8),
    Fri(16),
    Sat(32),
    Sun(64);

    private int bitValue;

    DaysOfWeek(int bitValue) {
        this.bitValue = bitValue;
    }

    public int getBitValue () {
        return bitValue;
    }
}
