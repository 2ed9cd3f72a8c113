package app.screen;

import k0.j_2;

import W.t_2;

import lb.C;

import app.controls.ControlsKt;

import zb.a_2;
import zb.k_2;

public final class ScreenContent implements zb.n_2 {
    public final j_2 $theme;
    public final DebugSettingsRepository $viewModel;
    public final a_2 $onNavigateToTypedLoader;
    public final a_2 $onNavigateToUntypedLoader;
    public final a_2 $onNavigateToPages;
    public final k_2 $onModeChange;
    public final a_2 $onNavigateToAdMobPrefetch;
    public final k_2 $onChannelChange;
    public final a_2 $onNavigateToList;
    public final a_2 $onNavigateToLazyColumn;
    public final a_2 $onNavigateToContainer;
    public final a_2 $onNavigateToHomeScreen;
    public final k_2 $onNavigateToControls;
    public final a_2 $onSnackbar;
    public final a_2 $onNavigateToSlider;
    public final int $$dirty2;

    /**
     * Parameter order differs from field order, so check the names when editing. The dirty
     * argument is not stored.
     */
    public ScreenContent(j_2 theme, DebugSettingsRepository state,
                  k_2 onModeChange, a_2 onNavigateToUntypedLoader,
                  a_2 onNavigateToTypedLoader, k_2
                          onNavigateToControls, a_2 onSnackbar, k_2
                          onChannelChange, a_2 onNavigateToSlider, a_2 onNavigateToAdMobPrefetch,
                  a_2 onNavigateToPages, a_2 onNavigateToHomeScreen, a_2 onNavigateToList,
                  a_2 onNavigateToLazyColumn, a_2 onNavigateToContainer, int dirty,
                  int dirty1) {
        this.$theme = theme;
        this.$viewModel = state;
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
        final W.n_2 composerHolder = (W.n_2) input;
        ((Integer) flags).intValue();
        // The first flag set is fixed at 1. Only the second comes from dirty1.
        int changed = t_2.H(1);
        int changed1 = t_2.H(this.$$dirty2);
        // Arguments must stay in the order that Controls declares.
        ControlsKt.Controls(this.$theme, this.$viewModel, this.$onModeChange, this.$onNavigateToUntypedLoader, this.$onNavigateToTypedLoader, this.$onNavigateToControls, this.$onSnackbar, this.$onChannelChange, this.$onNavigateToSlider, this.$onNavigateToAdMobPrefetch, this.$onNavigateToPages, this.$onNavigateToHomeScreen, this.$onNavigateToList, this.$onNavigateToLazyColumn, this.$onNavigateToContainer, composerHolder, changed, changed1);
        return C.a;
    }
}
