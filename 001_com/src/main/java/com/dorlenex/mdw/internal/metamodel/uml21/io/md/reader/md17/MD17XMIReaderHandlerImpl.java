/*
 * Reads MagicDraw XMI through SAX into UML elements plus a diagram graph of Diagram, GraphNode,
 * GraphEdge and property objects, on top of the profiles reader it extends. Start tags first feed
 * the diagram builders, which push graph objects onto the inherited objects stack. The tag name
 * and attributes are then rewritten before the parent handler sees them. End tags pop and attach
 * graph objects, turn collected text into diagram properties and close stereotype state. Links
 * that need IDs from anywhere in the document are only recorded in maps and lists, and endDocument
 * resolves them in a fixed order before calling the parent.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawURIHandler;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.PackageImportUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701.MagicDrawStereotypeApplication;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.profiles.MagicDrawProfilesXMIReaderHandlerImpl;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Duration;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.InterruptibleActivityRegion;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageEvent;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.ReceiveSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.SendOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.SendSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.Signal;
import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ElementClassKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.GraphElementUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawDiagramUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawTypeMapping;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawXMISysMLProxyKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.AttributesUtils;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.PositioningMethodKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLHandler;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Every collection below holds state for one parse. endDocument clears only edgeLinkedElementRefs,
 * so the others keep their entries afterwards.
 */
public class MD17XMIReaderHandlerImpl extends MagicDrawProfilesXMIReaderHandlerImpl {

	/**
	 * Element name of a module declaration; registerResource passes its RESOURCE attribute to the
	 * URI handler.
	 */
	private static final String MODULE = "module";
	private static final String RESOURCE = "resource";
	/**
	 * Start tag of a subtree that is skipped as a whole: neither the diagram builders nor the
	 * parent handler see anything inside it.
	 */
	private static final String PROXIES = "proxies";

	/**
	 * Set only through setInDiagram. While true, ownedComment tags under a diagram or comment
	 * become owned UML comments, which endElement pops again.
	 */
	private boolean inDiagram;

	/**
	 * Nesting depth inside a proxies subtree, 0 outside it. startElement adds one for proxies and
	 * for each tag within it, and endElement subtracts one, so the count is back at 0 after the
	 * proxies end tag.
	 */
	private int ignoreProxiesLevel;
	/**
	 * Idrefs of each edge's link ends in document order, first end then second. They become
	 * GraphConnector anchors only at endDocument, because the referenced graph elements may appear
	 * later in the document.
	 */
	private final Map<GraphEdge, List<String>> edgeLinkedElementRefs = new HashMap<GraphEdge, List<String>>();
	/**
	 * Outer nodes created for the sequence lifeline element class; resolveSequenceLifeline swaps
	 * each one for its inner lifeline node.
	 */
	private final List<GraphNode> sequenceLifelines = new ArrayList<GraphNode>();
	/**
	 * Nodes created for the transition-to-self element class; resolveTransitionToSelf turns those
	 * inside a State node into looping edges.
	 */
	private final List<GraphNode> transitionsToSelf = new ArrayList<GraphNode>();
	/**
	 * Tree node to the idref of its baseShape. resolveTreeNodes uses it to borrow that node's
	 * semantic element and to move the tree node under it.
	 */
	private final Map<GraphNode, String> baseShapes = new HashMap<GraphNode, String>();

	/**
	 * streamContentID of a binaryObject to the diagram on the stack at that tag. A later filePart
	 * with that name pushes the diagram again, and resolveComments searches these diagrams.
	 */
	private final Map<String, Diagram> diagramBinaries = new HashMap<String, Diagram>();

	/**
	 * Set on the first ownedDiagram tag and never reset. It enables the stack cleanup at the end
	 * of each xmi:Extension.
	 */
	private boolean isMD19 = false;
	/**
	 * Raised by an md_extensions.Execution_Specification_Modeling start tag and consumed at the
	 * next xmi:Extension end tag. There it is stored on a diagram at the top of the stack and
	 * lowered again.
	 */
	private boolean executionSpecificationModeling = false;

	/**
	 * One record per base_Element or base_Diagram attribute met, in document order;
	 * resolveStereotypeAnnotations turns them into annotation details.
	 */
	private final List<StereotypedElement> stereotypedElements = new ArrayList<MD17XMIReaderHandlerImpl.StereotypedElement>();
	/**
	 * Application whose tags are being read, or null between applications.
	 * endStereotypeApplication clears it at the end tag of any prefixed element.
	 */
	private StereotypedElement currentStereotypedElement = null;
	/**
	 * True while the current application carries base_Diagram, which hides that application from
	 * the parent handler. It is cleared together with currentStereotypedElement.
	 */
	private boolean isDiagram = false;
	/**
	 * Name of the unprefixed child of the current application whose text becomes a tagged value.
	 */
	private String taggedName = null;

	/**
	 * Edge or message id to the ids of the items it carries: conveyed items for activity edges,
	 * information flows for messages.
	 */
	private final Map<String, Set<String>> carriedItems = new HashMap<String, Set<String>>();
	/**
	 * Edge id from base_ActivityEdge to the probability text taken out of a sysml:Probability tag.
	 */
	private final Map<String, String> probabilityEdgeIdsToValues = new HashMap<String, String>();
	/**
	 * Most recent conveyed idref and information flow id. Neither is ever reset, so a later
	 * realizing tag is tied to the last one seen.
	 */
	private String currentConveyed = null;
	private String currentFlow = null;
	/**
	 * True while the tags of a hidden diagram stereotype application are being swallowed;
	 * startElement and endElement manage it.
	 */
	private boolean ignoreLine = false;

	/**
	 * Project URI joined with the href fragment of each mountedPoint, gathered across all
	 * projectUsages tags.
	 */
	private final Set<URI> mountedURIs;
	/**
	 * LOCAL_PROJECT_ID value to the URI of the projectUsages it appeared in.
	 */
	private final Map<String, URI> projectUris;
	/**
	 * Last path segment of the current projectUsages' usedProjectURI, as a relative URI. It is
	 * null before the first projectUsages and after each one ends.
	 */
	private URI currentUsedProjectURI;

	/**
	 * Nodes detected as swimlanes when their mdElement closes; resolveSwimlanes merges their
	 * headers into their cells.
	 */
	private final List<GraphNode> swimlanes = new ArrayList<GraphNode>();
	/**
	 * elementClass of the latest mdElement, which decides the EClass of proxies made by
	 * createCoreSemanticModelBridge. It is reset to empty when an mdElement or ownedDiagram
	 * closes.
	 */
	private String currentElementClass;

	/**
	 * visibility and name taken from the current interruptible region tag, written as annotation
	 * details at its end tag.
	 */
	private Map<String, String> currentEAnnotationValues = new HashMap<String, String>();
	/**
	 * Comment to the idrefs of its annotatedElement children. resolveComments keeps only the ids
	 * that name a known diagram.
	 */
	private final Map<Comment, List<String>> annotatedDiagrams = new HashMap<Comment, List<String>>();

	private Property currentProperty;
	private URI currentProxy;

	/**
	 * Message xmi:id to signature id, both non-empty, for resolveMessageToSignature.
	 */
	private final Map<String, String> messageIdsToSignatureIds;

	/**
	 * Text of xmi:exporterVersion without the MagicDraw UML prefix. It is stored as a version
	 * annotation on each Model at its end tag, and is null if that tag did not come first.
	 */
	private String exporterVersion = null;

	// image shape tag
	private boolean isImageShape = false;
	/**
	 * Set when an image child starts under a node typed ImageShape. Its text is stored as the
	 * image property of the node on top at the next end tag, and the flag then drops.
	 */
	private boolean isImage = false;

	/**
	 * One stereotype application: its qualified stereotype name, the id of the element it extends,
	 * and its tagged values, each tag keeping every value in reading order.
	 */
	private class StereotypedElement {
		private final String stereotypeName;
		private String elementId;
		private final HashMap<String, List<String>> taggedValues;

		public StereotypedElement(String stereotypeName) {
			this.stereotypeName = stereotypeName;
			this.elementId = null;
			this.taggedValues = new HashMap<String, List<String>>();
		}

		public HashMap<String, List<String>> getTaggedValues() {
			return this.taggedValues;
		}

		public String getElementId() {
			return this.elementId;
		}

		public void setElementId(String id) {
			this.elementId = id;
		}

		public String getStereotypeName() {
			return this.stereotypeName;
		}
	}

	/**
	 * The three collections are built here rather than at their declarations; everything else
	 * starts empty, false or null.
	 */
	public MD17XMIReaderHandlerImpl(XMLResource xmiResource, XMLHelper helper, @SuppressWarnings("rawtypes") Map options) {
		super(xmiResource, helper, options);
		mountedURIs = new HashSet<URI>();
		projectUris = new HashMap<String, URI>();
		messageIdsToSignatureIds = new HashMap<String, String>();
	}

	/**
	 * Read-only view over the live set, so it also reflects URIs added later. addUsedPackages
	 * walks it at every projectUsages end tag.
	 */
	Collection<URI> getMountedURIs() {
		return Collections.unmodifiableCollection(mountedURIs);
	}

	/**
	 * Returns null for an id that no LOCAL_PROJECT_ID property declared.
	 */
	URI getProjectUri(String id) {
		return projectUris.get(id);
	}

	/**
	 * Features that are not changeable are skipped silently instead of being set. While diagrams
	 * are ignored, a stereotype's base_Diagram value is dropped as well, matching setValueFromId.
	 */
	@Override
	protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {
		if ((feature != null) && (!feature.isChangeable())) {
			return;
		}
		if (feature != null && isIgnoringDiagrams() && "base_Diagram".equals(feature.getName())) {
			return;
		}
		super.setFeatureValue(object, feature, value, position);
	}

	/**
	 * Linear search of the diagrams registered by binaryObject tags for one whose diagramID
	 * property equals the id; returns null if none matches.
	 */
	private Diagram getDiagramById(String diagramId) {
		for (Diagram diagram : diagramBinaries.values()) {
			if (diagramId.equals(diagram.getProperty("diagramID", ""))) {
				return diagram;
			}
		}
		return null;
	}

	/**
	 * Reference counterpart of setFeatureValue: base_Diagram idrefs are not recorded while
	 * diagrams are ignored.
	 */
	@Override
	protected void setValueFromId(EObject object, EReference eReference, String ids) {
		if (isIgnoringDiagrams() && "base_Diagram".equals(eReference.getName())) {
			return;
		}
		super.setValueFromId(object, eReference, ids);
	}

	/**
	 * The diagram builders and project registration run on the raw tag before the stereotype
	 * prefix is renamed. The attribute rewriters then run in a chain, each getting the previous
	 * result, and the parent handler sees only the final attributes. Hooks called after
	 * super.startElement see the stack as the parent left it.
	 */
	@Override
	public void startElement(final String uri, final String localName, String qName, Attributes attributes) throws SAXException {
		// Inside proxies nothing is processed; only the depth grows, so endElement can find the
		// matching end tag.
		if (ignoreProxiesLevel != 0) {
			ignoreProxiesLevel++;
		} else if (qName.equals(PROXIES)) {
			ignoreProxiesLevel++;
		} else {
			// Runs before renaming, so the raw tag names are matched.
			registerReferencedProjects(qName, attributes);
			startGraphicalElement(uri, localName, qName, attributes);
			// From here on, every step and the parent handler see the renamed name.
			qName = cleanupStereotypeApplication(qName);
			attributes = cleanupStereotypeApplicationAttributes(qName, attributes);
			// A null result drops a stereotype application on a diagram. The parent handler never
			// sees it nor its tagged value children, whose end tags are swallowed through
			// ignoreLine. Each collects its own text, so its tagged values are still recorded and
			// end up as annotations.
			if (attributes == null || ignoreLine) {
				ignoreLine = true;
				text = new StringBuffer();
				return;
			}
			// Each rewrite takes the attributes returned by the one before, so a change made early
			// is visible to all later steps.
			attributes = startPropertyType(qName, attributes);
			attributes = startGeneral(qName, attributes);
			attributes = startInterruptibleActivityRegion(qName, attributes);
			attributes = startConveyedItems(qName, attributes);
			attributes = startMultiplicity(qName, attributes);
			attributes = startProbabilities(qName, attributes);
			startCommentAnnotatedDiagrams(qName, attributes);
			super.startElement(uri, localName, qName, attributes);
			// These run after the parent pushed its object, so peek inside them refers to that
			// object.
			startConstrainedElements(qName, attributes);
			startReferenceToDiagram(qName, attributes);
			registerMessageSignatures(qName, attributes);
		}
		// Checked for every start tag, even inside proxies or a hidden application.
		if (qName.equals("md_extensions.Execution_Specification_Modeling")) {
			this.executionSpecificationModeling = true;
		}
	}

