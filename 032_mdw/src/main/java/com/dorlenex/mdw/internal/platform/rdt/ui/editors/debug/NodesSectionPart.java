/*
 * Builds the section of the debug editor that shows the debug hierarchy as a single-selection
 * tree. createPartControl must be called once the section is in a managed form. It creates the
 * tree, wires a content provider and a label provider, and makes the viewer the editor site's
 * selection provider. Both the roots and each node's children pass through the same filter. A node
 * is hidden only when it is a leaf and its adapter reports it ignorable. Labels and images come
 * from an adapter created per call by DebugNodeAdapterFactory.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The section of the debug hierarchy editor showing the tree of debug nodes (rules, scripts, text
 * templates, connectors called by the run). A leaf node whose adapter finds it ignorable is not
 * shown. The tree is the selection provider of the editor.
 */
class NodesSectionPart extends SectionPart {

	private final InternalDebugEditor editor;
	/**
	 * Null until createPartControl runs, so getTreeViewer returns null before then.
	 */
	private TreeViewer treeViewer;

	NodesSectionPart(InternalDebugEditor editor, Section section) {
		super(section);
		this.editor = editor;
	}

	void createPartControl() {
		Section section = getSection();
		// SINGLE means the editor's selection always holds at most one node.
		Tree tree = getManagedForm().getToolkit().createTree(section, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		section.setClient(tree);

		treeViewer = new TreeViewer(tree);
		treeViewer.setContentProvider(new NodesContentProvider());
		treeViewer.setLabelProvider(new NodesLabelProvider());
		// Other parts of the editor and the workbench see the selected debug node through this
		// provider.
		editor.getSite().setSelectionProvider(treeViewer);
	}

	TreeViewer getTreeViewer() {
		return treeViewer;
	}

	private static boolean isShown(DebugNode node) {
		// Inner nodes are always shown, even if ignorable. For a leaf the adapter decides. For
		// example, an ignorable leaf is dropped, but an ignorable node that has children stays.
		return !node.isLeaf() || !DebugNodeAdapterFactory.create(node).isIgnorable();
	}

	private static Object[] shown(List<DebugNode> nodes) {
		List<DebugNode> result = new ArrayList<DebugNode>();
		for (DebugNode node : nodes) {
			if (isShown(node)) {
				result.add(node);
			}
		}
		// A new array is built each time, so the viewer never holds the model's own lists.
		return result.toArray();
	}

	private static class NodesContentProvider implements ITreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof DebugHierarchy) {
				// Any input other than a hierarchy gives an empty tree rather than an error.
				return shown(((DebugHierarchy) inputElement).getRootNodes());
			}
			return new Object[0];
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof DebugNode) {
				return shown(((DebugNode) parentElement).getChildren());
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof DebugNode) {
				return ((DebugNode) element).getParent();
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// hasChildren uses the filtered children. A node whose children are all hidden leaves
			// still shows, but without an expand arrow.
			return getChildren(element).length != 0;
		}

		@Override
		public void dispose() {
			// nothing to release
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// the content is read from the input
		}
	}

	private static class NodesLabelProvider extends LabelProvider {

		@Override
		public String getText(Object element) {
			if (element instanceof DebugNode) {
				// A new adapter is created for each label and image request; none is cached here.
				return DebugNodeAdapterFactory.create((DebugNode) element).getLabel();
			}
			return super.getText(element);
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof DebugNode) {
				return DebugNodeAdapterFactory.create((DebugNode) element).getImage();
			}
			return super.getImage(element);
		}
	}
}
