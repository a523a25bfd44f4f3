package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;

/**
 * Helper methods to use in figures to compute the width and height hints of the
 * figure, based on the minimum and maximum sizes given by the parents of the figure.
 */
public final class PreferredSizeUtils {

    /**
     * Starts at the parent, so the figure itself never counts. Returns null when no ancestor
     * provides sizes.
     */
    private static PreferredSizeProvider getPreferredSizeProvider(IFigure figure) {
        // Walk up the parents to find the nearest preferred size provider.
        IFigure maxParent = figure.getParent();
        while (maxParent != null) {
            if (maxParent instanceof PreferredSizeProvider) {
                return (PreferredSizeProvider) maxParent;
            }
            maxParent = maxParent.getParent();
        }
        return null;
    }

    /**
     * Example with max width 200 and min width 50: a hint of -1 gives 200, 300 gives 200, 30 gives
     * 50, and 120 stays 120. Without a provider the hint is returned unchanged, even when
     * negative.
     */
    public static int getWidthHint(IFigure figure, int wHint) {
        PreferredSizeProvider preferredSizeProvider = getPreferredSizeProvider(figure);
        if (preferredSizeProvider != null) {
            Dimension max=preferredSizeProvider.getFigureMaximumSize();
            if (wHint <= 0 || wHint > max.width) {
                return max.width;
            }
            Dimension min=preferredSizeProvider.getFigureMinimumSize();
            if (wHint <= 0 || wHint < min.width) {
                return min.width;
            }
        }
        return wHint;
    }

    /**
     * Same rule as getWidthHint, applied to heights.
     */
    public static int getHeightHint(IFigure figure, int hHint) {
        PreferredSizeProvider preferredSizeProvider = getPreferredSizeProvider(figure);
        if (preferredSizeProvider != null) {
            Dimension max=preferredSizeProvider.getFigureMaximumSize();
            if (hHint <= 0 || hHint > max.height) {
                return max.height;
            }
            Dimension min=preferredSizeProvider.getFigureMinimumSize();
            if (hHint <= 0 || hHint < min.height) {
                return min.height;
            }
        }
        return hHint;
    }

    private PreferredSizeUtils() {
      // prevent instantiation
    }
}