	/**
	 * Called before super.startElement, so the top of the stack is still the Comment that owns the
	 * annotatedElement child. Every idref is kept here, whether it names a diagram or not.
	 */
	private void startCommentAnnotatedDiagrams(final String name, final Attributes attributes) {
		if (name.equals("annotatedElement")) {
			Object peek = objects.peek();
			if (peek instanceof Comment && attributes.getValue("xmi:idref") != null) {
				List<String> annotatedElements = this.annotatedDiagrams.get(peek);
				if (annotatedElements == null) {
					annotatedElements = new ArrayList<String>();
					this.annotatedDiagrams.put((Comment) peek, annotatedElements);
				}
				annotatedElements.add(attributes.getValue("xmi:idref"));
			}
		}
	}

	/**
	 * For a Generalization's general child whose href maps to a SysML stereotype proxy kind, href
	 * is handed to cleanupAttributes and a new href carrying the getProxyURI value is appended.
	 * The tag's own Attributes object is copied, never changed, and other tags pass through.
	 */
	private Attributes startGeneral(final String name, Attributes attributes) {
		if (name.equals("general")) {
			Object peek = objects.peek();
			if (peek instanceof Generalization) {
				String href = attributes.getValue("href");
				MagicDrawXMISysMLProxyKind proxy = MagicDrawXMISysMLProxyKind.getMagicDrawProxySysML(href);
				if (proxy != null && proxy.isStereotype()) {
					Attributes updatedAttributes = new AttributesImpl(attributes);
					updatedAttributes = this.cleanupAttributes(Collections.singleton("href"), updatedAttributes);
					((AttributesImpl) updatedAttributes).addAttribute("", "href", "href", "CDATA",
							MagicDrawXMISysMLProxyKind.getProxyURI(href, proxy, true));
					attributes = updatedAttributes;
				}
			}
		}
		return attributes;
	}

	/**
	 * Always returns a copy. Unless standards are overridden, a sysml:Probability's probability
	 * attribute is replaced by the id reference <edge id>_probability, and its text is remembered
	 * per edge. resolveProbabilities later creates a LiteralString with exactly that id. Example:
	 * base_ActivityEdge=E1 and probability=0.3 become probability=E1_probability, with E1 mapped
	 * to 0.3.
	 */
	private Attributes startProbabilities(final String name, final Attributes attributes) {
		final AttributesImpl result = new AttributesImpl(attributes);
		if(isOverrideStandards()){
			return result;
		}
		if(name.equals("sysml:Probability")){
			String idEdge = "";
			String value = "";
			for (int i = 0; i < attributes.getLength(); i++) {
				final String attName = attributes.getQName(i);
				// The edge id is picked up in attribute order, so it is only known here when
				// base_ActivityEdge comes before probability. Otherwise idEdge is still empty and
				// the reference is just _probability.
				if("base_ActivityEdge".equals(attName)){
					idEdge = result.getValue(i);
				}
				if("probability".equals(attName)){ 
					value = result.getValue(i);
					result.setValue(i, idEdge+"_probability");
				}
			}
			// An empty value records nothing, but the attribute has already been rewritten.
			if(!StringUtils.isEmpty(value)){
				this.probabilityEdgeIdsToValues.put(idEdge, value);
			}
			
			return result;
		}
		return result;
	}
	/**
	 * Returns a copy of the attributes. A Property's lowerValue written as * becomes a
	 * LiteralInteger 0, whatever xmi:type it had: value="*" turns into
	 * xmi:type="uml:LiteralInteger" value="0". Any other tag, owner or value passes unchanged.
	 */
	private Attributes startMultiplicity(final String name, final Attributes attributes) {
		final AttributesImpl result = new AttributesImpl(attributes);
		if (!name.equals("lowerValue")) {
			return result;
		}

		Object peek = objects.peek();
		if (!(peek instanceof Property)) {
			return result;
		}

		if (!"*".equals(attributes.getValue("value"))) {
			return result;

		}

		for (int i = 0; i < attributes.getLength(); i++) {
			String attName = attributes.getQName(i);
			if (attName.equals("xmi:type")) {
				result.setValue(i, "uml:LiteralInteger");
			}
			if (attName.equals("value")) {
				result.setValue(i, "0");
			}
		}

		return result;

	}

	/**
	 * Collects carried items over several tags and writes them onto UPDM stereotype applications.
	 * A conveyed tag sets the current conveyed item, and each following realizingActivityEdge
	 * records it for that edge. An InformationFlow packagedElement sets the current flow, and each
	 * realizingMessage records it for that message. The realizing tags must come before the
	 * stereotype application for the id to be found.
	 */
	private Attributes startConveyedItems(final String name, final Attributes attributes) {

		if ("conveyed".equals(name)) {
			this.currentConveyed = attributes.getValue("xmi:idref");
		}

		if ("realizingActivityEdge".equals(name)) {
			String currentCarriedItem = attributes.getValue("xmi:idref");
			if (this.currentConveyed != null) {
				Set<String> conveyeds = this.carriedItems.get(currentCarriedItem);
				if (conveyeds == null) {
					conveyeds = new HashSet<String>();
				}
				conveyeds.add(this.currentConveyed);
				this.carriedItems.put(currentCarriedItem, conveyeds);
			}
		}

		if ("packagedElement".equals(name)) {
			String type = attributes.getValue("xmi:type");
			if ("uml:InformationFlow".equals(type)) {
				this.currentFlow = attributes.getValue("xmi:id");
			}
		}

		if ("realizingMessage".equals(name)) {
			String currentMessage = attributes.getValue("xmi:idref");
			if (this.currentFlow != null) {
				Set<String> carries = this.carriedItems.get(currentMessage);
				if (carries == null) {
					carries = new HashSet<String>();
				}
				carries.add(this.currentFlow);
				this.carriedItems.put(currentMessage, carries);
			}
		}

		// An OperationalActivityEdge or FunctionEdge application gets a carriedItem attribute
		// listing the edge's conveyed ids, comma separated; a ResourceMessage or
		// OperationalMessage gets carries the same way. Example: edge E1 carrying C1 and C2 gives
		// carriedItem="C1,C2", in the set's iteration order.
		if ("UPDM_Profile:OperationalActivityEdge".equals(name) || ("UPDM_Profile:FunctionEdge".equals(name))) {
			String base_ActivityEdge = attributes.getValue("base_ActivityEdge");
			if (base_ActivityEdge != null) {
				Set<String> conveyeds = this.carriedItems.get(base_ActivityEdge);
				if (conveyeds != null && !conveyeds.isEmpty()) {
					AttributesImpl result = new AttributesImpl(attributes);
					StringBuffer conveyedText = new StringBuffer();
					for (String conveyedid : conveyeds) {
						conveyedText.append(conveyedid + ",");
					}
					// The set is non-empty here, so cutting the last character drops only the
					// trailing comma. Only the qualified name of the new attribute is filled.
					result.addAttribute(null, null, "carriedItem", null, conveyedText.toString().substring(0, conveyedText.toString().length() - 1));
					return result;
				}
			}
		}

		if ("UPDM_Profile:ResourceMessage".equals(name) || ("UPDM_Profile:OperationalMessage".equals(name))) {
			String base_Message = attributes.getValue("base_Message");
			if (base_Message != null) {
				Set<String> carries = this.carriedItems.get(base_Message);
				if (carries != null && !carries.isEmpty()) {
					AttributesImpl result = new AttributesImpl(attributes);
					StringBuffer carriesText = new StringBuffer();
					for (String carriesdid : carries) {
						carriesText.append(carriesdid + ",");
					}
					result.addAttribute(null, null, "carries", null, carriesText.toString().substring(0, carriesText.toString().length() - 1));
					return result;
				}
			}
		}

		return attributes;
	}

	/**
	 * Called after the parent handler, on the renamed tag. Only pairs with both ids present are
	 * kept.
	 */
	private void registerMessageSignatures(final String name, final Attributes attributes) {
		if ("message".equals(name)) {
			String messageId = attributes.getValue("xmi:id");
			String signatureId = attributes.getValue("signature");
			if (!StringUtils.isEmpty(messageId) && !StringUtils.isEmpty(signatureId)) {
				this.messageIdsToSignatureIds.put(messageId, signatureId);
			}
		}
	}

	/**
	 * After the parent pushed a proxy for a referenceExtension to a Diagram, the proxy URI is
	 * rewritten to <last segment>#_DIAGRAM_<fragment>, dropping the path. Example:
	 * dir/model.xml#D1 becomes model.xml#_DIAGRAM_D1. URIs that already contain #_DIAGRAM_ are
	 * left alone, so the rewrite never applies twice.
	 */
	private void startReferenceToDiagram(final String name, final Attributes attributes) {
		if (name.equals("referenceExtension")) {
			String referenceType = attributes.getValue("referentType");
			if ("Diagram".equals(referenceType)) {
				Object peek = objects.peek();
				if (peek instanceof InternalEObject) {
					if (((InternalEObject) peek).eIsProxy()) {
						URI oldUri = ((InternalEObject) peek).eProxyURI();
						if (!oldUri.toString().contains("#_DIAGRAM_")) {
							URI newUri = URI.createURI(oldUri.lastSegment() + "#_DIAGRAM_" + oldUri.fragment());
							((InternalEObject) peek).eSetProxyURI(newUri);
						}

					}
				}
			}
		}

	}

	/**
	 * An InterruptibleActivityRegion group has its visibility and name handed to cleanupAttributes
	 * to drop. Their values, null when absent, wait in currentEAnnotationValues until
	 * endInterruptibleActivityRegion writes them as annotation details.
	 */
	private Attributes startInterruptibleActivityRegion(final String name, final Attributes attributes) {
		if ("group".equals(name)) {
			if ("uml:InterruptibleActivityRegion".equals(attributes.getValue("xmi:type"))) {
				currentEAnnotationValues.put("visibility", attributes.getValue("visibility"));
				currentEAnnotationValues.put("name", attributes.getValue("name"));

				AttributesImpl updatedAttributes = new AttributesImpl(attributes);
				return this.cleanupAttributes(Arrays.asList("visibility", "name"), updatedAttributes);
			}

		}
		return attributes;
	}

	/**
	 * Same href rewrite as startGeneral, applied to the type child of a Property.
	 */
	private Attributes startPropertyType(final String name, Attributes attributes) {
		if (name.equals("type")) {
			Object peek = objects.peek();
			if (peek instanceof Property && attributes.getValue("href") != null) {
				String href = attributes.getValue("href");
				MagicDrawXMISysMLProxyKind proxy = MagicDrawXMISysMLProxyKind.getMagicDrawProxySysML(href);
				if (proxy != null && proxy.isStereotype()) {
					Attributes updatedAttributes = new AttributesImpl(attributes);
					updatedAttributes = this.cleanupAttributes(Collections.singleton("href"), updatedAttributes);
					((AttributesImpl) updatedAttributes).addAttribute("", "href", "href", "CDATA",
							MagicDrawXMISysMLProxyKind.getProxyURI(href, proxy, true));
					attributes = updatedAttributes;
				}
			}
		}
		return attributes;
	}

	/**
	 * A Constraint's specification naming an element adds a forward reference for index 0 of
	 * constrainedElement. The parent handler resolves such references by id after the whole
	 * document is read, so the element may come later.
	 */
	private void startConstrainedElements(final String name, final Attributes attributes) {
		if (name.equals("specification")) {
			Object peek = objects.peek();
			if (peek instanceof Constraint) {
				String elementId = attributes.getValue("element");
				if (elementId != null) {
					forwardSingleReferences.add(new XMLHandler.SingleReference((InternalEObject) peek,
							UMLPackage.Literals.CONSTRAINT__CONSTRAINED_ELEMENT, elementId, 0, this.getLineNumber(), this
							.getColumnNumber()));
				}
			}

		}
	}

	/**
	 * Dispatches on the renamed tag. sysml:Uniform and sysml:ElementGroup get dedicated rewrites.
	 * For any other prefixed tag, each base_Diagram or base_Element attribute opens a new
	 * StereotypedElement, and every other attribute except xmi:id becomes a tagged value of the
	 * open one. An unprefixed tag inside an open application is remembered as the tag whose text
	 * is a tagged value.
	 */
	private Attributes cleanupStereotypeApplicationAttributes(final String name, final Attributes attributes) {
		if (name.equals("sysml:Uniform")) {
			return cleanupUniformAttributes(attributes);
		} else if ("sysml:ElementGroup".equals(name)) {
			return cleanupElementGroupAttributes(attributes);
		} else if (name.contains(":")) {
			for (int i = 0; i < attributes.getLength(); i++) {
				String qName = attributes.getQName(i);
				if ("base_Diagram".equals(qName)) {
					isDiagram = true;
				}
				if ("base_Diagram".equals(qName) || "base_Element".equals(qName)) {
					currentStereotypedElement = new StereotypedElement(name);
					stereotypedElements.add(currentStereotypedElement);
					currentStereotypedElement.setElementId(attributes.getValue(qName));
				} else if ("xmi:id".equals(qName) == false && currentStereotypedElement != null) {
					List<String> values = currentStereotypedElement.getTaggedValues().get(qName);
					if (values == null) {
						values = new ArrayList<String>();
					}
					values.add(attributes.getValue(qName));
					currentStereotypedElement.getTaggedValues().put(qName, values);
				}
			}
			// Returning null tells startElement to hide this tag and its children from the parent
			// handler.
			if (isDiagram && currentStereotypedElement != null) {
				return null;
			}
		} else {
			if (currentStereotypedElement != null) {
				taggedName = name;
			}
		}

		return attributes;
	}

