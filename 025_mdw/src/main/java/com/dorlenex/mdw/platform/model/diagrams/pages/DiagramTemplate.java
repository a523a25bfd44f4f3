/*
 * Describes a diagram template: whether it applies to a selected object, its names and ids, and
 * factories for the content provider, figure provider and viewer filter handed out through a
 * DiagramPartSite.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Interface describing a diagram template definition.
 * 
 * @see com.dorlenex.mdw.internal.platform.model.diagrams.pages.UserDiagramTemplate
 */
public interface DiagramTemplate {

	public boolean isEnabled(Object object);
	
	/**
	 * Called from the DiagramPartSite constructor, before that site builds its model site.
	 */
	public void setProperties(DiagramPartSite site);
	
	public String getName();
	
	public String getID();
	
	public String getPageId();
	
	public IStructuredContentProvider createContentProvider();
	
	public FigureProvider createFigureProvider();
	
	public ViewerFilter createViewerFilter();
	
}
