package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.adapter.ValueHolder;
import com.dorlenex.mdw.platform.model.diagrams.viewer.Draw2dFigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ExpandableFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureVisitor;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ChangeEvent;
import org.eclipse.draw2d.ChangeListener;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Implementation of "Viewer" pattern for Eclipse GEF's figures that provide tree
 * like display for its model elements.
 * 
 */
public abstract class AbstractFigureTreeViewer extends Draw2dFigureViewer {
    
    /**
     * Root of the tree structure so that it can be added to/removed from the
     * container.
     */
    private TreeRoot treeRoot;

    /**
     * Listens to toggle events and sets expanded states accordingly.
     * <p>
     * It is lazily instantiated when it is needed for the first time.
     */
    private ToggleListener toggleListener;
    
    /**
     * Shared by every toggle; it reacts only to "selected" changes fired by a PlusMinusToggle and
     * flips that toggle's branch.
     */
    private class ToggleListener implements ChangeListener {

        public void handleStateChanged(ChangeEvent event) {
            if (event.getSource() instanceof PlusMinusToggle && event.getPropertyName().equals("selected")) {
                TreeBranch branch = ((PlusMinusToggle) event.getSource()).getBranch();
                AbstractFigureTreeViewer.this.toggleExpandedState(branch);
            }
        }
    }
    
    /**
     * Create a new tree diagram viewer.
     * 
     * @param parent
     *            a Composite
     */
    public AbstractFigureTreeViewer(Composite parent) {
        // This constructor adds an empty placeholder root so getRootFigure is non-null before any
        // input; the two-argument constructor creates no root itself.
        this(parent, SWT.NONE);
        treeRoot = createRoot(new Figure());
        getContainerFigure().add(treeRoot);
    }

    /**
     * Create a new tree diagram viewer.
     * 
     * @param parent
     *            a Composite
     * @param style
     *            style for the FigureCanvas
     */
    public AbstractFigureTreeViewer(Composite parent, int style) {
        super(parent, style);
    }

    /**
     * By default, tree viewer is associated with an ITreeContentProvider only.
     * 
     * @see com.dorlenex.mdw.platform.model.diagrams.viewer.AbstractFigureViewer#assertContentProviderType(org.eclipse.jface.viewers.IContentProvider)
     */
    @Override
    protected void assertContentProviderType(IContentProvider provider) {
        Assert.isTrue(provider instanceof ITreeContentProvider);
    }

    /**
     * Return the children of the supplied parent by delegation to the content
     * provider, using the input element as the root.
     * 
     * @see com.dorlenex.mdw.platform.model.diagrams.viewer.AbstractFigureViewer#getRawChildren(java.lang.Object)
     */
    @Override
    protected Object[] getRawChildren(Object parent) {
        if (parent != null) {
            // The input element's children come from the superclass path; every other element goes
            // to ITreeContentProvider.getChildren, and a null result becomes an empty array.
            if (equals(parent, getRoot())) {
                return super.getRawChildren(parent);
            }
            ITreeContentProvider cp = (ITreeContentProvider) getContentProvider();
            if (cp != null) {
                Object[] result = cp.getChildren(parent);
                if (result != null) {
                    return result;
                }
            }
        }
        return new Object[0];
    }

    /**
     * @see com.dorlenex.mdw.platform.model.diagrams.viewer.AbstractFigureViewer#getRootFigure()
     */
    @Override
    public IFigure getRootFigure() {
        return treeRoot;
    }
    
    /**
     * As in the abstract case, the supplied element is used only as a testing
     * flag to ensure that a refresh really is required.
     * 
     * @param element
     *            model element to scan for
     * 
     * @see com.dorlenex.mdw.platform.model.diagrams.viewer.AbstractFigureViewer#internalRefresh(java.lang.Object)
     */
    @Override
    protected void internalRefresh(Object element) {
        // A null element rebuilds without keeping expansion; otherwise the expanded model elements
        // are recorded, the tree rebuilt, and those still present re-expanded.
        if (element == null) {
            internalRefreshRoot();
        } else {
            preserveExpansion(new Runnable() {
                public void run() {
                    internalRefreshRoot();
                }
            });
        }
    }

