/*
 * On each bind, builds a new TutuIdAuthenticator with this service as its context and returns its
 * iBinder.
 */
package ru.torbetra.tutu_id_core.data.datasource.external

import android.app.Service
import android.content.Intent
import android.os.IBinder
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAuthenticator

class TutuIdAuthenticatorService : Service() {

    override fun onBind(intent: Intent?): IBinder =
        TutuIdAuthenticator(this).iBinder
}
