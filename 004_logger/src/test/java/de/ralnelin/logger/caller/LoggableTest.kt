/*
 * Tests under Robolectric that a Loggable class logs under its own simple name, that the top-level
 * helpers use "logger" or the given tag, and that a tag is the simple name cut to 23 characters.
 * Both logging paths must produce the same expected sequence.
 */
package de.ralnelin.logger.caller

import android.util.Log.*
import de.ralnelin.logger.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

class Worker : Loggable {
    fun work(failure: Throwable) {
        info("i")
        debug("d")
        error("e", failure)
    }
}

class ExactlyTwentyThreeChars : Loggable

class MuchLongerThanTwentyThreeChars : Loggable

@RunWith(RobolectricTestRunner::class)
class LoggableTest {
    /**
     * One shared instance, because the throwables are compared with equals, which for this
     * exception is identity.
     */
    private val failure = RuntimeException("boom")
    private val expected = listOf(Triple(INFO, "i", null), Triple(DEBUG, "d", null), Triple(ERROR, "e", failure))

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { Triple(it.type, it.msg, it.throwable) }

    @Test
    fun loggableLogsAtTheirLevelsUnderTheClassTag() {
        Worker().work(failure)
        // The debug call must appear here at DEBUG, between the info and error entries.
        assertEquals(expected, logged("Worker"))
    }

    @Test
    fun topLevelFunctionsLogAtTheirLevelsUnderTheDefaultOrGivenTag() {
        info("i")
        debug("d")
        logError("e", failure)
        logError("m", loggerTag = "custom")
        // The same sequence as the Loggable path, but under the default tag.
        assertEquals(expected, logged("logger"))
        assertEquals(listOf(Triple(ERROR, "m", null)), logged("custom"))
    }

    @Test
    fun tagIsTheSimpleNameCutTo23CharactersAndEmptyWhenAnonymous() {
        assertEquals("ExactlyTwentyThreeChars", ExactlyTwentyThreeChars().loggerTag)
        // The first 23 characters are kept: "MuchLongerThanTwentyThr".
        assertEquals("MuchLongerThanTwentyThr", MuchLongerThanTwentyThreeChars().loggerTag)
        // An anonymous object has an empty simple name, so its tag is empty.
        assertEquals("", object : Loggable {}.loggerTag)
    }
}
