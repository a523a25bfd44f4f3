package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Abstract base for an XML processor managing a typed meta object, ie. a metaclass.
 *
 * 
 */
public abstract class TypeProcessor extends ObjectProcessor {

	private final static String SA = "SA"; //$NON-NLS-1$
	private final static String LINK = "Link"; //$NON-NLS-1$

	public TypeProcessor(XMLProcessor parent, String localName) {
		super(parent);

		String name = getObjectMetaTypeFromTag(localName);		
		if (!LINK.equals(name)) {
			MDWEObject obj = this.getModelHandler().createEntity(name);
			setObject(obj);

			// retrieve containment reference of corresponding object
			EReference containment = getContainmentFeature();
			if (containment != null) {
				// put the new object in the object reference
				MDWEObject owner = ((ObjectProcessor) parent).getObject();
				((EList) owner.eGet(containment)).add(this.getObject());
			}
		}
	}

	private String getObjectMetaTypeFromTag(String localName) {
		String objectMetaType = localName;
		if (objectMetaType.startsWith(SA)) {
			objectMetaType = localName.substring(2, localName.length());
		}
		return objectMetaType;
	}


	/**
	 * Returns the containment reference of the parent object whose type is the class of the current object.
	 */
	private EReference getContainmentFeature() {
		if (getObject() == null) {
			return null;
		}

		// retrieve parent meta object
		EClass mClass = ((ObjectProcessor) this.getParent()).getObject().eClass();

		for (EReference reference : mClass.getEAllContainments()) {
			if (reference.getEType().equals(getObject().eClass())) {
				return reference;
			}
		}
		return null;
	}
}
