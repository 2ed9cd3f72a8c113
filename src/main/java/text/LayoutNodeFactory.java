/*
 * Creates timelines on request by wrapping its stored source in a new Timeline on every create
 * call.
 */
package text;

import graphics.Timeline;
import graphics.TimelineProvider;
import graphics.TimelineResult;
import graphics.TimelineSource;

import unit.Density;
import unit.LayoutDirection;

public final class LayoutNodeFactory implements TimelineProvider {
    public final TimelineSource node;

    public LayoutNodeFactory(TimelineSource timelineSource) {
        this.node = timelineSource;
    }

    /**
     * The size, layout direction and density arguments are ignored, so the result depends only on
     * the stored node.
     */
    @Override
    public final TimelineResult create(long j, LayoutDirection layoutDirection, Density density) {
        return new Timeline(this.node);
    }
}
