/*
 * Receives Firebase token-refresh callbacks and forwards the string read from FirebaseInstanceId
 * to an injected PushPresenter.
 */
package ru.torbetra.etrains.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import ru.torbetra.etrains.app.App;

public final class PushService extends FirebaseInstanceIdService {

    @Inject
    public PushPresenter presenter;

    @Override public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().e();

        presenter.updateToken(refreshedToken);
    }

    @Override public void onCreate() {
        super.onCreate();
        // Android runs onCreate before any callback, so presenter is injected here before
        // onTokenRefresh dereferences it.
        PushComponent.builder()
                .appComponent(App.getAppComponent())
                .build()
                .inject(this);
    }
}
