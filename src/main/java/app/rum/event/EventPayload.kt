/*
 * Gathers the attributes of one event as independent mutable properties with no logic of its own.
 * Callers set whichever fields apply and read them back, and nothing ties one field to another.
 * The class is open, so it can be subclassed.
 */
package app.rum.event

import Uc.h_2
import app.shared.i_2
import java.util.LinkedHashMap

/** Mutable holder for the attributes of a single event. */
open class EventPayload {
    // ── Top-level identifiers ──
    var appId: String? = null
    var applicationName: String? = null
    var sessionId: String? = null

    // ── Nested context snapshots ──
    var deviceInfo: i_2? = null
    var networkInfo: h_2? = null

    // ── Numeric metrics ──
    var batteryLevel: Double? = null
    var memoryUsage: Double? = null
    var viewCount: Int? = null

    // ── View context ──
    var viewName: String? = null
    var viewUrl: String? = null

    // ── Action context ──
    var actionType: String? = null
    /**
     * Unlike every other property, this one has no null default: reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var eventType: String

    /**
     * These maps are star-projected, so readers get keys and values only as Any? and cannot insert
     * through these references. As LinkedHashMaps, they iterate in insertion order.
     */
    var customAttributes: LinkedHashMap<*, *>? = null
    var contextAttributes: LinkedHashMap<*, *>? = null
    var featureFlags: LinkedHashMap<*, *>? = null
    var tags: LinkedHashMap<*, *>? = null

    // ── User identity ──
    var userId: String? = null
    var userEmail: String? = null

    // ── Timing ──
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Nothing here derives duration from startTime and endTime, or checks that the three agree.
     */
    var duration: Long? = null

    // ── Resource context ──
    var resourceUrl: String? = null

    // ── Performance metrics ──
    var firstContentfulPaint: Double? = null
    var firstInputDelay: Double? = null

    // ── Error / crash context ──
    var errorMessage: String? = null
    var errorType: String? = null
    var errorStack: String? = null
    var crashSource: String? = null

    // ── Connectivity ──
    var connectivity: String? = null
    var carrierName: String? = null

    // ── OS / device context ──
    var osName: String? = null
    var osVersion: String? = null
    var deviceModel: String? = null
    var deviceBrand: String? = null
    var screenOrientation: String? = null

    // ── Application context ──
    var appVersion: String? = null
    var buildNumber: String? = null
    var environment: String? = null
    var serviceName: String? = null

    // ── Trace context ──
    var traceId: String? = null
    var spanId: String? = null
    var parentId: String? = null
}
