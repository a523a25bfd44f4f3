/*
 * Static entry points that run a search by casting the public scope and pattern to their internal
 * types, plus lookup helpers built on top of it. The macro and package element lookups first
 * collect candidates through anonymous requestors, then turn the number of candidates into a
 * status. That status is either the single element found or a message about an undefined,
 * ambiguous or non-applicable name.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.internal.platform.rdt.MDWElementLabels;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusFactory;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.search.SearchEngine;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchRequestor;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;
import com.dorlenex.mdw.platform.rdt.status.MacroStatus;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * Provides the default implementation of {@link SearchEngine}.
 */
public final class DefaultSearchEngine {
  private DefaultSearchEngine() {
    // prevent instance creation
  }

  /**
   * Same as {@link SearchEngine#search(SearchPattern, SearchScope, SearchRequestor, IProgressMonitor)} public API method.
   */
  public static void search(SearchPattern pattern, SearchScope scope, SearchRequestor requestor, IProgressMonitor monitor) throws CoreException {
    // A null monitor becomes a NullProgressMonitor so the scope never has to check for null; the
    // casts on the next line need scope and pattern to be internal implementations, and anything
    // else throws ClassCastException.
    IProgressMonitor realMonitor = monitor != null ? monitor : new NullProgressMonitor();
    ((InternalSearchScope) scope).search((InternalSearchPattern) pattern, requestor, realMonitor);
  }

  /**
   * Looks up a rule declaration by its exact, case-sensitive name inside one rule set, ignoring
   * parameter count; returns null when nothing matched.
   */
  public static final Rule searchRule(String name, RuleSet ruleSet) throws CoreException {
    SearchRequestor.Detect requestor = new SearchRequestor.Detect();
    try {
      SearchScope scope = SearchScope.createElementScope(ruleSet);
      SearchPattern pattern = SearchFactory.createMethodElementPattern(MDWElement.RULE, name, SearchPattern.IGNORE_PARAMETERS, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_CASE_SENSITIVE, null, false);
      SearchEngine.search(pattern, scope, requestor, null);
    } catch (OperationCanceledException e) {
      // ignored
    }
    // Because a cancellation during the search is swallowed, any match the requestor recorded
    // before it is still returned.
    SearchMatch match = requestor.getMatch();
    if (match != null) {
      return (Rule) match.getElement();
    } else {
      return null;
    }
  }

  /**
   * Collects the declarations of macros with the given name in the order the macro scope delivers
   * them. The search ends early, by throwing OperationCanceledException, once a macro owned by the
   * source element itself is found. A CoreException is logged, and whatever was collected up to
   * that point is returned.
   */
  public static final List searchMacros(final String name, final MDWPackageElement source, Collection libraries) {
    final List macros = new ArrayList();
    try {
      SearchRequestor requestor = new SearchRequestor() {
        @Override
        public void acceptMatch(SearchMatch match) {
          macros.add(match.getElement());
          // The macro is added before this check, so the source's own macro is the last entry of
          // the list.
          if (match.getElement().getParent().equals(source)) {
            // stop once a macro of the source element itself is found
            throw new OperationCanceledException();
          }
        }
      };
      SearchScope scope = SearchFactory.createMacroScope(source, libraries);
      SearchPattern pattern = SearchFactory.createMethodElementPattern(MDWElement.MACRO, name, SearchPattern.IGNORE_PARAMETERS, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_CASE_SENSITIVE, VisibilityKind.PACKAGE, false);
      SearchEngine.search(pattern, scope, requestor, null);
    } catch (CoreException e) {
      StatusUtils.log(e);
    } catch (OperationCanceledException e) {
      // ignored
    }
    return macros;
  }

