// Gson's JsonObject under its obfuscated name (the served type itself).
package com.google.gson

typealias s = JsonObject
