/*
 * Two extensions write the same five Crashlytics custom keys, one for crashes and one for logged
 * events. Each one resets the keys the other owns to "null" or -1, so values left by a log never
 * show up on a crash record, and the reverse.
 */
package ru.torbetra.crashhandler.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureMatch
import ru.torbetra.crashhandler.impl.feature.subfeatureName

private const val TAG = "tag"
private const val MESSAGE = "message"
private const val PRIORITY = "priority"
private const val NULL_VALUE = "null"
private const val SUBFEATURE = "subfeature"
private const val FEATURE = "feature"

internal fun FirebaseCrashlytics.enrichForCrash(result: ThrowableFeatureMatch) {
    // Both functions lock the same Crashlytics instance, so a crash and a concurrent log cannot
    // interleave their five writes.
    synchronized(this) {
        setCustomKey(TAG, NULL_VALUE)
        setCustomKey(MESSAGE, NULL_VALUE)
        setCustomKey(PRIORITY, -1)
        setCustomKey(SUBFEATURE, result.subfeatureName ?: NULL_VALUE)
        setCustomKey(FEATURE, result.featureName)
    }
}

internal fun FirebaseCrashlytics.enrichForLog(priority: Int, tag: String?, message: String) {
    synchronized(this) {
        setCustomKey(FEATURE, NULL_VALUE)
        setCustomKey(SUBFEATURE, NULL_VALUE)
        setCustomKey(TAG, tag ?: NULL_VALUE)
        setCustomKey(PRIORITY, priority)
        setCustomKey(MESSAGE, message)
    }
}
