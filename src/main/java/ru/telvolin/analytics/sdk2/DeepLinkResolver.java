/*
 * Resolves a deep-link Uri to a DeepLinkResult in two forms: one hands the result to a callback,
 * the other is a suspending call that takes a Continuation.
 */
package ru.telvolin.analytics.sdk2;

import android.net.Uri;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult;

public interface DeepLinkResolver {
    void resolveLink(@NonNull Uri uri, Function1<? super DeepLinkResult, Unit> callback);

    Object resolveLink(@NonNull Uri uri, @NonNull Continuation<? super DeepLinkResult> continuation);
}
