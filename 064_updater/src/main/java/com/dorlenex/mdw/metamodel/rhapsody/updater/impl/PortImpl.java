/*
 * Proxies a Rhapsody port into the EMF model by reading its contract, behavioral and reversed
 * flags, and its provided and required interface lists lazily from the COM object. Values are
 * cached in fields, and a null field means the value has not been read yet. Getters fetch through
 * the api* methods, turn RhapsodyRuntimeException into RuntimeException with the application's
 * error message, and store the result via basicSet*. Interface lists are CustomizableList
 * instances wired to the static handler objects, which call back into the api* add, remove and
 * refresh methods. Setters write to Rhapsody, refresh dependent features, clear the cache and
 * re-read it, so the cached value is what Rhapsody holds afterwards.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Class;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * MIWEM {@link com.dorlenex.mdw.metamodel.rhapsody.Port} implementation.
 */
public class PortImpl extends InstanceImpl implements Port {

	/**
	 * Stateless handler objects shared by every port. Each one forwards to the matching api*
	 * method of the port it is given, so the list built in getProvidedInterfaces can read, add,
	 * remove and refresh without knowing the COM interface.
	 */
	private static final ProxyObject.CollectionGetter<PortImpl> PROVIDEDINTERFACES_GET = new ProxyObject.IRPCollectionGetter<PortImpl>() {
		@Override
		public IRPCollection get(PortImpl source) {
			return source.apiGetProvidedInterfaces();
		}
	};
	private static final ProxyObject.Modifier<PortImpl, ClassImpl> PROVIDEDINTERFACES_ADD = new ProxyObject.Modifier<PortImpl, ClassImpl>() {
		@Override
		public void run(PortImpl source, ClassImpl target) {
			source.apiSetProvidedInterfaces_add(target);
		}
	};
	private static final ProxyObject.Modifier<PortImpl, ClassImpl> PROVIDEDINTERFACES_REMOVE = new ProxyObject.Modifier<PortImpl, ClassImpl>() {
		@Override
		public void run(PortImpl source, ClassImpl target) {
			source.apiSetProvidedInterfaces_remove(target);
		}
	};
	private static final ProxyObject.RefreshObjectMethod<PortImpl, PortImpl> PROVIDEDINTERFACES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PortImpl, PortImpl>() {
		@Override
		public void run(PortImpl source, PortImpl target) {
			source.apiSetProvidedInterfaces_refreshSelf();

		}
	};
	private static final ProxyObject.RefreshObjectMethod<PortImpl, ClassImpl> PROVIDEDINTERFACES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PortImpl, ClassImpl>() {
		@Override
		public void run(PortImpl source, ClassImpl target) {
			source.apiSetProvidedInterfaces_refreshTarget(target);
		}
	};

	/**
	 * Same set of handlers for the required interfaces, routed to apiGetRequiredInterfaces and the
	 * apiSetRequiredInterfaces_* methods.
	 */
	private static final ProxyObject.CollectionGetter<PortImpl> REQUIREDINTERFACES_GET = new ProxyObject.IRPCollectionGetter<PortImpl>() {
		@Override
		public IRPCollection get(PortImpl source) {
			return source.apiGetRequiredInterfaces();
		}
	};
	private static final ProxyObject.Modifier<PortImpl, ClassImpl> REQUIREDINTERFACES_ADD = new ProxyObject.Modifier<PortImpl, ClassImpl>() {
		@Override
		public void run(PortImpl source, ClassImpl target) {
			source.apiSetRequiredInterfaces_add(target);
		}
	};
	private static final ProxyObject.Modifier<PortImpl, ClassImpl> REQUIREDINTERFACES_REMOVE = new ProxyObject.Modifier<PortImpl, ClassImpl>() {
		@Override
		public void run(PortImpl source, ClassImpl target) {
			source.apiSetRequiredInterfaces_remove(target);
		}
	};
	private static final ProxyObject.RefreshObjectMethod<PortImpl, PortImpl> REQUIREDINTERFACES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PortImpl, PortImpl>() {
		@Override
		public void run(PortImpl source, PortImpl target) {
			source.apiSetRequiredInterfaces_refreshSelf();
		}
	};
	private static final ProxyObject.RefreshObjectMethod<PortImpl, ClassImpl> REQUIREDINTERFACES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PortImpl, ClassImpl>() {
		@Override
		public void run(PortImpl source, ClassImpl target) {
			source.apiSetRequiredInterfaces_refreshTarget(target);
		}
	};

