/*
 * Works out which variables are visible at a template element and reports duplicate declarations.
 * getVariableBindings asks getVariables for candidates, which combines the parameters of enclosing
 * scopes found through getVariablesProviders and addParents with locally declared or assigned
 * variables from getAccessibleLocalVariables, then sorts them by end offset and keeps the first
 * declaration of each name. Position tests compare end offsets, so a declaration counts only if it
 * ends before the element ends. The helpers are static and share no state; an instance only holds
 * the element and the requestor that receives errors.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.corext.ml.ErrorMessages;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import freemarker.core.Assignment;
import freemarker.core.AssignmentBlock;
import freemarker.core.AssignmentInstruction;
import freemarker.core.DoBlock;
import freemarker.core.IteratorBlock;
import freemarker.core.MacroCall;
import freemarker.core.MethodElement;
import freemarker.core.MixedContent;
import freemarker.core.NamespaceElement;
import freemarker.core.Parameter;
import freemarker.core.Rule;
import freemarker.core.SelectBlock;
import freemarker.core.TemplateElement;
import freemarker.core.TemplateLocation;
import freemarker.core.TextBlockContainer;
import freemarker.core.UnitDeclaration;
import freemarker.core.VariableDeclaration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FreemarkerVariableProvider {
  /**
   * May be null, in which case no variables are found and an empty map is returned.
   */
  private final TemplateElement element;
  private final ResolveRequestor requestor;

  FreemarkerVariableProvider(TemplateElement element, ResolveRequestor requestor) {
    this.element = element;
    this.requestor = requestor;
  }

  /**
   * Returns a map from name to the first declaration of that name in end-offset order. A later
   * explicit declaration of a name already present is reported as a duplicate; a later implicit
   * declaration, one created by an assignment, is ignored.
   */
  public Map getVariableBindings() {
    Map variablesMap = new HashMap();
    List availableVariables = getVariables(element, requestor);
    // Sorting ascending by end offset makes the first declaration seen for a name the one that
    // ends earliest, and the duplicate rules below depend on that.
    Collections.sort(availableVariables, new Comparator() {
      public int compare(Object o1, Object o2) {
        return getEndOffset(((VariableDeclaration) o1).getLocation()) - getEndOffset(((VariableDeclaration) o2).getLocation());
      }
    });
    for (int i = 0; i < availableVariables.size(); i++) {
      VariableDeclaration variable = (VariableDeclaration) availableVariables.get(i);
      String name = variable.getName();
      if (variablesMap.containsKey(variable.getName())) {
        // Example: an implicit x ending at 20 and then an explicit x ending at 60 is reported at
        // the explicit one's name. After sorting, the implicit end can only precede or equal the
        // explicit end, so only equal end offsets avoid the error.
        if (variablesMap.get(name) instanceof Assignment.ImplicitVariableDeclaration) {
          if (!(variable instanceof Assignment.ImplicitVariableDeclaration)) {
            Assignment.ImplicitVariableDeclaration implicit = (Assignment.ImplicitVariableDeclaration) variablesMap.get(name);
            if (getEndOffset(implicit.getLocation()) < getEndOffset(variable.getLocation())) {
              requestor.acceptError(ErrorMessages.duplicateVariable(variable.getName()), createSourceRange(variable.getNameLocation()));
            }
          }
        } else {
          // An explicit x ending at 40 and then an implicit x ending at 80 is accepted silently,
          // and the map keeps the one at 40; two explicit declarations report the later one.
          if (!(variable instanceof Assignment.ImplicitVariableDeclaration)) {
            requestor.acceptError(ErrorMessages.duplicateVariable(variable.getName()), createSourceRange(variable.getNameLocation()));
          }
        }
      } else {
        // Only the first declaration of a name enters the map; later ones never replace it.
        variablesMap.put(variable.getName(), variable);
      }
    }
    return variablesMap;
  }

  /**
   * If the do block belongs to a select block, adds the sibling do blocks that precede it, nearest
   * first, and then the select block. For [d0, d1, d2] and d2 the order is d1, d0, select. A do
   * block missing from the list gives index -1, so no siblings are added, but the select still is.
   */
  private static void addDoBlockParents(List variableProviders, DoBlock doBlock) {
    if (doBlock.getSelectBlock() != null) {
      List doBlocks = doBlock.getSelectBlock().getDoBlocks();
      for (int i = doBlocks.indexOf(doBlock); i >= 0; i--) {
        Object objBlock = doBlocks.get(i);
        if (objBlock != doBlock) {
          variableProviders.add(objBlock);
        }
      }
      variableProviders.add(doBlock.getSelectBlock());
    }
  }

  /**
   * Walks from parent up to the root, adding each namespace ancestor and, for rules, all of their
   * owners; ancestors of other kinds are passed over without stopping the walk.
   */
  private static void addParents(List variableProviders, TemplateElement parent) {
    while (parent != null) {
      if (parent instanceof NamespaceElement) {
        variableProviders.add(parent);

        if (parent instanceof Rule) {
          variableProviders.addAll(((Rule) parent).getAllOwners());
        }

        if (parent instanceof DoBlock) {
          addDoBlockParents(variableProviders, (DoBlock) parent);
          SelectBlock selectBlock = ((DoBlock) parent).getSelectBlock();
          // When the do block sits directly under its select block, moving to the select makes the
          // next step go past it, so the select that addDoBlockParents already added is not added
          // again.
          if (selectBlock != null && parent.getParent() == selectBlock) {
            parent = selectBlock;
          }
        }
      }
      parent = parent.getParent();
    }
  }

  /**
   * Lists the scopes whose parameters are visible at element, nearest first. Branch order matters:
   * an element that matches an earlier test never reaches a later one. Method elements and unit
   * declarations see only their own parameters.
   */
  private static List getVariablesProviders(TemplateElement element) {
    if (element == null) {
      return Collections.EMPTY_LIST;
    }

    List variableProviders = new ArrayList();
    if (element instanceof Parameter) {
      TemplateElement parent = element.getParent();
      // A parameter of a do block sees that block, its earlier sibling do blocks and the select;
      // the walk then resumes above the block's parent.
      if (parent instanceof DoBlock) {
        variableProviders.add(parent);
        addDoBlockParents(variableProviders, (DoBlock) parent);
        addParents(variableProviders, parent.getParent());
      } else {
        addParents(variableProviders, parent);
      }
    } else if (element instanceof NamespaceElement && !(element instanceof MethodElement)) {
      variableProviders.add(element);
      TemplateElement parent = element.getParent();
      // As with do-block parameters, the walk starts above the do block's parent.
      if (element instanceof DoBlock) {
        addDoBlockParents(variableProviders, (DoBlock) element);
        addParents(variableProviders, parent.getParent());
      } else {
        addParents(variableProviders, parent);
      }
    } else if (element instanceof Rule) {
      variableProviders.add(element);
      variableProviders.addAll(((Rule) element).getAllOwners());
      TemplateElement parent = element.getParent();
      addParents(variableProviders, parent);
    } else if (element instanceof MethodElement) {
      variableProviders.add(element);
    } else if (element instanceof UnitDeclaration) {
      variableProviders.add(element);
    } else {
      TemplateElement parent = element.getParent();
      if (element instanceof DoBlock) {
        addDoBlockParents(variableProviders, (DoBlock) element);
        addParents(variableProviders, parent.getParent());
      } else {
        addParents(variableProviders, parent);
      }
    }
    return variableProviders;
  }

  private static List getVariables(TemplateElement element, ResolveRequestor requestor) {
    List variables = new ArrayList(0);
    List variableProviders = getVariablesProviders(element);
    for (int i = 0; i < variableProviders.size(); i++) {
      // Each provider is cast to NamespaceElement, so the providers and rule owners gathered above
      // must all be namespace elements. The tests are independent, so a provider matching several
      // types contributes variables from each.
      NamespaceElement namespace = (NamespaceElement) variableProviders.get(i);
      if (namespace instanceof MethodElement) {
        variables.addAll(((MethodElement) namespace).getParameters());
      }
      if (namespace instanceof UnitDeclaration) {
        variables.addAll(((UnitDeclaration) namespace).getParameters());
      }
      if (namespace instanceof IteratorBlock) {
        variables.add(((IteratorBlock) namespace).getIteratorVariable());
      }
      if (namespace instanceof SelectBlock) {
        variables.addAll(((SelectBlock) namespace).getParameters());
      }
      if (namespace instanceof DoBlock) {
        variables.addAll(((DoBlock) namespace).getParameters());
      }
    }

    // Local declarations arrive grouped by scope; the scope keys are dropped because only the
    // declarations matter here.
    Iterator accessibles = getAccessibleLocalVariables(element).values().iterator();
    while (accessibles.hasNext()) {
      variables.addAll((Collection) accessibles.next());
    }
    return variables;
  }

  private static SourceRange createSourceRange(TemplateLocation location) {
    // Built from the begin line plus the offset and length of the location.
    return new SourceRange(location.getBeginLine(), location.getOffset(), location.getLength());
  }

  /**
   * True when an assignment in an enclosing namespace ancestor binds the declaration's name to a
   * value. A direct Assignment child counts if it is an AssignmentBlock or has a right operand; an
   * assignment nested in an AssignmentInstruction counts only with a right operand. The walk stops
   * at the first ancestor that is not a namespace element. The position test compares the given
   * declaration, not the assignment, with element, so if the declaration does not end before
   * element the result is false.
   */
  public static boolean isVariableDeclarationAssigned(TemplateElement element, VariableDeclaration declaration) {
    if (element instanceof NamespaceElement && !(element instanceof MethodElement)) {
      TemplateElement parent = element.getParent();
      while (parent != null && parent instanceof NamespaceElement) {
        // Only direct children are scanned; assignments deeper in other branches are not seen.
        List assignments = getFilteredList((List) Collections.list(parent.children()), Assignment.class);
        for (int i = 0; i < assignments.size(); i++) {
          Assignment assign = (Assignment) assignments.get(i);
          if (getEndOffset(declaration.getLocation()) < getEndOffset(element.getLocation())) {
            VariableDeclaration implicitDeclaration = assign.getVariableDeclaration();
            if (implicitDeclaration != null && implicitDeclaration.getName().equals(declaration.getName())) {
              if (assign instanceof AssignmentBlock || assign.getRightOperand() != null) {
                return true;
              }
            }
          }
        }
        List assignmentInstructions = getFilteredList((List) Collections.list(parent.children()), AssignmentInstruction.class);
        for (int i = 0; i < assignmentInstructions.size(); i++) {
          AssignmentInstruction assignInstruction = (AssignmentInstruction) assignmentInstructions.get(i);
          List nestedAssignments = assignInstruction.getNestedAssignments();
          for (int j = 0; j < nestedAssignments.size(); j++) {
            Assignment assign = (Assignment) nestedAssignments.get(j);
            if (getEndOffset(declaration.getLocation()) < getEndOffset(element.getLocation())) {
              VariableDeclaration implicitDeclaration = assign.getVariableDeclaration();
              if (implicitDeclaration != null && implicitDeclaration.getName().equals(declaration.getName())) {
                if (assign.getRightOperand() != null) {
                  return true;
                }
              }
            }
          }
        }
        parent = parent.getParent();
      }
    }
    return false;
  }

  /**
   * Maps each enclosing scope to the declarations among its direct children that end before
   * element ends: VariableDeclaration children, declarations created by Assignment children, and
   * declarations of assignments nested in AssignmentInstruction children. Returns an empty map for
   * null, for a method element and for anything that is not a namespace element.
   */
  private static Map getAccessibleLocalVariables(TemplateElement element) {
    Map accessibleLocalvariables = new HashMap();

    if (element == null) {
      return Collections.EMPTY_MAP;
    }
    if (element instanceof NamespaceElement && !(element instanceof MethodElement)) {
      TemplateElement parent = element.getParent();
      // The walk passes through namespace elements, macro calls and text block containers and
      // stops at the first ancestor of any other kind; MixedContent ancestors are passed through
      // but contribute nothing.
      while (parent != null && (parent instanceof NamespaceElement || parent instanceof MacroCall || parent instanceof TextBlockContainer)) {
        if (!(parent instanceof MixedContent)) {
          List vars = null;
          if (accessibleLocalvariables.containsKey(parent)) {
            vars = (List) accessibleLocalvariables.get(parent);
          } else {
            vars = new ArrayList(0);
            accessibleLocalvariables.put(parent, vars);
          }
          List variableDeclarations = getFilteredList((List) Collections.list(parent.children()), VariableDeclaration.class);
          for (int i = 0; i < variableDeclarations.size(); i++) {
            VariableDeclaration declaration = (VariableDeclaration) variableDeclarations.get(i);
            // Example: a declaration at offset 10 with length 5 ends at 15, so it is visible to an
            // element at offset 12 with length 30, which ends at 42.
            if (getEndOffset(declaration.getLocation()) < getEndOffset(element.getLocation())) {
              vars.add(declaration);
            }
          }
          List assignments = getFilteredList((List) Collections.list(parent.children()), Assignment.class);
          for (int i = 0; i < assignments.size(); i++) {
            Assignment assign = (Assignment) assignments.get(i);
            VariableDeclaration declaration = assign.getVariableDeclaration();
            if (declaration != null && getEndOffset(declaration.getLocation()) < getEndOffset(element.getLocation())) {
              vars.add(declaration);
            }
          }
          List assignmentInstructions = getFilteredList((List) Collections.list(parent.children()), AssignmentInstruction.class);
          for (int i = 0; i < assignmentInstructions.size(); i++) {
            AssignmentInstruction assignInstruction = (AssignmentInstruction) assignmentInstructions.get(i);
            List nestedAssignments = assignInstruction.getNestedAssignments();
            for (int j = 0; j < nestedAssignments.size(); j++) {
              Assignment assign = (Assignment) nestedAssignments.get(j);
              VariableDeclaration declaration = assign.getVariableDeclaration();
              if (declaration != null && getEndOffset(declaration.getLocation()) < getEndOffset(element.getLocation())) {
                vars.add(declaration);
              }
            }
          }
          // Scopes that contributed nothing are removed so the result holds only non-empty lists.
          if (((List) accessibleLocalvariables.get(parent)).isEmpty()) {
            accessibleLocalvariables.remove(parent);
          }
        }
        parent = parent.getParent();
      }
    }
    return accessibleLocalvariables;
  }

  private static int getEndOffset(TemplateLocation range) {
    // Exclusive end position: offset 10 and length 5 give 15.
    return range.getOffset() + range.getLength();
  }

  /**
   * Keeps the instances of elementClass in their original order in a read-only list; an empty
   * input returns the shared empty list, so callers must not modify the result.
   */
  private static List getFilteredList(List elements, Class elementClass) {
    if (!elements.isEmpty()) {
      List filteredList = new ArrayList();
      for (int i = 0; i < elements.size(); i++) {
        Object object = elements.get(i);
        if (elementClass.isInstance(object)) {
          filteredList.add(object);
        }
      }
      return Collections.unmodifiableList(filteredList);
    }
    return Collections.EMPTY_LIST;
  }
}
