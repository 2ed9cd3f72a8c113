/*
 * Declares the perform callback and shared constants: four TypedAdapter instances built with 26 to
 * 29, and a type-0 converter whose apply formats labels.
 */
package app.selvera;

import app.dispatch.TypedAdapter;

public interface Dispatcher {
    TypedAdapter FIRST_FACTORY = new TypedAdapter(26);
    TypedAdapter SECOND_FACTORY = new TypedAdapter(27);
    TypedAdapter THIRD_FACTORY = new TypedAdapter(28);
    TypedAdapter FOURTH_FACTORY = new TypedAdapter(29);
    BundleConverter DEFAULT_CONVERTER = new BundleConverter(0);

    void perform(ScrollHost host, ScrollRequest request);
}
