/*
 * Keeps a fixed original rich text next to a current one that starts equal to it and can be
 * replaced.
 */
package text;

import uitext.RichText;

public final class TextHolder {
    public final RichText original;
    public RichText current;

    public TextHolder(RichText original) {
        this.original = original;
        this.current = original;
    }
}
