package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Implementation of the <b>GraphElement</b> type.
 */
public abstract class GraphElementImpl extends ProxyObject implements GraphElement {

	/**
	 * Implementation of the get method for the <b>graphicalProperties</b> feature.
	 */
	private static final CollectionGetter<GraphElementImpl> GRAPHICALPROPERTIES_GET = new IRPCollectionGetter<GraphElementImpl>() {
		// Stateless and shared by every instance; delegating to the instance method lets a
		// subclass change how the collection is read from Rhapsody.
		@Override
		public IRPCollection get(GraphElementImpl source) {
			return source.apiGetGraphicalProperties();
		}
	};

	/**
	 * Implementation of the add method for the <b>graphicalProperties</b> feature.
	 */
	private static final Modifier<GraphElementImpl, GraphicalPropertyImpl> GRAPHICALPROPERTIES_ADD = new Modifier<GraphElementImpl, GraphicalPropertyImpl>() {
			// Each addition made through the list returned by getGraphicalProperties ends here, so
			// the add hook decides what happens in Rhapsody.
			@Override
			public void run(GraphElementImpl source, GraphicalPropertyImpl target) {
				source.apiSetGraphicalProperties_add(target);
			}
	};

	/**
	 * Implementation of the remove method for the <b>graphicalProperties</b> feature.
	 */
	private static final Modifier<GraphElementImpl, GraphicalPropertyImpl> GRAPHICALPROPERTIES_REMOVE = new Modifier<GraphElementImpl, GraphicalPropertyImpl>() {
			// Each removal made through that list ends here, through the remove hook.
			@Override
			public void run(GraphElementImpl source, GraphicalPropertyImpl target) {
				source.apiSetGraphicalProperties_remove(target);
			}
	};

	/**
	 * Implementation of the refreshSelf method for the <b>graphicalProperties</b> feature.
	 */
	private static final RefreshObjectMethod<GraphElementImpl, GraphElementImpl> GRAPHICALPROPERTIES_REFRESH_SELF = new RefreshObjectMethod<GraphElementImpl, GraphElementImpl>() {
		@Override
		public void run(GraphElementImpl source, GraphElementImpl target) {
			source.apiSetGraphicalProperties_refreshSelf();
		}
	};

	/**
	 * Implementation of the refreshTarget method for the <b>graphicalProperties</b> feature.
	 */
	private static final RefreshObjectMethod<GraphElementImpl, GraphicalPropertyImpl> GRAPHICALPROPERTIES_REFRESH_TARGET = new RefreshObjectMethod<GraphElementImpl, GraphicalPropertyImpl>() {
		@Override
		public void run(GraphElementImpl source, GraphicalPropertyImpl target) {
			source.apiSetGraphicalProperties_refreshTarget(target);
		}
	};

	/**
	 * The cached value of the '{@link #getGraphicalParent() <em>Graphical Parent</em>}' reference.
	 */
	protected Object /* GraphElement */ graphicalParent = null;
	
	/**
	 * The cached ID of the '{@link #getGraphicalParent() <em>Graphical Parent</em>}' reference.
	 */
	protected String graphicalParentID = null;

	/**
	 * The cached value of the '{@link #getGraphicalProperties() <em>Graphical Properties</em>}' collection.
	 */
	protected MDWEList /* GraphicalProperty */ graphicalProperties = null;

	/**
	 * The cached value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
	 */
	protected String interfaceName = null;

	/**
	 * The cached value of the '{@link #getModelObject() <em>Model Object</em>}' reference.
	 */
	protected Object /* ModelElement */ modelObject = null;
	
	/**
	 * The cached ID of the '{@link #getModelObject() <em>Model Object</em>}' reference.
	 */
	protected String modelObjectID = null;

