/*
 * Declares one method that returns the c_2 this source exposes.
 */
package app.provider;

import U3.c_2;

public interface ProviderSource {
    c_2 provider();
}
