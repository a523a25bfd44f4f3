/*
 * Wraps an IRPComponentInstance and exposes two references, its component type and its node. Each
 * is resolved from Rhapsody on first access and cached. EMF's reflective calls with ids 35 and 36
 * reach these accessors, and all other ids go to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPComponentInstance;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ComponentInstance</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPComponentInstance of the element, and kept.
 */
public class ComponentInstanceImpl extends ModelElementImpl implements ComponentInstance {

	/**
	 * Typed Object rather than Component so it can hold the NULL marker as well as a resolved
	 * element; null means not yet read.
	 */
	protected Object componentType = null;

	protected Object node = null;

	protected ComponentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComponentInstance();
	}

	/**
	 * When resolve yields NULL, that marker is cached, so Rhapsody is not asked again. The getter
	 * maps the marker to null for callers.
	 */
	public Component getComponentType() {
		if (componentType == null) {
			componentType = resolve(getTypedComAccessor().getComponentType());
		}
		return componentType != NULL ? (Component) componentType : null;
	}

	public void setComponentType(Component newComponentType) {
		componentType = newComponentType;
	}

	public Node getNode() {
		if (node == null) {
			node = resolve(getTypedComAccessor().getNode());
		}
		return node != NULL ? (Node) node : null;
	}

	public void setNode(Node newNode) {
		node = newNode;
	}

	private IRPComponentInstance getTypedComAccessor() {
		return (IRPComponentInstance) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getComponentType();
		case 36:
			return getNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setComponentType((Component) newValue);
			return;
		case 36:
			setNode((Node) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setComponentType((Component) null);
			return;
		case 36:
			setNode((Node) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Calls the getter, which may perform the first read from Rhapsody. A reference counts
			// as set when it resolves to an element rather than NULL.
			return getComponentType() != null;
		case 36:
			return getNode() != null;
		}
		return super.eIsSet(featureID);
	}

}