	/**
	 * Cached feature values, where null means not yet read, so the next getter fetches from
	 * Rhapsody. Once a read finds no contract, contract holds the NULL marker, so getContract does
	 * not fetch again.
	 */
	protected Object contract = null;
	protected Boolean isBehavioral = null;
	protected Boolean isReversed = null;
	protected MDWEList providedInterfaces = null;
	protected MDWEList requiredInterfaces = null;

	protected PortImpl() {
		super();
	}

	/**
	 * Passes the target's COM object, viewed as IRPClass, to the port's addProvidedInterface;
	 * nothing is cached here.
	 */
	protected void apiSetProvidedInterfaces_add(ClassImpl newprovidedInterfaces) {
		getComAccessor(IRPPort.class).addProvidedInterface(getComAccessor(newprovidedInterfaces, IRPClass.class));
	}

	protected void apiSetProvidedInterfaces_remove(ClassImpl removedprovidedInterfaces) {
		getComAccessor(IRPPort.class).removeProvidedInterface(getComAccessor(removedprovidedInterfaces, IRPClass.class));
	}

	/**
	 * Refreshes the port's contract class after the list changes. getContract may fetch from
	 * Rhapsody first, and a null or non-ClassImpl contract is skipped.
	 */
	protected void apiSetProvidedInterfaces_refreshSelf() {
		Class currentContract = getContract();
		if (currentContract instanceof ClassImpl)
			((ClassImpl) currentContract).refresh();
	}

	/**
	 * Refreshes only the References feature of the interface class that was added or removed.
	 */
	protected void apiSetProvidedInterfaces_refreshTarget(ClassImpl ProvidedInterfaces) {
		ProvidedInterfaces.refresh(RhapsodyPackage.eINSTANCE.getModelElement_References());
	}

	/**
	 * Mirrors apiSetProvidedInterfaces_add, but calls addRequiredInterface on the port.
	 */
	protected void apiSetRequiredInterfaces_add(ClassImpl newRequiredInterfaces) {
		getComAccessor(IRPPort.class).addRequiredInterface(getComAccessor(newRequiredInterfaces, IRPClass.class));
	}

	protected void apiSetRequiredInterfaces_remove(ClassImpl removedRequiredInterfaces) {
		getComAccessor(IRPPort.class).removeRequiredInterface(getComAccessor(removedRequiredInterfaces, IRPClass.class));
	}

	protected void apiSetRequiredInterfaces_refreshSelf() {
		Class currentContract = getContract();
		if (currentContract instanceof ClassImpl)
			((ClassImpl) currentContract).refresh();
	}

	protected void apiSetRequiredInterfaces_refreshTarget(ClassImpl RequiredInterfaces) {
		RequiredInterfaces.refresh(RhapsodyPackage.eINSTANCE.getModelElement_References());
	}

	/**
	 * Writes the new contract straight to Rhapsody; the caller, setContract, handles refreshing
	 * and re-reading afterwards.
	 */
	protected void apiSetContract(ClassImpl newContract) {
		getComAccessor(IRPPort.class).setContract(getComAccessor(newContract, IRPClass.class));
	}

