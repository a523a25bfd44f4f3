package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.platform.model.MetamodelReference;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;

/**
 * ModelSite extends IEditingDomainProvider with the metamodel and workbench information a model part needs.
 */
public interface ModelSite extends IEditingDomainProvider {

	/**
	 * Returns reference to the root metamodel of associated model
	 */
	public MetamodelReference getMetamodelReference();
	
	/**
	 * Returns the workbench site
	 */
	public IWorkbenchSite getWorkbenchSite();

	/**
	 * Returns part relevant IActionBars
	 */
	public IActionBars getActionBars();
	
	/**
	 * Returns the adaptable of this site.
	 */
	public IAdaptable getAdaptable();

	/**
	 * Register model viewer part that provide model information, e.g. to calculate model selection for actions
	 * @param viewer the viewer
	 */
	public void registerModelViewer(Viewer viewer);

	/**
	 * Registers a context menu and its selection provider.
	 */
	public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider);
	
	/**
	 * Returns the preference store of this site.
	 */
	public IPreferenceStore getPreferenceStore();
}
