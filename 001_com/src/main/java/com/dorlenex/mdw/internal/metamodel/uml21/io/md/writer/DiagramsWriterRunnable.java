/*
 * Serializes a list of diagrams into XMI extension elements. For each diagram it writes an
 * ownedDiagram element carrying its id, an optional execution-specification extension, a
 * representation object with encoded diagram properties and a required-feature list, a contents
 * block that references the semantic elements behind its nodes and edges, and its comments. The
 * three id maps passed to the constructor are shared with the caller and filled here. The order of
 * calls matters: writeDiagramExtension stores each diagram id in diagramIds first, because the
 * later helpers fetch the id back from that map.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawDiagramUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawSymbolProperties;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.xml.sax.SAXException;

/**
 * run writes a single extension wrapper per instance, and every diagram in containedDiagrams is
 * written inside it with the same ownerId.
 */
public class DiagramsWriterRunnable implements WriterRunnable {

	private final List<Diagram> containedDiagrams;
	/**
	 * Shared map filled with each diagram's binary stream id; for example, diagram id D1 maps to
	 * BINARY-D1.
	 */
	private final Map<MDWEObject, String> diagramBinaryIds;
	/**
	 * Shared map from each diagram to its XMI id. Entries are added in writeDiagramExtension and
	 * read by every later helper, and its size also drives the counter in createXMIID.
	 */
	private final Map<Diagram, String> diagramIds;
	/**
	 * Shared map from comments to ids. It is consulted when a comment has no resource, and written
	 * when writeComment has to generate an id.
	 */
	private final Map<EObject, String> diagramsOwnedElementsIds;
	private final MDWriterConfiguration configuration;
	private final String ownerId;
	private final Model model;

	/**
	 * Prefix of generated ids: for diagrams it is followed by a counter, and for comments by the
	 * diagram id, _comment and a position.
	 */
	private static final String ID = "_DIAGRAM_ID_";

	public DiagramsWriterRunnable(String ownerId, List<Diagram> containedDiagrams, Map<MDWEObject, String> diagramBinaryIds, Map<Diagram, String> diagramIds,
			Map<EObject, String> diagramsOwnedElementsIds, Model model, MDWriterConfiguration configuration) {
		this.containedDiagrams = containedDiagrams;
		this.diagramBinaryIds = diagramBinaryIds;
		this.diagramIds = diagramIds;
		this.diagramsOwnedElementsIds = diagramsOwnedElementsIds;
		this.configuration = configuration;
		this.ownerId = ownerId;
		this.model = model;
	}

	@Override
	public void run(XMLWriter writer) throws SAXException {

		// The extender attribute joins a fixed label with the configured exporter version; the
		// same value is repeated for the nested extensions.
		writer.startElement("xmi:Extension", writer.createAttributes("extender", "MagicDraw UML " + configuration.getExporterVersion()));
		writer.startElement("modelExtension");
		// Diagrams are written in list order, all attributed to ownerId rather than to their own
		// owners.
		for (Diagram diagram : containedDiagrams) {
			writeDiagramExtension(diagram, ownerId,writer);
		}
		writer.endElement("modelExtension");
		writer.endElement("xmi:Extension");
	}

	private void writeDiagramExtension(Diagram diagram, String pkgId, XMLWriter writer) throws SAXException {

		// A non-empty diagramID property is kept as is; only an empty or missing one leads to a
		// generated id.
		String diagramId = diagram.getProperty("diagramID");
		if (StringUtils.isEmpty(diagramId)) {
			diagramId = createXMIID(diagram);
		}
		// This must come before the nested writes, because the execution-specification,
		// representation and contents helpers all look the id up in this map instead of receiving
		// it as an argument.
		diagramIds.put(diagram, diagramId);
		// visibility is derived from isVisible, and context is copied from the diagram's context
		// property, which may be null.
		writer.startElement("ownedDiagram", writer.createAttributes("xmi:type", "uml:Diagram", "xmi:id", diagramId, "name", diagram.getName(), "visibility",
				diagram.isVisible() ? "public" : "private", "ownerOfDiagram", pkgId, "context", getDiagramContextID(diagram)));

		// This goes before the representation extension and is written only when the
		// executionSpecificationModeling property is true.
		writeDiagramExecutionSpecificationModeling(diagram,writer);
		// Write standardized diagram representation
		writer.startElement("xmi:Extension", writer.createAttributes("extender", "MagicDraw UML " + configuration.getExporterVersion()));
		writeDiagramRepresentation(diagram, writer);
		writer.endElement("xmi:Extension");

		// Write comments
		writeComments(diagram, diagramId, writer);

		writer.endElement("ownedDiagram");
		
		
	}



