package app.gesture

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import cache.registry.TouchKind
import compat.BundleApi34
import descriptors.ClassDescriptor
import enums.EnumOrdinals
import event.GestureType
import event.NetworkDetails
import event.NetworkInfo
import event.NetworkInterfaceCodes
import event.SourceNames
import graphics.BitmapImage
import jvm.ClassNames
import logging.DataUsage
import logging.FeatureScope
import mapping.JvmNames
import naming.SimpleName
import network.ConnectionType
import network.NetworkState
import painter.ImagePainter
import platform.JvmMapping
import renderer.Keywords
import resolve.DescriptorUtils
import resources.ResourceHandle
import workdb.WorkConstants
import workdb.WorkDirectories
import worklog.WorkLogger
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.NoSuchElementException
import java.util.regex.Pattern

abstract class FileUtils(val type: Int) {

    companion object {
        @JvmStatic
        inline fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleApi34.getParcelable(bundle, key, clazz)
            } else {
                @Suppress("DEPRECATION")
                val value = bundle.getParcelable<Parcelable?>(key)
                // A null value, or one of another type, yields null rather than throwing.
                if (clazz.isInstance(value)) clazz.cast(value) else null
            }

        @JvmStatic
        fun ensureDirectory(directory: File) = try {
            // The isDirectory check covers mkdirs returning false because the directory appeared
            // between the two calls.
            if (directory.exists() || directory.mkdirs() || directory.isDirectory) {
                // Success
            } else {
                throw IOException("Could not create directory at $directory")
            }
        } catch (e: Throwable) {
            throw e
        }

        @JvmStatic
        fun closeQuietly(closeable: ResourceHandle?) {
            try {
                // Only IOException is swallowed. Other exceptions propagate.
                closeable?.close()
            } catch (rethrown: IOException) {
            }
        }
        @JvmStatic
        fun readFully(inputStream: Reader): String = try {
            StringWriter().apply {
                val buffer = CharArray(8192)
                var read = inputStream.read(buffer)
                // read returns -1 at end of stream. The reader is left open.
                while (read >= 0) {
                    write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
            }
        } catch (throwable: Throwable) {
            throw throwable
        }.toString()
        @JvmStatic
        fun newBitmapEntry(entry: BitmapImage, expirationTime: Int): ImagePainter {
            val bitmap = entry.bitmap
            // Packs width into the high 32 bits and height into the low 32 bits, so 100x50 gives
            // (100 shl 32) or 50 = 429496729650. Height is masked so a negative value cannot
            // overwrite the width bits.
            val id = bitmap.width.toLong() shl 32 or (bitmap.height.toLong() and 0xFFFFFFFFL)
            return ImagePainter(entry, id).apply {
                this.index = expirationTime
            }
        }
        @JvmStatic
        fun deleteImageCacheRecursive(file: File) {
            try {
                if (file.isDirectory) {
                    // Children are handled first because a directory can only be deleted once it
                    // is empty. listFiles returns null for unreadable entries, which are skipped.
                    file.listFiles()?.forEach { deleteImageCacheRecursive(it) }
                }
                // Only names containing one of these markers are deleted. An exception in a child
                // is caught inside that child's call, so its siblings are still visited.
                if (file.name.contains("MixpanelAPI.Images.") || file.name.contains("MP_IMG_")) {
                    file.delete()
                }
            } catch (exception: Exception) {
            }
        }
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databaseFile = context.getDatabasePath("androidx.work.workdb")
            // After a successful move the old path is gone, so later calls return here and do
            // nothing.
            if (!databaseFile.exists()) return
            WorkLogger.get()

            val databasePath = context.getDatabasePath("androidx.work.workdb")
            val alternativeDatabasePath = File(WorkDirectories.instance.noBackupDirectory(context), "androidx.work.workdb")

            // The main database file is added last, so it is renamed after the extra files.
            val extensionMap = WorkConstants.DATABASE_EXTRA_FILES.associateBy(
                keySelector = { File(databasePath.path + it) },
                valueTransform = { File(alternativeDatabasePath.path + it) }) + (databasePath to alternativeDatabasePath)

            extensionMap.forEach { (source, destination) ->
                if (source.exists()) {
                    if (destination.exists()) {
                        WorkLogger.get().warning(WorkConstants.TAG, "Over-writing contents of $destination")
                    }
                    source.renameTo(destination)
                    WorkLogger.get()
                }
            }
        }

