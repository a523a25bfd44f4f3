package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.AcceptEventAction;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.SendSignalAction;
import com.dorlenex.mdw.metamodel.uml21.Signal;
import com.dorlenex.mdw.metamodel.uml21.SignalEvent;
import com.dorlenex.mdw.metamodel.uml21.TimeEvent;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.annotations.EAAnnotationKey;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLHandlerExt;

import java.util.Collections;
import java.util.Stack;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This processor is specific to EA as it allows to process the 'xmi:Extension' content.<br>
 * Otherwise, the content would be 'lost', i.e. not visible from the code.<br>
 * In this case, this processor behaves as if the 'xmi:Extension' was sub-level of a
 * given element (here a 'Model').
 */

public class EAExtenderProcessor extends XMI2UMLHandlerExt {
	protected EAXMIHandlerImpl parentHandler;

	/**
	 * Holds one uml:Event element's action and classifier id until its nested properties tag
	 * supplies nType; it is resolved at the element's end tag.
	 */
	private class EAEventActionPropertiesContainer {
		private AcceptEventAction acceptEvent;

		private SendSignalAction sendSignal;

		private String nType;

		private final String classifier;

		private EAEventActionPropertiesContainer(AcceptEventAction acceptEvent, String classifier) {
			this.acceptEvent = acceptEvent;
			this.classifier = classifier;
		}

		private EAEventActionPropertiesContainer(SendSignalAction sendSignal, String classifier) {
			this.sendSignal = sendSignal;
			this.classifier = classifier;
		}

		public void setNType(String nType) {
			this.nType = nType;
		}

		/**
		 * nType "0" sets the send action's signal from the classifier id. "1" adds a SignalEvent
		 * trigger only when the classifier resolves to a Signal. "2" adds a TimeEvent trigger. A
		 * null or any other nType adds nothing.
		 */
		public void resolve() {
			if ("0".equals(nType)) {
				if ((sendSignal != null) && (classifier != null)) {
					parentHandler.setValueFromId(sendSignal, UMLPackage.eINSTANCE.getSendSignalAction_Signal(), classifier);
				}
			}
			else if ("1".equals(nType)) {
				if ((acceptEvent != null) && (classifier != null)) {
					final EObject classifierObject = xmlResource.getEObject(classifier);
					if (classifierObject instanceof Signal) {
						final Trigger trigger = UMLFactory.eINSTANCE.createTrigger();
						final SignalEvent event = UMLFactory.eINSTANCE.createSignalEvent();
						event.setSignal((Signal) classifierObject);
						trigger.setEvent(event);

						// The event is packaged next to the action so that it has an owner;
						// without a nearest package, only the trigger refers to it.
						final com.dorlenex.mdw.metamodel.uml21.Package pack = acceptEvent.getNearestPackage();
						if (pack != null) {
							pack.getPackagedElements().add(event);
						}

						acceptEvent.getTriggers().add(trigger);
					}
				}
			}
			else if ("2".equals(nType) && (acceptEvent != null)) {
				final Trigger trigger = UMLFactory.eINSTANCE.createTrigger();
				final TimeEvent event = UMLFactory.eINSTANCE.createTimeEvent();
				trigger.setEvent(event);

				final com.dorlenex.mdw.metamodel.uml21.Package pack = acceptEvent.getNearestPackage();
				if (pack != null) {
					pack.getPackagedElements().add(event);
				}

				acceptEvent.getTriggers().add(trigger);
			}
		}
	};

	/**
	 * True while UML content inside an EA section is handed back to the parent handler; extension
	 * tags are ignored meanwhile.
	 */
	protected boolean isInUMLSession = false;

	/**
	 * tag for UML 2 primitive types
	 */
	protected static final String UML_SESSION_PRIMITIVE_TYPES = "primitivetypes";

	/**
	 * tag for UML 2 profiles
	 */
	protected static final String UML_SESSION_PROFILES = "profiles";

	/**
	 * Name of the model to generated for holding EA Primitive Type.
	 */
	protected static final String EA_PRIMITIVE_TYPES_MODEL_NAME = "EAPrimitiveTypes";

	/**
	 * Tag holding the extended properties of an operation.
	 */
	protected static final String EXTENDED_OPERATION = "operation";

