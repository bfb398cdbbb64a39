package ru.torbetra.kite.soundeffect

import android.view.View

/**
 * Platform-specific (Android view usages dependent) implementation
 */
internal class DefaultSoundEffectImpl(
    private val view: View,
) : SoundEffect {
    /**
     * bits goes to View.playSoundEffect unchanged, so each value must match Android's
     * SoundEffectConstants.
     */
    override fun playSoundEffect(type: SoundEffectType) {
        view.playSoundEffect(type.bits)
    }
}
