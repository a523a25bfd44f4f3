/*
 * Converts a generic UML XMI DOM into EA form in place, by running a fixed chain of DomTransformer
 * objects over every element. doConvert first collects all Element nodes depth-first and builds
 * one shared DomData holding an xmi:id index and maps from semantic nodes to their graph elements
 * and diagrams. It then visits the list in order and applies every transformer to each node still
 * attached to the document; nodes a transformer returns are appended and visited later. Nodes
 * gathered in DomData.toRemove are detached only at the end, so transformers can still reach them
 * during the pass.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomAnnotation2Extension;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomDiagramWriter;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomExtendElements;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomFixEAStub;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomFixInvalidName;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomFixNamespaces;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomFixPredefinedTypes;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomFixProfiles;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomFixUML;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomRemoveUselessElements;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomRootModel;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write.DomSignAsEA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A class that converts an UML document into an EA-compliant document
 */
public class UML2EADomConverter {
   
    /**
     * Transform a (generic) UML file as a UML+EA file.
     * @param doc the XMI document to be converted
     * @param mon a progress monitor.
     * @param options a map of options affecting conversion between UML and EA formats. Can be empty map but not null
     * @param log a logger to record any encountered issue
     */
    public static Document convert(Document doc, Map<?, ?> options, Logger log, ProgressMonitor mon) {
        // Builds a one-shot converter; options must not be null because the constructor calls
        // options.get on it.
        return new UML2EADomConverter(doc, options, log, mon).convert();
    }

    private final Document doc;

    private boolean convertDone = false;

    private final ProgressMonitor mon;

    private final List<DomTransformer> transformers = new ArrayList<DomTransformer>();

    private final ConnectorContext context;

    public UML2EADomConverter(Document doc, Map<?, ?> options, Logger log, ProgressMonitor mon) {
        this.doc = doc;
        this.mon = mon;
        // If the option is absent the context is null, and it is passed on as DomData.context.
        this.context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
    }

    protected Document convert() {
        // Repeated calls return the already modified document without running the transformers
        // again.
        if (!convertDone) {
            doConvert();
        }
        return doc;
    }

    protected void doConvert() {
        // The flag is set before any work, so if the pass throws (for example on cancellation), a
        // later convert call returns the partly converted document rather than retrying.
        this.convertDone = true;
        // first iteration on the node to add all descendants and tell about their existence in the UML model
        List<Node> nodeList = new ArrayList<Node>();
        populateNodeList(doc.getDocumentElement(), nodeList);
        DomData data = createDomData(nodeList);

        // initialize the transformers
        transformers.add(new DomRemoveUselessElements(data));
        // Registration order is application order for each node, so a later transformer sees what
        // earlier ones did to the same node.
        transformers.add(new DomFixInvalidName(data));
        transformers.add(new DomFixNamespaces(data.id2Node));
        transformers.add(new DomSignAsEA(data.id2Node));
        transformers.add(new DomRootModel(data));
        transformers.add(new DomFixProfiles(data.id2Node)); // after DomRootModel.
        transformers.add(new DomFixUML(data));
        transformers.add(new DomExtendElements(data));
        transformers.add(new DomDiagramWriter(data));
        transformers.add(new DomAnnotation2Extension(data));
        transformers.add(new DomFixEAStub(data));
        transformers.add(new DomFixPredefinedTypes(data));

        // length is refreshed only when nodes are appended, so appended nodes are visited too:
        // with 10 initial nodes and 2 returned at i=3, length becomes 12 and indices 10 and 11 go
        // through every transformer.
        int length = nodeList.size();
        for (int i = 0; i < length; i++) {
            Node node = nodeList.get(i);
            for (DomTransformer transformer : transformers) {
                // Cancellation is checked before each transformer call rather than once per node,
                // so the document can be left partly converted.
                if (mon.isCanceled()) {
                    throw new CancellationException();
                }
                // Checked before each transformer, because an earlier transformer may have
                // detached this node or one of its ancestors.
                if (stillConnectedToDocument(node)) {
                    List<Node> newNodes = transformer.apply(node, null);
                    if (newNodes != null) {
                        nodeList.addAll(newNodes);
                        length = nodeList.size();
                    }
                }
            }
        }
        // eventually remove all nodes tagged for deletion
        // unlink the node and let GC do the rest
        for (Node node : data.toRemove.toArray(new Node[0])) {
            // A node already detached from its parent is skipped, which also covers a node listed
            // twice in toRemove.
            if (node.getParentNode() != null) {
                node.getParentNode().removeChild(node);
            }
        }
    }

