/*
 * Keeps the email of the most recently sent feedback between calls.
 */
package ru.torbetra.etrains.screens.settings.feedback

interface FeedbackPref {
    var lastEmail: String
}
