/*
 * Runs one small task chosen by kind, taking its inputs from up to four untyped slots that run
 * casts back to the types that kind expects, so a slot of the wrong type fails with a
 * ClassCastException only when run is called. Kinds 8 and 9 write and read the same anonymous id
 * file: a version block followed by a UTF-8 data block, each block a 2-byte type, a 4-byte
 * big-endian length and that many data bytes. Kind 2 hands every outcome to its callback instead
 * of throwing, and kind 6 reports its failure and then shuts its executor down. The other kinds
 * pass their slots on to a listener, a callback or a queue tracker, some only after a state check.
 */
package app.diagnostics

import android.content.Context
import android.content.Intent
import android.util.Pair
import androidx.media3.common.b0_2
import androidx.media3.common.p_2
import androidx.media3.exoplayer.source.D_2
import audio.AudioEventListener
import callbacks.ResultHolder
import collect.ImmutableSeq
import collect.SeqBuilder
import common.DelegateHolder
import datastore.FileDataStore
import datastore.StoreLogMessage
import datastore.UnexpectedOrderMessage
import drm.DrmErrorListener
import drm.DrmEventTarget
import emoji.EmojiLoadTask
import engine.DecoderReuseInfo
import engine.DrmListenerBridge
import engine.PeriodQueue
import engine.ScheduleCallback
import events.AudioEventDispatcher
import events.VideoEventDispatcher
import files.ByteArrays
import files.FileChecks
import fonts.EmojiConfigFactory
import logging.LogTarget
import logging.SdkLogger
import logs.LogSupport
import metadata.FontMetadataLoader
import metadata.LoaderCallback
import metadata.MetadataLoader
import model.VersionedValue
import network.CallResponse
import network.ExecutorCall
import network.ResponseCallback
import parsing.UuidParser
import scheduling.EventScheduler
import scheduling.PersistEventTask
import sdk.SdkFeature
import serialization.UuidSerializer
import storage.BlockFileOperator
import store.StoreTasks
import support.SharedOps
import tlv.CorruptedBlockMessage
import tlv.ParseResult
import tlv.TlvBlock
import tlv.TlvType
import tlv.UnknownTypeMessage
import tracking.PeriodQueueTracker
import transport.TransportEvent
import transport.TransportTarget
import util.MediaUtil
import video.VideoEventListener
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ThreadPoolExecutor
import events.listener

/**
 * Runnable that performs one of several small tasks, selected by kind:
 * - 0: passes a context and intent to a [SystemInfoReceiver]
 * - 1: reports a DRM session error to a listener
 * - 2: decorates a transport event with its backend, schedules persisting it and tells the callback
 * - 3: notifies an audio listener of an input format change
 * - 4: delivers a call response, or a failure if the call was canceled
 * - 5: delivers a call failure
 * - 6: loads the emoji font metadata on the given executor
 * - 7: runs a callback with the current SDK context and write scope
 * - 8: writes the anonymous id file
 * - 9: reads the anonymous id file
 * - 10: updates the media period queue tracker
 * - 11: reports a DRM session error to analytics
 * - other: notifies a video listener of an input format change
 */