	private void writeDiagramExecutionSpecificationModeling(Diagram diagram, XMLWriter writer) throws SAXException {
		// Written only when the flag is set. Its ids are suffixes of the recorded diagram id, e.g.
		// "D1" gives "D1_ExecutionSpecificationModeling" and "D1_details".
		if(diagram.getProperty("executionSpecificationModeling", false)) {
			writer.startElement("xmi:Extension", writer.createAttributes("extender", "MagicDraw UML " + configuration.getExporterVersion()));
			writer.startElement("md_extensions.Execution_Specification_Modeling");

			// Relies on the entry stored by writeDiagramExtension just before this call.
			String diagramId=diagramIds.get(diagram); 
			//<MDFoundation:MDExtension source="Execution_Specification_Modeling" xmi:id="_17_5_1_117304ee_1540283116309_782778_110896_ExecutionSpecificationModeling" xmi:version="2.0" xmlns:MDFoundation="http://www.nomagic.com/magicdraw/foundation" xmlns:uml="http://www.nomagic.com/magicdraw/UML/2.5.1.1" xmlns:xmi="http://www.omg.org/XMI" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance">
			writer.startElement("MDFoundation:MDExtension",writer.createAttributes("source","Execution_Specification_Modeling","xmi:id",diagramId+"_ExecutionSpecificationModeling","xmi:version", "2.0","xmlns:MDFoundation","http://www.nomagic.com/magicdraw/foundation","xmlns:uml","http://www.nomagic.com/magicdraw/UML/2.5.1.1","xmlns:xmi","http://www.omg.org/XMI","xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance"));
			
			//<element href="#_17_5_1_117304ee_1540283116309_782778_110896" xsi:type="uml:Diagram"/>
			writer.startElement("element",writer.createAttributes("href","#"+diagramId,"xsi:type", "uml:Diagram"));
			// The element points back at this diagram through a same-document fragment, for
			// example #D1.
			writer.endElement("element"); 
			
			//<details key="enabled" value="true" xmi:id="_17_5_1_117304ee_1540283116309_782778_110896_details"/>
			writer.startElement("details",writer.createAttributes("key","enabled","value","true","xmi:id",diagramId+"_details"));
			writer.endElement("details");
			writer.endElement("MDFoundation:MDExtension");
			writer.endElement("md_extensions.Execution_Specification_Modeling");
			writer.endElement("xmi:Extension");
		}
	}

