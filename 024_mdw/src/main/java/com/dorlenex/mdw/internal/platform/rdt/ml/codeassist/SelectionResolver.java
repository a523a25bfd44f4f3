/*
 * Resolves a dotted ML expression to a CodeBinding in three stages. split breaks the text into
 * Part records. A head resolver, chosen by a leading '@', '$' or neither, turns the first parts
 * into a binding and records how many parts it consumed. resolveMember then walks the remaining
 * parts through the type of each binding in turn. Names are looked up through a ResolveRequestor
 * made for the package element, whose problem callbacks store the latest error message for the
 * failure status. A failure at any step ends the walk with an error CodeBindingStatus.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.codeassist;

import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.TransientLinkList;
import com.dorlenex.mdw.ext.platform.rdt.InternalRDTPlugin;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTUtils;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * Resolves the expression written at an offset of an ML source, as "c.name", "@Rules.rule",
 * "$Report", "uml21.Class" or "self", to the element it names: a variable, rule, rule set, text
 * template, type, metamodel or member. Code completion lists the members of what it gives, and
 * open-declaration opens it.
 */
public class SelectionResolver {

    /**
     * One part of a dotted expression: "name", "name(a, b)" or "#link".
     */
    private static class Part {
        /**
         * The identifier with surrounding whitespace trimmed; it is empty when two separators
         * follow each other.
         */
        String name;
        boolean call;
        /**
         * Number of top-level arguments counted by split, used only when call is set; "name()"
         * gives 0.
         */
        int argumentCount;
        /**
         * Set when the part was introduced by '#' rather than '.'; resolveMember then ignores its
         * name.
         */
        boolean link;
    }

    private final ASTPackageElement sourcePackageElement;
    private final ResolveRequestor resolveRequestor;
    /**
     * Latest message reported by the requestor's problem callbacks during lookups; error() prefers
     * it over the generic text.
     */
    private String lastErrorMessage;

    public SelectionResolver(ASTPackageElement sourcePackageElement, MDWPackageElement packageElement) {
        this.sourcePackageElement = sourcePackageElement;
        // Warnings and tasks are dropped; only problems and errors update lastErrorMessage.
        this.resolveRequestor = InternalRDTPlugin.getDefaultInternal().createCompletionHelper(packageElement, new ProblemRequestor() {
            public void acceptProblem(IStatus status, SourceRange range) {
                lastErrorMessage = status.getMessage();
            }

            public void acceptError(String message, SourceRange range) {
                lastErrorMessage = message;
            }

            public void acceptWarning(String message, SourceRange range) {
            }

            public void acceptTask(String message, SourceRange range, int priority) {
            }
        });
    }

    /**
     * @param expression the expression, without the member being typed
     * @param offset where the expression ends in the source, for the variables in scope
     */
    public CodeBindingStatus resolve(String expression, int offset) throws CoreException {
        String text = expression.trim();
        // A leading '@' selects rule lookup and '$' selects text template lookup. The prefix is
        // removed before splitting, and 0 means neither.
        char prefix = text.length() > 0 && (text.charAt(0) == '@' || text.charAt(0) == '$') ? text.charAt(0) : 0;
        List parts = split(prefix != 0 ? text.substring(1) : text);
        if (parts.isEmpty()) {
            // Empty text, or a bare '@' or '$', gives no parts and fails at once.
            return error(text);
        }
        // A one-element array lets each head resolver report the index of the first part it did
        // not consume. It starts at 1 because the head always uses the first part.
        int[] next = { 1 };
        CodeBinding binding;
        if (prefix == '@') {
            binding = resolveRuleCall(parts, next);
        } else if (prefix == '$') {
            binding = resolveTextTemplate(parts, next);
        } else {
            binding = resolveFirst(parts, next, offset);
        }
        // Each further part is resolved against the type of the binding so far. For example,
        // "c.name.length()" resolves c as a variable, then name as a property of c's type, then
        // length as a method of name's return type. A null binding ends the loop.
        for (int i = next[0]; binding != null && i < parts.size(); i++) {
            binding = resolveMember(binding, (Part) parts.get(i));
        }
        return binding != null ? new CodeBindingStatus(binding) : error(text);
    }

    private CodeBindingStatus error(String expression) {
        return new CodeBindingStatus(lastErrorMessage != null ? lastErrorMessage : expression + " cannot be resolved");
    }

