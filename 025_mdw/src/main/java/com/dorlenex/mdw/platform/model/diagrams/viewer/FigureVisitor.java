/*
 * Walks a draw2d figure tree from one or more starting figures. For each figure, the subclass's
 * accept decides whether to go into its children, skip them, or stop the whole walk. The order is
 * fixed when the visitor is built: breadth-first keeps a queue of pending figures, and depth-first
 * recurses through the children, using the terminated flag to unwind every level once a stop is
 * signalled. Two nested bases build on this: Detect stops at the first figure that gives a result
 * and returns it, and Select visits every figure and collects each non-null result.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.draw2d.IFigure;

public abstract class FigureVisitor {
    public static final int BREADTH_FIRST = 0;
    public static final int DEPTH_FIRST = 1;

    /**
     * The codes accept returns. PRUNE, and any value not listed, skip that figure's children but
     * go on with its siblings and the queue.
     */
    protected static final int CONTINUE = 0;
    protected static final int PRUNE = 1;
    protected static final int TERMINATE = 2;

    private final int searchType;

    /**
     * Set only by a depth-first TERMINATE and reset at the start of each depth-first walk. The
     * breadth-first walk returns directly and never reads it.
     */
    private boolean terminated;

    public FigureVisitor() {
        this(DEPTH_FIRST);
    }

    public FigureVisitor(int searchType) {
        this.searchType = searchType;
    }

    public void visit(IFigure root) {
        doVisit(Collections.singletonList(root));
    }

    public void visit(List<?> initialNodes) {
        doVisit(initialNodes);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void doVisit(List<?> initialNodes) {
        // A searchType other than the two public constants visits nothing.
        switch (this.searchType) {
        case BREADTH_FIRST:
            visitBreadth((List) initialNodes);
            break;
        case DEPTH_FIRST:
            terminated = false;
            visitDepth((List) initialNodes);
            break;
        }
    }

    private void visitBreadth(List initialNodes) {
        // The list is copied, so the caller's list is never changed. Figures come off the front in
        // FIFO order: the roots, then all their children, then the grandchildren.
        LinkedList nodes = new LinkedList(initialNodes);
        while (!nodes.isEmpty()) {
            IFigure figure = (IFigure) nodes.getFirst();
            nodes.removeFirst();
            int result = accept(figure);
            switch (result) {
            case CONTINUE: {
                // Children go to the back of the queue, so every figure already queued is visited
                // before them.
                nodes.addAll(figure.getChildren());
            }
            break;

            case TERMINATE: {
                return;
            }

            case PRUNE:
            default:
            }
        }
    }

    /**
     * A preorder walk: each figure is accepted before its children. With root A, children B and C,
     * and D under B, the order is A, B, D, C.
     */
    private void visitDepth(List initialNodes) {
        for (Iterator i = initialNodes.iterator(); i.hasNext();) {
            IFigure figure = (IFigure) i.next();
            int result = accept(figure);
            switch (result) {
            case CONTINUE: {
                visitDepth(figure.getChildren());
                // This check after each recursive return lets a TERMINATE deep in the tree also
                // end every enclosing loop.
                if (terminated) {
                    return;
                }
            }
            break;

            case TERMINATE: {
                terminated = true;
                return;
            }

            case PRUNE:
            default:
            }
        }
    }

    protected abstract int accept(IFigure figure);

    public static abstract class Detect extends FigureVisitor {
        /**
         * Holds the match found during the walk. It is cleared before detect returns, so the next
         * call starts from null.
         */
        private Object result;

        public Detect() {
            super();
        }

        public Detect(int searchType) {
            super(searchType);
        }

        /**
         * Returns null when no visited figure gave a result.
         */
        public Object detect(IFigure root) {
            visit(root);
            Object temp = result;
            result = null;
            return temp;
        }

        protected int accept(IFigure figure) {
            result = computeResult(figure);
            // The first non-null result ends the walk, so the returned object is the first match
            // in the chosen search order.
            return result != null ? TERMINATE : CONTINUE;
        }

        /**
         * Subclasses should implement this method to provide the object that is being detected.
         * @param figure
         * @return the object that is being detected (often the same as the figure) if it matches the detection criteria; <code>null</code> otherwise
         */
        protected abstract Object computeResult(IFigure figure);
    }

    public static abstract class Select extends FigureVisitor {
        /**
         * Replaced by a new list after each select, so a returned list is not changed by later
         * calls.
         */
        private List<Object> result = new ArrayList<Object>();

        public Select() {
            super();
        }

        public Select(int searchType) {
            super(searchType);
        }

        public List<Object> select(IFigure root) {
            visit(root);
            List<Object> temp = result;
            result = new ArrayList<Object>();
            return temp;
        }

        @Override
        protected int accept(IFigure figure) {
            Object value = computeResult(figure);
            if (value != null) {
                result.add(value);
            }
            // Always CONTINUE, so every reachable figure is checked, even after matches are found.
            return CONTINUE;
        }

        /**
         * Subclasses should implement this method to provide the object that is being selected.
         * @param figure
         * @return the object that is being selected (often the same as the figure) if it matches the selection criteria; <code>null</code> otherwise
         */
        protected abstract Object computeResult(IFigure figure);
    }
}
