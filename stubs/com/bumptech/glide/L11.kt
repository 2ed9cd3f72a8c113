// Stand-in for Glide's request manager under its obfuscated name (Glide, not served).
package com.bumptech.glide

class g_2
