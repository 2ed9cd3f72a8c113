/*
 * Casts target to the type that kind calls for and performs one short action on it, so a single
 * Runnable class serves many small posted jobs. Most kinds forward to one call. Kind 14 loads font
 * metadata, kind 15 reads a crash log, kind 8 counts down a timer, and kind 10 runs layout inside
 * trace sections. Any kind not listed treats target as a DeferredTask. If target does not match
 * its kind, the cast throws a ClassCastException.
 */
package app.discovery

import actions.ActionCallback
import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.lifecycle.M_2
import androidx.lifecycle.o_2
import cleanup.Releasable
import components.ComponentTask
import components.OneShotRunner
import countdown.CountdownTimer
import crash.CrashLogReader
import crash.CrashReport
import crash.ReadErrorMessage
import effects.EffectCallback
import emoji.FontLoader
import execution.SerialExecutor
import functions.NullaryFunction
import handlers.SessionHandler
import listeners.ListenerEntry
import listeners.ResultFuture
import logging.InternalLogger
import logging.LogTarget
import logs.LoggerExtensions
import metadata.MetadataRepo
import parsing.MetadataReader
import providers.DeferredTask
import providers.JsonProvider
import render.FrameScheduler
import serialization.ReportParser
import sessions.SessionOwner
import state.StateHolder
import support.BufferMapper
import support.ListFactory
import support.SafeFiles
import sync.SyncTask
import text.Encodings
import tracing.TraceState
import typeface.TypefaceSupport
import ui.DeferredCallback
import ui.HostView
import util.Utils
import work.ProcessController
import work.ProcessCounter
import util.beginSection
import logext.log
import androidx.lifecycle.f
import androidx.credentials.playservices.controllers.g
import androidx.credentials.playservices.controllers.h
import androidx.credentials.playservices.controllers.r
import androidx.credentials.playservices.controllers.c
import java.io.File
import java.nio.MappedByteBuffer