	private void writeDiagramRepresentation(Diagram diagram, XMLWriter writer) throws SAXException {
		// <diagramRepresentation>
		// <diagram:DiagramRepresentationObject xmi:id="_XMI_REP_@1" ...>

		writer.startElement("diagramRepresentation");

		// Both generated attributes derive from this id; for example, D1 gives ID _REP_D1 and
		// xmi:id _XMI_REP_D1.
		String diagramId = diagramIds.get(diagram);

		// diagramProperties is the encoded output of getDiagramProperties, which is null when
		// building it failed.
		writer.startElement("diagram:DiagramRepresentationObject",
				writer.createAttributes("ID", "_REP_" + diagramId, "diagramProperties", getDiagramProperties(diagram,diagramId), "requiredFeature",
						getDiagramRequiredFeatures(diagram), "type", MagicDrawUtils.getDiagramType(diagram), "umlType", MagicDrawUtils.getDiagramUMLType(diagram),
						"xmi:id", "_XMI_REP_" + diagramId, "xmi:version", "2.0", "xmlns:binary", "http://www.nomagic.com/ns/cameo/client/binary/1.0",
						"xmlns:diagram", "http://www.nomagic.com/ns/magicdraw/core/diagram/1.0", "xmlns:xmi",
						"http://www.omg.org/XMI", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"));	
		// The contents block is nested inside the representation object, so it must be written
		// before the object's end tag.
		writeDiagramContents(diagram, writer);

		writer.endElement("diagram:DiagramRepresentationObject");

		writer.endElement("diagramRepresentation");
	}


	/**
	 * Builds a semicolon-separated list of profile files needed by the stereotypes applied to the
	 * diagram's owner element, then makes sure the standard profile entry is present.
	 */
	private String getDiagramRequiredFeatures(Diagram diagram) {
		StringBuilder sb = new StringBuilder();
		if (diagram.getOwner() != null) {
			boolean ignore;
			// One entry is appended per applied stereotype, so two stereotypes from the same
			// profile append the same file twice, and nothing removes repeats.
			for (Stereotype stereotype : diagram.getOwnerElement().getAppliedStereotypes()) {
				ignore = false;
				// Profiles that carry an annotation with the workbench UML source are skipped by
				// the file-selection branch below.
				for (EAnnotation annotation : stereotype.getProfile().getEAnnotations()) {
					if (annotation.getSource().equals("http://www.mdworkbench.com/uml2/2.0.0/UML")) {
						ignore = true;
					}
				}

				if (!ignore) {
					// The checks run in order: the exact name UAF first, then names containing
					// UPDM, then names containing BPMN. A profile that matches none of these falls
					// back to its resource URI.
					if("UAF".equals(stereotype.getProfile().getName()))
						sb.append("UPDMPlugin#UAF;UAF_Customization.mdzip;");
					else if(stereotype.getProfile().getName().contains("UPDM"))
						sb.append("UPDM_Customization.mdzip;");
					else if(stereotype.getProfile().getName().contains("BPMN"))
						sb.append("BPMN2 Customization.mdzip;");
					else {
						if(stereotype.eResource()!=null) {
							URI uri = stereotype.eResource().getURI();
							// Example: a resource whose last segment is Foo.mdzip.uml gives
							// Foo.mdzip; a URI ending in mdzip is used as is; anything else, or a
							// missing resource, gives the profile name plus .mdzip.
							if((uri!=null)&&(uri.toString().endsWith("mdzip.uml")))
								sb.append(uri.lastSegment().replace("mdzip.uml","mdzip")+";");
							else if((uri!=null)&&(uri.toString().endsWith("mdzip")))
								sb.append(uri.lastSegment()+";");
							else
								sb.append(stereotype.getProfile().getName() + ".mdzip;");
						}
						else
							sb.append(stereotype.getProfile().getName() + ".mdzip;");
					}
				}
				// This check is independent of ignore, so any profile whose name contains SysML
				// adds the SysML customization entry, including profiles skipped above.
				if(stereotype.getProfile().getName().contains("SysML"))
					sb.append("MD_customization_for_SysML.mdzip").append(";");

			}
		}
		// Appended without a trailing semicolon, so it ends the list unless the
		// execution-specification suffix is added after it.
		if(!sb.toString().contains("UML_Standard_Profile.mdzip"))
			sb.append("UML_Standard_Profile.mdzip"); 


		//<requiredFeature>UML_Standard_Profile.mdzip^Execution Specification Modeling~Iw0KI0ZyaSBEZWMgMTggMTY6MTA6MDUgQ0VUIDIwMjANCmRpYWdyYW1JbnN0YW5jZUZlYXR1cmU9dHJ1ZQ0K~</requiredFeature>
		if(diagram.getProperty("executionSpecificationModeling", false))
			sb.append("^Execution Specification Modeling~Iw0KI0ZyaSBEZWMgMTggMTY6MTA6MDUgQ0VUIDIwMjANCmRpYWdyYW1JbnN0YW5jZUZlYXR1cmU9dHJ1ZQ0K~");

		// For a Content Diagram every occurrence of the standard profile name is cut out and any
		// separators are left; for example, A.mdzip;UML_Standard_Profile.mdzip becomes A.mdzip;.
		if("Content Diagram".equals(diagram.getProperty("type", "")))
			return sb.toString().replace("UML_Standard_Profile.mdzip", "");
		return sb.toString();
	}

	/**
	 * Builds a small standalone XML document in memory that describes a property manager and its
	 * property set, then passes the text through PropertiesEncoder and returns the result.
	 */
	private String getDiagramProperties(Diagram diagram,String diagramId) {

		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			XMLWriter stringWriter = XMLUtils.createWriter(os, false);
			stringWriter.startDocument();
			stringWriter.startElement("PropertyVisitorAcceptor");

			stringWriter.startElement("mdElement", stringWriter.createAttributes("elementClass", "PropertyManager"));

			stringWriter.startElement("propertyManagerID");
			// The manager id follows the diagram id; for example, D1 gives _PROPERTIES_D1.
			stringWriter.characters("_PROPERTIES_" + diagramId);
			stringWriter.endElement("propertyManagerID");

			MDPropertySet properties = new MDPropertySet(diagram);

			// SHOW_PARAMETERS is always written as false, whatever the diagram holds.
			properties.add(PropertiesWriterRunnable.createBoolean("SHOW_PARAMETERS",false));


			// These six flags are always written, each taken from the diagram property or from the
			// default used in its getter.
			properties.add(PropertiesWriterRunnable.createBoolean("AUTOSIZE",getDiagramAutosizeProperty(diagram)));
			properties.add(PropertiesWriterRunnable.createBoolean("SHOW_CONTEXT_NAME",getDiagramContextNameProperty(diagram)));
			properties.add(PropertiesWriterRunnable.createBoolean("SHOW_CONTEXT_TYPE",getDiagramContextTypeProperty(diagram)));
			properties.add(PropertiesWriterRunnable.createBoolean("SHOW_FRAME_OWNER",getDiagramFrameOwnerProperty(diagram)));
			properties.add(PropertiesWriterRunnable.createBoolean("SHOW_DIAGRAM_TYPE",getDiagramDiagramTypeProperty(diagram)));
			properties.add(PropertiesWriterRunnable.createBoolean("SHOW_ABBREVIATED_DIAGRAM_TYPE",getDiagramAbbreviatedDiagramTypeProperty(diagram)));

			// These three flags are written only when they are off; when they are on, which is the
			// default, they are omitted.
			if(!getDiagramMessageNumbersProperty(diagram))
				properties.add(PropertiesWriterRunnable.createBoolean("SHOW_MESSAGE_NUMBERS",false));
			if(!getDiagramActivationsProperty(diagram))
				properties.add(PropertiesWriterRunnable.createBoolean("SHOW_ACTIVATIONS",false));
			if(!getDiagramShowDiagramFrameProperty(diagram))
				properties.add(PropertiesWriterRunnable.createBoolean("SHOW_DIAGRAM_FRAME",false));


			// LINE_JUMP_PLACE is written as a choice, meaning an index into this array, and only
			// when the diagram sets the property.
			String[] values = MagicDrawSymbolProperties.getDiagramLineJumpPlaceChoice();
			String lineJump=diagram.getProperty("LINE_JUMP_PLACE",null);
			if(lineJump!=null) {
				// A value that is not in the array falls back to index 0 instead of being dropped.
				int choice=Arrays.asList(values).indexOf(lineJump);
				if(choice>=0)
					properties.add(PropertiesWriterRunnable.createChoice("LINE_JUMP_PLACE",values,choice));	
				else
					properties.add(PropertiesWriterRunnable.createChoice("LINE_JUMP_PLACE",values,0));
			}

			// Unlike LINE_JUMP_PLACE, an unrecognised SUSPEND_SHAPE_AUTO_RESIZE value is skipped
			// entirely.
			String suspendShapeAutoResize=diagram.getProperty("SUSPEND_SHAPE_AUTO_RESIZE",null);
			String choices[]=MagicDrawSymbolProperties.getNodeSuspendShapeAutoSizeModeChoice();
			if(suspendShapeAutoResize!=null) {
				int choice=Arrays.asList(choices).indexOf(suspendShapeAutoResize);
				if(choice>=0)
					properties.add(PropertiesWriterRunnable.createChoice("SUSPEND_SHAPE_AUTO_RESIZE", choices, choice));
			}
			// The plural SUSPEND_SHAPES_AUTO_RESIZE flag is a separate property and is written
			// only when it is true.
			if(getDiagramSuspendShapesAutoResizeProperty(diagram))
				properties.add(PropertiesWriterRunnable.createBoolean("SUSPEND_SHAPES_AUTO_RESIZE",true));

			// The property set is serialized into the same in-memory writer, inside mdElement,
			// before the enclosing tags are closed.
			new PropertiesWriterRunnable(properties, true).run(stringWriter);
			stringWriter.endElement("mdElement");
			stringWriter.endElement("PropertyVisitorAcceptor");
			stringWriter.endDocument();

			// ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
			String propertiesAsString= new String(os.toString());

			return PropertiesEncoder.encode(propertiesAsString);
		} catch (SAXException|IOException e) {
			// Any SAX or IO failure gives null as the diagramProperties value instead of
			// propagating the error.
			return null;
		}
	}

	/**
	 * Each of these getters reads one diagram property with a fixed default; the default is true
	 * except for SUSPEND_SHAPES_AUTO_RESIZE and the frame-owner lookup.
	 */
	private boolean getDiagramShowDiagramFrameProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_DIAGRAM_FRAME", true);
	}

