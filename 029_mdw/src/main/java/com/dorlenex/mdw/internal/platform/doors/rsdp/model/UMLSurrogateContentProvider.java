/*
 * Builds the tree of UML elements shown for surrogates. The roots and children of a NamedElement
 * are its owned named elements, plus the nodes of a StructuredActivityNode, with duplicates
 * dropped and unnamed elements filtered out. When constructed with false, elements that the
 * current surrogate provider maps to a DOORS module are also excluded. This removes those
 * sub-surrogates and everything beneath them from the tree.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.model;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.StructuredActivityNode;

public class UMLSurrogateContentProvider extends ArrayContentProvider implements ITreeContentProvider {

  private final boolean includeSubSurrogates;

  public UMLSurrogateContentProvider() {
    this(true);
  }

  /**
   * Creates a new instance
   *
   * @param includeSubSurrogates
   *          if true, also include sub-surrogates. Otherwise, do not include sub-surrogates.
   */
  public UMLSurrogateContentProvider(boolean includeSubSurrogates) {
    super();
    this.includeSubSurrogates = includeSubSurrogates;
  }

  @Override
  public Object[] getElements(Object inputElement) {
    return getChildren(inputElement); // return root elements
  }

  @Override
  public boolean hasChildren(Object element) {
    // Computes the full filtered child list just to test emptiness, so a node whose children are
    // all unnamed shows as a leaf.
    if (getChildren(element).length != 0) {
      return true;
    }
    return false;
  }

  @Override
  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof NamedElement) {
      return getOwnedElements((NamedElement) parentElement).toArray();
    }
    // Any input that is not a NamedElement, including null, has no children.
    return new Object[0];
  }

  @Override
  public Object getParent(Object element) {
    return null; // not supported
  }

  private List<NamedElement> getOwnedElements(NamedElement parent) {
    List<NamedElement> result = new ArrayList<NamedElement>();
    // A StructuredActivityNode's nodes are added after its owned elements, and the contains check
    // keeps an element listed by both sources from appearing twice.
    collectOwnedElements(parent.getOwnedElements(), result);
    if (parent instanceof StructuredActivityNode) {
      collectOwnedElements(((StructuredActivityNode) parent).getNodes(), result);
    }
    return result;
  }

  private void collectOwnedElements(List<? extends Element> elements, List<NamedElement> result) {
    for (Element child : elements) {
      if (child instanceof NamedElement) {
        NamedElement namedChild = (NamedElement) child;
        if (result.contains(namedChild) == false && isIncluded(namedChild)) {
          result.add(namedChild);
        }
      }
    }
  }

  private boolean isIncluded(NamedElement element) {
    // exclude surrogate modules and their owned elements
    if (includeSubSurrogates == false) {
      // The provider is fetched through the DOORS database manager on every check, so exclusion
      // follows whichever surrogate provider is current at that moment.
      SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      if (provider.getDoorsModuleId(element) != null) {
        return false;
      }
    }
    // exclude unnamed
    String qualifiedName = element.getQualifiedName();
    if (qualifiedName == null || qualifiedName.length() == 0) {
      return false;
    }
    // include all others
    return true;
  }

}
