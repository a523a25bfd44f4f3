/*
 * Wraps a parsed Rule as an invocable. The constructor checks the rule's visibility and resolves
 * its return and parameter types through the requestor's class resolver, writes them back onto the
 * rule, and then does the same depth-first for every nested sub-rule. invoke binds rule-set and
 * rule arguments by position into one root map, evaluates a rule call in a fresh environment, and
 * clears the map afterwards. Before each resolution or validation error is thrown, the requestor's
 * exception handler receives the file name, qualified name and source line.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.lang.DefaultParameter;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableRule;
import com.dorlenex.mdw.corext.lang.InvokeContext;

import freemarker.core.InvocableRuleCall;
import freemarker.core.Parameter;
import freemarker.core.Rule;
import freemarker.template.ObjectWrapper;
import freemarker.template.RuleSet;
import freemarker.template.SimpleHash;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A rule that is bind to a corresponding invocable located in the rule set.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class InvocableRuleImpl extends AbstractInvocableImpl implements InvocableRule {

  private final Rule rule;
  // Set only by the constructor; it holds the shared immutable empty list when the rule declares
  // no parameters.
  private List invocableParameters; // rule parameters so invocation can use them
  private final VisibilityKind visibility;
  private Class returnType;

  // The visibility text must name a VisibilityKind constant. For a nested rule (one with an
  // owner), PACKAGE, ENTRY_POINT and PUBLIC are all rejected, while a top-level rule accepts any
  // valid kind.
  private void validateSubRuleVisibility(Rule rule, InvocableRequestor requestor) throws CoreException {
    VisibilityKind visibility = null;

    try {
      visibility = VisibilityKind.valueOf(rule.getVisibility());
    } catch (IllegalArgumentException exception) {
      requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), rule.getRuleSet().getQualifiedName(),
          rule.getVisibilityLocation().getBeginLine());
      // The IllegalArgumentException from valueOf is reported against the visibility's source line
      // and rethrown as a domain error.
      throw Errors.invalidRuleVisibility(rule.getVisibility());
    }

    if (rule.getOwner() != null) {
      if (visibility.equals(VisibilityKind.PACKAGE)) {
        // PACKAGE is reported at the rule name's line, while the other two kinds are reported at
        // the visibility keyword's line.
        requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), rule.getRuleSet().getQualifiedName(),
            rule.getNameLocation().getBeginLine());
        throw Errors.illegalSubRuleVisibility(rule.getName());
      } else if (visibility.equals(VisibilityKind.ENTRY_POINT) || visibility.equals(VisibilityKind.PUBLIC)) {
        requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), rule.getRuleSet().getQualifiedName(),
            rule.getVisibilityLocation().getBeginLine());
        throw Errors.illegalSubRuleVisibility(rule.getName());
      }
    }
  }

  /**
   * Create implementation of rule.
   *
   * @param delegate
   *          the delegate rule.
   * @param requestor
   *          the requestor of rule.
   * @throws CoreException
   *           if the rule visibility, a type or a parameter of the rule or its sub-rules is invalid.
   */
  InvocableRuleImpl(Rule delegate, InvocableRequestor requestor) throws CoreException {
    this.rule = delegate;

    validateSubRuleVisibility(rule, requestor);
    // Parsing again cannot fail here, because validateSubRuleVisibility has already rejected
    // unknown names.
    this.visibility = VisibilityKind.valueOf(rule.getVisibility());

    // A null or empty declared return type resolves to Object.
    if (rule.getReturnType() != null && rule.getReturnType().length() > 0) {
      try {
        this.returnType = requestor.getClassResolver().resolveClass(rule.getReturnType());
      } catch (ClassNotFoundException e) {
        requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), rule.getQualifiedName(), rule.getBeginLine());
        throw new CoreException(e);
      }
    } else {
      this.returnType = Object.class;
    }
    // The resolved type is stored on the Rule itself, so later evaluation of the rule can use it.
    rule.setResolvedReturnType(returnType);
    List resolvedTypes = null;

    // With no parameters, resolvedTypes stays null and null is what setResolvedArgumentTypes
    // receives, whereas sub-rules always receive a list.
    if (!delegate.getParameters().isEmpty()) {
      List parameters = delegate.getParameters();
      resolvedTypes = new ArrayList(parameters.size());
      invocableParameters = new ArrayList(parameters.size());

      for (int i = 0; i < parameters.size(); i++) {
        Parameter parameter = (Parameter) parameters.get(i);
        Class resolvedType = Object.class;
        try {
          // Only ClassNotFoundException is caught below, so a CoreException for a duplicate name
          // goes to the caller unchanged.
          validateDuplicateParameter(rule, parameter.getName(), requestor);

          if (parameter.getType() != null && parameter.getType().length() > 0) {
            resolvedType = requestor.getClassResolver().resolveClass(parameter.getType());
          }
        } catch (ClassNotFoundException e) {
          requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), rule.getQualifiedName(), parameter.getBeginLine());
          throw new CoreException(e.getMessage());
        }
        invocableParameters.add(new DefaultParameter(parameter.getName(), resolvedType));
        resolvedTypes.add(resolvedType);
      }
    } else {
      invocableParameters = Collections.EMPTY_LIST;
    }
    rule.setResolvedArgumentTypes(resolvedTypes);

    // Gives the rule's template the requestor's class resolver.
    rule.getTemplate().setClassResolver(requestor.getClassResolver());

    // Sub-rules are resolved only after the top-level rule's own types have been set.
    resolveSubRules(rule, requestor);
  }

  // The first loop counts how often the name occurs among the rule's argument names and throws as
  // soon as the count reaches 2. For example, with [a, b, a] and name a, it throws at index 2. The
  // second loop counts the rule set's parameters that carry the name. The reported file always
  // comes from the rule set of the top-level rule field.
  private void validateDuplicateParameter(Rule aRule, String name, InvocableRequestor requestor) throws CoreException {
    int count = 0;
    for (int i = 0; i < aRule.getArgumentNames().length; i++) {
      if (aRule.getArgumentNames()[i].equals(name)) {
        count++;
      }

      if (count > 1) {
        requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), aRule.getQualifiedName(), aRule.getBeginLine());
        throw Errors.duplicateParameter(name);
      }
    }

    // The counter is reset so that matches in the rule's own arguments do not carry over into the
    // rule-set check.
    count = 0;
    List rulesetParameters = aRule.getRuleSet().getParameters();
    for (Iterator iterator = rulesetParameters.iterator(); iterator.hasNext();) {
      Object rulesetParameter = iterator.next();
      String rulesetParameterName = ((Parameter) rulesetParameter).getName();

      if (rulesetParameterName.equals(name)) {
        count++;
      }

      if (count > 1) {
        requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), aRule.getQualifiedName(), aRule.getBeginLine());
        throw Errors.duplicateParameterFromRuleSet(name, rule.getRuleSet().getElementName());
      }
    }
  }

  // Walks the owner chain upward from the direct owner to the top-level rule. The first ancestor
  // that declares an argument with the same name causes an error naming that ancestor. Only
  // sub-rules are checked this way.
  private void validateDuplicateParameterInRuleHierarchy(Rule aRule, String name, InvocableRequestor requestor) throws CoreException {
    for (Rule owner = aRule.getOwner(); owner != null; owner = owner.getOwner()) {
      if (contains(owner.getArgumentNames(), name)) {
        requestor.getExceptionHandler().handleStackElement(rule.getRuleSet().getFileName(), aRule.getQualifiedName(), aRule.getBeginLine());
        throw Errors.duplicateParameterInRuleHierarchy(name, owner.getName());
      }
    }
  }

  private static final boolean contains(String[] array, String value) {
    for (String element : array) {
      if (element.equals(value)) {
        return true;
      }
    }
    return false;
  }

  // Recurses depth-first through sub-rules. Each one gets the same return-type and parameter-type
  // resolution as the top-level rule plus the ancestor-name check, but only its resolved types are
  // stored. No DefaultParameter objects are built for sub-rules.
  private void resolveSubRules(Rule rule, InvocableRequestor requestor) throws CoreException {
    for (int j = 0; j < rule.getSubRules().size(); j++) {
      Rule subRule = (Rule) rule.getSubRules().get(j);

      Class subRuleReturnType;
      if (subRule.getReturnType() != null && subRule.getReturnType().length() > 0) {
        try {
          subRuleReturnType = requestor.getClassResolver().resolveClass(subRule.getReturnType());
        } catch (ClassNotFoundException e) {
          requestor.getExceptionHandler().handleStackElement(subRule.getRuleSet().getFileName(), subRule.getQualifiedName(), subRule.getBeginLine());
          throw new CoreException(e.getMessage());
        }
      } else {
        subRuleReturnType = Object.class;
      }
      subRule.setResolvedReturnType(subRuleReturnType);

      List resolvedTypes = new ArrayList();
      for (int i = 0; i < subRule.getParameters().size(); i++) {
        Parameter parameter = (Parameter) subRule.getParameters().get(i);
        Class resolvedType = Object.class;
        try {
          validateDuplicateParameter(subRule, parameter.getName(), requestor);
          validateDuplicateParameterInRuleHierarchy(subRule, parameter.getName(), requestor);

          if (parameter.getType() != null && parameter.getType().length() > 0) {
            resolvedType = requestor.getClassResolver().resolveClass(parameter.getType());
          }
        } catch (ClassNotFoundException e) {
          requestor.getExceptionHandler().handleStackElement(subRule.getRuleSet().getFileName(), subRule.getQualifiedName(), parameter.getBeginLine());
          throw new CoreException(e.getMessage());
        }
        resolvedTypes.add(resolvedType);
      }
      subRule.setResolvedArgumentTypes(resolvedTypes);

      resolveSubRules(subRule, requestor);
    }
  }

  public String getName() {
    return rule.getName();
  }

  public VisibilityKind getVisibility() {
    return visibility;
  }

  // Counts the rule's declared parameters, so the result matches the size of getParameters.
  public int getParameterCount() {
    return rule.getParameters().size();
  }

  public List getParameters() {
    return invocableParameters;
  }

  public Class getReturnType() {
    return returnType;
  }

  // The i-th rule-set argument is stored under the name of the i-th rule-set parameter, so both
  // lists must be in declaration order.
  public Object invoke(InvokeContext context, List rulesetArguments, List ruleArguments) throws CoreException {
    SimpleHash rootMap = null;
    try {
      RuleSet template = rule.getRuleSet();
      ObjectWrapper wrapper = template.getConfiguration().getObjectWrapper();
      rootMap = createRootMap(context, wrapper);
      for (int i = 0; i < rulesetArguments.size(); i++) {
        String name = ((Parameter) template.getParameters().get(i)).getName();
        rootMap.put(name, rulesetArguments.get(i));
      }

      // Rule arguments go into the same root map after the rule-set arguments, so a rule argument
      // with the same name replaces the rule-set value.
      InvocableRuleCall call = newRuleCall(ruleArguments, rootMap);
      call.getTemplate().setInvokeContext(context);
      // The three-argument createEnvironment discards template text output and returns only the
      // call's evaluated value.
      return call.evaluate(createEnvironment(context, template, rootMap), context);
    } catch (IOException e) {
      throw new CoreException(e);
    } catch (TemplateException e) {
      // createCoreException unwraps a cause when one is present and otherwise keeps only the
      // message, unless the full-stack-trace debug option is on.
      throw createCoreException(e);
    } finally {
      // rootMap is null only if the failure happened before it was created. Clearing it drops all
      // argument bindings once the call ends.
      if (rootMap != null) {
        rootMap.clear();
      }
    }
  }

  /**
   * Create a new call of this rule, putting the rule arguments into the root map.
   *
   * @param ruleArguments
   *          arguments of rule call
   * @param rootMap
   *          the root map.
   * @return the rule call.
   */
  private InvocableRuleCall newRuleCall(List ruleArguments, SimpleHash rootMap) {
    // The arguments are bound to the rule's argument names by position. A null argument list is
    // replaced by an empty list, so the call always receives a non-null list.
    if (ruleArguments != null) {
      for (int i = 0; i < ruleArguments.size(); i++) {
        String name = rule.getArgumentNames()[i];
        rootMap.put(name, ruleArguments.get(i));
      }
    } else {
      ruleArguments = new ArrayList();
    }

    InvocableRuleCall call = InvocableRuleCall.newRuleCall(getName(), ruleArguments, rule);
    return call;
  }

}