        @JvmStatic
        fun parseSource(source: String, internalLogger: FeatureScope): Int {

            return try {
                // The first ordinal whose name equals source wins. No match logs the error and
                // returns 0.
                EnumOrdinals.values(11)
                    .first(predicate = { SourceNames.nameOf(it) == source })

            } catch (e: NoSuchElementException) {
                internalLogger.log(5, DataUsage.USER, { "unexpected using tracing source: $source" }, e)
                0
            }
        }

        @JvmStatic
        fun internalNameWithDescriptor(
            classDescriptor: ClassDescriptor,
            jvmDescriptor: String,
        ): String {
            val jvmInternalName = JvmMapping.mapKotlinToJava(DescriptorUtils.fqNameOf(classDescriptor).unsafe)
                ?.let { ClassNames.internalNameOf(it) }
            // Without a mapped class, the internal name is computed from the descriptor itself
                ?: TypeMapping.computeInternalName(classDescriptor, JvmNames.DEFAULT)

            return "$jvmInternalName.$jvmDescriptor"
        }

        @JvmStatic
        fun escapeIdentifier(name: SimpleName): String {
            val identifier = name.asString()

            // Empty names, keywords, names with characters other than letters, digits or '_', and
            // names with an invalid first character are backticked. For example, "class" becomes
            // "`class`" and "2d" becomes "`2d`".
            if (identifier !in Keywords.KEYWORDS &&
                identifier.all { it.isLetterOrDigit() || it == '_' } &&
                identifier.isNotEmpty() &&
                Character.isJavaIdentifierStart(identifier.codePointAt(0))
            ) {
                return name.asString()
            }

            return "`${name.asString()}`"
        }

        @JvmStatic
        fun joinNames(names: List<SimpleName>): String = buildString {
            for (name in names) {
                // Escaped names are never empty, so buffer non-emptiness tells whether a separator
                // is due.
                if (isNotEmpty()) {
                    append('.')
                }
                append(escapeIdentifier(name))
            }
        }

        @JvmStatic
        fun globToPattern(glob: String): Pattern {
            val pattern = StringBuilder(64)
            var i = 0
            // The anchors force a whole-string match. For example, "*.kt" becomes ^.*\.kt$.
            pattern.append('^')
            while (i < glob.length) {
                val c = glob[i]
                i++
                when (c) {
                    '*' -> pattern.append(".*")
                    '?' -> pattern.append('.')
                    '.' -> pattern.append("\\.")
                    '$',
                    '(',
                    ')',
                    '+',
                    '[',
                    '\\',
                    ']',
                    '^',
                    '{',
                    '|',
                    '}' -> pattern.append("\\").append(c)
                    else -> pattern.append(c)
                }
            }
            pattern.append('$')
            val compiledPattern = pattern.toString()
            return Pattern.compile(compiledPattern)
        }

