package de.ralnelin.logger.caller

import de.ralnelin.logger.*
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.logging.*
import java.util.logging.Level.INFO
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
    private val handler = object : Handler() {
        override fun publish(record: LogRecord) {
            logged += record.level to record.message
        }

        override fun flush() {}

        override fun close() {}
    }
    private val err = ByteArrayOutputStream()
    private val systemErr = System.err

    @Before
    fun capture() {
        logger.useParentHandlers = false
        logger.addHandler(handler)
        System.setErr(PrintStream(err))
    }

    @After
    fun release() {
        System.setErr(systemErr)
        logger.removeHandler(handler)
    }

    @Test
    fun topLevelFunctionsLogAtInfoAndPrintOnlyAGivenStackTrace() {
        info("i", "tag")
        debug("d")
        logError("m")
        assertEquals("", err.toString())
        logError("e", RuntimeException("boom"))
        assertEquals(listOf(INFO to "i", INFO to "d", INFO to "m", INFO to "e"), logged)
        assertTrue(err.toString().startsWith("java.lang.RuntimeException: boom"))
    }

    @Test
    fun loggableLogsThroughTheSharedLogger() {
        Worker().work()
        assertEquals(listOf(INFO to "i", INFO to "d", INFO to "e"), logged)
        assertTrue(err.toString().startsWith("java.lang.IllegalStateException: x"))
    }

    @Test
    fun tagIsTheSimpleNameCutTo23CharactersAndEmptyWhenAnonymous() {
        assertEquals("ExactlyTwentyThreeChars", ExactlyTwentyThreeChars().loggerTag)
        assertEquals("MuchLongerThanTwentyThr", MuchLongerThanTwentyThreeChars().loggerTag)
        assertEquals("", object : Loggable {}.loggerTag)
    }
}
