/*
 * Extends the DXL content provider so that DXL files expand into their parsed structure, using the
 * project's index as an AST cache. hasChildren only reads the cache, while getChildren parses and
 * stores a missing AST. On the first input from a structured viewer, an updater is registered with
 * the index manager so that index changes refresh the viewer, and dispose unregisters it.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.navigator;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLContentProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTParser;
import com.dorlenex.mdw.internal.platform.doors.dxl.index.ProjectIndex;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * Enhance the content provider with event handlers to automatically update the viewer.
 */
@SuppressWarnings("restriction")
public class NavigatorContentProvider extends DXLContentProvider {

	private NavigatorUpdater updater;

	@Override
	public boolean hasChildren(Object element) {
		// Other elements, including files that are not DXL, fall to the inherited provider.
		if (isDXLFile(element)) {
			// get AST
			IFile file = (IFile) element;
			ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(file.getProject());
			AST ast = index.getAST(file);
			if (ast != null) {
				// A file whose AST has no nodes shows no expansion arrow.
				return !ast.getNodes().isEmpty();
			} else {
				// not parsed yet: assume children rather than parsing the file here
				return true;
			}
		} else {
			return super.hasChildren(element);
		}
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (isDXLFile(parentElement)) {
			// get AST
			IFile file = (IFile) parentElement;
			ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(file.getProject());
			AST ast = index.getAST(file);
			if (ast == null) {
				try {
					// The parsed AST is stored in the index so later hasChildren and getChildren
					// calls reuse it; a parse failure yields no children and stores nothing.
					ast = new ASTParser((IFile) parentElement).parse();
					index.add(file, ast);
				} catch (CoreException e) {
					return new Object[0];
				}
			}
			return getChildren(ast);
		} else {
			return super.getChildren(parentElement);
		}
	}

	private boolean isDXLFile(Object element) {
		if (element instanceof IFile) {
			if (EditorUtils.isDXLFile((IFile) element)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		super.inputChanged(viewer, oldInput, newInput);
		// Created only once, even if the input changes again, so one listener stays registered per
		// provider.
		if (this.updater == null) {
			if (viewer instanceof StructuredViewer) {
				this.updater = new NavigatorUpdater((StructuredViewer) viewer);
				DXLActivator.getDefault().getIndexManager().addIndexChangeListener(this.updater);
			}
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		if (this.updater != null) {
			DXLActivator.getDefault().getIndexManager().removeIndexChangeListener(this.updater);
		}
	}
}