        @JvmStatic
        fun stripFlexiblePrefix(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String,
        ): String? = if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
            lowerRendered.substring(lowerPrefix.length) to upperRendered.substring(upperPrefix.length)
        } else {
            null
        }?.let { (lower, upper) ->
            val folded = foldedPrefix + lower
            when {
                // For prefixes "a.", "b." and "c.", the inputs "a.T" and "b.T" give "c.T". The
                // inputs "a.T" and "b.T?" give "c.T!".
                lower == upper -> folded
                isNullableVariant(lower, upper) -> "$folded!"
                else -> null
            }
        }

        /**
         * When [isNullable] is set, picks [flexible] or [lowerBound] from [set] unless [upperBound] overrides it;
         * otherwise returns the only element of [set] (with [upperBound] added), or null if there is not exactly one.
         */
        @JvmStatic
        fun pickEnumValue(
            set: Set<Enum<*>>,
            flexible: Enum<*>,
            lowerBound: Enum<*>,
            upperBound: Enum<*>?,
            isNullable: Boolean,
        ): Any? = when (isNullable) {

            true -> {
                val closedUpper = if (set.contains(flexible)) flexible else {
                    if (set.contains(lowerBound)) lowerBound else null
                }

                when {
                    // This returns null when flexible is present and the upper bound equals the
                    // lower bound.
                    closedUpper == flexible && upperBound == lowerBound -> null
                    upperBound != null -> upperBound
                    else -> closedUpper
                }
            }

            else -> (upperBound?.let { (set + it).toSet() } ?: set).singleOrNull()
        }

        @JvmStatic
        fun toGestureType(type: TouchKind): GestureType = when (type.ordinal) {
            0 -> GestureType.TAP
            1 -> GestureType.SCROLL
            2 -> GestureType.SWIPE
            3 -> GestureType.CLICK
            4 -> GestureType.BACK
            5 -> GestureType.CUSTOM
            else -> throw NoWhenBranchMatchedException()
        }

        // Converts each packed 32-bit integer half to a float and packs the two float bit patterns.
        @JvmStatic
        fun swapFloatHalves(xyHalves: Long): Long {
            // Each half is read as a signed int before conversion, so 0x00000002_00000003 becomes
            // 2.0f and 3.0f, giving 0x40000000_40400000.
            val hi = (xyHalves shr 32).toInt().toFloat().toRawBits()
            val lo = (xyHalves and 0xFFFFFFFFL).toInt().toFloat().toRawBits()
            // Both halves are masked before combining so the sign extension of the low half cannot
            // spill into the high bits.
            return ((hi.toLong() and 0xFFFFFFFFL) shl 32) or (lo.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun mapExtendedTypeCode(type: Int): Int = when (EnumOrdinals.ordinal(type)) {
            // Each ordinal maps to ordinal + 1.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun mapNetworkTypeCode(type: Int): Int = when (EnumOrdinals.ordinal(type)) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        val NetworkState.isNotDefaultState: Boolean
            get() {
                return type != 1
            }

        @JvmStatic
        fun NetworkState.toNetworkInfo(): NetworkInfo {
            // Only type 1 yields state 2.
            val state = if (isNotDefaultState) 1 else 2
            val interfaces = when (EnumOrdinals.ordinal(type)) {
                0 -> emptyList()
                1 -> listOf(NetworkInterfaceCodes.ETHERNET)
                2 -> listOf(NetworkInterfaceCodes.WIFI)
                3 -> listOf(NetworkInterfaceCodes.WIMAX)
                4 -> listOf(NetworkInterfaceCodes.BLUETOOTH)
                // Ordinals 5 through 10 all report a cellular interface.
                5,
                6,
                7,
                8,
                9,
                10 -> listOf(NetworkInterfaceCodes.CELLULAR)
                11 -> listOf(NetworkInterfaceCodes.OTHER)
                else -> throw NoWhenBranchMatchedException()
            }

            val cellTech = detail
            val carrierName = name

            val details =
                when {
                    // Details stay null only when both fields are absent.
                    cellTech != null || carrierName != null ->
                        NetworkDetails(
                            networkMcc = cellTech,
                            networkMnc = carrierName,
                        )
                    else -> null
                }

            return NetworkInfo(
                state = state,
                interfaces = interfaces,
                effectiveType = 0,
                details = details,
            )
        }

        @JvmStatic
        fun mapConnectionType(type: ConnectionType): Int = when (type.ordinal) {
            0 -> 1
            // This mapping is not in order: ordinals 1, 2 and 3 map to 3, 4 and 2.
            1 -> 3
            2 -> 4
            3 -> 2
            4 -> 5
            5 -> 6
            6 -> 7
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun isNullableVariant(lower: String, upper: String): Boolean {
            val isNullable =
                lower == upper.replace("?", "") ||
                    upper.endsWith("?") && "$lower?" == upper ||
                    "($lower)?" == upper
            return isNullable
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only type 8 uses describe(). Other types use the default object string.
            8 -> describe()
            else -> super.toString()
        }
    }

    abstract fun describe(): String
}
