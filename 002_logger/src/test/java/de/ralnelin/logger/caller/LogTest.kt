/*
 * Tests under Robolectric that the top-level helpers write to the Android log at INFO, DEBUG and
 * ERROR, under the tag "logger" unless loggerTag names another.
 */
package de.ralnelin.logger.caller

import android.util.Log.*
import de.ralnelin.logger.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogTest {
    /**
     * Turns each captured entry into priority, message and throwable, in the order they were
     * logged.
     */
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { Triple(it.type, it.msg, it.throwable) }

    @Test
    fun topLevelFunctionsLogAtTheirLevelsUnderTheDefaultOrGivenTag() {
        val failure = RuntimeException("boom")
        info("i")
        debug("d")
        logError("e", failure)
        // Uses its own tag, so this entry appears only in the "custom" list.
        logError("m", loggerTag = "custom")
        assertEquals(listOf(Triple(INFO, "i", null), Triple(DEBUG, "d", null), Triple(ERROR, "e", failure)), logged("logger"))
        assertEquals(listOf(Triple(ERROR, "m", null)), logged("custom"))
    }
}
