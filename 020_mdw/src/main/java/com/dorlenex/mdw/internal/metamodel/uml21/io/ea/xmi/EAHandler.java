/*
 * Extends the XMI-to-UML parsing handler to defer references that must point at stereotype
 * applications. During parsing, setFeatureValue ignores unchangeable features, and when an Element
 * is assigned to a dynamic object's reference of a dynamic type, it queues that assignment instead
 * of performing it. At endDocument, after the parent finishes, each queued element is resolved to
 * its first stereotype application matching the reference type, and that application is set.
 * endElement also triggers forward-reference handling whenever a Profile element closes.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi;

import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLHandlerExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * A sub class of XMI2UMLHandlerExt intended to handle XMI files exported from Enterprise Architect
 */
final class EAHandler extends XMI2UMLHandlerExt {

	private static final URI INTERNAL_PROFILE_URI = URI.createURI("profile://");

	/**
	 * Holds one deferred assignment, namely the owner, the reference, the UML element that was
	 * given and the list position, so it can be replayed once parsing ends.
	 */
	private class StereotypedElementFeatureValue {
		private final EObject object;
		private final EStructuralFeature feature;
		private Element umlValue;
		private final int position;

		private StereotypedElementFeatureValue(EObject object, EStructuralFeature feature, Element value, int position) {
			this.object = object;
			this.feature = feature;
			this.umlValue = value;
			this.position = position;
		}

		private EObject resolveValue() {
			// The element may still be a proxy when queued, so it is resolved against the owner
			// before its applications are read; the resolved element replaces the proxy.
			if (umlValue.eIsProxy()) {
				this.umlValue = (Element) EcoreUtil.resolve(umlValue, object);
			}
			// Returns the first stereotype application that is an instance of the reference's
			// type, or null when none matches, for example when the element has no applications.
			for (Object value : (List<?>) umlValue.getStereotypeApplications()) {
				if (feature.getEType().isInstance(value)) {
					return (EObject) value;
				}
			}
			return null;
		}
		
		private EObject getObject() {
			return object;
		}
		
		private EStructuralFeature getFeature() {
			return feature;
		}
		
		private int getPosition() {
			return position;
		}
	}

	private final List<StereotypedElementFeatureValue> stereotypedElementFeatureValue = new ArrayList<StereotypedElementFeatureValue>();
	private final XMLResource realResource;

	public EAHandler(XMLResource xmiResource, XMLHelper helper, Map<?, ?> options) {
		super(xmiResource, helper, (Map) options);
		this.realResource = xmiResource;
	}

	@Override
	protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {

		// special feature
		if (feature != null && !feature.isChangeable()) {
			// simply ignore it
		} else if (feature instanceof EReference && object instanceof DynamicEObjectImpl && value instanceof Element) {
			EReference eRef = (EReference) feature;
			// A null instance class marks a dynamically defined type, so the element's stereotype
			// application, not the element itself, has to be stored.
			if (eRef.getEType().getInstanceClass() == null) {
				/* dynamic reference type: the value is set once the stereotype applications can be resolved */
				stereotypedElementFeatureValue.add(new StereotypedElementFeatureValue(object, feature, (Element) value, position));
			} else {
				// default behavior
				super.setFeatureValue(object, feature, value, position);
			}
		} else {
			// default behavior
			super.setFeatureValue(object, feature, value, position);
		}
	}

	@Override
	public void endDocument() {
		// The parent finishes the document first; queued values are resolved only afterwards, once
		// all parsed objects exist.
		super.endDocument();
		resolveStereotypedElementFeatureValue();
	}

	/**
	 * Try to solve the StereotypedElementFeatureValue gathered during parsing
	 */
	private void resolveStereotypedElementFeatureValue() {
		for (StereotypedElementFeatureValue elem : stereotypedElementFeatureValue) {
			EObject value = elem.resolveValue();
			if (value != null) {
				// Re-enters the overriding setFeatureValue with the resolved application; entries
				// that resolved to null stay unset.
				setFeatureValue(elem.getObject(), elem.getFeature(), value, elem.getPosition());
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String name) {
		// The top of the object stack is read before the parent pops it, so a different top
		// afterwards means this object's element has just closed.
		Object o = objects.peek();
		super.endElement(uri, localName, name);

		// a Profile has just been closed: resolve its pending references
		if (o instanceof Profile && !o.equals(objects.peek())) {
			// Runs the inherited forward-reference handling as soon as a Profile closes.
			handleForwardReferences();
		}
	}
}
