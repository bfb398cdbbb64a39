package ru.elsator.mediation

/**
 * Callbacks a mediation adapter reports back for one ad, identified by id.
 */
interface MediationAdListener {
    val id: String

    /**
     * Вызывается, когда заполняется объявлением заданный интерфейс.
     */
    fun onAdLoaded()

    /**
     * Устанавливаем цену объявления.
     */
    fun setBid(bid: String)

    /**
     * Вызывается, когда пользователь коснулся объявления.
     */
    fun onAdClicked()

    /**
     * Вызывается, когда зарегистрировано впечатление.
     */
    fun onImpression()

    /**
     * Вызывается объявление закрыто.
     */
    fun onCloseAd()
}
