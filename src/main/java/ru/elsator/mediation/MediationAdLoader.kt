package ru.elsator.mediation

import ru.elsator.ads.common.BaseAd

/**
 * onFinish carries either a possibly-null list of ads or the load failure.
 */
interface MediationAdLoader {
    /**
     * @param onFinish Загрузчик медиации должен вернуть реализации [BaseAd], которые затем отображаются пользователю.
     */
    fun start(
        request: MediationRequest,
        onFinish: (Result<List<BaseAd>?>) -> Unit
    )

    fun cancel()
}
