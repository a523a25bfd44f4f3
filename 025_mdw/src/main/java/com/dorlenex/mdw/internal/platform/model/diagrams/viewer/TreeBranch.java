/*
 * Lays out and paints one branch of a draw2d tree: a node figure plus a contents pane, shown only
 * while expanded, whose children are further branches. Sizes and positions are worked out as for a
 * top-down tree. They pass through the transposer of the tree's root, or this branch's own while
 * it has no root, so a left-to-right tree uses the same arithmetic. Rows line up across sibling
 * subtrees because getPreferredRowHeights collects the tallest node at each depth, and
 * setRowHeights hands those heights back down. Spacing also comes from the root and defaults to
 * 10.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureVisitor;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Orientable;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.geometry.Transposer;

/**
 * A tree node figure followed by the branches of its children. Children are laid out side by side
 * below the node, each row of the tree as high as its highest node; the root's transposer turns
 * this into a left-to-right tree. Lines join the node to its children while it is expanded. The
 * orientation is also handed to the orientable figures of the node, which place their toggle.
 */
class TreeBranch extends Figure {

    private final IFigure node;
    private final IFigure contentsPane;
    /**
     * False at first, so a new branch shows only its node.
     */
    private boolean expanded;
    /**
     * Row height given by setRowHeights; -1 means none, and getRowHeight then falls back to the
     * node's own height.
     */
    private int rowHeight = -1;
    /**
     * Used only while no root is found; setOrientation enables it for orientation 1.
     */
    private final Transposer transposer = new Transposer();

    /**
     * The contents pane starts hidden to match expanded being false. Callers must add only
     * TreeBranch figures to it, because setOrientation, getPreferredRowHeights, setRowHeights and
     * paintFigure cast its children to TreeBranch.
     */
    TreeBranch(IFigure node) {
        this.node = node;
        this.contentsPane = new Figure();
        this.contentsPane.setVisible(false);
        add(node);
        add(this.contentsPane);
    }

    IFigure getNode() {
        return this.node;
    }

    IFigure getContentsPane() {
        return this.contentsPane;
    }

    boolean isExpanded() {
        return this.expanded;
    }

    void setExpanded(boolean expanded) {
        // Setting the same value does nothing, which avoids a needless relayout.
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        // showsBranches changes with expanded, and with it the preferred size, hence the
        // revalidate.
        this.contentsPane.setVisible(expanded);
        revalidate();
        repaint();
    }

    /**
     * @return the root of the tree holding this branch, or null when it is not in a tree yet
     */
    TreeRoot getRoot() {
        // Walks up past non-branch figures, such as the contents pane between a branch and its
        // parent branch, to the nearest TreeBranch and asks it. The question thus climbs branch by
        // branch, and with no branch above the result is null.
        IFigure parent = getParent();
        while ((parent != null) && !(parent instanceof TreeBranch)) {
            parent = parent.getParent();
        }
        return (parent != null) ? ((TreeBranch) parent).getRoot() : null;
    }

    /**
     * @param orientation 1 for a left-to-right tree, 0 for a top-down tree. The root's value
     *            governs a branch once it is in a tree.
     */
    public void setOrientation(final int orientation) {
        // Sets this branch's own transposer even while a root's transposer governs, so it is right
        // whenever no root is found.
        this.transposer.setEnabled(orientation == 1);
        // the node's orientable figures place their expand toggle for this orientation
        new FigureVisitor() {
            @Override
            protected int accept(IFigure figure) {
                if (figure instanceof Orientable) {
                    ((Orientable) figure).setOrientation(orientation);
                    return PRUNE;
                }
                return CONTINUE;
            }
        }.visit(this.node);
        // Recurses into all child branches, collapsed or not, so children already carry the
        // orientation when they are shown later.
        for (Iterator<?> i = getBranches().iterator(); i.hasNext();) {
            ((TreeBranch) i.next()).setOrientation(orientation);
        }
    }

    private Transposer getTreeTransposer() {
        TreeRoot root = getRoot();
        // Looked up on each call rather than stored, so the current root always decides.
        return (root != null) ? root.getTransposer() : this.transposer;
    }

    private int getMajorSpacing() {
        TreeRoot root = getRoot();
        return (root != null) ? root.getMajorSpacing() : 10;
    }

    private int getMinorSpacing() {
        TreeRoot root = getRoot();
        return (root != null) ? root.getMinorSpacing() : 10;
    }

    private List<?> getBranches() {
        return this.contentsPane.getChildren();
    }

    private boolean showsBranches() {
        // An expanded branch with no children counts as collapsed for sizing, layout and lines.
        return this.expanded && !getBranches().isEmpty();
    }

    /**
     * @return for this branch and each level below it that is shown, the height of its highest
     *         node (in the untransposed direction)
     */
    int[] getPreferredRowHeights() {
        // Row 0 is this node's extent along the tree's depth. t.t swaps width and height when the
        // tree runs left to right.
        int[] result = new int[] { getTreeTransposer().t(this.node.getPreferredSize()).height };
        if (showsBranches()) {
            for (Iterator<?> i = getBranches().iterator(); i.hasNext();) {
                int[] childRows = ((TreeBranch) i.next()).getPreferredRowHeights();
                // The array grows when a child's subtree is deeper, and each deeper row keeps the
                // tallest value seen. For a node 20 high with children giving [30] and [25, 40],
                // the result goes from [20] to [20, 30] to [20, 30, 40].
                if (childRows.length + 1 > result.length) {
                    int[] larger = new int[childRows.length + 1];
                    System.arraycopy(result, 0, larger, 0, result.length);
                    result = larger;
                }
                for (int row = 0; row < childRows.length; row++) {
                    result[row + 1] = Math.max(result[row + 1], childRows[row]);
                }
            }
        }
        return result;
    }

