/*
 * Serves as one shared implementation for many small callback interfaces, from a DRM provider and
 * extractor factories to value transforms and observer notifications. kind is fixed at
 * construction and chooses the behaviour in apply, deliver, extensionConstructor and
 * createExtractors, while the other methods ignore it. An instance is meaningful only for the
 * interfaces its kind was chosen for, and apply casts its input to match, so a kind paired with
 * the wrong input fails with a ClassCastException.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.media.UnsupportedSchemeException
import android.util.Base64

import androidx.media3.exoplayer.source.TrackGroupArray

import collect.FrozenList
import collect.MappedLists
import container.ContainerExtractor
import convert.Converter
import extractor.Extractor
import extractor.ExtractorsFactory
import filter.FilterScanner
import filter.NameFilter
import filter.NameMatchers
import functions.Transform
import hls.SampleStreamWrapper
import mapping.Priorities
import mediautil.Consumer
import mediautil.MediaLog
import notify.Notification
import notify.Observer
import notify.Subject
import notify.TypeSelector
import preload.PreparingPeriod
import provider.Defaults
import provider.Provider
import records.Record
import runtime.TransportContexts
import scan.Scanners
import shared.FallbackDrm
import stream.StreamExtractor
import tasks.Operation
import track.TrackExtractor
import util.Strings
import work.Job

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService

/** Implements several small callbacks at once; [kind] selects the behaviour where they differ. */
class TypedAdapter(val kind: Int) :
    SessionReference,
    MediaDrmProvider,
    Transform,
    Converter,
    androidx.media3.exoplayer.trackselection.y_2,
    Consumer,
    FilterScanner,
    ExtractorsFactory,
    Operation,
    Job,
    Provider,
    Notification {

    /**
     * Hands o to the shared scanner with the filter's accept as the callback, so matching is
     * decided entirely by cls.
     */
    override fun scan(o: Any?, cls: NameFilter) {
        Scanners.scanner.invoke(o, cls::accept)
    }

    /**
     * After shutdown the executor takes no new tasks while already submitted ones still run; this
     * call does not wait for them.
     */
    override fun accept(o: Any?) {
        (o as ExecutorService).shutdown()
    }

    override fun acquireExoMediaDrm(uuid: UUID): MediaDrmApi {
        // Any Exception thrown while constructing FrameworkDrm, not only
        // UnsupportedSchemeException, ends in the log line and a FallbackDrm return instead of
        // reaching the caller.
        try {
            return FrameworkDrm(uuid)
        } catch (e: UnsupportedSchemeException) {
            UnsupportedDrmError(e)
        } catch (e: Exception) {
            UnsupportedDrmError(e)
        }
        MediaLog.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
        return FallbackDrm(4)
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            4 -> {
                val wrapper = o as SampleStreamWrapper
                // Track groups are read only after the wrapper is asserted prepared; each is
                // mapped through TypeSelector(13) into an immutable list.
                wrapper.assertPrepared()
                val trackGroups: TrackGroupArray = wrapper.trackGroups
                return FrozenList.copyOf(MappedLists.map(TypeSelector(13), trackGroups.trackGroups))
            }
            6 -> {
                // The join keeps only contexts referenced by at least one event, and distinct
                // collapses the repeats a context would get from several events. Column indexes 1
                // to 3 follow the select list: backend name, priority, extras.
                val cursor = (o as SQLiteDatabase)
                    .rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>(),
                    )
                val list: ArrayList<Any?>
                try {
                    list = ArrayList()
                    while (cursor.moveToNext()) {
                        val builder = TransportContexts.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = Priorities.fromValue(cursor.getInt(2))
                        val string = cursor.getString(3)
                        // Extras are stored as Base64 text; a null column stays null rather than
                        // becoming an empty array.
                        builder.extras = if (string == null) null else Base64.decode(string, 0)
                        list.add(builder.build())
                    }
                } finally {
                    // Closed in finally, so a failing row, for example bad Base64, does not leave
                    // the cursor open.
                    cursor.close()
                }
                return list
            }
            9 -> return (o as Record).key
            10 -> return (o as Record).value
            // Kinds 16 to 18 turn a null key or value into an empty string.
            16 -> return Strings.nullToEmpty((o as Map.Entry<*, *>).key as String?)
            17 -> return Strings.nullToEmpty((o as Map.Entry<*, *>).value as String?)
            // Locale.ROOT keeps lowercasing independent of the device locale, so TITLE becomes
            // title everywhere.
            18 -> return Strings.nullToEmpty((o as Map.Entry<*, *>).key as String?).lowercase(Locale.ROOT)
            19 -> {
                val entry = o as Map.Entry<*, *>
                val s1 = Strings.nullToEmpty(entry.value as String?)
                // A non-empty value is returned unchanged, so x stays x; only an empty or null
                // value is replaced by the request header prefix plus the normalized key. Kind 20
                // does the same with the response prefix.
                return if (s1.isEmpty()) "http.request.headers." + Strings.normalizeKey(entry.key as String?) else s1
            }
            20 -> {
                val entry = o as Map.Entry<*, *>
                val s1 = Strings.nullToEmpty(entry.value as String?)
                return if (s1.isEmpty()) "http.response.headers." + Strings.normalizeKey(entry.key as String?) else s1
            }
            else -> return NameMatchers.fromString(o as String)
        }
    }

    override fun deliver(observer: Observer, subject: Subject) {
        // Kinds 26 to 28 detach, attach or update; every other kind resets the observer.
        when (kind) {
            26 -> observer.detach(subject)
            27 -> observer.attach(subject)
            28 -> observer.update(subject)
            else -> observer.reset()
        }
    }

    /** Looks up the constructor of an optional decoder extension by reflection. */
    fun extensionConstructor(): Constructor<*>? {
        return when (kind) {
            // Kind 12 returns the FLAC extractor's int-argument constructor only when
            // FlacLibrary.isAvailable returns true, and null otherwise; every other kind returns
            // the MIDI extractor's no-argument constructor. If an extension class is absent,
            // Class.forName throws ClassNotFoundException to the caller.
            12 -> if (Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null) == true
            ) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else {
                null
            }
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java)
                .getConstructor()
        }
    }

    override fun cancel() {}

    override fun createExtractors(): Array<Extractor> {
        // Each call builds a new extractor inside a new array, so callers never share instances.
        return when (kind) {
            15 -> arrayOf<Extractor>(ContainerExtractor())
            23 -> arrayOf<Extractor>(StreamExtractor())
            else -> arrayOf<Extractor>(TrackExtractor())
        }
    }

    override fun get(): Defaults {
        // Returns the same shared instance for every kind.
        return Defaults.INSTANCE
    }

    override fun onTrackSelectionsInvalidated() {
        val parameters = PreparingPeriod.defaultSelectionParameters
    }

    override fun release() {}
}
