package app.slider;

import kotlin.Unit;

import app.flow.ComposerHolder;
import app.flow.ComposerUpdater;
import functions.SuspendAction;
import modifiers.ModifierChain;
import painting.ImagePainter;
import vectors.VectorImage;

/**
 * Restart block for image content; the kind chooses vector or painter and casts the source to
 * match.
 */
public final class IconRestartLambda implements SuspendAction {
    public final Object source;
    public final String label;
    public final ModifierChain modifier;
    public final long seed;
    public final int flags;
    public final int changed;
    public final int kind;

    /**
     * flags is the changed mask to refresh, changed the defaults mask passed as it is.
     */
    public IconRestartLambda(Object source, String label, ModifierChain modifier, long seed, int flags, int changed, int kind) {
        this.kind = kind;
        this.source = source;
        this.label = label;
        this.modifier = modifier;
        this.seed = seed;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // functions.SuspendAction
    public final Object invoke(Object holder, Object updater) {
        switch (this.kind) {
            case 0:
                ComposerHolder composerHolder = (ComposerHolder) holder;
                ((Number) updater).intValue();
                // Bit 0 forces the replayed call to run rather than be skipped.
                int refreshed = ComposerUpdater.refreshFlags(this.flags | 1);
                VectorImage vectorImage = (VectorImage) this.source;
                IconComposables.showVector(vectorImage, this.label, this.modifier, this.seed, composerHolder, refreshed, this.changed);
                return Unit.INSTANCE;
            default:
                ComposerHolder composerHolder2 = (ComposerHolder) holder;
                ((Number) updater).intValue();
                int refreshed2 = ComposerUpdater.refreshFlags(this.flags | 1);
                ImagePainter imagePainter = (ImagePainter) this.source;
                IconComposables.showPainter(imagePainter, this.label, this.modifier, this.seed, composerHolder2, refreshed2, this.changed);
                return Unit.INSTANCE;
        }
    }
}
