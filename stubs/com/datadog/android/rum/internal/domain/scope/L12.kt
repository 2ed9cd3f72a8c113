// Stand-in for the logging SDK's RUM view scope (library code, not served).
package com.datadog.android.rum.internal.domain.scope

/** A RUM scope: [z] its key. */
class p_2(@JvmField val z: Any?)
