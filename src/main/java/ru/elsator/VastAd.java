package ru.elsator;

import java.util.List;

/**
 * A VAST ad's three lists; the impression and error URLs can be replaced, the linear creatives
 * are read-only here.
 */
public interface VastAd {

    List<LinearAd> getLinearCreatives();

    void setImpressionUrls(List<String> impressionUrls);

    void setErrorUrls(List<String> errorUrls);

    List<String> getImpressionUrls();

    List<String> getErrorUrls();
}
