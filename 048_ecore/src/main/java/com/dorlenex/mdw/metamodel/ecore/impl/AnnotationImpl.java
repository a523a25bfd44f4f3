/*
 * Stores an annotation's source string, its string-to-string details map, the objects it contains
 * and its plain references. It also keeps the containment link to its annotated model element
 * consistent on both ends. The lists and the map are created lazily on first get, so eIsSet reads
 * the fields directly and never creates them. Setting the model element goes through the EMF
 * inverse add and remove protocol. The reflective eGet, eSet, eUnset and eIsSet switch on this
 * class's feature IDs before deferring to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Annotation</b></em>'. Source is feature 2,
 * details 3, the annotated model element 4 (the container, opposite of the element's annotations,
 * feature 1), contents 5 and references 6. The details map holds EMF's own string to string
 * entries, which carry the key and value.
 */
public class AnnotationImpl extends ModelElementImpl implements Annotation {

	/**
	 * The default value of the '{@link #getSource() <em>Source</em>}' attribute.
	 */
	protected static final String SOURCE_EDEFAULT = "";


	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' attribute.
	 */
	protected String source = SOURCE_EDEFAULT;


	/**
	 * The cached value of the '{@link #getDetails() <em>Details</em>}' map.
	 */
	protected EMap<String, String> details;


	/**
	 * The cached value of the '{@link #getContents() <em>Contents</em>}' containment reference list.
	 */
	protected MDWEList<EObject> contents;


	/**
	 * The cached value of the '{@link #getReferences() <em>References</em>}' reference list.
	 */
	protected MDWEList<EObject> references;


