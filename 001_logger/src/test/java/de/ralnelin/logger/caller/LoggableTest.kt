/*
 * Tests the logging helpers on the plain JVM by attaching a recording handler to the shared
 * java.util.logging logger, so each test can compare the levels, messages and throwable messages
 * that reached it. The handler is attached before each test and removed after it, and both lists
 * fill in publish order.
 */
package de.ralnelin.logger.caller

import de.ralnelin.logger.*
import java.util.logging.*
import java.util.logging.Level.*
import org.junit.*
import org.junit.Assert.*

class Worker : Loggable {
    fun work() {
        info("i")
        debug("d")
        error("e", IllegalStateException("x"))
    }
}

class ExactlyTwentyThreeChars : Loggable

class MuchLongerThanTwentyThreeChars : Loggable

class LoggableTest {
    private val logger = Logger.getLogger("de.ralnelin.logger.Loggable")
    private val logged = mutableListOf<Pair<Level, String>>()
    private val thrown = mutableListOf<String?>()
    /**
     * Adds one level/message pair and one throwable message for each record, so the two lists stay
     * index-aligned; null means the record carried no throwable.
     */
    private val handler = object : Handler() {
        override fun publish(record: LogRecord) {
            logged += record.level to record.message
            thrown += record.thrown?.message
        }

        override fun flush() {}

        override fun close() {}
    }

    @Before
    fun capture() {
        // Stops records from also going on to the parent logger's handlers.
        logger.useParentHandlers = false
        logger.addHandler(handler)
    }

    @After
    fun release() {
        // The logger is global, so a handler left attached would keep filling the lists of a
        // finished test instance.
        logger.removeHandler(handler)
    }

    @Test
    fun topLevelFunctionsLogAtTheirLevelsWithTheThrowable() {
        info("i", "tag")
        debug("d")
        // With no throwable given, the record is SEVERE and its thrown entry is null.
        logError("m")
        logError("e", RuntimeException("boom"))
        // The debug call leaves no record at this handler, so only three entries are expected.
        assertEquals(listOf(INFO to "i", SEVERE to "m", SEVERE to "e"), logged)
        assertEquals(listOf(null, null, "boom"), thrown)
    }

    @Test
    fun loggableLogsThroughTheSharedLogger() {
        Worker().work()
        assertEquals(listOf(INFO to "i", SEVERE to "e"), logged)
        assertEquals(listOf(null, "x"), thrown)
    }

    @Test
    fun tagIsTheSimpleNameCutTo23CharactersAndEmptyWhenAnonymous() {
        assertEquals("ExactlyTwentyThreeChars", ExactlyTwentyThreeChars().loggerTag)
        // Only the first 23 characters are kept, which gives "MuchLongerThanTwentyThr".
        assertEquals("MuchLongerThanTwentyThr", MuchLongerThanTwentyThreeChars().loggerTag)
        // An anonymous object has an empty simple name, so its tag is empty.
        assertEquals("", object : Loggable {}.loggerTag)
    }
}
