package ru.elsator

/** Лямбда для изменения прогресса во время воспроизведения ролика */
internal class PlaybackPositionLambda(private val owner: BaseAdView) : (Long) -> Unit {
    /**
     * The position is converted to seconds before the countdown is updated.
     */
    override fun invoke(position: Long) {
        // Обновление оставшегося времени
        owner.updateCountdown(owner.calculateSeconds(position))
    }

}