    /**
     * Gives this branch the row height at offset, and its shown children the next ones.
     */
    void setRowHeights(int[] heights, int offset) {
        // An offset past the end gives -1, so that row falls back to the node's height. invalidate
        // runs only on a change, to avoid needless layouts.
        int height = (offset < heights.length) ? heights[offset] : -1;
        if (this.rowHeight != height) {
            this.rowHeight = height;
            invalidate();
        }
        // Collapsed children are skipped and keep their old height until they are shown and given
        // heights again.
        if (showsBranches()) {
            for (Iterator<?> i = getBranches().iterator(); i.hasNext();) {
                ((TreeBranch) i.next()).setRowHeights(heights, offset + 1);
            }
        }
    }

    private int getRowHeight(Dimension nodeSize) {
        // With rowHeight 30 and a node 20 high, the node's row takes 30 of depth, so nodes in one
        // row start their children at the same level.
        return Math.max(this.rowHeight, nodeSize.height);
    }

    /**
     * @return the size of the shown children side by side, untransposed
     */
    private Dimension getBranchesSize(Transposer t) {
        // Lays the children's preferred sizes in a row, with the minor spacing only between them,
        // and takes the deepest child as the depth. Widths 40 and 60 with spacing 10 give 110. It
        // reads the children even when collapsed, so callers check showsBranches first.
        Dimension size = new Dimension();
        for (Iterator<?> i = getBranches().iterator(); i.hasNext();) {
            Dimension child = t.t(((IFigure) i.next()).getPreferredSize());
            if (size.width > 0) {
                size.width += getMinorSpacing();
            }
            size.width += child.width;
            size.height = Math.max(size.height, child.height);
        }
        return size;
    }

    @Override
    public Dimension getPreferredSize(int wHint, int hHint) {
        Transposer t = getTreeTransposer();
        Dimension nodeSize = t.t(this.node.getPreferredSize());
        Dimension size = new Dimension(nodeSize.width, getRowHeight(nodeSize));
        if (showsBranches()) {
            Dimension branches = getBranchesSize(t);
            size.width = Math.max(size.width, branches.width);
            size.height += getMajorSpacing() + branches.height;
        }
        return t.t(size);
    }

    @Override
    protected void layout() {
        Transposer t = getTreeTransposer();
        Rectangle area = t.t(getBounds());
        Dimension nodeSize = t.t(this.node.getPreferredSize());
        // The node is centred across the branch width at the top of its row.
        this.node.setBounds(t.t(new Rectangle(area.x + (area.width - nodeSize.width) / 2, area.y, nodeSize.width, nodeSize.height)));

        // Children start one full row height plus the major spacing down, whatever the node's own
        // height, which keeps rows aligned. While collapsed, the pane is given an empty rectangle
        // at that spot.
        int y = area.y + getRowHeight(nodeSize) + getMajorSpacing();
        if (!showsBranches()) {
            this.contentsPane.setBounds(t.t(new Rectangle(area.x, y, 0, 0)));
            return;
        }
        Dimension branches = getBranchesSize(t);
        // Children are centred as a block and placed left to right at their preferred sizes, each
        // step advancing by the child's width plus the minor spacing.
        int x = area.x + (area.width - branches.width) / 2;
        this.contentsPane.setBounds(t.t(new Rectangle(x, y, branches.width, branches.height)));
        for (Iterator<?> i = getBranches().iterator(); i.hasNext();) {
            IFigure child = (IFigure) i.next();
            Dimension childSize = t.t(child.getPreferredSize());
            child.setBounds(t.t(new Rectangle(x, y, childSize.width, childSize.height)));
            x += childSize.width + getMinorSpacing();
        }
    }

    @Override
    protected void paintFigure(Graphics graphics) {
        super.paintFigure(graphics);
        if (!showsBranches()) {
            return;
        }
        Transposer t = getTreeTransposer();
        // Works untransposed and draws three kinds of line. A stem runs from the node's bottom
        // centre down to a bus half the major spacing above the contents pane, and a drop runs
        // from the bus to each child node's top centre. The bus spans from the leftmost to the
        // rightmost of these centres, the parent's included.
        Rectangle parentNode = t.t(this.node.getBounds());
        int parentX = parentNode.x + parentNode.width / 2;
        int busY = t.t(this.contentsPane.getBounds()).y - getMajorSpacing() / 2;
        int minX = parentX;
        int maxX = parentX;
        drawLine(graphics, t, parentX, parentNode.bottom(), parentX, busY);
        for (Iterator<?> i = getBranches().iterator(); i.hasNext();) {
            Rectangle childNode = t.t(((TreeBranch) i.next()).getNode().getBounds());
            int childX = childNode.x + childNode.width / 2;
            drawLine(graphics, t, childX, busY, childX, childNode.y);
            minX = Math.min(minX, childX);
            maxX = Math.max(maxX, childX);
        }
        drawLine(graphics, t, minX, busY, maxX, busY);
    }

    private static void drawLine(Graphics graphics, Transposer t, int x1, int y1, int x2, int y2) {
        // Transposes both end points, so the same lines serve both orientations.
        graphics.drawLine(t.t(new Point(x1, y1)), t.t(new Point(x2, y2)));
    }
}
