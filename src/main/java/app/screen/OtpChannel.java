package app.screen;

import app.model.InternalLogger;

/**
 * Stateless singleton, so every instance is equal and shares one fixed hash.
 */
public final class OtpChannel extends InternalLogger {
    public static final OtpChannel INSTANCE = new OtpChannel();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpChannel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 966333175;
    }

    public String toString() {
        return "Otp";
    }
}
