package ru.elsator;

import java.util.List;

import ru.elsator.ads.error.AdError;

/**
 * Ad lifecycle callbacks; onAdFailed accepts only AdError.InternalError, and the tracking URL list
 * is untyped.
 */
public interface AdEventListener {

    void onAdDismissed(AdErrorType notShownReason);

    void onAdFailed(AdError.InternalError internalError);

    void onAdCompleted();

    void onTrackingUrls(List list);

    void onAdClicked();

    void onAdShown();

    void onAdClosed();

    void onAdReady();
}