	/**
	 * Copies the first orderedMember attribute under the name orderedMemeber and hands
	 * orderedMember to cleanupAttributes. Without one, the attributes pass through as a copy.
	 */
	private Attributes cleanupElementGroupAttributes(final Attributes attributes) {
		AttributesImpl result = new AttributesImpl(attributes);

		for (int i = 0; i < attributes.getLength(); i++) {
			String name = attributes.getQName(i);
			if (name.equals("orderedMember")) {
				AttributesImpl updatedAttributes = new AttributesImpl(attributes);
				updatedAttributes.addAttribute("", "orderedMemeber", "orderedMemeber", "CDATA", attributes.getValue(i));
				return this.cleanupAttributes(Collections.singleton("orderedMember"), updatedAttributes);
			}
		}

		return result;
	}

	/**
	 * Removes every inherited diagram id that occurs in additionalElements, then trims the result;
	 * other attributes are copied as they are.
	 */
	@SuppressWarnings("unused")
	private Attributes cleanupDiagramTableAttributes(final Attributes attributes) {
		AttributesImpl result = new AttributesImpl(attributes);

		for (int i = 0; i < attributes.getLength(); i++) {
			String name = attributes.getQName(i);
			if ("additionalElements".equals(name)) {
				String value = attributes.getValue(i);
				for (String diagramId : this.diagramIds) {
					if (value.contains(diagramId)) {
						value = value.replace(diagramId, "");
					}
				}
				result.setValue(i, value.trim());
			}
		}

		return result;
	}

	/**
	 * Renames a tag's stereotype prefix to the prefix the loaded profile uses, for each
	 * application entry valid for all versions or for the configured one. Example: with an entry
	 * mapping prefix A to B, A:Block becomes B:Block. The loop continues after a match, so a later
	 * entry can rename the result again.
	 */
	private String cleanupStereotypeApplication(String name) {
		for (MagicDrawStereotypeApplication application : MagicDrawStereotypeApplication.values()) {
			MagicDrawVersion[] versions = application.getMagicDrawVersions();
			if (Arrays.asList(versions).contains(MagicDrawVersion.ALL)
					|| Arrays.asList(versions).contains(getMagicDrawVersion())) {
				if (name.startsWith(application.getMagicDrawApplication() + ":")) {
					String stereotypeName = name.substring((application.getMagicDrawApplication() + ":")
							.length());
					name = application.getLoadedApplication() + ":" + stereotypeName;
				}

			}
		}
		return name;
	}

	/**
	 * Reads the magicdraw.profile.version system property on every call. Returns the version with
	 * exactly that name, or LATEST when the property is unset or matches none.
	 */
	private MagicDrawVersion getMagicDrawVersion() {
		String mdVersion = System.getProperty("magicdraw.profile.version");
		for (MagicDrawVersion candidate : MagicDrawVersion.values()) {
			if (candidate.getVersionName().equals(mdVersion)) {
				return candidate;
			}
		}
		return MagicDrawVersion.LATEST;

	}

	/**
	 * Unless standards are overridden, min and max of sysml:Uniform are rounded to the nearest
	 * integer, with halves going up, and unparsable values become 0. Examples: 2.5 gives 3, -2.5
	 * gives -2, 1e1 gives 10, abc gives 0.
	 */
	private Attributes cleanupUniformAttributes(final Attributes attributes) {
		AttributesImpl result = new AttributesImpl(attributes);
		if (isOverrideStandards()) {
			return result;
		}
		for (int i = 0; i < attributes.getLength(); i++) {
			final String name = attributes.getQName(i);
			int value = 0;
			if (name.equals("min") || name.equals("max")) {
				String propertyValue = attributes.getValue(name);
				try {
					value = Math.round(Float.parseFloat(propertyValue));
				} catch (NumberFormatException numberException) {
					result.setValue(i, String.valueOf(value));
					continue;
				}

				result.setValue(i, String.valueOf(value));
			}
		}
		return result;
	}

	/**
	 * A module tag adds its resource to the URI handler when that handler is a
	 * MagicDrawURIHandler. A projectUsages tag sets currentUsedProjectURI to the last segment of
	 * usedProjectURI as a relative URI, so a/b/Shared.xml gives Shared.xml, or an empty URI when
	 * there is no segment. A value URI.createURI rejects leaves the previous one. Both
	 * usedProjectURI and alternateLocation are then added to the handler.
	 */
	private void registerResource(String name, Attributes attributes) {
		if (name.equals(MODULE) && uriHandler instanceof MagicDrawURIHandler) {
			final String resource = attributes.getValue(RESOURCE);
			((MagicDrawURIHandler) uriHandler).addModuleResource(resource);
		} else if ("projectUsages".equals(name)) {
			String usedProjectURI = attributes.getValue("usedProjectURI");
			if (!StringUtils.isEmpty(usedProjectURI)) {
				try {
					currentUsedProjectURI = URI.createURI(usedProjectURI);
					String simpleName = currentUsedProjectURI.lastSegment();
					if (simpleName == null) {
						simpleName = "";
					}
					currentUsedProjectURI = URI.createURI(simpleName);
				} catch (Exception e) {
					// ignore
				}
			}
			((MagicDrawURIHandler) uriHandler).addModuleResource(usedProjectURI);
			((MagicDrawURIHandler) uriHandler).addModuleResource(attributes.getValue("alternateLocation"));
		}
	}

	/**
	 * Called on the raw tag before renaming, for every tag outside proxies; each of the three
	 * steps looks at different tag names.
	 */
	private void registerReferencedProjects(String qName, Attributes attributes) {
		registerResource(qName, attributes);
		registerMountedPoints(qName, attributes);
		registerProjectUris(qName, attributes);
	}

	/**
	 * A mountedPoint inside a projectUsages joins the project URI with the fragment
	 * MDXMLUtils.getHrefFragment extracts, so Shared.xml and P1 give Shared.xml#P1. With no
	 * fragment, nothing is recorded.
	 */
	private void registerMountedPoints(final String name, final Attributes attributes) {
		if ("mountedPoint".equals(name) && currentUsedProjectURI != null) {
			String hrefFragment = MDXMLUtils.getHrefFragment(attributes);
			if (hrefFragment != null) {
				URI mountURI = currentUsedProjectURI.appendFragment(hrefFragment);
				this.mountedURIs.add(mountURI);
			}
		}
	}

	/**
	 * A LOCAL_PROJECT_ID properties entry inside a projectUsages maps its value to that project's
	 * URI. A repeated id keeps the last URI.
	 */
	private void registerProjectUris(final String name, final Attributes attributes) {
		if ("properties".equals(name) && currentUsedProjectURI != null) {
			if ("LOCAL_PROJECT_ID".equals(attributes.getValue("key"))) {
				String projectId = attributes.getValue("value");
				if (projectId != null) {
					this.projectUris.put(projectId, currentUsedProjectURI);
				}
			}
		}
	}

	/**
	 * For a Property whose tag has isID, an annotation detail isID=true is set whatever the
	 * attribute's value. The attribute is then removed from the inherited attribs before the
	 * parent handles the rest.
	 */
	@Override
	protected void handleObjectAttribs(EObject object) {

		if (object instanceof Property) {
			String isID = attribs.getValue("isID");
			if (isID != null) {
				AttributesImpl newAttributes = new AttributesImpl(attribs);
				for (int i = 0; i < attribs.getLength(); i++) {
					String qname = attribs.getQName(i);
					String value = attribs.getValue(i);

					if (qname.equals("isID") && value != null) {
						EAnnotation isIDAnnotation = UML2Util.getEAnnotation((Property) object, "http://magic_draw/uml/annotations", true);
						isIDAnnotation.getDetails().put("isID", "true");

						newAttributes.removeAttribute(i);
					}
				}
				attribs = newAttributes;
			}

		}
		super.handleObjectAttribs(object);
	}

	/**
	 * Handles one child tag of a graph element, chosen by the tag name. elementID links the
	 * element to its UML element, and link end tags queue anchor references. Bar and baseShape
	 * tags become diagram properties at once. Any other recognised name is pushed as an
	 * MDElementProperty, so its text is stored when the tag ends.
	 */
	private void setGraphicElementProperty(GraphElement gElement, String property, Attributes attributes) {

		Object peek = objects.peek();
		MDElementProperty mdElementProperty = new MDElementProperty(gElement, property);
		boolean isImageShapeFrom = false;
		String idRef = attributes.getValue("xmi:idref");

		if (property.equals("elementID")) {

			if (gElement.getSemanticModel() != null) {
				if (gElement.getSemanticModel() instanceof SimpleSemanticModelElement) {
					String type = ((SimpleSemanticModelElement) gElement.getSemanticModel()).getTypeInfo();
					String umlType = MagicDrawTypeMapping.convertMagicDrawTypeToDiagramInterfaceType(type);
					// When the mapped type is not a UML classifier, a diagram shape records the
					// referenced diagram id. Only image shapes taken from an element go on to get
					// a bridge; the rest keep their simple semantic model.
					if (UMLPackage.eINSTANCE.getEClassifier(umlType) == null) {
						if (ElementClassKind.isType(ElementClassKind.DIAGRAM_SHAPE, umlType)) {
							// creating diagram shape
							if (!StringUtils.isEmpty(idRef)) {
								gElement.getProperty().add(MagicDrawUtils.createDiagramProperty("diagramID", idRef));
							} else {
								gElement.getProperty().add(MagicDrawUtils.createDiagramProperty("diagramID", attributes.getValue("href")));
							}
						}
						if (ElementClassKind.isType(ElementClassKind.IMAGE_SHAPE_FROM_ELEMENT, umlType)) {
							isImageShapeFrom = true;
						} else {
							return;
						}
					}
				}
			}

			// An idref points into this document and an href into another;
			// createCoreSemanticModelBridge handles either. A null bridge leaves the semantic
			// model as it was.
			String elementId = idRef;
			if (elementId == null) {
				elementId = attributes.getValue("href");
			}
			if (elementId != null) {
				final CoreSemanticModelBridge semanticModelBridge = createCoreSemanticModelBridge(elementId);
				if (semanticModelBridge != null) {
					gElement.setSemanticModel(semanticModelBridge);
					if (isImageShapeFrom) {
						semanticModelBridge.setPresentation(ElementClassKind.IMAGE_SHAPE_FROM_ELEMENT.getName());
					}
				}
			}
		} else if (property.equals("linkFirstEndID") || property.equals("linkSecondEndID")) {
			if (peek instanceof GraphNode || peek instanceof GraphEdge) {
				// Link ends of a message in a communication diagram are not turned into anchors.
				if (MagicDrawUtils.testCoreSemanticModelBridgeType((GraphElement) peek, UMLPackage.eINSTANCE.getMessage())
						&& MagicDrawTypeMapping.COMMUNICATION_DIAGRAM.getMagicDrawType().equals(getCurrentDiagramType())) {
					return;
				}

				// Link ends mean the element is an edge. A node created earlier is replaced on the
				// stack by an edge that takes over its contents and its id.
				if (peek instanceof GraphNode) {
					peek = graphNodeToGraphEdge((GraphNode) peek);
					objects.pop();
					objects.push((EObject) peek);
				}

				GraphEdge graphEdge = (GraphEdge) peek;
				String linkedElementRef = idRef;
				// The first and second ends accumulate in one list per edge.
				if (edgeLinkedElementRefs.keySet().contains(graphEdge)) {
					List<String> refs = edgeLinkedElementRefs.get(graphEdge);
					refs.add(linkedElementRef);
				} else {
					List<String> refs = new ArrayList<String>();
					refs.add(linkedElementRef);
					edgeLinkedElementRefs.put(graphEdge, refs);
				}
			}
		} else if (property.equals("verticalBarX") || property.equals("verticalBarY")
				|| property.equals("horizontalBarLeft") || property.equals("horizontalBarRight")
				|| property.equals("horizontalBarY")) {
			// These bar values come from the xmi:value attribute, not from text.
			String value = attributes.getValue("xmi:value");
			DiagramProperty diagProperty = createDiagramProperty(property, value);
			((GraphElement) peek).getProperty().add(diagProperty);
		} else if (property.equals("baseShape")) {
			// The value is recorded twice: as a pending tree link for resolveTreeNodes, and as a
			// plain diagram property.
			String value = idRef;
			if (peek instanceof GraphNode) {
				GraphNode treeNode = (GraphNode) peek;
				this.baseShapes.put(treeNode, value);
			}

			DiagramProperty diagProperty = createDiagramProperty(property, value);
			((GraphElement) peek).getProperty().add(diagProperty);

		} else {
			objects.push(mdElementProperty);
		}

	}

