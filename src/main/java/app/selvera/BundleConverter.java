/*
 * Implements several single-method interfaces in one class, and the integer type given to the
 * constructor selects what apply, get and onResult do. apply converts between Bundle objects and
 * media3 values in both directions. When writing, it omits fields that are zero or null; when
 * reading, it turns absent keys back into those defaults. apply also builds display text from
 * label pairs. Some apply cases create nested converters: type 8 decodes each format bundle and
 * type 13 pulls one field from each track group. get returns a new empty map, list, set or deque
 * chosen by type, while accept, perform and check ignore the type.
 */
package app.selvera;

import adapter.ImplementationWrapper;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.media3.common.L_2;
import androidx.media3.common.Y_2;
import androidx.media3.common.b0_2;
import androidx.media3.common.f0_2;
import androidx.media3.common.g0_2;
import androidx.media3.exoplayer.source.d0_2;
import androidx.media3.exoplayer.source.s0_2;

import callbacks.Listener;

import collections.ArrayFrozenList;
import collections.FrozenCollection;
import collections.FrozenList;
import collections.HomeState;
import collections.ListTransforms;

import com.valsafen.android.internal.util.Condition;
import com.valsafen.android.internal.util.ResultCallback;

import construct.ObjectFactory;
import construct.OrderedMap;

import functions.Mapper;

import labels.LabelSettings;

import mediautil.BundleLists;
import mediautil.Operation;

import primitives.IntArrays;

import results.ResultHandler;

import text.DisplayText;

