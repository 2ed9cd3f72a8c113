/*
 * Singleton sign-in step whose toString is "Phone". Any PhoneStep equals any other, and all of
 * them share one fixed hash.
 */
package app.screen;

import app.model.SignInStep;

public final class PhoneStep extends SignInStep {
    public static final PhoneStep INSTANCE = new PhoneStep();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneStep)) {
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
