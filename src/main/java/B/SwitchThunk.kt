/*
 * Wraps many small actions as one zero-argument function. invoke picks a branch by kind, casts
 * target to the type that branch expects and runs it, returning either a value or Unit. Kinds 0 to
 * 28 have their own branches, and every other kind falls through to the last branch. Branch 9 does
 * the heaviest work: it lists class-path roots as plain directories plus jars, reading each jar's
 * zip central directory by scanning back from the end of the file. If target's type does not match
 * its kind, invoke throws ClassCastException.
 */
package B

import androidx.compose.runtime.MutableIntState
import android.util.Log
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import com.clerk.api.configuration.ConfigurationManager
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import app.player.BackgroundPlayerController
import D3.h
import H.c
import H.n
import R3.a
import W.h
import W.i
import Yc.d

/**
 * Both fields are read-only, so the same instance repeats the same branch on every invoke call.
 */
class SwitchThunk(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        /*00*/ 0 -> { val source = target as Yc.e_2<*>; Yc.l_2.a(source.d()) as j0_2 }
        /*01*/ 1 -> {
            // check throws IllegalStateException with its message when its condition is false.
            // Both checks must pass before the factory is read: entry.i must be true, and
            // entry.j.d must not be DESTROYED.
            val entry = (target as D3.j_2).h
            check(entry.i) {
                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
            }
            check(entry.j.d != androidx.lifecycle.p_2.DESTROYED) {
                "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
            }
            val factory = entry.m_2.value as androidx.lifecycle.h0_2
            (Q8.d_2.j(entry.a, factory, 4).a(G3.b_2::class) as G3.b_2).b
        }
        /*02*/ 2 -> { val cm = target as ConfigurationManager; ConfigurationManager.a(cm) }
        /*03*/ 3 -> { val pattern = target as String; D3.t_2(pattern) }
        /*04*/ 4 -> { val holder = target as H.z_2; holder.c().n }
        /*05*/ 5 -> { val resource = target as Id.i_2; td.e_2.b(resource); Unit }
        /*06*/ 6 -> { val ref = target as kotlin.jvm.internal.w_2; td.e_2.b(ref.a as Closeable); Unit }
        /*07*/ 7 -> { val e = target as Id.e_2; e.h!!.cancel(); Unit }
        /*08*/ 8 -> {
            val modules = target as com.valsafen.android.internal.global.a_2
            com.valsafen.android.internal.global.a_2.a(modules)
        }
        /*09*/ 9 -> {
            // Collects the class-path roots: plain directories, and jars opened as zip file systems.
            val resourceFileSystem = target as Ld.h_2
            val classLoader = resourceFileSystem.b
            val fileSystem = resourceFileSystem.c

            // Only file URLs among the class loader's root resources become directory roots. Any
            // other protocol is dropped by returning null from mapNotNull.
            val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") {
                    Pair(fileSystem, J8.a_2.f0(File(url.toURI())))
                } else {
                    null
                }
            }

            // Each jar is found through its manifest, so a jar without META-INF/MANIFEST.MF is not
            // listed.
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                if (!urlString.startsWith("jar:file:")) {
                    return@mapNotNull null
                }
                // A result of -1 means no "!" separator was found, and the URL is skipped.
                val separatorIndex = Tc.p_2.w0(0, 6, urlString, "!")
                if (separatorIndex == -1) {
                    return@mapNotNull null
                }
                // substring(4, separatorIndex) drops the "jar:" prefix and everything from "!" on.
                // For example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                val jarPath = J8.a_2.f0(File(URI.create(urlString.substring(4, separatorIndex))))
                val handle = fileSystem.v(jarPath)

                val zipFileSystem = try {
                    // The end of central directory record is at least 22 bytes, so the last offset
                    // where it can start is size minus 22. A file shorter than 22 bytes is
                    // rejected.
                    var scanOffset = handle.a() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + handle.a())
                    }
                    // The archive comment is at most 65535 bytes, so the scan goes back at most
                    // 65536 bytes and never below 0. A 1,000,000-byte file is scanned from 999,978
                    // down to 934,442.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    lateinit var record: Ld.f_2
                    var commentLength = 0

                    // Scan backwards for the end of central directory record
                    while (true) {
                        // A fresh source is opened at each candidate offset and closed in finally,
                        // whether or not the signature matches.
                        val source = Kd.b_2.c(handle.b(scanOffset))
                        try {
                            // The compared value is the end of central directory signature named
                            // in the error below. The 16-bit fields that follow are masked with
                            // 0xffff so they read as unsigned.
                            if (source.j() == 101010256) {
                                val diskNumber = source.y().toInt() and 0xffff
                                val diskWithCentralDirectory = source.y().toInt() and 0xffff
                                val entryCount = (source.y().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.y().toInt() and 0xffff).toLong()
                                // Archives split over several disks are rejected: both disk
                                // numbers must be 0, and the per-disk entry count must equal the
                                // total.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the 4-byte central directory size, which is not used.
                                source.I(4L)
                                // Masking keeps offsets at or above 2^31 positive.
                                val centralDirectoryOffset = source.j().toLong() and 0xffffffffL
                                commentLength = source.y().toInt() and 0xffff
                                record = Ld.f_2(commentLength, entryCount, centralDirectoryOffset)
                                source.z(commentLength)
                                break
                            }
                        } finally {
                            source.close()
                        }
                        // On a miss, the scan moves back one byte at a time.
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }

                    // Zip64 locator, if present, replaces the record
                    val locatorOffset = scanOffset - 20
                    if (locatorOffset > 0L) {
                        Kd.b_2.c(handle.b(locatorOffset)).use { locatorSource ->
                            if (locatorSource.j() == 117853008) {
                                val diskWithZip64Record = locatorSource.j()
                                val zip64RecordOffset = locatorSource.v()
                                val diskCount = locatorSource.j()
                                // As with the plain record, only a single disk numbered 0 is
                                // accepted.
                                if (diskCount != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                Kd.b_2.c(handle.b(zip64RecordOffset)).use { zip64Source ->
                                    val signature = zip64Source.j()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + Ld.b_2.c(101075792) +
                                                " but was " + Ld.b_2.c(signature)
                                        )
                                    }
                                    // Skips the record size and the two version fields to reach
                                    // the disk numbers.
                                    zip64Source.I(12L)
                                    val diskNumber = zip64Source.j()
                                    val diskWithCentralDirectory = zip64Source.j()
                                    val entryCount = zip64Source.v()
                                    if (entryCount != zip64Source.v() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size to reach its offset.
                                    zip64Source.I(8L)
                                    val centralDirectoryOffset = zip64Source.v()
                                    record = Ld.f_2(commentLength, entryCount, centralDirectoryOffset)
                                }
                            }
                        }
                    }

                    val entries = ArrayList<Ld.j_2>()
                    // Reads record.a entries in order, starting at the central directory offset
                    // record.b.
                    Kd.b_2.c(handle.b(record.b)).use { directorySource ->
                        val entryCount = record.a
                        var index = 0L
                        while (index < entryCount) {
                            val entry = Ld.b_2.d(directorySource)
                            // A local header at or past the start of the central directory is
                            // inconsistent, so the whole jar is rejected.
                            if (entry.h >= record.b) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Entries that te.f_2.p rejects are still read, which keeps the source
                            // positioned at the next entry, but they are not kept.
                            if (te.f_2.p(entry.a)) {
                                entries.add(entry)
                            }
                            index++
                        }
                    }
                    Kd.O_2(jarPath, fileSystem, Ld.b_2.b(entries))
                } catch (e: Throwable) {
                    try {
                        handle.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                // On success the handle is closed and any close failure is ignored, since the
                // entries have already been read.
                try {
                    handle.close()
                } catch (ignored: Throwable) {
                }
                Pair(zipFileSystem, Ld.h_2.e)
            }

            // Directory roots come before jar roots in the result.
            directoryRoots + jarRoots
        }
        /*10*/ 10 -> { val style = target as U0.g_2; style }
        /*11*/ 11 -> {
            val size = target as f1.o_2
            // Packs size.a into the high 32 bits and size.b into the low 32 bits. Masking b stops
            // a negative value from filling the high bits with ones. For a = 2 and b = 3, the
            // packed value is 8589934595.
            f1.m((size.b.toLong() and 0xffffffffL) or (size.a.toLong() shl 32))
        }
        /*12*/ 12 -> { val vm = target as M5.r_2; vm.e(true); Unit }
        /*13*/ 13 -> {
            val node = target as N.i_2
            // Clears node.o before the calls on K0.l_2.s(node), and the branch then returns true.
            node.o = null
            K0.l_2.s(node).G()
            K0.l_2.s(node).F()
            K0.l_2.k(node)
            true
        }
        /*14*/ 14 -> {
            val node = target as N.m
            // Same steps as kind 13, for an N.m target.
            node.k = null
            K0.l_2.s(node).G()
            K0.l_2.s(node).F()
            K0.l_2.k(node)
            true
        }
        /*15*/ 15 -> {
            val lockFile = target as File
            synchronized(P1.T_2.d) {
                // The key is the absolute path, so relative and absolute forms of one file remove
                // the same entry. Removal happens while holding the lock on P1.T_2.d.
                P1.T_2.c.remove(lockFile.absolutePath)
            }
            Unit
        }
        /*16*/ 16 -> { val node = target as R.a_2; K0.l_2.k(node); Unit }
        /*17*/ 17 -> { val owner = target as R3.g_2; owner.lifecycle.a(R3.b_2(owner)); Unit }
        /*18*/ 18 -> { val vm = target as R5.F_2; vm.f(true); Unit }
        /*19*/ 19 -> {
            val state = target as S.x0_2
            // state.a runs only while state.m holds false, and a null state.a is skipped.
            if (!(state.m.value as Boolean)) {
                state.a?.invoke()
            }
            Unit
        }
        /*20*/ 20 -> {
            val file = (target as A.D_2).invoke() as File
            // Only the exact extension preferences_pb passes. For example, settings.preferences_pb
            // is accepted, while settings.pb throws IllegalStateException with this message.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file.absoluteFile
        }
        /*21*/ 21 -> { target }
        /*22*/ 22 -> {
            val controller = target as BackgroundPlayerController
            val player = controller.player
            // With no player, the toggle does nothing.
            if (player != null) {
                // pausedByUser is set before the call, so it changes even if pause or play then
                // fails. Such failures are logged, not thrown.
                if (controller.isPlaying) {
                    controller.pausedByUser = true
                    runCatching { player.pause() }.exceptionOrNull()?.let {
                        Log.e("BgValsaFen", "togglePlayPause(): pause error", it)
                    }
                } else {
                    controller.pausedByUser = false
                    runCatching { player.play() }.exceptionOrNull()?.let {
                        Log.e("BgValsaFen", "togglePlayPause(): play error", it)
                    }
                }
            }
            Unit
        }
        /*23*/ 23 -> { val counter = target as MutableIntState; counter.i(counter.h() + 1); Unit }
        /*24*/ 24 -> {
            val controller = target as CredentialProviderBeginSignInController
            CredentialProviderBeginSignInController.t(controller)
        }
        /*25*/ 25 -> {
            val controller = target as CredentialProviderCreatePasswordController
            CredentialProviderCreatePasswordController.c(controller)
        }
        /*26*/ 26 -> {
            val controller = target as CredentialProviderCreatePublicKeyCredentialController
            CredentialProviderCreatePublicKeyCredentialController.i(controller)
        }
        /*27*/ 27 -> {
            val controller = target as CredentialProviderGetSignInIntentController
            CredentialProviderGetSignInIntentController.v(controller)
        }
        /*28*/ 28 -> {
            val controller = target as CreateDigitalCredentialController
            CreateDigitalCredentialController.e(controller)
        }

        else -> { val owner = target as androidx.lifecycle.l0_2; androidx.lifecycle.Z_2.g(owner) }
    }
}
