package ru.torbetra.etrains.di.modules

import android.content.Context
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Модуль для получения корректного системного времени с помощью сервиса точного времени
 *
 * @note при логировании времени используйте более верное время отсюда
 */
@Module
internal class KronosClockModule {

    /**
     * Kronos syncs against these NTP pool hosts; time is taken from the network instead of the
     * device clock.
     */
    private val NTP_HOSTS = listOf(
        "2.ru.pool.ntp.org",
        "1.ru.pool.ntp.org",
        "0.ru.pool.ntp.org"
    )

    /**
     * No sync listener is passed, so sync results show up only in the times this clock returns.
     */
    @Provides
    @Singleton
    fun provideKronosClock(context: Context): KronosClock =
        AndroidClockFactory.createKronosClock(context, syncListener = null, ntpHosts = NTP_HOSTS)
}
