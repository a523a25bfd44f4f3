package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * Fix {@link DomData} for {@link Port}.
 * <ul>
 * <li>Apply Port.isConjugated field from properties in Enterprise Architect</li>
 * <li>Port should follow the "ports pattern": the port is typed by a contract class realizing its provided interfaces and using its required interfaces</li>
 * </ul>
 */
public class DomFixPorts extends ExtendedDomTransformer {
  
  /**
   * Constructor.
   * @param data the {@link DomData}
   */
  public DomFixPorts(DomData data) {
    super(data);
  }

  @Override
  public List<Node> apply(Node node, String nodeType) {
    EClass eClass = getUMLType(node);
    if (eClass != null) {
      if (UMLPackage.eINSTANCE.getPort().isSuperTypeOf(eClass)) {
        // Port elements without an xmi:id are not processed.
        if (getValue(node, "xmi:id")!=null) {
          addIsConjugated(node);
          fixProvidedRequired(node);
        }
      }
    }
    else if ("provided".equals(node.getNodeName()) || "required".equals(node.getNodeName())) {
      fixProvidedRequiredFakePort(node);
    }

    // This check runs for every node, whatever its type.
    if (hasAttribute(node, "isConjugated") && hasAttribute(node, "base_Port")) {
      // isConjugated moved somewhere else could result in both properties on the same element.
      // We keep base_Port and remove only isConjugated in this case.
      node.getAttributes().removeNamedItem("isConjugated");
    }
    
    return null;
  }
  
  
  // Sets isConjugated when the Enterprise Architect custom property isConjugated has the value '-1'
  private void addIsConjugated(Node port) {
    Node element = data.node2Element.get(port);
    if (element != null) {
      String xrefs = extractXRefs(element, "CustomProperties");
      if (xrefs != null) {
        // EA stores boolean true as -1. Only this exact property text is recognised.
        if (xrefs.contains("@PROP=@NAME=isConjugated@ENDNAME;@TYPE=Boolean@ENDTYPE;@VALU=-1")) {
          // If the port id was replaced earlier, the annotation goes onto the replacement node
          // when it can be found. Otherwise it goes onto this port.
          Node realPort = id2Node.get(data.oldID2newID.get(getValue(port, "xmi:id")));
          port = (realPort != null) ? realPort : port;
          setIsConjugated(port);
        }
      }
    }
  }

  /**
   * Running this twice adds the isConjugated valuation only once. An existing entry with the same
   * source stops the method.
   */
  private void setIsConjugated(Node port) {
    Node umlAnn = getOrCreateAnnotation(port, "http://www.mdworkbench.com/uml2/2.0.0/UML/newVersionFeatureValuation");
    List<Node> existing = getChildrenByNodeName(umlAnn, "eAnnotations");
    for(Node annotation:existing) {
      if (NewVersionFeatureValuation.UML_2_3_PORT_ISCONJUGATED.getFeatureName().equals(getValue(annotation, "source"))) {
        return;  // already exists, return
      }
    }
    
    // ensure it is contained in a newVersionFeatureValuation annotation
    final Node annotation = createNode(umlAnn, "eAnnotations", false, "xmi:type=ecore:EAnnotation", "source=" + NewVersionFeatureValuation.UML_2_3_PORT_ISCONJUGATED.getFeatureName());
    createNode(annotation, "details", false, "xmi:type=ecore:EStringToStringMapEntry", "key=value", "value=true");
  }

