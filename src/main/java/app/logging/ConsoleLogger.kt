/*
 * Singleton log sink that writes messages to standard output, filtered by one mutable threshold;
 * the four level-named methods all route through log with a fixed level.
 */
package app.logging

import app.log.LogLevel
import app.log.LogSink

object ConsoleLogger : LogSink {
    /**
     * Shared, mutable threshold starting at INFO; changing it affects every caller of this object
     * at once.
     */
    var level = LogLevel.INFO

    override fun debug(message: String) = log(LogLevel.DEBUG, message)
    override fun info(message: String) = log(LogLevel.INFO, message)
    override fun warn(message: String)  = log(LogLevel.WARN, message)
    fun error(message: String) = log(LogLevel.ERROR, message)

    fun log(messageLevel: LogLevel, message: String) {
        // Prints when the configured level does not exceed the message's level.
        if (level.compareTo(messageLevel) <= 0) println(message)
    }
}
