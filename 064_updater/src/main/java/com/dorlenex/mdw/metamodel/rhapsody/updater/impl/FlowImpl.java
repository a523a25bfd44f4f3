/*
 * Implements a flow model element whose attributes are read lazily from a Rhapsody IRPFlow COM
 * object and cached in fields. Each single-valued getter loads its value through an apiGet method
 * on first use, stores it with a basicSet method that turns a missing result into the NULL
 * sentinel or an empty string, and returns it through the matching basicGet. The reflective eGet,
 * eSet, eIsSet and eUnset methods send EMF feature IDs 35 to 42 to these accessors and pass every
 * other ID to the superclass. Setters keep a fixed order: read the old value, apply the new one,
 * clear and reload the cache, refresh old and new targets, then report any error. The conveyed
 * list works through static callback objects that call back into this class's apiGetConveyed and
 * apiSetConveyed methods.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Fields cache state as follows: null means not loaded yet, and the inherited NULL value means
 * loaded but empty. Setting a field back to null is how the code forces a reload.
 */
public class FlowImpl extends ModelElementImpl implements Flow {

	/**
	 * Created on the first call to getConveyed. eUnset resets it to null, so the next call builds
	 * a new list.
	 */
	protected MDWEList conveyed = null;

	/**
	 * Null until first read. After basicSetDirection it is never null, because a missing value is
	 * stored as an empty string.
	 */
	protected String direction = null;

	/**
	 * Typed as Object so it can hold either the loaded element or the NULL sentinel. The same
	 * holds for the other five end fields below.
	 */
	protected Object end1 = null;

	protected Object end1Port = null;

	protected Object end1SysMLPort = null;

	protected Object end2 = null;

	protected Object end2Port = null;

	protected Object end2SysMLPort = null;

