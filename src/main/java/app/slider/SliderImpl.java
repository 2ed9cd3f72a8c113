/*
 * Builds and draws the slider track. track resolves default arguments, remembering a StopIndicator
 * and a default tick drawer, then passes everything to drawTrackCanvas with its flags shifted one
 * parameter along. drawTrackCanvas picks colours for the enabled state and sizes the track by
 * orientation. It also remembers a measurer and a TrackDrawer for CanvasBox.draw. drawTrack fills
 * one rounded rectangle through a single shared path buffer, and stateOf builds the track colours
 * once per ColorScheme and caches them.
 */
package app.slider;

import app.flow.Composer;
import app.flow.ComposerHolder;
import app.flow.ComposerSlots;
import app.flow.EmptySlot;
import app.flow.RestartScope;
import app.screen.StateMeasurer;
import canvas.CanvasBox;
import drawing.DrawModes;
import drawing.DrawTarget;
import functions.SuspendAction;
import functions.TripleAction;
import functions.ValueCallback;
import androidx.compose.ui.geometry.Rect;
import geometry.RoundedRect;
import gestures.Orientation;
import graphics.ColorMath;
import graphics.ColorValue;
import graphics.PathFactory;
import graphics.PathHolder;
import indicators.StopIndicator;
import measuring.LayoutModifiers;
import modifiers.EmptyModifier;
import modifiers.ModifierChain;
import sizing.SizeModifiers;
import tokens.SliderTokens;
import ui.compose.CommonUtils;

public final class SliderImpl {
    public static final SliderImpl INSTANCE = new SliderImpl();
    public static final float thumbWidth = SliderTokens.handleWidth;
    public static final float defaultThumbWidth = thumbWidth;
    /**
     * Every drawTrack call shares this one path buffer; each call fills it and rewinds it before
     * returning.
     */
    public static final PathHolder drawBuffer = PathFactory.create();

    /**
     * Reads the scheme from the current composition local and returns its cached or newly built
     * TrackColors.
     */
    public static TrackColors currentState(ComposerHolder composerHolder) {
        return stateOf((ColorScheme) ((Composer) composerHolder).consume(ColorSchemes.LOCAL_SCHEME));
    }