    /**
     * Rebuild the diagram from the data of the associated ITreeContentProvider.
     */
    private void internalRefreshRoot() {
        // The old root is kept until the new one exists so its orientation can be copied and it
        // can be removed from the container.
        TreeRoot oldRoot = treeRoot;
        treeRoot = null;
        if (getRoot() != null) {
            // Only accept exactly one figure representing the
            // node
            // itself
            IFigure[] figures = getFigureProvider().createFigures(getRoot()); 
            // If the root element yields zero or several figures, a blank root is used and no
            // children are built.
            if (figures.length == 1) {
                treeRoot = createRoot(figures[0]);
                // For a TreeRoot, configureFigure adds no toggle, so the root itself cannot be
                // collapsed by a click.
                configureFigure(figures[0], treeRoot);
                internalRefreshChildren(treeRoot, getRoot());
            }
        }
        if (treeRoot == null) {
            treeRoot = createRoot(new Figure());
        }
        if (oldRoot != null) {
            treeRoot.setOrientation(oldRoot.getOrientation());
        }
        if (oldRoot != null) {
            getContainerFigure().remove(oldRoot);
        }
        getContainerFigure().add(treeRoot);
        // Only the root is expanded after a rebuild; deeper levels are built lazily on expansion.
        expandToLevel(1);
    }

    /**
     * Rebuild the diagram at a particular location.
     * 
     * @param parentBranch
     *            the branch receiving the child branches
     * @param parent
     *            the model element whose children are displayed
     */
    private void internalRefreshChildren(TreeBranch parentBranch, Object parent) {
        // Builds one level only, with one branch per figure: an element with several figures gets
        // several branches, one with none gets no branch.
        Object[] children = getSortedChildren(parent);
        for (Object child : children) {
            IFigure[] childFigures = getFigureProvider().createFigures(child);
            for (IFigure childFigure : childFigures) {
                TreeBranch childBranch = new TreeBranch(childFigure);
                configureFigure(childFigure, childBranch);
                // treeRoot is already the new root here, so children take its orientation.
                childBranch.setOrientation(treeRoot.getOrientation());
                parentBranch.getContentsPane().add(childBranch);
            }
        }
    }

    /**
     * Configure the supplied figure by adding a PlusMinusToggle object along 
     * with a ToggleListener in order to facilitate expand/collapse operations
     * on each branch (provided it has children).
     * 
     * @param branch
     *            a TreeBranch
     */
    private void configureFigure(IFigure figure, final TreeBranch branch) {
        configureFigure(figure);
        if (!(branch instanceof TreeRoot)) {
            // Detect stops at the first ExpandableFigure, so only one toggle is attached per
            // branch.
            FigureVisitor.Detect visitor = new FigureVisitor.Detect(FigureVisitor.BREADTH_FIRST) {
                protected Object computeResult(IFigure current) {
                    if (current instanceof ExpandableFigure) {
                        // The 13x13 toggle size is set on every expandable figure, including those
                        // that get no toggle.
                        int toggleSize = 13;
                        Dimension toggleDimension = new Dimension(toggleSize, toggleSize);
                        ((ExpandableFigure) current).setTogglePreferredSize(toggleDimension);
                        // canHaveChildren queries the content and figure providers eagerly for
                        // each branch as it is built.
                        if (canHaveChildren(branch)) {
                            PlusMinusToggle toggle = new PlusMinusToggle(branch);
                            toggle.setMinimumSize(toggleDimension);
                            toggle.setPreferredSize(toggleDimension);                    
                            ((ExpandableFigure) current).setToggle(toggle);
                            if (toggleListener == null) {
                                toggleListener = new ToggleListener();
                            }
                            toggle.addChangeListener(toggleListener);
                        }
                        return current;
                    }
                    return null;
                }
            };
            visitor.detect(figure);
        }
    }
    
