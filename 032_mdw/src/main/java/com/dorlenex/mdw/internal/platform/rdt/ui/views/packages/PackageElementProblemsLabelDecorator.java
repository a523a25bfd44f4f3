/*
 * Decorates package-tree labels with problem adornments and keeps them current. It registers with
 * JDT's problem marker manager on construction and unregisters on dispose. A TypeHolder takes the
 * largest flag of its children as returned by the viewer's content provider. On marker changes,
 * changed files in packages shown in the viewer are mapped to MDW package elements. The affected
 * elements, their type holders and their descendants then have their labels refreshed on the
 * display thread.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.packages;

import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.ui.navigator.TypeHolder;
import com.dorlenex.mdw.internal.platform.rdt.ui.navigator.DefaultTypeHolder;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemsLabelDecorator;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jdt.internal.ui.viewsupport.IProblemChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.PlatformUI;

class PackageElementProblemsLabelDecorator extends MDWProblemsLabelDecorator implements IProblemChangedListener {
	
	private final TreeViewer viewer;

	PackageElementProblemsLabelDecorator(TreeViewer viewer) {
		super();
		this.viewer= viewer;
		// Registering here means dispose must be called to remove the listener again.
		JavaPlugin.getDefault().getProblemMarkerManager().addListener(this);
	}

	@Override
	public void dispose() {
		super.dispose();
		JavaPlugin.getDefault().getProblemMarkerManager().removeListener(this);
	}
	
	@Override
	protected int computeAdornmentFlags(Object obj) {
		// Recurses through the content provider, so nested holders are handled. For example,
		// children with flags 0 and 2 give 2, and no children gives 0.
		if (obj instanceof TypeHolder) {
			int tick = 0;
			for (Object element : ((ITreeContentProvider)viewer.getContentProvider()).getChildren(obj)) {
				tick = Math.max(tick, computeAdornmentFlags(element));
			}
			return tick;
		}
		return super.computeAdornmentFlags(obj);
	}
	
	private MDWPackageElement getPackageElement(IResource resource) {
		if (resource instanceof IFile) {
			MDWElement element = RDTPlugin.getDefault().create((IFile) resource);
			if (element instanceof MDWPackageElement) {
				return (MDWPackageElement) element;
			}
		}
		return null;
	}

	@Override
	public void problemsChanged(IResource[] changedResources, boolean isMarkerChange) {
		// Only marker changes can alter adornments, so other notifications are ignored.
		if (!isMarkerChange) {
			return;
		}
		// Holders are cached by type ID, so several changed files of one type in a batch share one
		// holder.
		Map<String, TypeHolder> types = null;
		Set<Object> changedElements= null;
		for (IResource changedResource : changedResources) {
			MDWPackageElement element = getPackageElement(changedResource);
			
			// skip elements whose package fragment is not shown in the viewer
			if (element != null && viewer.testFindItem(element.getPackageFragment().getJavaFragment()) != null) {
				try {
					if (element instanceof InternalScriptContainer) {
						InternalScriptContainer container = (InternalScriptContainer) element;
						String ID = container.getTypeID();
						if (types == null) {
							types = new HashMap<String, TypeHolder>();
						}
						TypeHolder type = types.get(ID); 
						if (type == null) {
							type = DefaultTypeHolder.create(container);
							if (type != null) {
								types.put(ID, type);
							}
						}
						if (type != null) {
							if (changedElements == null) {
								changedElements= new HashSet<Object>();
							}
							// Both the holder and its scripts are refreshed, because the holder's
							// adornment is derived from its children.
							changedElements.add(type);
							changedElements.addAll(container.getScripts());
						}
					}
					else {
						if (changedElements == null) {
							changedElements= new HashSet<Object>();
						}
						changedElements.add(element);
						// Non-container elements refresh themselves and every descendant.
						addChildren(element, changedElements);
					}
				} catch (CoreException e) {
					// ignore
				}
			}
		}
		if (changedElements != null) {
			updateViewer(changedElements.toArray());
		}
	}
	
	/**
	 * Depth-first walk that adds each descendant; the cast assumes getChildren returns MDW
	 * elements.
	 */
	private void addChildren(MDWElement element, Set<Object> changedElements) throws CoreException {
		for (MDWElement child : (Collection<MDWElement>) element.getChildren()) {
			changedElements.add(child);
			addChildren(child, changedElements);
		}
	}
	
	private void updateViewer(final Object[] elements) {
		// The update runs later on the display thread, and the viewer control may be disposed by
		// then, which is why it is checked first.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (!viewer.getControl().isDisposed()) {
					// refresh labels only, without changing the tree structure
					viewer.update(elements, null);
				}
			}
		});
	}
}
