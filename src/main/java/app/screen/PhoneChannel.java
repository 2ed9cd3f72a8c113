package app.screen;

import app.model.InternalLogger;

/**
 * Stateless singleton, so every instance is equal and shares one fixed hash.
 */
public final class PhoneChannel extends InternalLogger {
    public static final PhoneChannel INSTANCE = new PhoneChannel();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneChannel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 933813818;
    }

    public String toString() {
        return "Phone";
    }
}
