/*
 * Declares one callback that takes an action, a context and a continuation, and returns an Object.
 */
package app.actions2;

import D7.b_2;

import K0.g0_2;
import K0.j_2;

import rb.i_2;

public interface ActionHandler extends j_2 {
    Object handleAction(g0_2 action, b_2 context, i_2 continuation);
}
