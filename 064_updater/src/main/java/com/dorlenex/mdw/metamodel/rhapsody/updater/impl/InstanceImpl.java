/*
 * Presents a Rhapsody instance element as an EMF model object, reading each feature from the typed
 * COM accessor. Four list features (attribute values, inbound links, initializer arguments and
 * outbound links) are created on first access as ProxyObject.CustomizableList wrappers. Each
 * wrapper is wired to static getter, add, remove and refresh callbacks that call back into the api
 * methods of this class. The single instantiating operation is cached in a field that separates
 * "not yet fetched" (null) from "fetched and absent" (the NULL sentinel). The EMF reflective
 * methods route the feature IDs handled here to these accessors and pass every other ID to
 * RelationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Object Instance.
 */
public class InstanceImpl extends RelationImpl implements Instance {

	/** AttributeValues getter */
	private static final ProxyObject.CollectionGetter<InstanceImpl> ATTRIBUTEVALUES_GET = new ProxyObject.ListCollectionGetter<InstanceImpl>() {
		@Override
		public List get(InstanceImpl source) {
			// Returns a new java.util.List built by apiGetAttributeValues, which is why this
			// getter is a ListCollectionGetter while the link and argument getters return
			// IRPCollections.
			return source.apiGetAttributeValues();
		}
	};

	/** AttributeValues add operation */
	private static final ProxyObject.Modifier<InstanceImpl, AttributeValueImpl> ATTRIBUTEVALUES_ADD = new ProxyObject.Modifier<InstanceImpl, AttributeValueImpl>() {
		@Override
		public void run(InstanceImpl source, AttributeValueImpl target) {
			// apiSetAttributeValues_add throws UnsupportedOperationException, so an add routed
			// through this callback cannot change the Rhapsody model.
			source.apiSetAttributeValues_add(target);
		}
	};

	/** AttributeValues remove operation */
	private static final ProxyObject.Modifier<InstanceImpl, AttributeValueImpl> ATTRIBUTEVALUES_REMOVE = new ProxyObject.Modifier<InstanceImpl, AttributeValueImpl>() {
		@Override
		public void run(InstanceImpl source, AttributeValueImpl target) {
			// As with add, the remove call throws UnsupportedOperationException.
			source.apiSetAttributeValues_remove(target);
		}
	};

	/**
	 * AttributeValues refresh self operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl> ATTRIBUTEVALUES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl>() {
		@Override
		public void run(InstanceImpl source, InstanceImpl target) {
			// apiSetAttributeValues_refreshSelf is empty, so this refresh does nothing.
			source.apiSetAttributeValues_refreshSelf();
		}
	};

	/**
	 * AttributeValues refresh target operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, AttributeValueImpl> ATTRIBUTEVALUES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InstanceImpl, AttributeValueImpl>() {
		@Override
		public void run(InstanceImpl source, AttributeValueImpl target) {
			// The target refresh is also empty.
			source.apiSetAttributeValues_refreshTarget(target);
		}
	};

	/** InLinks getter */
	private static final ProxyObject.CollectionGetter<InstanceImpl> INLINKS_GET = new ProxyObject.IRPCollectionGetter<InstanceImpl>() {
		@Override
		public IRPCollection get(InstanceImpl source) {
			// Hands back the COM collection of inbound links directly, without copying it into a
			// Java list.
			return source.apiGetInLinks();
		}
	};

	/** InLinks add operation */
	private static final ProxyObject.Modifier<InstanceImpl, LinkImpl> INLINKS_ADD = new ProxyObject.Modifier<InstanceImpl, LinkImpl>() {
		@Override
		public void run(InstanceImpl source, LinkImpl target) {
			// Throws UnsupportedOperationException, so inbound links cannot be added through the
			// list.
			source.apiSetInLinks_add(target);
		}
	};

