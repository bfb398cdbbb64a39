/*
 * Logs each stage of an OpenFeature boolean flag evaluation at debug level through taggedTimber.
 * before receives the hook context and hints, after also gets the evaluation details, and error
 * also gets the thrown exception.
 */
package ru.torbetra.featureflags.impl.openfeature.hook

import dev.openfeature.sdk.FlagEvaluationDetails
import dev.openfeature.sdk.FlagValueType
import dev.openfeature.sdk.Hook
import dev.openfeature.sdk.HookContext
import ru.torbetra.featureflags.impl.taggedTimber

class LoggingHook : Hook<Boolean> {

    override fun after(
        ctx: HookContext<Boolean>,
        details: FlagEvaluationDetails<Boolean>,
        hints: Map<String, Any>
    ) {
        taggedTimber.d("OpenFeatureHook After: $ctx, $details, $hints")
    }

    override fun before(ctx: HookContext<Boolean>, hints: Map<String, Any>) {
        taggedTimber.d("OpenFeatureHook Before: $ctx, $hints")
    }

    override fun error(ctx: HookContext<Boolean>, error: Exception, hints: Map<String, Any>) {
        taggedTimber.d("OpenFeatureHook Error: $ctx, $hints, $error")
    }

    /**
     * Limits the hook to boolean flags, matching its Hook<Boolean> type; any other value type
     * returns false.
     */
    override fun supportsFlagValueType(flagValueType: FlagValueType): Boolean {
        return flagValueType == FlagValueType.BOOLEAN
    }
}
