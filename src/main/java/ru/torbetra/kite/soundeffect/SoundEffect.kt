package ru.torbetra.kite.soundeffect

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalView

/**
 * Determines the sound effect behaviour for interactive Composables
 * on [playSoundEffect].
 *
 * Available [LocalSoundEffect] provider by default.
 * Available [DefaultSoundEffectImpl] implementation based on the current Android View.
 * Implementation can be overridden by providing another one through [LocalSoundEffect].
 */
public interface SoundEffect {

    /**
     * Composable-Components implementations are supposed to call this method.
     * On receiving this method should play the sound effect of the given [type] in its own way.
     */
    public fun playSoundEffect(type: SoundEffectType)

}

/**
 * Providable [SoundEffect] implementation
 */
public val LocalSoundEffect: ProvidableCompositionLocal<SoundEffect> = compositionLocalWithComputedDefaultOf {
    // The default is computed on read from LocalView, so each composition plays sounds through its
    // own host View. Providing LocalSoundEffect replaces it and never touches LocalView.
    DefaultSoundEffectImpl(view = LocalView.currentValue)
}
