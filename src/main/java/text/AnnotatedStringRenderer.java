/*
 * Renders a rich text by emitting one layout node per range and filling each node through that
 * range's callback, called with the range's substring. renderSpans runs inside a restart group. It
 * merges change bits supplied by the caller with its own checks and skips the body when neither
 * input changed. It then stores a RecomposeLambda holding the same arguments in the scope that
 * endRestartGroup returns.
 */
package text;

import lambdas.RecomposeLambda;

import layout.Alignment;

import runtime.ComposerCompanion;
import app.flow.ComposerHolder;
import runtime.ComposerImpl;
import app.flow.ComposerUpdater;
import app.flow.CompositionLocalMap;
import runtime.ScopeUpdate;

import collections.EmptyLists;
import compose.ComposeHelper;
import functions.ContentCallback;
import lang.ListPair;
import modifier.Modifier;
import modifier.ModifierFactory;
import node.ComposeUiNode;
import node.LayoutNodeSetters;
import node.NodeConstructor;
import uitext.RichRange;
import uitext.RichText;

import java.util.List;

public abstract class AnnotatedStringRenderer {
    public static final ListPair emptyPair = new ListPair(EmptyLists.INSTANCE, EmptyLists.INSTANCE);

    /**
     * In i, bits 6 describe richText and bits 48 describe list; when a pair is zero the composer
     * is asked, so an unchanged richText sets 2 and a changed one sets 4.
     */
    public static final void renderSpans(RichText richText, List list, ComposerHolder composerHolder, int i) {
        ComposerImpl composer = (ComposerImpl) composerHolder;
        composer.startRestartGroup(-1794596951);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(richText) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(list) ? 32 : 16;
        }
        // The second argument is false only when richText is marked unchanged (2), list is marked
        // unchanged (16) and bit 1 is clear, that is (i2 & 19) == 18; for example, i = 0 with both
        // inputs unchanged gives i2 = 18, and then the else branch can skip the group.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            int size = list.size();
            int i4 = 0;
            while (i4 < size) {
                RichRange richRange = (RichRange) list.get(i4);
                ContentCallback contentCallback = (ContentCallback) richRange.callback;
                // The measure policy is remembered once per slot, with the EMPTY sentinel marking
                // a first run, so later passes reuse the shared childrenMeasurer without writing
                // the slot again.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = LayoutMeasurePolicy.childrenMeasurer;
                    composer.updateRememberedValue(rememberedValue);
                }
                Alignment alignment = (Alignment) rememberedValue;
                ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier composed = ComposeHelper.modifierOf(composer, modifierFactory);
                ComposeUiNode.Constructor.getClass();
                NodeConstructor constructor = LayoutNodeSetters.constructor;
                composer.startReusableNode();
                // While inserting, a new node is built from the constructor; otherwise the node
                // already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // These setters run between starting and ending the node, so they apply to the
                // node just created or reused.
                ComposerUpdater.set(composer, alignment, LayoutNodeSetters.setMeasurePolicy);
                ComposerUpdater.set(composer, localMap, LayoutNodeSetters.setDensity);
                ComposerUpdater.setInt(composer, hashCode, LayoutNodeSetters.setCompositeKeyHash);
                ComposerUpdater.setBlock(composer, LayoutNodeSetters.setViewConfiguration);
                ComposerUpdater.set(composer, composed, LayoutNodeSetters.setModifier);
                // The callback receives only the text from richRange.start to richRange.end, the
                // composer, and 0 as its change flags.
                RichText sub = richText.subSequence(richRange.start, richRange.end);
                Integer valueOf = Integer.valueOf(0);
                contentCallback.invoke(sub.text, composer, valueOf);
                composer.endNode(true);
                i4++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        // endRestartGroup can return null, and then no recompose block is stored.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new RecomposeLambda(richText, list, i, 4);
        }
    }
}
