/*
 * Exposes two JavaScript-callable methods to a WebView, and each one runs a replaceable Kotlin
 * callback. Impressions start with a SetFlagAction bound to this bridge, and ad-choice clicks
 * start with EmptyAction.
 */
package ru.elsator;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class AdWebBridge {
    public Function0 adChoiceCallback;
    public Function0 impressionCallback;
    public boolean enabled;

    public AdWebBridge() {
        this.impressionCallback = new SetFlagAction(this);
        this.adChoiceCallback = EmptyAction.INSTANCE;
    }

    @JavascriptInterface
    public final void onImpression() {
        this.impressionCallback.invoke();
    }

    @JavascriptInterface
    public final void onAdChoiceClick() {
        this.adChoiceCallback.invoke();
    }
}
