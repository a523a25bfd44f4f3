package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EADiagramLabelKind;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EADiagramMapping;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EAUPDM2ViewKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.LineStyleKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramPropertyKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UPDM2ViewKind;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.xml.type.internal.DataValue;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * Rewrites UML DI diagrams, graph nodes, edges and diagram properties into EA "diagram" and
 * "element" nodes, creating the helper classes EA needs for boundaries, images and links. Instance
 * fields carry state across calls, so one instance should serve one document.
 */
public class DomDiagramWriter extends ExtendedDomTransformer {

    public DomDiagramWriter(DomData data) {
        super(data);
    }

    /**
     * Counter behind getDUID; it is never reset, so DUIDs are unique across all diagrams handled
     * by this instance.
     */
    private int duidIndex = 0;
    private final Map<String,String> graphID2duid = new HashMap<String,String>();
    private final Map<String,String> xmiID2EAID = new HashMap<String, String>();
	/**
	 * Created lazily on the first diagram with an owner, then shared by all later diagrams.
	 */
	private Node diagrams;
	private Node currentDiagram;
	/**
	 * Message numbering and expected Y for the diagram in currentDiagram; see
	 * setMessageProperties.
	 */
	private int currentMessageSeqNum;
	private int currentMessageY;

    @Override
    public List<Node> apply(Node node, String nodeType) {
        init(node);
        String type = getValue(node, "xmi:type");
        if ("uml:Diagram".equals(node.getNodeName())) {
            if (getFirstChild(node, "owner") == null) {
                Node semanticModel = getFirstChild(node, "semanticModel");
                if (semanticModel!=null && "ea.diagram.images".equals(getValue(semanticModel, "typeInfo"))) {
                    // This uml:Diagram element contains elements that have directly an "image" attribute. It allows to export (and import) a package with images,
                    // without associating the images to a single graphical element.
                    createAlternateImages(node);
                }
                // A diagram without an owner is never exported; its image children are extracted
                // first, then it is dropped.
                remove(node);

            } else {
                // Moving first renames the owner to "model" and places the diagram under
                // "diagrams"; setupDiagram then prepends "properties" to the moved node.
                moveDiagram(id2Node, node);
                setupDiagram(id2Node, node);
            }
        } else if ("uml:SimpleSemanticModelElement".equals(type)) {
            remove(node);
        } else if ("uml:GraphNode".equals(type) && !"uml:GraphEdge".equals(getValue(node.getParentNode(), "xmi:type"))) {
            // graph nodes nested in an edge are handled with the edge
            createGraphElement(id2Node, node);
            remove(node);
        } else if ("uml:GraphEdge".equals(type)) {
            createGraphElement(id2Node, node);
            remove(node);
        } else if ("uml:DiagramProperty".equals(type)) {
            manageGraphicalProperties(id2Node, node);
            remove(node);
        }
        // Always null; every handled node is changed or removed in place.
        return null;
    }
    