	/**
	 * Constructor.
	 */
	protected AnnotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the metaclass EMF uses for this object; the reflective feature IDs below are
		// resolved against it.
		return EcorePackage.Literals.ANNOTATION;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public void setSource(String newSource) {
		// The field changes in every case, null included, but a notification carrying the old and
		// new values is built only when eNotificationRequired reports listeners.
		String oldSource = source;
		source = newSource;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.ANNOTATION__SOURCE, oldSource, source));
		}
	}

	@Override
	public EMap<String, String> getDetails() {
		// Built on the first call with EMF's string-to-string entry class. The map is owned by
		// this object under the details feature ID.
		if (details == null) {
			details = new EcoreEMap<String, String>(org.eclipse.emf.ecore.EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, EcorePackage.ANNOTATION__DETAILS);
		}
		return details;
	}

	@Override
	public ModelElement getModelElement() {
		// The container counts as the model element only when it holds this annotation under the
		// model element feature. An annotation held under any other feature returns null.
		if (eContainerFeatureID() != EcorePackage.ANNOTATION__MODEL_ELEMENT) return null;
		return (ModelElement)eInternalContainer();
	}

	public NotificationChain basicSetModelElement(ModelElement newModelElement, NotificationChain msgs) {
		// Only records the container and feature ID, adding any notification to msgs. The
		// element's annotations list is not touched, so callers handle the inverse side and
		// dispatch the returned chain.
		msgs = eBasicSetContainer((InternalEObject)newModelElement, EcorePackage.ANNOTATION__MODEL_ELEMENT, msgs);
		return msgs;
	}

	@Override
	public void setModelElement(ModelElement newModelElement) {
		// A real move happens when the new element differs from the current container, or when the
		// current container holds this annotation under another feature and the new element is
		// non-null. Setting the element that already holds it as model element only sends a SET
		// notification with equal old and new values.
		if (newModelElement != eInternalContainer() || (eContainerFeatureID() != EcorePackage.ANNOTATION__MODEL_ELEMENT && newModelElement != null)) {
			// Refuses to make an annotation contained by one of its own descendants.
			if (EcoreUtil.isAncestor(this, newModelElement))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The steps run in order: leave the old container, add this to the new element's
			// annotations through inverse add, then record the container. All notifications gather
			// in one chain and are dispatched once at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newModelElement != null)
				msgs = ((InternalEObject)newModelElement).eInverseAdd(this, EcorePackage.MODEL_ELEMENT__ANNOTATIONS, ModelElement.class, msgs);
			msgs = basicSetModelElement(newModelElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.ANNOTATION__MODEL_ELEMENT, newModelElement, newModelElement));
	}

	@Override
	public MDWEList<EObject> getContents() {
		// The contents list is created on the first call and owned under the contents feature ID.
		if (contents == null) {
			contents = new MDWEObjectContainmentEList<EObject>(EObject.class, this, EcorePackage.ANNOTATION__CONTENTS);
		}
		return contents;
	}

	@Override
	public MDWEList<EObject> getReferences() {
		// The references list is created on the first call under the references feature ID. It is
		// a plain object list, not a containment list.
		if (references == null) {
			references = new MDWEObjectEList<EObject>(EObject.class, this, EcorePackage.ANNOTATION__REFERENCES);
		}
		return references;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a model element adds this annotation from its side. The annotation first
		// leaves any current container so it never has two, then records the new one.
		switch (featureID) {
			case EcorePackage.ANNOTATION__MODEL_ELEMENT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetModelElement((ModelElement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Handles removal started from the other end: a details entry or a contents object is
		// dropped with basicRemove, and the model element link is cleared. References has no case
		// here.
		switch (featureID) {
			case EcorePackage.ANNOTATION__DETAILS:
				return ((InternalEList<?>)getDetails()).basicRemove(otherEnd, msgs);
			case EcorePackage.ANNOTATION__MODEL_ELEMENT:
				return basicSetModelElement(null, msgs);
			case EcorePackage.ANNOTATION__CONTENTS:
				return ((InternalEList<?>)getContents()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When leaving a model element, asks that element to drop this annotation from its
		// annotations list. Other container features go to the superclass.
		switch (eContainerFeatureID()) {
			case EcorePackage.ANNOTATION__MODEL_ELEMENT:
				return eInternalContainer().eInverseRemove(this, EcorePackage.MODEL_ELEMENT__ANNOTATIONS, ModelElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Details are returned as the EMap itself when coreType is true, and as its java.util.Map
		// view otherwise.
		switch (featureID) {
			case EcorePackage.ANNOTATION__SOURCE:
				return getSource();
			case EcorePackage.ANNOTATION__DETAILS:
				if (coreType) return getDetails();
				else return getDetails().map();
			case EcorePackage.ANNOTATION__MODEL_ELEMENT:
				return getModelElement();
			case EcorePackage.ANNOTATION__CONTENTS:
				return getContents();
			case EcorePackage.ANNOTATION__REFERENCES:
				return getReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are replaced by clearing and then adding all of newValue, which must be a
		// collection of EObjects. Details are replaced through the map's Setting.set.
		switch (featureID) {
			case EcorePackage.ANNOTATION__SOURCE:
				setSource((String)newValue);
				return;
			case EcorePackage.ANNOTATION__DETAILS:
				((EStructuralFeature.Setting)getDetails()).set(newValue);
				return;
			case EcorePackage.ANNOTATION__MODEL_ELEMENT:
				setModelElement((ModelElement)newValue);
				return;
			case EcorePackage.ANNOTATION__CONTENTS:
				getContents().clear();
				getContents().addAll((Collection<? extends EObject>)newValue);
				return;
			case EcorePackage.ANNOTATION__REFERENCES:
				getReferences().clear();
				getReferences().addAll((Collection<? extends EObject>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores the default source, empties the map or the list, or detaches the
		// annotation from its model element.
		switch (featureID) {
			case EcorePackage.ANNOTATION__SOURCE:
				setSource(SOURCE_EDEFAULT);
				return;
			case EcorePackage.ANNOTATION__DETAILS:
				getDetails().clear();
				return;
			case EcorePackage.ANNOTATION__MODEL_ELEMENT:
				setModelElement((ModelElement)null);
				return;
			case EcorePackage.ANNOTATION__CONTENTS:
				getContents().clear();
				return;
			case EcorePackage.ANNOTATION__REFERENCES:
				getReferences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Source counts as set whenever it differs from SOURCE_EDEFAULT, null included. The lazy
		// collections count as set only when created and non-empty.
		switch (featureID) {
			case EcorePackage.ANNOTATION__SOURCE:
				return SOURCE_EDEFAULT == null ? source != null : !SOURCE_EDEFAULT.equals(source);
			case EcorePackage.ANNOTATION__DETAILS:
				return details != null && !details.isEmpty();
			case EcorePackage.ANNOTATION__MODEL_ELEMENT:
				return getModelElement() != null;
			case EcorePackage.ANNOTATION__CONTENTS:
				return contents != null && !contents.isEmpty();
			case EcorePackage.ANNOTATION__REFERENCES:
				return references != null && !references.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