  // EA doesn't respect UML/Ecore EMF model concepts related to Port (client/supplier is not the Port/Interface client/supplier, 
  // but the Class - containing package - client/supplier). This process changes EA port containment and Port/Interface 
  // relationship to match the standard meaning of Port
  private void fixProvidedRequiredFakePort(Node port) {
    if (port.getParentNode() != null && getValue(port, "xmi:id")!=null) {
      
      EClass parentclass = getUMLType(port.getParentNode());
      if (parentclass != null && UMLPackage.eINSTANCE.getStructuredClassifier().isSuperTypeOf(parentclass)) {
        
        // The original name is kept before the rename, because it later decides between an
        // interface realization and a usage.
        final String nodeName = port.getNodeName(); // provided or required here
        rename(id2Node, port, "ownedPort");
        setValue(port, "xmi:type", "uml:Port");
        setValue(port, "xmi:idref", null);
        
        String name = getValue(port, "name");
        String interfaceID = data.interfacesName2ID.get(name);
        Node nearestPackage = getNearestOwner(port, UMLPackage.eINSTANCE.getPackage());
        // The interface is looked up by name first. If none is known, one is created in the
        // nearest package with id portId+"Interface", e.g. "P7Interface".
        if (interfaceID == null && nearestPackage != null) {
          interfaceID = getValue(port, "xmi:id") + "Interface"; // create into the package
          createNode(nearestPackage, "packagedElement", false,
              "xmi:id=" + interfaceID, 
              "xmi:type=uml:Interface",
              "name=" + name);
        }
        
        // Realizations registered under this port id are redirected to the interface. Their
        // element entry also gets the interface as classifier.
        if(data.requiredId2InterfaceRealization.get(getValue(port, "xmi:id"))!=null) {
          final List<Node> listInterfaceRealizations = data.requiredId2InterfaceRealization.get(getValue(port, "xmi:id"));
          for(final Node node : listInterfaceRealizations) {
            setValue(node, "supplier", interfaceID);
            setValue(node, "contract", interfaceID);
            final Node id2Element = data.id2Element(getValue(node, "xmi:id"));
            if (id2Element != null) {
              setValue(id2Element, "classifier", interfaceID);
            }
          }
        }
        
        // Without an interface id, the port gets no contract and no type.
        if (interfaceID != null) {
          Node newContract = null;
          newContract = createClass(port);
          // The contract id and name are fixed suffixes: port "P7" named "X" gives contract
          // "P7Contract" named "XContract".
          String newID = getValue(port, "xmi:id") + "Contract"; // fixed new contract id
          setValue(newContract, "xmi:id", newID);
          id2Node.put(newID, newContract);
          setValue(newContract, "name", name+"Contract");
          setValue(port, "type", newID);

          // A provided interface is realized by the contract. A required interface is used by the
          // contract through a Usage placed in the nearest package.
          if ("provided".equals(nodeName)) {
            createNode(newContract, "interfaceRealization", false,
                "xmi:id=" + getValue(port, "xmi:id") + "_InterfaceRealization", 
                "supplier=" + interfaceID,
                "contract=" + interfaceID,
                "client=" + newID,
                "implementingClassifier=" + newID);
          }
          else {
            if (nearestPackage != null) {
              try {
                createNode(nearestPackage, "packagedElement", false,
                    "xmi:id=" + getValue(port, "xmi:id") + "_Usage", 
                    "xmi:type=uml:Usage",
                    "client=" + newID,
                    "supplier=" + interfaceID);
              } catch (Exception e) {
              }
            }
            
          }
          
        }
        
      }
    }

  }

