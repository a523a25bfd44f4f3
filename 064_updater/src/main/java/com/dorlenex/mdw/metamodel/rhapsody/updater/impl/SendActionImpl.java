/*
 * Represents a send action with a list of argument values, an event and a target, each read lazily
 * from the typed IRPSendAction accessor and exposed through EMF's reflective feature-ID methods.
 * The event and target caches use null for not yet fetched and ProxyObject.NULL for fetched but
 * empty; resolve turns the raw API objects into model objects. The argument list is a
 * CustomizableList, built on first access from static hooks that forward reads, adds, removes and
 * refreshes to the api methods. Each setter reads the old value first, writes, clears and re-reads
 * the cache, then refreshes both the old and the new referenced object.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPSendAction;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class SendActionImpl extends ActionImpl implements SendAction {

	/**
	 * These hooks hold no state, are shared by every instance, and are passed to the
	 * CustomizableList in getArgumentValues. Each one forwards to the matching api method of the
	 * source action.
	 */
	private static final CollectionGetter<SendActionImpl> ARGUMENTVALUES_GET = new IRPCollectionGetter<SendActionImpl>() {
		@Override
		public IRPCollection get(SendActionImpl source) {
			return source.apiGetArgumentValues();
		}
	};
	private static final Modifier<SendActionImpl, MDWEList> ARGUMENTVALUES_ADD = new Modifier<SendActionImpl, MDWEList>() {
		@Override
		public void run(SendActionImpl source, MDWEList target) {
			source.apiSetArgumentValues_add(target);
		}
	};
	private static final Modifier<SendActionImpl, MDWEList> ARGUMENTVALUES_REMOVE = new Modifier<SendActionImpl, MDWEList>() {
		@Override
		public void run(SendActionImpl source, MDWEList removed) {
			source.apiSetArgumentValues_remove(removed);
		}
	};
	private static final RefreshObjectMethod<SendActionImpl, SendActionImpl> ARGUMENTVALUES_REFRESH_SELF = new RefreshObjectMethod<SendActionImpl, SendActionImpl>() {
		@Override
		public void run(SendActionImpl source, SendActionImpl child) {
			source.apiSetArgumentValues_refreshSelf();
		}
	};
	/**
	 * No target refresh hook is supplied for the argument list.
	 */
	private static final RefreshObjectMethod<SendActionImpl, MDWEList> ARGUMENTVALUES_REFRESH_TARGET = null;
	protected MDWEList argumentValues = null;
	/**
	 * Typed as Object so it can hold the ProxyObject.NULL marker as well as an Event; the same
	 * holds for target.
	 */
	protected Object event = null;
	protected Object target = null;

	protected SendActionImpl() {

	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 36:
			return getArgumentValues();
		case 37:
			return getTarget();
		case 38:
			return getEvent();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 36:
			// Checks only whether the list object exists. The event and target cases below call
			// the getters and so may query the API.
			return this.argumentValues != null ? true : false;
		case 37:
			return this.getTarget() != null ? true : false;
		case 38:
			return this.getEvent() != null ? true : false;
		default:
			return super.eIsSet(featureID);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 36:
			// Works on the CustomizableList, creating it first if needed, instead of replacing the
			// field.
			getArgumentValues().clear();
			getArgumentValues().addAll((MDWEList) newValue);
			return;
		case 37:
			setTarget((ModelElement) newValue);
			return;
		case 38:
			setEvent((Event) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSendAction();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 36:
			// Drops the list so the next getArgumentValues call builds a new one.
			this.argumentValues = null;
			return;
		case 37:
			this.target = null;
			return;
		case 38:
			this.event = null;
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	IRPSendAction getTypedComAccessor() {
		return super.getComAccessor(IRPSendAction.class);
	}

	@Override
	public Event getEvent() {
		// Example: the API returns no event, so basicSetEvent stores ProxyObject.NULL. On later
		// calls this null check fails and basicGetEvent returns null without another query.
		if (event == null) {
			try {
				basicSetEvent(apiGetEvent());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get event: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEvent();
	}

	@Override
	public ModelElement getTarget() {
		if (target == null) {
			try {
				basicSetTarget(apiGetTarget());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get target: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetTarget();
	}

	public MDWEList getArgumentValues() {
		if (argumentValues == null) {
			argumentValues = new CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getSendAction_ArgumentValues(), ARGUMENTVALUES_ADD, ARGUMENTVALUES_REMOVE,
					ARGUMENTVALUES_GET, ARGUMENTVALUES_REFRESH_SELF, ARGUMENTVALUES_REFRESH_TARGET);
		}
		return argumentValues;
	}

	public Event basicGetEvent() {
		// Maps the NULL marker back to null. A null field, meaning not yet fetched, also gives
		// null, so the two cases look the same here.
		return this.event != ProxyObject.NULL ? (Event) this.event : null;
	}

	public ModelElement basicGetTarget() {
		return this.target != ProxyObject.NULL ? (ModelElement) this.target : null;
	}

	public void basicSetEvent(Event newEvent) {
		if (newEvent == null) {
			event = ProxyObject.NULL;
		} else {
			event = newEvent;
		}
	}

	public void basicSetTarget(ModelElement newTarget) {
		if (newTarget == null) {
			target = ProxyObject.NULL;
		} else {
			target = newTarget;
		}
	}

	protected IRPCollection apiGetArgumentValues() {
		return getTypedComAccessor().getArgVals();
	}

	protected void apiSetArgumentValues_refreshSelf() {
	}

	protected Event apiGetEvent() {
		return (Event) resolve(getTypedComAccessor().getEvent());
	}

	protected void apiSetEvent_refreshSelf() {
	}

	protected void apiSetEvent_refreshTarget(EventImpl event) {
	}

	/**
	 * Throws UnsupportedOperationException, which setEvent does not catch, so a set ends here
	 * before the cache or the referenced events are touched.
	 */
	protected void apiSetEvent(EventImpl newEvent) {
		throw new UnsupportedOperationException();
	}

	protected ModelElement apiGetTarget() {
		return (ModelElement) resolve(getTypedComAccessor().getTarget());
	}

	protected void apiSetTarget_refreshSelf() {
	}

	protected void apiSetTarget_refreshTarget(ModelElementImpl target) {
	}

	protected void apiSetTarget(ModelElementImpl newTarget) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetArgumentValues_add(MDWEList newargumentValues) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetArgumentValues_remove(MDWEList removedargumentValues) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setEvent(Event newEvent) {
		String errorMessage = null;
		// Read before the write, fetching it if needed, so the event being replaced can still be
		// refreshed afterwards.
		Event oldEvent = this.getEvent();
		try {
			// The cast requires newEvent to be an EventImpl or null. Any other Event
			// implementation fails here with ClassCastException.
			apiSetEvent((EventImpl) newEvent);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetEvent_refreshSelf();
			this.event = null;
			this.getEvent();
			// The old and new events are refreshed separately, each only when non-null, so both
			// ends of the changed reference get their refresh hook.
			if (oldEvent != null) {
				apiSetEvent_refreshTarget((EventImpl) oldEvent);
			}
			if (newEvent != null) {
				apiSetEvent_refreshTarget((EventImpl) newEvent);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setTarget(ModelElement newTarget) {
		String errorMessage = null;
		// As with the event, the old target is captured first so it can be refreshed once the new
		// one is stored.
		ModelElement oldTarget = this.getTarget();
		try {
			// As in setEvent, newTarget must be a ModelElementImpl or null.
			apiSetTarget((ModelElementImpl) newTarget);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetTarget_refreshSelf();
			this.target = null;
			// Reading back after clearing the cache makes the local value match the model even
			// when the write failed.
			this.getTarget();
			if (oldTarget != null) {
				apiSetTarget_refreshTarget((ModelElementImpl) oldTarget);
			}
			if (newTarget != null) {
				apiSetTarget_refreshTarget((ModelElementImpl) newTarget);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}
}
