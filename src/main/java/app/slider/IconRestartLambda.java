/*
 * Re-invokes an icon composable with the arguments captured when it was created, choosing the
 * vector or the painter variant by kind. The source object is cast to VectorImage for kind 0 and
 * to ImagePainter otherwise. The description, modifier, tint and defaults are passed through
 * unchanged.
 */
package app.slider;

import kotlin.Unit;

import app.flow.ComposerHolder;
import app.flow.ComposerUpdater;
import functions.SuspendAction;
import modifiers.ModifierChain;
import painting.ImagePainter;
import vectors.VectorImage;

public final class IconRestartLambda implements SuspendAction {
    public final Object source;
    public final String contentDescription;
    public final ModifierChain modifier;
    public final long tint;
    public final int changed;
    public final int defaults;
    public final int kind;

    /**
     * The kind decides how source is cast later, so a mismatched source and kind fails with
     * ClassCastException when invoked.
     */
    public IconRestartLambda(Object source, String contentDescription, ModifierChain modifier, long tint, int changed, int defaults, int kind) {
        this.kind = kind;
        this.source = source;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.SuspendAction
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                ComposerHolder composerHolder = (ComposerHolder) composer;
                ((Number) changedFlags).intValue();
                // Bit 0 is set on the captured flags before they go through
                // ComposerUpdater.refreshFlags. The incoming flag argument only has its int value
                // read and plays no part in the call.
                int refreshed = ComposerUpdater.refreshFlags(this.changed | 1);
                VectorImage vectorImage = (VectorImage) this.source;
                IconComposables.showVector(vectorImage, this.contentDescription, this.modifier, this.tint, composerHolder, refreshed, this.defaults);
                return Unit.INSTANCE;
            default:
                ComposerHolder composerHolder2 = (ComposerHolder) composer;
                ((Number) changedFlags).intValue();
                int refreshed2 = ComposerUpdater.refreshFlags(this.changed | 1);
                ImagePainter imagePainter = (ImagePainter) this.source;
                IconComposables.showPainter(imagePainter, this.contentDescription, this.modifier, this.tint, composerHolder2, refreshed2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
