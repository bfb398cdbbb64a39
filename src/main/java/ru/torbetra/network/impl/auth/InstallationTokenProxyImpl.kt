/*
 * Runs RxJava requests only after an installation token is resolved. Each public variant first
 * subscribes to proxy() and then runs the caller's request. proxy() reads the token stored in
 * AuthService. Only when that token is empty does it fetch one from the API, store it and run the
 * suspend binding call before emitting it.
 */
package ru.torbetra.network.impl.auth

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.impl.token.InstallationToken

/**
 * Реализация прокси [InstallationTokenProxy].
 */
internal class InstallationTokenProxyImpl(
        private val api: InstallationToken.Api,
        private val service: AuthService
) : InstallationTokenProxy {
    /**
     * The resolved token is ignored here. The request Single is subscribed only after proxy()
     * succeeds, so a failed token fetch means the request never runs.
     */
    override fun <T : Any> invoke(request: Single<T>): Single<T> =
            proxy().flatMap { request }

    /**
     * The request is built from the resolved token, so it is created only after the token is
     * known.
     */
    override fun <T : Any> invoke(request: (token: String) -> Single<T>): Single<T> =
            proxy().flatMap { request(it) }

    override fun withCompletable(request: (token: String) -> Completable): Completable =
            proxy().flatMapCompletable(request)

    //region Внутренности

    /**
     * Возвращает сохранённый токен установки, а если его нет — получает новый,
     * сохраняет его и привязывает к TutuId.
     */
    private fun proxy(): Single<String> {
        // fromCallable reads the stored token at subscription. filter turns an empty string into
        // an empty Maybe, and switchIfEmpty replaces that with the network fetch.
        return Single.fromCallable { service.installationToken }
                .filter(String::isNotEmpty)
                .switchIfEmpty(api.getInstallationToken()
                        .map { token -> token.response.token }
                        .flatMap { token ->
                            service.setNewInstallationToken(token)
                            // The new token is already stored before this step. rxCompletable
                            // bridges the suspend bind call into Rx: the token is emitted only
                            // after the call completes, and an exception from it errors the whole
                            // chain.
                            rxCompletable {
                                service.bindInstallationIdToTutuIdToken()
                            }.andThen(Single.just(token))
                        })
    }

    //endregion
}
