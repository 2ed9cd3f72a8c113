package app.api;

import app.layout.LayoutNode;
import app.layout.ViewData;

import app.render.RenderTarget;

import zb.o_2;

/**
 * Turns view data into a render target, then draws a layout node into that target for a host.
 */
public interface ViewRenderer {
    RenderTarget createView(ViewData data);
    void render(RenderTarget view, LayoutNode data, o_2 host);
}