    /**
     * A local rule, "rule", or a rule set with its rule, "a.b.Rules.rule"; the rule set alone,
     * "a.b.Rules", names the rule set.
     */
    private CodeBinding resolveRuleCall(List parts, int[] next) {
        Part first = (Part) parts.get(0);
        // A rule of the current rule set with the first part's name wins. next stays 1, so any
        // following parts become members of that rule's return type.
        if (sourcePackageElement instanceof ASTRuleSet) {
            for (Iterator i = ((ASTRuleSet) sourcePackageElement).getRules().iterator(); i.hasNext();) {
                ASTRule rule = (ASTRule) i.next();
                if (rule.getElementName().equals(first.name)) {
                    return new CodeBinding(CodeBinding.AST_RULE, rule);
                }
            }
        }
        // Otherwise ever longer dotted prefixes are tried as rule set names. For example, for
        // "a.b.Rules.rule(x)" the set is found at "a.b.Rules" (i = 2), the rule is looked up with
        // 1 argument, and next becomes 4.
        String name = "";
        for (int i = 0; i < parts.size(); i++) {
            name = name + (i > 0 ? "." : "") + ((Part) parts.get(i)).name;
            RuleSet ruleSet = resolveRequestor.resolveRuleSet(name, -1, null);
            if (ruleSet != null) {
                // When the rule set name uses every part, the rule set itself is the binding.
                if (i + 1 == parts.size()) {
                    next[0] = parts.size();
                    return new CodeBinding(CodeBinding.RULESET, ruleSet);
                }
                Part rulePart = (Part) parts.get(i + 1);
                // A rule part without parentheses passes -1 instead of an argument count.
                RuleBinding rule = resolveRequestor.resolveRule(rulePart.name, rulePart.call ? rulePart.argumentCount : -1, ruleSet, null);
                next[0] = i + 2;
                return rule != null ? new CodeBinding(CodeBinding.RULE, rule.getRule()) : null;
            }
        }
        return null;
    }

    private CodeBinding resolveTextTemplate(List parts, int[] next) {
        String name = "";
        // As with rule sets, the first dotted prefix that names a template is taken, and next
        // points just past it.
        for (int i = 0; i < parts.size(); i++) {
            name = name + (i > 0 ? "." : "") + ((Part) parts.get(i)).name;
            TextTemplate template = resolveRequestor.resolveTextTemplate(name, -1, null);
            if (template != null) {
                next[0] = i + 1;
                return new CodeBinding(CodeBinding.TEXT_TEMPLATE, template);
            }
        }
        return null;
    }

    /**
     * A variable in scope, "context", "nested", "self", a metamodel or one of its types, or a Java
     * type named by the longest dotted prefix that is one.
     */
    private CodeBinding resolveFirst(List parts, int[] next, int offset) {
        String name = ((Part) parts.get(0)).name;
        // Variables in scope at offset are checked first, so they take precedence over the
        // built-in names below; only ASTVariableDeclaration values count.
        Object variable = ASTUtils.getVariablesByName(sourcePackageElement.getAST(), offset).get(name);
        if (variable instanceof ASTVariableDeclaration) {
            return new CodeBinding(CodeBinding.VARIABLE, variable);
        }
        if (name.equals("context")) {
            // context and nested bind to Java classes, and getType later finds their types by
            // class name.
            return new CodeBinding(CodeBinding.CONTEXT, EvaluationContext.class);
        }
        if (name.equals("nested")) {
            return new CodeBinding(CodeBinding.NESTED, String.class);
        }
        if (name.equals("self") && sourcePackageElement instanceof ASTScriptContainer) {
            ASTScriptContainer container = (ASTScriptContainer) sourcePackageElement;
            // self resolves only in a script container, to the container's meta type within its
            // profile. Elsewhere, self falls through to the metamodel and type lookups.
            TypeBinding self = resolveRequestor.resolveMetaType(container.getMetaType(), container.getProfileName(), null);
            return self != null ? new CodeBinding(CodeBinding.TYPE, self) : null;
        }
        // A first part naming a metamodel binds the metamodel alone. With a second part it binds
        // the type "metamodel.Type" and consumes two parts, as in "uml21.Class".
        MetamodelStatus metamodel = StatusValidator.DEFAULT.validateMetamodel(name);
        if (metamodel.isOK()) {
            if (parts.size() == 1) {
                return new CodeBinding(CodeBinding.METAMODEL, metamodel.getMetamodel());
            }
            next[0] = 2;
            TypeBinding metaType = resolveRequestor.findType(name + "." + ((Part) parts.get(1)).name);
            return metaType != null ? new CodeBinding(CodeBinding.TYPE, metaType) : null;
        }
        // Prefixes are tried from one part upward, and the first one findType knows is taken. For
        // "java.util.List.size" the tries are "java", "java.util" and "java.util.List", which
        // matches and sets next to 3. The search stops at the first part written with parentheses.
        for (int i = 0; i < parts.size() && !((Part) parts.get(i)).call; i++) {
            name = i == 0 ? name : name + "." + ((Part) parts.get(i)).name;
            TypeBinding type = resolveRequestor.findType(name);
            if (type != null) {
                next[0] = i + 1;
                return new CodeBinding(CodeBinding.TYPE, type);
            }
        }
        return null;
    }

