package ru.telvolin.analytics.sdk2

/**
 * Every call builds a new monitor, with its own network component.
 */
internal class LazyConnectivityStateMonitorFactory (private val owner:ServiceContainer) :()-> ConnectivityStateMonitor      {   override fun invoke() = ConnectivityStateMonitor(owner.context, ConnectivityProvider(owner.context), owner.dispatchers);  }
