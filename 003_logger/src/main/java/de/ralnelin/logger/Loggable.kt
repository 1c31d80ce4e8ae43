package de.ralnelin.logger

import android.util.Log
import kotlin.reflect.KClass

/**
 * A utility interface that provides logging capabilities to any class that implements it. The interface offers methods
 * to log messages at various levels (info, debug, error) with a specific tag for easy identification in logs. Each class
 * that implements this interface logs with a tag based on its class name.
 *
 * Example usage:
 * ```kotlin
 * class MyClass: Loggable {
 *     fun doSomething() {
 *         info("Doing something")
 *     }
 * }
 * ```
 *
 * The tag is generated based on the class name, truncated to at most 23 characters.
 */
interface Loggable {
    /**
     * The tag that is used to identify the log messages in the Logcat.
     * Generated from the class name of the implementing class, truncated to
     * at most 23 characters.
     */
    val loggerTag: String
        get() = tag(this::class)

    /**
     * Logs an informational message to the Logcat using the class-specific tag.
     *
     * @param message The message to be logged.
     */
    fun Loggable.info(message: String) = info(message, loggerTag = loggerTag)

    /**
     * Logs a debugging message to the logcat.
     *
     * @param message The message to log.
     */
    fun Loggable.debug(message: String) = debug(message, loggerTag = loggerTag)

    /**
     * Logs an error message with an optional throwable to the logcat.
     *
     * @param message The message to log.
     * @param throwable An optional throwable associated with the error.
     */
    fun Loggable.error(message: String, throwable: Throwable? = null) =
        logError(message, throwable, loggerTag = loggerTag)

    /**
     * Truncates the class name to a maximum length of 23 characters.
     *
     * @param receiver The Kotlin class type.
     * @return The truncated class name.
     */
    private fun tag(receiver: KClass<*>): String =
        receiver.simpleName.orEmpty().let {
            // Tags are capped at 23 characters, the length older Android releases accept for log
            // tags. Anonymous classes have no simpleName, so their tag is empty.
            if (it.length <= 23) {
                // Names of 23 characters or fewer pass through unchanged.
                it
            } else {
                // The end index is exclusive, so a 30-character class name keeps exactly its first
                // 23 characters.
                it.substring(0, 23)
            }
        }


}
/**
 * Logs an informational message to the Logcat with a specified tag.
 *
 * @param message The message to be logged.
 * @param loggerTag The tag for the log message, defaulting to "logger".
 */
fun info(message: String, loggerTag: String = "logger") {
    // The "logger" default only applies to calls from outside a Loggable; the Loggable members
    // always pass the class-based tag.
    Log.i(loggerTag, message)
}
/**
 * Logs a debug message to the Logcat with an optional tag.
 *
 * @param message The message to be logged.
 * @param loggerTag The tag for the log message, defaults to "logger".
 */
fun debug(message: String, loggerTag: String = "logger") {
    Log.d(loggerTag, message)
}

/**
 * Logs an error message with an optional exception and custom tag to the Android logcat.
 *
 * @param message The primary error message to be logged
 * @param throwable The optional exception associated with the error
 * @param loggerTag The tag to use for the log message, defaults to "logger"
 */
fun logError(message: String, throwable: Throwable? = null, loggerTag: String = "logger") {
    // The throwable may be null, in which case only the message is logged.
    Log.e(loggerTag, message, throwable)
}
