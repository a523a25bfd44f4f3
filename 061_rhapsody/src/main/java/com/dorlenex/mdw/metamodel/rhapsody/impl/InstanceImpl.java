/*
 * Extends RelationImpl with five instance features: initializer arguments as a list of strings,
 * one reference to the Operation that instantiated the instance, and three lists of references for
 * incoming links, outgoing links and attribute values. Each list is created on the first getter
 * call and is given its element class, this owner and the feature number the reflective switches
 * use. The single reference resolves proxies when read through getInstantiatedBy. eGet, eSet,
 * eUnset and eIsSet dispatch the own numbers to these accessors and hand all others to
 * RelationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Instance</b></em>'. Its own features take the IDs
 * 62 to 66; any other feature ID goes to RelationImpl.
 */
public class InstanceImpl extends RelationImpl implements Instance {
	/**
	 * Stays null until getInitializerArguments runs, so code that reads the list fields directly
	 * must allow for null, as eIsSet does.
	 */
	protected MDWEList initializerArguments;

	protected Operation instantiatedBy;

	protected MDWEList inLinks;

	protected MDWEList outLinks;

	protected MDWEList attributeValues;

	protected InstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstance();
	}

	public MDWEList getInitializerArguments() {
		if (initializerArguments == null) {
			// A data-type list of String values rather than model objects, bound to 62; that
			// number must match case 62 in the switches below.
			initializerArguments = new MDWEDataTypeEList(String.class, this, 62);
		}
		return initializerArguments;
	}

	public Operation getInstantiatedBy() {
		// A proxy is resolved once and the result replaces the field; a RESOLVE notification goes
		// out only if a different object came back.
		if (instantiatedBy != null && instantiatedBy.eIsProxy()) {
			InternalEObject oldInstantiatedBy = (InternalEObject) instantiatedBy;
			instantiatedBy = (Operation) eResolveProxy(oldInstantiatedBy);
			if (instantiatedBy != oldInstantiatedBy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 63, oldInstantiatedBy, instantiatedBy));
			}
		}
		return instantiatedBy;
	}

	public Operation basicGetInstantiatedBy() {
		return instantiatedBy;
	}

	public void setInstantiatedBy(Operation newInstantiatedBy) {
		Operation oldInstantiatedBy = instantiatedBy;
		instantiatedBy = newInstantiatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 63, oldInstantiatedBy, instantiatedBy));
	}

	public MDWEList getInLinks() {
		if (inLinks == null) {
			// Both link lists hold Link references but are bound to separate numbers, 64 for
			// incoming and 65 for outgoing, matching their cases below.
			inLinks = new MDWEObjectResolvingEList(Link.class, this, 64);
		}
		return inLinks;
	}

	public MDWEList getOutLinks() {
		if (outLinks == null) {
			outLinks = new MDWEObjectResolvingEList(Link.class, this, 65);
		}
		return outLinks;
	}

	public MDWEList getAttributeValues() {
		if (attributeValues == null) {
			attributeValues = new MDWEObjectResolvingEList(AttributeValue.class, this, 66);
		}
		return attributeValues;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 62:
			return getInitializerArguments();
		case 63:
			if (resolve)
				return getInstantiatedBy();
			return basicGetInstantiatedBy();
		case 64:
			return getInLinks();
		case 65:
			return getOutLinks();
		case 66:
			return getAttributeValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 62:
			// Replaces the contents: the list is cleared first, then everything in the given
			// Collection is added. A value that is not a Collection fails the cast only after the
			// list has already been cleared.
			getInitializerArguments().clear();
			getInitializerArguments().addAll((Collection) newValue);
			return;
		case 63:
			setInstantiatedBy((Operation) newValue);
			return;
		case 64:
			getInLinks().clear();
			getInLinks().addAll((Collection) newValue);
			return;
		case 65:
			getOutLinks().clear();
			getOutLinks().addAll((Collection) newValue);
			return;
		case 66:
			getAttributeValues().clear();
			getAttributeValues().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 62:
			// Unsetting a list clears it, which also creates it if it did not exist yet.
			getInitializerArguments().clear();
			return;
		case 63:
			setInstantiatedBy((Operation) null);
			return;
		case 64:
			getInLinks().clear();
			return;
		case 65:
			getOutLinks().clear();
			return;
		case 66:
			getAttributeValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 62:
			// Reads the field directly so that asking eIsSet never creates an empty list; a list
			// that exists but is empty also counts as unset.
			return initializerArguments != null && !initializerArguments.isEmpty();
		case 63:
			// A stored proxy counts as set without being resolved.
			return instantiatedBy != null;
		case 64:
			return inLinks != null && !inLinks.isEmpty();
		case 65:
			return outLinks != null && !outLinks.isEmpty();
		case 66:
			return attributeValues != null && !attributeValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InstanceImpl
