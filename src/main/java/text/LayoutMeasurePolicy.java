/*
 * Measure policy with two modes fixed at construction and shared through the childrenMeasurer and
 * placeholderMeasurer singletons. Mode 0 measures every child and lays out at the full maximum
 * size. Any other mode measures nothing and uses the shared placeholder placement.
 */
package text;

import lambdas.ChildrenLambda;
import lambdas.PlaceholderLambda;

import layout.Alignment;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;

import java.util.ArrayList;
import java.util.List;

import collections.EmptyMap;

import unit.ConstraintsCompanion;

public final class LayoutMeasurePolicy implements Alignment {
    /**
     * AnnotatedStringRenderer remembers this instance as the measure policy of each span node.
     */
    public static final LayoutMeasurePolicy childrenMeasurer = new LayoutMeasurePolicy(0);
    public static final LayoutMeasurePolicy placeholderMeasurer = new LayoutMeasurePolicy(1);
    public static final PlaceholderLambda placeholderLayout = new PlaceholderLambda(1);
    public final int mode;

    public LayoutMeasurePolicy(int mode) {
        this.mode = mode;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, List measurables, long constraints) {
        switch (this.mode) {
            case 0:
                // Each child is measured with the same incoming constraints, in list order; an
                // empty list gives no placeables, and the layout still takes the maximum width and
                // height.
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((Measurable) measurables.get(i)).measure(constraints));
                }
                int maxWidth = ConstraintsCompanion.maxWidth(constraints);
                int maxHeight = ConstraintsCompanion.maxHeight(constraints);
                ChildrenLambda layout = new ChildrenLambda(placeables, 13);
                return measure.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, layout);
            default:
                // No child is measured here; the size comes only from the constraint bounds.
                int i2 = ConstraintsCompanion.maxWidth(constraints);
                int maxHeight2 = ConstraintsCompanion.maxHeight(constraints);
                PlaceholderLambda placeholderLambda = placeholderLayout;
                return measure.layout(i2, maxHeight2, EmptyMap.INSTANCE, placeholderLambda);

        }
    }
}
