/*
 * Adds the stored installation token and access token to every request and recovers from a 401 by
 * fetching a new installation token and retrying once. A non-blocking lock lets only one thread
 * refresh at a time; other threads that see a 401 meanwhile simply resend with whatever token is
 * currently stored. Transport failures and any response at or above 400 are reported through
 * StatTracker along with the original request headers. Tokens are read from and written to
 * TokenPref, so a refresh made by one thread is picked up by later requests on all threads.
 */
package ru.torbetra.etrains.data.interceptors;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;

import ru.torbetra.etrains.analytics.StatTracker;
import ru.torbetra.etrains.data.token.InstallationTokenResponse;
import ru.torbetra.etrains.data.token.TokenApiService;
import ru.torbetra.etrains.data.token.TokenPref;
import ru.torbetra.etrains.data.token.TokenRequestBody;

public class TokenInterceptor implements Interceptor {

    private final TokenApiService tokenApiService;
    private final TokenPref tokenPref;
    private final StatTracker statTracker;
    private static final String TAG = "TokenInterceptor";
    // any code equals or above 400 is a error.
    private static final Integer ERROR_CODE_INTERVAL = 400;
    /**
     * Только один поток будет обновлять токен:
     * пока поток запрашивает новый токен, другие потоки идут в сеть без ожидания.
     */
    private Lock lock = new ReentrantLock();

    public TokenInterceptor(TokenApiService tokenApiService, TokenPref tokenPref, StatTracker statTracker) {
        this.tokenApiService = tokenApiService;
        this.tokenPref = tokenPref;
        this.statTracker = statTracker;
    }

    /**
     * Reads the token from TokenPref on every call, so a retry built after updateToken carries the
     * new value.
     */
    private Request addHeaders(Request original) {
        String t = getToken();
        Log.i(TAG, "TOKEN addHeader original");
        return original.newBuilder()
                .header(InterceptorCreator.X_INSTALLATION_ID, t)
                .header(InterceptorCreator.TUTU_ID_ACCESS_TOKEN, tokenPref.getAccessToken())
                .method(original.method(), original.body())
                .build();
    }

    private String getToken() {
        return tokenPref.getToken();
    }

    /**
     * A missing response or missing inner response leaves the stored token untouched, so the retry
     * then goes out with the old token.
     */
    private void updateToken(InstallationTokenResponse tokenResponse) {
        if (tokenResponse != null && tokenResponse.getResponse() != null) {
            tokenPref.saveToken(tokenResponse.getResponse().getToken());
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request original = chain.request();
        // Captured before the token headers are added, so the analytics events never include the
        // token values.
        String headers = original.headers().toString();
        Response proceed;
        try {
            proceed = chain.proceed(addHeaders(original));
        } catch (IOException e) {
            // The exception is rethrown after reporting, so callers still see the failure.
            statTracker.sendEvent("token_proceed_error", new HashMap<String, String>() {{
                put("token_proceed_error_message", e.toString());
                put("token_proceed_error_headers", headers);
            }});
            throw e;
        }
        // A 401 is reported here as well, before the refresh below runs.
        if (proceed.code() >= ERROR_CODE_INTERVAL) {
            statTracker.sendEvent("chain_proceed_error", new HashMap<String, String>() {{
                put("chain_proceed_error_code", String.valueOf(proceed.code()));
                put("chain_proceed_error_message", proceed.message());
                put("chain_proceed_error_headers", headers);
            }});
        }
        // The first response is closed before the chain is used again; otherwise its connection
        // and body stay held.
        if (proceed.code() == 401) {
            proceed.close();
            //если пришлось менять токен - 1 поток меняет токен, остальные потоки выполняют запрос без ожидания
            if (lock.tryLock()) {
                Log.i(TAG, "TOKEN refresh token thread holds the lock");
                try {
                    Call<InstallationTokenResponse> call = tokenApiService.getInstallationTokenCall(new TokenRequestBody());
                    // Synchronous call on the interceptor's thread; an unsuccessful response gives
                    // a null body, which updateToken ignores.
                    retrofit2.Response<InstallationTokenResponse> execute = call.execute();
                    InstallationTokenResponse body = execute.body();
                    updateToken(body);
                    Request request = addHeaders(original.newBuilder().removeHeader(InterceptorCreator.X_INSTALLATION_ID).build());
                    Log.i(TAG, "TOKEN refresh token finished. release lock");
                    // The retried response is returned as is, so a second 401 is not refreshed
                    // again.
                    return chain.proceed(request);
                } finally {
                    // The unlock sits in finally so the lock is released even when the token call
                    // or the retry throws.
                    lock.unlock();
                }
            } else {
                Log.i(TAG, "TOKEN tryLock is false, just simple request called");
                return chain.proceed(addHeaders(original));
            }

        }
        return proceed;
    }
}
