/*
 * Coroutine body that starts background playback of the first playable item in the current menu.
 * When focused and the menu has items, it lazily filters the rows, flattens them into items and
 * picks the first suitable one. Unless the hub view model already has a play in flight, it then
 * marks one in flight, selects the item and hands the item's label, its mapped source and a
 * callback to the player controller. invoke creates a fresh copy and runs it without suspending.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import app.browse.ContentLabels;
import app.browse.PlatformMapper;
import app.content.ContentItem;
import app.menu.MenuState;
import app.playback2.PlaybackLambda;
import app.player.PlayerController;
import app.player.Dai;
import app.player.DaiItemSource;
import app.util.FunctionRef;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isFocused;
    public final HubViewModel $playerManager;
    public final PlayerController $backgroundPlayer;
    public final MutableState $mutablePlaying;

    public ScreenLoader(boolean z, HubViewModel channelListContext, PlayerController backgroundPlayerController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$isFocused = z;
        this.$playerManager = channelListContext;
        this.$backgroundPlayer = backgroundPlayerController;
        this.$mutablePlaying = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenLoader(this.$isFocused, this.$playerManager, this.$backgroundPlayer, this.$mutablePlaying, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenLoader screenLoader = (ScreenLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        screenLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unitValue = Unit.INSTANCE;
        // If the screen is not focused or the item list is empty, the run ends before any sequence
        // is built.
        if (!this.$isFocused || ((MenuState) this.$mutablePlaying.getValue()).items.isEmpty()) {
            return unitValue;
        }
        Sequence sequence = CollectionsKt.asSequence(((MenuState) this.$mutablePlaying.getValue()).items);
        FunctionRef rowFilter = new FunctionRef(4);
        // Filtering and flattening are lazy, so rows after the chosen item's row are never
        // expanded by the loop below.
        FilteringSequence filteringSequence = new FilteringSequence(sequence, true, rowFilter);
        FunctionRef rowItems = new FunctionRef(5);
        FlatteningSequence flatteningSequence = new FlatteningSequence(filteringSequence, rowItems, Sc.p_2.a);
        Sc.f_2 sequenceIterator = new Sc.f_2(flatteningSequence);
        ContentItem contentItem = null;
        // First item that is neither upcoming nor excluded and has a label or a DAI source
        while (sequenceIterator.hasNext()) {
            ContentItem candidate = (ContentItem) sequenceIterator.next();
            // Skipped items never reach labelOf or toNotification. For example, given upcoming A,
            // then B with a blank label and a non-Dai source, then C with a label, the loop picks
            // C.
            if (candidate.isUpcoming() || candidate.isRehab()) {
                continue;
            }
            String label = ContentLabels.labelOf(candidate);
            if ((label != null && !StringsKt.isBlank(label)) || PlatformMapper.INSTANCE.toNotification(candidate) instanceof Dai) {
                contentItem = candidate;
                break;
            }
        }
        ContentItem contentItem3 = contentItem;
        // With no match, nothing is selected or played and inFlight is left as it was.
        if (contentItem3 == null) {
            return unitValue;
        }
        String labelOf = ContentLabels.labelOf(contentItem3);
        // The label is the item's own stream URL; a missing one becomes empty, for a DAI stream.
        String str = labelOf == null ? "" : labelOf;
        // toNotification is called again here, on the chosen item, to get the source passed to
        // play.
        DaiItemSource content = PlatformMapper.INSTANCE.toNotification(contentItem3);
        HubViewModel channelListContext = this.$playerManager;
        // Guards against overlapping starts: inFlight is set true before select and play, so a
        // second run while it is still true returns here.
        if (channelListContext.inFlight) {
            return unitValue;
        }
        channelListContext.inFlight = true;
        channelListContext.select(contentItem3);
        PlayerController backgroundPlayerController = this.$backgroundPlayer;
        PlaybackLambda playbackLambda = new PlaybackLambda(channelListContext, 6);
        backgroundPlayerController.play(str, content, contentItem3, playbackLambda);
        return unitValue;
    }
}
