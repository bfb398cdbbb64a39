package ru.elsator;

import java.util.List;

import ru.elsator.ads.error.AdError;

/**
 * Ad lifecycle callbacks; onAdFailed accepts only AdError.InternalError, and the loaded list is
 * untyped.
 */
public interface AdEventListener {

    void onAdEvent(AdErrorType adErrorType);

    void onAdFailed(AdError.InternalError internalError);

    void onAdCompleted();

    void onAdListLoaded(List list);

    void onAdClicked();

    void onAdShown();

    void onAdClosed();

    void onAdReady();
}
