/*
 * Gives primitive types a model of their own and separate ids where several copies share one id. A
 * primitivetypes node is moved under the document root as a uml:Model with a fixed name and id.
 * Every other node has its type reference checked against the set of duplicated primitive ids.
 * When the reference matches, it is rewritten to the per-name id. The first such check builds that
 * set and renames the duplicate declarations, so declarations and references end up with matching
 * ids.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * Fix {@link DomData} for some ECore {@link PrimitiveType}.
 * <ul>
 * <li>Move the primitive types part to a top-level UML model</li>
 * <li>Ensure primitive types have a different ID for each primitive types package, to avoid UML model misinterpretation</li>
 * </ul>
 */
public class DomFixPrimitiveTypes extends ExtendedDomTransformer {

  /**
   * The package under this id in data.id2Node is searched, through its packagedElement packages,
   * for primitive type declarations.
   */
  private static final String PRIMITIVE_TYPES_DEFAULT_ID = "EAPrimitiveTypesPackage";
  /**
   * Stays null until the first getDuplicatePrimitiveSet call, then is reused by this instance.
   */
  private Set<String> duplicatePrimitiveSet = null;

  /**
   * Constructor.
   * @param data the {@link DomData}
   */
  public DomFixPrimitiveTypes(DomData data) {
    super(data);
  }

  @Override
  public List<Node> apply(Node node, String nodeType) {
    if ("primitivetypes".equals(node.getNodeName())) {
      // move returns the relocated node, and the name and id are then set on that node.
      node = move(id2Node, node, node.getOwnerDocument().getDocumentElement(), "uml:Model");
      setValue(node, "name", "EAPrimitiveTypes");
      setValue(node, "xmi:id", "EAPrimitiveTypesModel");
    }
    else {
      fixDuplicatePrimitiveTypes(node);
    }
    return null;
  }

  // the type may be set by a type attribute or by a type child node
  private void fixDuplicatePrimitiveTypes(Node node) {
    String typeID = getValue(node, "type");
    Node type = getFirstChild(node, "type");
    // A type attribute takes precedence; the child's xmi:idref is read only when the attribute is
    // missing.
    if (typeID == null && type != null) {
      typeID = getValue(type, "xmi:idref");
    }
    
    if (typeID != null && getDuplicatePrimitiveSet().contains(typeID)) {
      Node element = data.node2Element.get(node);
      if (element != null) {
        // The EA element's properties type supplies the name that picks one copy, e.g. int.
        String name = getValue(getFirstChild(element, "properties"), "type");
        if (name != null) {
          typeID = generateDuplicatePrimitiveID(typeID, name);
          if (type != null) {
            setValue(type, "xmi:idref", typeID);
          } else {
            setValue(node, "type", typeID);
          }
        }
      }
    }
  }

  private Set<String> getDuplicatePrimitiveSet() {
    // The declarations are scanned and renamed only on the first call, as later calls return the
    // cached set.
    if (duplicatePrimitiveSet == null) {
      duplicatePrimitiveSet = new HashSet<String>();
      Map<String, List<Node>> id2duplicatePrimitives = new HashMap<String, List<Node>>();
      
      final Node primitive = data.id2Node.get(PRIMITIVE_TYPES_DEFAULT_ID);
      if (primitive != null) {
        List<Node> packages = getChildrenByNodeName(primitive, "packagedElement");
        for(Node pack : packages) {
          List<Node> types = getChildrenByNodeName(pack, "packagedElement");
          for(Node type : types) {
            if ("uml:PrimitiveType".equals(getValue(type, "xmi:type"))) {
              String id = getValue(type, "xmi:id");
              List<Node> list = id2duplicatePrimitives.get(id);
              if (list == null) {
                list = new ArrayList<Node>();
                id2duplicatePrimitives.put(id, list);
              }
              list.add(type);
            }
          }
        }
        
        Iterator<String> ids = id2duplicatePrimitives.keySet().iterator();
        while (ids.hasNext()) {
          String id = ids.next();
          List<Node> duplicates = id2duplicatePrimitives.get(id);
          // For example, id X declared in two packages with names int and Integer becomes ids
          // derived from X#int and X#Integer.
          if (duplicates.size() > 1) {
            duplicatePrimitiveSet.add(id);
            for (Node duplicate : duplicates) {
              String newID = generateDuplicatePrimitiveID(id, getValue(duplicate, "name"));
              setValue(duplicate, "xmi:id", newID);
            }
          }
        }
      }
    }
    return duplicatePrimitiveSet;
  }

  private String generateDuplicatePrimitiveID(final String duplicateID, final String name) {
    // Deterministic, so a reference rewritten later gets the same id as the declaration renamed
    // earlier.
    return EAXMIIDManager.generateDeterministicEAXMIID(duplicateID+"#"+name);
  }

}
