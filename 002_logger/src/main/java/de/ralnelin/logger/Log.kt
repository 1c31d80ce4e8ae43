/*
 * Thin top-level wrappers pass messages to Android's Log at info, debug or error level, tagged
 * "logger" unless a tag is given.
 */
package de.ralnelin.logger

import android.util.Log

fun info(message: String, loggerTag: String = "logger")
{
    Log.i(loggerTag, message)
}

fun debug(message: String, loggerTag: String = "logger")
{
    Log.d(loggerTag, message)
}

fun logError(message: String, throwable: Throwable? = null, loggerTag: String = "logger")
{
    Log.e(loggerTag, message, throwable)
}