import tuples.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class BundleConverter implements Dispatcher, Mapper, Operation, Listener, Condition, ResultCallback, ResultHandler, ObjectFactory {
    /**
     * Fixed at construction and selects the branch in apply, get and onResult, so one instance
     * serves a single conversion.
     */
    public final int type;

    public BundleConverter(int type) {
        this.type = type;
    }

    /**
     * Ignores type: casts the argument and calls release on its b field.
     */
    @Override
    public void accept(Object obj) {
        ((d0_2) obj).b.release();
    }

    @Override
    public Object apply(Object obj) {
        // Each case casts obj to the type it expects, so a converter built with the wrong type
        // fails with ClassCastException. Any type without a case, including 0, reaches the default
        // label formatting.
        switch (this.type) {
        case 1: {
            BaseBundle bundle = (Bundle) obj;
            // The first string may be null, but a missing second string makes requireNonNull throw
            // NullPointerException.
            return new androidx.media3.common.r_2(bundle.getString(androidx.media3.common.r_2.c),
                    Objects.requireNonNull(bundle.getString(androidx.media3.common.r_2.d)));
        }
        case 2: {
            androidx.media3.common.r_2 label = (androidx.media3.common.r_2) obj;
            // Joins the two fields with a colon and space, so fields "en" and "English" give "en:
            // English".
            return label.a + ": " + label.b;
        }
        case 3: {
            Y_2 info = (Y_2) obj;
            BaseBundle bundle = new Bundle();
            int playbackType = info.a;
            // Zero values are omitted, so a bundle built from an all-zero object carries no keys
            // at all.
            if (playbackType != 0) {
                bundle.putInt(Y_2.d, playbackType);
            }
            int minVolume = info.b;
            if (minVolume != 0) {
                bundle.putInt(Y_2.e, minVolume);
            }
            int maxVolume = info.c;
            if (maxVolume != 0) {
                bundle.putInt(Y_2.f, maxVolume);
            }
            return bundle;
        }
        case 4: {
            androidx.media3.common.D_2 subtitle = (androidx.media3.common.D_2) obj;
            Bundle bundle = new Bundle();
            // The uri field is always written, unlike the fields below that are skipped when null
            // or zero; case 5 requires it to be present.
            bundle.putParcelable(androidx.media3.common.D_2.h, subtitle.a);
            String mimeType = subtitle.b;
            if (mimeType != null) {
                bundle.putString(androidx.media3.common.D_2.i, mimeType);
            }
            String language = subtitle.c;
            if (language != null) {
                bundle.putString(androidx.media3.common.D_2.j, language);
            }
            int selectionFlags = subtitle.d;
            if (selectionFlags != 0) {
                bundle.putInt(androidx.media3.common.D_2.k, selectionFlags);
            }
            int roleFlags = subtitle.e;
            if (roleFlags != 0) {
                bundle.putInt(androidx.media3.common.D_2.l, roleFlags);
            }
            String label = subtitle.f;
            if (label != null) {
                bundle.putString(androidx.media3.common.D_2.m, label);
            }
            String id = subtitle.g;
            if (id != null) {
                bundle.putString(androidx.media3.common.D_2.n, id);
            }
            return bundle;
        }
        case 5: {
            Bundle bundle = (Bundle) obj;
            // Case 5 reverses case 4: a missing URI throws, absent strings read as null and absent
            // flags as 0, matching exactly what case 4 omits.
            Uri uri = (Uri) bundle.getParcelable(androidx.media3.common.D_2.h);
            Objects.requireNonNull(uri);
            String mimeType = bundle.getString(androidx.media3.common.D_2.i);
            String language = bundle.getString(androidx.media3.common.D_2.j);
            int selectionFlags = bundle.getInt(androidx.media3.common.D_2.k, 0);
            int roleFlags = bundle.getInt(androidx.media3.common.D_2.l, 0);
            String label = bundle.getString(androidx.media3.common.D_2.m);
            String id = bundle.getString(androidx.media3.common.D_2.n);
            androidx.media3.common.C builder = new androidx.media3.common.C();
            builder.a = uri;
            builder.b = L_2.q(mimeType);
            builder.c = language;
            builder.d = selectionFlags;
            builder.e = roleFlags;
            builder.f = label;
            builder.g = id;
            return new androidx.media3.common.D_2(builder);
        }
        case 6: {
            Bundle bundle = (Bundle) obj;
            Bundle mediaItemBundle = bundle.getBundle(androidx.media3.common.d0_2.t);
            // An absent media item bundle yields the shared E_2.g instance instead of null.
            androidx.media3.common.E_2 mediaItem = mediaItemBundle != null ? androidx.media3.common.E_2.a(mediaItemBundle)
                    : androidx.media3.common.E_2.g;
            // Absent time and duration keys all default to the same large negative value, while
            // the position and index keys below default to 0.
            long presentationStartTimeMs = bundle.getLong(androidx.media3.common.d0_2.u, -9223372036854775807L);
            long windowStartTimeMs = bundle.getLong(androidx.media3.common.d0_2.v, -9223372036854775807L);
            long elapsedRealtimeEpochOffsetMs = bundle.getLong(androidx.media3.common.d0_2.w, -9223372036854775807L);
            boolean isSeekable = bundle.getBoolean(androidx.media3.common.d0_2.x, false);
            boolean isDynamic = bundle.getBoolean(androidx.media3.common.d0_2.y, false);
            Bundle liveConfigurationBundle = bundle.getBundle(androidx.media3.common.d0_2.z);
            androidx.media3.common.y_2 liveConfiguration = liveConfigurationBundle != null
                    ? androidx.media3.common.y_2.b(liveConfigurationBundle) : null;
            boolean isPlaceholder = bundle.getBoolean(androidx.media3.common.d0_2.A, false);
            long defaultPositionUs = bundle.getLong(androidx.media3.common.d0_2.B, 0L);
            long durationUs = bundle.getLong(androidx.media3.common.d0_2.C, -9223372036854775807L);
            int firstPeriodIndex = bundle.getInt(androidx.media3.common.d0_2.D, 0);
            int lastPeriodIndex = bundle.getInt(androidx.media3.common.d0_2.E, 0);
            long positionInFirstPeriodUs = bundle.getLong(androidx.media3.common.d0_2.F, 0L);
            androidx.media3.common.d0_2 window = new androidx.media3.common.d0_2();
            // Window fields are set in one call to b, with the fixed d0_2.r as first argument and
            // null as third; the placeholder flag is not a parameter of b, so it is assigned
            // afterwards.
            window.b(androidx.media3.common.d0_2.r, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                    elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs,
                    firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            window.k = isPlaceholder;
            return window;
        }
        case 7: {
            Bundle bundle = (Bundle) obj;
            int windowIndex = bundle.getInt(b0_2.h, 0);
            long durationUs = bundle.getLong(b0_2.i, -9223372036854775807L);
            long positionInWindowUs = bundle.getLong(b0_2.j, 0L);
            boolean isPlaceholder = bundle.getBoolean(b0_2.k, false);
            Bundle adStateBundle = bundle.getBundle(b0_2.l);
            androidx.media3.common.b_2 adState;
            // A missing ad-state bundle uses the shared b_2.f; a present one without an ad-group
            // list yields an empty group array rather than failing.
            if (adStateBundle != null) {
                ArrayList adGroupBundles = adStateBundle.getParcelableArrayList(androidx.media3.common.b_2.h);
                androidx.media3.common.a_2[] adGroups;
                if (adGroupBundles == null) {
                    adGroups = new androidx.media3.common.a_2[0];
                } else {
                    adGroups = new androidx.media3.common.a_2[adGroupBundles.size()];
                    for (int i = 0; i < adGroupBundles.size(); i++) {
                        // Each element is cast to Bundle and decoded in list order, so array
                        // positions match the stored order.
                        adGroups[i] = androidx.media3.common.a_2.a((Bundle) adGroupBundles.get(i));
                    }
                }
                long adResumePositionUs = adStateBundle.getLong(androidx.media3.common.b_2.i, 0L);
                long contentDurationUs = adStateBundle.getLong(androidx.media3.common.b_2.j, -9223372036854775807L);
                int removedAdGroupCount = adStateBundle.getInt(androidx.media3.common.b_2.k, 0);
                adState = new androidx.media3.common.b_2(adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
            } else {
                adState = androidx.media3.common.b_2.f;
            }
            b0_2 period = new b0_2();
            // The first two arguments passed to i are null; only values read from the bundle are
            // set.
            period.i(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
            return period;
        }
        case 8:
            // Delegates whole-bundle decoding to p_2.b; case 9 reaches this branch once per format
            // through a type-8 converter.
            return androidx.media3.common.p_2.b((Bundle) obj);
        case 9: {
            Bundle bundle = (Bundle) obj;
            Bundle trackGroupBundle = bundle.getBundle(g0_2.c);
            // The track group bundle and the int array below are both required; if either is
            // missing, NullPointerException is thrown.
            Objects.requireNonNull(trackGroupBundle);
            ArrayList formatBundles = trackGroupBundle.getParcelableArrayList(f0_2.f);
            FrozenCollection formats;
            // A missing format list gives a group with no formats rather than an error, and a
            // missing id becomes the empty string.
            if (formatBundles == null) {
                HomeState emptyState = FrozenList.EMPTY_STATE;
                formats = ArrayFrozenList.EMPTY;
            } else {
                formats = BundleLists.fromBundleList(new BundleConverter(8), formatBundles);
            }
            String id = trackGroupBundle.getString(f0_2.g, "");
            // toArray puts the decoded formats into a typed array for the f0_2 constructor.
            androidx.media3.common.p_2[] formatArray = (androidx.media3.common.p_2[]) formats.toArray(new androidx.media3.common.p_2[0]);
            f0_2 trackGroup = new f0_2(id, formatArray);
            int[] trackIndexArray = bundle.getIntArray(g0_2.d);
            Objects.requireNonNull(trackIndexArray);
            // IntArrays.asList turns the raw int array into a List for the g0_2 constructor.
            List trackIndices = IntArrays.asList(trackIndexArray);
            return new g0_2(trackGroup, trackIndices);
        }
        case 10:
            // Returns the simple class name of the wrapped implementation, for example "Foo" for a
            // class com.x.Foo.
            return ((ImplementationWrapper) obj).getUnderlyingImplementation().getClass().getSimpleName();
        case 11: {
            s0_2 trackGroups = ((androidx.media3.exoplayer.source.B_2) obj).getTrackGroups();
            // Maps each track group in the b field through a type-13 converter, which returns that
            // group's c field, and collects the results into a FrozenList.
            return FrozenList.copyOf(ListTransforms.transform(new BundleConverter(13), trackGroups.b));
        }
        case 13:
            return ((f0_2) obj).c;
        default: {
            // Builds label text from a prefix and value pair; a null value gives
            // LabelSettings.EMPTY_TEXT even when a prefix is present.
            Pair pair = (Pair) obj;
            CharSequence value = (CharSequence) pair.second;
            DisplayText result;
            if (value == null) {
                result = LabelSettings.EMPTY_TEXT;
            } else {
                CharSequence prefix = (CharSequence) pair.first;
                StringBuilder builder;
                if (prefix == null) {
                    int length = value.length();
                    builder = new StringBuilder(length);
                } else {
                    int length = value.length();
                    // Capacity covers the prefix, one space and the value: prefix "id" and value
                    // "abc/" give 2 + 4 + 1 = 7.
                    int capacity = prefix.length() + length + 1;
                    builder = new StringBuilder(capacity);
                    builder.append(prefix);
                    // The prefix is written in upper case, followed by a space.
                    for (int i = 0; i < builder.length(); i++) {
                        builder.setCharAt(i, Character.toUpperCase(builder.charAt(i)));
                    }
                    builder.append(' ');
                }
                // lastIndex is -1 for an empty value, and the lastIndex > 0 test below also leaves
                // a lone "/" unchanged. With trimming on, prefix "id" and value "abc/" give "ID
                // abc".
                int lastIndex = value.length() - 1;
                // Creates the shared settings instance on first use.
                if (LabelSettings.instance == null) {
                    LabelSettings.instance = new LabelSettings();
                }
                // A trailing slash is dropped when the settings ask for it.
                if (LabelSettings.instance.trimTrailingSlash && lastIndex > 0 && value.charAt(lastIndex) == '/') {
                    builder.append(value, 0, lastIndex);
                } else {
                    builder.append(value);
                }
                result = DisplayText.of(builder);
            }
            return result;
        }
        }
    }

    /**
     * Ignores both the request and the type and only calls update on the host.
     */
    @Override
    public void perform(ScrollHost host, ScrollRequest request) {
        host.update();
    }

    /**
     * Casts obj and returns the result of d_2.a; the type plays no part.
     */
    @Override
    public boolean check(Object obj) {
        return com.valsafen.android.internal.cache.model.collection.d_2.a((com.valsafen.android.internal.cache.model.b_2) obj);
    }

    /**
     * Types 19 to 28 select a new empty container. Type 19 gives an OrderedMap built with true,
     * and types 20 to 26 give LinkedHashMap, TreeMap, ConcurrentHashMap, ConcurrentSkipListMap,
     * ArrayList, LinkedHashSet and TreeSet in that order. Types 27, 28 and any type outside the
     * range return an ArrayDeque, so no type fails here.
     */
    public Object get() {
        int v = this.type;
        if(v >= 19 && v < 0x1D) {
            switch(v) {
            case 19: {
                return new OrderedMap(true);
            }
            case 20: {
                return new LinkedHashMap();
            }
            case 21: {
                return new TreeMap();
            }
            case 22: {
                return new ConcurrentHashMap();
            }
            case 23: {
                return new ConcurrentSkipListMap();
            }
            case 24: {
                return new ArrayList();
            }
            case 25: {
                return new LinkedHashSet();
            }
            case 26: {
                return new TreeSet();
            }
            default: {
                return new ArrayDeque();
            }
            }
        }
        return new ArrayDeque();
    }

    /**
     * Casts the argument to Void, so a non-null argument of another class throws; type 16 forwards
     * to a_2.a and every other type to m.b.
     */
    public void onResult(Object obj) {
        int v = this.type;
        Void result = (Void) obj;
        switch(v) {
        case 16: {
            com.valsafen.android.internal.player.a_2.a(result);
            return;
        }
        default: {
            com.valsafen.android.internal.player.media3.m.b(result);
            return;
        }
        }
    }
}