    /**
     * True only if at least one sorted child produces a non-null, non-empty figure array; children
     * with no figure do not count.
     */
    private boolean canHaveChildren(TreeBranch branch) {
        ModelFigure modelFigure = getFirstModelFigure(branch);
        if (modelFigure != null) {
            Object data = modelFigure.getData();
            if (data != null) {
                Object[] children = getSortedChildren(data);
                for (Object element : children) {
                    IFigure figures[] = getFigureProvider().createFigures(element);
                    if ((figures != null) && (figures.length != 0)) {
                        return true;
                    }
                }            
            }
        }
        return false;
    }

    /**
     * Create an instance of TreeRoot wrapping the supplied figure. It is
     * initialized with the default vertical orientation.
     * 
     * @return a TreeRoot
     */
    private TreeRoot createRoot(IFigure figure) {
        // 1 enables the TreeRoot transposer, giving vertical orientation.
        TreeRoot root = new TreeRoot(figure, this);
        // 1 is the vertical orientation
        root.setOrientation(1);
        return root;
    }

    @Override
    protected void handleFigureDoubleClick(ModelFigure figure) {
        // Starts at the parent and toggles the nearest enclosing TreeBranch; nothing happens if
        // there is none.
        IFigure current = figure.getParent();
        while (current != null) {
            if (current instanceof TreeBranch) {
                toggleExpandedState((TreeBranch) current);
                return;
            }
            current = current.getParent();
        }
    }
    
    /**
     * @param branch
     *            Figure to be expanded/collapsed
     * @return true if state is effectively changed
     */
    private boolean toggleExpandedState(final TreeBranch branch) {
        // Children are built on first expansion; if there are still none the state is left
        // unchanged and false is returned. Collapsing always succeeds.
        if (!branch.isExpanded()) {
            if (branch.getContentsPane().getChildren().isEmpty()) {
                ModelFigure figure = getFirstModelFigure(branch);
                if (figure != null) {
                    internalRefreshChildren(branch, figure.getData());
                }
            }            
            if (branch.getContentsPane().getChildren().isEmpty()) {
                // No children
                return false;
            }
        }
        branch.setExpanded(!branch.isExpanded());
        return true;
    }

    /**
     * Level 1 expands only the root, 2 also its children, and -1 has no limit.
     */
    public void expandToLevel(int level) {
        expandToLevel(level, treeRoot, new HashSet<Object>());
    }

    /**
     * markedDatas holds model data of the branches on the current path; a branch adding no new
     * data is not expanded, which ends recursion on cyclic models. Each child gets its own copy so
     * siblings do not share marks.
     */
    private void expandToLevel(int level, TreeBranch branch, Set<Object> markedDatas) {
        boolean expandChildren = false;
        if (addModelFigureDatas(branch.getNode(), markedDatas)) {
            if (branch.isExpanded() ) {
                expandChildren = true;
            } else {
                expandChildren = toggleExpandedState(branch);
            }
        } 
        if (expandChildren && ((level == -1) || (level > 1))) {
            for (Iterator<?> i = branch.getContentsPane().getChildren().iterator(); i.hasNext();) {
                // Assumes contents panes hold only TreeBranch figures.
                TreeBranch childBranch = (TreeBranch) i.next();
                int subLevel = level == -1 ? -1 : level -1;
                expandToLevel(subLevel, childBranch, new HashSet<Object>(markedDatas));
            }
        }
    }

    /**
     * @param branch
     *            branch to get the model element from
     * @return the first model element below the branch node, or null if there is none
     */
    private static ModelFigure getFirstModelFigure(TreeBranch branch) {
        FigureVisitor.Detect visitor = new FigureVisitor.Detect(FigureVisitor.BREADTH_FIRST) {
            protected Object computeResult(IFigure current) {
                if (current instanceof ModelFigure) {
                    return current;
                }
                return null;
            }
        };
        return (ModelFigure) visitor.detect(branch.getNode());
    }
    
