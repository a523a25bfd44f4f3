package com.dorlenex.mdw.platform.model.diagrams.pages;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.IPage;

/**
 * A diagram part in a multi-diagram page.
 */
public abstract class DiagramPart implements IPage, IAdaptable {
	
	private final DiagramPartSite site;
	
	/**
	 * Creates a diagram part, enclosed in a multi-diagram page part.
	 * 
	 * @param site
	 *            the diagram part site of this diagram part
	 */
	public DiagramPart(DiagramPartSite site) {
		this.site = site;
	}
	
	/**
	 * Returns the diagram part site of this diagram part.
	 * 
	 * @return the diagram part site of this diagram part
	 */
	public final DiagramPartSite getPartSite() {
		return site;
	}	
	
	@Override
	public abstract void createControl(Composite parent);
	
	@Override
	public abstract Control getControl();
	
	@Override
	public void setFocus() {
		// A disposed control is skipped, since SWT throws when a disposed widget is used.
		if (getControl() != null && !getControl().isDisposed()) {
			getControl().setFocus();
		}
	}
	
	/**
	 * Returns the selection provider for the diagram part view.<br/>
	 * 
	 * @return the selection provider for the diagram part view
	 */
	public abstract ISelectionProvider getSelectionProvider();
	
	/**
	 * Sets the input for this diagram part.
	 */
	public abstract void setInput(Object input);
	
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// Parts provide no adapters unless a subclass overrides this.
		return null;
	}

}
