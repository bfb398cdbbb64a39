/*
 * Flags whether a rating prompt is due and whether it should be the in-app one.
 */
package ru.torbetra.etrains.helpers.review

interface ReviewConditionHelper {
    val needToShowRateDialog: Boolean
    val isInAppRateDialogEnable: Boolean
}
