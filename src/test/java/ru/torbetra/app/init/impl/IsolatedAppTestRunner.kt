package ru.torbetra.app.init.impl

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standin.Standins
import standin.SurveyStandin

/**
 * AppTestRunner with a sandbox of its own for every test: the app's start runs once per process (its singletons
 * refuse a second one), so each test boots the app in fresh classes, as a device starts a fresh process.
 */
class IsolatedAppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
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
            .doNotAcquireClass("isolated." + method.declaringClass.name + "." + method.name)
            .build()
}
