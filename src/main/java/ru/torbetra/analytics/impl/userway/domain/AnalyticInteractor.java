/*
 * Common contract implemented by both the offline and the online interactor: accept tracks,
 * configuration and tokens, send user info, end a session.
 */
package ru.torbetra.analytics.impl.userway.domain;

import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;

public interface AnalyticInteractor {

    void provideTrack(Track track);

    void provideConfiguration(Configuration configuration);

    void updateAuthToken(String token);

    void sendUserInfo();

    void finishSession();
}
