package ru.telvolin.analytics.sdk2

/**
 * Every call builds a new monitor. Only the network component comes from a shared lazy.
 */
internal class LazyConnectivityStateMonitorFactory (private val owner:ServiceContainer) :()-> ConnectivityStateMonitor      {   override fun invoke() = ConnectivityStateMonitor(owner.appContext, owner.networkComponentLazy.value, owner.networkDependency());  }
