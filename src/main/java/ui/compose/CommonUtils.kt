/*
 * Collects stateless helpers in a companion object, alongside abstract per-instance members that
 * subclasses supply. The helpers cover Compose back handling, packed rectangle geometry, hashing,
 * class-identifier parsing, hourly program-guide slots, protobuf extension reads, and HTTP header,
 * status-line and date parsing. The companion holds no fields, so the helpers share no state and
 * can be called alone in any order. Only the back-handling composable reaches another object here,
 * asking OwnerResolver for a fallback owner. No helper calls the abstract members.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Rect
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import backdispatch.BackDispatcherState
import diagnostics.StackTraces
import epg.model.EpgTimeSlot
import futures.Listener
import futures.ResolvableFuture
import futures.Waiter
import http.Headers
import http.Protocol
import httpmessage.HttpMessage
import keys.Key
import app.log.LogSink
import names.ClassIdentifier
import names.QualifiedName
import proto.ExtendableMessage
import proto.GeneratedExtension
import selection.Variant
import status.StatusLine
import validation.HeaderValidator
import java.net.ProtocolException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class CommonUtils {

    companion object {
        @Composable
        @JvmStatic
        fun BackHandlerEffect(enabled: Boolean, onBack: suspend () -> Unit) {
            val navigationEventDispatcherOwner = LocalNavigationEventDispatcherOwner.current
            val onBackPressedDispatcherOwner = OwnerResolver.findOwner()
            // The navigation-event owner from the composition wins, and the back-pressed owner
            // found by OwnerResolver is the fallback; with neither, the call fails at once with
            // the message below.
            val owner = navigationEventDispatcherOwner ?: onBackPressedDispatcherOwner
            requireNotNull(owner) {
                "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
            }

            // Remembered without keys, so the dispatchers captured at first composition stay in
            // use for the life of this call site; either of them may be null.
            val dispatcherState = remember {
                BackDispatcherState(
                    navigationEventDispatcherOwner?.navigationEventDispatcher,
                    onBackPressedDispatcherOwner?.onBackPressedDispatcher,
                )
            }

            val coroutineScope = rememberCoroutineScope()
            val compositeKey = currentCompositeKeyHashCode
            // Keyed on the state and the composite key hash, so a new handler, bound to this
            // position in the composition and the chosen owner, is built only when one of them
            // changes.
            val coroutineOwner = remember(dispatcherState, compositeKey) {
                BackEventHandler(coroutineScope, HandlerInfo(compositeKey, owner))
            }
            // Runs after every successful recomposition and hands the latest lambda to the
            // existing handler, so a changed onBack takes effect without rebuilding or reattaching
            // it.
            SideEffect {
                coroutineOwner.currentOnBack = onBack
            }
            // Re-runs whenever enabled or the handler changes and pushes the flag onto the
            // handler; nothing needs undoing on dispose.
            DisposableEffect(enabled, coroutineOwner, null) {
                coroutineOwner.isEnabled = enabled
                onDispose {}
            }
            // The handler stays attached while this pair lives. When either key changes, or the
            // call leaves composition, the old handler is disposed before the new one attaches, so
            // at most one is attached per call site.
            DisposableEffect(dispatcherState, coroutineOwner) {
                dispatcherState.attachForAndroid(coroutineOwner)
                onDispose { coroutineOwner.disposeForAndroid() }
            }
        }

        @JvmStatic
        fun unpackRect(offset: Long, size: Long): Rect {
            // Each Long packs two Float bit patterns, high 32 bits first: offset holds left and
            // top, and size holds width and height. Right is left plus width, and bottom is top
            // plus height. Offset carrying 1f and 2f with size carrying 3f and 4f gives Rect(1, 2,
            // 4, 6).
            val left = Float.fromBits((offset shr 32).toInt())
            val top = Float.fromBits((offset and 0xffffffffL).toInt())
            return Rect(
                left = left,
                top = top,
                right = left + Float.fromBits((size shr 32).toInt()),
                bottom = top + Float.fromBits((size and 0xffffffffL).toInt()),
            )
        }

        @JvmStatic
        fun hashCombine(
            seed: Int,
            value: Long,
        ): Int {
            // Folds the Long into an Int by xoring its high half into its low half, then adds seed
            // times 31, with Int overflow wrapping. For seed 1 and value 0x100000002 the fold is 3
            // and the result is 34.
            val hash = seed * 31
            return (value xor (value ushr 32)).toInt() + hash
        }

        @JvmStatic
        fun selectVariant(variant: Variant, code: Long): Variant {
            // Only a code of exactly 19500 takes the alternate form; every other code, negatives
            // included, takes the standard one.
            return Variant(if (code == 19500L) {
                variant.alternate()
            } else {
                variant.standard()
            })
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // A toIndex equal to size passes, as an exclusive end would; only larger values throw.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun parseClassId(string: String, isLocal: Boolean): ClassIdentifier {
            // Slashes are searched only before the first backtick, so anything inside backticks
            // stays in the name. For "a/b/`x/y`" the slash at index 3 splits it into package "a.b"
            // and name "x/y".
            var i = string.indexOf('`')
            if (i == -1) {
                i = string.length
            }
            val slashIndex = string.lastIndexOf("/", i)
            // With no slash before the first backtick, the whole string, backticks removed,
            // becomes the relative name.
            if (slashIndex == -1) {
                val str = string.replace("`", "")
                return ClassIdentifier(
                    QualifiedName(""),
                    QualifiedName(str),
                    isLocal,
                )
            }
            // Only the package part turns slashes into dots; the name keeps its own dots and loses
            // only backticks, so "a/b/C.D" gives package "a.b" and name "C.D".
            var str2 = string.substring(0, slashIndex).replace('/', '.')
            val str3 = string.substring(slashIndex + 1).replace("`", "")
            return ClassIdentifier(
                QualifiedName(str2),
                QualifiedName(str3),
                isLocal,
            )
        }

        @JvmStatic
        fun buildHourSlots(hours: Int, startMillis: Long): kotlin.collections.ArrayList<EpgTimeSlot> {
            val slotMinutes = 60
            val format: DateFormat = SimpleDateFormat("h:mm a", Locale.US)
            val list = kotlin.collections.ArrayList<EpgTimeSlot>()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(startMillis)
            // A minute value divided by 60 is always 0, so this clears the minutes. With seconds
            // and milliseconds also cleared, the calendar sits on the start of the hour, and
            // adding 60 minutes moves it to the next full hour.
            calendar.set(Calendar.MINUTE, (calendar.get(Calendar.MINUTE) / slotMinutes) * slotMinutes)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.add(Calendar.MINUTE, slotMinutes)
            // This reduces to hours - 1, so hours of 1 or less yields an empty list. For hours 3
            // and a start at 10:25, the slots are 11:00 to 12:00 and 12:00 to 13:00, labelled
            // "11:00 AM" and "12:00 PM" in the default time zone.
            val slotCount = hours * slotMinutes / slotMinutes - 1
            for (index in 0 until slotCount) {
                // The start is read before the calendar advances, so each slot ends where the next
                // begins.
                val timeInMillis = calendar.getTimeInMillis()
                calendar.add(Calendar.MINUTE, slotMinutes)
                list.add(
                    EpgTimeSlot(
                        startTime = timeInMillis,
                        endTime = calendar.getTimeInMillis(),
                        label = format.format(timeInMillis),
                    ),
                )
            }
            return list
        }

        @JvmStatic
        fun ExtendableMessage.getExtensionOrNull(extension: GeneratedExtension): Any? {
            // Checking presence first returns null for an absent extension, rather than whatever
            // getExtension yields for one.
            if (hasExtension(extension)) {
                return getExtension(extension)
            }
            return null
        }

        @JvmStatic
        fun ExtendableMessage.getRepeatedExtension(extension: GeneratedExtension, index: Int): Any? {
            verifyExtension(extension)
            val fieldSet = extensions
            val field = extension.descriptor
            require(field.isRepeated) { "getRepeatedField() can only be called on repeated fields." }
            val fields = fieldSet.fields
            val current = fields.get(field)
            // A field that was never set counts as size 0, so any index at or past the current
            // size returns null instead of throwing.
            if (index < (if (current == null) 0 else (current as List<*>).size)) {
                verifyExtension(extension)
                require(field.isRepeated) { "getRepeatedField() can only be called on repeated fields." }
                val values = fields.get(field) ?: throw IndexOutOfBoundsException()
                // The stored element is converted back to the extension's own type before it is
                // returned.
                return extension.fromFieldSetType((values as List<*>).get(index))
            }
            return null
        }

        /**
         * Returns false for the hop-by-hop headers Connection, Keep-Alive, Proxy-Authenticate,
         * Proxy-Authorization, TE, Trailers, Transfer-Encoding and Upgrade, compared ignoring case.
         */
        @JvmStatic
        fun isNotHopByHopHeader(name: String): Boolean {
            return !name.equals("Connection", true) &&
                    !name.equals("Keep-Alive", true) &&
                    !name.equals("Proxy-Authenticate", true) &&
                    !name.equals("Proxy-Authorization", true) &&
                    !name.equals("TE", true) &&
                    !name.equals("Trailers", true) &&
                    !name.equals("Transfer-Encoding", true) &&
                    !name.equals("Upgrade", true)
        }

        @JvmStatic
        fun HttpMessage.hasNoBody(): Boolean {
            return body() == null
        }

        /**
         * Logs the message of [e], prefixed with [prefix], and its stack trace to [logger].
         */
        @JvmStatic
        fun logException(e: Exception, logger: LogSink, prefix: String) {
            val message = e.message
            // Message and stack trace are logged independently at debug level; a null message
            // skips only the first line.
            if (message != null) {
                logger.debug(prefix + ": " + message)
            }
            if (e.stackTrace != null) {
                logger.debug("Stack trace: " + StackTraces.stackTraceOf(e))
            }
        }

        /**
         * Returns headers for [namesAndValues]. The names and values are alternating.
         */
        @JvmStatic
        fun headersOf(vararg namesAndValues: String): Headers {
            // The odd-count check runs before any trimming or validation, so a lone name without a
            // value is rejected up front.
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }

            // The spread builds a fresh array, so trimming below never writes into the caller's
            // vararg array.
            val namesAndValues = arrayOf(*namesAndValues)
            // Every entry is trimmed in place before validation, so surrounding whitespace never
            // reaches the checks or the result. The null test guards entries that the non-null
            // type cannot rule out at runtime.
            namesAndValues.forEachIndexed { index, s ->
                if (s == null) {
                    throw IllegalArgumentException("Headers cannot be null")
                }

                namesAndValues[index] = s.trim()
            }

            // Check for malformed headers.
            for (i in 0..namesAndValues.size - 1 step 2) {
                // Even indexes hold names and the following odd index holds each value; with no
                // arguments the loop never runs and an empty Headers is returned.
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                HeaderValidator.checkName(name)
                HeaderValidator.checkValue(value, name)
            }

            return Headers(namesAndValues)
        }

        // Accepts lines starting with "HTTP/1.0 ", "HTTP/1.1 ", "ICY " or "SOURCETABLE ".
        @JvmStatic
        fun parseStatusLine(statusLine: String): StatusLine {
            val codeStart: Int
            val protocol: Protocol
            when {
                // An HTTP/1. line needs a digit at index 7 and a space at index 8, and only minor
                // versions 0 and 1 are accepted. ICY and SOURCETABLE lines map to fixed protocols,
                // with the code starting right after their prefix.
                statusLine.startsWith("HTTP/1.") -> {
                    if (statusLine.length < 9 || statusLine[8] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    val httpMinorVersion = statusLine[7] - '0'
                    codeStart = 9
                    protocol =
                        when (httpMinorVersion) {
                            0 -> Protocol.HTTP_1_0
                            1 -> Protocol.HTTP_1_1
                            else -> throw ProtocolException("Unexpected status line: $statusLine")
                        }
                }

                statusLine.startsWith("ICY ") -> {
                    // An ICY response is treated as HTTP/1.0.
                    protocol = Protocol.HTTP_1_0
                    codeStart = 4
                }

                statusLine.startsWith("SOURCETABLE ") -> {
                    protocol = Protocol.HTTP_1_1
                    codeStart = 12
                }

                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Three characters must follow the prefix for the code. For "HTTP/1.1 200 OK",
            // codeStart is 9, the code is "200", index 12 is the required space and the message is
            // "OK"; "HTTP/1.1 404" gives an empty message.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code =
                statusLine.substring(codeStart, codeStart + 3).toIntOrNull()
                    ?: throw ProtocolException("Unexpected status line: $statusLine")
            var message = ""
            if (statusLine.length > codeStart + 3) {
                // Anything after the code must start with a space, so "HTTP/1.1 2000" is rejected.
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            }
            return StatusLine(code, 13, protocol, message)
        }

        @JvmStatic
        fun parseDate(value: String?): Long? {
            // Null, empty and whitespace-only input returns null without trying any format.
            if (value.isNullOrBlank()) return null

            val formats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                "yyyy-MM-dd'T'HH:mm:ssX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS", // fallback without Z
                "yyyy-MM-dd'T'HH:mm:ss",
            )

            // Formats are tried in order, and the first that parses returns epoch milliseconds.
            // Parsing stops once a pattern is satisfied and ignores trailing text, so the patterns
            // with milliseconds and an offset must come first, or a looser one would silently drop
            // those parts.
            for (format in formats) {
                try {
                    val sdf = SimpleDateFormat(format, Locale.US)
                    if (!format.contains('X')) {
                        // no Z, assume UTC
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    sdf.parse(value)?.let { return it.time }
                } catch (e: ParseException) {
                    // try the next format
                }
            }
            return null
        }

        @JvmStatic
        fun topLevelClassId(topLevelFqName: QualifiedName): ClassIdentifier {
            // The parent of the qualified name becomes the package and its last segment becomes
            // the class name.
            return ClassIdentifier(topLevelFqName.parent(), topLevelFqName.unsafe.shortName())
        }
    }

    /**
     * These abstract members, each taking a ResolvableFuture, Key or Waiter, leave all behavior to
     * subclasses.
     */
    abstract fun casListeners(future: ResolvableFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: Waiter?, update: Waiter?): Boolean

    abstract fun get(key: Key): Any?

    abstract fun put(key: Key, value: Any?): CommonUtils

    abstract fun putNext(waiter: Waiter, next: Waiter?)

    abstract fun putThread(waiter: Waiter, thread: Thread?)
}
