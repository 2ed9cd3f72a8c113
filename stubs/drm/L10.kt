// media3's DRM event dispatcher and listener under these names (app.dispatch's stand-ins).
package drm

typealias DrmEventTarget = app.dispatch.DrmEventDispatcher
typealias DrmErrorListener = app.dispatch.DrmEventListener
