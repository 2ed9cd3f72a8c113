/*
 * Pairs a RestoreState provider with a snapshot-backed integer state that starts at 0.
 */
package text;

import foundation.RestoreState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class TextCacheHolder {
    public final RestoreState provider;
    public final MutableIntState cache;

    public TextCacheHolder(RestoreState provider) {
        this.provider = provider;
        this.cache = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