    public static void drawTrack(DrawTarget drawTarget, Orientation orientation, long offset, long size, long color, float startCorner, float endCorner) {
        // Each corner radius is packed with equal x and y halves.
        long startRadius = ((long) Float.floatToRawIntBits(startCorner) << 32) | (Float.floatToRawIntBits(startCorner) & 4294967295L);
        long endRadius = ((long) Float.floatToRawIntBits(endCorner) << 32) | (Float.floatToRawIntBits(endCorner) & 4294967295L);
        // Size holds the width float bits in the high 32 bits and the height in the low 32 bits.
        // They are repacked in the same layout and passed to unpackRect with the offset.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        long widthBits = Float.floatToRawIntBits(width);
        Rect bounds = CommonUtils.unpackRect(offset, (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32));
        // Vertical tracks give the start radius to the first two corner slots and the end radius
        // to the last two. Horizontal tracks give start to the first and fourth slots and end to
        // the second and third.
        RoundedRect rect = orientation == Orientation.Vertical ? new RoundedRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), startRadius, startRadius, endRadius, endRadius) : new RoundedRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), startRadius, endRadius, endRadius, startRadius);
        PathHolder.addRoundRect(drawBuffer, rect);
        drawTarget.fillPath(drawBuffer, color, DrawModes.FILL);
        // Rewinding empties the shared path; without it, the next call would fill this rectangle
        // again along with its own.
        drawBuffer.path.rewind();
    }

    public static TrackColors stateOf(ColorScheme colorScheme) {
        // The first call for a scheme builds the colours and stores them on the scheme. Later
        // calls return that instance without reading the tokens again.
        TrackColors cachedColors = colorScheme.cachedTrackColors;
        if (cachedColors != null) {
            return cachedColors;
        }
        // The disabled handle colour gets its opacity and is then composited onto the scheme's
        // surface, while the other disabled colours only get their opacity. The active and
        // inactive track tokens are each passed twice.
        TrackColors trackColors = new TrackColors(ColorSchemes.resolve(colorScheme, SliderTokens.handleColor), ColorSchemes.resolve(colorScheme, SliderTokens.activeTrackColor), ColorSchemes.resolve(colorScheme, SliderTokens.inactiveTrackColor), ColorSchemes.resolve(colorScheme, SliderTokens.inactiveTrackColor), ColorSchemes.resolve(colorScheme, SliderTokens.activeTrackColor), ColorMath.compositeOver(ColorValue.withAlpha(ColorSchemes.resolve(colorScheme, SliderTokens.disabledHandleColor), SliderTokens.disabledHandleOpacity), colorScheme.surface), ColorValue.withAlpha(ColorSchemes.resolve(colorScheme, SliderTokens.disabledActiveTrackColor), SliderTokens.disabledActiveTrackOpacity), ColorValue.withAlpha(ColorSchemes.resolve(colorScheme, SliderTokens.disabledInactiveTrackColor), SliderTokens.disabledInactiveTrackOpacity), ColorValue.withAlpha(ColorSchemes.resolve(colorScheme, SliderTokens.disabledInactiveTrackColor), SliderTokens.disabledInactiveTrackOpacity), ColorValue.withAlpha(ColorSchemes.resolve(colorScheme, SliderTokens.disabledActiveTrackColor), SliderTokens.disabledActiveTrackOpacity));
        colorScheme.cachedTrackColors = trackColors;
        return trackColors;
    }

    public final void track(SliderState sliderState, ModifierChain modifier, boolean enabled, TrackColors colors, SuspendAction stopIndicator, TripleAction tickDrawer, float gapSize, float cornerSize, ComposerHolder composerHolder, int changed, int defaults) {
        ModifierChain modifier2;
        SuspendAction stopIndicator2;
        TripleAction tickDrawer2;
        Composer composer = (Composer) composerHolder;
        // Each parameter has a flag slot above bit 0. For the modifier, with mask 48, the value 32
        // means changed, 16 means unchanged, and 48 is set when the modifier is defaulted.
        composer.startRestartGroup(49984771);
        // Collect the changed-state bits for every parameter.
        int i3 = (changed & 6) == 0 ? (composer.changedInstance(sliderState) ? 4 : 2) | changed : changed;
        // Bit 2 of defaults means the modifier was omitted; its slot is then filled with 48 and no
        // comparison is made.
        int i4 = defaults & 2;
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 48) == 0) {
                i3 |= composer.changedObject(modifier2) ? 32 : 16;
            }
        }
        if ((changed & 384) == 0) {
            i3 |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i3 |= composer.changedObject(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            stopIndicator2 = stopIndicator;
            // A defaulted stop indicator is marked 8192 without comparing the instance that was
            // passed in.
            i3 |= (defaults & 16) == 0 ? composer.changedInstance(stopIndicator2) ? 16384 : 8192 : 8192;
        } else {
            stopIndicator2 = stopIndicator;
        }
        // The constants 196608 and 12582912 fill the tick drawer and corner size slots without
        // comparing those arguments.
        int i5 = i3 | 196608;
        int i6 = defaults & 64;
        if (i6 != 0) {
            i5 |= 1769472;
        } else if ((changed & 1572864) == 0) {
            i5 |= composer.changedFloat(gapSize) ? 1048576 : 524288;
        }
        int i7 = i5 | 12582912;
        if ((changed & 100663296) == 0) {
            i7 |= composer.changedObject(this) ? 67108864 : 33554432;
        }
        // The body runs when bit 0 is set or when the masked flags differ from 38347922, which is
        // the sum of the unchanged pattern of all nine slots; otherwise the group is skipped.
        if (composer.shouldRun(i7 & 1, (38347923 & i7) != 38347922)) {
            composer.startDefaults();
            // Defaults are resolved when bit 0 is clear or when the composer is skipping defaults;
            // otherwise the caller's tick drawer is kept after skipToGroupEnd.
            if ((changed & 1) == 0 || composer.skippingDefaults()) {
                if (i4 != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                EmptySlot emptySlot = ComposerSlots.EMPTY;
                if ((defaults & 16) != 0) {
                    // The remembered indicator is rebuilt when the colours slot reports changed,
                    // when an undecided colours slot compares as changed, or when the enabled slot
                    // reports changed.
                    boolean indicatorInvalid = ((((i7 & 7168) ^ 3072) > 2048 && composer.changedObject(colors)) || (i7 & 3072) == 2048) | ((i7 & 896) == 256);
                    Object rememberedIndicator = composer.rememberedValue();
                    if (indicatorInvalid || rememberedIndicator == emptySlot) {
                        rememberedIndicator = new StopIndicator(colors, enabled);
                        composer.updateRememberedValue(rememberedIndicator);
                    }
                    stopIndicator2 = (SuspendAction) rememberedIndicator;
                    // -57345 is the complement of 57344 and clears the stop indicator's slot, so
                    // that slot no longer carries the caller's comparison.
                    i7 &= -57345;
                }
                // The tick drawer is remembered once as DefaultTickDrawer and reused on later
                // compositions.
                Object rememberedTick = composer.rememberedValue();
                if (rememberedTick == emptySlot) {
                    rememberedTick = DefaultTickDrawer.INSTANCE;
                    composer.updateRememberedValue(rememberedTick);
                }
                tickDrawer2 = (TripleAction) rememberedTick;
                gapSize = i6 != 0 ? SliderComposables.defaultGap : gapSize;
                cornerSize = SliderComposables.defaultCornerSize;
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    i7 &= -57345;
                }
                tickDrawer2 = tickDrawer;
            }
            composer.endDefaults();
            // Shifting by 3 moves each slot one parameter to the right, because drawTrackCanvas
            // takes an extra float at index 1. For example, the modifier's 32 here becomes 256,
            // which matches its mask 384 there.
            int i8 = i7 << 3;
            // 805306416 fills the slots of the NaN and false arguments. The second flags word
            // takes the receiver's slot, shifted down by 21, and a fixed 6 in its first slot.
            drawTrackCanvas(sliderState, modifier2, enabled, colors, stopIndicator2, tickDrawer2, gapSize, cornerSize, composer, (i7 & 14) | 805306416 | (i8 & 896) | (i8 & 7168) | (i8 & 57344) | (i8 & 458752) | (i8 & 3670016) | (i8 & 29360128) | (i8 & 234881024), ((i7 >> 21) & 112) | 6);
        } else {
            composer.skipToGroupEnd();
            tickDrawer2 = tickDrawer;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved values together with the caller's original
            // flags and kind 0.
            restartScope.updateBlock = new FloatPredicates(this, sliderState, modifier2, enabled, colors, stopIndicator2, tickDrawer2, gapSize, cornerSize, changed, defaults, 0);
        }
    }

    /**
     * Mirrors the flag handling in track, with ten slots in the first word and one in the second;
     * the Float.NaN and false arguments each have a slot of their own.
     */
    public final void drawTrackCanvas(SliderState sliderState, ModifierChain modifier, boolean enabled, TrackColors colors, SuspendAction stopIndicator, TripleAction tickDrawer, float gapSize, float cornerSize, ComposerHolder composerHolder, int changed, int changed1) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(133396521);
        int i3 = (changed & 6) == 0 ? (composer.changedInstance(sliderState) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            i3 |= composer.changedFloat(Float.NaN) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i3 |= composer.changedObject(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i3 |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i3 |= composer.changedObject(colors) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i3 |= composer.changedInstance(stopIndicator) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i3 |= composer.changedInstance(tickDrawer) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i3 |= composer.changedFloat(gapSize) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i3 |= composer.changedFloat(cornerSize) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i3 |= composer.changedBoolean(false) ? 536870912 : 268435456;
        }
        int i4 = (changed1 & 6) == 0 ? changed1 | (composer.changedBoolean(false) ? 4 : 2) : changed1;
        // The mask covers bit 0 and the low bit of all ten slots. The body is skipped only when
        // every slot reports unchanged and the first slot of the second word is 2.
        if (!composer.shouldRun(i3 & 1, (306783379 & i3) != 306783378 || (i4 & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // All four colours follow the enabled flag, so disabling switches the track and tick
            // colours together.
            long inactiveTrack = colors.trackColor(enabled, false);
            long activeTrack = colors.trackColor(enabled, true);
            long inactiveTick;
            if (enabled) {
                inactiveTick = colors.inactiveTickColor;
            } else {
                inactiveTick = colors.disabledInactiveTickColor;
            }
            long activeTick;
            if (enabled) {
                activeTick = colors.activeTickColor;
            } else {
                activeTick = colors.disabledActiveTickColor;
            }
            // Vertical tracks are trackHeight wide and fill the height; horizontal tracks fill the
            // width and are trackHeight tall.
            ModifierChain sizedModifier = sliderState.orientation == Orientation.Vertical ? SizeModifiers.width(modifier, SliderComposables.trackHeight).then(SizeModifiers.fillHeight) : SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), SliderComposables.trackHeight);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            int i5 = i3 & 112;
            // The measurer is rebuilt when the NaN slot reports changed or when the state instance
            // differs.
            boolean measureChanged = (i5 == 32) | composer.changedInstance(sliderState);
            Object rememberedMeasure = composer.rememberedValue();
            EmptySlot emptySlot = ComposerSlots.EMPTY;
            if (measureChanged || rememberedMeasure == emptySlot) {
                rememberedMeasure = new StateMeasurer(sliderState, 1);
                composer.updateRememberedValue(rememberedMeasure);
            }
            ModifierChain measuredModifier = sizedModifier.then(LayoutModifiers.layout(emptyModifier, (TripleAction) rememberedMeasure));
            // The drawer is rebuilt when any captured input changes: the state, the four colours,
            // the gap, the corner size, the indicator, the tick drawer or either false argument.
            boolean drawChanged = (i5 == 32) | composer.changedInstance(sliderState) | composer.changedLong(inactiveTrack) | composer.changedLong(activeTrack) | composer.changedLong(inactiveTick) | composer.changedLong(activeTick) | ((i3 & 29360128) == 8388608) | ((i3 & 234881024) == 67108864) | ((i3 & 458752) == 131072) | ((i3 & 3670016) == 1048576) | ((i3 & 1879048192) == 536870912) | ((i4 & 14) == 4);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == emptySlot) {
                TrackDrawer trackDrawer = new TrackDrawer(sliderState, inactiveTrack, activeTrack, inactiveTick, activeTick, gapSize, cornerSize, stopIndicator, tickDrawer);
                composer.updateRememberedValue(trackDrawer);
                rememberedDraw = trackDrawer;
            }
            CanvasBox.draw(measuredModifier, (ValueCallback) rememberedDraw, composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block is registered with kind 1, which is separate from the kind 0 used
            // by track.
            restartScope.updateBlock = new FloatPredicates(this, sliderState, modifier, enabled, colors, stopIndicator, tickDrawer, gapSize, cornerSize, changed, changed1, 1);
        }
    }
}
