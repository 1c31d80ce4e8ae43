package de.ralnelin.logger

import java.util.logging.Logger

/**
 * One logger shared by all callers.
 */
private val logger = Logger.getLogger(Loggable::class.java.name)

@Suppress("Unused")
fun info(message: String, loggerTag: String = "logger") {
    logger.info(message)
}

@Suppress("Unused")
fun debug(message: String, loggerTag: String = "logger") {
    logger.info(message)
}

@Suppress("Unused")
fun logError(message: String, throwable: Throwable? = null, loggerTag: String = "logger") {
    logger.info(message)
    // The stack trace goes to standard error, not through the logger.
    throwable?.printStackTrace()
}