	/** InLinks remove operation */
	private static final ProxyObject.Modifier<InstanceImpl, LinkImpl> INLINKS_REMOVE = new ProxyObject.Modifier<InstanceImpl, LinkImpl>() {
		@Override
		public void run(InstanceImpl source, LinkImpl target) {
			source.apiSetInLinks_remove(target);
		}
	};

	/**
	 * InLinks refresh self operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl> INLINKS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl>() {
		@Override
		public void run(InstanceImpl source, InstanceImpl target) {
			source.apiSetInLinks_refreshSelf();
		}
	};

	/**
	 * InLinks refresh target operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, LinkImpl> INLINKS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InstanceImpl, LinkImpl>() {
		@Override
		public void run(InstanceImpl source, LinkImpl target) {
			// Empty, like the other link refresh hooks.
			source.apiSetInLinks_refreshTarget(target);
		}
	};

	/** InitializerArguments getter */
	private static final ProxyObject.CollectionGetter<InstanceImpl> INITIALIZERARGUMENTS_GET = new ProxyObject.IRPCollectionGetter<InstanceImpl>() {
		@Override
		public IRPCollection get(InstanceImpl source) {
			// The arguments come from the accessor's getListOfInitializerArguments call.
			return source.apiGetInitializerArguments();
		}
	};

	/** InitializerArguments add operation */
	private static final ProxyObject.Modifier<InstanceImpl, MDWEList> INITIALIZERARGUMENTS_ADD = new ProxyObject.Modifier<InstanceImpl, MDWEList>() {
		@Override
		public void run(InstanceImpl source, MDWEList target) {
			// The target is typed MDWEList rather than an element proxy, and the call throws
			// UnsupportedOperationException.
			source.apiSetInitializerArguments_add(target);
		}
	};

	/** InitializerArguments remove operation */
	private static final ProxyObject.Modifier<InstanceImpl, MDWEList> INITIALIZERARGUMENTS_REMOVE = new ProxyObject.Modifier<InstanceImpl, MDWEList>() {
		@Override
		public void run(InstanceImpl source, MDWEList target) {
			source.apiSetInitializerArguments_remove(target);
		}
	};

	/**
	 * InitializerArguments refresh self operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl> INITIALIZERARGUMENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl>() {
		@Override
		public void run(InstanceImpl source, InstanceImpl target) {
			source.apiSetInitializerArguments_refreshSelf();
		}
	};

	/**
	 * InitializerArguments have no refresh target operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, MDWEList> INITIALIZERARGUMENTS_REFRESH_TARGET = null;

	/** OutLinks getter */
	private static final ProxyObject.CollectionGetter<InstanceImpl> OUTLINKS_GET = new ProxyObject.IRPCollectionGetter<InstanceImpl>() {
		@Override
		public IRPCollection get(InstanceImpl source) {
			// Outbound links are read the same way as inbound links, straight from the COM
			// accessor.
			return source.apiGetOutLinks();
		}
	};

	/** OutLinks add operation */
	private static final ProxyObject.Modifier<InstanceImpl, LinkImpl> OUTLINKS_ADD = new ProxyObject.Modifier<InstanceImpl, LinkImpl>() {
		@Override
		public void run(InstanceImpl source, LinkImpl target) {
			// Throws UnsupportedOperationException, so outbound links cannot be added.
			source.apiSetOutLinks_add(target);
		}
	};

	/** OutLinks remove operation */
	private static final ProxyObject.Modifier<InstanceImpl, LinkImpl> OUTLINKS_REMOVE = new ProxyObject.Modifier<InstanceImpl, LinkImpl>() {
		@Override
		public void run(InstanceImpl source, LinkImpl target) {
			source.apiSetOutLinks_remove(target);
		}
	};

	/**
	 * OutLinks refresh self operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl> OUTLINKS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InstanceImpl, InstanceImpl>() {
		@Override
		public void run(InstanceImpl source, InstanceImpl target) {
			source.apiSetOutLinks_refreshSelf();
		}
	};

	/**
	 * OutLinks refresh target operation.
	 */
	private static final ProxyObject.RefreshObjectMethod<InstanceImpl, LinkImpl> OUTLINKS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InstanceImpl, LinkImpl>() {
		@Override
		public void run(InstanceImpl source, LinkImpl target) {
			source.apiSetOutLinks_refreshTarget(target);
		}
	};

