// The sample MIME type of media3's Format under its obfuscated name (forwards to the stand-in's field).
package androidx.media3.common

val Format.n: String? get() = sampleMimeType