	/**
	 * One entry per open connector, source or target tag: the resolved Association or Namespace,
	 * or else the tag name. This keeps every end-tag pop balanced.
	 */
	protected final Stack miscObjects = new Stack();

	/**
	 * Set only after the parent has been given the faked end tags, and cleared only after it gets
	 * the faked start tags again.
	 */
	protected boolean hasQuitHierarchy = false;

	/**
	 * aims to hold a given operation in order to add a const return annotation to it.
	 */
	private EObject objectCurrentlyParsed = null;

	protected EAEventActionPropertiesContainer acceptEventPropertyContainer = null;

	/**
	 * The extension parser runs with no load options of its own.
	 */
	public EAExtenderProcessor(EAXMIHandlerImpl parent, final XMLResource resource, XMLHelper helper) {
		super(resource, helper, Collections.EMPTY_MAP);
		parentHandler = parent;
	}

	/**
	 * Whenever a start tag is identified.
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		// if not UML mode
		if (!isInUMLSession && !hasQuitHierarchy) {
			// Remembers the operation so that a nested type tag can mark it as having a const
			// return.
			if (EXTENDED_OPERATION.equals(qName)) {
				final String id = attributes.getValue("xmi:idref");
				if (id != null) {
					final EObject object = xmlResource.getEObject(id);
					objectCurrentlyParsed = object;
				}
			}
			else if (UML_SESSION_PRIMITIVE_TYPES.equals(qName)) {
				// The parent handler parses the following primitive types into this model because
				// it is pushed onto the parent's object stack. It is popped again when the section
				// ends.
				final Model primitiveTypesModel = (Model) UMLFactory.eINSTANCE.create(UMLPackage.Literals.MODEL);

				xmlResource.getContents().add(primitiveTypesModel);
				primitiveTypesModel.setName(EA_PRIMITIVE_TYPES_MODEL_NAME);
				parentHandler.getObjects().push(primitiveTypesModel);

				quitExtensionMode(qName);

			}
			else if (UML_SESSION_PROFILES.equals(qName)) {
				quitExtensionMode(qName);
			}
			else if ("connector".equals(qName)) {
				final String assoIDref = parentHandler.getIDRef();
				if (assoIDref != null) {
					final EObject obj = xmlResource.getEObject(assoIDref);
					if (obj instanceof Association) {
						final Association association = (Association) obj;
						miscObjects.push(association);
						this.association = association;
						return;
					}
				}

				// The tag name is pushed as a placeholder so that endElement still pops exactly
				// one entry.
				miscObjects.push(new String(qName));
			}
			else if (qName.equals("source")) {
				final String assoIDref = parentHandler.getIDRef();
				if (assoIDref != null) {
					final EObject obj = xmlResource.getEObject(assoIDref);
					if (obj instanceof Namespace) {
						final Namespace namespace = (Namespace) obj;
						miscObjects.push(namespace);
						return;
					}
				}

				miscObjects.push(new String(qName));
			}
			else if (qName.equals("target")) {
				final String assoIDref = parentHandler.getIDRef();
				if (assoIDref != null) {
					final EObject obj = xmlResource.getEObject(assoIDref);
					if (obj instanceof Namespace) {
						final Namespace namespace = (Namespace) obj;
						miscObjects.push(namespace);
						return;
					}
				}

				miscObjects.push(new String(qName));
			}
			else if ("constraints".equals(qName)) {
				// Only applies inside a connector that resolved to an Association, with a source
				// or target entry that resolved to a Type on top of the stack.
				if (attributes.getValue("constraint") != null && this.association != null && !miscObjects.isEmpty() && miscObjects.peek() instanceof Type) {
					// The top of the stack is the innermost source or target entry.
					final Object object = miscObjects.peek();
					// search a navigable end
					Object namespace = ((MDWEList) association.getMemberEnds()).detect("type", object);
					if (namespace == null) {
						namespace = object;
					}
					final Constraint constraint = this.association.createOwnedRule(attributes.getValue("constraint"), UMLPackage.eINSTANCE.getConstraint());
					constraint.createNameExpression("target", namespace instanceof Property ? ((Property) namespace).getType() : (Type) namespace);
				}
			}
			else if ("element".equals(qName)) {
				// Only uml:Event elements whose idref is an AcceptEventAction or a
				// SendSignalAction start a container.
				String type = attributes.getValue("xmi:type");
				if ("uml:Event".equals(type)) {
					String classifier = attributes.getValue("classifier");
					String id = attributes.getValue("xmi:idref");
					if (id != null) {
						EObject object = xmlResource.getEObject(id);
						if (object instanceof AcceptEventAction) {
							acceptEventPropertyContainer = new EAEventActionPropertiesContainer((AcceptEventAction) object, classifier);
						}
						else if (object instanceof SendSignalAction) {
							acceptEventPropertyContainer = new EAEventActionPropertiesContainer((SendSignalAction) object, classifier);
						}
					}
				}
			}
			else if ("properties".equals(qName) && acceptEventPropertyContainer != null) {
				String nType = attributes.getValue("nType");
				if (nType != null) {
					acceptEventPropertyContainer.setNType(nType);
				}
			}
			else if ("type".equals(qName) && objectCurrentlyParsed instanceof Operation) {
				// this tag is encountered within an operation *only*
				String isConst = attributes.getValue("const");
				// parseBoolean gives false for null and is true only for "true" in any case.
				if (Boolean.parseBoolean(isConst)) {
					EAAnnotationKey.setAnnotation((Operation) objectCurrentlyParsed, EAAnnotationKey.OPERATION_CONST_RETURN, "true");
				}
			}
		}
	}

	/**
	 * Quit the extension mode by going back to the parent parser.<br>
	 * This is ensured by injecting the appropriated end tags in the parent parser.
	 */
	protected void quitExtensionMode(String qName) {
		// We enter the UML session
		isInUMLSession = true;

		// we basically mime the end tags of the current element
		// and of the extension (to remove them from the stack)
		parentHandler.endElement("", "", qName);
		parentHandler.endElement("", "", "xmi:Extension");

		hasQuitHierarchy = true;
	}

