/*
 * Reshapes the document tree so each generic SPEC-TYPE becomes the specific type element its users
 * need. accept records every SPEC-TYPE under REQ-IF-CONTENT/SPEC-TYPES and every non-empty
 * SPEC-TYPE-REF held in a TYPE child of an object, relation, specification, hierarchy root or
 * relation group. run then handles each recorded type by its identifier. An unreferenced type is
 * removed, and one used by a single kind is renamed. One used by several kinds is copied once per
 * extra kind; its attribute definitions are split or copied the same way, and the referencing
 * identifiers are rewritten to match. run works only on what the accept calls collected, so it
 * must follow them.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.TagManager;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * Refactors SPEC-TYPE elements into typed spec types, copying them when they are referenced by several kinds of elements.
 */
class SpecTypeRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

  /**
   * Kinds of element that can own a SPEC-TYPE-REF, each tied to the EClass whose tag the type
   * takes for that kind. Sorting uses declaration order, so OBJECT comes first, and in
   * createCopies the lowest kind present keeps the original element. SPECIFICATION and
   * HIERARCHY_ROOT share an EClass but still count as separate kinds.
   */
  private enum SpecTypeRefKind implements Comparable<SpecTypeRefKind> {
    OBJECT("SPEC-OBJECT", ReqifPackage.Literals.SPEC_OBJECT_TYPE),
    RELATION("SPEC-RELATION", ReqifPackage.Literals.SPEC_RELATION_TYPE),
    SPECIFICATION("SPECIFICATION", ReqifPackage.Literals.SPECIFICATION_TYPE),
    HIERARCHY_ROOT("SPEC-HIERARCHY-ROOT", ReqifPackage.Literals.SPECIFICATION_TYPE),
    RELATION_GROUP("RELATION-GROUP", ReqifPackage.Literals.RELATION_GROUP_TYPE);

    /**
     * Matches the element's tag against referenceOwner. Any other tag gives null, which
     * getTypeReferenceKind treats as "not a type reference".
     */
    private static SpecTypeRefKind valueOf(XMLElement element) {
      String name = element.getName();
      for (SpecTypeRefKind kind : SpecTypeRefKind.values()) {
        if (kind.referenceOwner.equals(name)) {
          return kind;
        }
      }
      return null;
    }

    /**
     * Tag name of the element that owns the TYPE/SPEC-TYPE-REF pair.
     */
    private String referenceOwner;
    
    private EClass type;
    
    private SpecTypeRefKind(String referenceOwner, EClass type) {
      this.referenceOwner = referenceOwner;
      this.type = type;
    }
    
    private EClass getType() {
      return type;
    }
  }
  
  /**
   * Filled by accept in visiting order and consumed by run.
   */
  private final List<XMLElement> specTypes = new ArrayList<XMLElement>();
  /**
   * SPEC-TYPE-REF elements grouped by the identifier text they hold. One identifier can collect
   * several references of one or several kinds.
   */
  private final ListMap<String, SpecTypeRefWrapper> typeReferences = new DefaultListMap<String, SpecTypeRefWrapper>();
  
  /**
   * Set only while run executes, so the copy and identifier-update steps that read it work only
   * inside run.
   */
  private XMLDocumentRefactorReader reader;
  
  SpecTypeRefactoring() {
  }

  /**
   * Every element is checked for both roles and always accepted with true; nothing is changed
   * here, only recorded.
   */
  @Override
  public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
    if (isSpecType(element)) {
      specTypes.add(element);
    }
    
    SpecTypeRefKind kind = getTypeReferenceKind(element);
    if (kind != null) {
      addTypeReference(kind, element);
    }
    
    return true;
  }
  
  private boolean isSpecType(XMLElement element) {
    return isPath(element, "REQ-IF-CONTENT", "SPEC-TYPES", "SPEC-TYPE");
  }
  
  /**
   * Recognises SPEC-TYPE-REF only in the shape OWNER/TYPE/SPEC-TYPE-REF, where OWNER is one of the
   * enum's tags; a reference anywhere else yields null.
   */
  private SpecTypeRefKind getTypeReferenceKind(XMLElement element) {
    if ("SPEC-TYPE-REF".equals(element.getName())) {
      XMLElement parent = element.getParent();
      if (isNamed(parent, "TYPE")) {
        parent = parent.getParent();
        SpecTypeRefKind kind = SpecTypeRefKind.valueOf(parent);
        if (kind != null) {
          return kind;
        }
      }
    }
    return null;
  }
  
  /**
   * References with null or empty text are dropped, so they never keep a type alive or receive a
   * rewritten identifier.
   */
  private void addTypeReference(SpecTypeRefKind kind, XMLElement element) {
    String idref = element.getText();
    if ((idref != null) && (idref.length() != 0)) {
      typeReferences.add(idref, new SpecTypeRefWrapper(kind, element));
    }
  }

  @Override
  public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
    // The builder must be an XMLDocumentRefactorReader, or this cast throws ClassCastException.
    this.reader = (XMLDocumentRefactorReader) builder;
    
    for (XMLElement type : specTypes) {
      buildType(type);
    }
    
    this.reader = null;
  }
  
  /**
   * Types with a missing or empty IDENTIFIER are skipped and left as they are, neither removed nor
   * renamed.
   */
  private void buildType(XMLElement type) {
    String id = type.getElementText("IDENTIFIER");
    if ((id != null) && (id.length() != 0)) {
      SpecTypeRefSet references = getTypeReferences(id);
      buildType(type, references);
    }
  }

  /**
   * Regroups the references to one identifier by kind, so buildType can count the distinct kinds.
   */
  private SpecTypeRefSet getTypeReferences(String id) {
    SpecTypeRefSet result = new SpecTypeRefSet();
    for (SpecTypeRefWrapper reference : this.typeReferences.get(id)) {
      result.add(reference.getKind(), reference);
    }
    return result;
  }

  /**
   * Decides by the number of distinct kinds. Example: references from two SPEC-OBJECTs give only
   * [OBJECT], so the type is just renamed to the spec object type tag. References from a
   * SPEC-OBJECT and a SPEC-RELATION give [OBJECT, RELATION] and lead to refactorType.
   */
  private void buildType(XMLElement type, SpecTypeRefSet references) {
    List<SpecTypeRefKind> kinds = references.getKinds();
    
    if (kinds.isEmpty()) {
      // no reference to this type: delete it
      type.getParent().removeElement(type);
    } else if (kinds.size() == 1) {
      // only one kind of reference to this type: no need to duplicate it
      SpecTypeRefKind kind = kinds.iterator().next();
      type.setName(TagManager.getInstance().getTag(kind.getType()));
    } else {
      refactorType(new SpecTypeWrapper(type), references);
    }
  }
  
  /**
   * Attribute definitions are read before copying. Copies are made without SPEC-ATTRIBUTES, so
   * this list holds only the original's definitions, and refactorAttributes hands them out
   * afterwards. References of the first kind keep the unchanged identifier; every other kind's
   * references are pointed at its suffixed copy.
   */
  private void refactorType(SpecTypeWrapper originalType, SpecTypeRefSet typeReferences) {
    List<SpecTypeRefKind> kinds = typeReferences.getKinds();
    Collection<AttributeDefinitionWrapper> attributes = originalType.getAttributeDefinitions();
    Map<SpecTypeRefKind, SpecTypeWrapper> types = createCopies(originalType, kinds);
    
    // set identifiers according to their kinds, by updating references
    for (SpecTypeRefKind kind : kinds) {
      SpecTypeWrapper type = types.get(kind);
      typeReferences.setIdentifier(kind, type.getIdentifier());
    }
    
    // refactor attributes now
    AttributeDefinitionRefSet attrReferences = typeReferences.getAttributeDefinitionReferences(attributes);
    refactorAttributes(types, attributes, attrReferences);
  }
  
  /**
   * The first kind of the sorted list keeps the original element; each other kind gets a copy
   * under the same parent, suffixed with its index in kinds. Example: kinds [OBJECT, RELATION,
   * RELATION_GROUP] on type T leave T as the spec object type and add T_1 and T_2 as the relation
   * and relation group types.
   */
  private Map<SpecTypeRefKind, SpecTypeWrapper> createCopies(SpecTypeWrapper originalType, List<SpecTypeRefKind> kinds) {
    // maps the kinds to their SPEC-TYPE elements
    Map<SpecTypeRefKind, SpecTypeWrapper> result = new HashMap<SpecTypeRefKind, SpecTypeWrapper>();
    
    SpecTypeRefKind originalKind = kinds.get(0);
    result.put(originalKind, originalType);
    originalType.setKind(originalKind);
    
    for (SpecTypeRefKind kind : kinds) {
      if (kind != originalKind) {
        SpecTypeWrapper copy = originalType.copy();
        result.put(kind, copy);
        // The suffix is at least 1 here, since index 0 is the original kind, so no copy keeps the
        // original's identifier.
        copy.updateIdentifier(this.reader, kinds.indexOf(kind));
        copy.setKind(kind);
      }
    }
    
    return result;
  }
  
  /**
   * For each original definition, looks at the kinds of the values that point to it; a definition
   * no value uses stays where it is. With one kind, the definition goes to that kind's type
   * unchanged, so no value reference needs rewriting. With several kinds, each kind whose type
   * lacks the definition gets a copy, suffixed with the kind's index in this attribute's own kind
   * list. Only that kind's value references are redirected to the copy.
   */
  private void refactorAttributes(Map<SpecTypeRefKind, SpecTypeWrapper> types, Collection<AttributeDefinitionWrapper> originalAttributes, AttributeDefinitionRefSet attrReferences) {
    for (AttributeDefinitionWrapper attribute : originalAttributes) {
      List<SpecTypeRefKind> kinds = attrReferences.getKinds(attribute);
      if (!kinds.isEmpty()) {
        if (kinds.size() == 1) {
          SpecTypeRefKind kind = kinds.iterator().next();
          SpecTypeWrapper type = types.get(kind);
          type.addAttribute(attribute);
        } else {
          for (SpecTypeRefKind kind : kinds) {
            SpecTypeWrapper type = types.get(kind);
            // Skips a type that already holds this definition, such as the original type; its
            // values keep the unchanged identifier.
            if (!type.isAttribute(attribute)) {
              AttributeDefinitionWrapper copy = attribute.copy();
              type.addAttribute(copy);
              copy.updateIdentifier(this.reader, kinds.indexOf(kind));
              attrReferences.setIdentifier(attribute, kind, copy.getIdentifier());
            }
          }
        }
      }
    }
  }
  
  /**
   * Wraps an element that carries an IDENTIFIER child, and can suffix that identifier or deep-copy
   * the element.
   */
  private static class IdentifiableWrapper {
    private final XMLElement element;
    
    private IdentifiableWrapper(XMLElement element) {
      this.element = element;
    }

    final XMLElement getElement() {
      return this.element;
    }
    
    final String getIdentifier() {
      return this.element.getElementText("IDENTIFIER");
    }

    /**
     * Appends '_' and the suffix to the IDENTIFIER text, and records the old identifier on the
     * element as the "identifier" annotation value through the reader. Example: IDENTIFIER T with
     * suffix 2 becomes T_2, annotated identifier=T.
     */
    void updateIdentifier(XMLDocumentRefactorReader reader, int suffix) {
      XMLElement identifier = this.element.getElement("IDENTIFIER");
      
      String id = identifier.getText();
      identifier.setText(id + '_' + suffix);
      
      reader.setEAnnotationValue(getElement(), "identifier", id);
    }
    
    /**
     * Recursively copies name, text, XML attributes and children into a new element created by
     * parent. Children named excludedTag are skipped at every depth; null excludes nothing.
     */
    static XMLElement copy(XMLElement parent, XMLElement element, String excludedTag) {
      XMLElement copy = parent.createElement(element.getName());
      copy.setText(element.getText());
      
      for (String name : element.getAttributeNames()) {
        copy.setAttribute(name, element.getAttribute(name));
      }

      for (XMLElement child : element.getElements()) {
        if ((excludedTag != null) && excludedTag.equals(child.getName())) {
          continue;
        }
        copy(copy, child, excludedTag);
      }

      return copy;
    }
  }
  
  /**
   * Wraps an element whose text is an identifier reference; setIdentifier redirects it by
   * replacing that text.
   */
  private static class RefWrapper {
    private final XMLElement reference;
    
    RefWrapper(XMLElement reference) {
      this.reference = reference;
    }

    final XMLElement getElement() {
      return this.reference;
    }
    
    final void setIdentifier(String id) {
      this.reference.setText(id);
    }
  }
  
  /**
   * View of a SPEC-TYPE element: its tag gives its kind, and its SPEC-ATTRIBUTES child holds the
   * attribute definitions.
   */
  private static class SpecTypeWrapper extends IdentifiableWrapper {
    private SpecTypeWrapper(XMLElement type) {
      super(type);
    }
    
    private void setKind(SpecTypeRefKind kind) {
      getElement().setName(TagManager.getInstance().getTag(kind.getType()));
    }
    
    /**
     * Returns an empty collection when there is no SPEC-ATTRIBUTES child.
     */
    private Collection<AttributeDefinitionWrapper> getAttributeDefinitions() {
      Collection<AttributeDefinitionWrapper> result = new ArrayList<AttributeDefinitionWrapper>();
      XMLElement attributes = getElement().getElement("SPEC-ATTRIBUTES");
      if (attributes != null) {
        for (XMLElement element : attributes.getElements()) {
          result.add(new AttributeDefinitionWrapper(element));
        }
      }
      return result;
    }
    
    /**
     * Copies omit SPEC-ATTRIBUTES so that refactorAttributes can decide which definitions each
     * copy gets.
     */
    private SpecTypeWrapper copy() {
      return new SpecTypeWrapper(copy(getElement().getParent(), getElement(), "SPEC-ATTRIBUTES"));
    }
    
    /**
     * Tests whether the wrapped definition element is among the current SPEC-ATTRIBUTES children;
     * false when that child is missing.
     */
    private boolean isAttribute(AttributeDefinitionWrapper attribute) {
      XMLElement attributes = getElement().getElement("SPEC-ATTRIBUTES");
      if (attributes != null) {
        if (attributes.getElements().contains(attribute.getElement())) {
          return true;
        }
      }
      return false;
    }
    
    private void addAttribute(AttributeDefinitionWrapper attribute) {
      // Copies start with no SPEC-ATTRIBUTES child, and unlike the other lookups here, this call
      // passes true.
      XMLElement attributes = getElement().getElement("SPEC-ATTRIBUTES", true);
      attributes.addElement(attribute.getElement());
    }
  }
  
  /**
   * A SPEC-TYPE-REF paired with the kind of its owner.
   */
  private static class SpecTypeRefWrapper extends RefWrapper {
    private final SpecTypeRefKind kind;
    
    private SpecTypeRefWrapper(SpecTypeRefKind kind, XMLElement reference) {
      super(reference);
      this.kind = kind;
    }
    
    private SpecTypeRefKind getKind() {
      return this.kind;
    }
    
    /**
     * Walks from the SPEC-TYPE-REF up through TYPE to the owning element, then scans each child of
     * its VALUES. A value counts when the text of the first child of its DEFINITION equals id.
     * Each match is wrapped with this type reference, so its kind can be read later.
     */
    private void collectAttributeDefinitionReferences(String id, Collection<AttributeDefinitionRefWrapper> result) {
      XMLElement referencer = getElement().getParent().getParent();
      XMLElement values = referencer.getElement("VALUES");
      if (values != null) {
        for (XMLElement element : values.getElements()) {
          XMLElement definition = element.getElement("DEFINITION");
          if ((definition != null) && !definition.isLeaf()) {
            XMLElement reference = definition.getElements().get(0);
            String definitionId = reference.getText();
            if (id.equals(definitionId)) {
              result.add(new AttributeDefinitionRefWrapper(this, reference));
            }
          }
        }
      }
    }
  }
  
  private static class SpecTypeRefSet {
    private final ListMap<SpecTypeRefKind, SpecTypeRefWrapper> references = new DefaultListMap<SpecTypeRefKind, SpecTypeRefWrapper>();
    
    private void add(SpecTypeRefKind kind, SpecTypeRefWrapper reference) {
      this.references.add(kind, reference);
    }
    
    /**
     * Distinct kinds in enum declaration order; index 0 is the kind that keeps the original
     * element.
     */
    private List<SpecTypeRefKind> getKinds() {
      List<SpecTypeRefKind> result = new ArrayList<SpecTypeRefKind>(this.references.keySet());
      Collections.sort(result);
      return result;
    }
    
    /**
     * Redirects every reference of the kind, duplicates included, to id.
     */
    private void setIdentifier(SpecTypeRefKind kind, String id) {
      for (SpecTypeRefWrapper reference : this.references.get(kind)) {
        reference.setIdentifier(id);
      }
    }

    /**
     * Searches the values of the owners of all references, of every kind, for uses of one
     * definition.
     */
    private Collection<AttributeDefinitionRefWrapper> getAttributeDefinitionReferences(AttributeDefinitionWrapper definition) {
      Collection<AttributeDefinitionRefWrapper> result = new ArrayList<AttributeDefinitionRefWrapper>();
      String id = definition.getIdentifier();
      for (SpecTypeRefWrapper reference : this.references.values()) {
        reference.collectAttributeDefinitionReferences(id, result);
      }
      return result;
    }
    
    private AttributeDefinitionRefSet getAttributeDefinitionReferences(Collection<AttributeDefinitionWrapper> attributes) {
      AttributeDefinitionRefSet result = new AttributeDefinitionRefSet();
      for (AttributeDefinitionWrapper attribute : attributes) {
        for (AttributeDefinitionRefWrapper reference : getAttributeDefinitionReferences(attribute)) {
          result.add(attribute, reference);
        }
      }
      return result;
    }
  }
  
  private static class AttributeDefinitionWrapper extends IdentifiableWrapper {
    private AttributeDefinitionWrapper(XMLElement definition) {
      super(definition);
    }
    
    /**
     * Besides the definition's own IDENTIFIER, also suffixes the IDENTIFIER of the first child of
     * DEFAULT-VALUE with the same suffix, so a copied default value gets its own identifier.
     */
    @Override
    void updateIdentifier(XMLDocumentRefactorReader reader, int suffix) {
      super.updateIdentifier(reader, suffix);
      
      XMLElement defaultValue = getElement().getElement("DEFAULT-VALUE");
      if ((defaultValue != null) && !defaultValue.isLeaf()) {
        XMLElement identifier = defaultValue.getElements().get(0).getElement("IDENTIFIER");
        if (identifier != null) {
          identifier.setText(identifier.getText() + '_' + suffix);
        }
      }
    }

    /**
     * Full deep copy, children included, created under the original's parent; addAttribute then
     * places it in the target type.
     */
    private AttributeDefinitionWrapper copy() {
      return new AttributeDefinitionWrapper(copy(getElement().getParent(), getElement(), null));
    }
  }
  
  /**
   * A value's definition reference, remembering the type reference it was found through so its
   * kind is known.
   */
  private static class AttributeDefinitionRefWrapper extends RefWrapper {
    private final SpecTypeRefWrapper typeReference;
    
    private AttributeDefinitionRefWrapper(SpecTypeRefWrapper typeReference, XMLElement element) {
      super(element);
      this.typeReference = typeReference;
    }
    
    private SpecTypeRefWrapper getTypeReference() {
      return this.typeReference;
    }
  }
  
  /**
   * Value definition references grouped by the definition they point to. refactorType uses the
   * same wrapper objects both to add and to look up.
   */
  private static class AttributeDefinitionRefSet {
    private final ListMap<AttributeDefinitionWrapper, AttributeDefinitionRefWrapper> references = new DefaultListMap<AttributeDefinitionWrapper, SpecTypeRefactoring.AttributeDefinitionRefWrapper>();
    
    private void add(AttributeDefinitionWrapper attribute, AttributeDefinitionRefWrapper reference) {
      this.references.add(attribute, reference);
    }
    
    /**
     * Distinct kinds of the values using this definition, sorted in enum order; a kind's index in
     * this list becomes its copy's suffix.
     */
    private List<SpecTypeRefKind> getKinds(AttributeDefinitionWrapper attribute) {
      List<SpecTypeRefKind> result = new ArrayList<SpecTypeRefKind>();
      for (AttributeDefinitionRefWrapper reference : this.references.get(attribute)) {
        SpecTypeRefKind kind = reference.getTypeReference().getKind();
        if (!result.contains(kind)) {
          result.add(kind);
        }
      }
      Collections.sort(result);
      return result;
    }
    
    /**
     * Redirects only references found through a type reference of the given kind, leaving other
     * kinds on their own definition.
     */
    private void setIdentifier(AttributeDefinitionWrapper attribute, SpecTypeRefKind kind, String id) {
      for (AttributeDefinitionRefWrapper reference : this.references.get(attribute)) {
        if (kind == reference.getTypeReference().getKind()) {
          reference.setIdentifier(id);
        }
      }
    }
  }
}
