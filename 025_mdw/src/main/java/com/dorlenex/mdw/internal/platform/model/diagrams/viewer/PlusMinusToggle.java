/*
 * A draw2d Toggle that paints a boxed minus sign, adding a vertical stroke to make a plus while
 * its TreeBranch is collapsed. It keeps a reference to that branch so a change listener can find
 * which branch to expand or collapse when the toggle is clicked.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Toggle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * Specialized Toggle that extends {@link Toggle} drop-in replacement by allowing 
 * plus/minus sign drawing.
 */
class PlusMinusToggle extends Toggle {

    /**
     * Used both as the border inset and as the gap between the box edge and the ends of each
     * stroke.
     */
    static final int MARGIN_SIZE = 2;
    
    /**
     * Branch reference.
     */
    private final TreeBranch branch;

    /**
     * Constructor.
     * 
     * @param branch
     *            a TreeBranch
     */
    PlusMinusToggle(TreeBranch branch) {
        this.branch = branch;
        setBorder(new MarginBorder(MARGIN_SIZE));
    }

    /**
     * @see org.eclipse.draw2d.Toggle#paintFigure(org.eclipse.draw2d.Graphics)
     */
    protected void paintFigure(Graphics g) {
        super.paintFigure(g);
        Color foreground = g.getForegroundColor();
        g.setForegroundColor(ColorConstants.buttonDarkest);
        // The shared SINGLETON rectangle is overwritten on the next line, so its earlier contents
        // never matter.
        Rectangle r = Rectangle.SINGLETON;

        r.setBounds(getBounds().getCopy().crop(getInsets()));
        // Shrinks by one pixel so the drawn outline stays inside the cropped area; a 13x13 toggle
        // minus the 2-pixel margins gives 9x9, then 8x8.
        r.resize(-1, -1);
        g.drawRectangle(r);
        g.setForegroundColor(foreground);

        int xMid = r.x + r.width / 2;
        int yMid = r.y + r.height / 2;
        g.drawLine(r.x + MARGIN_SIZE, yMid, r.right() - MARGIN_SIZE, yMid);
        // The vertical stroke appears only while collapsed: plus means collapsed, minus means
        // expanded.
        if (!branch.isExpanded()) {
            g.drawLine(xMid, r.y + MARGIN_SIZE, xMid, r.bottom() - MARGIN_SIZE);
        }
    }

    /**
     * @return the associated branch
     */
    TreeBranch getBranch() {
        return branch;
    }
}
