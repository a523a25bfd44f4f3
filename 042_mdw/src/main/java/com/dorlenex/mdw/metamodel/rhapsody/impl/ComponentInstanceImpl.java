package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Component Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentInstanceImpl#getComponentType <em>Component Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentInstanceImpl#getNode <em>Node</em>}</li>
 * </ul>
 */
public class ComponentInstanceImpl extends ModelElementImpl implements ComponentInstance {
	/**
	 * The cached value of the '{@link #getComponentType() <em>Component Type</em>}' reference.
	 * @see #getComponentType()
	 */
	protected Component componentType;

	/**
	 * The cached value of the '{@link #getNode() <em>Node</em>}' reference.
	 * @see #getNode()
	 */
	protected Node node;

	protected ComponentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComponentInstance();
	}

	/**
	 * Returns the component type, resolving it first if it is a proxy.
	 */
	public Component getComponentType() {
		// A proxy is swapped in the field for the object it resolves to. If resolution fails,
		// eResolveProxy returns the proxy itself, so the field keeps the proxy and no RESOLVE
		// notification is sent.
		if (componentType != null && componentType.eIsProxy()) {
			InternalEObject oldComponentType = (InternalEObject)componentType;
			componentType = (Component)eResolveProxy(oldComponentType);
			if (componentType != oldComponentType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldComponentType, componentType));
			}
		}
		return componentType;
	}

	/**
	 * Returns the field as stored, which may still be a proxy. eGet uses this when resolve is
	 * false.
	 */
	public Component basicGetComponentType() {
		return componentType;
	}

	/**
	 * Stores the reference without resolving it. Null clears it, which eUnset relies on.
	 */
	public void setComponentType(Component newComponentType) {
		Component oldComponentType = componentType;
		componentType = newComponentType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldComponentType, componentType));
	}

	/**
	 * Returns the node, resolving it first if it is a proxy.
	 */
	public Node getNode() {
		if (node != null && node.eIsProxy()) {
			InternalEObject oldNode = (InternalEObject)node;
			node = (Node)eResolveProxy(oldNode);
			if (node != oldNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 36, oldNode, node));
			}
		}
		return node;
	}

	public Node basicGetNode() {
		return node;
	}

	public void setNode(Node newNode) {
		Node oldNode = node;
		node = newNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldNode, node));
	}

	/**
	 * IDs 35 and 36 follow ModelElementImpl's inherited features in this class's own numbering.
	 * The same numbers stand for different features in CollaborationImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			if (resolve) return getComponentType();
			return basicGetComponentType();
		case 36:
			if (resolve) return getNode();
			return basicGetNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setComponentType((Component)newValue);
			return;
		case 36:
			setNode((Node)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setComponentType((Component)null);
			return;
		case 36:
			setNode((Node)null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Unset means null. An unresolved proxy still counts as set.
			return componentType != null;
		case 36:
			return node != null;
		}
		return super.eIsSet(featureID);
	}

} //ComponentInstanceImpl
