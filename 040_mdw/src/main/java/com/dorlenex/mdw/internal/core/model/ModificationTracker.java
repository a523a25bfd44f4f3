/*
 * Enforces a model's read-only state and tells model listeners about changes. added and removed
 * each check the read-only state through the security manager before notifying. While read-only is
 * on for an EMF model, an adapter on each current instance runs the same check on every real
 * feature change. Listeners get the callback selected by an int code, and one failing listener
 * does not stop the rest.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.EMFModel;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.ModelListener;
import com.dorlenex.mdw.corext.util.ListenerList;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Internal implementation, to notify model listeners.
 */
class ModificationTracker {
	
	/**
	 * SET, UNSET and MOVE are checked only when they are not touches, that is when the value
	 * really changed. List additions and removals are always checked, and other event types are
	 * ignored.
	 */
	class ModificationAdapter extends AdapterImpl {
		
		@Override
		public void notifyChanged(Notification notification) {
			switch (notification.getEventType()) {
			case Notification.SET:
			case Notification.UNSET:
			case Notification.MOVE:
				if (!notification.isTouch()) {
					checkReadOnly();
				}
				break;
			case Notification.ADD:
			case Notification.REMOVE:
			case Notification.ADD_MANY:
			case Notification.REMOVE_MANY:
				checkReadOnly();
				break;
			default:
				break;
			}
		}
	}

	private final Model model;
	private boolean readOnly;
	private final com.dorlenex.mdw.corext.security.SecurityManager securityManager;
	private final ModificationAdapter adapter;
	private final ListenerList listeners;

	ModificationTracker(com.dorlenex.mdw.corext.security.SecurityManager securityManager, Model model) {
		this.securityManager = securityManager;
		this.adapter = new ModificationAdapter();
		this.model = model;
		this.listeners = new ListenerList();
	}

	void added(InternalMDWObject object) {
		checkReadOnly();
		notifyChange(object, 0); // 0=added
	}

	void removed(InternalMDWObject object) {
		checkReadOnly();
		notifyChange(object, 1); // 1=removed
	}

	void extensionsModified() {
		notifyChange(null, 2); // 2=extensions modified
	}
	
	/**
	 * Nothing happens while writable; when read-only, the security manager decides whether the
	 * change may proceed.
	 */
	private void checkReadOnly() {
		if (readOnly) {
			this.securityManager.checkModifyModel();
		}
	}

	/**
	 * Only the instances present at this call gain or lose the adapter; objects added later are
	 * not adapted, but added() still checks them. Non-EMF models rely on added and removed alone.
	 */
	void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		if (this.model instanceof EMFModel) {
			for (MDWObject object : this.model.getInstances()) {
				if (this.readOnly) {
					object.eAdapters().add(this.adapter);
				} else {
					object.eAdapters().remove(this.adapter);
				}
			}
		}
	}

	void addModelListener(ModelListener listener) {
		this.listeners.add(listener);
	}

	void removeModelListener(ModelListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Codes other than the three handled call no listener method; for code 2 the object is null
	 * and is not passed on.
	 */
	private void notifyChange(InternalMDWObject object, int change) {
		if (!this.listeners.isEmpty()) {
			for (Object listener : this.listeners.getListeners()) {
				try {
					switch (change) {
					case 0: // 0=added
						((ModelListener) listener).objectAdded(this.model, object);
						break;
					case 1: // 1=removed
						((ModelListener) listener).objectRemoved(this.model, object);
						break;
					case 2: // 2=extensions modified
						((ModelListener) listener).modelChanged(this.model);
						break;
					}
				} catch (Throwable t) {
					// catch Throwable to ensure to call all listeners, even when some listeners have fail
					t.printStackTrace();
				}
			}
		}
	}
}
