/*
 * Stores the arguments of a fuller text layout call and replays them on request. The fourteen
 * stored values include single-line mode, a font family resolver and two callbacks. invoke passes
 * them back together with the composer it receives.
 */
package text;

import kotlin.Unit;

import uitext.RichText;
import uitext.TextStyle;


import collections.EmptyMap;

import font.FontFamilyResolver;
import functions.SuspendAction;
import functions.ValueCallback;
import modifier.Modifier;
import app.flow.ComposerHolder;
import app.flow.ComposerUpdater;

public final class TextLayoutRestartLambda implements SuspendAction {
    public final Modifier modifier;
    public final RichText text;
    public final ValueCallback onTextChanged;
    public final boolean softWrap;
    public final EmptyMap spans;
    public final TextStyle style;
    public final int overflow;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final FontFamilyResolver fontFamilyResolver;
    public final ValueCallback onTextLayout;
    /**
     * invoke sets its lowest bit before passing it through updateChangedFlags.
     */
    public final int changed;
    /**
     * Also passes through updateChangedFlags, but without the extra bit; of the three replay
     * classes here, only this one adjusts a second flag value.
     */
    public final int changedDefaults;

    public TextLayoutRestartLambda(Modifier modifier, RichText richText, ValueCallback valueCallback, boolean softWrap, EmptyMap emptyMap, TextStyle textStyle, int i, boolean singleLine, int i2, int i3, FontFamilyResolver fontFamilyResolver, ValueCallback onTextLayout, int i4, int i5) {
        this.modifier = modifier;
        this.text = richText;
        this.onTextChanged = valueCallback;
        this.softWrap = softWrap;
        this.spans = emptyMap;
        this.style = textStyle;
        this.overflow = i;
        this.singleLine = singleLine;
        this.maxLines = i2;
        this.minLines = i3;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.changed = i4;
        this.changedDefaults = i5;
    }

    /**
     * obj must be a ComposerHolder and obj2 a non-null Integer, or the casts throw; the Integer's
     * value is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Arguments keep constructor order, except that the composer and the two flag values come
        // last.
        androidx.leanback.transition.d_2.g(this.modifier, this.text, this.onTextChanged, this.softWrap, this.spans, this.style, this.overflow, this.singleLine, this.maxLines, this.minLines, this.fontFamilyResolver, this.onTextLayout, (ComposerHolder) obj, ComposerUpdater.updateChangedFlags(this.changed | 1), ComposerUpdater.updateChangedFlags(this.changedDefaults));
        return Unit.INSTANCE;
    }
}
