/*
 * Measures a rich text inside a nested mutable snapshot of the current snapshot, all within one
 * trace section. run makes the nested snapshot current, resolves the style for the layout
 * direction and runs a TextMeasurer. It then restores the previous snapshot. If measuring fails,
 * the nested snapshot is disposed without being applied. If measuring succeeds, the snapshot is
 * applied, the result is checked, and the snapshot is disposed.
 */
package text;

import uitext.RichText;
import uitext.TextMeasurer;
import uitext.TextStyle;
import uitext.TextStyleResolver;

import android.os.Trace;

import java.util.List;

import collections.EmptyLists;
import font.FontFamilyResolver;
import snapshot.MutableSnapshot;
import snapshot.Snapshot;
import snapshot.Snapshots;
import unit.Density;
import unit.LayoutDirection;

public final class BackgroundMeasureTask implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final List placeholders;
    public final RichText annotatedString;
    public final Density density;
    public final FontFamilyResolver fontFamilyResolver;

    public BackgroundMeasureTask(TextStyle style, LayoutDirection layoutDirection, List placeholders, RichText richText, Density density, FontFamilyResolver fontFamilyResolver) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.annotatedString = richText;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override
    public void run() {
        TextStyle textStyle = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        List list = this.placeholders;
        RichText richText = this.annotatedString;
        Density density = this.density;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Only a mutable current snapshot can give a nested mutable snapshot; a snapshot of
            // any other kind leads to the IllegalStateException below.
            Snapshot snapshot = Snapshots.currentSnapshot();
            MutableSnapshot mutableSnapshot = snapshot instanceof MutableSnapshot ? (MutableSnapshot) snapshot : null;
            MutableSnapshot mutableSnapshot2 = mutableSnapshot != null ? mutableSnapshot.takeNestedMutableSnapshot(null, null) : null;
            if (mutableSnapshot2 == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // makeCurrent returns the snapshot it replaced, and the finally block puts that
                // snapshot back even when measuring throws, so the earlier snapshot is never left
                // swapped out.
                Snapshot previous = mutableSnapshot2.makeCurrent();
                try {
                    TextStyle resolvedStyle = TextStyleResolver.resolveDefaults(textStyle, layoutDirection);
                    // A null placeholder list is treated as empty.
                    if (list == null) {
                        list = EmptyLists.INSTANCE;
                    }
                    // run does not keep the value from measure().
                    new TextMeasurer(richText, resolvedStyle, list, density, fontFamilyResolver).measure();
                } finally {
                    Snapshot.restore(previous);
                }
            } catch (Throwable th) {
                // The nested snapshot is discarded when measuring fails
                mutableSnapshot2.dispose();
                throw th;
            }
            // Applies the nested snapshot's changes, and check() throws if applying fails; dispose
            // runs either way.
            try {
                mutableSnapshot2.apply().check();
            } finally {
                mutableSnapshot2.dispose();
            }
            Trace.endSection();
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
    }
}
