/*
 * Reads XMI written by an EA exporter into the UML21 EMF metamodel, rewriting element names,
 * attributes and ids as they stream past so the inherited handler can build the model, then
 * repairing the built model once the document ends. In startElement, fixQName maps or drops each
 * element name, fixAttributes and fixIdAttribute rewrite its attributes, and only then does the
 * base handler see it; endElement repeats the name mapping and pops any temporary container pushed
 * onto the objects stack for that element. A pre-scan in startDocument fills invalidIds, and skip
 * counters keep ignored subtrees balanced between start and end events. Work that needs the whole
 * document (inverse references, ports, call actions, lifeline coverage, profile application) is
 * queued while parsing and applied in handleForwardReferences and endDocument.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.Actor;
import com.dorlenex.mdw.metamodel.uml21.AggregationKind;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.CallEvent;
import com.dorlenex.mdw.metamodel.uml21.CallOperationAction;
import com.dorlenex.mdw.metamodel.uml21.ConnectionPointReference;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;
import com.dorlenex.mdw.metamodel.uml21.InstanceValue;
import com.dorlenex.mdw.metamodel.uml21.InteractionFragment;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterruptibleActivityRegion;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.LiteralSpecification;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.OpaqueAction;
import com.dorlenex.mdw.metamodel.uml21.OpaqueBehavior;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.PseudostateKind;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import com.dorlenex.mdw.metamodel.uml21.Vertex;
import com.dorlenex.mdw.metamodel.uml21.annotations.UMLAnnotationKey;
import com.dorlenex.mdw.metamodel.uml21.annotations.UMLNameToEcoreNameAnnotation;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.xmi.AttributesUtils;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLResourceImplExt;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.UnresolvedReferenceException;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handler for one XMI load; it holds per-document state, so an instance is used for a single
 * parse. Elements whose prefix is neither xmi nor uml are buffered by the base class (see
 * isBufferingRequired).
 */
class EAXMIHandlerImpl extends BufferedHandlerOwner {

	/**
	 * Qualified name of the extension element; meeting it may create the extender processor that
	 * then receives every later start and end event.
	 */
	static final String XMI_EXTENSION = "xmi:Extension";

	private static final String XMI_EXTENSION_EXTENDER = "extender";

	/**
	 * Ids ending in this suffix are renamed so that xmi:id values and the references to them still
	 * match, e.g. "X#define" becomes "XSHARP_define".
	 */
	static final String FIX_ID_DEFINE = "#define";
	static final String FIX_ID_DEFINE_NEW = "SHARP_define";

	/**
	 * Attribute names left out when a profile element is rebuilt by formatProfileAttributes; xmlns
	 * declarations are filtered there separately.
	 */
	private static final Set EXCLUDED_PROFILE_ATTRIBUTES = new HashSet();

	/**
	 * Maps lower-case predefined type ids of the form "<language>_<type>" to the href of a
	 * standard type, e.g. "eajava_int" to the primitive types library URI plus "#Integer"; read by
	 * fixAttributesTypeReference through idref.toLowerCase().
	 */
	private static final Map<String, String> EA_PREDEFINED_TYPES = new HashMap<String, String>();

	/**
	 * Lower-case ids of the void type for each language prefix; filled in addPredefinedTypes.
	 */
	private static final Set EA_PREDEFINED_VOID_TYPES = new HashSet();

	/**
	 * Ids starting with this prefix are rewritten with the replacement below, both for xmi:id
	 * values and for idrefs, e.g. "EAC#_int" becomes "EACSharp_int".
	 */
	private static final String EA_PREDEFINED_TYPE_CSHARP_PREFIX = "EAC#_";

	private static final String EA_PREDEFINED_TYPE_CSHARP_PREFIX_REPLACEMENT = "EACSharp_";

	/**
	 * Language prefixes; every type name passed to addPredefinedTypes yields one key per prefix,
	 * so five keys each.
	 */
	private static final String[] EA_PREDEFINED_TYPE_LANGUAGES = { "ea", "eanone", "eac++", "eac#", "eajava" };

	/**
	 * Name of the Class created under a package to hold collaboration uses found directly in that
	 * package.
	 */
	private static final String TOP_LEVEL_CLASS = "TopLevelClass";

	/**
	 * Name prefix of the OpaqueBehavior created as a temporary container for children of an Actor
	 * or UseCase; popGeneratedElement recognises it by this prefix.
	 */
	private static final String GENERATED_BEHAVIOR_PREFIX = "GeneratedBehavior_";

	/**
	 * Maps EA metaclass names found after '#' in metamodel hrefs to UML metaclass names; filled in
	 * the static block further down.
	 */
	private static final Map<String, String> EA_TYPES_TO_STANDARD_TYPES = new HashMap<String, String>();

	private static final String URI_POUND = "#";

	/**
	 * Elements with this name are dropped by fixQName and their ids recorded as ignored.
	 */
	private static final String NAME_EASTUB = "EAStub"; //$NON-NLS-1$

	private static final String NAME_HREF = "href"; //$NON-NLS-1$

	/**
	 * Attribute stripped from every element in fixAttributes.
	 */
	private static final String NAME_EASTNAME = "__EAStereoName"; //$NON-NLS-1$

	private static final String PREFIX_UML = "uml:"; //$NON-NLS-1$

	/**
	 * Full "uml:" type names compared against xmi:type values; built from the metamodel so they
	 * follow its class names.
	 */
	private static final String QNAME_UML_ACTIVITY = PREFIX_UML + UMLPackage.Literals.ACTIVITY.getName();

	private static final String QNAME_UML_ACTIVITY_PARTITION = PREFIX_UML + UMLPackage.Literals.ACTIVITY_PARTITION.getName();

	private static final String QNAME_UML_COMBINE_FRAGMENT = PREFIX_UML + UMLPackage.Literals.COMBINED_FRAGMENT.getName();

	private static final String QNAME_UML_COLLABORATION_USE = PREFIX_UML + UMLPackage.Literals.COLLABORATION_USE.getName();

	private static final String QNAME_UML_CONSIDER_IGNORE_FRAGMENT = PREFIX_UML + UMLPackage.Literals.CONSIDER_IGNORE_FRAGMENT.getName();

	private static final String QNAME_UML_EXTENSION_END = PREFIX_UML + UMLPackage.Literals.EXTENSION_END.getName();

	private static final String QNAME_UML_LITERAL_UNLIMITED_NATURAL = PREFIX_UML + UMLPackage.Literals.LITERAL_UNLIMITED_NATURAL.getName();

	private static final String QNAME_UML_PROFILE = PREFIX_UML + UMLPackage.Literals.PROFILE.getName();

	private static final String QNAME_UML_PRIMITIVE_TYPE = PREFIX_UML + UMLPackage.Literals.PRIMITIVE_TYPE.getName();

	private static final String QNAME_UML_MESSAGE_OCCURRENCE_SPECIFICATION = PREFIX_UML + UMLPackage.Literals.MESSAGE_OCCURRENCE_SPECIFICATION.getName();

	private static final String QNAME_UML_OCCURRENCE_SPECIFICATION = PREFIX_UML + UMLPackage.Literals.OCCURRENCE_SPECIFICATION.getName();

	private static final String QNAME_UML_REALIZATION = PREFIX_UML + UMLPackage.Literals.REALIZATION.getName();

	static {
		EXCLUDED_PROFILE_ATTRIBUTES.add("xmi:version"); //$NON-NLS-1$
		EXCLUDED_PROFILE_ATTRIBUTES.add("nsPrefix"); //$NON-NLS-1$
	}

	static {
		// Static initialisers run in textual order, so the maps declared above already exist when
		// this block fills them.
		addPredefinedTypes();
	}