  // Moves the provided and required interfaces of a port and types the port by a generated contract class
  private void fixProvidedRequired(Node port) {
    Node nearestPackage = getNearestOwner(port, UMLPackage.eINSTANCE.getPackage());
    Node child = port.getFirstChild();
    List<String> providedIDs = new ArrayList<String>();
    List<String> requiredIDs = new ArrayList<String>();
    while (child != null) {
      Node current = child;
      // The next sibling is read first, because current may be removed or moved below.
      child = child.getNextSibling();
      if ("provided".equals(current.getNodeName()) || "required".equals(current.getNodeName())) {
        boolean isProvided = "provided".equals(current.getNodeName());
        
        // Looking an interface represented by "provided" or "required"
        // current represents
        // 1. <provided xmi:idref="EAID__60EF1280_DEE6_4968_8B21_4A64180D614A" .../>
        // 2. ......
        // 3. <provided xmi:id="EAID_1..." supplier="EAID_11109A4A_D1B5_4331_95D1_7231183B2DB5" type="uml:Interface" name="IHV"/>
        String interfaceName = getValue(current, "name");
        Node provided = id2Node.get(getValue(current, "xmi:idref"));
        if (provided == null) {
          provided = searchInterfaceByName(interfaceName);
        }
        // When a matching interface already exists, the child is dropped. Its id is mapped to the
        // interface id so that references to it elsewhere are replaced.
        if (provided != null) {
          remove(current);
          data.oldID2newID.put(getValue(current, "xmi:id"), getValue(provided, "xmi:id")); // to replace elsewhere
        }
        else {
          // Otherwise the child itself becomes an Interface in the package. Its name is recorded
          // so that later ports with the same interface name reuse it.
          provided = move(id2Node, current, nearestPackage, "packagedElement");
          setValue(provided, "xmi:idref", null);
          setValue(provided, "xmi:type", "uml:Interface");
          data.interfacesName2ID.put(interfaceName, getValue(current, "xmi:id"));
        }
        
        if (isProvided)
          providedIDs.add(getValue(provided, "xmi:id"));
        else {
          requiredIDs.add(getValue(provided, "xmi:id"));
        }
        
        //Fix for "Classes pattern" and "Ports pattern"
        // current in here is an interface represented by "provided" or "required"
        List<Node> listGraph = data.node2Graph.get(current); //= all representations of an interface by provides or required at diagrams
        Map<List<Node>, String[]> edgesInterface = new HashMap<List<Node>, String[]>(); // - Pair (List<Node>, String[]) = (edges interface in a graph, current diagram)
        List<Node> listLinkedEdges = new ArrayList<Node>();
        if (listGraph != null) 
        {
          for (Node graph : listGraph)
          { // solution to removing old ports pattern
            // graph i an interface = graph contained in a port = current duid of interface
            Node diagram = graph.getParentNode().getParentNode();
            String idDiagram = getValue(diagram, "xmi:id");
            Map<String,String> style = loadProperties(getValue(graph, "style"));
            
            // we got:
            // - DUID of interface from the graph
            // - idUMLGraph2LinkedEdges data object mapping: "interface duid" + "__" + "diagram eaid" to a list of edges contained into
            String duidInterface = style.get("DUID");
            // The edge lookup key is the interface DUID, "__", then the diagram id, e.g.
            // "D1__DG2".
            listLinkedEdges = data.idUMLGraph2LinkedEdges.get(duidInterface +"__"+idDiagram);
            
            if(listLinkedEdges != null){
              edgesInterface.put(listLinkedEdges, new String[] {
                //- current duid of interface in a graph
                //- current diagram
                duidInterface, idDiagram
              });
            }
            
            //remove graph
            remove(graph);
          }
          
          Set<List<Node>> listMapEdgesKeys = edgesInterface.keySet();
          for (List<Node> listEdges : listMapEdgesKeys)
          {
            String idDiagram = edgesInterface.get(listEdges)[1];
            String duidInterface = edgesInterface.get(listEdges)[0];
            for(Node edge : listEdges)
            {
              String styleEdge = getValue(edge, "style");
              Map<String,String> styleEdgeMap = loadProperties(styleEdge);
              List<Node> listGraphNodePort = data.node2Graph.get(port); //= all representations of a Port at diagarams            
              if (listGraphNodePort == null) {
                continue;
              }
              for(Node graphNodePort : listGraphNodePort)
              {
                // Diagram shapes are assumed to sit two levels below their diagram element.
                Node diagramOfPort = graphNodePort.getParentNode().getParentNode();
                String idDiagramOfPort = getValue(diagramOfPort, "xmi:id");
                if(idDiagram.equals(idDiagramOfPort))
                {
                  String stylePort = getValue(graphNodePort, "style");
                  Map<String,String> stylePortMap = loadProperties(stylePort);
                  String duidPort = stylePortMap.get("DUID");
                  if(duidPort != null)
                  {
                    // Only one end is rewired: EOID is checked only when SOID did not match. With
                    // interface D1 and port P3, "SOID=D1;EOID=D9;" becomes "SOID=P3;EOID=D9;".
                    if(duidInterface.equals(styleEdgeMap.get("SOID")))
                    {
                      styleEdgeMap.put("SOID", duidPort);//changing SOID (source of edge)
                      styleEdge = styleEdge.replace("SOID="+duidInterface, "SOID="+duidPort);//changing SOID (source of edge)
                    }
                    else if(duidInterface.equals(styleEdgeMap.get("EOID")))
                    {
                      styleEdgeMap.put("EOID", duidPort);//changing EOID (end of edge)
                      styleEdge = styleEdge.replace("EOID="+duidInterface, "EOID="+duidPort);//changing EOID (end of edge)
                    }
                    setValue(edge, "style", styleEdge);
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // A port with neither provided nor required interfaces keeps its current type.
    if (providedIDs.isEmpty() && requiredIDs.isEmpty()) {
      return;
    }
    
    // generate contract class for ports
    // - contract class is the Port.type
    // - contains interface realizations
    // - make some usage to required ports from contract to real interface
    Node newContract = null;
    
    Node currentContract = getFirstChild(port, "type");
    
    newContract = createClass(port);
    String newID = getValue(port, "xmi:id") + "Contract"; // fixed new contract id
    setValue(newContract, "xmi:id", newID);
    id2Node.put(newID, newContract);
    setValue(newContract, "name", getValue(port, "name")+"Contract");
    // A previous type given by idref is kept as the general of the new contract, and then the old
    // type child is removed.
    if (currentContract != null && hasAttribute(currentContract, "xmi:idref")) {
      createNode(newContract, "generalization", false, "general=" + getValue(currentContract, "xmi:idref"));
      remove(currentContract);
    }
    setValue(port, "type", newID);
    
    // One realization is created per provided interface, with the contract as client and
    // implementing classifier.
    for(int i = 0; i < providedIDs.size(); i++) {
      String provided = providedIDs.get(i);
      createNode(newContract, "interfaceRealization", false,
          "xmi:id=" + getValue(port, "xmi:id") + "_InterfaceRealization" + (i == 0 ? "" : String.valueOf(i)), 
          "supplier=" + provided,
          "contract=" + provided,
          "client=" + newID,
          "implementingClassifier=" + newID);
    }
    
    // One Usage is created per required interface, from the contract to the interface, in the
    // nearest package.
    for(int i = 0; i < requiredIDs.size(); i++) {
      String required = requiredIDs.get(i);
      createNode(nearestPackage, "packagedElement", false,
          "xmi:id=" + getValue(port, "xmi:id") + "_Usage" + (i == 0 ? "" : String.valueOf(i)), 
          "xmi:type=uml:Usage",
          "client=" + newID,
          "supplier=" + required);
    }
    
  }

  //id=e.g. EAID_11109A4A_D1B5_4331_95D1_7231183B2DB5
  private Node searchInterfaceByName(String name) {
    String interfaceID = data.interfacesName2ID.get(name);
    return data.id2Node.get(interfaceID);
  }
}
