/*
 * Serves as the abstract base for diagram-element proxies. buildAttributes copies the image
 * settings, interface name and graphical properties of a Rhapsody graph element into fields, and
 * records the GUID of its model object and the "GUID" graphical property of its parent as strings.
 * buildReferences then turns the parent ID into a proxy by looking it up in the supplied list,
 * while the model object is resolved by its ID only when getModelObject is first called. Every
 * other field is filled only by these build passes, so buildAttributes must run before the getters
 * or the reflective methods are used.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPModelElement;

import java.util.Collection;

import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;

public abstract class GraphElementImpl extends ProxyObject implements GraphElement {

	protected String associatedImage = null;

	/**
	 * Holds the resolved parent, possibly the NULL marker, which basicGetGraphicalParent maps to
	 * null.
	 */
	protected Object graphicalParent = null;

	protected String graphicalParentID = null;

	protected MDWEList graphicalProperties = null;

	protected String imageLayout = null;

	protected String interfaceName = null;

	/**
	 * Stays null until getModelObject first runs, then caches what resolve returned for
	 * modelObjectID.
	 */
	protected Object modelObject = null;

	protected String modelObjectID = null;

	protected String selectedImage = null;

	protected GraphElementImpl() {
	}

	public GraphElement basicGetGraphicalParent() {
		return graphicalParent != NULL ? (GraphElement) graphicalParent : null;
	}

	public ModelElement basicGetModelObject() {
		return modelObject != NULL ? (ModelElement) modelObject : null;
	}

	public void buildAttributes(IRPGraphElement rpGraphElement) {
		// The image strings are read through Compatibility.GraphElement helpers, while the
		// interface name comes directly from the element.
		associatedImage = Compatibility.GraphElement.getAssociatedImage(rpGraphElement);
		imageLayout = Compatibility.GraphElement.getImageLayout(rpGraphElement);
		interfaceName = rpGraphElement.getInterfaceName();
		selectedImage = Compatibility.GraphElement.getSelectedImage(rpGraphElement);

		IRPModelElement rpModelObject = rpGraphElement.getModelObject();
		if (rpModelObject != null) {
			// The model object is identified by its model GUID, whereas the graphical parent below
			// is identified by its "GUID" graphical property; the two IDs are later looked up in
			// different ways.
			modelObjectID = rpModelObject.getGUID();
		}

		IRPGraphElement rpGraphicalParent = rpGraphElement.getGraphicalParent();
		if (rpGraphicalParent != null) {
			graphicalParentID = rpGraphicalParent.getGraphicalProperty("GUID").getValue();
		}

		IRPCollection rpGraphicalProperties = rpGraphElement.getAllGraphicalProperties();
		// The properties list is assigned only here, never lazily, so getGraphicalProperties and
		// eIsSet for that feature depend on this call having run.
		graphicalProperties = resolve(rpGraphicalProperties);
	}

	public void buildReferences(UniqueEList proxyGraphElements) {
		// Only the parent is resolved here; GraphEdgeImpl calls this first and then resolves its
		// own IDs from the same list.
		graphicalParent = resolve(graphicalParentID, proxyGraphElements);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
				return getInterfaceName();
			case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
				if (resolve) return getModelObject();
				return basicGetModelObject();
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
				if (resolve) return getGraphicalParent();
				return basicGetGraphicalParent();
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
				return getGraphicalProperties();
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
				return getImageLayout();
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
				return getSelectedImage();
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				return getAssociatedImage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
				// String features always count as set, even when their value is null.
				return true;
			case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
				return getModelObject() != null;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
				return getGraphicalParent() != null;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
				return !getGraphicalProperties().isEmpty();
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
				return true;
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
				return true;
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				return true;
		}
		return super.eIsSet(featureID);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
				setInterfaceName((String)newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
				setModelObject((ModelElement)newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
				setGraphicalParent((GraphElement)newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
				// Changes the list built by buildAttributes in place, so that method must already
				// have run.
				getGraphicalProperties().clear();
				getGraphicalProperties().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
				setImageLayout((String)newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
				setSelectedImage((String)newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				setAssociatedImage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphElement();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
				setInterfaceName((String)null);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
				setModelObject((ModelElement)null);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
				setGraphicalParent((GraphElement)null);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
				getGraphicalProperties().clear();
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
				setImageLayout((String)null);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
				setSelectedImage((String)null);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				setAssociatedImage((String)null);
				return;
		}
		super.eUnset(featureID);
	}

	public String getAssociatedImage() {
		return associatedImage;
	}

	public GraphElement getGraphicalParent() {
		// No loading happens here; the result stays null until buildReferences or
		// setGraphicalParent stores a parent.
		return basicGetGraphicalParent();
	}

	public MDWEList getGraphicalProperties() {
		return graphicalProperties;
	}

	public String getImageLayout() {
		return imageLayout;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public ModelElement getModelObject() {
		if (modelObject == null) {
			// Resolved by ID alone through the single-argument resolve, not against the proxy list
			// used for the graphical parent. If resolve returns null, the lookup repeats on the
			// next call.
			modelObject = resolve(modelObjectID);
		}
		return basicGetModelObject();
	}

	public String getSelectedImage() {
		return selectedImage;
	}

	public void setAssociatedImage(String newAssociatedImage) {
		this.associatedImage = newAssociatedImage;
	}

	public void setGraphicalParent(GraphElement newGraphicalParent) {
		this.graphicalParent = newGraphicalParent;
	}

	public void setImageLayout(String newImageLayout) {
		this.imageLayout = newImageLayout;
	}

	public void setInterfaceName(String newInterfaceName) {
		this.interfaceName = newInterfaceName;
	}

	public void setModelObject(ModelElement newModelObject) {
		this.modelObject = newModelObject;
	}

	public void setSelectedImage(String newSelectedImage) {
		this.selectedImage = newSelectedImage;
	}

}
