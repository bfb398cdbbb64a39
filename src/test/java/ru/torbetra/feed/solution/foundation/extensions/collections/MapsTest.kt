/*
 * Checks getOrPutCompat under a race. The slow thread's producer starts first and blocks while the
 * main thread stores its value for the same key. When the slow producer returns, its result is
 * discarded, so both callers and the map see the value stored first.
 */
package ru.torbetra.feed.solution.foundation.extensions.collections

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test

class MapsTest {

    @Test
    fun twoThreadsAskingForOneAbsentKeyGetTheFirstStoredValue() {
        val map = ConcurrentHashMap<String, String>()
        // computing makes the fast call wait until the slow producer has begun; stored holds the
        // slow producer until the fast value is in the map.
        val computing = CountDownLatch(1)
        val stored = CountDownLatch(1)
        var slow: String? = null
        val slowThread = thread {
            slow = map.getOrPutCompat("ключ") { computing.countDown(); stored.await(); "медленный" }
        }
        computing.await()
        val fast = map.getOrPutCompat("ключ") { "быстрый" }
        stored.countDown()
        slowThread.join()

        assertEquals("быстрый", fast)
        assertEquals("быстрый", slow)
        assertEquals("быстрый", map["ключ"])
    }
}
