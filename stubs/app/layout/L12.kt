// Stand-ins for a renderer's layout node and view data (library code, not recovered here).
package app.layout

class LayoutNode
class ViewData
