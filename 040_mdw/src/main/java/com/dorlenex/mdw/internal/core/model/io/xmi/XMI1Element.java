/*
 * Turns a SAX stream of XMI 1.x elements into model objects through a chain of handlers. Each
 * handler's startSubElement returns the handler for the child element, and endElement returns the
 * parent so that it becomes current again. The chain runs Document, then Root for "XMI", then
 * Content for "XMI.content", then InstanceElement per object, then one of DataElement,
 * EnumeratedElement or ReferenceElement per feature, and back to InstanceElement for nested
 * objects. Values travel upward through receiveValue. Objects that cannot be found yet are
 * registered with the reader's unresolved reference handler, or passed up as UnresolvedInstance so
 * the owning object registers them.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.xml.sax.Attributes;

/**
 * A collection of nested classes for handling the parsing of XMI elements in a SAX style.
 */
abstract class XMI1Element implements XMIElement {
	/**
	 * Handles the children of "XMI.content": each child element whose name maps to an EClass
	 * becomes a top-level instance.
	 */
	public static class Content extends XMI1Element {

		public Content(XMIContext context, XMIElement parent) {
			super(context, parent);
		}

		@Override
		public XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs)
				throws XMIException {
			// The name is looked up in the reader's qualified-name map; if that is not an EClass,
			// the logger may supply one, and its answer is used only if it is an EClass.
			Object refElement = getContext().getReader().getEModelElement(uri, localName, qName);
			if (refElement instanceof EClass == false) {
				refElement = getContext().getReader().getLogger().unresolvedType(getContext().getURI(),
				        getContext().getLocator(), qName);
			}
			if (refElement instanceof EClass) {
				return new InstanceElement(getContext(), this, (EClass)refElement, attrs);
			}
			return createIgnoredElement();
		}

