/*
 * Implements many callback interfaces in one class, with the role chosen by a kind number and the
 * work done on a single target object. execute and onSuccess switch on kind to pick what to do.
 * The other methods ignore kind and cast target straight to the one type they need, so each method
 * may only be called on an instance whose target has that type, or the cast throws. Kind and
 * target are fixed at construction and never change.
 */
package app.discovery

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import base.FlingDecay
import base.ResultBridge
import base.SignalCallback
import codec.CodecInfo
import codec.CodecSupport
import codec.Sink
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.gms.tasks.OnSuccessListener
import com.valsafen.android.internal.util.ResultCallback
import contentinfo.ContentBuilder
import contentinfo.ContentDispatch
import contentinfo.ContentPayload
import contentinfo.LegacyContentBuilder
import credentials.CredentialCallback
import download.DownloadJob
import events.EventSource
import guard.Matcher
import holder.ContentHolder
import hooks.ActionCallback
import hooks.TripleCallback
import input.InputContent
import lazyinit.LazyProvider
import metrics.DropReason
import metrics.MetricsReport
import model.MetricsBuilder
import progress.ValueCallback
import query.QueryFunction
import readers.DroppedEventsReader
import seek.Source
import seek.StreamInfo
import store.EventStore
import supply.Listener
import supply.Resource
import transport.TransportTarget
import upload.MetricsUploader
import upload.SchedulerInitializer
import util.MathUtil
import widget.ReceivingView
import androidx.media3.common.n
import androidx.credentials.playservices.controllers.g
import androidx.credentials.playservices.controllers.f
import androidx.credentials.playservices.controllers.d
import androidx.credentials.playservices.controllers.l
import androidx.credentials.playservices.controllers.s
import androidx.credentials.playservices.controllers.c
import androidx.credentials.playservices.controllers.k
import androidx.credentials.playservices.controllers.p
import java.util.ArrayList
import java.util.HashMap

// Each instance serves one callback role, selected by kind.
class DispatchingCallback private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Sink, Matcher, ContentProgressProvider, OnSuccessListener<Any?>, ValueCallback, ResultCallback<Any?>, Listener, Source {

    /**
     * The argument order is swapped relative to the primary constructor, so here kind comes
     * second.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * update is not stored; the instance always gets kind 0 and keeps only the target.
     */
    constructor(target: FlingDecay, update: PlaybackStateUpdate) : this(0, target)

    /**
     * Always kind 14, with the callback as target.
     */
    constructor(callback: TripleCallback) : this(14, callback)

    /**
     * Scores 1 only when the codec's mime type equals the format's mime type or its alternative
     * mime type from CodecSupport, and the codec also supports the format's profile and bit depth;
     * any mismatch scores 0.
     */
    override fun score(candidate: Any?): Int {
        val codecInfo = candidate as CodecInfo
        val format = target as androidx.media3.common.p_2
        val mimeType = format.n
        val codecMimeType = codecInfo.mimeType
        return if ((codecMimeType == mimeType || codecMimeType == CodecSupport.alternativeMimeType(format)) &&
            codecInfo.supportsProfile(format, false) && codecInfo.supportsBitDepth(format)
        ) 1
        else 0
    }

    /**
     * Converts microseconds to a sample index by multiplying before dividing so sub-second
     * precision is kept, then clamps to the valid range; e.g. 2,000,000 us at 48000 Hz gives
     * 96000, and a value past the end becomes totalSamples - 1.
     */
    override fun timeUsToTarget(timeUs: Long): Long {
        val stream = target as StreamInfo
        return MathUtil.constrain(timeUs * stream.sampleRate / 1000000L, 0L, stream.totalSamples - 1L)
    }

