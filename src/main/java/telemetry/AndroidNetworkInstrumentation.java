/*
 * Records which network instrumentation a client uses, as a Usage entry keyed by an integer type
 * code. The same code drives JSON output, text output and equality. Codes 1, 2 and 3 stand for
 * CRONET, OKHTTP and LEGACY_OKHTTP in both toJson and toString. For any other code, toJson throws
 * and toString prints "null".
 */
package telemetry;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import usage.Usage;
import util.AppComponent;

public final class AndroidNetworkInstrumentation extends Usage {
    public final int type;

    public AndroidNetworkInstrumentation(int type) {
        super();
        com.google.android.gms.internal.atv_ads_framework.a_2.o(type, "type");
        this.type = type;
    }

    /**
     * Builds an object with two properties; for example, type 2 gives
     * {"feature":"androidNetworkInstrumentation","type":"OKHTTP"}.
     */
    @Override
    public final JsonObject toJson() {
        String name;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feature", "androidNetworkInstrumentation");
        int i = this.type;
        if (i != 1) {
            if (i == 2) {
                name = "OKHTTP";
            } else if (i == 3) {
                name = "LEGACY_OKHTTP";
            } else {
                throw new NullPointerException();
            }
        } else {
            name = "CRONET";
        }
        jsonObject.add("type", new JsonPrimitive(name));
        return jsonObject;
    }

    /**
     * Two instances are equal exactly when their type codes match, so equal instances always
     * serialize the same way.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AndroidNetworkInstrumentation)) {
                return false;
            }
            if (this.type != ((AndroidNetworkInstrumentation) obj).type) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return AppComponent.hashCodeOf(this.type);
    }

    public final String toString() {
        String str;
        StringBuilder stringBuilder = new StringBuilder("AndroidNetworkInstrumentation(type=");
        int i = this.type;
        if (i != 1) {
            // Nested conditional: 2 gives OKHTTP, 3 gives LEGACY_OKHTTP and anything else the text
            // "null", so type 3 prints AndroidNetworkInstrumentation(type=LEGACY_OKHTTP).
            str = i != 2 ? i != 3 ? "null" : "LEGACY_OKHTTP" : "OKHTTP";
        } else {
            str = "CRONET";
        }
        stringBuilder.append(str).append(")");
        return stringBuilder.toString();
    }
}
