/*
 * Builds diagram-interchange objects from the diagram extension data of an XMI stream as SAX
 * events arrive, but only outside the UML session. A "diagram" start creates a Diagram and pushes
 * it on miscObjects; nested "properties", "style2", "model" and "element" events name it, type it
 * and fill it with GraphNode and GraphEdge children built from geometry and style strings. Nodes
 * are indexed by their DUID and edges remember their SOID/EOID ends, and when the diagram ends
 * fixGraphElement turns these into GraphConnector anchors and end points, then clears the
 * per-diagram maps. "connector" events collect source, target and extendedProperties data, which
 * later diagram elements use to rebuild edges whose geometry has no EDGE entry. Text-like model
 * elements are detached from the model and their text is kept, so diagram elements that show them
 * become note nodes.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;
import com.dorlenex.mdw.metamodel.uml21.TextElement;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.PositioningMethodKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * manages special extensions used in diagram data
 * 
 */
public class EADiagramExtenderProcessor extends EAExtenderProcessor {

	/**
	 * Maps the diagram "type" attribute read from "properties" to a diagram kind; a type not
	 * listed here leaves the semantic bridge unset.
	 */
	private static final Map<String, UMLDiagramKind> mapDiagramKind = new HashMap<String, UMLDiagramKind>();

	/**
	 * Sequence-message layout: lastY starts at LIFELINE_HEAD_Y + LIFELINE_HEAD_HEIGHT = 100, and
	 * each message sits MESSAGE_MINIMUM_Y_DISTANCE below the previous one, so with no y offsets
	 * the first message lands at 135 and the second at 170.
	 */
	private static final int MESSAGE_MINIMUM_Y_DISTANCE = 35;
	private static final int LIFELINE_HEAD_HEIGHT = 50;
	private static final int LIFELINE_HEAD_Y = 50;
	
	/**
	 * Idref of a detached text-like element mapped to its text; filled from the element itself or
	 * from the next "properties" event, and checked when deciding whether a diagram element
	 * becomes a node and whether it is a note.
	 */
	private final Map<String, String> classTextIDToMessage = new HashMap<String, String>();

	/**
	 * Maps an xmi:type to the attribute that carries its text; MessageEndpoint maps to null, so
	 * such elements are detached from the model but record no text.
	 */
	private static final Map<String, String> classTextKindToTextField;
	
	/**
	 * Pending {idref, attribute} pair set when an element lacked its text attribute; the next
	 * "properties" start consumes it, and the end of "element" clears it, so only properties read
	 * before that element closes can supply the text.
	 */
	private String[] currentClassTextPropertiesSearch = null;

	static {
		mapDiagramKind.put("Logical", UMLDiagramKind.CLASS_DIAGRAM);
		mapDiagramKind.put("Class", UMLDiagramKind.CLASS_DIAGRAM);
		mapDiagramKind.put("Package", UMLDiagramKind.PACKAGE_DIAGRAM);
		mapDiagramKind.put("CompositeStructure", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM);
		mapDiagramKind.put("Use Case", UMLDiagramKind.USE_CASE_DIAGRAM);
		mapDiagramKind.put("Object", UMLDiagramKind.OBJECT_DIAGRAM);
		mapDiagramKind.put("Component", UMLDiagramKind.COMPONENT_DIAGRAM);
		mapDiagramKind.put("Deployment", UMLDiagramKind.DEPLOYMENT_DIAGRAM);
		mapDiagramKind.put("Sequence", UMLDiagramKind.SEQUENCE_DIAGRAM);
		mapDiagramKind.put("Statechart", UMLDiagramKind.STATE_MACHINE_DIAGRAM);
		mapDiagramKind.put("Activity", UMLDiagramKind.ACTIVITY_DIAGRAM);
		mapDiagramKind.put("Collaboration", UMLDiagramKind.COMMUNICATION_DIAGRAM);
		mapDiagramKind.put("Timing", UMLDiagramKind.TIMING_DIAGRAM);
		mapDiagramKind.put("InteractionOverview", UMLDiagramKind.INTERACTION_OVERVIEW_DIAGRAM);
		
		classTextKindToTextField = new HashMap<String,String>();
		classTextKindToTextField.put("uml:Boundary","name");
		classTextKindToTextField.put("uml:Text","documentation");
		classTextKindToTextField.put("uml:MessageEndpoint",null);
	}

