package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.geometry.Dimension;

/**
 * Implemented by a parent figure to bound the size of its descendants, as used by
 * PreferredSizeUtils.
 */
public interface PreferredSizeProvider {
    /**
     * Returns the maximum size of the figure
     */
    Dimension getFigureMaximumSize();

    /**
     * Returns the minimum size of the figure
     */
    Dimension getFigureMinimumSize();

    /**
     * Returns the preferred ratio
     */
    float getFigurePreferredRatio();
}