	/**
	 * Protected constructor, so only subclasses and code in this package can create instances.
	 */
	protected FlowImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reads go through the lazy getters, so an unloaded feature triggers a COM fetch. The
		// resolve and coreType flags are not used for these IDs.
		switch (featureID) {
			case 35 :
				return getDirection();
			case 36 :
				return getConveyed();
			case 37 :
				return getEnd1();
			case 38 :
				return getEnd2();
			case 39 :
				return getEnd1Port();
			case 40 :
				return getEnd2Port();
			case 41 :
				return getEnd1SysMLPort();
			case 42 :
				return getEnd2SysMLPort();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35 :
				// Direction always reports as set, even before it is loaded or when it is empty.
				return true;
			case 36 :
				return (conveyed != null);
			case 37 :
				return (end1 != null);
			case 38 :
				return (end2 != null);
			case 39 :
				return (end1Port != null);
			case 40 :
				return (end2Port != null);
			case 41 :
				return (end1SysMLPort != null);
			case 42 :
				return (end2SysMLPort != null);
		}
		return super.eIsSet(featureID);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35 :
				setDirection((String) newValue);
				return;
			case 36 : {
				// The existing proxy list is emptied and refilled rather than replaced, so the
				// change goes through the list that getConveyed built.
				getConveyed().clear();
				getConveyed().addAll((Collection<?>) newValue);
				return;
			}
			case 37 :
				// A value that is not a ModelElement fails here with ClassCastException. The same
				// holds for the typed casts below.
				setEnd1((ModelElement) newValue);
				return;
			case 38 :
				setEnd2((ModelElement) newValue);
				return;
			case 39 :
				setEnd1Port((Port) newValue);
				return;
			case 40 :
				setEnd2Port((Port) newValue);
				return;
			case 41 :
				setEnd1SysMLPort((SysMLPort) newValue);
				return;
			case 42 :
				setEnd2SysMLPort((SysMLPort) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFlow();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35 :
				// Only the cached value is dropped. Nothing here changes the tool, and the next
				// getter call loads the value again.
				direction = null;
            return;
			case 36 :
				conveyed = null;
            return;
			case 37 :
				end1 = null;
            return;
			case 38 :
				end2 = null;
            return;
			case 39 :
				end1Port = null;
            return;
			case 40 :
				end2Port = null;
            return;
			case 41 :
				end1SysMLPort = null;
            return;
			case 42 :
				end2SysMLPort = null;
            return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPFlow getTypedComAccessor() {
		// Narrows the inherited COM accessor to IRPFlow. Every apiGet method below reads through
		// it.
		return super.getComAccessor(IRPFlow.class);
	} 

	public String getDirection() {
		String result = direction;
		// A loaded empty direction is non-null, so an empty value is fetched only once.
		if (result == null) {
			try {
				basicSetDirection(apiGetDirection());
			} catch (RhapsodyRuntimeException e) {
				// The text comes from the application's last error message, not from the caught
				// exception. The field stays null, so the next call tries again.
				throw new RuntimeException("Cannot get direction: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetDirection();
	}

	public ModelElement getEnd1() {
		Object result = end1;
		// Same lazy pattern as getDirection, but a missing end is cached as NULL and returned as
		// null. For example, a flow with no first end fetches once and stores NULL, and later
		// calls return null without a COM call.
		if (result == null) {
			try {
				basicSetEnd1(apiGetEnd1());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get end1: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd1();
	}

	public Port getEnd1Port() {
		Object result = end1Port;
		if (result == null) {
			try {
				basicSetEnd1Port(apiGetEnd1Port());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get end1Port: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd1Port();
	}

	public SysMLPort getEnd1SysMLPort() {
		Object result = end1SysMLPort;
		if (result == null) {
			try {
				basicSetEnd1SysMLPort(apiGetEnd1SysMLPort());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get end1SysMLPort: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd1SysMLPort();
	}

	public ModelElement getEnd2() {
		Object result = end2;
		if (result == null) {
			try {
				basicSetEnd2(apiGetEnd2());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get end2: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd2();
	}

	public Port getEnd2Port() {
		Object result = end2Port;
		if (result == null) {
			try {
				basicSetEnd2Port(apiGetEnd2Port());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get end2Port: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd2Port();
	}

	public SysMLPort getEnd2SysMLPort() {
		Object result = end2SysMLPort;
		if (result == null) {
			try {
				basicSetEnd2SysMLPort(apiGetEnd2SysMLPort());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get end2SysMLPort: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd2SysMLPort();
	}

	public MDWEList getConveyed() {
		// Built once per instance and kept. It binds the conveyed feature to the five callbacks
		// defined further down.
		if (conveyed == null) {
			conveyed = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getFlow_Conveyed(), CONVEYED_ADD, CONVEYED_REMOVE, CONVEYED_GET, CONVEYED_REFRESH_SELF, CONVEYED_REFRESH_TARGET);
		}
		return conveyed;
	}

	public String basicGetDirection() {
		// Returns an empty string when the field holds NULL. The field is compared by reference.
		return (direction != NULL) ? direction : "";
	}

	public ModelElement basicGetEnd1() {
		// Maps the NULL sentinel back to null for callers and casts anything else to the end's
		// type.
		return (end1 != NULL) ? (ModelElement) end1 : null;
	}

	public Port basicGetEnd1Port() {
		return (end1Port != NULL) ? (Port) end1Port : null;
	}

	public SysMLPort basicGetEnd1SysMLPort() {
		return (end1SysMLPort != NULL) ? (SysMLPort) end1SysMLPort : null;
	}

	public ModelElement basicGetEnd2() {
		return (end2 != NULL) ? (ModelElement) end2 : null;
	}

	public Port basicGetEnd2Port() {
		return (end2Port != NULL) ? (Port) end2Port : null;
	}

	public SysMLPort basicGetEnd2SysMLPort() {
		return (end2SysMLPort != NULL) ? (SysMLPort) end2SysMLPort : null;
	}

	public void basicSetDirection(String newDirection) { 
		this.direction = newDirection;
		// Stores an empty string instead of null so the field counts as loaded and getDirection
		// does not fetch again.
		if (this.direction == null) {
			this.direction = "";
		}
	} 

	public void basicSetEnd1(ModelElement newEnd1) { 
		if (newEnd1 == null) {
			// A missing end is stored as NULL, not null, so getEnd1 treats it as already loaded.
			// The five other end setters follow the same rule.
			this.end1 = NULL;
		} else {
			this.end1 = newEnd1;
		}
	} 

	public void basicSetEnd1Port(Port newEnd1Port) { 
		if (newEnd1Port == null) {
			this.end1Port = NULL;
		} else {
			this.end1Port = newEnd1Port;
		}
	} 

	public void basicSetEnd1SysMLPort(SysMLPort newEnd1SysMLPort) { 
		if (newEnd1SysMLPort == null) {
			this.end1SysMLPort = NULL;
		} else {
			this.end1SysMLPort = newEnd1SysMLPort;
		}
	} 

	public void basicSetEnd2(ModelElement newEnd2) { 
		if (newEnd2 == null) {
			this.end2 = NULL;
		} else {
			this.end2 = newEnd2;
		}
	} 

	public void basicSetEnd2Port(Port newEnd2Port) { 
		if (newEnd2Port == null) {
			this.end2Port = NULL;
		} else {
			this.end2Port = newEnd2Port;
		}
	} 

	public void basicSetEnd2SysMLPort(SysMLPort newEnd2SysMLPort) { 
		if (newEnd2SysMLPort == null) {
			this.end2SysMLPort = NULL;
		} else {
			this.end2SysMLPort = newEnd2SysMLPort;
		}
	} 

	/**
	 * Static callbacks are shared by all instances and receive the flow as their source. This one
	 * supplies the conveyed items as the tool's raw IRPCollection.
	 */
	private static final ProxyObject.CollectionGetter<FlowImpl> CONVEYED_GET = new ProxyObject.IRPCollectionGetter<FlowImpl>() {
		public IRPCollection get(FlowImpl source) {
			return source.apiGetConveyed();
		}
	};

	/**
	 * Adding and removing forward to apiSetConveyed_add and apiSetConveyed_remove, which in this
	 * class throw UnsupportedOperationException.
	 */
	private static final ProxyObject.Modifier<FlowImpl,ModelElementImpl> CONVEYED_ADD = new ProxyObject.Modifier<FlowImpl,ModelElementImpl>() {
		public void run(FlowImpl source, ModelElementImpl value) {
			source.apiSetConveyed_add(value);
		}
	};

	private static final ProxyObject.Modifier<FlowImpl,ModelElementImpl> CONVEYED_REMOVE = new ProxyObject.Modifier<FlowImpl,ModelElementImpl>() {
		public void run(FlowImpl source, ModelElementImpl value) {
			source.apiSetConveyed_remove(value);
		}
	};

	/**
	 * The refresh callbacks call hooks that are empty in this class. The self-refresh ignores its
	 * value argument.
	 */
	private static final ProxyObject.RefreshObjectMethod<FlowImpl,FlowImpl> CONVEYED_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<FlowImpl,FlowImpl>() {
		public void run(FlowImpl source, FlowImpl value) {
			source.apiSetConveyed_refreshSelf();
		}
	};

	private static final ProxyObject.RefreshObjectMethod<FlowImpl,ModelElementImpl> CONVEYED_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<FlowImpl,ModelElementImpl>() {
		public void run(FlowImpl source, ModelElementImpl value) {
			source.apiSetConveyed_refreshTarget(value);
		}
	};

	protected IRPCollection apiGetConveyed() {
		// Returns the tool's collection as it is, without passing its entries through resolve.
		return getTypedComAccessor().getConveyed();
	}

	/**
	 * Empty hook, reached through CONVEYED_REFRESH_SELF.
	 */
	protected void apiSetConveyed_refreshSelf() {
	}

	protected void apiSetConveyed_refreshTarget(ModelElementImpl conveyed) {
	}

	protected String apiGetDirection() {
		// A null result from this read is turned into an empty string by basicSetDirection.
		return getTypedComAccessor().getDirection();
	}

	protected void apiSetDirection_refreshSelf() {
	}

	protected void apiSetDirection(String newDirection) {
		// Throws UnsupportedOperationException. That type cannot be caught as a
		// RhapsodyRuntimeException, so setDirection passes it on before its refresh step runs.
		throw new UnsupportedOperationException();
	}

	protected ModelElement apiGetEnd1() {
		// The COM element is mapped through the inherited resolve and then cast. A result of
		// another type fails here with ClassCastException.
		return (ModelElement) resolve(getTypedComAccessor().getEnd1());
	}

	/**
	 * Empty refresh hooks. The setters still call them in their fixed order.
	 */
	protected void apiSetEnd1_refreshSelf() {
	}

	protected void apiSetEnd1_refreshTarget(ModelElementImpl end1) {
	}

	protected void apiSetEnd1(ModelElementImpl newEnd1) {
		// Throws UnsupportedOperationException, which setEnd1 does not catch, so the reload and
		// target refresh are skipped.
		throw new UnsupportedOperationException();
	}

	protected Port apiGetEnd1Port() {
		// Same mapping as apiGetEnd1, with the result cast to Port.
		return (Port) resolve(getTypedComAccessor().getEnd1Port());
	}

	protected void apiSetEnd1Port_refreshSelf() {
	}

	protected void apiSetEnd1Port_refreshTarget(PortImpl end1Port) {
	}

	protected void apiSetEnd1Port(PortImpl newEnd1Port) {
		throw new UnsupportedOperationException();
	}

	protected SysMLPort apiGetEnd1SysMLPort() {
		// Same mapping as apiGetEnd1, with the result cast to SysMLPort.
		return (SysMLPort) resolve(getTypedComAccessor().getEnd1SysMLPort());
	}

	protected void apiSetEnd1SysMLPort_refreshSelf() {
	}

	protected void apiSetEnd1SysMLPort_refreshTarget(SysMLPortImpl end1SysMLPort) {
	}

	protected void apiSetEnd1SysMLPort(SysMLPortImpl newEnd1SysMLPort) {
		throw new UnsupportedOperationException();
	}

	protected ModelElement apiGetEnd2() {
		return (ModelElement) resolve(getTypedComAccessor().getEnd2());
	}

	protected void apiSetEnd2_refreshSelf() {
	}

	protected void apiSetEnd2_refreshTarget(ModelElementImpl end2) {
	}

	protected void apiSetEnd2(ModelElementImpl newEnd2) {
		throw new UnsupportedOperationException();
	}

	protected Port apiGetEnd2Port() {
		return (Port) resolve(getTypedComAccessor().getEnd2Port());
	}

	protected void apiSetEnd2Port_refreshSelf() {
	}

	protected void apiSetEnd2Port_refreshTarget(PortImpl end2Port) {
	}

	protected void apiSetEnd2Port(PortImpl newEnd2Port) {
		throw new UnsupportedOperationException();
	}

	protected SysMLPort apiGetEnd2SysMLPort() {
		return (SysMLPort) resolve(getTypedComAccessor().getEnd2SysMLPort());
	}

	protected void apiSetEnd2SysMLPort_refreshSelf() {
	}

	protected void apiSetEnd2SysMLPort_refreshTarget(SysMLPortImpl end2SysMLPort) {
	}

	protected void apiSetEnd2SysMLPort(SysMLPortImpl newEnd2SysMLPort) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetConveyed_add(ModelElementImpl newconveyed) {
		// Reached through CONVEYED_ADD when an element is added to the conveyed list.
		throw new UnsupportedOperationException();
	}

	protected void apiSetConveyed_remove(ModelElementImpl removedconveyed) {
		// Reached through CONVEYED_REMOVE when an element leaves the conveyed list.
		throw new UnsupportedOperationException();
	}

	public void setDirection(String newDirection) {
		// A failure in the apply step is recorded instead of thrown at once, so the cached value
		// is still reloaded from the tool before the error is reported.
		String errorMessage = null;
		// apply the new value
		try {
			apiSetDirection(newDirection);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		// refresh
		try {
			// The refresh runs even when the apply step failed, so the cache matches the tool's
			// current value either way.
			apiSetDirection_refreshSelf();
			// clear "direction" to force refresh
			direction = null;
			// refresh feature
			getDirection();
		} catch (RhapsodyRuntimeException e) {
			// Both steps failed, so the message carries the apply error and the reload error
			// together.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}
		// throw error if needed
		if (errorMessage != null) {
			// Apply failed but the reload worked. For example, with apply error text E, the cache
			// holds the tool's value and the caller gets "Cannot set value: E".
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}

	public void setEnd1(ModelElement newEnd1) {
		// Unlike setDirection, this reads the old end first so that both the old and new targets
		// can be refreshed afterwards. That read may itself fetch from the tool and throw before
		// anything is applied.
		String errorMessage = null;
		// get old values
		ModelElement oldEnd1 = getEnd1();
		// apply the new value
		try {
			// The cast needs an implementation object: another ModelElement implementation fails
			// with ClassCastException before the tool is touched, while null passes through.
			apiSetEnd1((ModelElementImpl) newEnd1);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		// refresh
		try {
			apiSetEnd1_refreshSelf();
			// clear "end1" to force refresh
			end1 = null;
			// refresh feature
			getEnd1();
			// refresh old value
			if (oldEnd1 != null) {
				// If the old and new values are the same object, the target hook runs twice.
				apiSetEnd1_refreshTarget((ModelElementImpl) oldEnd1);
			}
			// refresh new value
			if (newEnd1 != null) {
				// A null new value clears the end, so there is no new target to refresh.
				apiSetEnd1_refreshTarget((ModelElementImpl) newEnd1);
			}
		} catch (RhapsodyRuntimeException e) {
			// Reload or target refresh failed. The message combines it with any earlier apply
			// error.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}
		// throw error if needed
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}

	public void setEnd1Port(Port newEnd1Port) {
		// Same order as setEnd1, applied to the first end's port, with PortImpl casts.
		String errorMessage = null;
		// get old values
		Port oldEnd1Port = getEnd1Port();
		// apply the new value
		try {
			apiSetEnd1Port((PortImpl) newEnd1Port);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		// refresh
		try {
			apiSetEnd1Port_refreshSelf();
			// clear "end1Port" to force refresh
			end1Port = null;
			// refresh feature
			getEnd1Port();
			// refresh old value
			if (oldEnd1Port != null) {
				apiSetEnd1Port_refreshTarget((PortImpl) oldEnd1Port);
			}
			// refresh new value
			if (newEnd1Port != null) {
				apiSetEnd1Port_refreshTarget((PortImpl) newEnd1Port);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}
		// throw error if needed
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}

	public void setEnd1SysMLPort(SysMLPort newEnd1SysMLPort) {
		// Same order as setEnd1, applied to the first end's SysML port, with SysMLPortImpl casts.
		String errorMessage = null;
		// get old values
		SysMLPort oldEnd1SysMLPort = getEnd1SysMLPort();
		// apply the new value
		try {
			apiSetEnd1SysMLPort((SysMLPortImpl) newEnd1SysMLPort);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		// refresh
		try {
			apiSetEnd1SysMLPort_refreshSelf();
			// clear "end1SysMLPort" to force refresh
			end1SysMLPort = null;
			// refresh feature
			getEnd1SysMLPort();
			// refresh old value
			if (oldEnd1SysMLPort != null) {
				apiSetEnd1SysMLPort_refreshTarget((SysMLPortImpl) oldEnd1SysMLPort);
			}
			// refresh new value
			if (newEnd1SysMLPort != null) {
				apiSetEnd1SysMLPort_refreshTarget((SysMLPortImpl) newEnd1SysMLPort);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}
		// throw error if needed
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}

	public void setEnd2(ModelElement newEnd2) {
		// Same order as setEnd1, applied to the second end.
		String errorMessage = null;
		// get old values
		ModelElement oldEnd2 = getEnd2();
		// apply the new value
		try {
			apiSetEnd2((ModelElementImpl) newEnd2);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		// refresh
		try {
			apiSetEnd2_refreshSelf();
			// clear "end2" to force refresh
			end2 = null;
			// refresh feature
			getEnd2();
			// refresh old value
			if (oldEnd2 != null) {
				apiSetEnd2_refreshTarget((ModelElementImpl) oldEnd2);
			}
			// refresh new value
			if (newEnd2 != null) {
				apiSetEnd2_refreshTarget((ModelElementImpl) newEnd2);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}
		// throw error if needed
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}

	public void setEnd2Port(Port newEnd2Port) {
		// Same order as setEnd1, applied to the second end's port.
		String errorMessage = null;
		// get old values
		Port oldEnd2Port = getEnd2Port();
		// apply the new value
		try {
			apiSetEnd2Port((PortImpl) newEnd2Port);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		// refresh
		try {
			apiSetEnd2Port_refreshSelf();
			// clear "end2Port" to force refresh
			end2Port = null;
			// refresh feature
			getEnd2Port();
			// refresh old value
			if (oldEnd2Port != null) {
				apiSetEnd2Port_refreshTarget((PortImpl) oldEnd2Port);
			}
			// refresh new value
			if (newEnd2Port != null) {
				apiSetEnd2Port_refreshTarget((PortImpl) newEnd2Port);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}
		// throw error if needed
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}

	public void setEnd2SysMLPort(SysMLPort newEnd2SysMLPort) {
		// Same order as setEnd1, applied to the second end's SysML port: old value read, apply,
		// cache clear and reload, old and new target refresh, then error report.
		String errorMessage = null;
		// get old values
		SysMLPort oldEnd2SysMLPort = getEnd2SysMLPort();
		// apply the new value
		try {
			apiSetEnd2SysMLPort((SysMLPortImpl) newEnd2SysMLPort);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		// refresh
		try {
			apiSetEnd2SysMLPort_refreshSelf();
			// clear "end2SysMLPort" to force refresh
			end2SysMLPort = null;
			// refresh feature
			getEnd2SysMLPort();
			// refresh old value
			if (oldEnd2SysMLPort != null) {
				apiSetEnd2SysMLPort_refreshTarget((SysMLPortImpl) oldEnd2SysMLPort);
			}
			// refresh new value
			if (newEnd2SysMLPort != null) {
				apiSetEnd2SysMLPort_refreshTarget((SysMLPortImpl) newEnd2SysMLPort);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}
		// throw error if needed
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}

}