	/**
	 * Attribute values of this instance.
	 */
	protected MDWEList attributeValues = null;

	/**
	 * List of initializer arguments of this instance.
	 */
	protected MDWEList initializerArguments = null;

	/**
	 * Collection of inbound links.
	 */
	protected MDWEList inLinks = null;

	/**
	 * Cached instantiating operation: null when not yet fetched, NULL when fetched and absent.
	 */
	protected Object instantiatedBy = null;

	/**
	 * Collection of outgoing links.
	 */
	protected MDWEList outLinks = null;

	/**
	 * Constructor for subclasses
	 */
	protected InstanceImpl() {
	}

	@Override
	protected void apiSetIsTypelessObject(boolean newIsTypelessObject) {
		// true maps to setImplicit on the COM instance and false maps to setExplicit.
		if (newIsTypelessObject) {
			getComAccessor(IRPInstance.class).setImplicit();
		} else {
			getComAccessor(IRPInstance.class).setExplicit();
		}
	}

	@Override
	protected void apiSetIsTypelessObject_refreshSelf() {
		// Refreshes the whole object rather than one feature, so every cached value can be brought
		// back in line with the change.
		this.refresh();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each handled ID goes through its public getter, which creates the list or fetches the
		// operation on first use. Any unmatched ID falls through to RelationImpl.
		switch (featureID) {
		case 66:
			return getAttributeValues();
		case 64:
			return getInLinks();
		case 62:
			return getInitializerArguments();
		case 63:
			return getInstantiatedBy();
		case 65:
			return getOutLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 66:
			// A list feature counts as set once its wrapper has been created, even when the list
			// is empty. It stays unset until the getter runs or after eUnset.
			return attributeValues != null;
		case 64:
			return inLinks != null;
		case 62:
			return initializerArguments != null;
		case 63:
			// This goes through getInstantiatedBy, so it may query Rhapsody. It is false when the
			// fetch found nothing, because the NULL sentinel is mapped back to null.
			return getInstantiatedBy() != null;
		case 65:
			return outLinks != null;
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 66:
			// newValue must be a Collection, or the cast throws ClassCastException. The contents
			// are replaced by clearing the list and then adding every element of newValue.
			getAttributeValues().clear();
			getAttributeValues().addAll((Collection) newValue);
			return;
		case 64:
			getInLinks().clear();
			getInLinks().addAll((Collection) newValue);
			return;
		case 62:
			getInitializerArguments().clear();
			getInitializerArguments().addAll((Collection) newValue);
			return;
		case 63:
			// Goes through the full setter, including its error handling and refresh. A value that
			// is not an Operation throws ClassCastException.
			setInstantiatedBy((Operation) newValue);
			return;
		case 65:
			getOutLinks().clear();
			getOutLinks().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstance();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 66:
			// Drops the cached wrapper, so the next getAttributeValues call builds a new list.
			attributeValues = null;
			return;
		case 64:
			inLinks = null;
			return;
		case 62:
			initializerArguments = null;
			return;
		case 63:
			// Resets to "not fetched", so the next getInstantiatedBy reads from Rhapsody again.
			instantiatedBy = null;
			return;
		case 65:
			outLinks = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPInstance getTypedComAccessor() {
		// Exposes the COM object as IRPInstance, which every api method here reads through.
		return super.getComAccessor(IRPInstance.class);
	}

	public Operation getInstantiatedBy() {
		// Only a plain null triggers a fetch. Once a fetch finds no operation, the NULL sentinel
		// stops later calls from querying again.
		if (instantiatedBy == null) {
			try {
				Operation newInstantiatedBy = apiGetInstantiatedBy();
				basicSetInstantiatedBy(newInstantiatedBy);
			} catch (RhapsodyRuntimeException e) {
				// The Rhapsody exception is replaced by a RuntimeException that carries the
				// application's current error message.
				throw new RuntimeException("Cannot get instantiatedBy: " + this.getComApplication().getErrorMessage());
			}
		}
		// Converts the cached value, turning NULL back into null for callers.
		return basicGetInstantiatedBy();
	}

	public MDWEList getAttributeValues() {
		if (attributeValues == null) {
			// Created once and then reused. Every later call returns the same list until eUnset
			// clears the field.
			attributeValues = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getInstance_AttributeValues(), ATTRIBUTEVALUES_ADD, ATTRIBUTEVALUES_REMOVE, ATTRIBUTEVALUES_GET, ATTRIBUTEVALUES_REFRESH_SELF, ATTRIBUTEVALUES_REFRESH_TARGET);
		}
		return attributeValues;
	}

	public MDWEList getInLinks() {
		if (inLinks == null) {
			inLinks = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getInstance_InLinks(), INLINKS_ADD, INLINKS_REMOVE, INLINKS_GET, INLINKS_REFRESH_SELF, INLINKS_REFRESH_TARGET);
		}
		return inLinks;
	}

