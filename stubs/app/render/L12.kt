// Stand-in for a renderer's target view (library code, not recovered here).
package app.render

class RenderTarget
