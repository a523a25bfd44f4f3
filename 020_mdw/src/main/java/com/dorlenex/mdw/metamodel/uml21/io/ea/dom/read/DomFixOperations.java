package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Fix UML DOM Document for {@link Operation}.
 * <ul>
 * <li>Creates the code of the operation</li>
 * <li>Creates an annotation marking a <i>const</i> return</li>
 * <li>Creates references to raised exceptions</li>
 * </ul>
 */
public class DomFixOperations extends ExtendedDomTransformer {
  
  /**
   * Constructor.
   * @param data the {@link DomData}
   */
  public DomFixOperations(DomData data) {
    super(data);
  }

  @Override
  public List<Node> apply(Node node, String nodeType) {
    // The ecore namespace is declared once on the root, because addConstModifier writes
    // xmi:Extension content with ecore-typed annotations that rely on it.
    if ("xmi:XMI".equals(node.getNodeName()) && !hasAttribute(node, "xmlns:ecore=")) {
      setValue(node, "xmlns:ecore", "http://www.eclipse.org/emf/2002/Ecore"); // for xmi:Extension
    }
    if ("ownedOperation".equals(node.getNodeName())) {
      createCodeBody(node);
      addConstModifier(node);
      addRaisedExceptions(node);
    }

    return null;
  }

  // import code attribute into operation code
  private void createCodeBody(Node operation) {
    Node element = data.node2Element.get(operation);
    if (element == null) {
      return; // should not occur
    }
    
    Node codeNode = getFirstChild(element, "code");
    if (codeNode == null) {
      return;
    }
    
    String code = getValue(codeNode, "value");
    if (code == null || code.length() == 0) {
      return;
    }
    
    Node classifier = getNearestOwner(operation, UMLPackage.eINSTANCE.getBehavioredClassifier());
    if (classifier == null) {
      return;// should not occur
    }
    
    // The body id is derived from the operation id, so the same operation always gets the same
    // behavior id. The method element then points to that behavior by idref.
    String xmiid = EAXMIIDManager.generateDeterministicEAXMIID(getValue(operation, "xmi:id")) + "_BODY";
    
    Node behavior = createNode(classifier, "ownedBehavior", false, "xmi:type=uml:OpaqueBehavior", "xmi:id=" + xmiid);
    createNode(operation, "method", false, "xmi:idref=" + xmiid);
    
    // Each line of code becomes its own body element. Trailing empty lines are dropped by split,
    // so "a\nb\n" gives two bodies, "a" and "b".
    for(String line : code.split("\\n")) {
      createNode(behavior, "body", false).setTextContent(line);
    }
    
  }
  
  // import raised exceptions from the element xrefs into the operation
  private void addRaisedExceptions(Node node) {
    // An operation that already has a raisedException is left as is, so exceptions are not
    // imported twice.
    Node existingRaised = getFirstChild(node, "raisedException");
    if (existingRaised != null) {
      return;
    }
    
    Node element = data.node2Element.get(node);
    if (element == null) {
      return; // should not occur
    }
    
    Node xrefs = getFirstChild(element, "xrefs");
    if (xrefs == null) {
      return;
    }

    String value = getValue(xrefs, "value");
    if (value == null) {
      return;
    }

    // Only the text from the first raisedException marker onward is parsed. Ids are taken from the
    // field that follows that marker.
    int nextException = value.indexOf("$BEH=raisedException$BEH");
    if (nextException < 0) {
      return;
    }

    List<String> listIds = getIdsInNextDESField(value.substring(nextException));
    for(String exceptionID : listIds) {
      Node exception = data.id2Node.get(exceptionID);
      // Ids that match no known node are skipped without creating a reference.
      if (exception != null) {
        createNode(node, "raisedException", false, "xmi:type=" + getValue(exception, "xmi:type"), "href=#" + exceptionID);
      }
    }
    
  }

  // import const=true property of the return type into an annotation on the operation
  private void addConstModifier(Node node) {
    Node element = data.node2Element.get(node);
    if (element == null) {
      return; // should not occur
    }
    Node type = getFirstChild(element, "type");
    if (type == null) {
      return; // should not occur
    }
    
    String constValue = getValue(type, "const");
    if ("true".equals(constValue)) {
      Node ext = createNode(node, "xmi:Extension", true, "extender=http://www.eclipse.org/emf/2002/Ecore");
      Node eann = createNode(ext, "eAnnotations", false, "xmi:type=ecore:EAnnotation", "source=http://www.mdworkbench.com/uml2/2.0.0/UML/EA");
      createNode(eann, "details", false, "xmi:type=ecore:EStringToStringMapEntry", "key=OperationConstReturn", "value=true");
    }
    
  }
}
