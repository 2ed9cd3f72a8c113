/*
 * Stores the arguments of an annotated-text call and replays them on request. It keeps the rich
 * text, modifier, style, change callback, overflow, wrapping, line limits and span map. invoke
 * passes them back with the composer and the updated flags.
 */
package text;

import kotlin.Unit;

import uitext.RichText;
import uitext.TextStyle;


import collections.EmptyMap;

import functions.SuspendAction;
import functions.ValueCallback;
import modifier.Modifier;
import app.flow.ComposerHolder;
import app.flow.ComposerUpdater;

public final class TextSpanRestartLambda implements SuspendAction {
    public final RichText text;
    public final Modifier modifier;
    public final TextStyle style;
    public final ValueCallback onTextChanged;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Typed as EmptyMap, so only that empty-map type can be stored here.
     */
    public final EmptyMap spans;
    public final int changed;

    public TextSpanRestartLambda(RichText richText, Modifier modifier, TextStyle textStyle, ValueCallback valueCallback, int i, boolean softWrap, int i2, int i3, EmptyMap emptyMap, int i4) {
        this.text = richText;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextChanged = valueCallback;
        this.overflow = i;
        this.softWrap = softWrap;
        this.maxLines = i2;
        this.minLines = i3;
        this.spans = emptyMap;
        this.changed = i4;
    }

    /**
     * obj must be a ComposerHolder and obj2 a non-null Integer, or the casts throw; only changed,
     * with its lowest bit set, goes through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        androidx.leanback.transition.d_2.b(this.text, this.modifier, this.style, this.onTextChanged, this.overflow, this.softWrap, this.maxLines, this.minLines, this.spans, (ComposerHolder) obj, ComposerUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
