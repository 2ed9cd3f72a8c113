/*
 * Two-value enum; ControlsVisibilityContinuation resets a controls state to BOTTOM_CONTROLS.
 */
package app.player;

public enum ControlsPosition {
    BOTTOM_CONTROLS,
    TOP_ICONS;

    ControlsPosition() {
    }
}
