// Stand-in for the analytics SDK's Compose view-target locator (library code, not served): its target [a].
package com.amplitude.android.internal.locators

class ComposeViewTargetLocator(@JvmField val a: Any?)
