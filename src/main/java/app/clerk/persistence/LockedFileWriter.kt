/*
 * Writes and reads a file's whole contents as bytes, turning failures into false or an empty array
 * instead of exceptions. Writing goes through the companion's writeBytes under an exclusive
 * channel lock, either appending or replacing the contents; readBytes returns the file's bytes.
 * Each failure, and each missing or directory path on read, is passed to Z7.c_2.I with
 * internalLogger, the file and a different number per case.
 */
package app.clerk.persistence

import Z7.I

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LockedFileWriter(
    private val internalLogger: a7.c_2,
) : v7.e_2<ByteArray> {

    /**
     * Returns true only when writeBytes finished without an IOException or SecurityException;
     * append true adds to the end, while false truncates the file when the stream opens.
     */
    override fun a(
        file: File,
        data: ByteArray,
        append: Boolean,
    ): Boolean {
        return try {
            writeBytes(file, data, append)
            true
        } catch (e: IOException) {
            Z7.c_2.I(
                internalLogger,
                5,
                listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                q7.b_2(file, 15),
                e,
                48,
            )
            false
        } catch (e: SecurityException) {
            Z7.c_2.I(
                internalLogger,
                5,
                listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                q7.b_2(file, 16),
                e,
                48,
            )
            false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun readBytes(file: File): ByteArray {
        return try {
            // These early checks report with a null exception, unlike the catches below, and still
            // return an empty array.
            if (!file.exists()) {
                Z7.c_2.I(
                    internalLogger,
                    5,
                    listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                    q7.b_2(file, 11),
                    null,
                    56,
                )
                // A missing file and an empty file both give a zero-length array, so callers can't
                // tell them apart by the result.
                return EMPTY_BYTES
            }
            if (file.isDirectory) {
                Z7.c_2.I(
                    internalLogger,
                    5,
                    listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                    q7.b_2(file, 12),
                    null,
                    56,
                )
                return EMPTY_BYTES
            }

            file.readBytes()
        } catch (e: IOException) {
            Z7.c_2.I(
                internalLogger,
                5,
                listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                q7.b_2(file, 13),
                e,
                48,
            )
            EMPTY_BYTES
        } catch (e: SecurityException) {
            Z7.c_2.I(
                internalLogger,
                5,
                listOf(a7.b_2.MAINTAINER, a7.b_2.TELEMETRY),
                q7.b_2(file, 14),
                e,
                48,
            )
            EMPTY_BYTES
        }
    }

    private companion object {
        /**
         * One shared zero-length array, returned as the same instance on every failed or skipped
         * read.
         */
        private val EMPTY_BYTES = ByteArray(0)

        // Writes while holding an exclusive lock on the file's channel.
        fun writeBytes(file: File, bytes: ByteArray, append: Boolean) {
            // channel.lock blocks until no other process holds an overlapping lock on the file.
            FileOutputStream(file, append).use { fos ->
                val fileLock = fos.channel.lock()
                try {
                    fos.write(bytes)
                } finally {
                    // Released in finally so a failed write doesn't keep the lock; use then closes
                    // the stream after the release.
                    fileLock.release()
                }
            }
        }
    }
}
