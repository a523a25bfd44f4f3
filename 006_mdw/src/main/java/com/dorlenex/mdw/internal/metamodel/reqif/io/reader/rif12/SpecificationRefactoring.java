/*
 * Turns SPEC-GROUP and SPEC-HIERARCHY-ROOT elements into SPECIFICATION elements. accept renames
 * and annotates each spec group at once, and records the hierarchy roots and the first RIF-CONTENT
 * element. run then pairs each root with a spec group that lists one of the root's top-level
 * objects. A matched root is folded into that group and removed; an unmatched one is renamed and
 * added under RIF-CONTENT's SPECIFICATIONS. At the end, spec groups lose their SPEC-OBJECTS list,
 * and both kinds carry their original header data as annotations.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecGroupInfo;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecHierarchyRootInfo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;

/**
 * Refactors SPEC-GROUP and SPEC-HIERARCHY-ROOT elements into SPECIFICATION elements.
 */
@SuppressWarnings("restriction")
class SpecificationRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

  /**
   * The first RIF-CONTENT element seen; it stays null if none is visited, and then
   * createSpecification does nothing.
   */
  private XMLElement content;
  
  private final List<XMLElement> specGroups = new ArrayList<XMLElement>();
  
  private final List<XMLElement> hierarchyRoots = new ArrayList<XMLElement>();
  
  SpecificationRefactoring() {
  }

  /**
   * The checks are exclusive, so an element is handled in at most one way; every element is
   * accepted with true.
   */
  @Override
  public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
    if (isSpecGroup(element)) {
      this.specGroups.add(element);
      element.setName("SPECIFICATION");
      // The group's header is read here, before any merge, so the annotation describes the group
      // itself.
      addSpecGroupAnnotation((XMLDocumentRefactorReader) builder, element, element);
    } else if (isHierarchyRoot(element)) {
      this.hierarchyRoots.add(element);
    } else if ((this.content == null) && "RIF-CONTENT".equals(element.getName())) {
      this.content = element;
    }
    return true;
  }
  
  private boolean isSpecGroup(XMLElement element) {
    return isPath(element, "REQ-IF-CONTENT", "SPECIFICATIONS", "SPEC-GROUP");
  }
  
  private boolean isHierarchyRoot(XMLElement element) {
    return isPath(element, "REQ-IF-CONTENT", "SPECIFICATIONS", "SPEC-HIERARCHY-ROOT");
  }
  
  /**
   * Roots are processed in visiting order. If two roots match the same group, the first merges;
   * the second no longer finds that group in specGroups and looks on or becomes its own
   * specification.
   */
  @Override
  public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
    for (XMLElement hierarchyRoot : this.hierarchyRoots) {
      XMLElement specGroup = getCorrespondingSpecGroup(hierarchyRoot);
      if (specGroup != null) {
        mergeSpecification((XMLDocumentRefactorReader) builder, hierarchyRoot, specGroup);
      } else {
        createSpecification((XMLDocumentRefactorReader) builder, hierarchyRoot);
      }
    }
    
    // Only groups that no root merged are still listed; merged ones already dropped SPEC-OBJECTS.
    for (XMLElement specGroup : this.specGroups) {
      specGroup.removeElement("SPEC-OBJECTS");
    }
  }
  
  /**
   * Returns the first group sharing at least one object id with the root, or null when the root
   * lists none. Example: root objects [O1, O2] and a group whose SPEC-OBJECTS holds O2 make a
   * match.
   */
  private XMLElement getCorrespondingSpecGroup(XMLElement hierarchyRoot) {
    List<String> ids = getHierarchyRootObjectIds(hierarchyRoot);
    if (!ids.isEmpty()) {
      for (XMLElement specGroup : this.specGroups) {
        if (matchIds(specGroup, ids)) {
          return specGroup;
        }
      }
    }
    return null;
  }
  
  /**
   * Collects the non-empty SPEC-OBJECT-REF texts of the direct SPEC-HIERARCHY children of CHILDREN
   * only; deeper levels are not examined.
   */
  private List<String> getHierarchyRootObjectIds(XMLElement hierarchyRoot) {
    List<String> result = new ArrayList<String>();
    
    XMLElement children = hierarchyRoot.getElement("CHILDREN");
    if (children != null) {
      for (XMLElement hierarchy : children.getElements()) {
        if (hierarchy.getName().equals("SPEC-HIERARCHY")) {
          String id = getObjectId(hierarchy);
          if ((id != null) && (id.length() != 0)) {
            result.add(id);
          }
        }
      }
    }
    
    return result;
  }
  
  private String getObjectId(XMLElement hierarchy) {
    XMLElement object = hierarchy.getElement("OBJECT");
    if (object != null) {
      return object.getElementText("SPEC-OBJECT-REF");
    }
    return null;
  }
  
  private boolean matchIds(XMLElement specGroup, List<String> ids) {
    XMLElement objects = specGroup.getElement("SPEC-OBJECTS");
    if (objects != null) {
      for (XMLElement object : objects.getElements()) {
        String id = object.getText();
        if (ids.contains(id)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Without a RIF-CONTENT element, the root is left untouched and gets no annotation.
   */
  private void createSpecification(XMLDocumentRefactorReader reader, XMLElement hierarchyRoot) {
    if (this.content != null) {
      XMLElement specifications = this.content.getElement("SPECIFICATIONS", true);
      hierarchyRoot.setName("SPECIFICATION");
      specifications.addElement(hierarchyRoot);
      addHierarchyRootAnnotation(reader, hierarchyRoot, hierarchyRoot);
    }
  }
  
  /**
   * Moves the root's CHILDREN into the group, and takes the root's TYPE only if the group has
   * none. The annotation is read from the root before it is removed. Dropping the group from
   * specGroups keeps later roots from merging into it.
   */
  private void mergeSpecification(XMLDocumentRefactorReader reader, XMLElement hierarchyRoot, XMLElement specGroup) {
    XMLElement children = hierarchyRoot.getElement("CHILDREN");
    if (children != null) {
      specGroup.addElement(children);
    }
    
    if (specGroup.getElement("TYPE") == null) {
      XMLElement type = hierarchyRoot.getElement("TYPE");
      if (type != null) {
        specGroup.addElement(type);
      }
    }
    
    addHierarchyRootAnnotation(reader, hierarchyRoot, specGroup);
    
    hierarchyRoot.getParent().removeElement(hierarchyRoot);
    specGroup.removeElement("SPEC-OBJECTS");
    this.specGroups.remove(specGroup);
  }

  /**
   * Fills a throwaway Specification's hierarchy-root info with the root's identifier, description,
   * long name, last change and the text of TYPE's first child. It then hands the first content of
   * the RIF annotation to the reader for targetElement. The code expects that annotation and its
   * first content to exist after the info call.
   */
  private void addHierarchyRootAnnotation(XMLDocumentRefactorReader reader, XMLElement hierarchyRoot, XMLElement targetElement) {
    Specification specification = ReqifFactory.eINSTANCE.createSpecification();
    SpecHierarchyRootInfo info = RIFCompatibility.getSpecHierarchyRoot(specification, true);
    info.setIdentifier(hierarchyRoot.getElementText("IDENTIFIER"));
    info.setDesc(hierarchyRoot.getElementText("DESC"));
    info.setLongName(hierarchyRoot.getElementText("LONG-NAME"));
    info.setLastChange(hierarchyRoot.getElementText("LAST-CHANGE"));
    XMLElement type = hierarchyRoot.getElement("TYPE");
    if ((type != null) && !type.isLeaf()) {
      info.setType(type.getElements().get(0).getText());
    }
    
    EAnnotation annotation = specification.getEAnnotation("http://www.dorlenex.com/reqif/rif");
    annotation = (EAnnotation) annotation.getContents().get(0);
    reader.addEAnnotationContent(targetElement, annotation);
  }
  
  /**
   * Same steps as addHierarchyRootAnnotation, but with spec-group info and no type.
   */
  private void addSpecGroupAnnotation(XMLDocumentRefactorReader reader, XMLElement specGroup, XMLElement targetElement) {
    Specification specification = ReqifFactory.eINSTANCE.createSpecification();
    SpecGroupInfo info = RIFCompatibility.getSpecGroup(specification, true);
    info.setIdentifier(specGroup.getElementText("IDENTIFIER"));
    info.setDesc(specGroup.getElementText("DESC"));
    info.setLongName(specGroup.getElementText("LONG-NAME"));
    info.setLastChange(specGroup.getElementText("LAST-CHANGE"));
    
    EAnnotation annotation = specification.getEAnnotation("http://www.dorlenex.com/reqif/rif");
    annotation = (EAnnotation) annotation.getContents().get(0);
    reader.addEAnnotationContent(targetElement, annotation);
  }
}