	/**
	 * Walks down the stack recursively, popping entries until a Diagram is on top, then pushes
	 * them back in reverse so the stack ends up unchanged. Returns null when the stack runs out or
	 * a null entry is met first.
	 */
	private String getCurrentDiagramType() {
		Object peek = objects.peek();
		if (peek instanceof Diagram) {
			return MagicDrawUtils.getDiagramType((Diagram) peek);
		} else if (peek != null) {
			Object pop = objects.pop();
			String result = this.getCurrentDiagramType();
			objects.push((EObject) pop);
			return result;
		}
		return null;
	}

	/**
	 * Builds an edge carrying the node's semantic model, contained elements and properties. The
	 * node's XML ID moves to the edge, so idrefs to that id now find the edge. The node is not
	 * removed from any container here; callers replace or remove it.
	 */
	private GraphEdge graphNodeToGraphEdge(GraphNode graphNode) {
		GraphEdge graphEdge = UMLFactory.eINSTANCE.createGraphEdge();

		SemanticModelBridge semanticModelBridge = graphNode.getSemanticModel();
		if (semanticModelBridge != null) {
			graphEdge.setSemanticModel(semanticModelBridge);
		}

		// Iterates a copy, so the node's list may change while its children move.
		for (DiagramElement contained : graphNode.getContained().copy()) {
			graphEdge.getContained().add(contained);
		}

		graphEdge.getProperty().addAll(graphNode.getProperty());

		String id = xmlResource.getID(graphNode);
		if (id != null) {
			xmlResource.setID(graphNode, null);
			xmlResource.setID(graphEdge, id);
		}

		return graphEdge;
	}

	/**
	 * For each pending edge, every recorded idref that resolves to a graph element becomes a
	 * GraphConnector, in recorded order, and GraphElementUtils.reorder is then applied. An end on
	 * a sequence lifeline is redirected to its inner lifeline node. Refs that resolve to nothing,
	 * or to non-graph objects, add no anchor.
	 */
	private void resolveEdgesAnchorAndWaypoints() {

		Iterator iter = edgeLinkedElementRefs.keySet().iterator();
		while (iter.hasNext()) {
			GraphEdge graphEdge = (GraphEdge) iter.next();
			List<String> refs = edgeLinkedElementRefs.get(graphEdge);

			Iterator linkedElementIDIter = refs.iterator();
			while (linkedElementIDIter.hasNext()) {
				String linkedElementRef = (String) linkedElementIDIter.next();
				Object linkedElement = xmlResource.getEObject(linkedElementRef);

				if (linkedElement != null && (linkedElement instanceof GraphElement)) {
					if (GraphElementUtils.isSequenceLifeline((GraphElement) linkedElement)) {
						linkedElement = GraphElementUtils.getSequenceLifelineGraphNode((GraphElement) linkedElement);
					}
					GraphConnector connector = UMLFactory.eINSTANCE.createGraphConnector();
					connector.setGraphElement((GraphElement) linkedElement);
					connector.getGraphEdge().add(graphEdge);

					graphEdge.getAnchor().add(connector);
				}
			}

			GraphElementUtils.reorder(graphEdge);
		}
	}

	/**
	 * Returns the UML EClass with that name when it exists and is concrete, and Class otherwise,
	 * so a proxy can always be instantiated.
	 */
	private EClass getSemanticElementEClass(String elementClass) {

		EClassifier eClassifier = UMLPackage.eINSTANCE.getEClassifier(elementClass);
		if (eClassifier != null && eClassifier instanceof EClass && !((EClass) eClassifier).isAbstract()) {
			return (EClass) eClassifier;
		}

		return UMLPackage.Literals.CLASS;
	}

	/**
	 * Looks the ref up in this resource first. A missing ref containing # is treated as
	 * cross-document: a proxy of the current element class is created, with the ref passed through
	 * handleMagicDrawProxy and resolved by the URI handler. A found object that is not a UML
	 * Element yields null. A missing local ref is left to setValueFromId, which resolves it by id
	 * later.
	 */
	private CoreSemanticModelBridge createCoreSemanticModelBridge(String ref) {
		CoreSemanticModelBridge bridge = UMLFactory.eINSTANCE.createCoreSemanticModelBridge();

		EObject linkedElement = xmlResource.getEObject(ref);

		if (linkedElement == null && ref.contains("#")) {
			linkedElement = UMLFactory.eINSTANCE.create(getSemanticElementEClass(currentElementClass));
			ref = handleMagicDrawProxy(ref);
			URI uri = uriHandler.resolve(URI.createURI(ref));
			((InternalEObject) linkedElement).eSetProxyURI(uri);
		}

		if (linkedElement != null) {
			if (linkedElement instanceof Element) {
				bridge.setElement((Element) linkedElement);
			} else {
				return null;
			}
		} else {
			setValueFromId(bridge, UMLPackage.Literals.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT, ref);
		}

		return bridge;
	}

	/**
	 * Never returns null. When the ref is not a graph node, or that node has no semantic element,
	 * the bridge stays empty.
	 */
	private CoreSemanticModelBridge createCoreSemanticModelBridgeForTree(String ref) {
		CoreSemanticModelBridge bridge = UMLFactory.eINSTANCE.createCoreSemanticModelBridge();

		EObject linkedElement = xmlResource.getEObject(ref);
		if (linkedElement != null && (linkedElement instanceof GraphNode)) {
			GraphNode treeNode = (GraphNode) linkedElement;
			Element semanticElement = treeNode.getSemanticElement();
			if (semanticElement != null) {
				bridge.setElement(semanticElement);
			}
		}

		return bridge;
	}

	/**
	 * typeInfo is set only when the type maps to a diagram interchange type.
	 */
	private SimpleSemanticModelElement createSimpleSemanticModelElement(String type) {
		String typeInfo = MagicDrawTypeMapping.convertMagicDrawTypeToDiagramInterfaceType(type);
		
		SimpleSemanticModelElement semanticModel = UMLFactory.eINSTANCE.createSimpleSemanticModelElement();

		if (typeInfo != null) {
			semanticModel.setTypeInfo(typeInfo);
		}

		return semanticModel;
	}

	/**
	 * Only propertyID holds the identifier of a graphical property.
	 */
	private boolean isGraphicalPropertyKey(String name) {

		if (name.equals("propertyID")) {
			return true;
		}

		return false;
	}

	/**
	 * Tag names whose start creates or fills a graph element property and whose end text
	 * handlePropertyText stores; null never counts as one.
	 */
	private boolean isMDElementProperty(String name) {

		if (name == null) {
			return false;
		}

		boolean result = false;
		if (name.equals("type") || name.equals("umlType") || name.equals("geometry")
				|| name.equals("linkFirstEndID") || name.equals("linkSecondEndID") || name.equals("text")
				|| name.equals("elementID") || name.equals("verticalBarX") || name.equals("verticalBarY")
				|| name.equals("horizontalBarLeft") || name.equals("horizontalBarRight")
				|| name.equals("horizontalBarY") || name.equals("baseShape") || name.equals("value")) {
			result = true;
		}

		return result;
	}

	/**
	 * The parent only appends characters when text is non-null. A buffer is therefore opened here
	 * whenever an element property, a graphical property or image data is being read; the first
	 * two also need diagrams not to be ignored and non-empty input.
	 */
	@Override
	public void characters(char[] ch, int start, int length) {
		if (!isIgnoringDiagrams() && length != 0 && text == null && (objects.peek() instanceof MDElementProperty)) {
			text = new StringBuffer();
		}

		if (!isIgnoringDiagrams() && length != 0 && text == null && (objects.peek() instanceof GraphicalProperty)) {
			text = new StringBuffer();
		}

		if(isImage && text ==null){
			text = new StringBuffer();
		}
		// start image shape data
		if (isImageShape && text == null) {
			text = new StringBuffer();
		}
		// end image shape data

		super.characters(ch, start, length);
	}

	/**
	 * Adds the trimmed collected text, when non-empty, to the tagged value list of taggedName on
	 * the open application.
	 */
	private void manageStereotypeTaggedValues() {
		if (currentStereotypedElement != null && text != null) {
			String taggedValue = text.toString().trim();
			if (!StringUtils.isEmpty(taggedValue)) {
				List<String> taggedValues = currentStereotypedElement.getTaggedValues().get(taggedName);
				if (taggedValues == null) {
					taggedValues = new ArrayList<String>();
				}
				taggedValues.add(taggedValue);
				currentStereotypedElement.getTaggedValues().put(taggedName, taggedValues);
			}
		}
	}

	/**
	 * Stores the trimmed text as the property id and restarts the buffer empty. Without text, the
	 * id stays unset.
	 */
	private void handleGraphicalPropertyID(GraphicalProperty graphicalProperty) {

		if (text == null || text.length() == 0) {
			return;
		}

		String content = text.toString();
		text = new StringBuffer();

		graphicalProperty.setPropertyID(content.trim());
	}

	/**
	 * At the start tag, with attributes, reads xmi:value into the field matching the property's
	 * kind and the tag name. At the end tag, with null, reads the collected text into a choice or
	 * font name and restarts the buffer.
	 */
	private void handleGraphicalPropertyValue(GraphicalProperty graphicalProperty, String name, Attributes attributes) {

		if (attributes != null && attributes.getLength() > 0) {
			String xmiValue = attributes.getValue("xmi:value");
			if (xmiValue != null) {
				if (graphicalProperty instanceof FontProperty) {
					if (name.equals("style")) {
						((FontProperty) graphicalProperty).setStyle(xmiValue);
					} else if (name.equals("size")) {
						((FontProperty) graphicalProperty).setSize(xmiValue);
					}

				} else if (graphicalProperty instanceof BooleanProperty) {
					((BooleanProperty) graphicalProperty).setValue(xmiValue);
				} else if (graphicalProperty instanceof ChoiceProperty) {
					if (name.equals("choice")) {
						((ChoiceProperty) graphicalProperty).addChoiceList(xmiValue);
					} else if (name.equals("index")) {
						((ChoiceProperty) graphicalProperty).setChoiceIndex(xmiValue);
					}
				} else if (graphicalProperty instanceof ColorProperty) {
					((ColorProperty) graphicalProperty).setColorValue(xmiValue);
				} else if (graphicalProperty instanceof NumberProperty) {
					((NumberProperty) graphicalProperty).setValue(xmiValue);
				}
			}
		} else {

			if (text == null || text.length() == 0) {
				return;
			}

			String content = text.toString();
			text = new StringBuffer();

			if (graphicalProperty instanceof ChoiceProperty) {
				((ChoiceProperty) graphicalProperty).setChoice(content.trim());
			} else if (graphicalProperty instanceof FontProperty) {
				((FontProperty) graphicalProperty).setFontName(content.trim());
			}
		}
	}

	/**
	 * Stores the text of a finished element property. On a Diagram only umlType and type are kept.
	 * On other elements, geometry becomes position, size or waypoints, and other non-empty text
	 * becomes a diagram property. The buffer is set to null afterwards, so text stops being
	 * collected until something opens it again.
	 */
	private void handlePropertyText(MDElementProperty mdElementProperty) {

		if (text == null || text.length() == 0) {
			return;
		}

		String property = mdElementProperty.getProperty();
		if (!isMDElementProperty(property)) {
			return;
		}

		String content = text.toString().trim();
		text = null;

		GraphElement owner = mdElementProperty.getOwner();
		if (owner instanceof Diagram) {
			// umlType replaces the diagram's semantic model with one whose type info is the mapped
			// UML type.
			if (property.equals("umlType")) {
				SimpleSemanticModelElement semanticModel = UMLFactory.eINSTANCE.createSimpleSemanticModelElement();
				MagicDrawTypeMapping umlType = MagicDrawTypeMapping.convertMagicDrawDiagramType(content);
				semanticModel.setTypeInfo(umlType.getUMLType());
				// set diagram semantic model
				((Diagram) owner).setSemanticModel(semanticModel);
			} else if (property.equals("type")) {
				if (!StringUtils.isEmpty(content)) {
					DiagramProperty diagramProperty = createDiagramProperty(property, content);
					owner.getProperty().add(diagramProperty);

					// SysML and UPDM diagram kinds
					MagicDrawTypeMapping type = MagicDrawTypeMapping.convertMagicDrawDiagramType(content);
					// A diagram type that maps to a SysML or UPDM kind also gets a kind property
					// holding the mapped type.
					if (type != null) {
						if (MagicDrawTypeMapping.isSysMLType(type)) {
							diagramProperty = createDiagramProperty("SysML.diagram.kind", type.getUMLType());
							owner.getProperty().add(diagramProperty);
						} else if (MagicDrawTypeMapping.isUPDMType(type)) {
							diagramProperty = createDiagramProperty("UPDM2.view.kind", type.getUMLType());
							owner.getProperty().add(diagramProperty);
						}
					}
				}
			}
		} else {
			if (property.equals("geometry")) {
				// Coordinates containing ; are read as a line, so a node is replaced by an edge.
				// The MDElementProperty is popped to reach the owner below it, the owner is
				// swapped for the edge if it is on top, and the property is pushed back.
				if (content.contains(";") && owner instanceof GraphNode) {
					GraphEdge graphEdge = graphNodeToGraphEdge((GraphNode) owner);
					objects.pop();
					if (objects.peek() == owner) {
						owner = graphEdge;
						objects.pop();
						objects.push(graphEdge);
					}
					objects.push(mdElementProperty);
				}

				List<Point> points = MagicDrawUtils.interpreteCoordinates(content);
				if (points.size() > 0) {
					// A node needs exactly two points: the first is its position, and the second
					// is turned into its size. Other counts leave the node unchanged.
					if (owner instanceof GraphNode && points.size() == 2) {
						GraphNode graphNode = (GraphNode) owner;
						Dimension dimension = MagicDrawUtils.pointToDimension(points.get(1));

						// One box must be added per header. Those headers
						// overlap, so when positioning their boxes, the global
						// minima and maxima are kept.
						if (isSwimlaneHeader(graphNode)) {
							updateBox(graphNode, points.get(0), dimension);
						} else {
							graphNode.setPosition(points.get(0));
							if (dimension != null) {
								graphNode.setSize(dimension);
							}
						}
					} else if (owner instanceof GraphEdge) {
						GraphEdge graphEdge = (GraphEdge) owner;
						// Edges take every point, in order, as waypoints.
						graphEdge.getWaypoints().addAll(points);
					}
				}
			} else if (!StringUtils.isEmpty(content)) {
				DiagramProperty diagramProperty = createDiagramProperty((mdElementProperty).getProperty(), content);
				owner.getProperty().add(diagramProperty);
			}
		}
	}

