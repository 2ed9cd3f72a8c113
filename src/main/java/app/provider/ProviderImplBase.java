/*
 * Abstract base that combines c_2 with ProviderSource and has no members of its own.
 */
package app.provider;

import U3.c_2;

public abstract class ProviderImplBase implements c_2, ProviderSource {
}
