/*
 * Mixin that logs through the shared helpers, tagged with the implementing class's shortened
 * simple name.
 */
package de.ralnelin.logger

import kotlin.reflect.KClass

@Suppress("Unused")
interface Loggable {
    val loggerTag: String
        get() = this::class.tag

    fun info(message: String) = info(message, loggerTag)

    fun debug(message: String) = debug(message, loggerTag)

    fun error(
        message: String,
        throwable: Throwable? = null
    ) = logError(message, throwable, loggerTag)
}

// Simple class name, cut to at most 23 characters
private val KClass<*>.tag
    get() = simpleName.orEmpty().let {
        // A 30-character name keeps its first 23 characters; an anonymous class yields an empty
        // tag.
        if (it.length <= 23) it else it.substring(0, 23)
    }