	/**
	 * Widens the node's box to the union of its current box and the new one. Example: old (10,10)
	 * sized 50x20 reaches (60,30), and new (40,5) sized 40x10 reaches (80,15). The result starts
	 * at (10,5) with width max(80-10, 60-10)=70 and height max(15-5, 30-5)=25. The existing Point
	 * is changed in place, and the given Dimension becomes the size.
	 */
	private void updateBox(GraphNode graphNode, Point position, Dimension dimension) {
		double oldx2 = 0;
		double oldy2 = 0;
		if (graphNode.getPosition() != null) {
			if (graphNode.getSize() != null) {
				oldx2 = graphNode.getPosition().getX() + graphNode.getSize().getWidth();
				oldy2 = graphNode.getPosition().getY() + graphNode.getSize().getHeight();
			}
			graphNode.getPosition().setX(Math.min(position.getX(), graphNode.getPosition().getX()));
			graphNode.getPosition().setY(Math.min(position.getY(), graphNode.getPosition().getY()));
		} else {
			graphNode.setPosition(position);
		}
		if (dimension != null) {
			double newx2 = position.getX() + dimension.getWidth();
			double newy2 = position.getY() + dimension.getHeight();
			dimension.setWidth(Math.max(newx2 - graphNode.getPosition().getX(), oldx2 - graphNode.getPosition().getX()));
			dimension.setHeight(Math.max(newy2 - graphNode.getPosition().getY(), oldy2 - graphNode.getPosition().getY()));
			graphNode.setSize(dimension);
		}
	}

	/**
	 * Reads the type diagram property that createSwimlaneHeader sets.
	 */
	private boolean isSwimlaneHeader(GraphNode graphNode) {
		return (ElementClassKind.isType(ElementClassKind.SWIMLANE_HEADER, graphNode.getProperty("type", "")));
	}

	private DiagramProperty createDiagramProperty(String key, String value) {
		return MagicDrawUtils.createDiagramProperty(key, value);
	}

	/**
	 * Builds a diagram from the tag attributes. A visibility other than public or private is
	 * ignored, and an ownerOfDiagram ref becomes the owner bridge when it resolves. Positioning is
	 * absolute, and the xmi:id is kept as diagramID for lookups by id.
	 */
	private Diagram createDiagram(Attributes attributes) {
		Diagram diagram = UMLFactory.eINSTANCE.createDiagram();

		String name = attributes.getValue("name");
		if (name != null) {
			diagram.setName(name);
		}

		String visibility = attributes.getValue("visibility");
		if (visibility != null && (visibility.equals("private") || visibility.equals("public"))) {
			diagram.setIsVisible(visibility.equals("public"));
		}

		String ownerOfDiagramRef = attributes.getValue("ownerOfDiagram");
		if (ownerOfDiagramRef != null) {
			CoreSemanticModelBridge semanticModelBridge = createCoreSemanticModelBridge(ownerOfDiagramRef);
			if (semanticModelBridge != null) {
				diagram.setOwner(semanticModelBridge);
			}
		}
		diagram.setProperty("positioningMethod", PositioningMethodKind.ABSOLUTE.literal);
		diagram.setProperty("diagramID", attributes.getValue("xmi:id"));

		String contextId = attributes.getValue("context");
		if (contextId != null) {
			diagram.setProperty("context", contextId);
		}

		return diagram;
	}

	/**
	 * Nothing graphical is built while diagrams are ignored. The element is created and pushed
	 * first, so the attribute and property steps then see it on top of the stack.
	 */
	private void startGraphicalElement(String uri, String localName, String qName, Attributes attributes) {

		if (!isIgnoringDiagrams()) {
			startGraphicalElement(qName, attributes);
			startGraphicalElementAttributes(qName, attributes);
			startGraphicalProperties(qName, attributes);
		}
	}

	/**
	 * Inside a graphical property, a tag carrying an xmi:value is applied at once. Under an
	 * ImageShape node, an image tag starts collecting image data.
	 */
	private void startGraphicalProperties(String name, Attributes attributes) {
		Object peek = objects.peek();
		if (peek != null && peek instanceof GraphicalProperty) {

			GraphicalProperty graphicalProperty = (GraphicalProperty) peek;
			if (graphicalProperty.isXmiValue(name)) {
				handleGraphicalPropertyValue(graphicalProperty, name, attributes);
			}
		} else if (peek instanceof GraphNode) {
			if ("ImageShape".equals(((GraphNode) peek).getSemanticTypeInfo()) && "image".equals(name)) {
				isImage = true;
			}
		}

	}

	/**
	 * Applies element property tags and rotated to the graph element on top of the stack.
	 */
	private void startGraphicalElementAttributes(String name, Attributes attributes) {

		Object peek = objects.peek();

		// Start image shape data
		if (isImageShape) {
			// While inside an image shape mdElement, the entry just below the top is used when it
			// is a graph element, so these tags apply to it rather than to the entry on top.
			if (this.objects.size() > 2 && (this.objects.get(this.objects.size() - 2) instanceof GraphElement)) {
				peek = this.objects.get(this.objects.size() - 2);
			}
		}
		// End image shape data

		if (peek != null && peek instanceof GraphElement) {
			if (isMDElementProperty(name)) {
				setGraphicElementProperty((GraphElement) peek, name, attributes);
			} else if ("rotated".equals(name)) {
				String value = attributes.getValue("xmi:value");
				if (value != null) {
					// Any value other than true, ignoring case, is stored as false.
					Boolean booleanValue = Boolean.valueOf(value);
					DiagramProperty property = createDiagramProperty("magicdraw.rotated", booleanValue.toString());
					((GraphElement) peek).getProperty().add(property);
				}
			}

		}
	}

	/**
	 * Both versions run on every tag. For mdElement the MD17 step pushes the new element first,
	 * and the MD19 step then reads diagramProperties if that element is a Diagram.
	 */
	private void startGraphicalElement(String name, Attributes attributes) {
		startGraphicalElementMD17(name, attributes);
		startGraphicalElementMD19(name, attributes);
	}

	/**
	 * Handles the MD19 layout. ownedDiagram creates and pushes a Diagram, and ownedComment inside
	 * a diagram creates UML comments. DiagramRepresentationObject fills in the diagram's type and
	 * properties. binaryObject and filePart tie serialized diagram content back to its diagram.
	 */
	private void startGraphicalElementMD19(String name, Attributes attributes) {
		EObject mdElement = null;
		if (name.equals("ownedDiagram")) {
			// MagicDraw 19, start OwnedDiagram tag
			this.isMD19 = true;
			// These three names are removed from the inherited attribs; createDiagram reads its
			// values from the original attributes.
			attribs = AttributesUtils.remove(attribs, new String[] { "elementClass", "visibility", "ownerOfDiagram" });
			String xmiId = attributes.getValue("xmi:id");
			mdElement = createDiagram(attributes);
			registerElementID(mdElement, xmiId);
			objects.push(mdElement);
		} else if (isInDiagram() && name.equals("ownedComment")) {

			// A comment under a diagram is owned by the diagram's owner element, keeps its xmi:id
			// and is linked to the diagram. One under a comment becomes that comment's owned
			// comment. Without an owner element nothing is pushed.
			Object object = objects.peek();
			if (object instanceof Diagram) {
				Diagram diagram = (Diagram) object;
				if (diagram.getOwnerElement() != null) {
					Comment createOwnedComment = diagram.getOwnerElement().createOwnedComment();
					String xmiId = attributes.getValue("xmi:id");
					String body = attributes.getValue("body");
					createOwnedComment.setBody(body);
					((XMLResource) createOwnedComment.eResource()).setID(createOwnedComment, xmiId);

					MagicDrawDiagramUtils.addOwnedComment(diagram, createOwnedComment);
					objects.push(createOwnedComment);
				}
			} else if (object instanceof Comment) {
				Comment commentOwner = (Comment) object;
				Comment createOwnedComment = commentOwner.createOwnedComment();
				String xmiId = attributes.getValue("xmi:id");
				String body = attributes.getValue("body");
				createOwnedComment.setBody(body);
				((XMLResource) createOwnedComment.eResource()).setID(createOwnedComment, xmiId);

				objects.push(createOwnedComment);
			}
		} else if (name.equals("mdElement")) {
			// The element on top was just pushed by startGraphicalElementMD17.
			mdElement = objects.peek();
			if (mdElement instanceof Diagram) {
				Diagram diagram = (Diagram) mdElement;
				String diagramProperties = attributes.getValue("diagramProperties");
				if (!StringUtils.isEmpty(diagramProperties)) {
					MagicDrawUtils.addDiagramProperties(diagram, diagramProperties);
				}

			}
		} else if (name.endsWith("diagram:DiagramRepresentationObject")) {
			attribs = AttributesUtils.remove(attribs, new String[] { "elementClass", "visibility", "ownerOfDiagram" });
			mdElement = objects.peek();
			if (mdElement instanceof Diagram) {
				Diagram diagram = (Diagram) mdElement;
				// The diagram is pushed again, so it now appears twice on the stack.
				objects.push(mdElement);

				String umlTypeValue = attributes.getValue("umlType");
				if (!StringUtils.isEmpty(umlTypeValue)) {
					SimpleSemanticModelElement semanticModel = UMLFactory.eINSTANCE.createSimpleSemanticModelElement();
					MagicDrawTypeMapping umlType = MagicDrawTypeMapping.convertMagicDrawDiagramType(umlTypeValue);
					semanticModel.setTypeInfo(umlType.getUMLType());
					// set diagram semantic model
					diagram.setSemanticModel(semanticModel);
				}

				String typeValue = attributes.getValue("type");
				if (!StringUtils.isEmpty(typeValue)) {
					DiagramProperty diagramProperty = createDiagramProperty("type", typeValue);
					diagram.getProperty().add(diagramProperty);

					// SysML and UPDM diagram kinds
					MagicDrawTypeMapping type = MagicDrawTypeMapping.convertMagicDrawDiagramType(typeValue);
					if (type != null) {
						if (MagicDrawTypeMapping.isSysMLType(type)) {
							diagramProperty = createDiagramProperty("SysML.diagram.kind", type.getUMLType());
							diagram.getProperty().add(diagramProperty);
						} else if (MagicDrawTypeMapping.isUPDMType(type)) {
							diagramProperty = createDiagramProperty("UPDM2.view.kind", type.getUMLType());
							diagram.getProperty().add(diagramProperty);
						}
					}
				} else {
					logger.info("Diagram without type " + diagram.getName());
				}

				// diagram properties
				String diagramProperties = attributes.getValue("diagramProperties");

				if (!StringUtils.isEmpty(diagramProperties)) {
					MagicDrawUtils.addDiagramProperties(diagram, diagramProperties);
				}
			}
		} else if (name.equals("binaryObject")) {
			// A binaryObject with a streamContentID links that id to the diagram on top of the
			// stack.
			attribs = AttributesUtils.remove(attribs, new String[] { "elementClass", "visibility", "ownerOfDiagram" });
			String streamContentID = attributes.getValue("streamContentID");
			if (!StringUtils.isEmpty(streamContentID)) {
				mdElement = objects.peek();
				if (mdElement instanceof Diagram) {
					diagramBinaries.put(streamContentID, (Diagram) mdElement);
				}
			}

		} else if (name.equals("filePart")) { // start serialized
			// diagram tag
			String filePartName = attributes.getValue("name");
			Diagram diagram = diagramBinaries.get(filePartName);
			if (diagram != null) {
				objects.push(diagram);
			}

		} // finish serialized diagram tag
	}

