// Stand-in for Firebase Performance's OkHttp instrumentation (com.google.firebase:firebase-perf is not
// served): the call runs as it is; no network trace is collected or sent.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