	public MDWEList getInitializerArguments() {
		if (initializerArguments == null) {
			// The refresh-target callback passed here is null, because initializer arguments have
			// no target refresh.
			initializerArguments = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getInstance_InitializerArguments(), INITIALIZERARGUMENTS_ADD, INITIALIZERARGUMENTS_REMOVE, INITIALIZERARGUMENTS_GET, INITIALIZERARGUMENTS_REFRESH_SELF, INITIALIZERARGUMENTS_REFRESH_TARGET);
		}
		return initializerArguments;
	}

	public MDWEList getOutLinks() {
		if (outLinks == null) {
			outLinks = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getInstance_OutLinks(), OUTLINKS_ADD, OUTLINKS_REMOVE, OUTLINKS_GET, OUTLINKS_REFRESH_SELF, OUTLINKS_REFRESH_TARGET);
		}
		return outLinks;
	}

	public Operation basicGetInstantiatedBy() {
		// Does no fetch. Before any fetch the field is null, and after a fetch that found nothing
		// it is NULL; both return null. Use getInstantiatedBy when the value must be loaded.
		return instantiatedBy != NULL ? (Operation) instantiatedBy : null;
	}

	public void basicSetInstantiatedBy(Operation newInstantiatedBy) {
		// A null operation is stored as NULL so the field still records that a fetch happened.
		if (newInstantiatedBy == null) {
			instantiatedBy = NULL;
		} else {
			instantiatedBy = newInstantiatedBy;
		}
	}

	protected List apiGetAttributeValues() {
		List<AttributeValue> values = new ArrayList<AttributeValue>();
		IRPInstance rpInstance = getTypedComAccessor();
		// An instance with no other class yields an empty list.
		IRPClassifier rpOtherClass = rpInstance.getOtherClass();
		if (rpOtherClass != null) {
			IRPCollection rpAttributes = rpOtherClass.getAttributesIncludingBases();
			// The collection is indexed from 1 to getCount inclusive. For example, a count of 3
			// reads items 1, 2 and 3.
			for (int i = 1; i <= rpAttributes.getCount(); i++) {
				IRPAttribute rpAttribute = (IRPAttribute) rpAttributes.getItem(i);
				// Each attribute of the class, including those from base classes, is paired with
				// this instance's value looked up by attribute name. A null result from
				// addAttributeValue leaves that attribute out of the list.
				AttributeValue proxyAttributeValue = addAttributeValue(rpAttribute, rpInstance.getAttributeValue(rpAttribute.getName()));
				if (proxyAttributeValue != null) {
					values.add(proxyAttributeValue);
				}
			}
			// Both branches return the same list; it is empty when no class was found.
			return values;
		} else {
			return values;
		}
	}

	protected void apiSetAttributeValues_refreshSelf() {
		// nothing to do
	}

	protected void apiSetAttributeValues_refreshTarget(AttributeValueImpl attributeValues) {
		// nothing to do
	}

	protected IRPCollection apiGetInLinks() {
		// Reads the links on every call, with no caching at this level.
		return getTypedComAccessor().getInLinks();
	}

	protected void apiSetInLinks_refreshSelf() {
		// nothing to do
	}

	protected void apiSetInLinks_refreshTarget(LinkImpl inLinks) {
		// nothing to do
	}

	protected IRPCollection apiGetInitializerArguments() {
		return getTypedComAccessor().getListOfInitializerArguments();
	}

	protected void apiSetInitializerArguments_refreshSelf() {
		// nothing to do
	}

	protected Operation apiGetInstantiatedBy() {
		// resolve turns the COM operation into its model proxy, and the result is then cast to
		// Operation.
		return (Operation) resolve(getTypedComAccessor().getInstantiatedBy());
	}

	protected void apiSetInstantiatedBy_refreshSelf() {
		// nothing to do
	}

	protected void apiSetInstantiatedBy_refreshTarget(OperationImpl instantiatedBy) {
		// nothing to do
	}

	protected void apiSetInstantiatedBy(OperationImpl newInstantiatedBy) {
		// setInstantiatedBy catches only RhapsodyRuntimeException, so this exception leaves that
		// method before the cache is cleared or any refresh runs.
		throw new UnsupportedOperationException();
	}

	protected IRPCollection apiGetOutLinks() {
		return getTypedComAccessor().getOutLinks();
	}

	protected void apiSetOutLinks_refreshSelf() {
		// nothing to do
	}

	protected void apiSetOutLinks_refreshTarget(LinkImpl outLinks) {
		// nothing to do
	}

	protected void apiSetAttributeValues_add(AttributeValueImpl newattributeValues) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetAttributeValues_remove(AttributeValueImpl removedattributeValues) {
		// Removing attribute values is likewise unsupported.
		throw new UnsupportedOperationException();
	}

	protected void apiSetInLinks_add(LinkImpl newinLinks) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetInLinks_remove(LinkImpl removedinLinks) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetInitializerArguments_add(MDWEList newinitializerArguments) {
		// Initializer arguments can be neither added nor removed, since both calls throw.
		throw new UnsupportedOperationException();
	}

	protected void apiSetInitializerArguments_remove(MDWEList removedinitializerArguments) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetOutLinks_add(LinkImpl newoutLinks) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetOutLinks_remove(LinkImpl removedoutLinks) {
		// Outbound link removal throws in the same way.
		throw new UnsupportedOperationException();
	}

	public void setInstantiatedBy(Operation newInstantiatedBy) {
		// A failed set is only recorded here, so the refresh below still runs and the model
		// reflects Rhapsody's real state before any error is reported.
		String errorMessage = null;
		// Captured before the cache is cleared below, because after that the field no longer holds
		// the old operation.
		Operation oldInstantiatedBy = getInstantiatedBy();
		try {
			apiSetInstantiatedBy((OperationImpl) newInstantiatedBy);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			// The cache is cleared and re-read so the field holds whatever Rhapsody now reports,
			// even when the set failed.
			apiSetInstantiatedBy_refreshSelf();
			instantiatedBy = null;
			getInstantiatedBy();
			// Both the old and the new operation are refreshed, since a change of instantiator
			// affects each side. A null on either side is skipped.
			if (oldInstantiatedBy != null) {
				apiSetInstantiatedBy_refreshTarget((OperationImpl) oldInstantiatedBy);
			}
			if (newInstantiatedBy != null) {
				apiSetInstantiatedBy_refreshTarget((OperationImpl) newInstantiatedBy);
			}
		} catch (RhapsodyRuntimeException e) {
			// When both the set and the re-read fail, the message joins both errors.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		// A set failure is thrown only after the refresh has succeeded.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}
}