	/**
	 * Registers the void ids and the type names the exporter uses, each under all five language
	 * prefixes.
	 */
	private static void addPredefinedTypes() {
		EA_PREDEFINED_VOID_TYPES.add("ea_void"); //$NON-NLS-1$
		EA_PREDEFINED_VOID_TYPES.add("eanone_void"); //$NON-NLS-1$
		EA_PREDEFINED_VOID_TYPES.add("eac++_void"); //$NON-NLS-1$
		EA_PREDEFINED_VOID_TYPES.add("eac#_void"); //$NON-NLS-1$
		EA_PREDEFINED_VOID_TYPES.add("eajava_void"); //$NON-NLS-1$

		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getBoolean().getName(), "bool");
		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getBoolean().getName(), "boolean");
		// Unlike the other entries, "date" points into the Ecore metamodel resource rather than
		// the primitive types library.
		addPredefinedTypes("pathmap://UML_METAMODELS/Ecore.metamodel.uml" + URI_POUND + EcorePackage.eINSTANCE.getEDate().getName(), "date");
		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getInteger().getName(), "int");
		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getInteger().getName(), "integer");
		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getInteger().getName(), "number");
		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getString().getName(), "string");

		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getUnlimitedNatural().getName(), "unlimitednatural");
		addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getUnlimitedNatural().getName(), "float");
	}

	/**
	 * For name "int" this stores keys "ea_int", "eanone_int", "eac++_int", "eac#_int" and
	 * "eajava_int", all with the same standard value; keys are lower case to match the lower-cased
	 * idref lookup.
	 */
	private static void addPredefinedTypes(String standardValue, String name) {
		for (String element : EA_PREDEFINED_TYPE_LANGUAGES) {
			EA_PREDEFINED_TYPES.put(element + '_' + name, standardValue);
		}
	}

	/**
	 * Pending assignment recorded in handleFeature: at end of document the object with xmi:id id
	 * gets target set on, or added to, feature.
	 */
	private static class InverseReference {
		private final String id;
		private final EStructuralFeature feature;
		private final EObject target;

		private InverseReference(String id, EStructuralFeature feature, EObject target) {
			this.id = id;
			this.feature = feature;
			this.target = target;
		}
	}

	/**
	 * A CallBehaviorAction whose behavior resolved to an Operation; at end of document resolve
	 * swaps it for a CallOperationAction on that operation.
	 */
	private class CallOperationActionData {

		private final CallBehaviorAction callBehavior;
		private final Operation operation;
		private CallOperationAction callOperation;

		/**
		 * getCallOperation runs at once so the xmi:id moves to the replacement now, and references
		 * resolved later by that id reach the replacement.
		 */
		private CallOperationActionData(CallBehaviorAction callBehavior, Operation operation) {
			this.callBehavior = callBehavior;
			this.operation = operation;
			getCallOperation();
		}

		/**
		 * Lazily creates the replacement and, when the action sits in an XMLResource with an id,
		 * transfers that id to it.
		 */
		private CallOperationAction getCallOperation() {
			if (this.callOperation == null) {
				this.callOperation = UMLFactory.eINSTANCE.createCallOperationAction();
				Resource resource = this.callBehavior.eResource();
				String id = null;
				if (resource instanceof XMLResource) {
					id = ((XMLResource) resource).getID(this.callBehavior);
				}
				this.callOperation.setOperation(this.operation);
				// The old object's id is cleared before the new one is set so the id maps to the
				// replacement alone.
				if (id != null) {
					((XMLResource) resource).setID(this.callBehavior, null);
					((XMLResource) resource).setID(this.callOperation, id);
				}
			}
			return this.callOperation;
		}

		@SuppressWarnings("rawtypes")
		private void copyFeatures(CallOperationAction callOp) {
			for (EStructuralFeature feature : UMLPackage.eINSTANCE.getCallAction().getEAllStructuralFeatures()) {
				if (feature.isChangeable() && !feature.isDerived()) {
					if (this.callBehavior.eIsSet(feature)) {
						callOp.eSet(feature, this.callBehavior.eGet(feature));
						this.callBehavior.eUnset(feature);
					}
				}
			}
		}

		/**
		 * replace puts the new action into the old one's containment slot first; feature values
		 * are moved afterwards.
		 */
		public void resolve() {
			CallOperationAction callOp = getCallOperation();
			EcoreUtil.replace(this.callBehavior, callOp);
			copyFeatures(callOp);
		}
	}

	/**
	 * Set from the "parseEAExtensions" load option; extension events are forwarded only when this
	 * is true and a processor exists.
	 */
	private boolean isEAExtender = false;

	/**
	 * Created in createEAExtenderProcessor when a qualifying extension element starts; null until
	 * then.
	 */
	protected EAExtenderProcessor eaExtender;

	/**
	 * Ids of elements dropped by fixQName; error() suppresses unresolved-reference errors that
	 * name one of them.
	 */
	private final Set ignoredIds;

	/**
	 * InverseReference entries applied in handleInverseReferences at end of document.
	 */
	private final List forwardInverseReferences;

	/**
	 * Maps each OccurrenceSpecification to the InstanceSpecifications given as its covered values;
	 * turned into Lifelines at end of document.
	 */
	@SuppressWarnings("rawtypes")
	private final ListMap occurrenceSpecCoveredInstanceSpecs;

	/**
	 * Collects interfaces and port provided/required idrefs during parsing and resolves them at
	 * end of document.
	 */
	private final PortData portData;

	/**
	 * Maps each id containing spaces to the same id with spaces replaced by underscores, e.g. "a
	 * b" to "a_b"; pre-filled by parseInvalidIds so references met before the definition can be
	 * fixed.
	 */
	private final Map invalidIds;

	/**
	 * Composite parts whose qualifiers include Ports; processed and cleared in fixPartWithPorts.
	 */
	private List<Property> partWithPorts;

	private List<CallOperationActionData> callOperations;

	/**
	 * Number of incoming children seen for the current fork pseudostate; endElement turns the fork
	 * into a join when it exceeds 1 and resets it after each pseudostate subvertex.
	 */
	private int countPseudoStateIncoming = 0;

	/**
	 * Per region, the State created to stand for each referenced submachine, so repeated
	 * references reuse one State.
	 */
	private Map<Region, Map<StateMachine, State>> mapStatemachineToState;

	EAXMIHandlerImpl(XMLResource xmiResource, XMLHelper helper, @SuppressWarnings("rawtypes") Map options) {
		super(xmiResource, helper, options);
		this.ignoredIds = new HashSet();
		this.forwardInverseReferences = new ArrayList();
		this.occurrenceSpecCoveredInstanceSpecs = new DefaultListMap();
		this.portData = new PortData();
		this.invalidIds = new HashMap();
		this.isEAExtender = isParseEAExtensions(xmiResource);
	}

	/**
	 * The option value is read through toString, so Boolean.TRUE or the string "true" in any case
	 * enables parsing; a missing option disables it.
	 */
	private boolean isParseEAExtensions(XMLResource xmiResource) {
		Object value = xmiResource.getDefaultLoadOptions().get("parseEAExtensions");
		if (value != null) {
			return new Boolean(value.toString()).booleanValue();
		} else {
			return false;
		}
	}

	@Override
	public void startDocument() {
		super.startDocument();
		parseInvalidIds();
	}

	/**
	 * Parses the whole resource a second time with a plain SAX handler to collect ids containing
	 * spaces. Every Throwable is swallowed, so a failed pre-scan leaves the map partly filled and
	 * fixIdAttribute adds the missing entries as it meets the definitions.
	 */
	private void parseInvalidIds() {
		final URI uri = this.xmlResource.getURI();
		try {
			try (BufferedInputStream reader = new BufferedInputStream(this.xmlResource.getResourceSet().getURIConverter().createInputStream(uri))) {
				XMLUtils.newParser().parse(reader, new DefaultHandler() {
					@Override
					public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
						String id = attributes.getValue("xmi:id"); //$NON-NLS-1$
						if (id != null && id.indexOf(' ') >= 0) {
							EAXMIHandlerImpl.this.invalidIds.put(id, id.replace(' ', '_'));
						}
					}
				});
			}
		} catch (Throwable ignored) {
			// nothing to do
		}
	}

	@Override
	protected boolean isBufferingRequired(String uri, String localName, String qName) {
		int index = qName.indexOf(':');
		if (index < 0) {
			return false;
		}
		String prefix = qName.substring(0, index);
		if (prefix.equals("xmi") || prefix.equals("uml")) {
			return false;
		}
		return true;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void fixProfilesAndApplications() {
		super.fixProfilesAndApplications();
		applyProfilesOnRootModels();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Inside a skipped subtree only the depth is counted, so the matching endElement can
		// decrement it and nothing below reaches the base handler.
		if (isIntoUselessXMLNode()) {
			openUselessXMLNode();
			return;
		}

		// fixQName returns the same String instance when it maps nothing, so the identity
		// comparison below detects a rename.
		String originalQName = qName;
		qName = fixQName(uri, localName, qName, attributes);
		// A null name means the element is dropped; its id is remembered so references to it raise
		// no error.
		if (qName == null) {
			recordIgnored(uri, localName, originalQName, attributes);
			return;
		}

		// Fix the attributes with UML metamodel compatible names.
		if (qName != originalQName) {
			localName = AttributesUtils.getLocalName(qName);
			// A uml:Profile element under a Model is renamed to packagedElement; its attributes
			// are rebuilt without xmlns and excluded names, and the xmi:type keeps it a Profile.
			if (originalQName.equals(QNAME_UML_PROFILE) && qName.equals(UMLPackage.Literals.PACKAGE__PACKAGED_ELEMENT.getName())) {
				attributes = formatProfileAttributes(uri, attributes);
				attributes = AttributesUtils.replace(attributes, "xmi:type", QNAME_UML_PROFILE);
			}
		}

		// fixAttributes may push a generated container onto the objects stack, so it runs before
		// the base handler creates the child; id fixes run last on the rewritten attributes.
		attributes = fixAttributes(uri, localName, qName, attributes);
		attributes = fixIdAttribute(qName, attributes);

		// Check EA extension
		if (qName.equals("effect") && objects.peek() instanceof OpaqueAction) {
			String body = attributes.getValue("body");
			if (body != null) {
				((OpaqueAction) objects.peek()).getBodies().add(body);
			}
			return;
		}

		// EA allows default values to directly contain value attributes rather than specifications.
		// Sometimes, default values can also contain both kinds of values.
		// Here, we fix the XMI to make it parsable by EMF. Ex:  <value value="0"/>
		// Ex: <defaultValue value="0"/>
		if ("defaultValue".equals(qName) && objects.peek() instanceof LiteralSpecification && attributes.getValue("value") != null) {
			setAttribValue(objects.peek(), "value", attributes.getValue("value"));
			// Stores the current element depth; since the base handler did not push this element,
			// the next end event at or below this depth is its own.
			recordXMLDepthHidden();
		} 
		else if (isUselessXMLNode(objects.peek(),qName)){
			openUselessXMLNode();
		} else {
			// The incoming elements of a fork are counted here, since their references are only
			// resolved at the end of the document.
			if ("incoming".equals(qName) && objects.peek() instanceof Pseudostate && ((Pseudostate) objects.peek()).getKind() == PseudostateKind.FORK_LITERAL) {
				countPseudoStateIncoming++;
			}
			// recordInterfaces runs after the base handler so objects.peek() is the object just
			// created for this element.
			super.startElement(uri, localName, qName, attributes);
			recordInterfaces(attributes);

			// attribs is the base handler's copy of the current element's attributes.
			if (qName.equals(XMI_EXTENSION)) {
				String extender = attribs.getValue(XMI_EXTENSION_EXTENDER);
				// A missing or empty extender, or one starting with the literal prefix, qualifies,
				// but only when the load option is on; each qualifying element replaces the
				// processor.
				if ((extender == null || extender.length() == 0 || extender.startsWith("Enterprise Architect")) && isEAExtender) {

					createEAExtenderProcessor(this.xmlResource);
				}
			}
			if (isEAExtender && eaExtender != null) {
				eaExtender.startElement(uri, localName, qName, attributes);
			}
		}
	}

	/**
	 * Profiles are collected for later application only when an extender processor exists.
	 */
	protected void processTopObject(EObject object) {
		super.processTopObject(object);
		if (eaExtender != null && object instanceof Profile) {
			containedProfiles.add((Profile) object);
		}
	}

	/**
	 * Depth recorded by recordXMLDepthHidden; -1 means no end event is pending to be swallowed.
	 */
	private int xmlDepthHidden = -1;

	/**
	 * Nesting depth inside a skipped subtree; 0 means elements are processed normally.
	 */
	private int xmlUselessNodeDepth = 0;

	private void recordXMLDepthHidden() {
		xmlDepthHidden = elements.size();
	}
	
	@SuppressWarnings("rawtypes")
	private boolean isHiddenDepth() {
		// Returns true once for the end event at or below the recorded depth and clears the
		// record; child elements passed to the base handler raise the depth, so their end events
		// are not swallowed.
		if (elements.size() <= xmlDepthHidden) {
			xmlDepthHidden = -1;
			return true;
		} 
		else {
			return false;
		}
	}

	private boolean isUselessXMLNode(Object peek, String qName) {
		if (objects.peek() instanceof Activity && ("incoming".equals(qName) || "outgoing".equals(qName))) {
			// Ignore all Activity.incoming or outgoing. All incoming/outgoing are in UML.node of ActivityEdge
			return true;
		} 
		else if (objects.peek() instanceof InstanceSpecification && "ownedAttribute".equals(qName)) {
			// Ignore ownedAttribute of Instance Specification.
			// Reference several attributes with definingFeature
			return true;
		}
		return (false);
	}


	private boolean isIntoUselessXMLNode() {
		if (xmlUselessNodeDepth>0)
			return true;
		return false;
	}
	
	private void closeUselessXMLNode() {
		xmlUselessNodeDepth--;
	}
		
	private void openUselessXMLNode() {
		xmlUselessNodeDepth++;
	}
	
	@SuppressWarnings("rawtypes")
	protected void recordInterfaces(Attributes attributes) {
		if (objects.peek() instanceof Interface) {
			if ((PREFIX_UML + UMLPackage.Literals.INTERFACE.getName()).equals(attributes.getValue("xmi:type"))) {
				this.portData.recordInterface((Interface) objects.peek());
			}
		}
	}

	protected void createEAExtenderProcessor(XMLResource resource) {
		this.eaExtender = new EAExtenderProcessor(this, this.xmlResource, helper);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void endElement(String uri, String localName, String qName) {
		if (isEAExtender && eaExtender != null) {
			eaExtender.comeBackExtensionmodelIfNeeded(qName);
		}
		// Swallowed end events are those whose start was never passed to the base handler.
		if (isHiddenDepth()) return;
		
		if (isIntoUselessXMLNode()) {
			closeUselessXMLNode();
			return;
		}
		
		// Fix the qName with UML metamodel compatible name.
		qName = fixQName(uri, localName, qName, null);
		if (qName == null) {
			return;
		}

		// Check EA extension
		if ("edge".equals(qName) && !(objects.peek() instanceof ActivityEdge)) {
			return;
		}

		// Check EA extension
		if (qName.equals("effect") && objects.peek() instanceof OpaqueAction) {
			return;
		}

		localName = AttributesUtils.getLocalName(qName);

		// The part check and the name mapping are done at the end so all qualifiers and the owner
		// are known.
		if (UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE.getName().equals(qName) && objects.peek() instanceof Property) {
			Property property = (Property) objects.peek();

			// Composite non-port parts with Port qualifiers are queued so fixPartWithPorts can
			// move those ports to the part's type.
			if (!(property instanceof Port) && property.getAggregation() == AggregationKind.COMPOSITE_LITERAL && !property.getQualifiers().getInstances(UMLPackage.eINSTANCE.getPort()).isEmpty()) {
				// add this part to the list of parts containing ports, so that
				// at the end of the document
				// the ports defined as qualifiers are moved to the class owning
				// the parts.
				getPartWithPorts().add(property);
			}

			if (property.getOwner() instanceof Stereotype) {
				registerUnstandardEcoreDefinition(property);
			}
		}
		// Every pseudostate subvertex resets the counter; a fork with two or more incoming edges,
		// e.g. count 2, becomes a join.
		if (UMLPackage.Literals.REGION__SUBVERTEX.getName().equals(qName) && objects.peek() instanceof Pseudostate) {
			Pseudostate fork = (Pseudostate) objects.peek();
			if (fork.getKind() == PseudostateKind.FORK_LITERAL && countPseudoStateIncoming > 1) {
				fork.setKind(PseudostateKind.JOIN_LITERAL);
			}
			countPseudoStateIncoming = 0;
		}

		// The base handler pops the child first, so a generated container pushed for it is on top
		// when popGeneratedElement runs.
		super.endElement(uri, localName, qName);
		popGeneratedElement(uri, localName, qName);

		if (isEAExtender && eaExtender != null) {
			eaExtender.endElement(uri, localName, qName);
		}
	}

	/**
	 * Builds an identifier by keeping Java identifier characters and replacing each other one with
	 * '_', doubling it at position 0: "my-prop" gives "my_prop", "-a" gives "__a". The mapping is
	 * stored on the owner only when the result differs from UML2Util.getValidJavaIdentifier for
	 * the same name.
	 */
	private void registerUnstandardEcoreDefinition(Property property) {
		if (property.getName() != null) {
			StringBuffer ecoreName = new StringBuffer();
			boolean hasChanged = false;
			for (int i = 0; i < property.getName().length(); i++) {
				char currentChar = property.getName().charAt(i);
				if (Character.isJavaIdentifierPart(currentChar)) {
					ecoreName.append(currentChar);
				} else {
					if (i == 0) {
						// first char must be a Java identifier start char, so
						// we duplicate the bad character
						ecoreName.append('_');
					}
					ecoreName.append('_');
					hasChanged = true;
				}
			}
			if (hasChanged) {
				// recheck more deeply if change was really made, as if not, one
				// may overwrite the international java identifier transform
				String defaultEncoding = UML2Util.getValidJavaIdentifier(property.getName());
				String ecoreNameString = ecoreName.toString();
				if (!defaultEncoding.equals(ecoreNameString)) {
					UMLNameToEcoreNameAnnotation.addMapping(property.getOwner(), property.getName(), ecoreNameString);
				}
			}
		}
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	private void popGeneratedElement(String uri, String localName, String qName) {
		if (qName.equals(UMLPackage.eINSTANCE.getStructuredClassifier_OwnedAttribute().getName())) {
			if (isGeneratedBehavior(objects.peek())) {
				objects.pop();
			}
		}
		if (qName.equals(UMLPackage.eINSTANCE.getClass_OwnedOperation().getName())) {
			if (isGeneratedBehavior(objects.peek())) {
				objects.pop();
			}
		} else if (qName.equals(UMLPackage.eINSTANCE.getClass_NestedClassifier().getName())) {
			if (isGeneratedBehavior(objects.peek())) {
				objects.pop();
			}
		} else if (qName.equals(UMLPackage.eINSTANCE.getPackage_PackagedElement().getName())) {
			if (isTopLevelClass(objects.peek())) {
				objects.pop();
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private String fixQName(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals(QNAME_UML_PROFILE)) {
			if (objects.peek() instanceof Model) {
				return UMLPackage.Literals.PACKAGE__PACKAGED_ELEMENT.getName();
			}
		} else if (qName.equals(UMLPackage.eINSTANCE.getActivityGroup_ContainedNode().getName())) {
			return UMLPackage.eINSTANCE.getInterruptibleActivityRegion_Node().getName();
		} else if (qName.equals(UMLPackage.eINSTANCE.getActivityGroup_ContainedEdge().getName())) {
			if (objects.peek() instanceof InterruptibleActivityRegion) {
				return UMLPackage.eINSTANCE.getInterruptibleActivityRegion_InterruptingEdge().getName();
			}
			return UMLPackage.eINSTANCE.getActivityPartition_Edge().getName();
		} 
		else if (qName.equals(UMLPackage.eINSTANCE.getActivity_Edge().getName())) {
			// An Activity edge element directly inside a Package is dropped.
			if (objects.peek() instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
				return null;
			}
		} else if (qName.equals(UMLPackage.Literals.ACTION__INPUT.getName())) {
			if (objects.peek() instanceof OpaqueAction) {
				return UMLPackage.Literals.OPAQUE_ACTION__INPUT_VALUE.getName();
			}
		} else if (qName.equals(UMLPackage.Literals.ACTION__OUTPUT.getName())) {
			if (objects.peek() instanceof OpaqueAction) {
				return UMLPackage.Literals.OPAQUE_ACTION__OUTPUT_VALUE.getName();
			}
		} else if (qName.equals(UMLPackage.Literals.ARTIFACT__NESTED_ARTIFACT.getName())) {
			if (objects.peek() instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
				return UMLPackage.Literals.CLASS__NESTED_CLASSIFIER.getName();
			}
		} else if (qName.equals(UMLPackage.Literals.PACKAGE__PACKAGED_ELEMENT.getName())) {
			// Inside an Activity, a partition becomes a group and a nested activity an owned
			// behaviour; other types keep packagedElement.
			if (objects.peek() instanceof Activity) {
				if (attributes != null) {
					String type = attributes.getValue("xmi:type");
					if (QNAME_UML_ACTIVITY_PARTITION.equals(type)) {
						return UMLPackage.eINSTANCE.getActivity_Group().getName();
					} else if (QNAME_UML_ACTIVITY.equals(type)) {
						return UMLPackage.Literals.BEHAVIORED_CLASSIFIER__OWNED_BEHAVIOR.getName();
					}
				}
			} else if (objects.peek() instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
				if (attributes != null) {
					String type = attributes.getValue("xmi:type");
					if (QNAME_UML_COLLABORATION_USE.equals(type)) {
						objects.push(getTopLevelClass((com.dorlenex.mdw.metamodel.uml21.Package) objects.peek()));
						return UMLPackage.eINSTANCE.getClassifier_CollaborationUse().getName();
					}
				}
			}
		} else if (qName.equals(UMLPackage.Literals.STATE_MACHINE__CONNECTION_POINT.getName())) {
			// A connection point inside a Region is read as a subvertex of that region.
			if (objects.peek() instanceof Region) {
				return UMLPackage.Literals.REGION__SUBVERTEX.getName();
			}
		} else if (qName.equals(NAME_EASTUB)) {
			return null;
		}
		return qName;
	}

	/**
	 * Only the id is kept; elements without xmi:id leave nothing to suppress.
	 */
	private void recordIgnored(String uri, String localName, String qName, Attributes attributes) {
		String id = attributes.getValue("xmi:id");
		if (id != null) {
			this.ignoredIds.add(id);
		}
	}

	@Override
	public void error(XMIException e) {
		if (e instanceof UnresolvedReferenceException) {
			String id = ((UnresolvedReferenceException) e).getReference();
			if (id != null && this.ignoredIds.contains(id)) {
				return;
			}
		}
		super.error(e);
	}

	@SuppressWarnings("rawtypes")
	private Attributes fixIdAttribute(String qName, Attributes attributes) {
		// Change invalid characters in ID if needed.
		String id = attributes.getValue("xmi:id");
		if (id != null) {
			boolean idChanged = false;
			if (id.indexOf(' ') >= 0) {
				String invalidId = id;
				id = (String) this.invalidIds.get(invalidId);
				if (id == null) {
					id = invalidId.replace(' ', '_');
					this.invalidIds.put(invalidId, id);
				}
				idChanged = true;
			}

			if (id.endsWith(FIX_ID_DEFINE)) {
				id = fixDefineID(id);
				idChanged = true;
			}

			if (idChanged) {
				attributes = AttributesUtils.replace(attributes, "xmi:id", id);
			}
		}

		// Ignore ID for Port.provided and Port.required elements.
		if ((qName.equals(UMLPackage.eINSTANCE.getPort_Required().getName()) || qName.equals(UMLPackage.eINSTANCE.getPort_Provided().getName())) && objects.peek() instanceof Port) {
			attributes = AttributesUtils.remove(attributes, "xmi:id");
		}

		return attributes;
	}

	/**
	 * Rewrites only a trailing "#define", unlike fixIdrefsDefine which rewrites every occurrence.
	 */
	static String fixDefineID(String id) {
		if (id.endsWith(FIX_ID_DEFINE)) {
			return id.substring(0, id.length() - FIX_ID_DEFINE.length()) + FIX_ID_DEFINE_NEW;
		} else {
			return id;
		}
	}

	/**
	 * Rewrites attributes per element name; some branches return at once and skip the nsPrefix and
	 * stereotype-name stripping at the end. Branches for Actor and UseCase children also push a
	 * generated container onto the objects stack.
	 */
	private Attributes fixAttributes(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals(UMLPackage.Literals.PARAMETER__DEFAULT_VALUE.getName())) {
			String type = attributes.getValue("xmi:type");
			// A default value without xmi:type becomes a LiteralString; a LiteralInteger whose
			// value fails Integer.parseInt, e.g. "abc" or a number beyond int range, becomes a
			// LiteralString too.
			if (type == null) {
				return AttributesUtils.add(attributes, "xmi:type", "uml:LiteralString");
			} else if ("uml:LiteralInteger".equals(type)) {
				String value = attributes.getValue(UMLPackage.Literals.LITERAL_INTEGER__VALUE.getName());
				if (value != null) {
					try {
						Integer.parseInt(value);
					} catch (Exception x) {
						return AttributesUtils.replace(attributes, "xmi:type", "uml:LiteralString");
					}
				}
			}
		} else if (qName.equals(UMLPackage.Literals.INTERACTION__FRAGMENT.getName())) {
			String type = attributes.getValue("xmi:type");
			attributes = AttributesUtils.remove(attributes, "OwningFragmentGUID");
			// Remove covered references to EA "EAID_AID_" ids
			final String coveredValue = attributes.getValue(UMLPackage.eINSTANCE.getInteractionFragment_Covered().getName());
			if (coveredValue != null && coveredValue.startsWith("EAID_AID_")) {
				attributes = AttributesUtils.remove(attributes, UMLPackage.eINSTANCE.getInteractionFragment_Covered().getName());
			}
			if (QNAME_UML_OCCURRENCE_SPECIFICATION.equals(type)) {
				return AttributesUtils.replace(attributes, "xmi:type", QNAME_UML_MESSAGE_OCCURRENCE_SPECIFICATION);
			} else if (QNAME_UML_COMBINE_FRAGMENT.equals(type) || QNAME_UML_CONSIDER_IGNORE_FRAGMENT.equals(type)) {
				String interactionOperator = attributes.getValue(UMLPackage.Literals.COMBINED_FRAGMENT__INTERACTION_OPERATOR.getName());
				if (interactionOperator != null && interactionOperator.startsWith("intop_")) {
					interactionOperator = interactionOperator.substring("intop_".length());
					return AttributesUtils.replace(attributes, UMLPackage.Literals.COMBINED_FRAGMENT__INTERACTION_OPERATOR.getName(), interactionOperator);
				}
			}
			return attributes;
		} else if (qName.equals(UMLPackage.eINSTANCE.getGeneralization_General().getName())) {
			return fixAttributesTypeReference(uri, localName, qName, attributes);
		} else if (qName.equals(UMLPackage.eINSTANCE.getInteraction_Message().getName())) {
			return AttributesUtils.remove(attributes, "OwningFragmentGUID");
		} else if (qName.equals(UMLPackage.eINSTANCE.getClass_NestedClassifier().getName())) {
			if (objects.peek() instanceof UseCase) {
				objects.push(getGeneratedBehavior((UseCase) objects.peek()));
			}
		} else if (qName.equals(UMLPackage.eINSTANCE.getStructuredClassifier_OwnedAttribute().getName())) {
			if (objects.peek() instanceof Actor) {
				objects.push(getGeneratedBehavior((Actor) objects.peek()));
			}
		} else if (qName.equals(UMLPackage.Literals.ASSOCIATION__OWNED_END.getName())) {
			// The memberEnd attribute is removed and the owned end is typed as an ExtensionEnd.
			if (objects.peek() instanceof Extension) {
				// Remove the invalid refered memberEnd property and replace it by the real type of extension
				// end.
				attributes = AttributesUtils.remove(attributes, UMLPackage.Literals.ASSOCIATION__MEMBER_END.getName());
				attributes = AttributesUtils.add(attributes, "xmi:type", QNAME_UML_EXTENSION_END);
				return attributes;
			}
		} else if (qName.equals(UMLPackage.eINSTANCE.getClass_OwnedOperation().getName())) {
			if (objects.peek() instanceof Actor) {
				objects.push(getGeneratedBehavior((Actor) objects.peek()));
			}
		} else if (qName.equals(UMLPackage.eINSTANCE.getInterruptibleActivityRegion_Node().getName())) {
			String type = attributes.getValue("xmi:type");
			// Convert specific types.
			if ("uml:Action".equals(type)) {
				return AttributesUtils.replace(attributes, "xmi:type", "uml:OpaqueAction");
			} else if ("uml:ObjectNode".equals(type)) {
				return AttributesUtils.replace(attributes, "xmi:type", "uml:CentralBufferNode");
			}
		} else if (qName.equals(UMLPackage.Literals.PACKAGE__PACKAGED_ELEMENT.getName())) {
			String type = attributes.getValue("xmi:type");
			if (QNAME_UML_REALIZATION.equals(type)) {
				return AttributesUtils.remove(attributes, UMLPackage.Literals.COMPONENT_REALIZATION__REALIZING_CLASSIFIER.getName());
			} else if (QNAME_UML_COLLABORATION_USE.equals(type)) {
				if (objects.peek() instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
					objects.push(getTopLevelClass((com.dorlenex.mdw.metamodel.uml21.Package) objects.peek()));
				}
			}
			String xmiId = attributes.getValue("xmi:id");
			if (xmiId != null && xmiId.startsWith(EA_PREDEFINED_TYPE_CSHARP_PREFIX)) {
				xmiId = EA_PREDEFINED_TYPE_CSHARP_PREFIX_REPLACEMENT + xmiId.substring(EA_PREDEFINED_TYPE_CSHARP_PREFIX.length());
				return AttributesUtils.replace(attributes, "xmi:id", xmiId);
			}
		} 
		else if (qName.equals(UMLPackage.eINSTANCE.getConstraint_Specification().getName())) {
			final String coveredValue = attributes.getValue(UMLPackage.eINSTANCE.getInteractionFragment_Covered().getName());
			if (coveredValue != null) {
				if (objects.peek() instanceof Constraint) {
					EObject object = ((Constraint) objects.peek()).eContainer();
					if (object instanceof InteractionFragment) {
						// so we add the covered feature in the half made object and in the subsequent fixings, it will become covered
						this.forwardSingleReferences.add(new XMLHandler.SingleReference(object, UMLPackage.eINSTANCE.getInteractionFragment_Covered(), coveredValue, 0, getLineNumber(), getColumnNumber()));

					}
				}
				// anyway, we need to remove the attribute or it will appear in the unknown attributes and a forward ref will resolve the bad "object" as the value of "Covered"
				return AttributesUtils.remove(attributes, UMLPackage.eINSTANCE.getInteractionFragment_Covered().getName());
			}
		} 
		else if (qName.equals(UMLPackage.eINSTANCE.getInstanceSpecification_Slot().getName())) {
			// EA uses "definingClassifier" attribute instead of "definingFeature" for a slot.
			final String value = attributes.getValue("definingClassifier");
			if (value != null) {
				attributes = AttributesUtils.remove(attributes, "definingClassifier");
				attributes = AttributesUtils.add(attributes, UMLPackage.eINSTANCE.getSlot_DefiningFeature().getName(), value);
				return attributes;
			}
		} else if (qName.equals(UMLPackage.Literals.TYPED_ELEMENT__TYPE.getName())) {
			return fixAttributesTypeReference(uri, localName, qName, attributes);
		} else if (qName.equals(UMLPackage.Literals.MULTIPLICITY_ELEMENT__UPPER_VALUE.getName())) {
			final String value = attributes.getValue(UMLPackage.Literals.LITERAL_UNLIMITED_NATURAL__VALUE.getName());
			if ("n".equals(value) || "*".equals(value)) {
				attributes = AttributesUtils.replace(attributes, UMLPackage.Literals.LITERAL_UNLIMITED_NATURAL__VALUE.getName(), String.valueOf(-1));
				attributes = AttributesUtils.replace(attributes, "xmi:type", QNAME_UML_LITERAL_UNLIMITED_NATURAL);
				return attributes;
			}
		}
		// Reached by every branch that did not return early.
		if (attributes.getValue("nsPrefix") != null) {
			// drop nsPrefix
			attributes = AttributesUtils.remove(attributes, "nsPrefix");
		}
		if (attributes.getValue(NAME_EASTNAME)!=null){
			attributes = AttributesUtils.remove(attributes, NAME_EASTNAME);
		}
		return attributes;
	}

	/**
	 * For an href into the UML metamodel or primitive types library, a '/' just before '#' is
	 * removed, the name after '#' is mapped through EA_TYPES_TO_STANDARD_TYPES, then capitalised
	 * or replaced by Element if still unknown, and xmi:type is added. E.g. "...#boolean" becomes
	 * "...#Boolean" typed uml:PrimitiveType, and "...#attribute" becomes "...#Property" typed
	 * uml:Class.
	 */
	private Attributes fixAttributesTypeReference(String uri, String localName, String qName, Attributes attributes) {

		String href = attributes.getValue(NAME_HREF);
		if (href != null) {
			if (startWith(href, XMI2UMLVersionRegistry.SET_UML_METAMODEL_URI) || startWith(href, XMI2UMLVersionRegistry.SET_UML_PRIMITIVE_TYPES_LIBRARY_URI)) {
				int i = href.indexOf('#');
				// An href starting with '#' or without '#' is returned unchanged.
				if (i > 0) {
					boolean hrefChanged = false;
					if (i > 1 && href.charAt(i - 1) == '/') {
						i--;
						href = href.substring(0, i) + href.substring(i + 1);
						hrefChanged = true;
					}
					String prefix = href.substring(0, i + 1);
					String hrefId = href.substring(i + 1);
					String standardId = EA_TYPES_TO_STANDARD_TYPES.get(hrefId);
					if (standardId != null) {
						hrefId = standardId;
						href = prefix + hrefId;
						hrefChanged = true;
					}
					if (UMLPackage.eINSTANCE.getEClassifier(hrefId) == null) {
						String capitalized = StringUtils.capitalize(hrefId);
						if (UMLPackage.eINSTANCE.getEClassifier(capitalized) != null) {
							hrefId = capitalized;
						} else {
							hrefId = UMLPackage.Literals.ELEMENT.getName();
						}
						href = prefix + hrefId;
						hrefChanged = true;
					}
					if (hrefChanged) {
						attributes = AttributesUtils.replace(attributes, NAME_HREF, href);
					}

					// xmi:type is added when the href changed or no type was given.
					if (hrefChanged || attributes.getValue("xmi:type") == null) {
						attributes = AttributesUtils.add(attributes, "xmi:type", PREFIX_UML + getUMLMetaTypeName(hrefId));
					}
				}
			}
			return attributes;
		}
		// A predefined idref such as "EAJava_int" is matched in lower case and typed as a
		// PrimitiveType; only XMI2UMLResourceImplExt resources also get the href to the standard
		// type.
		String idref = attributes.getValue("xmi:idref");
		if (idref != null && EA_PREDEFINED_TYPES.containsKey(idref.toLowerCase())) {
			attributes = AttributesUtils.add(attributes, "xmi:type", QNAME_UML_PRIMITIVE_TYPE);

			// EA generate by standard a PrimitiveType, no href -> need to convert it

			if (xmlResource instanceof XMI2UMLResourceImplExt) {
				// convert it for EA
				String xLibURI = EA_PREDEFINED_TYPES.get(idref.toLowerCase());
				attributes = AttributesUtils.replace(attributes, NAME_HREF, xLibURI);
			}

			return (attributes);
		}

		return attributes;
	}

	/**
	 * EEnum is tested before EDataType because an EEnum is also an EDataType; any other
	 * classifier, including an EClass, is reported as Class.
	 */
	private static String getUMLMetaTypeName(String typeName) {
		EClassifier classifier = UMLPackage.eINSTANCE.getEClassifier(typeName);
		if (classifier instanceof EEnum) {
			return UMLPackage.eINSTANCE.getEnumeration().getName();
		} else if (classifier instanceof EDataType) {
			return UMLPackage.eINSTANCE.getPrimitiveType().getName();
		} else {
			return UMLPackage.eINSTANCE.getClass_().getName();
		}
	}

	static {
		EA_TYPES_TO_STANDARD_TYPES.put("associationEnd", UMLPackage.eINSTANCE.getProperty().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("attribute", UMLPackage.eINSTANCE.getProperty().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Attribute", UMLPackage.eINSTANCE.getProperty().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Decision", UMLPackage.eINSTANCE.getDecisionNode().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Change", UMLPackage.eINSTANCE.getClass_().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Issue", UMLPackage.eINSTANCE.getClass_().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Note", UMLPackage.eINSTANCE.getComment().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Object", UMLPackage.eINSTANCE.getInstanceSpecification().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("objectflow", UMLPackage.eINSTANCE.getObjectFlow().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Part", UMLPackage.eINSTANCE.getProperty().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Realisation", UMLPackage.eINSTANCE.getRealization().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Requirement", UMLPackage.eINSTANCE.getClass_().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("Sequence", UMLPackage.eINSTANCE.getMessage().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("StateNode", UMLPackage.eINSTANCE.getActivityNode().getName());
		EA_TYPES_TO_STANDARD_TYPES.put("usecase", UMLPackage.eINSTANCE.getUseCase().getName());
	}

	/**
	 * Matches any Class named TopLevelClass, which popGeneratedElement then pops at the end of a
	 * packagedElement.
	 */
	private boolean isTopLevelClass(EObject object) {
		if (object instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
			return TOP_LEVEL_CLASS.equals(((com.dorlenex.mdw.metamodel.uml21.Class) object).getName());
		}
		return false;
	}

	/**
	 * Finds the package's TopLevelClass by name or creates it, so all collaboration uses of one
	 * package share one class.
	 */
	private com.dorlenex.mdw.metamodel.uml21.Class getTopLevelClass(com.dorlenex.mdw.metamodel.uml21.Package parent) {
		com.dorlenex.mdw.metamodel.uml21.Class clazz = (com.dorlenex.mdw.metamodel.uml21.Class) parent.getPackagedElement(TOP_LEVEL_CLASS);
		if (clazz == null) {
			clazz = (com.dorlenex.mdw.metamodel.uml21.Class) parent.createPackagedElement(TOP_LEVEL_CLASS, UMLPackage.eINSTANCE.getClass_());
		}
		return clazz;
	}

	/**
	 * Matches only OpaqueBehaviors whose name starts with the generated prefix.
	 */
	private boolean isGeneratedBehavior(EObject behavior) {
		if (behavior instanceof OpaqueBehavior) {
			String name = ((OpaqueBehavior) behavior).getName();
			if (name != null && name.startsWith(GENERATED_BEHAVIOR_PREFIX)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Finds or creates the owned OpaqueBehavior named after the parent, e.g. Actor "Client" gives
	 * "GeneratedBehavior_Client", so all children of one parent share one container.
	 */
	private Behavior getGeneratedBehavior(BehavioredClassifier parent) {
		String name = GENERATED_BEHAVIOR_PREFIX + parent.getName();
		Behavior behavior = parent.getOwnedBehavior(name);
		if (behavior == null) {
			behavior = parent.createOwnedBehavior(name, UMLPackage.eINSTANCE.getOpaqueBehavior());
		}
		return behavior;
	}

	/**
	 * Port provided/required references are queued in portData, keyed by idref or, when it is
	 * missing or empty, by "[NAME]" plus the name attribute; the base handler still runs for them.
	 * An Actor attribute carrying an association is handled entirely here.
	 */
	protected void handleFeature(String prefix, String name) {
		if (name.equals(UMLPackage.eINSTANCE.getPort_Required().getName()) || name.equals(UMLPackage.eINSTANCE.getPort_Provided().getName())) {
			// Remember ports to fix the list of provided and required interfaces of each interface once all ports
			// of the current document will be known.
			if (objects.peek() instanceof Port) {
				Port port = (Port) objects.peek();
				String idref = attribs.getValue("xmi:idref");
				if (idref == null || idref.length() == 0) {
					idref = "[NAME]" + attribs.getValue(UMLPackage.eINSTANCE.getNamedElement_Name().getName());
				}
				if (idref != null && idref.length() != 0) {
					if (name.equals(UMLPackage.eINSTANCE.getPort_Required().getName())) {
						this.portData.addRequired(port, idref);
					} else {
						this.portData.addProvided(port, idref);
					}
				}
			}
		} else if (name.equals(UMLPackage.eINSTANCE.getStructuredClassifier_OwnedAttribute().getName())) {
			if (objects.peek() instanceof Actor) {
				String association = attribs.getValue(UMLPackage.eINSTANCE.getProperty_Association().getName());
				if (association != null) {
					// create the owned attribute now, to be sure that it is parsed before the association.
					createTopObject("uml", UMLPackage.eINSTANCE.getProperty().getName());
					EObject property = objects.peek();
					this.forwardSingleReferences.add(new XMLHandler.SingleReference(property, UMLPackage.eINSTANCE.getProperty_OwningAssociation(), association, 0, getLineNumber(), getColumnNumber()));
					this.forwardInverseReferences.add(new InverseReference(association, UMLPackage.eINSTANCE.getAssociation_NavigableOwnedEnd(), property));
					return; // handled
				}
			}
		}
		super.handleFeature(prefix, name);
		// After the base handler created a guard Constraint, the element below it on the stack is
		// the Transition.
		if (name.equals(UMLPackage.Literals.TRANSITION__GUARD.getName()) && objects.size() > 1 && objects.peek() instanceof Constraint) {
			Constraint constraint = (Constraint) objects.peek();
			// if the guard has no container, the rule was not added to the transition's ownedRule so we must explicitly
			// do it here
			if (constraint.eContainer() == null) {
				EObject parent = objects.get(objects.size() - 2); // the transition is just under the
				// Constraint in the stack
				if (parent instanceof Transition) {
					((Transition) parent).getOwnedRules().add(constraint);
				}
			}
		}
	}

	@SuppressWarnings("rawtypes")
	protected void setValueFromId(EObject object, EReference eReference, String ids) {
		ids = ids.replaceAll(EA_PREDEFINED_TYPE_CSHARP_PREFIX, EA_PREDEFINED_TYPE_CSHARP_PREFIX_REPLACEMENT);
		ids = fixIdrefs(ids, eReference.isMany());
		super.setValueFromId(object, eReference, ids);
	}

	private String fixIdrefs(String ids, boolean isMany) {
		ids = fixIdrefsWithSpaces(ids, isMany);
		ids = fixIdrefsDefine(ids);
		return ids;
	}

	/**
	 * Every occurrence is rewritten, not only a trailing one.
	 */
	private String fixIdrefsDefine(String ids) {
		if (ids.contains(FIX_ID_DEFINE)) {
			ids = ids.replaceAll(FIX_ID_DEFINE, FIX_ID_DEFINE_NEW);
		}
		return ids;
	}

	@SuppressWarnings("rawtypes")
	private String fixIdrefsWithSpaces(String ids, boolean isMany) {
		if (ids.indexOf(' ') >= 0) {
			if (isMany) {
				StringBuffer buffer = new StringBuffer(ids);
				boolean modified = false;
				do {
					modified = false;
					Iterator i = this.invalidIds.keySet().iterator();
					while (!modified && i.hasNext()) {
						String invalidId = (String) i.next();
						int index = buffer.indexOf(invalidId);
						if (index >= 0) {
							String validId = (String) this.invalidIds.get(invalidId);
							// Replacements keep the length, so a match as long as the whole string
							// is the whole string and is returned at once; the same length is used
							// for the boundary checks below.
							if (validId.length() == ids.length()) {
								return validId;
							}
							if (index != 0 && buffer.charAt(index - 1) != ' ') {
								continue;
							}
							if (index + validId.length() != ids.length() && buffer.charAt(index + validId.length()) != ' ') {
								continue;
							}
							buffer.replace(index, index + invalidId.length(), validId);
							modified = true;
						}
					}
				} while (modified);
				ids = buffer.toString();
			} else {
				String fix = (String) this.invalidIds.get(ids);
				if (fix != null) {
					return fix;
				}
			}
		}
		return ids;
	}

	/**
	 * An unknown base_ attribute on a stereotype application falls back to the first base_ feature
	 * of its class, whatever that feature's name.
	 */
	protected EStructuralFeature getFeature(EObject object, String prefix, String name, boolean isElement) {
		EStructuralFeature feature = super.getFeature(object, prefix, name, isElement);
		if (feature == null && !isElement && object instanceof EStructuralFeature.Internal.DynamicValueHolder && name.startsWith("base_")) {
			// find a real reference to the base (supercedes any local invalid definition)
			feature = fixStereotypeApplicationBaseFeature(object, name);
		}
		return feature;
	}

	private EStructuralFeature fixStereotypeApplicationBaseFeature(EObject object, String name) {
		// Only features declared on the class itself are searched, not inherited ones; null when
		// none has a type and a base_ name.
		for (Object element : object.eClass().getEStructuralFeatures()) {
			EStructuralFeature feature = (EStructuralFeature) element;
			if (feature.getEType() != null && feature.getName().startsWith("base_")) {
				return feature;
			}
		}
		return null;
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {
		if (feature == null) {
			// no feature to set the value on
			return;
		} else if (feature == UMLPackage.eINSTANCE.getMessage_Signature() && object instanceof Message) {
			// A signature Operation is turned into a CallEvent named after it, e.g. "start" gives
			// "startCallingEvent", set on each message end that is a
			// MessageOccurrenceSpecification and added to the nearest package; the signature
			// itself is not set. Without such ends the value falls through to the base handler.
			Message message = (Message) object;
			if (value instanceof Operation && (message.getSendEvent() instanceof MessageOccurrenceSpecification || message.getReceiveEvent() instanceof MessageOccurrenceSpecification)) {
				CallEvent event = UMLFactory.eINSTANCE.createCallEvent();
				event.setOperation((Operation) value);
				event.setName(((Operation) value).getName() + "CallingEvent");
				if (message.getSendEvent() instanceof MessageOccurrenceSpecification) {
					((MessageOccurrenceSpecification) message.getSendEvent()).setEvent(event);
				}
				if (message.getReceiveEvent() instanceof MessageOccurrenceSpecification) {
					((MessageOccurrenceSpecification) message.getReceiveEvent()).setEvent(event);
				}
				com.dorlenex.mdw.metamodel.uml21.Package owner = message.getNearestPackage();
				if (owner != null) {
					owner.getPackagedElements().add(event);
				}
				return;
			}
		} else if (!feature.isChangeable() && feature.isDerived()) {
			return;
		} else if (object instanceof Property && value instanceof InstanceSpecification && feature == UMLPackage.eINSTANCE.getTypedElement_Type()) {
			Property property = (Property) object;
			InstanceSpecification specification = (InstanceSpecification) value;
			if (!specification.getClassifiers().isEmpty()) {
				property.setType((Type) specification.getClassifiers().first());
			}
			InstanceValue instanceValue = UMLFactory.eINSTANCE.createInstanceValue();
			instanceValue.setInstance(specification);
			property.setDefaultValue(instanceValue);
			return;
		} else if (object instanceof OccurrenceSpecification && feature == UMLPackage.eINSTANCE.getInteractionFragment_Covered() && value instanceof InstanceSpecification) {
			this.occurrenceSpecCoveredInstanceSpecs.add(object, value);
			return;
		} else if (object instanceof CallBehaviorAction && feature == UMLPackage.eINSTANCE.getCallBehaviorAction_Behavior() && value instanceof Operation) {
			getCallOperations().add(new CallOperationActionData((CallBehaviorAction) object, (Operation) value));
			return;
		} else if (object instanceof Transition) {
			Transition tr = (Transition) object;
			Region region = tr.getContainer();
			if (region != null) {
				if (value instanceof Element && (feature == UMLPackage.eINSTANCE.getTransition_Source() || feature == UMLPackage.eINSTANCE.getTransition_Target())) {
					value = computeValidVertex(region, (Element) value);
				}
			}
		} else if (object instanceof Pseudostate) {
			if (feature == UMLPackage.eINSTANCE.getVertex_Incoming() || feature == UMLPackage.eINSTANCE.getVertex_Outgoing()) {
				return;
			}
		} else if (feature == UMLPackage.eINSTANCE.getActivityEdge_Source() || feature == UMLPackage.eINSTANCE.getActivityEdge_Target()) {
			if (value instanceof Activity) {
				return;
			}
		}
		super.setFeatureValue(object, feature, value, position);
	}

	/**
	 * Copies the profile attributes, except the excluded ones and the xmlns declarations,
	 * and sets the profile type.
	 */
	@SuppressWarnings("rawtypes")
	private Attributes formatProfileAttributes(String uri, Attributes attributes) {

		final AttributesImpl newAttrs = new AttributesImpl();
		for (int i = 0; i < attributes.getLength(); ++i) {
			String qName = attributes.getQName(i);
			if (!EXCLUDED_PROFILE_ATTRIBUTES.contains(qName) && !qName.startsWith("xmlns:")) {
				AttributesUtils.add(attributes, i, newAttrs);
			}
		}
		AttributesUtils.add(newAttrs, "xmi:type", QNAME_UML_PROFILE);
		return newAttrs;
	}

	@SuppressWarnings("rawtypes")
	private void applyProfilesOnRootModels() {
		Model mainModel = null;
		for (Iterator i = this.xmlResource.getContents().iterator(); mainModel == null && i.hasNext();) {
			Object object = i.next();
			if (object instanceof Model) {
				mainModel = (Model) object;
			}
		}
		if (mainModel != null) {
			for (Object object : getAndResolveContainedProfiles()) {
				if (object instanceof Profile) {
					Profile profile = (Profile) object;
					if (profile.isDefined()) {
						if (!mainModel.isProfileApplied(profile)) {
							mainModel.applyProfile(profile);
						}
					}
				}
			}
		}
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void handleForwardReferences(boolean isEndDocument) {
		if (isEndDocument) {
			removeUnresolvedComments();
		}
		super.handleForwardReferences(isEndDocument);
		fixInvalidManyReferences();
		if (isEndDocument) {
			handleInverseReferences();
			fixOccurrenceSpecCoveredInstanceSpecs();
			this.portData.resolve(this.xmlResource);
		}
	}

	/**
	 * Drops every pending annotatedElement reference and deletes its comment from the owning
	 * element.
	 */
	private void removeUnresolvedComments() {
		for (Iterator i = this.forwardSingleReferences.iterator(); i.hasNext();) {
			XMLHandler.SingleReference ref = (XMLHandler.SingleReference) i.next();
			if (ref.getFeature() == UMLPackage.Literals.COMMENT__ANNOTATED_ELEMENT) {
				final EObject comment = ref.getObject();
				i.remove();
				final Object container = comment.eContainer();
				if (container instanceof Element) {
					// delete the useless comment
					((Element) container).getOwnedComments().remove(comment);
				}
			}
		}

	}

	/**
	 * Maps each InstanceSpecification to the property whose InstanceValue default refers to it;
	 * the walk is pruned below each Property, and when several properties refer to one instance
	 * the last visited wins.
	 */
	private void fixOccurrenceSpecCoveredInstanceSpecs() {
		if (!this.occurrenceSpecCoveredInstanceSpecs.isEmpty()) {
			// map each instance specification to the property whose default value refers to it
			@SuppressWarnings("rawtypes")
			final Map instanceSpecToProperties = new HashMap();
			final TreeIterator i = this.xmlResource.getAllContents();
			while (i.hasNext()) {
				@SuppressWarnings("rawtypes")
				Object object = i.next();
				if (object instanceof Property) {
					Property property = (Property) object;
					if (property.getDefaultValue() instanceof InstanceValue) {
						InstanceValue value = (InstanceValue) property.getDefaultValue();
						if (value.getInstance() != null) {
							instanceSpecToProperties.put(value.getInstance(), property);
						}
					}
					i.prune();
				}
			}

			for (Iterator i2 = this.occurrenceSpecCoveredInstanceSpecs.keySet().iterator(); i2.hasNext();) {
				OccurrenceSpecification occurSpec = (OccurrenceSpecification) i2.next();
				fixOccurrenceSpecCoveredInstanceSpecs(occurSpec, instanceSpecToProperties);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private void fixOccurrenceSpecCoveredInstanceSpecs(OccurrenceSpecification occurSpec, Map instanceSpecToProperties) {
		EObject collaboration = getAncestor(occurSpec, UMLPackage.eINSTANCE.getCollaboration());
		if (collaboration != null) {
			for (Iterator i = this.occurrenceSpecCoveredInstanceSpecs.get(occurSpec).iterator(); i.hasNext();) {
				InstanceSpecification instanceSpec = (InstanceSpecification) i.next();
				Property property = (Property) instanceSpecToProperties.get(instanceSpec);
				if (property != null) {
					Lifeline lifeline = getLifelineRepresentingProperty(collaboration, property);
					if (lifeline != null) {
						occurSpec.getCovereds().add(lifeline);
					}
				}
			}
		}
	}

	/**
	 * Searches the containers only, not the object itself; null when no container has the type.
	 */
	private static EObject getAncestor(EObject object, EClass type) {
		EObject parent = object.eContainer();
		while (parent != null && !type.isInstance(parent)) {
			parent = parent.eContainer();
		}
		return parent;
	}

	/**
	 * Returns the first Lifeline in containment order whose represents equals the property, or
	 * null.
	 */
	private static Lifeline getLifelineRepresentingProperty(EObject parent, Property property) {
		for (@SuppressWarnings("rawtypes")
		Iterator i = parent.eAllContents(); i.hasNext();) {
			Object object = i.next();
			if (object instanceof Lifeline) {
				Lifeline lifeline = (Lifeline) object;
				if (property.equals(lifeline.getRepresents())) {
					return lifeline;
				}
			}
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	private void fixInvalidManyReferences() {
		for (Iterator i = this.forwardManyReferences.iterator(); i.hasNext();) {
			XMLHandler.ManyReference ref = (XMLHandler.ManyReference) i.next();
			Object[] values = ref.getValues();
			boolean failure = false;
			for (Object current : values) {
				Object value = current;
				if (value != null && !(value instanceof String)) {
					failure = true;
					String id = null;
					if (value instanceof EObject) {
						id = this.xmlResource.getID((EObject) value);
					}
					if (id == null) {
						id = String.valueOf(value);
					}
					error(new UnresolvedReferenceException(id, getLocation(), ref.getLineNumber(), ref.getColumnNumber()));
				}
			}
			if (failure) {
				i.remove();
			}
		}
	}

	/**
	 * Each target is added to a many-valued feature or set on a single one; ids with no object are
	 * skipped without an error.
	 */
	private void handleInverseReferences() {
		for (Iterator i = this.forwardInverseReferences.iterator(); i.hasNext();) {
			InverseReference ref = (InverseReference) i.next();
			EObject source = this.xmlResource.getEObject(ref.id);
			if (source != null) {
				if (ref.feature.isMany()) {
					@SuppressWarnings({ "rawtypes", "unchecked" })
					List list = (List) source.eGet(ref.feature);
					list.add(ref.target);
				} else {
					source.eSet(ref.feature, ref.target);
				}
			}
		}
	}

	/**
	 * Exposes the objects stack to code outside this class, such as the extender processor.
	 */
	protected MyStack getObjects() {
		return objects;
	}

	private List<Property> getPartWithPorts() {
		if (this.partWithPorts == null) {
			this.partWithPorts = new ArrayList<Property>();
		}
		return this.partWithPorts;
	}

	@Override
	public void endDocument() {
		super.endDocument();
		fixPartWithPorts();
		fixCallOperationActions();
	}

	protected void fixCallOperationActions() {
		for (CallOperationActionData callData : getCallOperations()) {
			callData.resolve();
		}
	}

	/**
	 * A part without a type gets an implicit nested Class "ImplicitTypeOf"+name in its owning
	 * Class or Interface; proxies are resolved, and when the type is a StructuredClassifier its
	 * Port qualifiers are moved into its owned attributes. The list is cleared afterwards.
	 */
	protected void fixPartWithPorts() {
		for (Property part : getPartWithPorts()) {
			Type type = part.getType();
			if (type == null) {
				if (part.getOwner() instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
					type = ((com.dorlenex.mdw.metamodel.uml21.Class) part.getOwner()).createNestedClassifier("ImplicitTypeOf" + part.getName(), UMLPackage.eINSTANCE.getClass_());
				} else if (part.getOwner() instanceof Interface) {
					type = ((Interface) part.getOwner()).createNestedClassifier("ImplicitTypeOf" + part.getName(), UMLPackage.eINSTANCE.getClass_());
				}
				if (type != null) {
					part.setType(type);
					UMLAnnotationKey.setIsImplicit(type);
				}
			}
			if (type != null && type.eIsProxy()) {
				type = (Type) EcoreUtil.resolve(type, this.xmlResource.getResourceSet());
			}
			if (type instanceof StructuredClassifier) {
				for (Property qualifier : part.getQualifiers().getInstances(UMLPackage.eINSTANCE.getPort())) {
					((StructuredClassifier) type).getOwnedAttributes().add(qualifier);
				}
			}

		}
		getPartWithPorts().clear();
	}

	protected List<CallOperationActionData> getCallOperations() {
		if (callOperations == null) {
			callOperations = new ArrayList<CallOperationActionData>();
		}
		return callOperations;
	}

	/**
	 * A submachine becomes the region's State for it and a foreign entry or exit point becomes a
	 * ConnectionPointReference; other Vertices pass unchanged, and anything else maps to null.
	 */
	protected Vertex computeValidVertex(Region owner, Element vertex) {
		if (isSubMachineStateVertex(owner, vertex)) {
			if (vertex instanceof StateMachine) {
				return getState(owner, (StateMachine) vertex);
			} else if (vertex instanceof Pseudostate) {
				return getConnectionReferencePoint(owner, (Pseudostate) vertex);
			}
		}
		if (vertex instanceof Vertex) {
			return (Vertex) vertex;
		}
		return null;
	}

	/**
	 * Caches per region and submachine; a new State takes the submachine's name and is added to
	 * the region's subvertices before the submachine is set.
	 */
	protected State getState(Region owner, StateMachine submachine) {
		if (mapStatemachineToState == null) {
			mapStatemachineToState = new HashMap<Region, Map<StateMachine, State>>();
		}
		Map<StateMachine, State> subMachines = mapStatemachineToState.get(owner);
		if (subMachines == null) {
			subMachines = new HashMap<StateMachine, State>();
			mapStatemachineToState.put(owner, subMachines);
		}
		State state = subMachines.get(submachine);
		if (state == null) {
			state = UMLFactory.eINSTANCE.createState();
			state.setName(submachine.getName());
			owner.getSubvertices().add(state);
			state.setSubmachine(submachine);

			subMachines.put(submachine, state);
		}
		return state;
	}

	/**
	 * Reuses the state's connection with the point's name, or creates one listing the point as
	 * entry when it is an entry point and as exit otherwise; null when the point has no state
	 * machine.
	 */
	private ConnectionPointReference getConnectionReferencePoint(Region owner, Pseudostate connectionPoint) {

		if (connectionPoint.getStateMachine() != null) {
			State state = getState(owner, connectionPoint.getStateMachine());
			if (state != null) {
				ConnectionPointReference ref = state.getConnection(connectionPoint.getName());
				if (ref == null) {
					ref = UMLFactory.eINSTANCE.createConnectionPointReference();
					ref.setName(connectionPoint.getName());
					if (connectionPoint.getKind() == PseudostateKind.ENTRY_POINT_LITERAL) {
						ref.getEntries().add(connectionPoint);
					} else {
						ref.getExits().add(connectionPoint);
					}
					state.getConnections().add(ref);
				}
				return ref;
			}
		}
		return null;
	}

	/**
	 * True for a StateMachine, or for an entry or exit point owned by a state machine other than
	 * the one enclosing the region.
	 */
	private boolean isSubMachineStateVertex(Region region, Element vertex) {
		if (region == null)

			return false;
		if (vertex instanceof StateMachine) {
			// direct submachine vertex
			return true;
		} else if (vertex instanceof Pseudostate) {
			Pseudostate pstate = (Pseudostate) vertex;
			PseudostateKind kind = pstate.getKind();
			if (pstate.getStateMachine() != null && (kind == PseudostateKind.ENTRY_POINT_LITERAL || kind == PseudostateKind.EXIT_POINT_LITERAL) && pstate.getStateMachine() != getNearestStateMachine(region)) {
				// vertex must reference something in another machine for a
				// vertex to be a submachine vertex
				return true;
			}
		}
		return false;
	}

	/**
	 * Climbs through containing states until a region owned by a state machine is found; null when
	 * the chain ends first.
	 */
	private StateMachine getNearestStateMachine(Region region) {
		if (region == null) {
			return null;
		}
		if (region.getStateMachine() != null) {
			return region.getStateMachine();
		} else if (region.getState() != null) {
			return getNearestStateMachine(region.getState().getContainer());
		} else {
			return null;
		}
	}

	@Override
	protected void handleUnknownFeature(String prefix, String name, boolean isElement, EObject peekObject, String value) {
		if ("edge".equals(name) && "uml:ControlFlow".equals(attribs.getValue("xmi:type"))) {
			createObject(UMLFactory.eINSTANCE, UMLPackage.eINSTANCE.getControlFlow(), false);
		} else if ("edge".equals(name) && "uml:ObjectFlow".equals(attribs.getValue("xmi:type"))) {
			createObject(UMLFactory.eINSTANCE, UMLPackage.eINSTANCE.getObjectFlow(), false);
		} else {
			super.handleUnknownFeature(prefix, name, isElement, peekObject, value);
		}
	}
}
