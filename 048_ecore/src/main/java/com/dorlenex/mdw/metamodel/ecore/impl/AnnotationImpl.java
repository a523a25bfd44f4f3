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
		return EcorePackage.Literals.ANNOTATION;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public void setSource(String newSource) {
		String oldSource = source;
		source = newSource;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSource, source));
		}
	}

	@Override
	public EMap<String, String> getDetails() {
		if (details == null) {
			details = new EcoreEMap<String, String>(org.eclipse.emf.ecore.EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 3);
		}
		return details;
	}

	@Override
	public ModelElement getModelElement() {
		if (eContainerFeatureID() != 4) return null;
		return (ModelElement)eInternalContainer();
	}

	public NotificationChain basicSetModelElement(ModelElement newModelElement, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newModelElement, 4, msgs);
		return msgs;
	}

	@Override
	public void setModelElement(ModelElement newModelElement) {
		if (newModelElement != eInternalContainer() || (eContainerFeatureID() != 4 && newModelElement != null)) {
			if (EcoreUtil.isAncestor(this, newModelElement))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// feature 1 of the model element holds its annotations
			if (newModelElement != null)
				msgs = ((InternalEObject)newModelElement).eInverseAdd(this, 1, ModelElement.class, msgs);
			msgs = basicSetModelElement(newModelElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newModelElement, newModelElement));
	}

	@Override
	public MDWEList<EObject> getContents() {
		if (contents == null) {
			contents = new MDWEObjectContainmentEList<EObject>(EObject.class, this, 5);
		}
		return contents;
	}

	@Override
	public MDWEList<EObject> getReferences() {
		if (references == null) {
			references = new MDWEObjectEList<EObject>(EObject.class, this, 6);
		}
		return references;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4: // modelElement
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetModelElement((ModelElement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3: // details
				return ((InternalEList<?>)getDetails()).basicRemove(otherEnd, msgs);
			case 4: // modelElement
				return basicSetModelElement(null, msgs);
			case 5: // contents
				return ((InternalEList<?>)getContents()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 4: // modelElement
				return eInternalContainer().eInverseRemove(this, 1, ModelElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2: // source
				return getSource();
			case 3: // details
				if (coreType) return getDetails();
				else return getDetails().map();
			case 4: // modelElement
				return getModelElement();
			case 5: // contents
				return getContents();
			case 6: // references
				return getReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2: // source
				setSource((String)newValue);
				return;
			case 3: // details
				((EStructuralFeature.Setting)getDetails()).set(newValue);
				return;
			case 4: // modelElement
				setModelElement((ModelElement)newValue);
				return;
			case 5: // contents
				getContents().clear();
				getContents().addAll((Collection<? extends EObject>)newValue);
				return;
			case 6: // references
				getReferences().clear();
				getReferences().addAll((Collection<? extends EObject>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2: // source
				setSource(SOURCE_EDEFAULT);
				return;
			case 3: // details
				getDetails().clear();
				return;
			case 4: // modelElement
				setModelElement((ModelElement)null);
				return;
			case 5: // contents
				getContents().clear();
				return;
			case 6: // references
				getReferences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2: // source
				return SOURCE_EDEFAULT == null ? source != null : !SOURCE_EDEFAULT.equals(source);
			case 3: // details
				return details != null && !details.isEmpty();
			case 4: // modelElement
				return getModelElement() != null;
			case 5: // contents
				return contents != null && !contents.isEmpty();
			case 6: // references
				return references != null && !references.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
