package ru.torbetra.etrains.push;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import ru.torbetra.etrains.gate.PullRequestQueue;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.util.Debugger;

/**
 * Gets the GCM registration id and caches it in preferences together with the app version. A new
 * id is queued in PullRequestQueue for the server.
 */
public class GcmManager {
    Context context;
    PreferencesManager prefs;
    PullRequestQueue prQueue;

    GoogleCloudMessaging gcm;
    String SENDER_ID = "xxx";

    public GcmManager(Context context) {
        this.context = context;
        this.prefs = PreferencesManager.instance(context);
        this.prQueue = new PullRequestQueue(context);
    }

    /**
     * Registers only when Play Services is available and no valid cached id exists. gcm.register
     * blocks on the network, so this must run off the main thread, as GcmInitService does.
     */
    public void initMessaging() {

        if (checkPlayServices()) {
            gcm = GoogleCloudMessaging.getInstance(context);
            String regId = getRegistrationId();
            Debugger.d(regId);
            if (TextUtils.isEmpty(regId)) {
                register();
            }
        } else {
            Debugger.e("no Google Play Services");
        }

    }

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     * <p/>
     * If result is empty, the app needs to register.
     *
     * @return registration ID, or empty string if there is no existing
     * registration ID.
     */
    public String getRegistrationId() {
        String registrationId = prefs.getGCMRegistrationId();
        if (TextUtils.isEmpty(registrationId)) {
            Debugger.i("Registration not found.");
            return "";
        }
        // Check if app was updated; if so, the stored registration ID
        // is treated as missing.
        int registeredVersion = prefs.getGCMRegistrationVersion();
        int currentVersion = prefs.getAppVersion();
        // An id stored under any other app version counts as missing, so every app update causes a
        // new registration.
        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationId;
    }

    /**
     * Checks that the Google Play Services APK is available on the device.
     *
     * @return whether the device supports GCM Play services APK
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registers the application with GCM servers.
     * <p>
     * Queues the registration ID for the server and stores it with the app
     * versionCode in the preferences.
     */
    private void register() {
        String msg;

        try {
            if (gcm == null) {
                gcm = GoogleCloudMessaging.getInstance(context);
            }
            String regId = gcm.register(SENDER_ID);
            msg = "Device registered, registration ID=" + regId;

            // The id is only queued here, not sent. GcmInitService pushes queued data after
            // initMessaging returns.
            prQueue.saveGcmId(regId);

            // Persist the regID - no need to register again.
            storeRegistrationId(context, regId);

        } catch (IOException ex) {
            // Nothing is stored on failure, so the next initMessaging call finds no id and
            // registers again.
            msg = "Error :" + ex.getMessage();
            // Registration is not retried on error.
        }
        Debugger.d(msg);
    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * preferences.
     *
     * @param context
     *         application's context.
     * @param regId
     *         registration ID
     */
    private void storeRegistrationId(Context context, String regId) {
        prefs.setGCMRegistrationId(regId);
        // getRegistrationId compares against this stored version.
        prefs.setGCMRegistrationVersion(prefs.getAppVersion());
    }
}
