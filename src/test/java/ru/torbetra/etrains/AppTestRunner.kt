package ru.torbetra.etrains

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standin.Standins
import standin.SurveyStandin

/**
 * Robolectric with the app's servers replaced: the stand-ins (stubs/standin) start before the sandbox boots the
 * manifest's App, and their classes are shared with the sandbox, so a test talks to the same stand-in the app reaches.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        Standins.startAll()
        // the survey SDK's server setting (App.initUxFeedback)
        System.setProperty("uxfeedback.api_url", SurveyStandin.get().url())
        // the JDK's TLS classes initialise here, outside the sandbox (after the stand-ins' trust settings): first
        // initialised on a sandbox thread (Firebase's background calls), their static setup fails for the whole JVM
        javax.net.ssl.SSLContext.getDefault().socketFactory.createSocket().close()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("standin")
            .build()
}
