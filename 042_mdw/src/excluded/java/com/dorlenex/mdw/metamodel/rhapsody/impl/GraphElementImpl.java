/*
 * Base class for graph elements: it stores an interface name string, references to a model element
 * and to a graphical parent, and a list of graphical properties, under EMF feature IDs 1 to 4. The
 * two single references resolve proxies lazily in their getters and emit RESOLVE or SET
 * notifications, and the name setter emits SET. The property list is created on first access. The
 * reflective eGet, eSet, eUnset and eIsSet methods route IDs 1 to 4 to these accessors and pass
 * any other ID to DefaultMDWEObject; GraphEdgeImpl extends the same switches with IDs 5 to 7.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Graph Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getInterfaceName <em>Interface Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getModelObject <em>Model Object</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getGraphicalParent <em>Graphical Parent</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getGraphicalProperties <em>Graphical Properties</em>}</li>
 * </ul>
 */
public abstract class GraphElementImpl extends DefaultMDWEObject implements GraphElement {
	/**
	 * The default value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
	 * @see #getInterfaceName()
	 */
	protected static final String INTERFACE_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
	 * @see #getInterfaceName()
	 */
	protected String interfaceName = INTERFACE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getModelObject() <em>Model Object</em>}' reference.
	 * @see #getModelObject()
	 */
	protected ModelElement modelObject;

	/**
	 * The cached value of the '{@link #getGraphicalParent() <em>Graphical Parent</em>}' reference.
	 * @see #getGraphicalParent()
	 */
	protected GraphElement graphicalParent;

	/**
	 * The cached value of the '{@link #getGraphicalProperties() <em>Graphical Properties</em>}' reference list.
	 * @see #getGraphicalProperties()
	 */
	protected MDWEList graphicalProperties;

	protected GraphElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphElement();
	}

	@Override
	public String getInterfaceName() {
		return interfaceName;
	}

	@Override
	public void setInterfaceName(String newInterfaceName) {
		// There is no null check: null is stored as given, and eIsSet then reports the name as set
		// because null is not equal to the default.
		String oldInterfaceName = interfaceName;
		interfaceName = newInterfaceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldInterfaceName, interfaceName));
	}

	@Override
	public ModelElement getModelObject() {
		// The resolved object replaces the field, and a RESOLVE notification goes out only when
		// resolution actually produced a different object.
		if (modelObject != null && modelObject.eIsProxy()) {
			InternalEObject oldModelObject = (InternalEObject)modelObject;
			modelObject = (ModelElement)eResolveProxy(oldModelObject);
			if (modelObject != oldModelObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldModelObject, modelObject));
			}
		}
		return modelObject;
	}

	/**
	 * Raw read without proxy resolution, used by eGet when resolve is false.
	 */
	public ModelElement basicGetModelObject() {
		return modelObject;
	}

	@Override
	public void setModelObject(ModelElement newModelObject) {
		ModelElement oldModelObject = modelObject;
		modelObject = newModelObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldModelObject, modelObject));
	}

	@Override
	public GraphElement getGraphicalParent() {
		// Same lazy resolution as getModelObject, with feature ID 3 in the notification.
		if (graphicalParent != null && graphicalParent.eIsProxy()) {
			InternalEObject oldGraphicalParent = (InternalEObject)graphicalParent;
			graphicalParent = (GraphElement)eResolveProxy(oldGraphicalParent);
			if (graphicalParent != oldGraphicalParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldGraphicalParent, graphicalParent));
			}
		}
		return graphicalParent;
	}

	public GraphElement basicGetGraphicalParent() {
		return graphicalParent;
	}

	@Override
	public void setGraphicalParent(GraphElement newGraphicalParent) {
		GraphElement oldGraphicalParent = graphicalParent;
		graphicalParent = newGraphicalParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldGraphicalParent, graphicalParent));
	}

	@Override
	public MDWEList getGraphicalProperties() {
		// Created lazily, so elements that never touch their properties carry no list; it is built
		// with this object and feature ID 4, the same ID the reflective methods use for it.
		if (graphicalProperties == null) {
			graphicalProperties = new MDWEObjectResolvingEList(GraphicalProperty.class, this, 4);
		}
		return graphicalProperties;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getInterfaceName();
			case 2:
				// The resolve flag decides whether callers get proxies resolved; feature 4 returns
				// the live list itself, so changes made through it alter this element.
				if (resolve) return getModelObject();
				return basicGetModelObject();
			case 3:
				if (resolve) return getGraphicalParent();
				return basicGetGraphicalParent();
			case 4:
				return getGraphicalProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setInterfaceName((String)newValue);
				return;
			case 2:
				setModelObject((ModelElement)newValue);
				return;
			case 3:
				setGraphicalParent((GraphElement)newValue);
				return;
			case 4:
				// Replacing the contents is done as clear then addAll, so eSet with [a, b] on a
				// list holding [c] leaves exactly [a, b]; newValue must be a Collection or the
				// cast throws.
				getGraphicalProperties().clear();
				getGraphicalProperties().addAll((Collection<? extends GraphicalProperty>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				// Unsetting the name restores the default rather than null, so eIsSet reports it
				// as unset afterwards.
				setInterfaceName(INTERFACE_NAME_EDEFAULT);
				return;
			case 2:
				setModelObject((ModelElement)null);
				return;
			case 3:
				setGraphicalParent((GraphElement)null);
				return;
			case 4:
				// Unset only empties the list; the list object is kept.
				getGraphicalProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Compares with equals, so a distinct string equal to the default still counts as
				// unset, while null counts as set.
				return INTERFACE_NAME_EDEFAULT == null ? interfaceName != null : !INTERFACE_NAME_EDEFAULT.equals(interfaceName);
			case 2:
				return modelObject != null;
			case 3:
				return graphicalParent != null;
			case 4:
				// The null check comes first so eIsSet never creates the list the way
				// getGraphicalProperties would; an empty list counts as unset.
				return graphicalProperties != null && !graphicalProperties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //GraphElementImpl
