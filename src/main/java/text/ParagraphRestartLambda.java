/*
 * Stores the arguments of a paragraph call and replays them on request. invoke takes a composer
 * and an Integer and passes back the stored text, modifier, style, layout callback, overflow,
 * wrapping and line limits. The flags go with them after adjustment.
 */
package text;

import kotlin.Unit;

import uitext.TextStyle;


import functions.SuspendAction;
import functions.ValueCallback;
import modifier.Modifier;
import app.flow.ComposerHolder;
import app.flow.ComposerUpdater;

public final class ParagraphRestartLambda implements SuspendAction {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final ValueCallback onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Stored as received; invoke sets its lowest bit before passing it through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed on as stored, unlike changed.
     */
    public final int defaultFlags;

    public ParagraphRestartLambda(String str, Modifier modifier, TextStyle textStyle, ValueCallback onTextLayout, int i, boolean softWrap, int i2, int i3, int i4, int i5) {
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = onTextLayout;
        this.overflow = i;
        this.softWrap = softWrap;
        this.maxLines = i2;
        this.minLines = i3;
        this.changed = i4;
        this.defaultFlags = i5;
    }

    /**
     * obj2 must be a non-null Integer, or the cast and getClass call throw; its value is not used
     * otherwise.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        androidx.leanback.transition.d_2.e(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, (ComposerHolder) obj, ComposerUpdater.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