    private void createAlternateImages(Node node) {
        // "alternate images" are in this case, stored as semantic elements, which are moved into an "images" list in the model
        for (int i=0; i<node.getChildNodes().getLength(); i++) {
            // read image element
            Node childGraphNode = node.getChildNodes().item(i);
            String imageName = null;
            String imageBuf = null;
            for (int j=0; j<childGraphNode.getChildNodes().getLength(); j++) {
                Node childProperty = childGraphNode.getChildNodes().item(j);
                if ("name".equals(getValue(childProperty, "key"))) {
                    imageName = getValue(childProperty, "value");
                } else if ("image".equals(getValue(childProperty, "key"))) {
                    imageBuf = getValue(childProperty, "value");
                }
            }
            if (imageName!=null && imageBuf!=null) {
                
                // in EA, the imageID is unique per "catalog" (i.e. uml:Model), so we compute a unique ID from the alternate image ID
                String id = getValue(childGraphNode, "xmi:id");
                // This seed must stay identical to the one in getImageID, which rebuilds the same
                // imageID from the referenced element's xmi:id so that graph nodes can point at
                // this image.
                String imageID = EAXMIIDManager.generateDeterministicEAXMIID("alternate_image="+id);
                
                // add "image"
                ImportedImage image = null;
                try {
                    image = ImportedImage.read(imageBuf, new NullProgressMonitor());
                } catch (CoreException e) {
                    e.printStackTrace();
                }
                // An unreadable image buffer is reported and skipped, and no "image" entry is
                // written.
                if (image!=null) {
                    Node images = getOrCreate(getExtension(), "images", false);

                    Node eaImage = createNode(images, "image", false,
                        "name="+getImageFileName(image),
                        "type="+getImageType(image),
                        "imageID="+imageID,
                        "dt:dt=bin.base64");
                    try {
                        eaImage.setTextContent(DataValue.Base64.encode(image.getContents()));
                    } catch (DOMException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void manageGraphicalProperties(Map<String, Node> id2Node, Node graphicalProperty) {
        String key = getValue(graphicalProperty, "key");
        // Only properties whose parent has already been renamed "diagram" are handled; properties
        // of graph nodes are read elsewhere through computeGraphicalProperties.
        if ("diagram".equals(graphicalProperty.getParentNode().getNodeName())) {
            if ("image".equals(key)) {
                // Beware, "graphicalProperty" is "uml:DiagramProperty" not a uml graph element
                createGraphImage(id2Node, graphicalProperty.getParentNode(), getValue(graphicalProperty, "value"));
            } else if ("UPDM2.view.kind".equals(key)) {
                setUPDM2ViewKind(id2Node, graphicalProperty.getParentNode(), getValue(graphicalProperty, "value"));
            }
        }
    }

    private void setUPDM2ViewKind(Map<String, Node> id2Node, Node eaDiagram, String updm2DiagramKind) {
        // Unknown short names or kinds with no EA mapping leave the diagram without an MDG style.
        EAUPDM2ViewKind updmKind = EADiagramMapping.UPDM2EAViewKind.get(UPDM2ViewKind.getByShortName(updm2DiagramKind));
        if (updmKind!=null) {
            // Produces e.g. "MDGDgm=<namespace>;" on the diagram's style2 node.
            getOrCreate(eaDiagram, "style2", false, "value=MDGDgm="+updmKind.getNamespace()+";");
        }
    }
    
    private String computeEdgePath(List<Node> waypoints) {
        StringBuffer sb = new StringBuffer("Path=");
        if (waypoints.size() > 2) {
            for (int i=1; i<waypoints.size()-1; i++) {
                Node waypoint = waypoints.get(i);
                int x1 = parseInt(getValue(waypoint, "x"));
                // Waypoint Y is negated, and only the inner waypoints are written; the first and
                // last are the edge ends, carried by SX/SY/EX/EY. Example: four waypoints (0,0)
                // (10,20) (30,40) (50,50) give "Path=10:-20$30:-40$;". Two or fewer give "Path=;".
                int y1 = -parseInt(getValue(waypoint, "y"));
                sb.append(x1);
                sb.append(':');
                sb.append(y1);
                sb.append('$');
            }            
        }
        sb.append(';');
        return sb.toString();
    }
    
    private String setupGraphLink(Map<String, Node> id2Node, Node umlNode, String referenceID) {
        // Encode an EA link to a model element as a Text element in the model:
        // <packagedElement xmi:id="..." xmi:type="uml:Class" name="$element://{C74E5392-F1AB-4fa9-A7E0-7C2DEBED807D}" />
        // <element xmi:idref="..." xmi:type="uml:Text" name="$element://{C74E5392-F1AB-4fa9-A7E0-7C2DEBED807D}">
        //   <model package="..." name="$element://{C74E5392-F1AB-4fa9-A7E0-7C2DEBED807D}"/>
        //   <properties isSpecification="false" sType="Text" nType="19" alias="test"/>
        // </element>
        
        Node eaDiagram = getDiagramOwner(umlNode);
        String linkObjectID;
        
        // referenceID encodes the linked element, prefixed by an index,
        // like "3_7C76AE0D_4503_11d7_8C0F_0006DB6B8763"
        //<graphNode xmi:type="uml:GraphNode" xmi:id="_11_0__BFA0531_1102763219937_986704_5715" referenceID="3_7C76AE0D_4503_11d7_8C0F_0006DB6B8763">
        //  <size width="100" height="40"/>
        //  <position x="1930" y="680"/>
        //</graphNode>
        // or
        //<graphNode xmi:type="uml:GraphNode" xmi:id="_6_0__BFA0531_1100600503738_192496_1004" referenceID="2_6E11FD0F_41BB_48cd_A18A_55DGF39C60A1">
        //  <size width="100" height="40"/>
        //  <position x="550" y="580"/>
        //  <property xmi:type="uml:DiagramProperty" xmi:id="_12_0__BFA0531_1102763776843_339265_6399" key="virtual" value="false"/>
        //  <property xmi:type="uml:DiagramProperty" xmi:id="_13_0__BFA0531_1102763962234_523742_6440" key="multiplicity" value="1"/>
        //  <semanticModel xmi:type="uml:SimpleSemanticModelElement" xmi:id="_32_0__BFA0531_1103051595062_491741_3581" typeInfo="ea.diagram.element.link.mainlabel"/>
        //</graphNode>
        int i = referenceID.indexOf('_');
        if (i>0) {
            referenceID = referenceID.substring(i+1);
        }
        referenceID = "$element://{" + referenceID.replace('_', '-') + "}";
       
        // A single space is used as the alias when the graph node has no text element.
        String linkName = " ";
        List<Node> txtElements = getChildrenByType(umlNode, "uml:TextElement");
        if (!txtElements.isEmpty()) {
            linkName = getValue(txtElements.get(0), "text");
        }
        
        Node model = getFirstChild(eaDiagram, "model");
        // Without a "model" owner or a resolvable package no link class is created and null is
        // returned, so the graph element is not exported.
        if (model==null) {
            return null;
        }
        
        String pckID = getValue(model, "package");
        Node pck = id2Node.get(pckID);
        if (pck==null) {
            return null;
        }
                
        // Seeded with the graph node id as well as the reference, so two graph nodes linking to
        // the same element get separate link classes.
        linkObjectID = EAXMIIDManager.generateDeterministicEAXMIID(getValue(umlNode, "xmi:id") + referenceID); 
        createNode(pck, "packagedElement", false, 
                "xmi:type=uml:Class",
                "xmi:id="+linkObjectID,
                "name="+referenceID);
        
        Node boudary = createNode(getOrCreate(getExtension(), "elements", false), "element", false,
                "xmi:idref="+linkObjectID,
                "xmi:type=uml:Text",
                "name="+referenceID);
        
        createNode(boudary, "model", false,
                "package="+pckID,
                "name="+referenceID);
        createNode(boudary, "properties", false,
                "isSpecification=false",
                "sType=Text",
                "nType=19",
                "alias="+linkName);
        
        return linkObjectID;
    }

    private void createGraphImage(Map<String, Node> id2Node, Node eaDiagram, String imageBuf) {
        // Actually represents an image inside a diagram (strangely represented as a text element, html content or a boundary):
        // <element style="DUID=197AE103;ImageID=1446216935;" subject="EAID_2A58F4C2_6DA5_465c_8258_9D66EB5AEEBC" seqno="10">
        //   <geometry>Left=20;Top=20;Right=120;Bottom=70;</geometry>
        // </element>
        // <properties name="Classes" type="Logical"/>
        // <style2 value="MDGDgm=TriggersCatalog;"/>
        
        // <images>
        //  <image name="anonymous.bmp" imageID="1446216935" type="Bitmap" dt:dt="bin.base64">...</image>
        // </images>       

        Node eaNode = createNode(getOrCreate(eaDiagram, "elements", false), "element", false);
        
        ImportedImage image = null;
        try {
            image = ImportedImage.read(imageBuf, new NullProgressMonitor());
        } catch (CoreException e) {
            e.printStackTrace();
        }
        if (image!=null) {
            int[] dim = new int[] {image.getWidth(), image.getHeight()};
            // The image is sized to its own pixel dimensions. Example: a 100x50 image gives
            // Right=100 and Bottom=50.
            int l = 0; // the image is placed at the top left corner of the diagram
            int t = 0;
            int w = dim[0];
            int h = dim[1];
            
            setValue(eaNode, "geometry",
                    "Left=" + l + ";" +
                    "Top=" + t + ";" +
                    "Right=" + (l+w) + ";" +
                    "Bottom=" + (t+h) + ";" +
                    "imgL=" + l + ";" +
                    "imgT=" + t + ";" +
                    "imgR=" + (l+w) + ";" +
                    "imgB=" + (t+h) + ";"
                    );
            setValue(eaNode, "seqno", "1");
            
            String id = getValue(eaDiagram, "xmi:id");
            // The DUID is keyed on the diagram id, so every image element on one diagram shares
            // one DUID.
            String duid = getDUID(id);
            // in EA, the imageID is unique per "catalog" (i.e. uml:Model), so we compute a unique ID from the imageBuf and this Diagram
            String imageID = EAXMIIDManager.generateDeterministicEAXMIID(imageBuf + "_diagram=" + id);
            setValue(eaNode, "style", "DUID=" + duid + ";ImageID=" + imageID + ";");
            
            Node images = getOrCreate(getExtension(), "images", false);

            // add "image"
            Node eaImage = createNode(images, "image", false,
                    "name="+getImageFileName(image),
                    "type="+getImageType(image),
                    "imageID="+imageID,
                    "dt:dt=bin.base64");
            try {
                eaImage.setTextContent(DataValue.Base64.encode(image.getContents()));
            } catch (DOMException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            
            Node model = getFirstChild(eaDiagram, "model");
            if (model==null) {
                return;
            }
            
            String pckID = getValue(model, "package");
            Node pck = id2Node.get(pckID);
            if (pck==null) {
                return;
            }
                    
            String boundID;
            
            // The boundary id is derived from the imageID, so the boundary class follows the image
            // it frames.
            boundID = EAXMIIDManager.generateDeterministicEAXMIID(imageID + "_BoundID"); 
            createNode(pck, "packagedElement", false, 
                    "xmi:type=uml:Class",
                    "xmi:id="+boundID);
            Node boundary = createNode(getOrCreate(getExtension(), "elements", false), "element", false,
                    "xmi:idref="+boundID,
                    "xmi:type=uml:Boundary");
            createNode(boundary, "model", false,
                    "package="+pckID);
            createNode(boundary, "properties", false,
                    "isSpecification=false",
                    "sType=Boundary",
                    "nType=0");

            // The element's subject is the boundary class, since EA needs a model element behind
            // every diagram element.
            setValue(eaNode, "subject", boundID);            
        }
    }
	
	private String getSemanticID(Map<String, Node> id2Node, Node umlNode) {
		Node semantic = getFirstChild(umlNode, "semanticModel");
		if (semantic==null) {
			return null;
        }
		if (!hasAttribute(semantic, "element")) {
			return null;
        }
		String semanticID = getValue(semantic, "element");

	    if ("HyperLink".equals(getValue(semantic, "presentation"))) {
	        return setupGraphLink(id2Node, umlNode, semanticID);
	    }
	    if (id2Node.containsKey(semanticID)) {
	    	
	    	Node semanticNode = id2Node.get(semanticID);
	        EClass type = getUMLType(semanticNode);
	        // Only a graph node nested in "contained" whose semantic element is a Property, and
	        // whose parent's semantic element is also a Property, turns into a qualifier.
	        if (umlNode.getParentNode()!=null && "contained".equals(umlNode.getParentNode().getNodeName()) && (type!=null && UMLPackage.eINSTANCE.getProperty().isSuperTypeOf(type))) {
	            // Qualifier are not defined in the "ROOT" element (does not contains/is linked with diagram element), but as "contained uml:Property"
                // Create Qualifiers if owner and children are both properties
	            Node parentSemantic = id2Node.get(getSemanticID(id2Node, umlNode.getParentNode()));
	            if (parentSemantic!=null) {
	                EClass parentType = getUMLType(parentSemantic);
	                if (parentType!=null && UMLPackage.eINSTANCE.getProperty().isSuperTypeOf(parentType)) {
    	                // Prevents moving an element that already sits under a "qualifier" node
    	                // when it is reached again.
    	                if (!"qualifier".equals(semanticNode.getNodeName())) {
    	                    move(id2Node, semanticNode, parentSemantic, "qualifier");
    	                }
	                }
	            }
	        }	
	    }
		return semanticID;

	}
	
	private void createGraphElement(Map<String, Node> id2Node, Node umlNode) {
	    Properties graphProperties = computeGraphicalProperties(umlNode);
		String semanticID = getSemanticID(id2Node, umlNode);
		// A boundary replaces any semantic ID found above, because the boundary needs its own
		// generated class.
		if (Boolean.parseBoolean(graphProperties.getProperty("ea.diagram.property.isBoundary"))) {
		    semanticID = createSemanticBoundary(umlNode);
		}	
		String nodeID = getValue(umlNode, "xmi:id");
		if (semanticID==null) {
	        return;
	    }
	    // Graph elements whose subject has this prefix produce no diagram element at all.
	    if (semanticID.startsWith("EAID_OP0000")) {
	        // operations are not managed
	        return;
	    }	

	    Node diagram = getDiagramOwner(umlNode);
	    Node elements = getOrCreate(diagram, "elements", false);

	    Node eaNode = umlNode.getOwnerDocument().createElement("element");
	    elements.appendChild(eaNode);

	    // Counted after the append, so the first element under "elements" gets "-2". The link
	    // element below takes the following number.
	    int seqno = elements.getChildNodes().getLength() + 1;
	    setValue(eaNode, "seqno", "-"+seqno);
	    setValue(eaNode, "subject", semanticID);
	            
	    if ("uml:GraphEdge".equals(getValue(umlNode, "xmi:type"))) {
	        setGraphEdgeProperties(id2Node, umlNode, eaNode, graphProperties, semanticID);
	        
	    } else {
	        setGraphNodeProperties(id2Node, umlNode, eaNode, graphProperties, semanticID);
	    }
	    
	    // Specific to EA: create a link in the ROOT element ("Properties") to link to another diagram
	    Node link = getFirstChild(umlNode, "link");    
	    if (link != null) {
	        // Create a class named "$diagram://{...id of the linked diagram...}"
	        // inside the package owner of the semantic element, and add it as an "element" of the
	        // current diagram
	        
	        String diagramID = getValue(link, "diagram");
	        Node semantic = id2Node.get(semanticID);
	        if (semantic!=null) {
	            Node pack = getNearestOwner(semantic, UMLPackage.eINSTANCE.getPackage());
	            if (pack!=null) {
	                diagramID = getDiagramID(diagramID);
	                
	                String fakeID = EAXMIIDManager.generateDeterministicEAXMIID(nodeID + "_link");
	                String idRef = diagramID;
	                int i = idRef.indexOf('_');
	                if (i>0) {
	                    idRef = idRef.substring(i+1);
	                }
	                idRef = idRef.replace("_", "-");
	                String linkPath = "$diagram://{" + idRef + "}";
	                createNode(pack, "nestedClassifier", false, 
	                        "xmi:type=uml:Class",
	                        "xmi:id="+fakeID,
	                        "name="+linkPath);
	                Node linkNodeElement = createNode(getFirstChild(getExtension(), "elements"), "element", false,
	                        "xmi:idref="+fakeID, 
	                        "xmi:type=uml:Text",
	                        "name=$diagram://{" + idRef + "}");
	                createNode(linkNodeElement, "model", false,
	                        "package="+getValue(pack,"xmi:id"),
	                        "ea_eleType=element",
	                        "name="+linkPath);
	                createNode(linkNodeElement, "properties", false,				
                            "documentation= ",
                            "isSpecification=false",
                            "sType=Text",
                            "nType=0");
	                createNode(linkNodeElement, "extendedProperties", false,				
	                        "diagram="+diagramID);
	                
	                Node linkNode = createNode(elements, "element", false, 
	                        "subject="+fakeID,
	                        "seqno=-" + (++seqno));
	                // The link element reuses the graph node's geometry, so it sits exactly on top
	                // of the element it decorates.
	                setGraphNodeProperties(id2Node, umlNode, linkNode, graphProperties, semanticID);
	            }
	            
	        }
	        
	    }
	}

	private String createSemanticBoundary(Node umlNode) {
	    List<Node> textChildren = getChildrenByType(umlNode, "uml:TextElement");
	    // get name
	    String name = null;
	    // The first text element with a non-null text gives the name; otherwise the boundary is
	    // named "".
	    for (Node textChild : textChildren) {
	        name = getValue(textChild, "text");
	        if (name!=null) {
	            break;
	        }
	    }
	    if (name==null) {
	        name = "";
	    }
    
	    // find nearest package, and create class at EMF level and EA level
	    Node diagram = getNearestOwnerByNodeName(umlNode, "diagram");
	    if (diagram==null) {
	        return null;
	    }
        // Reads the "owner" attribute that setDiagramOwner writes on the diagram's "model" child,
        // so the diagram must already have been moved.
        Node diagramOwner = id2Node.get(getValue(getFirstChild(diagram, "model"), "owner"));
	    if (diagramOwner==null) {
	        return null;
	    }
	    Node nearestPackage = getNearestContainer(diagramOwner, UMLPackage.eINSTANCE.getPackage());
	    if (nearestPackage==null) {
	        return null;
	    }
	    
	    // need to get a semantic id, as a boundary has no semantic element
	    String semanticID = EAXMIIDManager.generateDeterministicEAXMIID(getValue(umlNode, "xmi:id"));
	    Node umlBoundary = createNode(nearestPackage, "packagedElement", false, 
	            "xmi:id=" + semanticID,
	            "xmi:type=uml:Class",
	            "name=" + name,
	            "visibility=public");
	    
        Node elements = getFirstChild(getExtension(), "elements");
        if (elements==null) {
            return null;
        }

        Node extBoundary = createNode(elements, "element", false,
                "xmi:idref="+semanticID,
                "xmi:type=uml:Boundary",
                "name="+name);
        
        createNode(extBoundary, "model", false,
                "package="+getValue(nearestPackage, "xmi:id"));
        createNode(extBoundary, "properties", false,
                "sType=Boundary");
        setBoundaryStyle(extBoundary, umlNode);
        
        // Registered so that later lookups by this semantic id find the new class and its graph
        // element.
        data.id2Node.put(semanticID, umlBoundary);
	    data.id2UMLGraphElement.put(semanticID, umlNode);
        
	    return semanticID;
	}
		
    private void setBoundaryStyle(Node element, Node graphElement) {
        Properties graphProperties = computeGraphicalProperties(graphElement);
        
        StringBuilder sb = new StringBuilder();
        String fontColor = translateColor(graphProperties.getProperty(UMLDiagramPropertyKind.FONT_COLOR.getLiteral()));
        if (fontColor != null) {
            sb.append("FontColor=" + fontColor + ";");
        }
        String fillColor= translateColor(graphProperties.getProperty(UMLDiagramPropertyKind.FILL_COLOR.getLiteral()));
        if (fillColor==null) {
            fillColor = "-1";
        }
        sb.append("BackColor=" + fillColor + ";");
        
        String lineColor = translateColor(graphProperties.getProperty(UMLDiagramPropertyKind.LINE_COLOR.getLiteral()));
        if (lineColor==null) {
            lineColor = "-1";
        }
        sb.append("BorderColor=" + lineColor + ";");
        
        String lineWidth = graphProperties.getProperty(UMLDiagramPropertyKind.LINE_THICKNESS.getLiteral());
        if (lineWidth==null) {
            lineWidth = "-1";
        }
        sb.append("BorderWidth=" + lineWidth + ";");
        
        int borderKind;
        String lineStyleString = graphProperties.getProperty(UMLDiagramPropertyKind.LINE_STYLE.getLiteral());
        if (lineStyleString==null) {
            borderKind = 0;
        } else {
            LineStyleKind lineStyle = LineStyleKind.getValue(lineStyleString);
            if (LineStyleKind.DOT.equals(lineStyle)) {
                borderKind = 1;
            } else if (LineStyleKind.DASH.equals(lineStyle)) {
                borderKind = 2;
            } else {
                // Reached for any line style other than dot or dash. An empty fill colour then
                // gives kind 3; anything else gives solid (0).
                if ("".equals(graphProperties.getProperty(UMLDiagramPropertyKind.FILL_COLOR.getLiteral()))) {
                    borderKind = 3;
                } else {
                    borderKind = 0;
                }
            }
        }            
        
        if (Boolean.parseBoolean(graphProperties.getProperty(UMLDiagramPropertyKind.LINE_ROUND_CORNER.getLiteral()))) {
            // Round corners add 4 to the kind. Example: dash with round corners gives
            // BorderStyle=6.
            borderKind += 4;
        }
        sb.append("BorderStyle=" + borderKind + ";");

        if (sb.length() > 0) {
            createNode(element, "style", false, "appearance=" + sb);
        }        
    }

    private String getImageFileName(ImportedImage image) {
        // must not be a path
        if (image.getPath()!=null) {
            // Only the file name is kept, e.g. "img/logo.png" gives "logo.png".
            return new File(image.getPath()).getName();
        } else {
            return "anonymous.bmp";
        }
    }

    private String getImageType(ImportedImage image) {
        // "Metafile" or "Bitmap"
        if (image.getPath()!=null) {
            // The match is case sensitive, so ".EMF" is exported as "Bitmap".
            if (image.getPath().endsWith(".emf")) {
                return "Metafile";
            }
        }
        return "Bitmap";
    }       
	
	private String getDiagramKind(Node diagram) {
		Node semanticModel = getFirstChild(diagram, "semanticModel");
		if (semanticModel!=null) {
			String typeInfo = getValue(semanticModel, "typeInfo");
			if (typeInfo!=null) {
			    for (UMLDiagramKind kind : UMLDiagramKind.values()) {
			        if (typeInfo.equals(kind.getLiteral())) {
			            return EADiagramMapping.UML2EADiagramKind.get(kind);
			        }
			    }
			    // An unrecognised typeInfo, or none, falls back to "Logical". A known kind with no
			    // EA mapping returns null, and setupDiagram then omits "type".
			    return "Logical";
			}		
		}
		return "Logical";
	}
	
	/**
	 * Walks up through the parents and returns null when no ancestor is named "diagram".
	 */
	private Node getDiagramOwner(Node node) {
		if ("diagram".equals(node.getNodeName())) {
			return node;
		}

		if (node.getParentNode()!=null) {
			return getDiagramOwner(node.getParentNode());
		}
		return null;
	}
	
	static int[] getDimension(Node umlGraphNode) {
		// Missing width, height, x or y attributes read as 0 through parseInt.
		Node size = getFirstChild(umlGraphNode, "size");
        int width = parseInt(getValue(size, "width"));
        int height = parseInt(getValue(size, "height"));
        return new int[] { width, height };
	}
	
	private String getDUID(String graphID) {
		if (graphID==null) {
			return null;
		}
		if (graphID2duid.containsKey(graphID)) {
			return graphID2duid.get(graphID);
		}
		// DUIDs are a per-writer counter in hex: the first graph element gets "1" and the tenth
		// gets "a". The map makes edges that ask for an anchor's DUID get the same value as the
		// node itself, whichever is processed first.
		duidIndex++;
        String duidString = Integer.toHexString(duidIndex);
		graphID2duid.put(graphID, duidString);
		return duidString;
	}

	static int[] getPosition(Node umlGraphNode) {
		Node position = getFirstChild(umlGraphNode, "position");
        int x = parseInt(getValue(position, "x"));
        int y = parseInt(getValue(position, "y"));
        return new int[] { x, y };
	}

	private int[] getRelativePosition(Node waypoint, Node umlGraphNode) {
		int[] xy = getPosition(umlGraphNode);
		int[] dim = getDimension(umlGraphNode);

		int x = parseInt(getValue(waypoint, "x"));
		int y = parseInt(getValue(waypoint, "y"));

		int cx = xy[0] + dim[0]/2;
		int cy = xy[1] + dim[1]/2;
		
		// The offset is taken from the node's centre, with Y flipped so that up is positive.
		// Example: a node at (100,200) of size 40x20 has its centre at (120,210); waypoint
		// (130,205) gives (10,5).
		return new int[] {
			x - cx,
			cy - y
		};
	}
	
	private void moveDiagram(Map<String, Node> id2Node, Node diagram) {
		if (diagrams==null) {
			Node extension = getExtension();
			diagrams = diagram.getOwnerDocument().createElement("diagrams");
			extension.appendChild(diagrams);
		}
		move(id2Node, diagram, diagrams, "diagram");

		Node owner = getFirstChild(diagram, "owner");
		if (owner!=null) {
			setDiagramOwner(id2Node, diagram, owner);
		}
	}

	static int parseInt(String value) {
		try {
			// we use parseDouble, because parseInt chokes on values with dots (eg "134.0")
			return (int) Double.parseDouble(value);
		} catch (Exception e) {
			// missing or malformed value
			return 0;
		}
	}

	private void setDiagramOwner(Map<String, Node> id2Node, Node diagram, Node owner) {
		// The DI owner becomes the EA "model" node; its xmi attributes are stripped, and the
		// semantic owner is replaced by the nearest package.
		rename(id2Node, owner, "model");
		owner.getAttributes().removeNamedItem("xmi:type");
		if (hasAttribute(owner, "xmi:id")) {
			owner.getAttributes().removeNamedItem("xmi:id");
		}
		if (hasAttribute(owner, "diagram")) {
			owner.getAttributes().removeNamedItem("diagram");
		}
		if (hasAttribute(owner, "element")) {
			String idOwner = getValue(owner, "element");
			owner.getAttributes().removeNamedItem("element");
			Node ownerNode = id2Node.get(idOwner);
			if (ownerNode!=null) {
				Node pack = getNearestOwner(ownerNode, UMLPackage.eINSTANCE.getPackage());
				if (pack!=null) {
					String idPack = getValue(pack, "xmi:id");
					if (idPack!=null) {
					    setValue(owner, "package", idPack);
					    setValue(owner, "owner", idPack);
					}
				}
				// "parent" is only written when the first valid owner is not that package, e.g.
				// when the diagram belongs to a class.
				ownerNode = getFirstValidOwner(ownerNode);
				if (ownerNode!=pack) {
	                setValue(owner, "parent", getValue(ownerNode, "xmi:id"));
				}
			}
		}
	}
	
	private void setGraphEdgeProperties(Map<String, Node> id2Node, Node umlNode, Node eaNode,
	        Properties graphProperties, String semanticID) {

	    if (getValue(umlNode, "anchor")!=null) {
    		// "anchor" holds space-separated ids, the source first and the target second; further
    		// entries are ignored.
    		String[] anchors = getValue(umlNode, "anchor").split(" ");
    		if (anchors.length>1) {
    		    Node semantic = id2Node.get(semanticID);
    		    EClass umlType = semantic==null ? null : getUMLType(semantic);
    		    boolean isSequenceMessage = UMLPackage.eINSTANCE.getMessage()==umlType;
    			Node sAnchor = id2Node.get(anchors[0]);
    			Node tAnchor = id2Node.get(anchors[1]);
    			if (sAnchor!=null && tAnchor!=null) {
    				String sUMLID = getValue(sAnchor, "graphElement");
    				String tUMLID = getValue(tAnchor, "graphElement");
    				Node sUMLNode = id2Node.get(sUMLID);
    				Node tUMLNode = id2Node.get(tUMLID);
    				String sDUID = getDUID(sUMLID);
    				String tDUID = getDUID(tUMLID);	
    				if (sDUID!=null && tDUID!=null && sUMLNode!=null && tUMLNode!=null) {
    				    // Messages get no connector style; only their sequence number and Y offset
    				    // are written, on the connector element.
    				    if (!isSequenceMessage) {
        					// Source and target are referenced through the DUIDs of the anchored
        					// graph elements.
        					String style = "Mode=3;EOID=" + tDUID + ";SOID=" + sDUID + ";";
        					        					
        					// Compared case-insensitively; an absent "hidden" counts as false.
        					if(graphProperties.getProperty("hidden", "false").equalsIgnoreCase("true")) {
                                style += "Hidden=1;";
                            }   					        					
                            setValue(eaNode, "style", style);
    				    }
    					List<Node> waypoints = getChildrenByType(umlNode, "uml:Point");
    					// At least two waypoints are needed to compute both end offsets.
    					if (waypoints.size()>1) {
    	                    if (isSequenceMessage) {
    	                        setMessageProperties(umlNode, semantic, parseInt(getValue(waypoints.get(0), "y")));
    	                    } else {
        						int[] sp = getRelativePosition(waypoints.get(0), sUMLNode);
        						int[] tp = getRelativePosition(waypoints.get(waypoints.size()-1), tUMLNode);
    						
                                // Must run before computeLabelsProperties, which only emits labels
                                // whose typeInfo is already a known label kind.
                                setTypeInfo(umlNode);
                                   
            					String geometry = "EDGE=1;" +
            					"SX=" + sp[0] + ";" +
            					"SY=" + sp[1] + ";" +
            					"EX=" + tp[0] + ";" +
            					"EY=" + tp[1] + ";" +
            					computeLabelsProperties(id2Node, umlNode) +
            					computeEdgePath(waypoints);
            					
            					setValue(eaNode, "geometry", geometry);
    	                    }
    					}
    				}
    			}
    		}
	    }
	}
	
	// Globals:
    //	HLT - The top left of the first child graph node. The first child graph node is the first node in the edge. 
    //	HMT - The midpoint of a line drawn from the top left node to the top right node. 
    //	HRT - The top right of the first child graph node. The first child graph node is the first node in the edge. 
    //	LLT - The top left of the second child graph node. The second child graph node is the second node in the edge. 
    //	LMT - The midpoint of a line drawn from the top left node to the top right node. 
    //	LRT - The top right of the second child graph node. The second child graph node is the second node in the edge. 
    //	HLB - The bottom left of the first child graph node. The first child graph node is the first node in the edge. 
    //	HMB - The midpoint of a line drawn from the bottom left node to the bottom right node. 
    //	HRB - The bottom right of the first child graph node. The first child graph node is the first node in the edge. 
    //	LLB - The bottom left of the second child graph node. The second child graph node is the second node in the edge. 
    //	LMB - The midpoint of a line drawn from the bottom left node to the bottom right node. 
    //	LRB - The bottom right of the second child graph node. The second child graph node is the second node in the edge. 
    //  The three fields representing the bottom of the block (HLB, HMB, and HRB) are modifiable.
	private void setTypeInfo(Node umlNode) {
	    // Direct graph nodes get LMT; labels inside the first one get LLT and LLB, labels inside
	    // the second one get LRT and LRB, and anything further gets LMB.
	    List<Node> graphNodes = getChildrenByType(umlNode, "uml:GraphNode");
	    for (int graphNodeIx=0; graphNodeIx<graphNodes.size(); graphNodeIx++) {
	        Node graphNode = graphNodes.get(graphNodeIx);
	        setGraphNodeTypeInfo(graphNode, EADiagramLabelKind.LMT);
	        List<Node> endNodes = getChildrenByType(graphNode, "uml:GraphNode");
	        for (int endNodeIx=0; endNodeIx<endNodes.size(); endNodeIx++) {
	            Node endNode = endNodes.get(endNodeIx);
	            switch (graphNodeIx) {
	            case 0:  //source (first) graph node
	                switch (endNodeIx) {
	                case 0:  //tail (first) graph node
	                    setGraphNodeTypeInfo(endNode, EADiagramLabelKind.LLT);
	                    break;
	                case 1:  //head (second) graph node
	                    setGraphNodeTypeInfo(endNode, EADiagramLabelKind.LLB);
	                    break;
	                default:
	                    setGraphNodeTypeInfo(endNode, EADiagramLabelKind.LMB);
	                    break;
	                }
	                break;
	            case 1:  //target (second) graph node    
	                switch (endNodeIx) {
                    case 0:  //tail (first) graph node
                        setGraphNodeTypeInfo(endNode, EADiagramLabelKind.LRT);
                        break;
                    case 1:  //head (second) graph node
                        setGraphNodeTypeInfo(endNode, EADiagramLabelKind.LRB);
                        break;
                    default:
                        setGraphNodeTypeInfo(endNode, EADiagramLabelKind.LMB);
                        break;
                    }
	                break;
	            default:
	                setGraphNodeTypeInfo(endNode, EADiagramLabelKind.LMB);
	                break;
                }
	        }
	    }
	}
	
	private void setGraphNodeTypeInfo(Node graphNode, EADiagramLabelKind labelKind) {
        // For a given GraphNode element, check to see whether it contains a uml:SimpleSemanticModelElement child element and the
	    // typeInfo attribute of that child element is not a known label kind, if so then fill-in labelKind value.
	    // typeInfo has the following values:
	    //      ea.diagram.element.link.headlabel       means represents the head label   
	    //      ea.diagram.element.link.maincentrelabel means represents the centre label   
	    //      ea.diagram.element.link.mainlabel       means represents the main (tail) label
	    //      ea.diagram.element.link.taillabel       means represents the tail label
	    //  <graphNode> match ups:
	    //      child graphNode element under first uml:GraphNode will be treated as ea.diagram.element.link.taillabel (declared by EA XSD schema)
	    //      child graphNode element under second uml:GraphNode will be treated as ea.diagram.element.link.headlabel (declared by EA XSD schema)
	    //      child graphNode element under any other type of nested uml:GraphNode will be treated as ea.diagram.element.link.mainlabel, will not be seen by EA
	    //      any other graphNode will be treated as ea.diagram.element.link.maincentrelabel (declared by EA XSD schema convention)
	    List<Node> nodes = getChildrenByType(graphNode, "uml:SimpleSemanticModelElement");
        // Only the first semantic model child is inspected, and only a typeInfo that is present
        // and not already a label kind is overwritten.
        if (nodes.size()==0) {
            return;  // uml:SimpleSemanticModelElement not found
        }
        Node semanticModel = nodes.get(0);
        if (hasAttribute(semanticModel, "typeInfo")) {
            String typeInfo = getValue(semanticModel, "typeInfo");
            if (EADiagramLabelKind.fromString(typeInfo)==null) {
                // typeInfo value is not a label kind, fill in with labelKind value
                // The use of the literal string value of labelKind is by EA XSD schema declaration
                setValue(semanticModel, "typeInfo", labelKind.name());
            }
        }
	}
	
	private void setMessageProperties(Node umlNode, Node semantic, int y) {
	    // the auto-numeric sequence number is placed on the right side of the message edge, other information is automatic so we
	    // need only reconstruct the sequence number and a manual arrow y position offset.

	    // Always start Y at value of 3 * 45 = 135.  If the current graph diagram hasn't changed from the last processed
	    // message then, increment the sequence number and Y by 35.  If different diagram, reset seq and Y to their initial
	    // starting values.  Y starts are auto increment by EA, our Y needs to follow its increment.  In any case, compute
	    // a Y offset and place both the seqno and offset in appearance and extendedProperties determined by provide visitor.

        Node itsDiagram = getNearestOwnerByNodeName(umlNode, "diagram");
        // Numbering and expected Y restart whenever a message belongs to a different diagram than
        // the previous one. This only works if the messages of one diagram are processed one after
        // another.
        if (itsDiagram != currentDiagram) {
            currentDiagram = itsDiagram;
            currentMessageSeqNum = 1;
            currentMessageY = 135;
        } else {
            currentMessageSeqNum++;
            currentMessageY = currentMessageY + 35;
        }
        
        // Each message's Y offset is measured against an expected position, and then the expected
        // position is reset to the actual Y, so the next message is expected 35 below this one.
        // Example: the first message on a diagram at y=150 expects 135 and gets diffY=-15. A
        // second message at y=200 then expects 185 and gets diffY=-15.
        int diffY = currentMessageY - y;
        currentMessageY = y;
        
        // Messages whose connector element has not been created get no sequence number or offset.
        Node connector = data.node2Element.get(semantic);
        if (connector==null) {
            return;
        }
        
        createNode(connector, "appearance", false, "seqno=" + currentMessageSeqNum);

        String geometry = "SX=0;" +
        "SY=" + diffY + ";" +
        "EX=0;" +
                 "EY=" + diffY + ";";

        createNode(connector, "extendedProperties", false, "privatedata5=" + geometry);                
	}
	

	private void setGraphNodeProperties(Map<String, Node> id2Node, Node umlNode, Node eaNode,
            Properties graphProperties, String semanticID) {
		
	    int[] xy = getPosition(umlNode);
		int[] dim = getDimension(umlNode);
		int x = xy[0];
		int y = xy[1];
		int width = dim[0];
		int height = dim[1];
		// Right and Bottom are absolute. Example: x=10, width=100 gives Right=110.
		String graphNodeGeometryValue = "Left=" + x + ";" +
				"Top=" + y + ";" +
				"Right=" + (x+width) + ";" +
				"Bottom=" + (y+height) + ";" +
				"imgL=" + x + ";" +
				"imgT=" + y + ";" +
				"imgR=" + (x+width) + ";" +
				"imgB=" + (y+height) + ";";
		
        setValue(eaNode, "geometry", graphNodeGeometryValue);
		
		String id = getValue(umlNode, "xmi:id");
		String duid = getDUID(id);
		StringBuilder options = new StringBuilder();
		// RzO=3 always comes first; suppression and partition options follow in the order the
		// properties appear.
		options.append("RzO=3;");
		
        Node semanticNode = id2Node.get(semanticID);
        EClass umlType = semanticNode!=null ? getUMLType(semanticNode) : null;
		for (Node child=umlNode.getFirstChild(); child!=null; child=child.getNextSibling()) {
			if ("property".equals(child.getNodeName())) {
				if ("uml:DiagramProperty".equals(getValue(child, "xmi:type"))) {
					if (UMLDiagramPropertyKind.SUPPRESS_ATTRIBUTES.getLiteral().equals(getValue(child, "key")) && "true".equalsIgnoreCase(getValue(child, "value"))) {
						// AttPri=0 - 1 => {0=no compartment or 1=compartment (to specify 'Suppress Attributes' of each classifier)
						options.append("AttPro=0;AttPri=0;AttPub=0;AttPkg=0;AttCustom=0;"); // same as EA
					} else if (UMLDiagramPropertyKind.SUPPRESS_OPERATIONS.getLiteral().equals(getValue(child, "key")) && "true".equalsIgnoreCase(getValue(child, "value"))) {
						// OpPri=0 - 1 => {0=no compartment or 1=compartment (to specify 'Suppress Operations' of each classifier)
						options.append("OpPro=0;OpPri=0;OpPub=0;OpPkg=0;OpCustom=0;"); // same as EA
					} else if (UMLDiagramPropertyKind.OBJECT_ORIENTATION.getLiteral().equals(getValue(child, "key")) && "vertical".equalsIgnoreCase(getValue(child, "value")) && umlType!=null && UMLPackage.eINSTANCE.getActivityPartition().isSuperTypeOf(umlType)) {
						// VPartition - 1 => {0=horizontal or 1=vertical} (to specify 'Object orientation' of partitions only)
						options.append("VPartition=1;"); // same as EA
					}
				}
			}
		}
	    String imageID = getImageID(umlNode);
	    if (imageID!=null) {
	        options = options.append(";ImageID="+imageID+";");
	    }		
 
	    // Rounded shape applies only to boundaries.
	    if (Boolean.parseBoolean(graphProperties.getProperty("ea.diagram.property.isBoundary"))) {
	        if (Boolean.parseBoolean(graphProperties.getProperty(UMLDiagramPropertyKind.LINE_ROUND_CORNER.getLiteral()))) {
	            options.append("shape=rounded;");
	        }        	       	        
        }	   
	    setValue(eaNode, "style", "DUID=" + duid + ";" + options);
	    	    	    
	}
	
	private String getImageID(Node umlNode) {
        List<Node> references = getChildrenByType(umlNode, "uml:Reference");
        // An image reference is honoured only when there is exactly one uml:Reference child.
        if (references.size()==1) {
            // we expect one element named "referenced"
            Node reference = references.get(0);
            String imageNodeXMIID = getValue(reference, "referenced");
            // Must match the seed used in createAlternateImages, or the ImageID written into the
            // node style will not resolve to any exported image.
            String imageID = EAXMIIDManager.generateDeterministicEAXMIID("alternate_image="+imageNodeXMIID); // fake both an image, and a guid from its UML uid
            return imageID;
        }
	    return null;
	}

    private void setupDiagram(Map<String, Node> id2Node, Node node) {
		Node properties = node.getOwnerDocument().createElement("properties");
		// Inserted as the first child so that "properties" precedes "model" and the other diagram
		// children.
		node.insertBefore(properties, node.getFirstChild());		
		String name = getValue(node, "name");
		if (name!=null) {
			node.getAttributes().removeNamedItem("name");
			setValue(properties, "name", name);
		}
		String type = getDiagramKind(node);
		if (type!=null) {
			setValue(properties, "type", type);
		}        
		
        // <style2 value="MDGDgm=...;" /> is filled for UPDM2 views
        getOrCreate(node, "style2", false);
	}

    private String getDiagramID(String xmiid) {
        // Cached, so repeated links to one diagram skip regenerating the id.
        String eaid = xmiID2EAID.get(xmiid);
        if (eaid==null) {
            eaid = EAXMIIDManager.generateDeterministicEAXMIID(xmiid);
            xmiID2EAID.put(xmiid, eaid);
        }
        return eaid;
    }

    private String computeLabelsProperties(Map<String, Node> id2Node, Node umlNode){
      
        String labelsProperties = "$";
        
        // Only direct graph node children are read; labels nested deeper are not.
        for (Node childNode = umlNode.getFirstChild(); childNode!=null; childNode=childNode.getNextSibling()) {
            
            if ("uml:GraphNode".equals(getValue(childNode, "xmi:type"))) {                
                
                Node semanticModelNode = getFirstChild(childNode, "semanticModel");
                if(semanticModelNode == null) {
                    continue;
                }
                
                String semanticModelNodeType = getValue(semanticModelNode, "xmi:type");                
                // Label nodes backed by a real model element are logged and left out of the label
                // string.
                if(!"uml:SimpleSemanticModelElement".equals(semanticModelNodeType)) {
                    String elementType = "unknown";
                    String elementName = "unknown";
                    String xmlid = getValue(semanticModelNode, "element");
                    if(xmlid != null) {
                        Node element = id2Node.get(xmlid);
                        if (element != null) {
                            String type = getValue(element, "xmi:type");
                            if(type != null) {
                                elementType = type;
                            }
                            String name = getValue(element, "name");
                            if(name != null) {
                                elementName = name;
                            }
                        }
                    }
                    data.context.getLogger().warning(getClass().getSimpleName() + ".computeLabelsProperties diagnostic: " + semanticModelNodeType + " ignored.\n" + 
                                                     "    Element type is " + elementType + "; element name is " + elementName + ".");
                    continue; 
                }
                String typeInfo = getValue(semanticModelNode, "typeInfo");
                EADiagramLabelKind label = EADiagramLabelKind.fromString(typeInfo);

                if (label!=null) {
                    // Example entry: "LMT=HDN=0:BLD=0:ITA=0:UND=0:CLR=-1:ALN=0:DIR=0:ROT=0;". Only
                    // the HDN flag depends on the model.
                    String labelProperties = label.name() + 
                    "=" + getHideLabelString(childNode) +
                    ":" + "BLD=0" + 
                    ":" + "ITA=0" + 
                    ":" + "UND=0" +
                    ":" + "CLR=-1" +
                    ":" + "ALN=0" +
                    ":" + "DIR=0" +
                    ":" + "ROT=0" +
                    ";";                        
                                
                    labelsProperties = labelsProperties + labelProperties;
                    
                } else {
                    
                    String propertyKey = "unknown";
                    String propertyValue = "unknown";
                    
                    Node property = getFirstChild(childNode, "property");
                    if(property != null) {
                        String key = getValue(property, "key");
                        if(key != null) {
                            propertyKey = key;
                        }
                        String value = getValue(property, "value");
                        if(value != null) {
                            propertyValue = value;
                        }
                    }

                    data.context.getLogger().warning(getClass().getSimpleName() + ".computeLabelsProperties diagnostic: " + semanticModelNodeType + " unexpected typeInfo value encountered.\n" + 
                                                     "    typeInfo is " + typeInfo + "; Associated property key is " + propertyKey + ", property value is " + propertyValue + ".");
                    
                }
            }
        }
            
        // Returns "" when no label was written, so the geometry never ends in a bare "$".
        if ("$".equals(labelsProperties)){
            return "";
        }
        return labelsProperties;
    }

    private String getHideLabelString(Node umlNode){
        Properties graphProperties = computeGraphicalProperties(umlNode);
        // A missing "hidden" property reads as false and gives HDN=0.
        if(Boolean.valueOf(graphProperties.getProperty("hidden"))){
            return "HDN=1"; 
        } else {
            return "HDN=0";
        }
    }
}