    /**
     * @param rootFigure
     *            figure whose model figures are scanned
     * @param datas
     *            collection receiving the model figure data
     * @return true if one or more model figure is added, false otherwise
     */
    private static boolean addModelFigureDatas(IFigure rootFigure, final Collection<Object> datas) {
        // Null data and ValueHolder data are never collected, so a branch holding only these is
        // never expanded by expandToLevel.
        FigureVisitor visitor = new FigureVisitor() {
            
            @Override
            protected int accept(IFigure current) {
                if (current instanceof ModelFigure) {
                    Object data = ((ModelFigure) current).getData();
                    if ((data != null) && !(data instanceof ValueHolder)) {
                        datas.add(data);
                    }
                }
                return CONTINUE;
            }
        };
        // A size change shows that new data was added; data already in a Set leaves the size
        // unchanged.
        int initialSize = datas.size();
        visitor.visit(rootFigure);
        if (datas.size() != initialSize) {
            return true;
        }
        return false;
    }
        
    public boolean isHorizontalOrientation() {
        // 0 means horizontal; any other orientation reads as vertical.
        if (treeRoot.getOrientation() == 0) {
            return true;
        } 
        return false;
    }
    
    public void setHorizontalOrientation(boolean value) {
        treeRoot.setOrientation(value ? 0 : 1);        
    }
    
    /**
     * Run the specified operation after having stored expansion states.
     * 
     * @param runnable
     *            encapsulates an operation on this viewer
     */
    private void preserveExpansion(Runnable runnable) {
        // Expansion is keyed by model data, not figures, so it can be matched against the rebuilt
        // figures through equals and hashCode.
        Set<Object> expandedElements = new HashSet<Object>();
        if (treeRoot != null) {
            collectExpandedElements(treeRoot, expandedElements);
        }

        // perform the operation
        runnable.run();

        if (treeRoot != null && !expandedElements.isEmpty()) {
            restoreExpandedElements(treeRoot, expandedElements);
        }
    }

    /**
     * Record a set of nodes that are currently in the expanded state.
     * 
     * @param branch
     *            branch tree to search for
     * @param expandedElements
     *            list of expanded nodes
     */
    private void collectExpandedElements(TreeBranch branch, Set<Object> expandedElements) {
        // Descends only through expanded branches that have a model figure, so expanded
        // descendants under a collapsed branch are not recorded.
        if (branch.isExpanded()) {
            ModelFigure figure = getFirstModelFigure(branch);
            if (figure != null) {
                expandedElements.add(figure.getData());
                for (Iterator<?> i = branch.getContentsPane().getChildren().iterator(); i.hasNext();) {
                    TreeBranch childBranch = (TreeBranch) i.next();
                    collectExpandedElements(childBranch, expandedElements);
                }
            }
        }
    }

    /**
     * Maximize the number of expanded elements retained from an earlier set.
     * <p>
     * This is used when expansion state has been "forgotten" and you want to
     * restore those elements that still exist.
     * 
     * @param branch
     *            branch tree to search for
     * @param expandedElements
     *            list of expanded nodes
     */
    private void restoreExpandedElements(TreeBranch branch, Set<Object> expandedElements) {
        ModelFigure figure = getFirstModelFigure(branch);
        if (figure != null) {
	        // Removing each element restores it once and lets the loop stop when the set is empty;
	        // children are visited only below restored branches, after toggleExpandedState has
	        // built them.
	        if (expandedElements.remove(figure.getData())) {
                if (!branch.isExpanded()) {
                    toggleExpandedState(branch);
                }
	            for (Iterator<?> i = branch.getContentsPane().getChildren().iterator(); (!expandedElements.isEmpty()) && i.hasNext();) {
	                TreeBranch childBranch = (TreeBranch) i.next();
	                restoreExpandedElements(childBranch, expandedElements);
	            }
	        }
        }
    }
}
