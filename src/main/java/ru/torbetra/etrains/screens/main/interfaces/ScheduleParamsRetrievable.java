/*
 * Supplies a pair of string schedule parameters from the implementing context.
 */
package ru.torbetra.etrains.screens.main.interfaces;

import kotlin.Pair;

public interface ScheduleParamsRetrievable {
    Pair<String, String> getContextScheduleParams();
}