	private boolean getDiagramAutosizeProperty(Diagram diagram) {
		return diagram.getProperty("AUTOSIZE", true);
	}

	private boolean getDiagramSuspendShapesAutoResizeProperty(Diagram diagram) {
		return diagram.getProperty("SUSPEND_SHAPES_AUTO_RESIZE", false);
	}


	private boolean getDiagramContextNameProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_CONTEXT_NAME", true);
	}
	private boolean getDiagramContextTypeProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_CONTEXT_TYPE", true);
	}
	private boolean getDiagramAbbreviatedDiagramTypeProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_ABBREVIATED_DIAGRAM_TYPE", true);
	}
	private boolean getDiagramDiagramTypeProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_DIAGRAM_TYPE", true);
	}

	private boolean getDiagramFrameOwnerProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_DIAGRAM_FRAME", false);
	}

	private boolean getDiagramMessageNumbersProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_MESSAGE_NUMBERS", true);
	}

	private boolean getDiagramActivationsProperty(Diagram diagram) {
		return diagram.getProperty("SHOW_ACTIVATIONS", true);
	}


	private void writeDiagramContents(Diagram diagram, XMLWriter writer) throws SAXException {
		// <diagramContents exporterName="MagicDraw UML" exporterVersion="18.3" xmi:id="_CONTENT_@1">
		String diagramId = diagramIds.get(diagram);
		// The version name is written here, whereas the extender attributes use the configured
		// version value directly.
		writer.startElement("diagramContents", writer.createAttributes("exporterName", "MagicDraw UML", "exporterVersion",configuration.getExporterVersion().getVersionName(),
				"xmi:id", "_CONTENT_" + diagramId));

		// <binaryObject streamContentID="BINARY@1" xmi:id="_XMI_@1" xsi:type="binary:StreamIdentityBinaryObject"/>
		String binaryId = "BINARY-" + diagramId;
		// Recorded for this diagram; for example, D1 gives streamContentID BINARY-D1 and xmi:id
		// _XMI_BINARY-D1.
		diagramBinaryIds.put(diagram, binaryId);
		writer.startElement("binaryObject", writer.createAttributes("streamContentID", binaryId, "xmi:id", "_XMI_" + binaryId, "xsi:type",
				"binary:StreamIdentityBinaryObject"));

		writer.endElement("binaryObject");

		// <usedObjects href="#@11"/>
		writeUsedObjects(diagram, writer);

		writeUsedElements(diagram, writer);

		writer.endElement("diagramContents");
	}

	/**
	 * References the semantic element behind every node, then every edge, by href fragment.
	 * Elements without a resource id are skipped, and an element shown by several shapes is listed
	 * once per shape.
	 */
	private void writeUsedObjects(Diagram diagram, XMLWriter writer) throws SAXException {
		// Write nodes.
		for (GraphNode node : diagram.getAllContainedNodes()) {
			if (node.getSemanticElement() != null) {
				String nodeId = MagicDrawUtils.getResourceId(node.getSemanticElement());
				if (!StringUtils.isEmpty(nodeId)) {
					writer.startElement("usedObjects", writer.createAttributes("href", "#" + nodeId));
					writer.endElement("usedObjects");
				}
			}
		}

		// Write edges.
		for (GraphEdge edge : diagram.getAllContainedEdges()) {
			if (edge.getSemanticElement() != null) {
				String edgeId = MagicDrawUtils.getResourceId(edge.getSemanticElement());
				if (!StringUtils.isEmpty(edgeId)) {
					writer.startElement("usedObjects", writer.createAttributes("href", "#" + edgeId));
					writer.endElement("usedObjects");
				}
			}
		}
	}

	/**
	 * Uses the same traversal and filtering as writeUsedObjects, but puts each id in element text
	 * instead of an href, so both lists come out in the same order.
	 */
	private void writeUsedElements(Diagram diagram, XMLWriter writer) throws SAXException {
		// Write nodes.
		for (GraphNode node : diagram.getAllContainedNodes()) {
			if (node.getSemanticElement() != null) {
				String nodeId = MagicDrawUtils.getResourceId(node.getSemanticElement());
				if (!StringUtils.isEmpty(nodeId)) {
					writer.startElement("usedElements");
					writer.characters(nodeId);
					writer.endElement("usedElements");
				}
			}
		}

		// Write edges.
		for (GraphEdge edge : diagram.getAllContainedEdges()) {
			if (edge.getSemanticElement() != null) {
				String edgeId = MagicDrawUtils.getResourceId(edge.getSemanticElement());
				if (!StringUtils.isEmpty(edgeId)) {
					writer.startElement("usedElements");
					writer.characters(edgeId);
					writer.endElement("usedElements");
				}
			}
		}
	}

	/**
	 * Returns the context property unchanged, or null when it is absent.
	 */
	private String getDiagramContextID(Diagram diagram) throws SAXException {
		return diagram.getProperty("context");
	}

	/**
	 * Returns the recorded id for a known element. Otherwise it returns ID followed by the number
	 * of diagrams recorded so far; for example, with two diagrams mapped the result is
	 * _DIAGRAM_ID_2.
	 */
	private String createXMIID(MDWEObject element) {
		if (element == null) {
			return null;
		}
		if (diagramIds.keySet().contains(element)) {
			return diagramIds.get(element);
		}
		String id = ID + diagramIds.size();
		return id;
	}

	// ***************************Les diagrammes et leurs
	// commentaires****************************
	private void writeComments(Diagram diagram, String diagramId, XMLWriter writer) throws SAXException {
		// Property-based comments come first and return the next free position, which continues
		// the numbering for generated owned-comment ids.
		int position = writeCommentsFromProperties(diagram, diagramId, writer);
		List<Comment> ownedComments = MagicDrawDiagramUtils.getOwnedComments(diagram);
		// When the description property is empty but owned comments exist, an empty-bodied comment
		// with a generated id is written before them.
		if (StringUtils.isEmpty(diagram.getProperty("description")) && !ownedComments.isEmpty()) {
			position = writeComment(diagramId, writer, position, null, "", null);
		}
		for (Comment comment : ownedComments) {
			String commentId="";
			// A comment inside a resource keeps its URI fragment as its id. Otherwise any id
			// stored earlier in diagramsOwnedElementsIds is used, and if none is stored,
			// writeComment generates one.
			if(comment.eResource()!=null)
				commentId = comment.eResource().getURIFragment(comment);
			else
				commentId = diagramsOwnedElementsIds.get(comment);
			
			position = writeComment(diagramId, writer, position, comment, comment.getBody(), commentId);
		}
	}

	/**
	 * Writes one ownedComment that annotates the diagram, writes the comment's own sub-comments
	 * inside it, and returns the next free position.
	 */
	private int writeComment(String diagramId, XMLWriter writer, int position, Comment comment, String commentValue, String commentId) throws SAXException {
		List<String> attributesAsList = new ArrayList<>();
		attributesAsList.add("xmi:type");
		attributesAsList.add("uml:Comment");
		attributesAsList.add("xmi:id");
		// Only a generated id uses up a position, and it is stored so the same comment gets the
		// same id next time; for example, D1 at position 3 gives _DIAGRAM_ID_D1_comment3 and
		// returns 4.
		if(StringUtils.isEmpty(commentId)) {
			commentId=ID + diagramId + "_comment" + position;
			position++;
			if (comment != null) {
				diagramsOwnedElementsIds.put(comment, commentId);
			}
		}
		attributesAsList.add(commentId);
		attributesAsList.add("body");
		attributesAsList.add(commentValue);

		writer.startElement("ownedComment", writer.createAttributes(attributesAsList.toArray(new String[attributesAsList.size()])));

		attributesAsList = new ArrayList<>();

		attributesAsList.add("xmi:idref");
		attributesAsList.add(diagramId);

		writer.startElement("annotatedElement", writer.createAttributes(attributesAsList.toArray(new String[attributesAsList.size()])));
		writer.endElement("annotatedElement");
		if (comment != null) {
			for (Comment subComment : comment.getOwnedComments()) {
				String subCommentId="";
				if(subComment.eResource()!=null)
					subCommentId = subComment.eResource().getURIFragment(subComment); 
				else
					subCommentId = diagramsOwnedElementsIds.get(subComment);
				// Each sub-comment starts from the running position plus its index among its
				// siblings; for example, from position 4 with generated ids, the first sub-comment
				// gets 4 and returns 5, and the second then starts at 5 + 1 = 6.
				position = writeComment(diagramId, writer, position + comment.getOwnedComments().indexOf(subComment), subComment, subComment.getBody(),subCommentId);
			}
		}
		writer.endElement("ownedComment");
		return position;
	}

	/**
	 * Collects the comment property, or the description property if comment is empty, followed by
	 * comment_1, comment_2 and so on up to the first missing index, and writes each one as an
	 * ownedComment annotating the diagram.
	 */
	private int writeCommentsFromProperties(Diagram diagram, String diagramId, XMLWriter writer) throws SAXException {
		List<String> comments = new ArrayList<>();
		String comment = diagram.getProperty("comment");
		if (StringUtils.isEmpty(comment)) {
			comment = diagram.getProperty("description");
		}
		if (!StringUtils.isEmpty(comment)) {
			comments.add(comment);
		}
		int i = 1;
		comment = diagram.getProperty("comment_" + i);
		// The loop stops only at the first null, so an empty comment_n still counts and is written
		// with an empty body.
		while (comment != null) {
			comments.add(comment);
			i++;
			comment = diagram.getProperty("comment_" + i);
		}
		// Numbering starts at the first missing index rather than at 1. With comment, comment_1
		// and comment_2 present, i is 3, the ids run _comment3, _comment4 and _comment5, and 6 is
		// returned.
		int position = i;
		for (String commentValue : comments) {
			List<String> attributesAsList = new ArrayList<>();
			attributesAsList.add("xmi:type");
			attributesAsList.add("uml:Comment");
			attributesAsList.add("xmi:id");
			attributesAsList.add(ID + diagramId + "_comment" + position);
			attributesAsList.add("body");
			attributesAsList.add(commentValue);

			writer.startElement("ownedComment", writer.createAttributes(attributesAsList.toArray(new String[attributesAsList.size()])));

			attributesAsList = new ArrayList<>();

			attributesAsList.add("xmi:idref");
			attributesAsList.add(diagramId);

			writer.startElement("annotatedElement", writer.createAttributes(attributesAsList.toArray(new String[attributesAsList.size()])));
			writer.endElement("annotatedElement");
			writer.endElement("ownedComment");
			position++;
		}

		return position;
	}
}
