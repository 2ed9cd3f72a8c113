// Gson's JsonObject under another obfuscated name (the served type itself).
package com.google.gson

typealias v_2 = JsonObject
