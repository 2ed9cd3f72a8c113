/*
 * Abstract base that joins c_2 with ProviderSource and adds no members.
 */
package app.provider;

import U3.c_2;

public abstract class CompositeProvider implements c_2, ProviderSource {
}
