/*
 * Writes Android Logcat messages at info, debug or error level, either with the default tag
 * "logger" or, through Loggable's member extensions, with a tag built from the implementing class
 * name.
 */
package de.ralnelin.logger

import android.util.Log
import kotlin.reflect.KClass

interface Loggable {

    /**
     * Recomputed by reflection on each access from the runtime class, so a subclass gets its own
     * tag.
     */
    val loggerTag: String
        get() = tag(this::class)

    fun Loggable.info(message: String) {
        // The two-argument call resolves to the top-level function, not back to this member.
        info(message, loggerTag)
    }

    fun Loggable.debug(message: String) {
        debug(message, loggerTag)
    }

    fun Loggable.error(message: String, throwable: Throwable? = null) {
        logError(message, throwable, loggerTag)
    }

    // Log tags are cut to at most 23 characters
    private fun tag(kClass: KClass<*>) = kClass.simpleName.orEmpty().let { tag ->
        tag.takeIf { it.length <= 23 } ?: tag.substring(0, 23)
    }
}

fun info(message: String, loggerTag: String = "logger") {
    Log.i(loggerTag, message)
}

fun debug(message: String, loggerTag: String = "logger") {
    Log.d(loggerTag, message)
}

fun logError(message: String, throwable: Throwable? = null, loggerTag: String = "logger") {
    Log.e(loggerTag, message, throwable)
}