    /**
     * Keeps only Element nodes, in pre-order; text and comment nodes are skipped, and recursion
     * depth follows tree depth.
     */
    protected void populateNodeList(Node rootNode, List<Node> nodes) {
        if (rootNode instanceof Element) {
            nodes.add(rootNode);
            for (Node n = rootNode.getFirstChild(); n != null; n = n.getNextSibling()) {
                populateNodeList(n, nodes);
            }
        }
    }

    /**
     * Builds the DOM data: maps xmi:id to nodes, and semantic elements to the
     * graph elements and diagrams that reference them.
     */
    protected DomData createDomData(List<Node> nodeliList) {
        DomData data = new DomData();
        data.context = context;
        for (Node currenNode : nodeliList) {
            // getAttributes is non-null here because the list holds only Elements; when xmi:id
            // values repeat, the first node in document order keeps the id.
            Node xmiidAttr = currenNode.getAttributes().getNamedItem("xmi:id");
            if (xmiidAttr != null && !data.id2Node.containsKey(xmiidAttr.getNodeValue())) {
                data.id2Node.put(xmiidAttr.getNodeValue(), currenNode);
            }
        }
        // Initiate Map<UMLcoreSemanticNode, List<SemanticNode>> of a diagram.

        for (Node currenNode : nodeliList) {
            Node xmiidref = currenNode.getAttributes().getNamedItem("xmi:idref");
            String type = getValue(currenNode, "xmi:type");
            Node referencedNode = null;
            if (xmiidref != null) {
                referencedNode = data.id2Node.get(xmiidref.getNodeValue());
            }
            // A bridge's element attribute names the semantic node; its parent decides the map, so
            // a class shown by GraphNodes in two diagrams gets a node2Graph list of two.
            if ("uml:CoreSemanticModelBridge".equals(type)) {
                String elementID = getValue(currenNode, "element");
                if (elementID != null) {
                    referencedNode = data.id2Node.get(elementID);
                    if (referencedNode != null && currenNode.getParentNode() != null) {
                        String parentType = getValue(currenNode.getParentNode(), "xmi:type");

                        if ("uml:GraphNode".equals(parentType) || "uml:GraphEdge".equals(parentType)) {
                            List<Node> listGraph = data.node2Graph.get(referencedNode);
                            if (listGraph == null) {
                                listGraph = new ArrayList<Node>();
                                data.node2Graph.put(referencedNode, listGraph);
                            }
                            listGraph.add(currenNode.getParentNode());
                        } else if ("uml:Diagram".equals(parentType)) {
                            List<Node> listGraph = data.node2DiagramOwner.get(referencedNode);
                            if (listGraph == null) {
                                listGraph = new ArrayList<Node>();
                                data.node2DiagramOwner.put(referencedNode, listGraph);
                            }
                            listGraph.add(currenNode.getParentNode());
                        }
                    }
                }
            }

        }
        return data;
    }

    /**
     * Returns the named attribute's value, or null when the node lacks that attribute.
     */
    private String getValue(Node xmiidref, String string) {
        Node att;
        att = xmiidref.getAttributes().getNamedItem(string);
        if (att != null) {
            return att.getNodeValue();
        }
        return null;
    }

    /**
     * True only if the parent chain reaches the Document; a node under a removed subtree returns
     * false.
     */
    protected boolean stillConnectedToDocument(Node node) {
        if (node instanceof Document) {
            return true;
        }
        if (node.getParentNode() != null) {
            return stillConnectedToDocument(node.getParentNode());
        }
        // if a node has no parent, it doesn't belong to the initial document
        return false;
    }
}
