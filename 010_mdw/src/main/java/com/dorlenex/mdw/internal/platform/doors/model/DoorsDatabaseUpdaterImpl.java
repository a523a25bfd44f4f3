/*
 * Applies changes to DOORS model elements for callers, turning IDs into live objects and casting
 * them to the internal implementation classes. Methods that take IDs resolve them first and change
 * nothing when a target resolves to null or resolution throws CoreException. Adding or removing a
 * link updates both ends and fires one change event for both, attribute and suspicion changes fire
 * an event for a single object, while baseline and view changes fire none. Surrogate data is
 * stored on the container and mirrored to the manager's internal surrogate provider.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsBaseline;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.DoorsView;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EAttribute;

/**
 * The implementation class used to update <code>com.dorlenex.mdw.platform.doors</code> model.
 */
class DoorsDatabaseUpdaterImpl implements DoorsDatabaseUpdater {

	/**
	 * Manager used to fire change events and reach the internal surrogate provider.
	 */
	private final DoorsDatabaseManagerImpl manager;

	DoorsDatabaseUpdaterImpl(DoorsDatabaseManagerImpl manager) {
		this.manager = manager;
	}

	/**
	 * Stores the data on the module's info, then records which analyser the data belongs to.
	 */
	@Override
	public void setSurrogateData(DoorsModuleID id, String surrogateModuleAnalyser, Object data) {
		try {
			DoorsModule module = id.resolve();
			if (module != null) {
				DoorsModuleInfoImpl info = (DoorsModuleInfoImpl) module.getAdapter(DoorsModuleInfo.class);
				setSurrogateData(info, data);
				info.setSurrogateModuleAnalyser(surrogateModuleAnalyser);
			}
		} catch (CoreException e) {
			// ignored
		}
	}

	@Override
	public void setSurrogateData(DoorsObjectID id, Object data) {
		try {
			DoorsObject object = id.resolve();
			if (object != null) {
				setSurrogateData((DoorsObjectImpl) object, data);
			}
		} catch (CoreException e) {
			// ignored
		}
	}
	
	/**
	 * Keeps the container and the manager's surrogate provider holding the same data.
	 */
	private void setSurrogateData(DoorsObjectContainerImpl container, Object data) {
		container.setSurrogateData(data);
		manager.getInternalSurrogateProvider().setSurrogateData(container, data);
	}

	/**
	 * Adds a link on the source end only and fires no event, unlike the overload taking a source
	 * object.
	 */
	@Override
	public void addLink(DoorsObjectID sourceId, DoorsObjectID targetId, DoorsLinkDirection direction, boolean isSuspect) {
		try {
			DoorsObject object = sourceId.resolve();
			if (object != null) {
				((DoorsObjectImpl) object).addLink(targetId, direction, isSuspect);
			}
		} catch (CoreException e) {
			// ignored
		}
	}

	/**
	 * Creates a non-suspect OUT link on the source and the matching IN link on the target, then
	 * fires one event for both.
	 */
	@Override
	public void addLink(DoorsObject source, DoorsObjectID targetId) {
		try {
			DoorsObject target = targetId.resolve();
			// If the target does not resolve, the source is left unchanged.
			if (target != null) {
				((DoorsObjectImpl) source).addLink(targetId, DoorsLinkDirection.OUT, false);
				((DoorsObjectImpl) target).addLink(source.getId(), DoorsLinkDirection.IN, false);
				manager.fireElementsChanged(new Object[] {source, target});
			}
		} catch (CoreException e) {
			// ignored
		}
	}

	@Override
	public void removeLink(DoorsObjectID sourceId, DoorsObjectID targetId) {
		try {
			DoorsObject source = sourceId.resolve();
			if (source != null) {
				DoorsObject target = targetId.resolve();
				// Both ends must resolve; if either is missing neither link end is removed.
				if (target != null) {
					((DoorsObjectImpl) source).removeLink(targetId, DoorsLinkDirection.OUT);
					((DoorsObjectImpl) target).removeLink(sourceId, DoorsLinkDirection.IN);
					manager.fireElementsChanged(new Object[] {source, target});
				}
			}
		} catch (CoreException e) {
			// ignored
		}
	}

	/**
	 * Works on the given object directly, with no resolution, and fires an event for the source
	 * only.
	 */
	@Override
	public void setLinkSuspicion(DoorsObject source, DoorsObjectID targetId, DoorsLinkDirection direction, boolean isSuspect) {
		((DoorsObjectImpl) source).setLinkSuspicion(targetId, direction, isSuspect);
		manager.fireElementChanged(source);
	}

	/**
	 * Stores the baseline on the module info without firing a change event.
	 */
	@Override
	public void setBaseline(DoorsModuleInfo module, DoorsBaseline baseline) {
		((DoorsModuleInfoImpl) module).setBaseline(baseline);
	}

	@Override
	public void setView(DoorsModuleInfo module, DoorsView view) {
		((DoorsModuleInfoImpl) module).setView(view);
	}

	@Override
	public void setAttribute(DoorsObject object, EAttribute attribute, Object value) {
		// The value is set on the metamodel object behind the DoorsObject, then listeners are
		// notified of the change.
		MDWObject mdwObject = object.getAdapter(MDWObject.class);
		mdwObject.eSet(attribute, value);
		manager.fireElementChanged(object);
	}
}
