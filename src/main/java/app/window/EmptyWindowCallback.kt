/*
 * Window.Callback that declines every call: dispatch and menu methods return false, factory
 * methods return null, and notifications do nothing. An instance can be set wherever a window
 * needs a callback but none of its own should act, because no event is consumed and no panel, menu
 * or action mode is created.
 */
package app.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * [Window.Callback] that handles no event and creates no panels or action modes.
 */
internal class EmptyWindowCallback : Window.Callback {
    /**
     * Returning false reports the key event as not handled.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = false

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean = false

    override fun dispatchTrackballEvent(ev: MotionEvent?): Boolean = false

    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean = false

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean = false

    /**
     * Null means no custom panel view is supplied.
     */
    override fun onCreatePanelView(featureId: Int): View? = null

    /**
     * False keeps the panel menu from being shown.
     */
    override fun onCreatePanelMenu(
        featureId: Int,
        menu: Menu,
    ): Boolean = false

    override fun onPreparePanel(
        featureId: Int,
        view: View?,
        menu: Menu,
    ): Boolean = false

    override fun onMenuOpened(
        featureId: Int,
        menu: Menu,
    ): Boolean = false

    override fun onMenuItemSelected(
        featureId: Int,
        item: MenuItem,
    ): Boolean = false

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) = Unit

    override fun onContentChanged() = Unit

    override fun onWindowFocusChanged(hasFocus: Boolean) = Unit

    override fun onAttachedToWindow() = Unit

    override fun onDetachedFromWindow() = Unit

    override fun onPanelClosed(
        featureId: Int,
        menu: Menu,
    ) = Unit

    /**
     * False reports that no search was started.
     */
    override fun onSearchRequested(): Boolean = false

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = false

    /**
     * Null means this callback starts no action mode of its own.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = null

    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback?,
        type: Int,
    ): ActionMode? = null

    override fun onActionModeStarted(mode: ActionMode?) = Unit

    override fun onActionModeFinished(mode: ActionMode?) = Unit
}