  /**
   * Turns the candidate list into a status: none means undefined, one is checked against the
   * requested parameter count, and two or more are reported as ambiguous using the first two. If
   * the source's own macro is found first, the early stop keeps the list at size one, so it is
   * never ambiguous.
   */
  public static final MacroStatus searchMacro(String name, int parameterCount, MDWPackageElement source, Collection libraries) {

    List macros = searchMacros(name, source, libraries);
    MDWPackageElement macroOwner;

    switch (macros.size()) {
      case 0:
        return StatusFactory.createMacro(ProjectMessages.undefinedMacro(name, source.getSimpleName()));
      case 1:
        Macro macro = (Macro) macros.get(0);
        // A parameterCount of IGNORE_PARAMETERS accepts a macro with any number of parameters.
        if ((parameterCount != SearchPattern.IGNORE_PARAMETERS) && (parameterCount != macro.getParameterCount())) {
          // For example, asking for 2 parameters when the macro takes 3 gives a not-applicable
          // message naming both counts and the macro's owner.
          macroOwner = macro.getPackageElement();
          return StatusFactory.createMacro(ProjectMessages.notApplicableMacro(name,
              macro.getParameterCount(), MDWElementLabels.getElementTypeName(macroOwner.getElementType()),
              macroOwner.getSimpleName(), parameterCount));
        } else {
          return StatusFactory.createMacro(macro);
        }
      default:
        macro = (Macro) macros.get(0);
        return StatusFactory.createMacro(ProjectMessages.ambiguousMacro(name, macro.getPackageElement().getQualifiedName(),
            ((Macro) macros.get(1)).getPackageElement().getQualifiedName()));
    }
  }

  /**
   * Finds package elements of one type whose name matches, resolving through the source element's
   * imports; a CoreException is logged and the partial result is returned.
   */
  public static final Collection searchPackageElements(int elementType, final String name, MDWPackageElement source) {

    final Collection elements = new ArrayList();
    try {
      SearchRequestor searchRequestor = new SearchRequestor() {
        @Override
        public void acceptMatch(SearchMatch match) {
          MDWPackageElement element = (MDWPackageElement) match.getElement();
          elements.add(element);
        }
      };

      String simpleName = name;
      String packageName = null;
      // For example, "a.b.Foo" gives simple name "Foo" and package "a.b"; a name with no dot, or
      // whose only dot comes first (index 0), is kept whole as the simple name, with no package.
      int dotIndex = name.lastIndexOf('.');
      if (dotIndex > 0) {
        simpleName = name.substring(dotIndex + 1);
        packageName = name.substring(0, dotIndex);
      }

      List imports = Collections.EMPTY_LIST;
      if (elementType != MDWElement.LIBRARY) {
        // imports are ignored for libraries
        imports = source.getImportDeclarations();
      }

      // The import container keeps only the imports that could resolve this simple name or
      // package, and the import scope searches with them; the pattern itself is built from the
      // full name.
      final ImportContainer container = new ImportContainer(imports, simpleName, packageName);
      SearchScope scope = new ImportScope(source, container);
      SearchPattern pattern = SearchPattern.createPackageElementPattern(elementType, name, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_CASE_SENSITIVE);
      SearchEngine.search(pattern, scope, searchRequestor, null);
    } catch (CoreException e) {
      StatusUtils.log(e);
    }
    return elements;
  }

  public static final PackageElementStatus searchPackageElement(int elementType, String name, int parameterCount, MDWPackageElement source) throws CoreException {

    Collection elements = searchPackageElements(elementType, name, source);
    return searchPackageElement(elements, elementType, name, parameterCount);
  }

  /**
   * Takes the first element before checking for emptiness so that an ambiguous result can name the
   * first two candidates from the same iterator.
   */
  public static final PackageElementStatus searchPackageElement(Collection elements, int elementType, String name, int parameterCount) throws CoreException {
    Iterator i = elements.iterator();
    MDWPackageElement element = i.hasNext() ? (MDWPackageElement) i.next() : null;

    if (elements.isEmpty()) {
      return StatusFactory.createPackageElement(ProjectMessages.undefinedType(MDWElementLabels.getElementTypeName(elementType), name));

    } else if (elements.size() != 1) {
      return StatusFactory.createPackageElement(ProjectMessages.ambiguousType(MDWElementLabels.getElementTypeName(elementType), name,
          element.getQualifiedName(), ((MDWPackageElement) i.next()).getQualifiedName()));

    } else if ((parameterCount != SearchPattern.IGNORE_PARAMETERS) && (element instanceof ProjectUnit)) {

      // The parameter count is only checked for project units; any other element is accepted
      // whatever count was requested. For example, a unit with 2 parameters asked for with 3 gives
      // a not-applicable status carrying 2 and 3.
      int unitParameterCount = ((ProjectUnit) element).getParameters().size();
      if (unitParameterCount != parameterCount) {
        return StatusFactory.createPackageElement(ProjectMessages.notApplicable(
            MDWElementLabels.getElementTypeName(elementType), name, unitParameterCount, parameterCount));
      } else {
        return StatusFactory.createPackageElement(element);
      }
    } else {
      return StatusFactory.createPackageElement(element);
    }
  }
}
