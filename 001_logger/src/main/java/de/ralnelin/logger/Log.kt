/*
 * Top-level helpers that send every message to one shared java.util.logging logger, with the
 * caller's tag and a level of INFO, FINE or SEVERE.
 */
package de.ralnelin.logger

import java.util.logging.Level
import java.util.logging.Logger

private val logger = Logger.getLogger(Loggable::class.java.name)

@Suppress("Unused")
fun info(message: String, loggerTag: String = "logger") {
    // logp puts the tag where the source class name goes and leaves the method name null.
    logger.logp(Level.INFO, loggerTag, null, message)
}

@Suppress("Unused")
fun debug(message: String, loggerTag: String = "logger") {
    logger.logp(Level.FINE, loggerTag, null, message)
}

@Suppress("Unused")
fun logError(message: String, throwable: Throwable? = null, loggerTag: String = "logger") {
    logger.logp(Level.SEVERE, loggerTag, null, message, throwable)
}