		@Override
		public void receiveValue(Object value) throws XMIException {
			// Top-level objects go into the resource contents and are still forwarded up to Root
			// and Document, which collects them as the load result; an UnresolvedInstance is
			// forwarded but not added.
			if (value instanceof EObject) {
				getContext().getResource().getContents().add((EObject)value);
			}
			getParent().receiveValue(value);
		}

	}

	/**
	 * Collects the text content of a non-enum, non-boolean attribute element and delivers the
	 * parsed value to the owning instance when the element ends.
	 */
	public static class DataElement extends XMI1Element {
		private final EAttribute attribute;
		private StringBuffer buffer;

		public DataElement(XMIContext context, XMIElement parent, EAttribute attribute) {
			super(context, parent);
			this.attribute = attribute;
		}

		@Override
		public void characters(char[] buf, int offset, int len) {
			// SAX may split one text run over several calls, so chunks are appended; the buffer
			// stays null for an element with no text, and then endElement delivers nothing.
			if (buffer == null) {
				buffer = new StringBuffer(len);
			}
			buffer.append(buf, offset, len);
		}

		@Override
		public XMIElement endElement(String uri, String localName, String qName) throws XMIException {
			if (buffer != null) {
				String value = buffer.toString();
				try {
					// Any exception from parsing or from the parent's store is reported as an
					// illegal value, with the owning object and its id when the parent is an
					// InstanceElement, and parsing goes on.
					getParent().receiveValue(parseValue(getContext(), attribute.getEType(), value));
				} catch (Exception e) {
					EObject source = null;
					String id = null;
					if (getParent() instanceof InstanceElement) {
						source = ((InstanceElement)getParent()).getInstance();
						id = ((InstanceElement)getParent()).getInstanceIDString();
					}
					getContext().getReader().getLogger().illegalValue(getContext().getURI(), getContext().getLocator(),
					        source, id, attribute, value, null);
				}
			}
			return getParent();
		}

	}

	/**
	 * Outermost handler with no parent; gathers every top-level EObject that reaches it, which
	 * XMI1Reader.load returns.
	 */
	public static class Document extends XMI1Element implements com.dorlenex.mdw.internal.core.model.io.xmi.XMIElement.Document {
		private List instances;

		public Document(XMIContext context) {
			super(context, null);
		}

		/**
		 * Created lazily, so a document without instances yields an empty list rather than null.
		 */
		public List getInstances() {
			if (instances == null) {
				instances = new ArrayList();
			}
			return instances;
		}

		@Override
		public void receiveValue(Object value) {
			if (value instanceof EObject) {
				getInstances().add(value);
			}
		}

		@Override
		public XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs) {
			// Only an element named exactly "XMI" is descended into; any other top element and its
			// subtree are skipped.
			if (qName.equals("XMI")) { //$NON-NLS-1$
				return new Root(getContext(), this);
			} else {
				return createIgnoredElement();
			}
		}

	}

	/**
	 * Handles boolean and enum attributes, whose value comes from the "xmi.value" attribute rather
	 * than from text, and delivers it while the element is being constructed.
	 */
	public static class EnumeratedElement extends XMI1Element {
		public EnumeratedElement(XMIContext context, XMIElement parent, EAttribute attribute, Attributes attrs)
				throws XMIException {
			super(context, parent);
			readAttributes(attribute, attrs);
		}

		protected void readAttributes(EAttribute attribute, Attributes attrs) throws XMIException {
			String value = attrs.getValue("xmi.value"); //$NON-NLS-1$
			// Without "xmi.value" nothing is delivered; an empty value for an EEnum parses to
			// null, which InstanceElement.receiveValue drops.
			if (value != null) {
				try {
					getParent().receiveValue(parseValue(getContext(), attribute.getEType(), value));
				} catch (IllegalArgumentException e) {
					EObject source = null;
					String id = null;
					if (getParent() instanceof InstanceElement) {
						source = ((InstanceElement)getParent()).getInstance();
						id = ((InstanceElement)getParent()).getInstanceIDString();
					}
					getContext().getReader().getLogger().illegalValue(getContext().getURI(), getContext().getLocator(),
					        source, id, attribute, value, null);
				}
			}
		}
	}

	/**
	 * Swallows a whole subtree: every nested element gets another IgnoredElement, and ending it
	 * returns to the parent. Its context is null, so it must not use getContext.
	 */
	public static class IgnoredElement extends XMI1Element {

		public IgnoredElement(XMIElement parent) {
			super(null, parent);
		}

		@Override
		public XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs) {
			return createIgnoredElement();
		}
	}

	/**
	 * Handles one object element, which is either a reference to an object by "xmi.idref" or
	 * "href", or a new instance whose XML attributes and child elements fill its features.
	 */
	public static class InstanceElement extends XMI1Element {
		private EClass metaObject;
		private EObject instance;
		private XMIId instanceID;
		/**
		 * Feature named by the most recent child element; receiveValue stores each incoming value
		 * into it.
		 */
		private EStructuralFeature currentFeature;

		public InstanceElement(XMIContext context, XMIElement parent, EClass metaObject, Attributes attrs)
				throws XMIException {
			super(context, parent);
			this.metaObject = metaObject;
			handleAttributes(attrs);
		}

		protected EObject getInstance() {
			return instance;
		}

		protected XMIId getInstanceID() {
			return instanceID;
		}

		private String getInstanceIDString() {
			if (instanceID != null) {
				return instanceID.getID();
			}
			return null;
		}

		private void setInstance(EObject instance) {
			this.instance = instance;
		}

		private void setInstanceID(XMIId instanceID) {
			this.instanceID = instanceID;
		}

		protected EClass getMetaObject() {
			return metaObject;
		}

		protected EStructuralFeature getCurrentFeature() {
			return currentFeature;
		}

		protected void setCurrentFeature(EStructuralFeature currentFeature) {
			this.currentFeature = currentFeature;
		}

		protected void handleAttributes(Attributes attrs) throws XMIException {
			// "href" is read only when "xmi.idref" is absent, so the idref wins if both are
			// present.
			String idref = attrs.getValue("xmi.idref"); //$NON-NLS-1$
			String href = null;
			if (idref == null) {
				href = attrs.getValue("href"); //$NON-NLS-1$
			}

			if (idref != null || href != null) {
				XMIId id = null;
				if (idref != null) {
					id = new XMIId(getContext().getURI(), idref);
				} else {
					id = XMI1Element.parseHRef(getContext(), href);
					// parseHRef has already logged the bad value, so the parent receives nothing
					// for this element.
					if (id == null) {
						// may be there was a syntax error
						return;
					}
				}
				// When the target is not yet known, the instance stays null, so this element
				// ignores its children and values, and the parent registers the id as a pending
				// reference.
				setInstance(getContext().getReader().getUnresolvedReferenceHandler().getInstance(id));
				if (getInstance() != null) {
					getParent().receiveValue(getInstance());
				} else {
					getParent().receiveValue(new UnresolvedInstance(id));
				}
			} else {
				// create instance and read attributes
				createInstance();
				if (getInstance() != null) {
					String id = attrs.getValue("xmi.id"); //$NON-NLS-1$
					if (id != null) {
						// Registering the id makes the object findable by references that appear
						// later in the document.
						setInstanceID(new XMIId(getContext().getURI(), id));
						getContext().getReader().getUnresolvedReferenceHandler().registerInstance(getInstanceID(),
						        getInstance(), getContext().getLocator());
					}
					readAttributes(attrs);
				}
			}
		}

		/**
		 * For an abstract class the logger may offer a concrete subtype. If the class is still
		 * abstract, or the factory cannot create it, the parent gets an UnresolvedInstance with an
		 * empty id, which InstanceElement.receiveValue drops, and the instance stays null.
		 */
		private void createInstance() throws XMIException {
			if (metaObject.isAbstract()) {
				EClass subType = getContext().getReader().getLogger().abstractTypeInstantiation(getContext().getURI(),
				        getContext().getLocator(), metaObject);
				if (subType != null) {
					metaObject = subType;
				}
			}
			if (metaObject.isAbstract()) {
				getParent().receiveValue(new UnresolvedInstance(new XMIId(getContext().getURI(), "")));
				return;
			}
			try {
				setInstance(createInstanceFromEClass(metaObject));
				getParent().receiveValue(getInstance());
			} catch (org.eclipse.emf.ecore.xmi.ClassNotFoundException e) {
				// The subtype returned by the logger here is not used; the call serves only to
				// report the failure.
				getContext().getReader().getLogger().abstractTypeInstantiation(getContext().getURI(),
				        getContext().getLocator(), metaObject);
				getParent().receiveValue(new UnresolvedInstance(new XMIId(getContext().getURI(), "")));
			}
		}

		private void readAttributes(Attributes attrs) {
			for (int i = 0; i < attrs.getLength(); ++i) {
				// Each XML attribute name is taken as a feature name, except "xmi.uuid", stored as
				// the unique id and requiring the instance to be an MDWObject, and "xmi.id",
				// already handled.
				String featureName = attrs.getQName(i);
				if (featureName.equals("xmi.uuid")) { //$NON-NLS-1$
					((MDWObject)getInstance()).eSetUniqueID(attrs.getValue(i));
					continue;
				} else if (featureName.equals("xmi.id")) { //$NON-NLS-1$
					continue;
				} else {
					// For XMI 1.0 this lookup always yields null, so every attribute there goes
					// through the logger's unresolvedFeature.
					EStructuralFeature feature = getContext().getReader().getEStructuralFeature(getMetaObject(),
					        featureName);
					if (feature == null) {
						feature = getContext().getReader().getLogger().unresolvedFeature(getContext().getURI(),
						        getContext().getLocator(), getMetaObject(), featureName);
					}
					if (feature != null) {
						if (feature instanceof EAttribute) {
							EAttribute attribute = (EAttribute)feature;
							String value = attrs.getValue(i);
							try {
								Object parsedValue = parseValue(getContext(), attribute.getEType(), value);
								if (parsedValue != null) { // Null indicates an empty enum value.
									getInstance().eSet(attribute, parseValue(getContext(), attribute.getEType(), value));
								}
							} catch (Throwable e) {
								getContext().getReader().getLogger().illegalValue(getContext().getURI(),
								        getContext().getLocator(), getInstance(), getInstanceIDString(), attribute,
								        value, null);
							}
						} else if (feature instanceof EReference) {
							// A reference-valued attribute holds one or more ids separated by
							// spaces.
							EReference association = (EReference)feature;
							readReferences(association, attrs.getValue(i));
						}
					}
					continue;
				}
			}
		}

		protected void readReferences(EReference association, String idrefs) {

			if (idrefs.length() == 0) {
				// empty reference value, nothing to resolve
				return;
			}

			// For example "a  b c " yields the ids a, b and c, because the tokenizer skips runs of
			// spaces; a value of only spaces yields none.
			if (idrefs.indexOf(' ') >= 0) {
				StringTokenizer st = new StringTokenizer(idrefs.trim(), " "); //$NON-NLS-1$
				while (st.hasMoreTokens()) {
					readAssociation(association, st.nextToken());
				}
			} else {
				readAssociation(association, idrefs);
			}
		}

		/**
		 * parseIDRef never returns null, because a plain id is taken as an id in the current
		 * document. A known target is stored at once; otherwise the reference is registered with
		 * the owner, its id and the locator.
		 */
		private void readAssociation(EReference association, String id) {
			XMIId idref = parseIDRef(getContext(), id);

			EObject target = getUnresolvedReferenceHandler().getInstance(idref);
			if (target != null) {
				try {
					// Many-valued references get the target appended to their live list, while
					// single-valued ones are replaced.
					if (association.isMany()) {
						((EList)getInstance().eGet(association)).add(target);
					} else {
						getInstance().eSet(association, target);
					}
				} catch (Throwable e) {
					getContext().getReader().getLogger().illegalValue(getContext().getURI(), getContext().getLocator(),
					        getInstance(), getInstanceIDString(), association, target, idref.getID());
				}
			} else {
				getUnresolvedReferenceHandler().registerReference(association, getInstance(), getInstanceID(), idref,
				        getContext().getLocator());
			}
		}

		private XMIUnresolvedReferenceHandler getUnresolvedReferenceHandler() {
			return getContext().getReader().getUnresolvedReferenceHandler();
		}

		/**
		 * No instance means a reference or a failed creation, so the whole body is skipped.
		 */
		@Override
		public XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs)
				throws XMIException {
			if (getInstance() == null) {
				return createIgnoredElement();
			}
			Object eModelElement = getContext().getReader().getEModelElement(uri, localName, qName);
			if (eModelElement == null) {
				// For the logger, the feature name is the part after the last dot, e.g.
				// "Class.name" gives "name"; with a leading or trailing dot, or none, the whole
				// local name is used.
				String featureName = localName;
				int index = localName.lastIndexOf('.');
				if (index > 0 && index < localName.length() - 1) {
					featureName = localName.substring(index + 1);
				}
				eModelElement = getContext().getReader().getLogger().unresolvedFeature(getContext().getURI(),
				        getContext().getLocator(), getMetaObject(), featureName);
			}

			if (eModelElement instanceof EAttribute) {
				EAttribute attribute = (EAttribute)eModelElement;
				setCurrentFeature(attribute);
				// Both boolean and enum attributes read "xmi.value", so both use
				// EnumeratedElement.
				if (ECoreUtils.isBooleanType(attribute)) {
					return new EnumeratedElement(getContext(), this, attribute, attrs);
				} else if (ECoreUtils.isEnumType(attribute)) {
					return new EnumeratedElement(getContext(), this, attribute, attrs);
				}
				return new DataElement(getContext(), this, attribute);
			} else if (eModelElement instanceof EReference) {
				// Nested object elements inside the ReferenceElement pass their values back here
				// for this feature.
				setCurrentFeature((EReference)eModelElement);
				return new ReferenceElement(getContext(), this);
			}
			return createIgnoredElement();
		}

		@Override
		public void receiveValue(Object value) {
			if (getInstance() == null) {
				return;
			}
			if (getCurrentFeature() == null) {
				return;
			}

			if (value == null) {
				// nothing to set
			} else if (value instanceof UnresolvedInstance) {
				XMIId idref = ((UnresolvedInstance)value).getIDRef();
				if (idref.getID().length() != 0) {
					getContext().getReader().getUnresolvedReferenceHandler().registerReference(
					        (EReference)getCurrentFeature(), getInstance(), getInstanceID(), idref,
					        getContext().getLocator());
				}
			} else {
				try {
					if (getCurrentFeature().isMany()) {
						EList list = (EList)getInstance().eGet(getCurrentFeature());
						list.add(value);
					} else {
						getInstance().eSet(getCurrentFeature(), value);
					}
				} catch (Throwable e) {
					getContext().getReader().getLogger().illegalValue(getContext().getURI(), getContext().getLocator(),
					        getInstance(), getInstanceIDString(), getCurrentFeature(), value, null);
				}
			}
		}

	}

	/**
	 * Wraps the content of a reference feature element; each child naming an EClass becomes an
	 * InstanceElement whose value passes through to the owning instance.
	 */
	public static class ReferenceElement extends XMI1Element {

		public ReferenceElement(XMIContext context, XMIElement parent) {
			super(context, parent);
		}

		@Override
		public XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs)
				throws XMIException {
			Object refElement = getContext().getReader().getEModelElement(uri, localName, qName);
			if (refElement instanceof EClass == false) {
				refElement = getContext().getReader().getLogger().unresolvedType(getContext().getURI(),
				        getContext().getLocator(), qName);
			}
			if (refElement instanceof EClass) {
				return new InstanceElement(getContext(), this, (EClass)refElement, attrs);
			}
			return createIgnoredElement();
		}

		@Override
		public void receiveValue(Object value) throws XMIException {
			getParent().receiveValue(value);
		}
	}

	/**
	 * Handles the "XMI" element, descends only into "XMI.content" and forwards values to Document.
	 */
	public static class Root extends XMI1Element {

		public Root(XMIContext context, XMIElement parent) {
			super(context, parent);
		}

		@Override
		public XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs) {
			if (qName.equals("XMI.content")) { //$NON-NLS-1$
				return new Content(getContext(), this);
			} else {
				return createIgnoredElement(); // Should be just XMI.header,
				// but if there's some
				// other funny
				// thing, ignore it...
			}
		}

		@Override
		public void receiveValue(Object value) throws XMIException {
			getParent().receiveValue(value);
		}
	}

	/**
	 * Carries the id of an object that is not available; an empty id marks an object that could
	 * not be created.
	 */
	public static class UnresolvedInstance {
		private final XMIId idref;

		public UnresolvedInstance(XMIId idref) {
			this.idref = idref;
		}

		public XMIId getIDRef() {
			return idref;
		}
	}

	/**
	 * Returns null after logging when the text has no usable separator.
	 */
	public static XMIId parseHRef(XMIContext context, String href) {
		return parseHRef(context, href, true);
	}

	/**
	 * Never returns null; text without a separator is an id in the current document.
	 */
	public static XMIId parseIDRef(XMIContext context, String idref) {
		return parseHRef(context, idref, false);
	}

	/**
	 * '|' is looked for before '#'. Examples: "#x" gives the current URI with id "x"; "m.xmi#x"
	 * gives "m.xmi" resolved against the current URI with id "x"; "a|b#c" gives id "b#c". A
	 * separator in last position counts as none, so "m.xmi#" is an illegal href or, as an idref,
	 * the id "m.xmi#".
	 */
	private static XMIId parseHRef(XMIContext context, String href, boolean isHRef) {
        // '|' separates the document from the id
        int sepIndex = href.indexOf('|');
        if (sepIndex < 0) {
            // '#' fragment separator
            sepIndex = href.indexOf('#');
        }

        if( sepIndex>=0 && sepIndex!=href.length()-1 ) {
        	if (sepIndex == 0) { // Reference to current file, relative url
        		return new XMIId(context.getURI(), href.substring(sepIndex + 1));
        	} else {
        		URI uri = IOUtils.createURI(href.substring(0, sepIndex));
        		// A relative document URI is resolved against the current document unless it
        		// equals it.
        		if (uri.isRelative() && uri.equals(context.getURI()) == false) {
        			uri = uri.resolve(context.getURI());
        		}
        		String id = href.substring(sepIndex + 1);
        		return new XMIId(uri, id);
        	}
        } else {
        	if (isHRef) {
        		context.getReader().getLogger().illegalHRefValue(context.getURI(), context.getLocator(), href);
        		return null;
        	}
    		return new XMIId(context.getURI(), href);
        }
	}
	public static Object parseValue(XMIContext context, EClassifier type, String value) {
		// An empty string for an EEnum yields null, meaning no value. Other data types are
		// converted by EcoreUtil.createFromString, and any other classifier gets the text interned
		// by the context.
		if (value.length() == 0 && type instanceof EEnum) {
			return null;
		} else if (type instanceof EDataType) {
			EDataType primitive = (EDataType)type;
			return EcoreUtil.createFromString(primitive, value);
		} else {
			return context.intern(value);
		}
	}

	/**
	 * Null only for IgnoredElement.
	 */
	private final XMIContext context;
	/**
	 * Null only for Document.
	 */
	private final XMIElement parent;

	public XMI1Element(XMIContext context, XMIElement parent) {
		this.context = context;
		this.parent = parent;
	}

	protected XMIContext getContext() {
		return context;
	}

	protected XMIElement getParent() {
		return parent;
	}

	public XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs)
			throws XMIException {
		// Returns this handler itself for a nested element.
		return this;
	}

	public XMIElement endElement(String uri, String localName, String qName) throws XMIException {
		return getParent();
	}

	public void characters(char[] buf, int offset, int len) {
		// here we should not receive any characters...
	}

	public void receiveValue(Object value) throws XMIException {
	}

	/**
	 * The ignored element gets this handler as parent, so ending it returns here.
	 */
	protected XMIElement createIgnoredElement() {
		return new IgnoredElement(this);
	}

	/**
	 * Uses the context's factory; createInstance handles its ClassNotFoundException.
	 */
	protected EObject createInstanceFromEClass(EClass metaObject) {
		return getContext().getElementFactory().create(metaObject);
	}

}