	/**
	 * This constructor is protected to avoid direct instantiation.
	 */
	protected GraphElementImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean core) {
		// IDs 1 to 4 are this type's own features; any other ID goes to the superclass. Each read
		// goes through the lazy getter, so it may call Rhapsody.
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
				return getInterfaceName();
			case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
				return getModelObject();
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
				return getGraphicalParent();
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
				return getGraphicalProperties();
		}
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
				return getImageLayout();
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
				return getSelectedImage();
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				return getAssociatedImage();
		}
		return super.eGet(featureID, resolve, core);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
				// The interface name always counts as set, because its getter never returns null.
				return true;
			case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
				// This calls the getter, so asking whether the reference is set may fetch it from
				// Rhapsody.
				return getModelObject() != null;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
				return getGraphicalParent() != null;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
				// True once the list wrapper exists, even if it holds no element. This is not a
				// test for emptiness.
				return this.graphicalProperties != null;
		}
		if (featureID >= RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT && featureID <= RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE) {
			return eGet(featureID, true, false) != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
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
				// Replaces the whole content. Every clear and add passes through the remove and
				// add modifiers that the list was built with.
				getGraphicalProperties().clear();
				getGraphicalProperties().addAll((Collection)newValue);
				return;
		}
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
				setImageLayout((String) newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
				setSelectedImage((String) newValue);
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				setAssociatedImage((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphElement();
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting only drops the cached value, so the next getter call reads it again from
		// Rhapsody. Nothing is changed in Rhapsody.
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
				this.interfaceName = null;
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
				this.modelObject = null;
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
				this.graphicalParent = null;
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
				this.graphicalProperties = null;
				return;
		}
		switch (featureID) {
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
				this.imageLayout = null;
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
				this.selectedImage = null;
				return;
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				this.associatedImage = null;
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Returns the Rhapsody API object behind this object.
	 * 
	 * @return the Rhapsody API object behind this object.
	 */
	IRPGraphElement getTypedComAccessor() {
		return super.getComAccessor(IRPGraphElement.class);
	}

	public GraphElement getGraphicalParent() {
		// null means not fetched yet. After a fetch the field holds either the element or the NULL
		// marker, so a parent that is absent in Rhapsody is not fetched again.
		if (graphicalParent == null) {
			try {
				basicSetGraphicalParent(apiGetGraphicalParent());
			} catch (RhapsodyRuntimeException e) {
				// The Rhapsody exception is not chained; only the application's last error message
				// is kept.
				throw new RuntimeException("Cannot get graphicalParent: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetGraphicalParent();
	}

	public String getInterfaceName() {
		if (interfaceName == null) {
			try {
				basicSetInterfaceName(apiGetInterfaceName());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get interfaceName: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetInterfaceName();
	}

	public ModelElement getModelObject() {
		if (modelObject == null) {
			try {
				basicSetModelObject(apiGetModelObject());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get modelObject: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetModelObject();
	}

	public MDWEList/* GraphicalProperty */getGraphicalProperties() {
		if (graphicalProperties == null) {
			// Created on first access and then reused; its content comes through
			// GRAPHICALPROPERTIES_GET.
			graphicalProperties = new CustomizableList<>(
					this, 
					RhapsodyPackage.eINSTANCE.getGraphElement_GraphicalProperties(), 
					GRAPHICALPROPERTIES_ADD,
					GRAPHICALPROPERTIES_REMOVE,
					GRAPHICALPROPERTIES_GET,
					GRAPHICALPROPERTIES_REFRESH_SELF,
					GRAPHICALPROPERTIES_REFRESH_TARGET
					);
		}
		return graphicalProperties;
	}

	public GraphElement basicGetGraphicalParent() {
		// Maps the NULL marker back to null. It also returns null while nothing has been fetched,
		// because a plain null field passes the test and the cast.
		return (graphicalParent != NULL ? (GraphElement)graphicalParent : null);
	}

	public String basicGetInterfaceName() {
		// Returns null before the first fetch; getInterfaceName always fetches first.
		return (interfaceName != NULL ? interfaceName : "");
	}

	public ModelElement basicGetModelObject() {
		return (modelObject != NULL ? (ModelElement)modelObject : null);
	}

	public void basicSetGraphicalParent(GraphElement newGraphicalParent) {
		if (newGraphicalParent == null) {
			// Stores the marker instead of null so that the getter treats an absent parent as
			// already fetched.
			graphicalParent = NULL;
		} else {
			graphicalParent = newGraphicalParent;
		}
	}

	public void basicSetInterfaceName(String newInterfaceName) {
		this.interfaceName = newInterfaceName;
		// A null from Rhapsody is cached as empty text. This marks the value as fetched and keeps
		// getInterfaceName from ever returning null.
		if (this.interfaceName == null) {
			this.interfaceName = "";
		}
	}

	public void basicSetModelObject(ModelElement newModelObject) {
		if (newModelObject == null) {
			modelObject = NULL;
		} else {
			modelObject = newModelObject;
		}
	}

	/**
	 * Get GraphElement::getGraphicalParent value (only invoked by {@link #getGraphicalParent()}. Clients should not use
	 * this method (they should invoke {@link #getGraphicalParent()}).
	 * 
	 * @return GraphElement::getGraphicalParent value.
	 */
	protected GraphElement apiGetGraphicalParent() {
		// The parent is resolved against the diagram that holds this element.
		return (GraphElement)resolveGraphElement(
				this.getItsIRPDiagram(),
				getTypedComAccessor().getGraphicalParent());
	}

	/**
	 * Invoked right after {@link GraphElement#setGraphicalParent(GraphElement)} (after Rhapsody setter was invoked)
	 * but before refreshes are done.
	 */
	protected void apiSetGraphicalParent_refreshSelf() {
	}
	
	/**
	 * Invoked right after {@link GraphElement#setGraphicalParent(GraphElement)} (after Rhapsody setter was invoked)
	 * but after {@link #apiSetGraphicalParent_refreshSelf()}, on the old and on the new graphicalParent.
	 * 
	 * @param graphicalParent
	 *            The old or new graphicalParent of this object.
	 */
	protected void apiSetGraphicalParent_refreshTarget(GraphElementImpl graphicalParent) {
	}

	/**
	 * Set GraphElement::getGraphicalParent value. Clients should not use this method (they should invoke
	 * {@link #setGraphicalParent(GraphElement)}).
	 * 
	 * @param newGraphicalParent
	 *            New value for GraphElement::getGraphicalParent.
	 */
	protected void apiSetGraphicalParent(GraphElementImpl newGraphicalParent) {
		// setGraphicalParent catches only RhapsodyRuntimeException, so this exception reaches its
		// caller before any re-read.
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns all the graphical properties of this element from Rhapsody. Clients should not use this
	 * method (they should invoke {@link #getGraphicalProperties()}).
	 * 
	 * @return the Rhapsody collection of graphical properties.
	 */
	protected IRPCollection apiGetGraphicalProperties() {
		return getTypedComAccessor().getAllGraphicalProperties();
	}

	/**
	 * Invoked right after a graphicalProperties was removed or added (after Rhapsody setter/remover was invoked) but
	 * before refreshes are done.
	 */
	protected void apiSetGraphicalProperties_refreshSelf() {
	}
	
	/**
	 * Invoked right after a graphicalProperties was removed or added (after Rhapsody setter/remover was invoked) but
	 * after {@link #apiSetGraphicalProperties_refreshSelf()} and on the given graphicalProperty.
	 * 
	 * @param graphicalProperties
	 *            The graphicalProperty affected by the change.
	 */
	protected void apiSetGraphicalProperties_refreshTarget(GraphicalPropertyImpl graphicalProperties) {
	}

	/**
	 * Get GraphElement::getInterfaceName value (only invoked by {@link #getInterfaceName()}. Clients should not use this
	 * method (they should invoke {@link #getInterfaceName()}).
	 * 
	 * @return GraphElement::getInterfaceName value.
	 */
	protected String apiGetInterfaceName() {
		return getTypedComAccessor().getInterfaceName();
	}

	/**
	 * Invoked right after {@link GraphElement#setInterfaceName(String)} (after Rhapsody setter was invoked) but before
	 * refreshes are done.
	 */
	protected void apiSetInterfaceName_refreshSelf() {
	}

	/**
	 * Set GraphElement::getInterfaceName value. Clients should not use this method (they should invoke
	 * {@link #setInterfaceName(String)}).
	 * 
	 * @param newInterfaceName
	 *            New value for GraphElement::getInterfaceName.
	 */
	protected void apiSetInterfaceName(String newInterfaceName) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Get GraphElement::getModelObject value (only invoked by {@link #getModelObject()}. Clients should not use this
	 * method (they should invoke {@link #getModelObject()}).
	 * 
	 * @return GraphElement::getModelObject value.
	 */
	protected ModelElement apiGetModelObject() {
		return (ModelElement)resolve(getTypedComAccessor().getModelObject());
	}

	/**
	 * Invoked right after {@link GraphElement#setModelObject(ModelElement)} (after Rhapsody setter was invoked) but
	 * before refreshes are done.
	 */
	protected void apiSetModelObject_refreshSelf() {
	}
	
	/**
	 * Invoked right after {@link GraphElement#setModelObject(ModelElement)} (after Rhapsody setter was invoked) but
	 * after {@link #apiSetModelObject_refreshSelf()}, on the old and on the new modelObject.
	 * 
	 * @param modelObject
	 *            The old or new modelObject of this object.
	 */
	protected void apiSetModelObject_refreshTarget(ModelElementImpl modelObject) {
	}

	/**
	 * Set GraphElement::getModelObject value. Clients should not use this method (they should invoke
	 * {@link #setModelObject(ModelElement)}).
	 * 
	 * @param newModelObject
	 *            New value for GraphElement::getModelObject.
	 */
	protected void apiSetModelObject(ModelElementImpl newModelObject) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Add an object into graphicalProperties contained in this object. Clients should not use this method (they should
	 * use {@link #getGraphicalProperties()}).
	 * 
	 * @param newgraphicalProperties
	 *            new value for <b>graphicalProperties</b>.
	 */
	protected void apiSetGraphicalProperties_add(GraphicalPropertyImpl newgraphicalProperties) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Remove an object from graphicalProperties contained in this object. Clients should not use this method (they
	 * should use {@link #getGraphicalProperties()}).
	 * 
	 * @param removedgraphicalProperties
	 *            removed value for <b>graphicalProperties</b>.
	 */
	protected void apiSetGraphicalProperties_remove(GraphicalPropertyImpl removedgraphicalProperties) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Order: remember the old parent, ask Rhapsody for the change, then re-read the value even if
	 * the change failed, so the cache matches Rhapsody. After that, notify the old and new
	 * parents. A write error is reported only after the re-read.
	 */
	public void setGraphicalParent(final GraphElement newGraphicalParent) {
		String apiSetErrorMessage = null;
		final GraphElement oldGraphicalParent = getGraphicalParent();
		try {
			// The cast needs a GraphElementImpl or null; any other GraphElement implementation
			// fails with ClassCastException.
			this.apiSetGraphicalParent((GraphElementImpl)newGraphicalParent);
		} catch (RhapsodyRuntimeException e) {
			// The failure is kept rather than thrown, so that the cache is still resynchronised
			// below.
			apiSetErrorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetGraphicalParent_refreshSelf();
			// Dropping the cache forces the next call to fetch the value Rhapsody now holds.
			graphicalParent = null;
			getGraphicalParent();
			if (oldGraphicalParent != null) {
				apiSetGraphicalParent_refreshTarget((GraphElementImpl)oldGraphicalParent);
			}
			if (newGraphicalParent != null) {
				apiSetGraphicalParent_refreshTarget((GraphElementImpl)newGraphicalParent);
			}
		} catch (RhapsodyRuntimeException e) {
			// Both the write and the re-read failed, so both messages are reported.
			if (apiSetErrorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + apiSetErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		// Reached only when the re-read succeeded. The cache is current, but the write itself
		// failed.
		if (apiSetErrorMessage != null) {
			throw new RuntimeException("Cannot set value: " + apiSetErrorMessage);
		}
	}

	/**
	 * Same sequence as setGraphicalParent, with no targets to refresh because the value is a
	 * string.
	 */
	public void setInterfaceName(final String newInterfaceName) {
		String apiSetErrorMessage = null;
		try {
			this.apiSetInterfaceName(newInterfaceName);
		} catch (RhapsodyRuntimeException e) {
			apiSetErrorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetInterfaceName_refreshSelf();
			interfaceName = null;
			getInterfaceName();
		} catch (RhapsodyRuntimeException e) {
			if (apiSetErrorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + apiSetErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		if (apiSetErrorMessage != null) {
			throw new RuntimeException("Cannot set value: " + apiSetErrorMessage);
		}
	}

	/**
	 * Same sequence as setGraphicalParent. The old model object is likewise known only if it was
	 * already cached.
	 */
	public void setModelObject(final ModelElement newModelObject) {
		String apiSetErrorMessage = null;
		final ModelElement oldModelObject =
			(modelObject != NULL ? (ModelElement)modelObject : null);
		try {
			// The cast needs a ModelElementImpl or null.
			this.apiSetModelObject((ModelElementImpl)newModelObject);
		} catch (RhapsodyRuntimeException e) {
			apiSetErrorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetModelObject_refreshSelf();
			modelObject = null;
			getModelObject();
			if (oldModelObject != null) {
				apiSetModelObject_refreshTarget((ModelElementImpl)oldModelObject);
			}
			if (newModelObject != null) {
				apiSetModelObject_refreshTarget((ModelElementImpl)newModelObject);
			}
		} catch (RhapsodyRuntimeException e) {
			if (apiSetErrorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + apiSetErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		if (apiSetErrorMessage != null) {
			throw new RuntimeException("Cannot set value: " + apiSetErrorMessage);
		}
	}

	@Override
	protected void resolve(IRPCollection rpCollection, CustomizableList<?, ?> list) {
		// Lists whose reference type is a GraphElement are resolved within the holding diagram.
		// Graphical property lists also need this element's Rhapsody object. Any other list falls
		// back to the inherited resolution.
		if ((list.getEStructuralFeature() instanceof EReference) && RhapsodyPackage.eINSTANCE.getGraphElement().isSuperTypeOf(((EReference)list.getEStructuralFeature()).getEReferenceType())) {
			resolveGraphElementList(this.getItsIRPDiagram(), rpCollection, list);
		} else if ((list.getEStructuralFeature() instanceof EReference) && RhapsodyPackage.eINSTANCE.getGraphicalProperty().isSuperTypeOf(((EReference)list.getEStructuralFeature()).getEReferenceType())) {
			resolveGraphicalPropertyList(this.getItsIRPDiagram(), this.getItsIRPGraphElement(), rpCollection, list);
		} else {
			super.resolve(rpCollection, list);
		}
	}

	/**
	 * Returns the Rhapsody API object representing the Diagram holding this element.
	 * 
	 * @return the Rhapsody API object representing the Diagram holding this element.
	 */
	protected IRPDiagram getItsIRPDiagram() {
		// Precondition: the container found by ID is a DiagramImpl. Any other container throws
		// ClassCastException.
		return ((DiagramImpl)this.getItsContainerByID()).getTypedComAccessor();
	}
	
	/**
	 * Returns the Rhapsody API object representing the concrete GraphElement.
	 * 
	 * @return the Rhapsody API object representing the concrete GraphElement.
	 */
	protected IRPGraphElement getItsIRPGraphElement() {
		// Goes through getTypedComAccessor, so a subclass that narrows that method also narrows
		// the object used when resolving graphical properties.
		return getTypedComAccessor();
	}

	/**
	 * The image of the element, read from Rhapsody on first use; null when the Rhapsody in use has
	 * no image support. Setting one sets it in Rhapsody.
	 */
	protected String imageLayout = null;

	protected String selectedImage = null;

	protected String associatedImage = null;

	public String getImageLayout() {
		if (imageLayout == null) {
			imageLayout = Compatibility.GraphElement.getImageLayout(getTypedComAccessor());
		}
		return imageLayout;
	}

	public void setImageLayout(String newImageLayout) {
		getTypedComAccessor().setImageLayout(newImageLayout);
		imageLayout = newImageLayout;
	}

	public String getSelectedImage() {
		if (selectedImage == null) {
			selectedImage = Compatibility.GraphElement.getSelectedImage(getTypedComAccessor());
		}
		return selectedImage;
	}

	public void setSelectedImage(String newSelectedImage) {
		getTypedComAccessor().setSelectedImage(newSelectedImage);
		selectedImage = newSelectedImage;
	}

	public String getAssociatedImage() {
		if (associatedImage == null) {
			associatedImage = Compatibility.GraphElement.getAssociatedImage(getTypedComAccessor());
		}
		return associatedImage;
	}

	public void setAssociatedImage(String newAssociatedImage) {
		getTypedComAccessor().setAssociatedImage(newAssociatedImage);
		associatedImage = newAssociatedImage;
	}
}
