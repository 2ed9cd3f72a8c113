/*
 * Four shared composable lambdas, each with its own integer key, wrap one SliderStepLambda variant
 * apiece and give slider slots content that emits nothing.
 */
package app.slider;

import lambdas.ComposableLambda;

public abstract class SliderLambdas {
    public static final ComposableLambda emptyContentOne = new ComposableLambda(-489887388, SliderStepLambda.INSTANCE, false);
    public static final ComposableLambda emptyContentTwo = new ComposableLambda(1629163587, SliderStepLambda.INSTANCE_3, false);
    public static final ComposableLambda emptyContentThree = new ComposableLambda(-546752734, SliderStepLambda.INSTANCE_1, false);
    public static final ComposableLambda emptyContentFour = new ComposableLambda(1572298241, SliderStepLambda.INSTANCE_2, false);
}
