/*
 * Tells whether a file can be read, returning false instead of throwing.
 */
package app.clerk.persistence

import Z7.I

import java.io.File
import java.io.FileNotFoundException

class FileReadabilityChecker(private val internalLogger: a7.c_2) {

    @Suppress("TooGenericExceptionCaught")
    fun canReadFile(target: File): Boolean {
        try {
            return target.canRead()
        } catch (e: FileNotFoundException) {
            // On either caught exception, internalLogger, the target, the exception and a per-case
            // number go to Z7.c_2.I, and control falls through to return false.
            Z7.c_2.I(
                internalLogger,
                5,
                listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                q7.b_2(target, 5),
                e,
                48,
            )
        } catch (e: SecurityException) {
            Z7.c_2.I(
                internalLogger,
                5,
                listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                q7.b_2(target, 6),
                e,
                48,
            )
        }
        // Reached only after one of the two catches.
        return false
    }
}
