/*
 * Checks how TreeRoot and TreeBranch lay out plain fixed-size figures, so no display is needed.
 * The helpers build a tree with a chosen orientation, expand its root, and give it bounds equal to
 * its preferred size before validating. The expected bounds then follow from the node sizes, a
 * spacing of 10 between siblings and between levels, and each parent centred over its children. A
 * separate test checks that a change of orientation reaches every Orientable figure inside the
 * nodes.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.platform.model.diagrams.viewer.PreferredSizeProvider;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Orientable;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.junit.jupiter.api.Test;

/**
 * Layout of the hierarchy diagram tree (no display needed: the nodes are plain figures).
 */
class TreeLayoutTest {

    /**
     * All node sizes used here lie between the 10 by 10 minimum and the 200 by 100 maximum, so
     * each node keeps its preferred size.
     */
    private static final PreferredSizeProvider SIZES = new PreferredSizeProvider() {
        public Dimension getFigureMaximumSize() {
            return new Dimension(200, 100);
        }

        public Dimension getFigureMinimumSize() {
            return new Dimension(10, 10);
        }

        public float getFigurePreferredRatio() {
            return 0f;
        }
    };

    /**
     * Records the last orientation it was given; -1 means it has never been told one. The
     * direction is ignored.
     */
    private static class OrientableFigure extends Figure implements Orientable {
        int orientation = -1;

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public void setDirection(int direction) {
        }
    }

    /**
     * A plain figure whose only role is its fixed preferred size.
     */
    private static IFigure node(int width, int height) {
        Figure f = new Figure();
        f.setPreferredSize(width, height);
        return f;
    }

    /**
     * The orientation is set before the children are added, and only the root is expanded. Any
     * deeper branch stays collapsed until a test expands it itself.
     */
    private static TreeRoot tree(int orientation, IFigure rootNode, TreeBranch... children) {
        TreeRoot root = new TreeRoot(rootNode, SIZES);
        root.setOrientation(orientation);
        for (TreeBranch child : children) {
            root.getContentsPane().add(child);
        }
        root.setExpanded(true);
        return root;
    }

    /**
     * Gives the root exactly its preferred size at the origin and then runs the layout. Every
     * expected rectangle assumes this origin.
     */
    private static void layout(TreeRoot root) {
        root.setBounds(new Rectangle(new Point(0, 0), root.getPreferredSize()));
        root.validate();
    }

    @Test
    void topDownTreeCentersTheParentAboveItsChildren() {
        TreeBranch a = new TreeBranch(node(40, 20));
        TreeBranch b = new TreeBranch(node(60, 30));
        TreeRoot root = tree(0, node(50, 20), a, b);
        layout(root);

        // children side by side (minor spacing 10), one row below the root (major spacing 10)
        assertEquals(new Dimension(110, 60), root.getSize());
        assertEquals(new Rectangle(30, 0, 50, 20), root.getNode().getBounds());
        // rows are as high as their highest node: a (20 high) sits in a 30 high row
        assertArrayEquals(new int[] { 20, 30 }, root.getPreferredRowHeights());
        // The children's row starts at y 20 + 10 = 30; b starts at x 40 + 10 = 50.
        assertEquals(new Rectangle(0, 30, 40, 20), a.getNode().getBounds());
        assertEquals(new Rectangle(50, 30, 60, 30), b.getNode().getBounds());
    }

    @Test
    void verticalOrientationListsChildrenDownwards() {
        TreeBranch a = new TreeBranch(node(40, 20));
        TreeBranch b = new TreeBranch(node(60, 30));
        TreeRoot root = tree(1, node(50, 20), a, b);
        assertEquals(1, root.getOrientation());
        layout(root);

        // depth now runs from left to right: the root column is 50 wide, then 10, then 60
        assertEquals(new Dimension(120, 60), root.getSize());
        assertEquals(new Rectangle(0, 20, 50, 20), root.getNode().getBounds());
        assertEquals(new Rectangle(60, 0, 40, 20), a.getNode().getBounds());
        assertEquals(new Rectangle(60, 30, 60, 30), b.getNode().getBounds());
    }

    @Test
    void collapsedBranchHidesItsChildren() {
        TreeBranch leaf = new TreeBranch(node(30, 30));
        TreeBranch a = new TreeBranch(node(40, 20));
        a.getContentsPane().add(leaf);
        TreeRoot root = tree(0, node(50, 20), a);
        layout(root);
        // Branch a is still collapsed, so its leaf is ignored: width is 50 and height is 20 + 10 +
        // 20 = 50.
        assertEquals(new Dimension(50, 50), root.getSize());
        assertTrue(!a.getContentsPane().isVisible());

        a.setExpanded(true);
        layout(root);
        // With a expanded, its 30-high leaf adds a third row: 50 + 10 + 30 = 90.
        assertEquals(new Dimension(50, 90), root.getSize());
        // a (40 wide) is centered under the root at x=5, its leaf centered under a
        assertEquals(new Rectangle(10, 60, 30, 30), leaf.getNode().getBounds());
        assertTrue(a.getContentsPane().isVisible());
        // The root is found by walking up from the leaf through a.
        assertEquals(root, leaf.getRoot());
    }

    @Test
    void orientationReachesTheOrientableFiguresOfEveryNode() {
        // an expandable figure places its toggle when it is told the orientation
        OrientableFigure childToggleOwner = new OrientableFigure();
        IFigure childNode = node(40, 20);
        childNode.add(childToggleOwner);
        TreeBranch child = new TreeBranch(childNode);
        // A branch passes its orientation straight on to an Orientable figure nested in its node,
        // even before the branch is in a tree.
        child.setOrientation(1);
        assertEquals(1, childToggleOwner.orientation);

        OrientableFigure rootToggleOwner = new OrientableFigure();
        TreeRoot root = tree(1, rootToggleOwner, child);
        assertEquals(1, rootToggleOwner.orientation);
        // Setting the orientation on the root reaches its own node's figure and also the figure
        // nested in the child, two levels down.
        root.setOrientation(0);
        assertEquals(0, root.getOrientation());
        assertEquals(0, rootToggleOwner.orientation);
        assertEquals(0, childToggleOwner.orientation);
    }
}
