/*
 * Walks the element tree depth-first and lets registered refactorings rename, remove or otherwise
 * change elements in place, then runs whole-document refactorings over the result. Subclasses
 * register per-name element refactorings and document refactorings through add. build stores the
 * connector context, which refactorings read through getConnectorContext, and starts the walk.
 * Each element is first offered to every document refactoring as a filter, then to the element
 * refactoring for its name, and the answer decides whether its children are visited.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.odx.io.utils.TagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A builder of {@link XMLDocument}s that tries to transform XML elements using the registered refactorings.
 * <p>
 * <code>Refactoring</code> can run on XML elements or on whole XML documents. When no refactoring is found for a specific XML element,
 * it is simply returned as is.
 */
public abstract class XMLDocumentRefactorBuilder implements XMLDocumentBuilder {
  
  /**
   * Set by each build call, and null before the first one.
   */
  private ConnectorContext context;
  /**
   * Keyed by element name with one refactoring per name; adding again for the same name replaces
   * the earlier one.
   */
  private final Map<String, Refactoring> elementRefactorings = new HashMap<String, Refactoring>();
  /**
   * Used in registration order, both as per-element filters during the walk and as whole-document
   * steps after it.
   */
  private final List<DocumentRefactoring> documentRefactorings = new ArrayList<DocumentRefactoring>();

  protected final void add(DocumentRefactoring refactoring) {
    documentRefactorings.add(refactoring);
  }

  protected final void add(String elementName, Refactoring refactoring) {
    elementRefactorings.put(elementName, refactoring);
  }

  public final ConnectorContext getConnectorContext() {
    return context;
  }

  public void build(XMLDocument xmlDocument, Model sourceModel, ConnectorContext context) {
    this.context = context;
    visitDocument(xmlDocument);
  }

  protected void visitDocument(XMLDocument xmlDocument) {
    visit(xmlDocument.getRootElement());
    // Document refactorings run only after every element has been visited, so they see the tree
    // with all element refactorings applied.
    for (DocumentRefactoring refactoring : documentRefactorings) {
      refactoring.run(this, xmlDocument);
    }
  }

  private void visit(XMLElement element) {
    if (accept(element)) {
      List<XMLElement> children = element.getElements();
      // A single child comes back as a singleton list that removal does not affect. A larger
      // result is a view over the live child list, which is why it is copied.
      if (children.size() > 1) {
        children = new ArrayList<XMLElement>(children); // copy, as refactorings may remove children during the visit
      }
      for (XMLElement child : children) {
        visit(child);
      }
    }
  }

  protected boolean accept(XMLElement element) {
    // if a document refactoring rejects the element, element refactorings are not run
    for (DocumentRefactoring refactoring : documentRefactorings) {
      if (!refactoring.accept(this, element)) {
        return false;
      }
    }
    // The lookup uses the name at visit time, so after a rename the refactoring registered for the
    // new name is not applied to this element.
    Refactoring refactoring = elementRefactorings.get(element.getName());
    if (refactoring != null) {
      // The result decides whether the walk descends into the element's children.
      return refactoring.accept(this, element);
    } else {
      return true;
    }
  }

  // =============================================================================================
  //
  // ELEMENT REFACTORING
  //
  // =============================================================================================

  public static abstract class Refactoring {

    /**
     * Returns whether the walk continues into the element's children, and may change the element
     * before answering.
     */
    public abstract boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element);

  }

  public static class ElementRename extends Refactoring {

    private final String newName;

    public ElementRename(String newName) {
      this.newName = newName;
    }

    public ElementRename(EClass eClass) {
      this.newName = TagManager.getInstance().getTag(eClass);
    }

    public ElementRename(EStructuralFeature feature) {
      this.newName = TagManager.getInstance().getTag(feature);
    }

    @Override
    public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // Always returns true, so the renamed element's children are still visited.
      element.setName(newName);
      return true;
    }
    
    @Override
    public String toString() {
      return newName;
    }

  }

  public static class ElementRemove extends Refactoring {

    @Override
    public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // Expects the element to have a parent. Returning true means the children of the
      // now-detached element are still visited.
      element.getParent().removeElement(element);
      return true;
    }
    
  }

  // =============================================================================================
  //
  // DOCUMENT REFACTORING
  //
  // =============================================================================================

  public static abstract class DocumentRefactoring extends Refactoring {

    /**
     * Called once per build, after the element walk.
     */
    public abstract void run(XMLDocumentRefactorBuilder builder, XMLDocument xmlDocument);

    protected final boolean isNamed(XMLElement element, String name) {
      // Null-safe, so walking past the root in isPath gives false instead of failing.
      return element != null && name.equals(element.getName());
    }
    
    protected final boolean isPath(XMLElement element, String[] path) {
      // Compares from the last path entry upward. With path {A, B}, the element must be named B
      // and its parent A; higher ancestors are not checked, and an empty path matches anything.
      for (int i = path.length - 1; i >= 0; i--) {
        if (!isNamed(element, path[i])) {
          return false;
        }
        element = element.getParent();
      }
      return true;
    }

  }
  
}
