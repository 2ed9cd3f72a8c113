/*
 * Singleton sign-in step whose toString is "Otp". Any CodeStep equals any other, and all of them
 * share one fixed hash, so equals and hashCode stay consistent.
 */
package app.screen;

import app.model.SignInStep;

public final class CodeStep extends SignInStep {
    public static final CodeStep INSTANCE = new CodeStep();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeStep)) {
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
