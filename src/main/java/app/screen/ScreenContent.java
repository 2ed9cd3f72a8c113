/*
 * Composable body that forwards a stored Modifier, the sign-in state and thirteen callbacks to
 * ControlsKt.Controls, using the Composer it is invoked with. Three of the callbacks
 * (onModeChange, onNavigateToControls and onChannelChange) are Function1 and the other ten are
 * Function0. The constructor only captures these values and invoke runs the Controls call, so the
 * class holds no state that changes.
 */
package app.screen;

import kotlin.Unit;

import W.t_2;


import app.controls.ControlsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContent implements Function2 {
    public final Modifier $modifier;
    public final PhoneSignInState $state;
    public final Function0 $onNavigateToTypedLoader;
    public final Function0 $onNavigateToUntypedLoader;
    public final Function0 $onNavigateToPages;
    public final Function1 $onModeChange;
    public final Function0 $onNavigateToAdMobPrefetch;
    public final Function1 $onChannelChange;
    public final Function0 $onNavigateToList;
    public final Function0 $onNavigateToLazyColumn;
    public final Function0 $onNavigateToContainer;
    public final Function0 $onNavigateToHomeScreen;
    public final Function1 $onNavigateToControls;
    public final Function0 $onSnackbar;
    public final Function0 $onNavigateToSlider;
    /**
     * Holds the constructor's dirty1 and becomes, through t_2.H, the last argument of the Controls
     * call.
     */
    public final int $$dirty2;

    /**
     * The parameter order matches the Controls argument order, not the field order. Since ten
     * parameters share the type Function0, swapping two of them still compiles but wires each
     * action to the wrong callback.
     */
    public ScreenContent(Modifier modifier, PhoneSignInState state,
                  Function1 onModeChange, Function0 onNavigateToUntypedLoader,
                  Function0 onNavigateToTypedLoader, Function1
                          onNavigateToControls, Function0 onSnackbar, Function1
                          onChannelChange, Function0 onNavigateToSlider, Function0 onNavigateToAdMobPrefetch,
                  Function0 onNavigateToPages, Function0 onNavigateToHomeScreen, Function0 onNavigateToList,
                  Function0 onNavigateToLazyColumn, Function0 onNavigateToContainer, int dirty,
                  int dirty1) {
        this.$modifier = modifier;
        this.$state = state;
        this.$onModeChange = onModeChange;
        this.$onChannelChange = onChannelChange;
        this.$onSnackbar = onSnackbar;
        this.$onNavigateToList = onNavigateToList;
        this.$onNavigateToContainer = onNavigateToContainer;
        this.$onNavigateToLazyColumn = onNavigateToLazyColumn;
        this.$onNavigateToUntypedLoader = onNavigateToUntypedLoader;
        this.$onNavigateToTypedLoader = onNavigateToTypedLoader;
        this.$onNavigateToControls = onNavigateToControls;
        this.$onNavigateToSlider = onNavigateToSlider;
        this.$onNavigateToAdMobPrefetch = onNavigateToAdMobPrefetch;
        this.$onNavigateToPages = onNavigateToPages;
        this.$onNavigateToHomeScreen = onNavigateToHomeScreen;
        this.$$dirty2 = dirty1;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        // invoke must receive a Composer and an Integer, or a cast throws ClassCastException; the
        // Integer's value is read but not used.
        final Composer composerHolder = (Composer) input;
        ((Integer) flags).intValue();
        // The first changed value always comes from t_2.H(1), whatever flags holds; the second
        // comes from the stored dirty1.
        int changed = t_2.H(1);
        int changed1 = t_2.H(this.$$dirty2);
        // Arguments follow the constructor's order exactly, with the composer and the two changed
        // values last.
        ControlsKt.Controls(this.$modifier, this.$state, this.$onModeChange, this.$onNavigateToUntypedLoader, this.$onNavigateToTypedLoader, this.$onNavigateToControls, this.$onSnackbar, this.$onChannelChange, this.$onNavigateToSlider, this.$onNavigateToAdMobPrefetch, this.$onNavigateToPages, this.$onNavigateToHomeScreen, this.$onNavigateToList, this.$onNavigateToLazyColumn, this.$onNavigateToContainer, composerHolder, changed, changed1);
        return Unit.INSTANCE;
    }
}
