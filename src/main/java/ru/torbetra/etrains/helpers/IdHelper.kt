package ru.torbetra.etrains.helpers

import java.util.concurrent.atomic.AtomicInteger

private val lastId = AtomicInteger((System.currentTimeMillis() / 1000 % Int.MAX_VALUE).toInt())

/** A new id on every call within the process, e.g. for notifications. */
fun generateUniqueId(): Int = lastId.incrementAndGet()