class TaskRunnable(
    first: Any?,
    second: Any?,
    third: Any?,
    private val kind: Int,
    private val fourth: Any? = null,
) : Runnable {
    /**
     * The slots mean different things per kind; for kind 2, for example, first is the scheduler,
     * second the target and third the event.
     */
    private val first: Any? = first
    private val second: Any? = second
    private val third: Any? = third

    /**
     * Builds a kind 2 task with the event in the third slot and the callback in the fourth; kind 2
     * is the only kind whose run reads the fourth slot.
     */
    constructor(
        scheduler: EventScheduler,
        target: TransportTarget,
        callback: ScheduleCallback,
        event: TransportEvent,
    ) : this(scheduler, target, event, 2, callback)

    /**
     * Builds a kind 7 task; the callback goes into the third slot, where run invokes it as a
     * two-argument function with the context and the write scope.
     */
    constructor(
        feature: SdkFeature,
        featureNames: Set<String>,
        callback: Function2<*, *, *>,
    ) : this(feature, featureNames, callback, 7)

    override fun run() {
        when (kind) {
            // Hands the context and intent to the receiver as they are; either may be null.
            0 -> {
                (first as SystemInfoReceiver).handleIntent(second as Context?, third as Intent?)
            }

            1 -> {
                val dispatcher = first as DrmEventTarget
                // The window index and media period id are read from the dispatcher when the task
                // runs, not when it was created.
                val windowIndex = dispatcher.windowIndex
                val listener = second as DrmErrorListener
                val error = third as Exception
                listener.onDrmSessionError(windowIndex, dispatcher.mediaPeriodId, error)
            }

            2 -> {
                val target = second as TransportTarget
                val backendName = target.backendName
                val event = third as TransportEvent
                val scheduler = first as EventScheduler
                val callback = fourth as ScheduleCallback
                val logger = EventScheduler.LOGGER
                try {
                    // A null lookup means no backend is registered under that name; the callback
                    // then gets an IllegalArgumentException carrying the same message that was
                    // logged.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate(event)
                        val guard = scheduler.guard
                        // The decorated event is persisted by a PersistEventTask run inside the
                        // guard's critical section, and the callback gets null only after that
                        // call returns.
                        val task = PersistEventTask(scheduler, target, decorated, 0)
                        guard.runCriticalSection(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any failure while decorating or scheduling is logged and handed to the
                    // callback; the runnable never throws.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }

            // Passes the new input format and the decoder reuse evaluation to the dispatcher's
            // listener, which must be an AudioEventListener.
            3 -> {
                val dispatcher = first as AudioEventDispatcher
                MediaUtil.DEVICE_INFO
                val format = second as p_2
                val evaluation = third as DecoderReuseInfo
                (dispatcher.listener as AudioEventListener).onInputFormatChanged(format, evaluation)
            }

            4 -> {
                val call = (first as DelegateHolder).delegate as ExecutorCall
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived reports onFailure with IOException("Canceled") instead of the response.
                val canceled = call.rawCall.isCanceled()
                val callback = second as ResponseCallback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, third as CallResponse)
                }
            }

            // Passes the throwable from the third slot to the callback unchanged, with the call
            // unwrapped from the delegate holder as in kind 4.
            5 -> {
                val call = (first as DelegateHolder).delegate as ExecutorCall
                (second as ResponseCallback).onFailure(call, third as Throwable)
            }

            6 -> {
                val task = first as EmojiLoadTask
                val callback = second as SharedOps
                val executor = third as ThreadPoolExecutor
                try {
                    // A null config becomes an exception, so it takes the same catch path as any
                    // other load failure.
                    val config = EmojiConfigFactory.create(task.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's lock before load is started.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(LoaderCallback(callback, executor))
                } catch (t: Throwable) {
                    // On any failure the callback is told first, then the executor is shut down,
                    // so it accepts no new tasks.
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }

            7 -> {
                val feature = first as SdkFeature
                // If the core is not initialized, the block is not invoked and nothing is
                // reported.
                if (feature.core.initialized.get()) {
                    @Suppress("UNCHECKED_CAST")
                    val context = feature.contextProvider.getContext(second as Set<String>)
                    val writeScope = feature.storage.getWriteScope(context)
                    @Suppress("UNCHECKED_CAST")
                    val block = third as (Any?, Any?) -> Any?
                    block(context, writeScope)
                }
            }

            8 -> {
                val store = (first as StoreTasks).writeStore as FileDataStore
                val id = second as UUID
                val serializer = third as UuidSerializer
                val storageDir = store.storageDir
                val featureName = store.featureName
                val file = store.fileResolver.resolveFile(featureName, "anonymous_id_key", storageDir)
                // The version code is the int 0 written as 4 big-endian bytes, so the version
                // block is always 10 bytes: type 0, length 4, then the value.
                val versionCode = ByteBuffer.allocate(4).putInt(0).array()
                TlvType.byRawValue
                val logger = store.internalLogger
                val target = LogTarget.MAINTAINER
                // Each block is a 2-byte type, a 4-byte length and the data
                val versionBlock: ByteArray? = if (versionCode.size != 0) {
                    val length = versionCode.size
                    val blockSize = 6 + length
                    // The version block's 10 bytes always pass this 10 MiB limit (1024 * 1024 * 10
                    // bytes); over-limit blocks are logged and become null.
                    if (blockSize <= 1024 * 1024 * 10) {
                        ByteBuffer.allocate(blockSize)
                            .putShort(0.toShort())
                            .putInt(length)
                            .put(versionCode)
                            .array()
                    } else {
                        LogSupport.log(
                            logger,
                            4,
                            target,
                            StoreLogMessage(1024 * 1024 * 10, blockSize, 1),
                            null,
                            false,
                            56,
                        )
                        null
                    }
                } else {
                    null
                }
                // The UUID is serialized to text and stored as UTF-8; an empty result leaves
                // dataBlock null, so nothing is written.
                val data = serializer.serialize(id).toByteArray(Charsets.UTF_8)
                var dataBlock: ByteArray? = null
                if (data.size != 0) {
                    val length = data.size
                    val blockSize = 6 + length
                    // A data block takes 6 + n bytes, for example 42 bytes for 36 data bytes: type
                    // 1, length 36, then the data.
                    if (blockSize > 1024 * 1024 * 10) {
                        LogSupport.log(
                            logger,
                            4,
                            target,
                            StoreLogMessage(1024 * 1024 * 10, blockSize, 1),
                            null,
                            false,
                            56,
                        )
                    } else {
                        dataBlock = ByteBuffer.allocate(blockSize)
                            .putShort(1.toShort())
                            .putInt(length)
                            .put(data)
                            .array()
                    }
                }
                // The file is written only when both blocks were built; otherwise the write is
                // skipped. Blocks are joined version first, the order kind 9 requires.
                if (versionBlock != null && dataBlock != null) {
                    val payload = SharedOps.encode(
                        ByteArrays.join(arrayOf(versionBlock, dataBlock)),
                        FileDataStore.ENCODING,
                        logger,
                    )
                    (store.fileOperator as BlockFileOperator).write(file, payload, false)
                }
            }

            9 -> {
                val store = (first as StoreTasks).readStore as FileDataStore
                val parser = second as UuidParser
                val holder = third as ResultHolder
                val storageDir = store.storageDir
                val file = store.fileResolver.resolveFile(store.featureName, "anonymous_id_key", storageDir)
                // When this check returns false, nothing is read and the callback gets null at the
                // end.
                val exists = FileChecks.existsSafe(file, store.internalLogger)
                @Suppress("UNCHECKED_CAST")
                val callback = holder.callback as (UUID?) -> Unit
                if (exists) {
                    val reader = store.fileOperator as DelegateHolder
                    // The whole file is read into memory and split into blocks starting from index
                    // 0.
                    val bytes = (reader.delegate as BlockFileOperator).read(file) as ByteArray
                    val blocks = ArrayList<Any?>()
                    var index = 0
                    val target = LogTarget.MAINTAINER
                    // Blocks are read as a 2-byte type, a 4-byte length and the data
                    while (index < bytes.size) {
                        val typeEnd = index + 2
                        val corrupted = CorruptedBlockMessage
                        // Fewer than 2 bytes left for the type counts as corruption.
                        val typeResult: ParseResult? = if (typeEnd > bytes.size) {
                            LogSupport.log(reader.logger as SdkLogger, 4, target, corrupted, null, false, 56)
                            null
                        } else {
                            val rawType = ByteBuffer.wrap(SharedOps.copyRange(index, bytes, typeEnd)).short
                            // The raw short is looked up as an unsigned value; a type missing from
                            // the table is logged and ends parsing too.
                            val type = TlvType.byRawValue[rawType.toUShort()]
                            if (type != null) {
                                ParseResult(type, typeEnd)
                            } else {
                                LogSupport.log(
                                    reader.logger as SdkLogger,
                                    4,
                                    target,
                                    UnknownTypeMessage(rawType),
                                    null,
                                    false,
                                    56,
                                )
                                null
                            }
                        }
                        val blockResult: ParseResult? = if (typeResult != null) {
                            val lengthStart = typeResult.nextIndex
                            val dataStart = lengthStart + 4
                            val dataResult: ParseResult? = if (dataStart > bytes.size) {
                                LogSupport.log(reader.logger as SdkLogger, 4, target, corrupted, null, false, 56)
                                null
                            } else {
                                // Adding the length to dataStart can overflow Int and wrap
                                // negative, which the check below also catches as dataEnd <
                                // dataStart. For example, at index 0 with a length of 4: the type
                                // is at 0..2, the length at 2..6, the data at 6..10, and the next
                                // block starts at 10.
                                val dataEnd =
                                    ByteBuffer.wrap(SharedOps.copyRange(lengthStart, bytes, dataStart)).int + dataStart
                                // A length that is negative or runs past the end also ends parsing
                                // as corrupted.
                                if (dataEnd < dataStart || dataEnd > bytes.size) {
                                    LogSupport.log(reader.logger as SdkLogger, 4, target, corrupted, null, false, 56)
                                    null
                                } else {
                                    val blockData = SharedOps.copyRange(dataStart, bytes, dataEnd)
                                    ParseResult(blockData, dataEnd)
                                }
                            }
                            if (dataResult != null) {
                                val block = TlvBlock(
                                    typeResult.value as TlvType,
                                    dataResult.value as ByteArray,
                                    reader.logger as SdkLogger,
                                )
                                ParseResult(block, dataResult.nextIndex)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (blockResult == null) {
                            break
                        }
                        blocks.add(blockResult.value)
                        // Each pass moves index to the end of the block just read, so the loop
                        // ends exactly at the end of the file or at the first bad block.
                        index = blockResult.nextIndex
                    }
                    val size = blocks.size
                    val expected = TlvType.values().size
                    // Any block count other than the number of TlvType values gives null,
                    // including an empty file or parsing that stopped early.
                    if (size != expected) {
                        LogSupport.log(
                            store.internalLogger,
                            5,
                            target,
                            StoreLogMessage(size, expected, 0),
                            null,
                            false,
                            56,
                        )
                        callback(null)
                        return
                    }
                    // Only the order version code, then data, is accepted; the version is decoded
                    // as a big-endian int and the data as a UTF-8 string handed to the parser.
                    val versioned: VersionedValue?
                    if ((blocks[0] as TlvBlock).type != TlvType.VERSION_CODE ||
                        (blocks[1] as TlvBlock).type != TlvType.DATA
                    ) {
                        LogSupport.log(store.internalLogger, 5, target, UnexpectedOrderMessage, null, false, 56)
                        versioned = null
                    } else {
                        val versionBlock = blocks[0] as TlvBlock
                        val dataBlock = blocks[1] as TlvBlock
                        versioned = VersionedValue(
                            ByteBuffer.wrap(versionBlock.data).int,
                            parser.parse(String(dataBlock.data, Charsets.UTF_8)),
                        )
                    }
                    if (versioned == null) {
                        callback(null)
                        return
                    }
                    // The parsed value is cast to UUID?; the version number is not compared with
                    // anything here.
                    callback(versioned.value as UUID?)
                    return
                }
                // Reached only when the file does not exist.
                callback(null)
            }

            10 -> {
                val queue = first as PeriodQueue
                // The builder is built once, and the tracker gets an immutable copy of the result.
                val periods = (second as SeqBuilder).build()
                val analytics = queue.analytics
                // Both the player and the queue tracker must be set, or the !! throws a
                // NullPointerException.
                val player = analytics.player!!
                val tracker = analytics.queueTracker!!
                tracker.queue = ImmutableSeq.copyOf(periods)
                // With an empty list, the playing and reading periods keep their earlier values.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = periods[0] as D_2
                    tracker.readingPeriod = third as D_2
                }
                // The current period is recomputed only when it is unset, from the player, the new
                // queue, the playing period and the tracker's period.
                if (tracker.currentPeriod as D_2? == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as ImmutableSeq,
                        tracker.playingPeriod as D_2?,
                        tracker.period as b0_2,
                    )
                }
                // Timelines are refreshed last, from the player's current timeline, after the
                // queue and the periods are in place.
                tracker.updateTimelines(player.currentTimeline())
            }

            11 -> {
                val analytics = (first as DrmListenerBridge).owner.analytics
                // The pair's two elements become the first two arguments of onDrmSessionError,
                // followed by the exception from the third slot.
                val pair = second as Pair<*, *>
                analytics.onDrmSessionError(pair.first as Int, pair.second as D_2, third as Exception)
            }

            else -> {
                // Same as kind 3 but for a VideoEventListener; any kind not matched above also
                // ends up here.
                val dispatcher = first as VideoEventDispatcher
                MediaUtil.DEVICE_INFO
                val format = second as p_2
                val evaluation = third as DecoderReuseInfo
                (dispatcher.listener as VideoEventListener).onInputFormatChanged(format, evaluation)
            }
        }
    }
}
