/*
 * Fires when an instream ad load times out: cancels the loader's base ad loader with a timeout
 * event if one is set, clears the loader's timer field, then posts a TimeoutCallback through
 * TaskRunner.
 */
package ru.elsator;

import java.util.TimerTask;

import ru.elsator.ads.instream.InstreamAdLoader;

public final class AdTimeoutTask extends TimerTask {
    public final InstreamAdLoader loader;

    public AdTimeoutTask(InstreamAdLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void run() {
        AdLoader adLoader = this.loader.baseAdsLoader;
        if (adLoader != null) {
            adLoader.cancel(AdLifecycleEvent.TIMEOUT);
        }

        this.loader.timer = null;
        TaskRunner.post(new TimeoutCallback(this.loader));
    }
}