	public EADiagramExtenderProcessor(EADiagramXMIHandlerImpl parent, XMLResource xmlResource, XMLHelper helper) {
		super(parent, xmlResource, helper);
	}

	/**
	 * Looks up the kind for the given type and hands it to the parent handler; unknown or null
	 * types change nothing.
	 */
	private void registerDiagramBridge(Diagram lastDiagram, String type) {
		UMLDiagramKind kind = mapDiagramKind.get(type);
		if (kind != null)
			((EADiagramXMIHandlerImpl) parentHandler).setDiagramSemanticBridge(kind);
	}

	/**
	 * Forwards the owner and parent attribute values of a "model" event to the parent handler.
	 */
	private void registerDiagramBridge(Diagram lastDiagram, String valueAtt, String parentValueAtt) {
		((EADiagramXMIHandlerImpl) parentHandler).setDiagramSemanticBridge(valueAtt, parentValueAtt);
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws org.xml.sax.SAXException {
		// The superclass handling runs first; every branch below acts only when isInUMLSession is
		// false.
		super.startElement(namespaceURI, localName, qName, atts);

		if (!isInUMLSession) {
			if (qName.equals("diagram")) {
				// The diagram is added to the handler's list and to the resource roots, tagged
				// with a provider property, and given its xmi:id; it is pushed on miscObjects so
				// nested events find it with peek, and it is popped at the matching end.
				Diagram diagram = UMLFactory.eINSTANCE.createDiagram();
				((EADiagramXMIHandlerImpl) parentHandler).getDiagrams().add(diagram);
				DiagramProperty provider = UMLFactory.eINSTANCE.createDiagramProperty();
				provider.setKey("diagramProvider");
				provider.setValue("EnterpriseArchitect");
				diagram.getProperty().add(provider);
				xmlResource.getContents().add(diagram);
				String xmitype = atts.getValue("xmi:id");
				if (xmitype != null)
					xmlResource.setID(diagram, xmitype);
				miscObjects.push(diagram);

			} else if (qName.equals("model")) {

				// The owner/parent registration happens only while a Diagram is on top of the
				// stack.
				if (!miscObjects.isEmpty()) {

					Object value = miscObjects.peek();

					if (value instanceof Diagram) {

						registerDiagramBridge((Diagram) value, atts.getValue("owner"), atts.getValue("parent"));
					}
				}

			} else if (qName.equals("properties")) {
			
				// post-retrieval of a parameter for class & text elements
				if (currentClassTextPropertiesSearch != null) {
					// Completes a search started by an earlier text-like element: its text is
					// taken from this properties event if the attribute is there, and the search
					// is dropped either way.
					String idref = currentClassTextPropertiesSearch[0];
					String field = currentClassTextPropertiesSearch[1]; 
					
					if (atts.getValue(field) != null) {
						classTextIDToMessage.put(idref, atts.getValue(field));
					}
					
					currentClassTextPropertiesSearch = null;
				}
				
				// The same properties event also names the current diagram and sets its kind from
				// the "type" attribute.
				if (!miscObjects.isEmpty()) {

					Object value = miscObjects.peek();

					if (value instanceof Diagram) {
						((Diagram) value).setName(atts.getValue("name"));
						registerDiagramBridge((Diagram) value, atts.getValue("type"));
					}
				}

			} else if (qName.equals("style2")) {

				if (!miscObjects.isEmpty()) {

					Object value = miscObjects.peek();

					if (value instanceof Diagram) {
						// Reads semicolon-separated key=value pairs; for example "A=1;MDGDgm=X"
						// adds a property type=X, while entries that do not split into exactly two
						// parts are ignored.
						String style2_values = atts.getValue("value");
						
						if (style2_values != null) {
							String[] values = style2_values.split(";");

							for (String val : values) {
								String[] pair = val.split("=");
								if (pair.length == 2) {
									if (pair[0].equals("MDGDgm")) {
										DiagramProperty property = UMLFactory.eINSTANCE.createDiagramProperty();
										((Diagram) value).getProperty().add(property);
										property.setKey("type");
										property.setValue(pair[1]);
									}
								}

							}
						}
					}
				}

			} else if (qName.equals("element")) {
			
				// Text-like types are handled first; any other element is placed on the current
				// diagram if it has geometry.
				String type = atts.getValue("xmi:type");
	
				if (classTextKindToTextField.containsKey(type)) {
					// class & text elements are stored and mapped to their text
					// values
					
					String idref = atts.getValue("xmi:idref");
					
					if (idref != null && idref.length() > 0) {
						// The referenced model object is removed from its containing feature, or
						// from the resource roots if it has no container, so it does not remain in
						// the model.
						EObject obj = xmlResource.getEObject(idref);
						
						if (obj != null) {
							
							if (obj.eContainer() != null) {
								EStructuralFeature feature = obj.eContainingFeature();
								
								if (feature.isMany()) {
									((List<?>) obj.eContainer().eGet(feature)).remove(obj);
								} else {
									obj.eContainer().eSet(feature,null);
								}
							} else {
								xmlResource.getContents().remove(obj);
							}
							
						}
						
						// The text is stored now if the element carries it, otherwise the search
						// is deferred to the following properties event.
						String field = classTextKindToTextField.get(type);
						if (field != null) {
							if (atts.getValue(field) != null) {
								classTextIDToMessage.put(idref, atts.getValue(field));
							} else {
								// we need to search further
								currentClassTextPropertiesSearch = new String[] { idref,field };
							}
						}		
					}
				} else if (!miscObjects.isEmpty()) {

					Object value = miscObjects.peek();

					if (value instanceof Diagram) {

						String geometry = atts.getValue("geometry");
						String style = atts.getValue("style");
						// Elements are visible by default; "Hidden=1" in the style makes them
						// invisible, and because it is checked last it wins when both markers
						// occur.
						boolean isVisible = true;
						
						// style can be null
						if (style != null && style.indexOf("Hidden=0") != -1) {
							isVisible = true;
						}
						
						if (style != null && style.indexOf("Hidden=1") != -1) {
							isVisible = false;
						}

						if (geometry != null) {

							String[] values = geometry.split(";");

							String subject = atts.getValue("subject");

							GraphElement element = null;

							// Geometry containing "EDGE=" yields an edge whose ends come from the
							// style; geometry with "SX=" but no "EDGE=" is rebuilt from connector
							// data; otherwise a node is made only if the subject is a model object
							// or a recorded text element.
							if (geometry.indexOf("EDGE=") >= 0) {
								element = UMLFactory.eINSTANCE.createGraphEdge();
								registerSourceTargetID((GraphEdge) element, style, geometry,false);
								registerWaypoints((GraphEdge) element, geometry);
							} else if (geometry.indexOf("SX=") >= 0) {
								element = manageEmptyEdges(atts);
								
							} else if (xmlResource.getEObject(subject) != null || classTextIDToMessage.containsKey(subject)) {
								
								element = UMLFactory.eINSTANCE.createGraphNode();
								registerDiagramID((GraphNode) element, style, subject);

								// Bounds are parsed from the geometry, e.g.
								// Left=10;Top=20;Right=110;Bottom=70 gives position (10,20) and
								// size 100x50; a missing key stays -1, and a non-numeric value
								// makes Integer.parseInt throw.
								if (geometry.indexOf("Left=") >= 0) {
									Dimension dimension = UMLFactory.eINSTANCE.createDimension();
									Point point = UMLFactory.eINSTANCE.createPoint();
									int left = -1;
									int top = -1;
									int right = -1;
									int bottom = -1;

									for (String val : values) {
										String[] pair = val.split("=");
										if (pair.length == 2) {
											if (pair[0].equals("Left"))
												left = Integer.parseInt(pair[1]);

											if (pair[0].equals("Top"))
												top = Integer.parseInt(pair[1]);

											if (pair[0].equals("Right"))
												right = Integer.parseInt(pair[1]);

											if (pair[0].equals("Bottom"))
												bottom = Integer.parseInt(pair[1]);

										}
									}

									point.setX(left);
									point.setY(top);
									dimension.setHeight(Math.abs(bottom - top));
									dimension.setWidth(Math.abs(right - left));

									((GraphNode) element).setPosition(point);
									((GraphNode) element).setSize(dimension);
								}

							}

							// Hidden elements and elements that could not be classified are not
							// added to the diagram at all.
							if (element != null && isVisible != false) {
								DiagramProperty positioning = UMLFactory.eINSTANCE.createDiagramProperty();
								positioning.setKey("positioningMethod");
								positioning.setValue(PositioningMethodKind.ABSOLUTE.literal);
								element.getProperty().add(positioning);

								((Diagram) value).getContained().add(element);
								
								element.setIsVisible(isVisible);

								// record if a text field exists
								if (!classTextIDToMessage.containsKey(subject)) {
									CoreSemanticModelBridge semantikModel = UMLFactory.eINSTANCE.createCoreSemanticModelBridge();
									element.setSemanticModel(semantikModel);
									((EADiagramXMIHandlerImpl) parentHandler).setForwardSingleReferences(semantikModel, UMLPackage.eINSTANCE.getCoreSemanticModelBridge_Element(), subject);

								} else {
									SimpleSemanticModelElement modelElement = UMLFactory.eINSTANCE.createSimpleSemanticModelElement();
									modelElement.setTypeInfo("Note");
									element.setSemanticModel(modelElement);
									
									TextElement textelement = UMLFactory.eINSTANCE.createTextElement();
									textelement.setText(classTextIDToMessage.get(subject));
									textelement.setIsVisible(true);
									element.getContained().add(textelement);
								}

								
							}

						}

					}

				}

			} else if (qName.equals("connector")) {

				// Starts a container for this connector's id; the source, target and
				// extendedProperties branches below fill it only while it is non-null, that is,
				// until the connector ends.
				currentExtendedPropertiesContainer = new ExtendedPropertiesContainer(atts.getValue("xmi:idref"));

			}
			
			else if (currentExtendedPropertiesContainer != null && qName.equals("source")) {
				currentExtendedPropertiesContainer.setSourceID(atts.getValue("xmi:idref"));
			} else if (currentExtendedPropertiesContainer != null && qName.equals("target")) {
				currentExtendedPropertiesContainer.setTargetID(atts.getValue("xmi:idref"));
			} else if (currentExtendedPropertiesContainer != null && qName.equals("extendedProperties")) {
				currentExtendedPropertiesContainer.setExtendedProperties_diagramID(atts.getValue("diagram"));
				currentExtendedPropertiesContainer.setExtendedProperties_privateData5(atts.getValue("privatedata5"));
			}

		}
	}

	/**
	 * Endpoint DUIDs and x/y offsets read from an edge's geometry, kept until the diagram ends,
	 * when they are resolved against the nodes.
	 */
	private static class SourceTargetEAReference {
		String source = null;
		String target = null;
		int sx = 0;
		int sy = 0;
		int tx = 0;
		int ty = 0;
		boolean isMessage = false;
		
		SourceTargetEAReference(String source, String target, int sx, int sy, int tx, int ty, boolean isMessage) {
			this.source = source;
			this.target = target;
			this.sx = sx;
			this.sy = sy;
			this.tx = tx;
			this.ty = ty;
			this.isMessage = isMessage;
		}

		
		/**
		 * Returns the node's centre shifted by the offset with y subtracted; e.g. a node at
		 * (100,200) of size 80x40 has centre (140,220), and offset (10,5) gives (150,215). Returns
		 * null for anything but a GraphNode.
		 */
		private static Point getConnectionPoint(int x, int y, GraphElement element) {
				
			if (element instanceof GraphNode) {
				double cx = element.getPosition().getX() + Math.round(((GraphNode) element).getSize().getWidth() / 2.0);
				double cy = element.getPosition().getY() + Math.round(((GraphNode) element).getSize().getHeight() / 2.0);
				
				Point point = UMLFactory.eINSTANCE.createPoint();
	
				point.setX(x + cx);
				point.setY(cy - y);

				return point;
			}

			return null;
		}

		/**
		 * Uses the node's horizontal centre for x, but places y below the previous message:
		 * lastKnownY + 35 - y, e.g. 100 + 35 - 0 = 135.
		 */
		private static Point getConnectionPointForMessages(int x, int y, GraphElement element, int lastKnownY) {
			if (element instanceof GraphNode) {
				double cx = element.getPosition().getX() + Math.round(((GraphNode) element).getSize().getWidth() / 2.0);
	
				Point point = UMLFactory.eINSTANCE.createPoint();
	
				point.setX(x + cx);
				point.setY(lastKnownY + MESSAGE_MINIMUM_Y_DISTANCE - y);
				return point;
			}

			return null;
		}

		Point getSourceConnectionPoint(GraphElement element) {
			return getConnectionPoint(sx, sy, element);
		}

		Point getTargetConnectionPoint(GraphElement element) {
			return getConnectionPoint(tx, ty, element);
		}
		
		Point getSourceConnectionPointForMessage(GraphElement element, int lastKnownY) {
			return getConnectionPointForMessages(sx, sy, element, lastKnownY);
		}

		Point getTargetConnectionPointForMessage(GraphElement element, int lastKnownY) {
			return getConnectionPointForMessages(tx, ty, element, lastKnownY);
		}

	}
	
	/**
	 * mapGraphNodeID finds nodes by DUID when edges are resolved; mapXMIID_DUID translates a model
	 * id to a node DUID so connector data can name edge ends; both are cleared at each diagram
	 * end.
	 */
	private final Map<String, GraphNode> mapGraphNodeID = new HashMap<String, GraphNode>();
	private final Map<String, String> mapXMIID_DUID = new HashMap<String, String>();

	/**
	 * Edges whose ends are still unresolved, processed and cleared by fixGraphElement.
	 */
	private final Map<GraphEdge, SourceTargetEAReference> mapGraphEdgeConnections = new HashMap<GraphEdge, SourceTargetEAReference>();

	/**
	 * Data gathered between a connector start and end: connector id, source and target model ids,
	 * and the diagram id and privatedata5 geometry from extendedProperties.
	 */
	private class ExtendedPropertiesContainer {
		final String connectorID;
		String sourceID = null;
		String targetID = null;
		String extendedProperties_diagramID = null;
		String extendedProperties_privateData5 = null;

		ExtendedPropertiesContainer(String connectorID) {
			this.connectorID = connectorID;
		}

		public void setSourceID(String sourceID) {
			this.sourceID = sourceID;

		}

		public void setTargetID(String targetID) {
			this.targetID = targetID;
		}

		public void setExtendedProperties_diagramID(String extendedProperties_diagramID) {
			this.extendedProperties_diagramID = extendedProperties_diagramID;
		}

		/**
		 * A missing privatedata5 is stored as an empty string, so a rebuilt edge then gets default
		 * offsets and no waypoints.
		 */
		public void setExtendedProperties_privateData5(String extendedProperties_privateData5) {
			if (extendedProperties_privateData5 == null)
				extendedProperties_privateData5 = "";

			this.extendedProperties_privateData5 = extendedProperties_privateData5;
		}

		/**
		 * A container is filed at connector end only when connector, source and target ids are all
		 * present.
		 */
		boolean isCompletelyFilled() {
			if (connectorID != null && sourceID != null && targetID != null)
				return true;
			else
				return false;
		}

	}

	private ExtendedPropertiesContainer currentExtendedPropertiesContainer = null;
	/**
	 * Containers keyed by the extendedProperties diagram id; a null id is a valid HashMap key and
	 * serves as the fallback list in manageEmptyEdges.
	 */
	private final Map<String, List<ExtendedPropertiesContainer>> mapExtendedPropertiesForDiagrams = new HashMap<String, List<ExtendedPropertiesContainer>>();

	/**
	 * Indexes the node by its DUID style entry; a node without a DUID can never be an edge end,
	 * and the model-id mapping is added only when a subject exists.
	 */
	private void registerDiagramID(GraphNode node, String style2_values, String subject) {
		String id = getSubParameter("DUID", style2_values);
		if (id != null) {
			mapGraphNodeID.put(id, node);
			if (subject != null)
				mapXMIID_DUID.put(subject, id);
		}
	}

	/**
	 * Offsets default to 0 when missing or non-numeric; the edge is registered only when both SOID
	 * and EOID are present, otherwise it keeps just its waypoints.
	 */
	private void registerSourceTargetID(GraphEdge edge, String style2_values, String geometry,boolean isMessage) {
		String sID = getSubParameter("SOID", style2_values);
		String eID = getSubParameter("EOID", style2_values);

		int sx = securedParseInt(getSubParameter("SX", geometry), 0);
		int sy = securedParseInt(getSubParameter("SY", geometry), 0);
		int tx = securedParseInt(getSubParameter("EX", geometry), 0);
		int ty = securedParseInt(getSubParameter("EY", geometry), 0);

		if (sID == null || eID == null)
			return;

		mapGraphEdgeConnections.put(edge, new SourceTargetEAReference(sID, eID, sx, sy, tx, ty, isMessage));
	}

	/**
	 * Path entries are x:y pairs separated by '$', e.g. "10:20$30:40$" adds (10,-20) and (30,-40);
	 * y is negated like the offsets in getConnectionPoint, and entries that are not two integers
	 * are skipped.
	 */
	private void registerWaypoints(GraphEdge edge, String geometry) {
		String path = getSubParameter("Path", geometry);
		if (path != null) {
			String[] points = path.split("\\$");
			for (String point : points) {
				if (point.length() > 0) {
					String[] coor = point.split("\\:");
					if (coor.length == 2) {
						try {
							int x = Integer.parseInt(coor[0]);
							int y = Integer.parseInt(coor[1]);

							Point mdwPoint = UMLFactory.eINSTANCE.createPoint();
							mdwPoint.setX(x);
							mdwPoint.setY(-y);

							edge.getWaypoints().add(mdwPoint);
						} catch (NumberFormatException e) {
							// not a Point
						}
					}

				}
			}
		}

	}

	/**
	 * Rebuilds an edge from connector data: the element's subject selects the connector container,
	 * its source and target model ids are turned into DUIDs, and a synthetic SOID/EOID style plus
	 * privatedata5 as geometry go through the normal registration. It relies on the caller having
	 * checked that miscObjects is not empty.
	 */
	private GraphEdge manageEmptyEdges(Attributes atts) {
		GraphEdge element = null;

		if (miscObjects.peek() instanceof Diagram) {
			Diagram currentDiagram = (Diagram) miscObjects.peek();

			if (currentDiagram.eResource() != null) {
				String diagramID = currentDiagram.eResource().getURIFragment(currentDiagram);

				List<EADiagramExtenderProcessor.ExtendedPropertiesContainer> list = mapExtendedPropertiesForDiagrams.get(diagramID);
				
				// we search for additionnal default list (if a diagramID is not
				// referenced)
				if (list == null)
					list = mapExtendedPropertiesForDiagrams.get(null);

				if (list != null) {
					String subjectID = atts.getValue("subject");

					ExtendedPropertiesContainer properties = null;

					Iterator<EADiagramExtenderProcessor.ExtendedPropertiesContainer> iterator = list.iterator();

					// we retrieve the extended properties of the edge
					while (iterator.hasNext()) {
						EADiagramExtenderProcessor.ExtendedPropertiesContainer extendedPropertiesContainer = iterator.next();

						if (extendedPropertiesContainer.connectorID.equals(subjectID)) {
							properties = extendedPropertiesContainer;
							break;
						}

					}

					if (properties != null) {
						String SOID = mapXMIID_DUID.get(properties.sourceID);
						String EOID = mapXMIID_DUID.get(properties.targetID);
						// Both ends must already be nodes registered earlier in this diagram;
						// otherwise no edge is created and the element is skipped.
						if (SOID == null || EOID == null)
							return element;

						element = UMLFactory.eINSTANCE.createGraphEdge();
						// In sequence diagrams the rebuilt edge is marked as a message, so its end
						// points are laid out by the message rule.
						registerSourceTargetID(element, "SOID=" + SOID + ";EOID=" + EOID + ";", properties.extendedProperties_privateData5,isSequenceDiagram());
						registerWaypoints(element, properties.extendedProperties_privateData5);
					}
				}
			}
		}

		return element;
	}

	private boolean isSequenceDiagram() {
		return ((EADiagramXMIHandlerImpl) parentHandler).isSequenceDiagram();
	}

	/**
	 * Any failure, including a null string, yields the default value.
	 */
	private int securedParseInt(String intString, int defaultValue) {
		int result = defaultValue;
		try {
			result = Integer.parseInt(intString);
		} catch (Exception e) {
		}
		return result;
	}

	// extracts the value of "key=value;" from a parameter string
	private String getSubParameter(String key, String parameters) {

		if (parameters == null)
			return null;

		int iID = parameters.indexOf(key + "=");

		if (iID >= 0) {

			int iEndID = parameters.indexOf(";", iID);

			if (iEndID >= iID + key.length() + 1) {
				String id = parameters.substring(iID + key.length() + 1, iEndID);

				return id;
			}
		}

		return null;
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) {
		// The superclass handling runs first, and the branches below act only outside the UML
		// session.
		super.endElement(namespaceURI, localName, qName);

		if (!isInUMLSession) {
			if (qName.equals("diagram")) {

				// At diagram end the semantic bridge and edge ends are fixed while the diagram is
				// still on top, and only then is it popped.
				if (!miscObjects.isEmpty()) {

					if (miscObjects.peek() instanceof Diagram) {
						((EADiagramXMIHandlerImpl) parentHandler).fixDiagramSemanticBridge((Diagram) miscObjects.peek());
						fixGraphElement((Diagram) miscObjects.peek());
					}
					miscObjects.pop();
				}

			} else if (qName.equals("connector")) {
				// Complete containers are filed under their diagram id for later elements; the
				// current container is reset either way so stray source/target events are ignored.
				if (currentExtendedPropertiesContainer != null && currentExtendedPropertiesContainer.isCompletelyFilled()) {

					List<ExtendedPropertiesContainer> listProperties;

					if (mapExtendedPropertiesForDiagrams.containsKey(currentExtendedPropertiesContainer.extendedProperties_diagramID)) {
						listProperties = mapExtendedPropertiesForDiagrams.get(currentExtendedPropertiesContainer.extendedProperties_diagramID);
					} else {
						listProperties = new ArrayList<ExtendedPropertiesContainer>();
						mapExtendedPropertiesForDiagrams.put(currentExtendedPropertiesContainer.extendedProperties_diagramID, listProperties);
					}

					listProperties.add(currentExtendedPropertiesContainer);
				}

				currentExtendedPropertiesContainer = null;
			} else if (qName.equals("element")) {
				// post-retrieval of a parameter for class & text elements
				currentClassTextPropertiesSearch = null;
			}
		}
	}

	/**
	 * Walks the diagram's children in order and, for each edge with a stored reference, anchors
	 * connectors to the source and target nodes, prepends the source point and appends the target
	 * point to its waypoints. For messages the target y is set to the source y so the message is
	 * horizontal, and lastY advances so the next message sits 35 lower.
	 */
	private void fixGraphElement(Diagram diagram) {
		int lastY = LIFELINE_HEAD_Y+LIFELINE_HEAD_HEIGHT;
		
		for (DiagramElement graphElement : diagram.getContained()) {
			if (graphElement instanceof GraphEdge) {

				GraphEdge edge = (GraphEdge) graphElement;

				SourceTargetEAReference ref = mapGraphEdgeConnections.get(edge);

				// edges without source and target references are left untouched
				if (ref == null)
					continue;
				
				GraphConnector sConnector = fixGraphElement_createConnector(edge, ref.source);
				GraphConnector tConnector = fixGraphElement_createConnector(edge, ref.target);
				
				Point sPoint = null;
				
				if (sConnector != null) {
					
					if (ref.isMessage) {

						sPoint = ref.getSourceConnectionPointForMessage(sConnector.getGraphElement(),lastY);
					} else {
						sPoint = ref.getSourceConnectionPoint(sConnector.getGraphElement());
					}
					
					if (sPoint != null)
						edge.getWaypoints().add(0, sPoint);
					
				}
				
				if (tConnector != null) {
					
					Point tPoint = null;
					
					if (ref.isMessage) {
						tPoint = ref.getTargetConnectionPointForMessage(tConnector.getGraphElement(),lastY);
						
						if (sPoint != null)
							tPoint.setY(sPoint.getY());
						
						if (tPoint != null)
							lastY = (int) tPoint.getY();
						
					} else {
						tPoint = ref.getTargetConnectionPoint(tConnector.getGraphElement());
					}
					
					if (tPoint != null)
						edge.getWaypoints().add(tPoint);
				}
			}

		}
		
		// Per-diagram state is cleared so DUIDs and edges do not carry over to the next diagram;
		// the diagram is in the resource from its start event, so its URI fragment can be
		// computed.
		mapGraphEdgeConnections.clear();
		mapGraphNodeID.clear();
		mapXMIID_DUID.clear();
		
		String diagramID = diagram.eResource().getURIFragment(diagram);

		// we remove possible handles
		if (mapExtendedPropertiesForDiagrams.containsKey(diagramID))
			mapExtendedPropertiesForDiagrams.remove(diagramID);
		
		
	}

	/**
	 * Adds a connector to the edge's anchors pointing at the node with this DUID; returns null
	 * when the id is null or no such node was registered, and the caller then adds no point for
	 * that end.
	 */
	private GraphConnector fixGraphElement_createConnector(GraphEdge edge, String nodeID) {

		if (nodeID != null) {
			GraphNode node = mapGraphNodeID.get(nodeID);

			if (node != null) {
				GraphConnector connector = UMLFactory.eINSTANCE.createGraphConnector();
				edge.getAnchor().add(connector);
				connector.setGraphElement(node);
				return connector;
			}
		}

		return null;
	}

}
