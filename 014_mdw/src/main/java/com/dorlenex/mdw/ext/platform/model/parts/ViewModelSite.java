/*
 * Adapts a plain workbench view site to ModelSite. Action bars, context menu registration and the
 * adaptable part all come from the wrapped IViewSite, while the model-specific getters return null
 * and preferences come from the ModelPlugin store. Because the action bars are the view's own, the
 * inherited status line reporting writes to that view's status line.
 */
package com.dorlenex.mdw.ext.platform.model.parts;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchSite;

public class ViewModelSite extends AbstractModelSite {

	private final IViewSite partSite;
		
	public ViewModelSite(IViewSite partSite) {
		this.partSite = partSite;
	}
	
	@Override
	public IWorkbenchSite getWorkbenchSite() {
		return this.partSite;
	}
	
	@Override
	public IActionBars getActionBars() {
		return this.partSite.getActionBars();
	}
	
	@Override
	public IAdaptable getAdaptable() {
		// The view part itself serves as the adaptable.
		return this.partSite.getPart();
	}
	
	@Override
	public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
		this.partSite.registerContextMenu(menuId, menuManager, selectionProvider);
	}
	
	@Override
	public MetamodelReference getMetamodelReference() {
		// a simple view has no metamodel reference
		return null;
	}
	
	@Override
	public EditingDomain getEditingDomain() {
		// a simple view has no editing domain
		return null;
		
	}
	
	@Override
	public IPreferenceStore getPreferenceStore() {
		return ModelPlugin.getDefault().getPreferenceStore();
	}
}
