package ru.elsator

/** Builds the shared [Settings2] of [DefaultAppComponent] on first use. */
internal object SettingsFactory : () -> Settings2 {
    override fun invoke(): Settings2 = Settings2()
}
