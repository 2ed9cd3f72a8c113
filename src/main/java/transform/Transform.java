/*
 * Generic one-method interface that maps a value of type X to a value of type Y.
 */
package transform;

public interface Transform<X, Y> {
    Y apply(X x);
}