	/**
	 * setContract calls this after the write, so both interface lists are re-read from Rhapsody
	 * under the new contract.
	 */
	protected void apiSetContract_refreshSelf() {
		refresh(RhapsodyPackage.eINSTANCE.getPort_ProvidedInterfaces());
		refresh(RhapsodyPackage.eINSTANCE.getPort_RequiredInterfaces());
	}

	protected void apiSetContract_refreshTarget(ClassImpl contract) {
		contract.refresh(RhapsodyPackage.eINSTANCE.getModelElement_References());
	}

	/**
	 * Feature IDs 67 to 71 belong to this class, and any other ID goes to the superclass. Reads go
	 * through the lazy getters, so they may contact Rhapsody.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 67:
			return isBehavioral();
		case 68:
			return isReversed();
		case 69:
			return getContract();
		case 70:
			return getRequiredInterfaces();
		case 71:
			return getProvidedInterfaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Both flags always count as set. The contract counts as set only if a read, which may fetch
	 * from Rhapsody, finds one. The lists count as set once they exist, whatever their size.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 67:
			return true;
		case 68:
			return true;
		case 69:
			if (getContract() != null)
				return true;
			return false;
		case 70:
			if (requiredInterfaces != null)
				return true;
			return false;
		case 71:
			if (providedInterfaces != null)
				return true;
			return false;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A list feature is replaced by clearing it and then adding each element of the given
	 * collection, so every removal and addition passes through the list handlers to Rhapsody.
	 * Features 67 and 68 end in setters whose api calls throw UnsupportedOperationException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 67:
			setIsBehavioral((Boolean) newValue);
			return;
		case 68:
			setIsReversed((Boolean) newValue);
			return;
		case 69:
			setContract((Class) newValue);
			return;
		case 70:
			getRequiredInterfaces().clear();
			getRequiredInterfaces().addAll((Collection<?>) newValue);
			return;
		case 71:
			getProvidedInterfaces().clear();
			getProvidedInterfaces().addAll((Collection<?>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getPort();
	}

	/**
	 * Only drops the cached value back to null, so the next read fetches it again; nothing is
	 * written to Rhapsody.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 67:
			isBehavioral = null;
			return;
		case 68:
			isReversed = null;
			return;
		case 69:
			contract = null;
			return;
		case 70:
			requiredInterfaces = null;
			return;
		case 71:
			providedInterfaces = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPPort getTypedComAccessor() {
		return super.getComAccessor(IRPPort.class);
	}

	/**
	 * Fetches and caches the contract on first use. A Rhapsody error becomes a RuntimeException
	 * carrying the application's last error message.
	 */
	public Class getContract() {
		if (contract == null) {
			try {
				basicSetContract(apiGetContract());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get contract: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetContract();
	}

	public boolean isBehavioral() {
		if (isBehavioral == null) {
			try {
				basicSetIsBehavioral(apiIsBehavioral());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isBehavioral: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsBehavioral();
	}

	public boolean isReversed() {
		if (isReversed == null) {
			try {
				basicSetIsReversed(apiIsReversed());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isReversed: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsReversed();
	}

	/**
	 * Creates the proxy list on first use, bound to this port, the provided-interfaces feature and
	 * the static handlers. Later calls return the same list.
	 */
	public MDWEList getProvidedInterfaces() {
		if (providedInterfaces == null) {
			providedInterfaces = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getPort_ProvidedInterfaces(), PROVIDEDINTERFACES_ADD,
					PROVIDEDINTERFACES_REMOVE, PROVIDEDINTERFACES_GET, PROVIDEDINTERFACES_REFRESH_SELF, PROVIDEDINTERFACES_REFRESH_TARGET);
		}
		return providedInterfaces;
	}

	public MDWEList getRequiredInterfaces() {
		if (requiredInterfaces == null) {
			requiredInterfaces = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getPort_RequiredInterfaces(), REQUIREDINTERFACES_ADD,
					REQUIREDINTERFACES_REMOVE, REQUIREDINTERFACES_GET, REQUIREDINTERFACES_REFRESH_SELF, REQUIREDINTERFACES_REFRESH_TARGET);
		}
		return requiredInterfaces;
	}

	/**
	 * Maps the NULL marker back to null without fetching. A never-read field, which is plain null,
	 * also yields null.
	 */
	public Class basicGetContract() {
		return contract != NULL ? (Class) contract : null;
	}

	public boolean basicIsBehavioral() {
		return isBehavioral != NULL ? isBehavioral.booleanValue() : false;
	}

	public boolean basicIsReversed() {
		return isReversed != NULL ? isReversed.booleanValue() : false;
	}

	/**
	 * A null contract is stored as the NULL marker, so getContract treats it as already fetched
	 * and skips Rhapsody.
	 */
	public void basicSetContract(Class newContract) {
		if (newContract == null)
			contract = NULL;
		else
			contract = newContract;
	}

	public void basicSetIsBehavioral(boolean newIsBehavioral) {
		isBehavioral = newIsBehavioral;
	}

	public void basicSetIsReversed(boolean newIsReversed) {
		isReversed = newIsReversed;
	}

	/**
	 * Resolves the COM contract object into its model proxy; the cast needs the resolved object to
	 * be a Class.
	 */
	protected Class apiGetContract() {
		return (Class) resolve(getTypedComAccessor().getContract());
	}

	protected IRPCollection apiGetProvidedInterfaces() {
		return getTypedComAccessor().getProvidedInterfaces();
	}

	protected IRPCollection apiGetRequiredInterfaces() {
		return getTypedComAccessor().getRequiredInterfaces();
	}

	/**
	 * Rhapsody reports the flag as an int, and only 1 maps to true. For example, 0 or 2 gives
	 * false.
	 */
	protected boolean apiIsBehavioral() {
		if (getTypedComAccessor().getIsBehavioral() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsBehavioral_refreshSelf() {
	}

	/**
	 * Always throws. UnsupportedOperationException is not a RhapsodyRuntimeException, so
	 * setIsBehavioral lets it propagate before any refresh or re-read.
	 */
	protected void apiSetIsBehavioral(boolean newIsBehavioral) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsReversed() {
		if (getTypedComAccessor().getIsReversed() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsReversed_refreshSelf() {
	}

	protected void apiSetIsReversed(boolean newIsReversed) {
		throw new UnsupportedOperationException();
	}

	/**
	 * oldContract is read before the write so that its References can be refreshed afterwards. A
	 * write error is held back, so the caches are still refreshed and re-read. If re-reading also
	 * fails, both messages are combined; otherwise the write error is thrown last. The cast means
	 * newContract must be a ClassImpl or null.
	 */
	public void setContract(Class newContract) {
		String errorMessage = null;
		Class oldContract = getContract();
		try {
			apiSetContract((ClassImpl) newContract);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetContract_refreshSelf();
			// Clearing the cache makes getContract fetch what Rhapsody now holds rather than echo
			// the requested value.
			contract = null;
			getContract();
			// The old and new contract classes each get their References refreshed, and a null on
			// either side is skipped.
			if (oldContract != null)
				apiSetContract_refreshTarget((ClassImpl) oldContract);
			if (newContract != null)
				apiSetContract_refreshTarget((ClassImpl) newContract);
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND " + "Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	public void setIsBehavioral(boolean newIsBehavioral) {
		String errorMessage = null;
		try {
			apiSetIsBehavioral(newIsBehavioral);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsBehavioral_refreshSelf();
			isBehavioral = null;
			isBehavioral();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND " + "Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Uses the same write, refresh and re-read pattern as setIsBehavioral, with the same
	 * UnsupportedOperationException from the api call.
	 */
	public void setIsReversed(boolean newIsReversed) {
		String errorMessage = null;
		try {
			apiSetIsReversed(newIsReversed);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsReversed_refreshSelf();
			isReversed = null;
			isReversed();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND " + "Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}
}