// Runs one of several small tasks on the target, selected by kind.
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * handler is ignored; owner is stored as the target with kind 16.
     */
    constructor(owner: SessionOwner?, handler: SessionHandler?) : this(owner, 16)

    /**
     * Fetches the loader's font, builds a MetadataRepo from its typeface and mapped file, and
     * hands the repo to the loader's callback under the lock. Any failure on the way goes to
     * onFailed instead, and cleanUp runs on both paths. If the callback is already null at the
     * start, nothing is fetched and cleanUp is not called.
     */
    private fun loadMetadata() {
        val loader = target as FontLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val info = loader.fetchFont()
            val resultCode = info.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any result code other than 0, 2 included, becomes a RuntimeException that the outer
            // catch passes to onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val repo = try {
                val traceLevel = TraceState.level
                // Every beginSection is paired with an endSection on both the normal path and the
                // throwing path, so the trace sections stay balanced.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context: Context = loader.context
                val fonts = arrayOf(info)
                val impl = TypefaceSupport.impl
                Utils.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface: Typeface? = try {
                    TypefaceSupport.impl.createFromFonts(context, fonts, 0)
                } catch (e: Throwable) {
                    Trace.endSection()
                    throw e
                }
                Trace.endSection()
                val buffer: MappedByteBuffer? = BufferMapper.mapFile(loader.context, info.uri)
                // A missing mapped buffer and a null typeface both count as a failure.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                val created = try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo(typeface, MetadataReader.read(buffer))
                } catch (e: Throwable) {
                    val level = TraceState.level
                    Trace.endSection()
                    throw e
                }
                Trace.endSection()
                created
            } catch (e: Throwable) {
                val traceLevel = TraceState.level
                Trace.endSection()
                throw e
            }
            Trace.endSection()
            // The callback is read again under the lock because loading ran outside the lock, so
            // the callback can be null by now.
            synchronized(loader.lock) {
                val callback = loader.callback
                if (callback != null) {
                    callback.onLoaded(repo)
                }
            }
            loader.cleanUp()
            return
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                val callback = loader.callback
                if (callback != null) {
                    callback.onFailed(e)
                }
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as ScheduledAction).perform()
            1 -> (target as IndexHolder).pendingIndex = -1
            2 -> (target as RefreshTarget).invalidate()
            3 -> {
                val entry = target as ListenerEntry
                // done stops an entry from delivering twice. The value is delivered only when a
                // listener is set, but the entry is removed from its owner and marked done either
                // way.
                if (!entry.done) {
                    val listener = entry.listener
                    if (listener != null) {
                        listener.deliver(entry.value)
                    }
                    entry.owner.entries.remove(entry)
                    entry.done = true
                }
            }
            4 -> (target as ResultFuture).complete(null)
            // Asks the input method service of the view's context to show the soft keyboard for
            // this view, with no flags.
            5 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            6 -> (target as StateHolder).update()
            7 -> {
                val task = target as SyncTask
                // The sync task is wrapped in a kind 5 DispatchRunnable and submitted to the
                // task's executor, which is cast to SerialExecutor.
                val runnable = DispatchRunnable(task, 5)
                (task.executor as SerialExecutor).submit(runnable)
            }
            8 -> {
                val timer = target as CountdownTimer
                // Unless the timer is cancelled, each run removes one tick under the lock. Exactly
                // 0 finishes the timer, and below 0 stores an IllegalStateException as the error.
                // For example, remaining 1 becomes 0 and finish runs; remaining 0 becomes -1 and
                // the error is set.
                synchronized(timer.lock) {
                    if (!timer.cancelled) {
                        timer.remaining -= 1L
                        val remaining = timer.remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                // The inner lock is on the same object, and Kotlin's synchronized
                                // is reentrant, so it does not block.
                                synchronized(timer.lock) {
                                    timer.error = error
                                }
                            } else {
                                timer.finish()
                            }
                        }
                    }
                }
            }
            9 -> (target as NullaryFunction).invoke()
            10 -> {
                val host = target as HostView
                // Layout and the semantics check each get their own trace section, closed in
                // finally even if the call throws. layoutScheduled is cleared only after both
                // calls return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    host.measureController.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    host.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                host.layoutScheduled = false
            }
            11 -> (target as ProcessController).tracker.check()
            12 -> (target as ProcessCounter).pending--
            13 -> FrameScheduler.runFrame(target as FrameScheduler)
            14 -> loadMetadata()
            15 -> {
                // A crash report is read only when the directory exists. Fresh JSON from
                // jsonSupplier is stored first. Then every file named crash_log is parsed into
                // report, and report becomes null when that file's text comes back null.
                val reader = target as CrashLogReader
                val directory = reader.directory as File
                val logger = reader.logger as InternalLogger
                if (SafeFiles.existsSafe(directory, logger)) {
                    try {
                        reader.json = (reader.jsonSupplier as JsonProvider).invoke() as com.google.gson.JsonObject
                        val files = SafeFiles.listFilesSafe(directory, logger)
                        if (files != null) {
                            for (file in files) {
                                if (file.name == "crash_log") {
                                    val text = SafeFiles.readTextSafe(file, Encodings.utf8, logger)
                                    reader.report = if (text != null) (reader.parser as ReportParser).parse(text) as CrashReport else null
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException is logged to both the maintainer and telemetry
                        // targets and is not rethrown.
                        LoggerExtensions.log(
                            reader.logger as InternalLogger,
                            5,
                            ListFactory.listOf(arrayOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY)),
                            ReadErrorMessage.INSTANCE,
                            e,
                            48,
                        )
                    } finally {
                        // The finally marks the reader loaded after success, after a logged
                        // SecurityException, or after any other throw. It does not run when the
                        // directory is missing.
                        reader.markLoaded()
                    }
                }
            }
            16 -> throw NullPointerException()
            // Kinds 17 to 20 each pass the target to a static method of its own controller class.
            17 -> CredentialProviderBeginSignInController.g(target as CredentialProviderBeginSignInController)
            18 -> CredentialProviderCreatePasswordController.h(target as CredentialProviderCreatePasswordController)
            19 -> CredentialProviderGetSignInIntentController.r(target as CredentialProviderGetSignInIntentController)
            20 -> CreateDigitalCredentialController.c(target as CreateDigitalCredentialController)
            21 -> {
                // When owner.b is 0, owner.c becomes true and ON_PAUSE is passed to registry.f.
                // ON_STOP is passed next, and owner.d set, whenever owner.a is 0 and owner.c is
                // true, which can happen in the same run.
                val owner = target as M_2
                val count = owner.b
                val registry = owner.f
                if (count == 0) {
                    owner.c = true
                    registry.f(o_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(o_2.ON_STOP)
                    owner.d = true
                }
            }
            22 -> {
                val runner = target as OneShotRunner
                // The pending runnable runs at most once per assignment because it is cleared
                // after it returns. A null pending makes this kind do nothing.
                val pending = runner.pending
                if (pending != null) {
                    pending.run()
                    runner.pending = null
                }
            }
            23 -> ComponentTask.execute(target as ComponentTask)
            24 -> {
                // This kind accepts a null target, which makes it a no-op.
                val releasable = target as Releasable?
                if (releasable != null) {
                    releasable.release()
                }
            }
            // Kinds 25 and 26 make the same callback call.
            25 -> (target as EffectCallback).invoke()
            26 -> (target as EffectCallback).invoke()
            27 -> (target as ActionCallback).invoke()
            28 -> (target as DeferredCallback).invoke()
            else -> (target as DeferredTask).execute()
        }
    }
}
