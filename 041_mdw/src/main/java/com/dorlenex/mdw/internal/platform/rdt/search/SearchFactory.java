/*
 * Builds the search scopes and search patterns used by the rdt search. The scope methods wrap a
 * collection of elements, a project and type hierarchy, or a main element plus its children. The
 * pattern methods use the searchFor flag to choose a declaration pattern, a reference pattern, or
 * an AllOccurrencesPattern holding one of each. The element-based overloads take the element type,
 * names and parameter count from the element itself. The class keeps no state, and its private
 * constructor blocks instantiation from outside.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import java.util.ArrayList;
import java.util.Collection;

public class SearchFactory {

  /**
   * Sentinel value -1; within this class it is passed as the parameter count when a package
   * element pattern is built from an element.
   */
  public static final int IGNORE_ELEMENT_TYPE = -1;

  public static SearchScope createElementScope(Collection elements) {
    return new ElementScope(elements);
  }

  public static SearchScope createBuildPathScope(Collection elements) {
    return new BuildPathScope(elements);
  }

  public static SearchScope createHierarchyScope(MDWProject project, Type type) {
    return new HierarchyScope(project, type);
  }

  /**
   * With no children the scope holds only the main element; otherwise the main element is added
   * first, followed by every child. Both branches delegate to SearchScope.createElementScope
   * rather than to this class's createElementScope.
   */
  public static SearchScope createMacroScope(MDWPackageElement mainElement, Collection children) {
    if (children.isEmpty()) {
      return SearchScope.createElementScope(mainElement);
    } else {
      Collection scopeElements = new ArrayList();
      scopeElements.add(mainElement);
      scopeElements.addAll(children);
      return SearchScope.createElementScope(scopeElements);
    }
  }

  /**
   * LIMIT_DECLARATIONS gives a declaration pattern and LIMIT_REFERENCES gives a reference pattern;
   * any other value combines both. The minimum visibility reaches only the declaration side,
   * because the reference pattern constructor takes no visibility.
   */
  public static SearchPattern createPackageElementPattern(int elementType, String simpleName, int parameterCount, int searchFor, int rule, VisibilityKind minimumVisibility) {
    if (searchFor == SearchPattern.LIMIT_DECLARATIONS) {
      return new PackageElementDeclarationPattern(elementType, simpleName, parameterCount, rule, minimumVisibility);
    } else if (searchFor == SearchPattern.LIMIT_REFERENCES) {
      return new PackageElementReferencePattern(elementType, simpleName, parameterCount, rule);
    } else {
      return new AllOccurrencesPattern(new InternalSearchPattern[] { new PackageElementDeclarationPattern(elementType, simpleName, parameterCount, rule, minimumVisibility), new PackageElementReferencePattern(elementType, simpleName, parameterCount, rule) });
    }
  }

  /**
   * Declaration patterns match the element's simple name and reference patterns match its
   * qualified name. The minimum visibility is passed as null.
   */
  public static SearchPattern createPackageElementPattern(MDWPackageElement element, int searchFor, int rule) {
    int elementType = element.getElementType();
    int parameterCount = IGNORE_ELEMENT_TYPE;

    if (searchFor == SearchPattern.LIMIT_DECLARATIONS) {
      return new PackageElementDeclarationPattern(elementType, element.getSimpleName(), parameterCount, rule, null);
    } else if (searchFor == SearchPattern.LIMIT_REFERENCES) {
      return new PackageElementReferencePattern(elementType, element.getQualifiedName(), parameterCount, rule);
    } else {
      return new AllOccurrencesPattern(new InternalSearchPattern[] { new PackageElementDeclarationPattern(elementType, element.getSimpleName(), parameterCount, rule, null), new PackageElementReferencePattern(elementType, element.getQualifiedName(), parameterCount, rule) });
    }
  }

  /**
   * Branches on searchFor exactly as the package element overload does; isImplementors and
   * minimumVisibility go only to the declaration pattern.
   */
  public static SearchPattern createMethodElementPattern(int elementType, String simpleName, int parameterCount, int searchFor, int rule, VisibilityKind minimumVisibility, boolean isImplementors) {
    if (searchFor == SearchPattern.LIMIT_DECLARATIONS) {
      return new MethodElementDeclarationPattern(elementType, simpleName, parameterCount, rule, minimumVisibility, isImplementors);
    } else if (searchFor == SearchPattern.LIMIT_REFERENCES) {
      return new MethodElementReferencePattern(elementType, simpleName, parameterCount, rule);
    } else {
      return new AllOccurrencesPattern(new InternalSearchPattern[] { new MethodElementDeclarationPattern(elementType, simpleName, parameterCount, rule, minimumVisibility, isImplementors), new MethodElementReferencePattern(elementType, simpleName, parameterCount, rule) });
    }
  }

  /**
   * Uses the element's real parameter count, its element name for declarations and its qualified
   * name for references. Visibility is null and isImplementors is false.
   */
  public static SearchPattern createMethodElementPattern(MethodElement element, int searchFor, int rule) {
    int elementType = element.getElementType();
    int parameterCount = element.getParameterCount();

    if (searchFor == SearchPattern.LIMIT_DECLARATIONS) {
      return new MethodElementDeclarationPattern(elementType, element.getElementName(), parameterCount, rule, null, false);
    } else if (searchFor == SearchPattern.LIMIT_REFERENCES) {
      return new MethodElementReferencePattern(elementType, element.getQualifiedName(), parameterCount, rule);
    } else {
      return new AllOccurrencesPattern(new InternalSearchPattern[] { new MethodElementDeclarationPattern(elementType, element.getElementName(), parameterCount, rule, null, false), new MethodElementReferencePattern(elementType, element.getQualifiedName(), parameterCount, rule) });
    }
  }

  private SearchFactory() {
    // prevent subclasses
  }

}
