package text;

import foundation.RestoreState;

import app.flow.MutableIntState;

/**
 * Pairs a restore-state provider with an int state that starts at 0.
 */
public final class TextCacheHolder {
    public final RestoreState provider;
    public final MutableIntState cache;

    public TextCacheHolder(RestoreState provider) {
        this.provider = provider;
        this.cache = new MutableIntState(0);
    }
}
