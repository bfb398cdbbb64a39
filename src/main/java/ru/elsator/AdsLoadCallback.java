/*
 * Receives either the list of loaded ads or the AdError that stopped loading.
 */
package ru.elsator;

import java.util.List;

import ru.elsator.ads.error.AdError;

public interface AdsLoadCallback {

    void onAdsLoaded(List list);

    void onAdsFailed(AdError adError);
}