	/**
	 * Every mdElement pushes exactly one entry, possibly null, which endMDElement pops again. A
	 * type that maps to a UML classifier yields a Diagram, a swimlane header or a plain node.
	 * Presentation elements reuse the graph element on top, and swimlane cells, trees and other
	 * classes get typed nodes, the latter carrying the class as a simple semantic model. Without
	 * xmi:id only graphical property kinds get an object; without elementClass an AnyType keeps
	 * the stack balanced.
	 */
	private void startGraphicalElementMD17(String name, Attributes attributes) {
		if (name.equals("mdElement")) {
			String elementClass = "";
			Object peek = objects.peek();
			// The text buffer is restarted, so the text of this element is collected from here on.
			text = new StringBuffer(); // clear for later use
			attribs = AttributesUtils.remove(attribs, new String[] { "elementClass", "visibility", "ownerOfDiagram" });

			elementClass = attributes.getValue("elementClass");
			String xmiId = attributes.getValue("xmi:id");
			EObject mdElement = null;

			if (elementClass != null) {
				// Start image shape data
				if (ElementClassKind.isType(ElementClassKind.FILE_PROPERTY, elementClass)) {
					isImageShape = true;
				}
				// End image shape data
				if (xmiId != null) {
					String type = MagicDrawTypeMapping.convertMagicDrawTypeToDiagramInterfaceType(elementClass);
					if (UMLPackage.eINSTANCE.getEClassifier(type) != null) {
						if (elementClass.equals(UMLPackage.eINSTANCE.getDiagram().getName())) {
							mdElement = createDiagram(attributes);
						} else if (ElementClassKind.isType(ElementClassKind.SWIMLANE_HEADER, elementClass)) {
							mdElement = createSwimlaneHeader();
						} else {
							mdElement = UMLFactory.eINSTANCE.createGraphNode();
							// Self-transitions start as nodes and become edges in
							// resolveTransitionToSelf.
							if (ElementClassKind.isType(ElementClassKind.TRANSITION_TO_SELF, elementClass)) {
								transitionsToSelf.add((GraphNode) mdElement);
							}
						}

					} else if (ElementClassKind.isType(ElementClassKind.DIAGRAM_PRESENTATION_ELEMENT, elementClass) && peek != null
							&& peek instanceof GraphElement) {
						mdElement = objects.peek();
					} else if (ElementClassKind.isType(ElementClassKind.SWIMLANE_CELL, elementClass)) {
						mdElement = createSwimlaneCell();
					} else if (ElementClassKind.isType(ElementClassKind.TREE, elementClass)) {
						mdElement = createTree();
					} else {
						mdElement = UMLFactory.eINSTANCE.createGraphNode();
						if (ElementClassKind.isType(ElementClassKind.SEQUENCE_LIFELINE, elementClass)) {
							sequenceLifelines.add((GraphNode) mdElement);
						}
						((GraphNode) mdElement).setSemanticModel(createSimpleSemanticModelElement(elementClass));
					}

					// An element pushed a second time keeps the id it already has.
					registerElementID(mdElement, xmiId);
				} else if (peek != null && peek instanceof GraphElement && DiagramPropertyKind.isDiagramProperty(elementClass)) {
					// Property objects without xmi:id collect their text into a fresh buffer.
					text = new StringBuffer();
					mdElement = createDiagramProperty((GraphElement) peek, elementClass);
				}
			} // No elementClass attribute
			else {
				mdElement = XMLTypeFactory.eINSTANCE.createAnyType();
			}

			// Null is pushed when no branch created an object, which still pairs with the pop in
			// endMDElement.
			objects.push(mdElement);
			currentElementClass = elementClass;
		}
	}

	/**
	 * Linear scan of everything reachable from the resource roots for a GraphNode with that XML
	 * ID; nodes not yet attached are not found.
	 */
	private GraphNode getParentTreeNode(String baseId) {
		TreeIterator allContents = this.xmlResource.getAllContents();
		while (allContents.hasNext()) {
			EObject object = (EObject) allContents.next();
			if (object instanceof GraphNode) {
				GraphNode parentNode = (GraphNode) object;
				String parentId = xmlResource.getID(parentNode);
				if (parentId != null && parentId.equals(baseId)) {
					return parentNode;
				}
			}

		}
		return null;
	}

	/**
	 * An id already assigned wins, so pushing the same element again does not rename it.
	 */
	private void registerElementID(EObject mdElement, String xmiId) {
		if (xmlResource.getID(mdElement) == null) {
			xmlResource.setID(mdElement, xmiId);
		}
	}

	/**
	 * Swimlane cells, headers and trees are ordinary nodes told apart only by their type property.
	 */
	private GraphNode createSwimlaneCell() {
		GraphNode graphNode = UMLFactory.eINSTANCE.createGraphNode();
		DiagramProperty property = createDiagramProperty("type", ElementClassKind.SWIMLANE_CELL.getName());
		graphNode.getProperty().add(property);
		return graphNode;
	}

	private GraphNode createSwimlaneHeader() {
		GraphNode graphNode = UMLFactory.eINSTANCE.createGraphNode();
		DiagramProperty property = createDiagramProperty("type", ElementClassKind.SWIMLANE_HEADER.getName());
		graphNode.getProperty().add(property);
		return graphNode;
	}

	private GraphNode createTree() {
		GraphNode graphNode = UMLFactory.eINSTANCE.createGraphNode();
		DiagramProperty property = createDiagramProperty("type", ElementClassKind.TREE.getName());
		graphNode.getProperty().add(property);
		return graphNode;
	}

	/**
	 * Picks the first property kind the element class matches, with an AnyType placeholder for
	 * anything else so the stack stays balanced.
	 */
	private EObject createDiagramProperty(GraphElement umlGraphElement, String elementClass) {
		if (DiagramPropertyKind.isBooleanProperty(elementClass)) {
			return createBooleanProperty(umlGraphElement);
		} else if (DiagramPropertyKind.isChoiceProperty(elementClass)) {
			return createChoiceProperty(umlGraphElement);
		} else if (DiagramPropertyKind.isColorProperty(elementClass)) {
			return createColorProperty(umlGraphElement);
		} else if (DiagramPropertyKind.isFontProperty(elementClass)) {
			return createFontProperty(umlGraphElement);
		} else if (DiagramPropertyKind.isNumberProperty(elementClass)) {
			return createNumberProperty(umlGraphElement);
		}
		return XMLTypeFactory.eINSTANCE.createAnyType();
	}

	private GraphicalProperty createBooleanProperty(GraphElement umlGraphElement) {
		return new BooleanProperty(umlGraphElement);
	}

	private GraphicalProperty createChoiceProperty(GraphElement umlGraphElement) {
		return new ChoiceProperty(umlGraphElement);
	}

	private GraphicalProperty createColorProperty(GraphElement umlGraphElement) {
		return new ColorProperty(umlGraphElement);
	}

	private GraphicalProperty createFontProperty(GraphElement umlGraphElement) {
		return new FontProperty(umlGraphElement);
	}

	private GraphicalProperty createNumberProperty(GraphElement umlGraphElement) {
		return new NumberProperty(umlGraphElement);
	}

	/**
	 * Order matters. Stereotype state and ignoreLine are handled before the proxies check, and
	 * inside proxies only the depth drops. Otherwise the diagram, region and used-package steps
	 * run before super.endElement, so they see the stack before the parent pops it; the
	 * ownedComment and MD19 cleanups run after it.
	 */
	@Override
	public void endElement(String uri, String localName, String name) {
		if (name.equals("xmi:exporterVersion")) {
			String value = text.toString();
			if (!StringUtils.isEmpty(value)) {
				// The product prefix is stripped and spaces trimmed, so "MagicDraw UML X" becomes
				// "X".
				this.exporterVersion = value.replaceAll("MagicDraw UML", "").trim();
			}
		}

		// Each Model end tag adds a new annotation holding the version seen so far.
		if (name.equals("uml:Model") && (objects.peek() instanceof Model)) {
			Model model = (Model) objects.peek();
			EAnnotation eAnnotation = model.createEAnnotation("http://magic_draw/uml/annotations");
			eAnnotation.getDetails().put("version", this.exporterVersion);
		}

		// Start image shape data
		if (this.isImageShape) {
			// The image shape flag lasts until the next mdElement end tag.
			if ("mdElement".equals(name)) {
				this.isImageShape = false;
			}
		}
		// Image data collected since the image tag becomes the image property of the node on top.
		if (isImage && (objects.peek() instanceof GraphNode)) {
			((GraphNode) objects.peek()).setProperty("image", text.toString());
			isImage = false;
		}
		// End image shape data

		endStereotypeApplication(name);
		// Stereotype state is closed before this check, so a dropped diagram application still
		// gets its tagged values saved. The flag swallows end tags up to the application's own.
		if (ignoreLine) {
			ignoreLine = isDiagram;
			text = null;
			return;
		}

		if (ignoreProxiesLevel != 0) {
			ignoreProxiesLevel--;
		} else {
			// At a projectUsages end, mounted packages are imported into the namespace on top.
			addUsedPackages(name);
			endDiagrams(uri, localName, name);
			endInterruptibleActivityRegion(name);

			super.endElement(uri, localName, name);

			// remove the owned comment from the stack
			if (name.equals("ownedComment") && isInDiagram() && objects.peek() instanceof Comment) {
				objects.pop();
			}

			// MagicDraw 19: clean stack. Must be done after super.endElement().
			if (isMD19 && "xmi:Extension".equals(name)) {
				Object peek = objects.peek();
				// A diagram left on top at an xmi:Extension end is popped, unless
				// Execution_Specification_Modeling was flagged. In that case it stays on the stack
				// and gets executionSpecificationModeling=true.
				if (peek instanceof Diagram && !this.executionSpecificationModeling) {
					objects.pop();
				}
				if (this.executionSpecificationModeling) {
					if (peek instanceof Diagram) {
						((Diagram) peek).setProperty("executionSpecificationModeling", true);
					}
					this.executionSpecificationModeling = false;
				}

			}
		}
	}

	/**
	 * Called before super.endElement, so the region is still on top. The saved values are written,
	 * and the map replaced, only when it holds something.
	 */
	private void endInterruptibleActivityRegion(String name) {
		if ("group".equals(name)) {
			Object peek = objects.peek();
			if (peek instanceof InterruptibleActivityRegion && !currentEAnnotationValues.isEmpty()) {
				EAnnotation eAnnotation = UML2Util.getEAnnotation((InterruptibleActivityRegion) peek, "http://magic_draw/uml/annotations", true);
				for (String key : currentEAnnotationValues.keySet()) {
					eAnnotation.getDetails().put(key, currentEAnnotationValues.get(key));

				}
				currentEAnnotationValues = new HashMap<String, String>();
			}
		}

	}

	/**
	 * The end of a prefixed tag, or of the tagged child, saves the collected text as a tagged
	 * value. Only prefixed end tags close the application.
	 */
	private void endStereotypeApplication(String name) {

		if (name.contains(":") || name.equals(taggedName)) {
			manageStereotypeTaggedValues();
		}
		if (name.contains(":")) {
			currentStereotypedElement = null;
			isDiagram = false;
		}

	}

	private void endPropertyType(String name) {
		if (name.equals("type")) {
			Object popped = objects.pop();
			Object parent = objects.peek();
			if (parent instanceof Property) {
				currentProperty = null;
				currentProxy = null;
			}
			objects.add((EObject) popped);
		}
	}

	/**
	 * Runs only when diagrams are not ignored. An mdElement or ownedDiagram end pops and attaches
	 * its element, and a finished element property tag stores its text and pops. A propertyID or
	 * value tag of a graphical property stores its text; any other tag under a graphical property
	 * discards its text.
	 */
	private void endDiagrams(String uri, String localName, String name) {
		if (!isIgnoringDiagrams()) {
			if (name.equals("mdElement")) {
				endMDElement(uri, localName, name);
			} else if ("ownedDiagram".equals(name)) {
				endMDElement(uri, localName, name);
			} else {
				Object peek = objects.peek();
				if (peek != null) {
					if (isMDElementProperty(name) && (peek instanceof MDElementProperty)) {
						handlePropertyText((MDElementProperty) peek);
						objects.pop();
					} else if (isGraphicalPropertyKey(name) && peek instanceof GraphicalProperty) {
						handleGraphicalPropertyID((GraphicalProperty) peek);
					} else if (peek instanceof GraphicalProperty) {
						GraphicalProperty graphicalProperty = (GraphicalProperty) peek;
						if (graphicalProperty.isValue(name)) {
							handleGraphicalPropertyValue(graphicalProperty, name, null);
						} else {
							text = null;
						}
					}
				}
			}
		}
	}

	/**
	 * At each projectUsages end, every mounted URI collected so far is resolved and loaded through
	 * the resource set, and load failures are ignored. A Package found is imported into the
	 * namespace on top of the stack and queued in the inherited importedPackageToCheck list. URIs
	 * from earlier usages are visited again.
	 */
	private void addUsedPackages(String name) {
		if ("projectUsages".equals(name)) {
			for (URI uri : this.getMountedURIs()) {
				EObject object = null;
				try {
					uri = uriHandler.resolve(uri);
					object = this.xmlResource.getResourceSet().getEObject(uri, true);
				} catch (Exception e) {
					// ignore
				}
				if (object instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
					EObject owner = objects.peek();
					if (owner instanceof Namespace) {
						PackageImportUtils.createPackageImport(object, ((Namespace) owner));
						this.importedPackageToCheck.add((com.dorlenex.mdw.metamodel.uml21.Package) object);
					}
				}
			}
			this.currentUsedProjectURI = null;
		}

	}

