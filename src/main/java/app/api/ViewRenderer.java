/*
 * Two-step view contract: createView builds a RenderTarget from ViewData, and render fills a
 * RenderTarget, such as one from createView, from a LayoutNode.
 */
package app.api;

import app.layout.LayoutNode;
import app.layout.ViewData;

import app.render.RenderTarget;

import kotlin.jvm.functions.Function3;

public interface ViewRenderer {
    RenderTarget createView(ViewData data);
    void render(RenderTarget view, LayoutNode data, Function3 host);
}
