/*
 * Maps model elements to DOORS module and object IDs. The subclass supplies a string ID, which is
 * looked up in the surrogate mapping manager held by the plug-in's database manager. A null or
 * empty ID yields null. An object lookup first finds the owning module, then asks the manager for
 * that ID within the module.
 */
package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.internal.platform.doors.model.SurrogateMappingManager;

import org.eclipse.emf.ecore.EObject;

public abstract class AbstractSurrogateProvider implements SurrogateProvider {
	
	public DoorsModuleID getDoorsModuleId(Object modelElement) {
		String id = getModelElementId(modelElement);
		if ((id == null) || (id.length() == 0)) {
			return null;
		}
		SurrogateMappingManager manager = (SurrogateMappingManager) DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
		return manager.getSurrogateModuleId(id);
	}
	
	public DoorsObjectID getDoorsObjectId(Object modelElement) {
		String id = getModelElementId(modelElement);
		if ((id == null) || (id.length() == 0)) {
			return null;
		}
		DoorsModuleID moduleId = getOwnerModuleId(modelElement);
		if (moduleId == null) {
			return null;
		}
		SurrogateMappingManager manager = (SurrogateMappingManager) DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
		return manager.getSurrogateObjectId(moduleId, id);
	}
	
	protected DoorsModuleID getOwnerModuleId(Object modelElement) {
		if (modelElement instanceof EObject) {
			EObject parent = ((EObject) modelElement).eContainer();
			// Starts from the direct container, so the element itself is never taken as its own
			// module; the first ancestor that maps to a module wins.
			while (parent != null) {
				DoorsModuleID moduleId = getDoorsModuleId(parent);
				if (moduleId != null) {
					return moduleId;
				}
				parent = parent.eContainer();
			}
			return null;
		}
		else {
			// not handled
			return null;
		}
	}

	protected abstract String getModelElementId(Object modelElement);

}