	/**
	 * Pops the element and merges its text properties. A graph element that is not yet a resource
	 * root is attached: diagrams become roots, other elements join the graph element below, and
	 * swimlanes are recorded. A graphical property turns itself into a diagram property instead.
	 * The text buffer and the current class are then reset.
	 */
	private void endMDElement(String uri, String localName, String name) {
		Object pop = objects.pop();
		resolveMdElementProperties((EObject) pop);

		if (pop instanceof GraphElement && !xmlResource.getContents().contains(pop)) {
			GraphElement graphElement = (GraphElement) pop;
			if (graphElement instanceof Diagram) {
				xmlResource.getContents().add(graphElement);
			} else {
				Object peek = objects.peek();
				if (peek != null && (peek instanceof GraphElement)) {
					GraphElement owner = (GraphElement) peek;
					owner.getContained().add(graphElement);
				}
				if (MagicDrawUtils.isSwimlane(graphElement)) {
					swimlanes.add((GraphNode) graphElement);
				}
			}
		} else if (!isIgnoringDiagrams() && pop instanceof GraphicalProperty) {
			((GraphicalProperty) pop).createDiagramProperty();
		}

		text = new StringBuffer();
		currentElementClass = "";
	}

	/**
	 * True for a swimlane header that directly contains another header; such outer headers are
	 * never matched to a cell.
	 */
	private boolean isHeaderOfHeader(GraphElement graphElement) {
		if (MagicDrawUtils.isSwimlaneHeader(graphElement)) {
			for (GraphNode child : graphElement.getContainedNodes()) {
				if (isSwimlaneHeader(child)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Merges all text properties into one at the end of the list, concatenated in order, and keeps
	 * the other properties in their order. Example: text=ab, type=T, text=cd become type=T,
	 * text=abcd. Null values after the first count as empty.
	 */
	private void resolveMdElementProperties(EObject mdElement) {

		if (mdElement instanceof GraphElement) {
			GraphElement graphElement = (GraphElement) mdElement;
			List<DiagramProperty> properties = graphElement.getProperty();
			List<DiagramProperty> newListProperties = new ArrayList<DiagramProperty>();

			String text = null;
			for (Object element : properties) {
				DiagramProperty diagramProperty = (DiagramProperty) element;
				if (diagramProperty.getKey().equals("text")) {
					String value = diagramProperty.getValue();
					if (text == null) {
						text = value;
					} else {
						text += (value == null ? "" : value);
					}
				} else {
					newListProperties.add(diagramProperty);
				}
			}

			if (text != null) {
				DiagramProperty textProperty = createDiagramProperty("text", "" + text);
				newListProperties.add(textProperty);
			}

			graphElement.getProperty().clear();
			graphElement.getProperty().addAll(newListProperties);
		}
	}

	/**
	 * Resolution order matters. Anchors must exist before resolveSequenceLifeline redirects them,
	 * and that method also reads edgeLinkedElementRefs, which is only cleared afterwards. The
	 * parent's endDocument runs last.
	 */
	@Override
	public void endDocument() {
		resolveComments();

		resolveEdgesAnchorAndWaypoints();
		resolveSequenceLifeline();
		resolveTimeExpressions();
		resolveDurations();
		resolveTransitionToSelf();
		resolveTreeNodes();
		resolveSwimlanes();
		resolveMessageToSignature();
		resolveStereotypeAnnotations();
		resolveProbabilities();

		edgeLinkedElementRefs.clear();

		super.endDocument();
	}

	/**
	 * For each recorded edge that exists, creates an unnamed LiteralString holding the probability
	 * in the edge's nearest owning package. It gets the ID <edge id>_probability, which the
	 * rewritten probability attribute references.
	 */
	private void resolveProbabilities() {
		for (Map.Entry<String, String> entry : probabilityEdgeIdsToValues.entrySet()) {
			EObject edgeObject = xmlResource.getEObject(entry.getKey());
			if(edgeObject instanceof ActivityEdge){
				ActivityEdge activityEdge = (ActivityEdge)edgeObject;	
				com.dorlenex.mdw.metamodel.uml21.Package packageOwner = this.getPackageOwner(activityEdge);
				LiteralString probabilityString = (LiteralString)packageOwner.createPackagedElement("", UMLPackage.Literals.LITERAL_STRING);
				probabilityString.setValue(entry.getValue());
				xmlResource.setID(probabilityString, entry.getKey()+"_probability");				
			}
			
		}

	}

	/**
	 * For each application, the stereotype name goes under the first free StereotypeName_j key,
	 * and each tagged value under <stereotype>::<tag>_i. The index i starts at 0 for the
	 * application and only advances past keys already used. Example: S with a=[x] then b=[y,z] on
	 * a fresh element gives StereotypeName_0=S, S::a_0=x, S::b_0=y, S::b_1=z. Tag order follows
	 * the HashMap.
	 */
	private void resolveStereotypeAnnotations() {

		for (StereotypedElement stereotypedElement : stereotypedElements) {
			EModelElement element = (EModelElement) xmlResource.getEObject(stereotypedElement.getElementId());
			if (element != null) {
				EAnnotation stereotypeAnnotation = UML2Util.getEAnnotation(element, "http://magic_draw/uml/annotations", true);
				int j = 0;
				while (stereotypeAnnotation.getDetails().get("StereotypeName_" + j) != null) {
					j++;
				}
				stereotypeAnnotation.getDetails().put("StereotypeName_" + j, stereotypedElement.getStereotypeName());
				int i = 0;
				for (Map.Entry<String, List<String>> entry : stereotypedElement.getTaggedValues().entrySet()) {
					List<String> values = entry.getValue();
					for (String value : values) {
						while (stereotypeAnnotation.getDetails().get(stereotypedElement.getStereotypeName() + "::" + entry.getKey() + "_" + i) != null) {
							i++;
						}
						stereotypeAnnotation.getDetails().put(stereotypedElement.getStereotypeName() + "::" + entry.getKey() + "_" + i, value);
					}
				}
			}
		}
	}

	/**
	 * For each message with a signature, a send or receive end that is an OccurrenceSpecification
	 * without an event gets a new event in the message's nearest package. The event is named send_
	 * or receive_ plus the signature name, with the operation or signal kind matching the
	 * signature. Existing or new events then point at the operation or signal when their kind
	 * matches. Example: operation ping gives a ReceiveOperationEvent receive_ping and a
	 * SendOperationEvent send_ping.
	 */
	private void resolveMessageToSignature() {
		for (Map.Entry<String, String> entry : this.messageIdsToSignatureIds.entrySet()) {
			EObject messageObject = xmlResource.getEObject(entry.getKey());
			EObject signatureObject = xmlResource.getEObject(entry.getValue());
			if (messageObject instanceof Message) {
				Message message = (Message) messageObject;
				MessageEnd receiveEvent = message.getReceiveEvent();
				MessageEnd sendEvent = message.getSendEvent();
				com.dorlenex.mdw.metamodel.uml21.Package packageOwner = this.getPackageOwner(message);
				if (packageOwner != null) {
					if (receiveEvent instanceof OccurrenceSpecification) {
						Event rEvent = ((OccurrenceSpecification) receiveEvent).getEvent();
						if (rEvent == null) {
							String eventName = "receive";
							if (signatureObject instanceof NamedElement) {
								eventName += "_" + ((NamedElement) signatureObject).getName();
							}
							if (signatureObject instanceof Operation) {
								rEvent = this.buildEvent(packageOwner, eventName, UMLPackage.Literals.RECEIVE_OPERATION_EVENT,
										(OccurrenceSpecification) receiveEvent);
							} else if (signatureObject instanceof Signal) {
								rEvent = this.buildEvent(packageOwner, eventName, UMLPackage.Literals.RECEIVE_SIGNAL_EVENT,
										(OccurrenceSpecification) receiveEvent);
							}
						}
						if (rEvent != null) {
							if (signatureObject instanceof Operation) {
								Operation operation = (Operation) signatureObject;
								if (rEvent instanceof ReceiveOperationEvent) {
									((ReceiveOperationEvent) rEvent).setOperation(operation);
								}
							} else if (signatureObject instanceof Signal) {
								Signal signal = (Signal) signatureObject;
								if (rEvent instanceof ReceiveSignalEvent) {
									((ReceiveSignalEvent) rEvent).setSignal(signal);
								}
							}
						}
					}

					if (sendEvent instanceof OccurrenceSpecification) {
						Event sEvent = ((OccurrenceSpecification) sendEvent).getEvent();
						if (sEvent == null) {
							String eventName = "send";
							if (signatureObject instanceof NamedElement) {
								eventName += "_" + ((NamedElement) signatureObject).getName();
							}
							if (signatureObject instanceof Operation) {
								sEvent = this.buildEvent(packageOwner, eventName, UMLPackage.Literals.SEND_OPERATION_EVENT,
										(OccurrenceSpecification) sendEvent);
							} else if (signatureObject instanceof Signal) {
								sEvent = this.buildEvent(packageOwner, eventName, UMLPackage.Literals.SEND_SIGNAL_EVENT,
										(OccurrenceSpecification) sendEvent);
							}
						}
						if (sEvent != null) {
							if (signatureObject instanceof Operation) {
								Operation operation = (Operation) signatureObject;
								if (sEvent instanceof SendOperationEvent) {
									((SendOperationEvent) sEvent).setOperation(operation);
								}
							} else if (signatureObject instanceof Signal) {
								Signal signal = (Signal) signatureObject;
								if (sEvent instanceof SendSignalEvent) {
									((SendSignalEvent) sEvent).setSignal(signal);
								}
							}
						}
					}

				}

			}

		}

	}

	/**
	 * The caller must pass an EClass whose instances are a T; the cast is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private <T extends MessageEvent> T buildEvent(com.dorlenex.mdw.metamodel.uml21.Package packageOwner, String name, EClass elementClass, OccurrenceSpecification occurrenceSpecification) {
		T messageElement = (T) packageOwner.createPackagedElement(name, elementClass);
		occurrenceSpecification.setEvent(messageElement);
		return messageElement;
	}

	/**
	 * Returns the element itself when it is a Package; otherwise walks up the owner chain. Returns
	 * null if no owner is a Package.
	 */
	private com.dorlenex.mdw.metamodel.uml21.Package getPackageOwner(Element element) {
		if (element instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
			return (com.dorlenex.mdw.metamodel.uml21.Package) element;
		}
		if (element != null && element.getOwner() != null) {
			return this.getPackageOwner(element.getOwner());
		}
		return null;

	}

	/**
	 * Each cell of a swimlane takes over its header's container, semantic element and every
	 * property except type. Matched headers are removed only after all swimlanes are processed,
	 * and the set removes each one once.
	 */
	private void resolveSwimlanes() {
		Set<GraphNode> nodesToRemove = new HashSet<GraphNode>();
		for (GraphNode swimlane : swimlanes) {
			List<GraphNode> swimlaneCells = getSwimlaneCells(swimlane);
			for (GraphNode swimlaneCell : swimlaneCells) {
				GraphNode swimlaneHeader = getSwimlaneHeader(swimlane, swimlaneCell);
				if (swimlaneHeader != null) {
					swimlaneCell.setContainer(swimlaneHeader.getContainer());
					swimlaneCell.setSemanticElement(swimlaneHeader.getSemanticElement());
					for (DiagramProperty property : swimlaneHeader.getProperty()) {
						if (!"type".equals(property.getKey())) {
							swimlaneCell.setProperty(property.getKey(), property.getValue());
						}
					}
					nodesToRemove.add(swimlaneHeader);
				}
			}
		}
		for (GraphNode graphNode : nodesToRemove) {
			MagicDrawUtils.removeGraphElement(graphNode);
		}

	}

	private List<GraphNode> getSwimlaneCells(GraphNode swimlane) {
		List<GraphNode> cells = new ArrayList<GraphNode>();
		for (GraphNode graphNode : swimlane.getAllContainedNodes()) {
			if (MagicDrawUtils.isSwimlaneCell(graphNode)) {
				cells.add(graphNode);
			}
		}
		return cells;
	}

	/**
	 * A header matches when the cell sits directly below it (same x, and cell y equal to header y
	 * plus height) or directly right of it (same y, and cell x equal to header x plus width),
	 * compared exactly. Example: a header at (0,0) sized 100x30 matches a cell at (0,30) or at
	 * (100,0). The first match in containment order wins, and outer headers of headers are
	 * skipped.
	 */
	private GraphNode getSwimlaneHeader(GraphNode swimlane, GraphNode swimlaneCell) {
		Point cellPosition = swimlaneCell.getPosition();

		for (GraphNode graphNode : swimlane.getAllContainedNodes()) {
			if (isSwimlaneHeader(graphNode) && !isHeaderOfHeader(graphNode)) {
				Point headerPosition = graphNode.getPosition();
				Dimension headerSize = graphNode.getSize();
				if (cellPosition.getX() == headerPosition.getX() && cellPosition.getY() == headerPosition.getY() + headerSize.getHeight()) {
					return graphNode;
				} else if (cellPosition.getY() == headerPosition.getY() && cellPosition.getX() == headerPosition.getX() + headerSize.getWidth()) {
					return graphNode;
				}
			}
		}
		return null;
	}

	/**
	 * A self-transition node inside a State node is taken out, turned into an edge in the state's
	 * container, and anchored twice to the state. Its box corners become waypoints: w0 top-left,
	 * w1 top-right, w2 bottom-right and w3 bottom-left. The path starts and ends on the state side
	 * the box touches. Nodes outside a State stay as they are.
	 */
	private void resolveTransitionToSelf() {
		for (Object element : transitionsToSelf) {
			GraphNode tr2self = (GraphNode) element;
			Dimension dim = tr2self.getSize();
			Point position = tr2self.getPosition();
			GraphElement container = tr2self.getContainer();
			if (container != null && (container instanceof GraphNode)) {
				if (container.getSemanticElement() != null && (container.getSemanticElement() instanceof State)) {
					container.getContained().remove(tr2self);
					GraphEdge edge = graphNodeToGraphEdge(tr2self);
					if (container.getContainer() != null) {
						container.getContainer().getContained().add(edge);
					}
					GraphConnector connector1 = UMLFactory.eINSTANCE.createGraphConnector();
					connector1.setGraphElement(container);
					GraphConnector connector2 = UMLFactory.eINSTANCE.createGraphConnector();
					connector2.setGraphElement(container);

					edge.getAnchor().add(connector1);
					edge.getAnchor().add(connector2);

					if (dim != null && position != null) {
						Point w0 = UMLFactory.eINSTANCE.createPoint();
						w0.setX(position.getX());
						w0.setY(position.getY());

						Point w1 = UMLFactory.eINSTANCE.createPoint();
						w1.setX(position.getX() + dim.getWidth());
						w1.setY(position.getY());

						Point w2 = UMLFactory.eINSTANCE.createPoint();
						w2.setX(position.getX() + dim.getWidth());
						w2.setY(position.getY() + dim.getHeight());

						Point w3 = UMLFactory.eINSTANCE.createPoint();
						w3.setX(position.getX());
						w3.setY(position.getY() + dim.getHeight());

						Point containerPosition = container.getPosition();
						double containerX = containerPosition.getX();
						double containerY = containerPosition.getY();
						double containerH = ((GraphNode) container).getSize().getHeight();
						double containerW = ((GraphNode) container).getSize().getWidth();

						// For a box sitting on the state's top edge, the path is w3, w0, w1, w2.
						// Example: a state at (100,100) with a box at (120,70) sized 30x30 gives
						// (120,100), (120,70), (150,70), (150,100).
						if (w2.getY() == containerY && w3.getY() == containerY) {
							edge.getWaypoints().add(0, w3);
							edge.getWaypoints().add(1, w0);
							edge.getWaypoints().add(2, w1);
							edge.getWaypoints().add(3, w2);
						} else if (w1.getX() == containerX && w2.getX() == containerX) {
							// For a box touching the state's left side, the path is w1, w0, w3,
							// w2, with both ends on the box's right edge.
							edge.getWaypoints().add(0, w1);
							edge.getWaypoints().add(1, w0);
							edge.getWaypoints().add(2, w3);
							edge.getWaypoints().add(3, w2);
						} else if (w0.getY() == (containerY + containerH) && w1.getY() == (containerY + containerH)) {
							// For a box under the state, the path is w0, w3, w2, w1, with both
							// ends on the box's top edge. Otherwise the corners run clockwise from
							// top-left.
							edge.getWaypoints().add(0, w0);
							edge.getWaypoints().add(1, w3);
							edge.getWaypoints().add(2, w2);
							edge.getWaypoints().add(3, w1);
						} else {
							edge.getWaypoints().add(0, w0);
							edge.getWaypoints().add(1, w1);
							edge.getWaypoints().add(2, w2);
							edge.getWaypoints().add(3, w3);
						}
					}

				}
			}

		}
	}

	/**
	 * Each baseShape node gets a bridge to the semantic element of the node it references, empty
	 * when there is none. It is moved under that node when the node is reachable from the resource
	 * roots.
	 */
	private void resolveTreeNodes() {
		for (Object element : baseShapes.keySet()) {
			GraphNode graphNode = (GraphNode) element;
			String ref = baseShapes.get(graphNode);
			CoreSemanticModelBridge bridge = createCoreSemanticModelBridgeForTree(ref);
			if (bridge != null) {
				graphNode.setSemanticModel(bridge);
			}

			GraphNode parentNode = getParentTreeNode(ref);
			if (parentNode != null) {
				parentNode.getContained().add(graphNode);
			}

		}
	}

	/**
	 * Each outer sequence lifeline is replaced, at the same index in its container, by its first
	 * inner lifeline node, which gains the outer node's missing properties. Message edges held by
	 * the inner node follow it in the container, and nested nodes for the same lifeline are folded
	 * into it. Message edges are then re-anchored, and all replaced nodes are removed together at
	 * the end.
	 */
	@SuppressWarnings("unchecked")
	private void resolveSequenceLifeline() {
		Map<GraphNode, GraphNode> sequenceLifeLine2LifeLine = new HashMap<GraphNode, GraphNode>();
		Set<GraphNode> nodesToRemove = new HashSet<GraphNode>();
		Set<GraphEdge> lifelineEdges = new HashSet<GraphEdge>();

		for (GraphNode sequenceLifeLine : sequenceLifelines) {
			GraphNode lifeLineNode = null;

			for (DiagramElement element : sequenceLifeLine.getContained()) {
				if (MagicDrawUtils.isSequenceLifelineGraphNode(element)) {
					lifeLineNode = (GraphNode) element;
					for (DiagramProperty property : sequenceLifeLine.getProperty().copy()) {
						if (lifeLineNode.getProperty(property.getKey()) == null) {
							lifeLineNode.getProperty().add(property);
						}
					}
					break;
				}
			}

			if (lifeLineNode != null) {
				GraphElement owner = sequenceLifeLine.getContainer();
				int index = owner.getContained().indexOf(sequenceLifeLine);

				owner.getContained().remove(sequenceLifeLine);
				owner.getContained().add(index, lifeLineNode);
				index++;

				MDWList edges = lifeLineNode.getContained().getInstances(UMLPackage.eINSTANCE.getGraphEdge());
				for (Object object : edges) {
					GraphEdge edge = (GraphEdge) object;
					if (MagicDrawUtils.isSequenceMessageGraphElement(edge)) {
						lifelineEdges.add(edge);
						owner.getContained().add(index, edge);
						index++;
					}
				}

				sequenceLifeLine2LifeLine.put(sequenceLifeLine, lifeLineNode);

				// A nested node for the same lifeline hands over its connectors and its children,
				// then is removed. Child nodes whose semantic element is null or the same lifeline
				// are not moved.
				for (GraphNode diagramElement : lifeLineNode.getAllContainedNodes(UMLPackage.Literals.LIFELINE)) {
					if (diagramElement.getSemanticElement() != null
							&& diagramElement.getSemanticElement().equals(lifeLineNode.getSemanticElement())) {
						for (GraphConnector graphConnector : diagramElement.getAnchorage().copy()) {
							lifeLineNode.getAnchorage().add(graphConnector);
						}

						for (DiagramElement subDiagramElement : diagramElement.getContained().copy()) {
							if (subDiagramElement instanceof GraphNode) {

								GraphNode subGraphNode = (GraphNode) subDiagramElement;
								if (subGraphNode.getSemanticElement() != null
										&& !subGraphNode.getSemanticElement().equals(lifeLineNode.getSemanticElement())) {
									lifeLineNode.getContained().add(subGraphNode);
								}
							} else {
								lifeLineNode.getContained().add(subDiagramElement);
							}
						}
						nodesToRemove.add(diagramElement);
					}
				}
				nodesToRemove.add(sequenceLifeLine);
			}
		}

		// Once any sequence lifeline exists, every pending message edge is re-anchored as well,
		// not only those inside lifelines.
		if (!sequenceLifelines.isEmpty()) {
			for (GraphEdge graphEdge : edgeLinkedElementRefs.keySet().toArray(new GraphEdge[0])) {
				if (graphEdge.getSemanticElement() instanceof Message) {
					lifelineEdges.add(graphEdge);
				}
			}
		}

		for (GraphEdge graphEdge : lifelineEdges) {
			resolveMessageAnchor(graphEdge, nodesToRemove, sequenceLifeLine2LifeLine);
		}

		for (GraphNode graphNode : nodesToRemove) {
			MagicDrawUtils.removeGraphElement(graphNode);
		}

	}

	/**
	 * Only edges with exactly two anchors are handled. An end on an activation node moves to that
	 * node's container, and an end on a replaced outer lifeline moves to its replacement. The old
	 * element is queued for removal.
	 */
	private void resolveMessageAnchor(GraphEdge edge, Set<GraphNode> nodesToRemove, Map<GraphNode, GraphNode> sequenceLifeLine2LifeLine) {

		List<GraphConnector> anchor = edge.getAnchor();
		if (anchor.size() != 2) {
			return;
		}
		GraphConnector connector1 = anchor.get(0);
		GraphConnector connector2 = anchor.get(1);

		if (connector1 != null && connector2 != null) {
			GraphElement graphElement1 = connector1.getGraphElement();
			GraphElement graphElement2 = connector2.getGraphElement();

			if (graphElement1 != null) {
				GraphElement owner = null;

				if (GraphElementUtils.isActivationNode(graphElement1)) {
					owner = graphElement1.getContainer();
				} else if (sequenceLifeLine2LifeLine.keySet().contains(graphElement1)) {
					owner = sequenceLifeLine2LifeLine.get(graphElement1);
				}

				if (owner != null) {
					connector1.setGraphElement(owner);
					nodesToRemove.add((GraphNode) graphElement1);
				}
			}

			if (graphElement2 != null) {
				GraphElement owner = null;

				if (GraphElementUtils.isActivationNode(graphElement2)) {
					owner = graphElement2.getContainer();
				} else if (sequenceLifeLine2LifeLine.keySet().contains(graphElement2)) {
					owner = sequenceLifeLine2LifeLine.get(graphElement2);
				}

				if (owner != null) {
					connector2.setGraphElement(owner);
					nodesToRemove.add((GraphNode) graphElement2);
				}
			}
		}

	}

	/**
	 * A time expression's expr that has no container is added to the nearest package's packaged
	 * elements, which gives it a place in the resource.
	 */
	private void resolveTimeExpressions() {
		TreeIterator allContents = this.xmlResource.getAllContents();
		while (allContents.hasNext()) {
			EObject object = (EObject) allContents.next();
			if (object instanceof TimeExpression) {
				TimeExpression timeExpression = (TimeExpression) object;
				if (timeExpression.getExpr() != null && timeExpression.getExpr().eContainer() == null) {
					ValueSpecification expr = timeExpression.getExpr();
					timeExpression.getNearestPackage().getPackagedElements().add(expr);
				}
			}
		}

	}

	/**
	 * Same adoption as resolveTimeExpressions, applied to the expr of a Duration.
	 */
	private void resolveDurations() {
		TreeIterator allContents = this.xmlResource.getAllContents();
		while (allContents.hasNext()) {
			EObject object = (EObject) allContents.next();
			if (object instanceof Duration) {
				Duration duration = (Duration) object;
				if (duration.getExpr() != null && duration.getExpr().eContainer() == null) {
					ValueSpecification expr = duration.getExpr();
					duration.getNearestPackage().getPackagedElements().add(expr);
				}
			}
		}

	}

	/**
	 * Diagrams known from binaryObject tags are indexed by URI fragment, which is the XML ID when
	 * one is set. Each recorded annotatedElement idref of a comment that names such a diagram is
	 * attached through addAnnotatedDiagram, and the other idrefs are ignored here.
	 */
	private void resolveComments() {
		Map<String, Diagram> diagramById = new HashMap<String, Diagram>();
		for (Diagram diagram : diagramBinaries.values()) {
			if (diagram.eResource() != null && diagram.eResource().getURIFragment(diagram) != null) {
				diagramById.put(diagram.eResource().getURIFragment(diagram), diagram);
			}
		}

		TreeIterator allContents = this.xmlResource.getAllContents();
		while (allContents.hasNext()) {
			EObject object = (EObject) allContents.next();
			if (object instanceof Comment) {
				if (this.annotatedDiagrams.get(object) != null) {
					for (String id : this.annotatedDiagrams.get(object)) {
						if (diagramById.get(id) != null) {
							MagicDrawDiagramUtils.addAnnotatedDiagram((Comment) object, diagramById.get(id));

						}
					}

				}
			}

		}

	}

	public boolean isInDiagram() {
		return inDiagram;
	}

	public void setInDiagram(boolean inDiagram) {
		this.inDiagram = inDiagram;
	}

}