    private CodeBinding resolveMember(CodeBinding binding, Part part) {
        if (part.link) {
            // A '#' part always binds the transient link list, whatever precedes it.
            return new CodeBinding(CodeBinding.TRANSIENT_LINK, TransientLinkList.class);
        }
        TypeBinding type = getType(binding);
        if (type == null) {
            return null;
        }
        // Parentheses select a method lookup with the counted arguments; otherwise the part is
        // looked up as a property.
        TypeMemberBinding member = part.call ? resolveRequestor.resolveMethod(type, part.name, part.argumentCount, null)
                : resolveRequestor.resolveProperty(type, part.name, null);
        return member != null ? new CodeBinding(CodeBinding.MEMBER, member) : null;
    }

    private TypeBinding getType(CodeBinding binding) {
        // Each binding kind supplies the type its members come from. A member gives its return
        // type, and a variable or local rule gives its declared type name. A rule from another
        // rule set is resolved again for its return type. Rule sets, templates and metamodels
        // yield null, so no member can follow them.
        switch (binding.getKind()) {
        case CodeBinding.TYPE:
            return (TypeBinding) binding.getBinding();
        case CodeBinding.MEMBER:
            return ((TypeMemberBinding) binding.getBinding()).getReturnType();
        case CodeBinding.VARIABLE: {
            String type = ((ASTVariableDeclaration) binding.getBinding()).getType();
            return type != null ? resolveRequestor.findType(type) : null;
        }
        case CodeBinding.AST_RULE: {
            String type = ((ASTRule) binding.getBinding()).getReturnType();
            return type != null ? resolveRequestor.findType(type) : null;
        }
        case CodeBinding.RULE: {
            com.dorlenex.mdw.platform.rdt.Rule rule = (com.dorlenex.mdw.platform.rdt.Rule) binding.getBinding();
            RuleBinding ruleBinding = resolveRequestor.resolveRule(rule.getElementName(), rule.getParameterCount(), rule.getRuleSet(), null);
            return ruleBinding != null ? ruleBinding.getReturnType() : null;
        }
        case CodeBinding.CONTEXT:
        case CodeBinding.NESTED:
        case CodeBinding.TRANSIENT_LINK:
            return resolveRequestor.findType(((Class) binding.getBinding()).getName());
        default:
            return null;
        }
    }

    /**
     * Splits "a.b(x, y)#l.c" into a, b(2 arguments), #l and c; what stands in parentheses or
     * brackets is not split.
     */
    private static List split(String expression) {
        // For example, with "a.b(x, y)#l", a is added at '.', b is marked as a call with 2
        // arguments and added at '#', and the last part l has link set. Inside brackets, depth
        // tracks nesting, so commas count only at depth 1 and none of those characters join the
        // name.
        List parts = new ArrayList();
        Part part = new Part();
        StringBuilder name = new StringBuilder();
        int depth = 0;
        boolean argument = false;
        for (int i = 0; i < expression.length(); i++) {
            char c = expression.charAt(i);
            if (depth > 0) {
                if (c == '(' || c == '[') {
                    depth++;
                } else if (c == ')' || c == ']') {
                    depth--;
                } else if (c == ',' && depth == 1) {
                    part.argumentCount++;
                } else if (!Character.isWhitespace(c) && !argument) {
                    argument = true;
                    part.argumentCount++;
                }
            } else if (c == '(') {
                depth = 1;
                part.call = true;
                argument = false;
            } else if (c == '[') {
                depth = 1;
            } else if (c == '.' || c == '#') {
                part.name = name.toString().trim();
                parts.add(part);
                part = new Part();
                part.link = c == '#';
                name.setLength(0);
            } else {
                name.append(c);
            }
        }
        part.name = name.toString().trim();
        // A trailing empty name, for example from "a." while typing, is not added.
        if (part.name.length() > 0) {
            parts.add(part);
        }
        return parts;
    }
}