	/**
	 * Acts only when the extension mode was left for this same kind of section; other tags are
	 * ignored.
	 */
	void comeBackExtensionmodelIfNeeded(String qName) {
		// check the context
		if (isInUMLSession && hasQuitHierarchy) {
			if (qName.equals(UML_SESSION_PRIMITIVE_TYPES)) {
				// Do not go back to the same model.
				// This model needs to be removed.
				if (parentHandler.getObjects().peek() instanceof Model) {
					parentHandler.getObjects().pop();
				}

				// come back as usual
				comeBackExtensionMode(qName);
			}
			else if (qName.equals(UML_SESSION_PROFILES)) {
				// come back as usual
				comeBackExtensionMode(qName);
			}
		}
	}

	/**
	 * Come back into 'UML' extension mode by going back to the parent parser.<br>
	 * This is ensured by injecting the appropriated start tags in the parent parser.
	 */
	protected void comeBackExtensionMode(String qName) {
		// We basically mime the start tags of the extension
		// and of the current element (to re-put them in the stack)
		isInUMLSession = false;
		// This is the reverse order of quitExtensionMode: xmi:Extension first, then the section
		// element.
		parentHandler.startElement("", "", "xmi:Extension");
		parentHandler.startElement("", "", qName);
		hasQuitHierarchy = false;
	}

	private Association association = null;

	@Override
	public void endElement(String uri, String localName, String name) {
		// if not UML mode
		if (!isInUMLSession) {
			if (name.equals("connector")) {
				// Cleared so that constraints tags outside a connector are not applied to a stale
				// association.
				association = null;
				if (!miscObjects.isEmpty()) {
					miscObjects.pop();
				}
			}
			else if (name.equals("source")) {
				if (!miscObjects.isEmpty()) {
					miscObjects.pop();
				}
			}
			else if (name.equals("target")) {
				if (!miscObjects.isEmpty()) {
					miscObjects.pop();
				}
			}
			else if (name.equals("constraints")) {
				// nothing to do
			}
			else if (name.equals("element")) {
				// Resolved here and not at the start tag, because the nType comes from a
				// properties tag nested inside this element.
				if (acceptEventPropertyContainer != null) {
					acceptEventPropertyContainer.resolve();
					acceptEventPropertyContainer = null;
				}
			}
			else if (EXTENDED_OPERATION.equals(name) && objectCurrentlyParsed instanceof Operation) {
				// Clears the operation so that a later type tag is not attributed to it.
				objectCurrentlyParsed = null;
			}
		}
	}
}