    /**
     * Forwards cache progress to the job's listener and does nothing when no listener is set.
     */
    override fun onCacheProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        val job = target as DownloadJob
        if (job.listener == null) {
            return
        }
        // The percent is -1 when the total length is unknown (-1) or zero, so MathUtil.percent
        // never receives a zero total.
        val percent =
            if (requestLength != -1L && requestLength != 0L)
                MathUtil.percent(bytesCached, requestLength)
            else
                -1.0f
        val listener = job.listener
        listener.onProgress(requestLength, bytesCached, percent)
    }

    /**
     * Commits IME content to the target view. On API 25+ with flag bit 1 set, it first requests
     * read permission and returns false if that throws. The unwrapped content is then placed in
     * the extras under the INPUT_CONTENT_INFO key.
     */
    fun commitContent(holder: ContentHolder, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (holder.content as InputContent).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (holder.content as InputContent).unwrap() as Parcelable?
            if (bundle == null) {
                bundle = Bundle()
            } else {
                // Copies the caller's bundle instead of adding to it, so the caller's extras stay
                // unchanged.
                bundle = Bundle(bundle)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val inputContent = holder.content as InputContent
        // The clip carries the content's description and a single item for its content URI.
        val data = ClipData(inputContent.getDescription(), ClipData.Item(inputContent.contentUri()))

        val builder: ContentBuilder
        // On API 31+ a ContentHolder acts as the builder; older releases use the legacy builder,
        // which is given the same clip and source value 2 by setting its fields.
        if (sdkInt >= 31) {
            builder = ContentHolder(data, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder(0)
            builder = legacyBuilder
            legacyBuilder.clip = data
            legacyBuilder.source = 2
        }

        builder.setLinkUri(inputContent.linkUri())
        builder.setExtras(bundle)
        val payload: ContentPayload = builder.build()

        // Returns true only when performReceiveContent returns null for the built payload.
        return ContentDispatch.performReceiveContent(target as ReceivingView, payload) == null
    }

    /**
     * Treats target as a three-argument function and discards whatever it returns.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(
        source: EventSource?,
        first: String?,
        second: String?,
    ) {
        (target as Function3<EventSource?, String?, String?, Any?>).invoke(source, first, second)
    }

    /**
     * Kinds 2, 3 and 4 run database jobs on an event store, each inside its own transaction. Any
     * other kind treats target as a scheduler initializer.
     */
    override fun execute(): Any? {
        val captured = target
        when (kind) {
            // Reads every row of the dropped-events table and lets DroppedEventsReader fold the
            // rows into a MetricsReport, using the map and the builder set up above.
            2 -> {
                val store = captured as EventStore
                val defaultCount = MetricsReport.DEFAULT_COUNT
                val builder = MetricsBuilder(2, false)
                builder.start = null
                builder.entries = ArrayList<Any?>()
                builder.totals = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                try {
                    val report = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        DroppedEventsReader(store, map, builder, 4),
                    ) as MetricsReport
                    // The transaction is marked successful only after the read finishes; if
                    // tryWithCursor throws, endTransaction in the finally block runs without it.
                    database.setTransactionSuccessful()
                    return report
                } finally {
                    database.endTransaction()
                }
            }
            // Drops events older than eventCleanUpAge. For example, a clock time of 10,000 ms and
            // an age of 3,000 ms give a cutoff of 7,000. Rows with timestamp_ms below 7,000 are
            // then counted per transport, recorded as dropped with MESSAGE_TOO_OLD, and deleted.
            3 -> {
                val store = captured as EventStore
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor =
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args,
                        )
                    // The count query and the delete share the same args array inside one
                    // transaction, so the recorded drop counts cover the same cutoff as the rows
                    // removed.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws.
                        cursor.close()
                    }
                    val delete: Int = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    // Returns the number of deleted rows.
                    return delete
                } finally {
                    database.endTransaction()
                }
            }
            // Clears the dropped-event counters and stamps the last metrics upload time in one
            // transaction, so both changes are committed together or not at all.
            4 -> {
                val store = (captured as MetricsUploader).store as EventStore
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Schedules each transport target returned by running QueryFunction(6) on the
                // store, always with arguments 1 and false.
                val initializer = captured as SchedulerInitializer
                @Suppress("UNCHECKED_CAST")
                for (transportTarget in (initializer.store as EventStore).runQuery(QueryFunction(6)) as Iterable<TransportTarget>) {
                    initializer.scheduler.schedule(transportTarget, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Calls create on the provider's delegate on every call, rather than caching the result here.
     */
    override fun get(): Resource {
        return (target as LazyProvider).delegate.create()
    }

    override fun getContentProgress(): VideoProgressUpdate {
        return com.valsafen.android.internal.ads.ima.i_2.a(target as com.valsafen.android.internal.ads.ima.i_2)
    }

    override fun onResult(result: Any?) {
        com.valsafen.android.internal.integration.c_2.a(target as ActionCallback, result as Void?)
    }

    /**
     * Hands the success result to a credential controller handler chosen by kind, casting target
     * to that handler's callback type. Any kind not listed, including 14 and 0, reaches the last
     * branch, the digital-credential get handler.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> CredentialProviderCreateRestoreCredentialController.g(target as ResultBridge, result)
            11 -> CredentialProviderGetRestoreCredentialController.f(target as ResultBridge, result)
            12 -> SignalCredentialStateController.d(target as SignalCallback, result)
            18 -> CredentialProviderPlayServicesImpl.`$r8$lambda$J32sPMz85cxGkBJwfxnJCAq067Q`(
                target as androidx.credentials.playservices.a_2,
                result,
            )
            19 -> CredentialProviderPlayServicesImpl.`$r8$lambda$ghKlOJ2C3_eb2a7qz75wiFvx2qs`(
                target as androidx.credentials.playservices.b_2,
                result,
            )
            20 -> CredentialProviderPlayServicesImpl.`$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU`(
                target as androidx.credentials.playservices.d_2,
                result,
            )
            21 -> CredentialProviderBeginSignInController.l(target as CredentialCallback, result)
            22 -> CredentialProviderCreatePasswordController.d(target as CredentialCallback, result)
            23 -> CredentialProviderCreatePublicKeyCredentialController.s(target as CredentialCallback, result)
            24 -> CredentialProviderGetSignInIntentController.c(target as CredentialCallback, result)
            25 -> CreateDigitalCredentialController.k(target as CredentialCallback, result)
            26 -> CreatePasswordCredentialController.g(target as CredentialCallback, result)
            27 -> CreatePublicKeyCredentialController.p(target as ResultBridge, result)
            28 -> GetCredentialController.f(target as ResultBridge, result)
            else -> {
                CredentialProviderGetDigitalCredentialController.g(target as CredentialCallback, result)
            }
        }
    }
}
