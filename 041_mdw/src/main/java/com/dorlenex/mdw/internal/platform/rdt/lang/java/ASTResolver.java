/*
 * Walks a Java syntax tree to report script, text template and rule references found in Java
 * source to a ResolveRequestor. Every string literal is collected while visiting. Literals used as
 * names or arguments in a recognized call are removed again, and those left are reported as plain
 * literals when the compilation unit ends. Calls are handled in endVisit, after their receiver and
 * arguments have been visited. A nested script call has therefore already stored its return type
 * in typeBindings, where findType finds it for an outer call chained on it.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.java;

import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.ScriptMethodUtils;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.NullLiteral;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StringLiteral;

/**
 * An instance keeps state for one traversal: the literal set and the binding map are never
 * cleared.
 */
class ASTResolver extends ASTVisitor {

    private static final String EVALUATION_CONTEXT_QUALIFIED_NAME = EvaluationContext.class.getName();
    private static final String COLLECTIONS_QUALIFIED_NAME = Collections.class.getName();
    private static final String ARRAY_LIST_QUALIFIED_NAME = ArrayList.class.getName();

    private static final String AS_LIST_METHOD_NAME = "asList";
    private static final String GENERATE_METHOD_NAME = "generate";
    private static final String CREATE_GENERATED_CODE_METHOD_NAME = "createGeneratedCode";
    private static final String EVALUATE_RULE_METHOD_NAME = "evaluateRule";

    private final JavaStructuredSource javaSource;
    private final ResolveRequestor requestor;
    private final TypeBinding selfBinding;

    /**
     * Maps each resolved script call node to the return type of the member it resolved to;
     * findType reads it before asking JDT.
     */
    private final Map typeBindings;
    /**
     * Literals still to be reported; a literal is visited before the endVisit of its enclosing
     * call, so a removal there always follows its addition.
     */
    private final Set stringLiterals;

    ASTResolver(final JavaStructuredSource javaSource, final ResolveRequestor requestor, final TypeBinding selfBinding) {
        this.javaSource = javaSource;
        this.requestor = requestor;
        this.selfBinding = selfBinding;
        this.stringLiterals = new HashSet();
        this.typeBindings = new HashMap();
    }

    @Override
	public boolean visit(final StringLiteral node) {
        this.stringLiterals.add(node);
        return false;
    }

    @Override
    public void endVisit(final CompilationUnit node) {
        // Runs after the whole unit has been walked, so only literals that no recognized call
        // consumed are reported.
        Iterator i = this.stringLiterals.iterator();
        while (i.hasNext()) {
            StringLiteral literal = (StringLiteral) i.next();
            this.requestor.acceptLiteral(literal.getLiteralValue(), createSourceRange(literal));
        }
    }

    @Override
    public void endVisit(final MethodInvocation node) {

        String methodName = node.getName().getIdentifier();
        int parameterCount = node.arguments().size();

        // The first matching test wins. For example, "concat" with two arguments is not an object
        // script name and falls through to the list test, and "generate" with two arguments
        // matches none of the script tests and reaches the text template test.
        if (ScriptMethodUtils.isMDWObjectScriptMethod(methodName, parameterCount)) {
            resolveScript(node, false);
        } else if (ScriptMethodUtils.isMDWObjectSuperScriptMethod(methodName, parameterCount)) {
            resolveScript(node, true);
        } else if (ScriptMethodUtils.isMDWListScriptMethod(methodName, parameterCount)) {
            resolveScript(node, false);
        } else if (isTextTemplateCall(methodName, parameterCount)) {
            resolveTextTemplate(node);
        } else if (isRuleCall(methodName, parameterCount)) {
            resolveRule(node);
        }
    }

    /**
     * Returns a script return type recorded by resolved if one exists. Otherwise it maps the JDT
     * type's qualified name through the requestor, and returns null when JDT cannot bind the
     * expression.
     */
    TypeBinding findType(final Expression expression) {

        TypeBinding mdwBinding = (TypeBinding) this.typeBindings.get(expression);
        if (mdwBinding != null) {
            return mdwBinding;
        }

        ITypeBinding typeBinding = expression.resolveTypeBinding();
        if (typeBinding != null) {
            return this.requestor.findType(typeBinding.getQualifiedName());
        }

        return null;
    }

    /**
     * Only a plain name or a field access named self matches, and only when a self binding was
     * supplied; a qualified name such as a.self does not match.
     */
    private boolean isSelf(final Expression expression) {
        if (this.selfBinding == null) {
            return false;
        }
        if (expression instanceof FieldAccess) {
            return ((FieldAccess) expression).getName().getIdentifier().equals("self");
        } else if (expression instanceof SimpleName) {
            return ((SimpleName) expression).getIdentifier().equals("self");
        }
        return false;
    }

    private void resolveScript(final MethodInvocation node, final boolean isSuperScript) {

        Expression expression = node.getExpression();
        // Calls with no explicit receiver are skipped.
        if (expression == null) {
            return;
        }

        TypeBinding type = null;
        boolean isSelf = false;

        if (isSelf(expression)) {
            type = this.selfBinding;
            isSelf = true;
        } else {
            type = findType(expression);
        }

        if (type != null) {

            List arguments = node.arguments();

            // Every script test above needs at least one argument, so index 0 exists here.
            ASTNode scriptNameNode = (ASTNode) arguments.get(0);
            if (scriptNameNode instanceof StringLiteral) {

                // All literal arguments are removed, not just the script name, so a second literal
                // argument is not reported as a plain literal either.
                ignoreStringLiterals(arguments);

                String scriptName = ((StringLiteral) scriptNameNode).getLiteralValue();
                SourceRange range = createSourceRange(scriptNameNode);
                int scriptArgumentCount = getScriptArgumentCount(arguments);

                // Only meta types and collections are resolved; a receiver of any other type
                // produces nothing.
                if (type.isMetaType()) {
                    if (scriptArgumentCount != -1) {
                        if (isSuperScript) {
                            if (isSelf) {
                                resolved(node, this.requestor.resolveSuperScript(type, scriptName,
                                        scriptArgumentCount, range));
                            } else {
                                // A super script call on any receiver other than self is reported
                                // as an error on the method name.
                                this.requestor.acceptError(ProjectMessages.superScriptNotOnSelf(), createSourceRange(node.getName()));
                            }
                        } else if (isSelf) {
                            resolved(node, this.requestor.resolveSelfScript(type, scriptName, scriptArgumentCount, range));
                        } else {
                            resolved(node, this.requestor.resolveScript(type, scriptName, scriptArgumentCount, range));
                        }
                    } else {
                        // An unknown argument count gives a bare reference with count -1 and no
                        // resolution.
                        this.requestor.acceptScriptReference(scriptName, -1, range);
                    }
                } else if (type.isCollection()) {
                    if (scriptArgumentCount != -1) {
                        resolved(node, this.requestor.resolveScript(type, scriptName, scriptArgumentCount, range));
                    } else {
                        this.requestor.acceptScriptReference(scriptName, scriptArgumentCount, range);
                    }
                }
            }
        }
    }

    /**
     * Counts the script's own arguments after the name and returns -1 when the count is unknown.
     * Examples: ("s") gives 0, ("s", "x") gives 0, ("s", null) gives -1, ("s", asList(a, b)) gives
     * 2, and three or more call arguments give -1.
     */
    private int getScriptArgumentCount(final List arguments) {

        int scriptParameterCount = arguments.size() - 1;
        if (scriptParameterCount == 0) {
            return 0;
        } else if (scriptParameterCount == 1) {
            ASTNode secondArg = (ASTNode) arguments.get(1);
            if (secondArg instanceof StringLiteral) {
                return 0;
            } else if (secondArg instanceof NullLiteral) {
                // A null here means an unknown count, while getArgumentCount on its own treats a
                // null as zero arguments.
                return -1;
            } else {
                return getArgumentCount(secondArg);
            }
        } else {
            return -1;
        }
    }

    /**
     * Infers how many values an argument-list expression holds: null, Collections.EMPTY_LIST and
     * new ArrayList give 0, and an asList call with no receiver gives its own argument count. Any
     * other expression, including Arrays.asList with an explicit receiver, gives -1.
     */
    private int getArgumentCount(final ASTNode node) {

        if (node instanceof NullLiteral) {
            return 0;
        } else if (node instanceof MethodInvocation) {
            MethodInvocation invocation = (MethodInvocation) node;
            if (AS_LIST_METHOD_NAME.equals(invocation.getName().getIdentifier())
                    && invocation.getExpression() == null) {
                // Literals inside the list are values passed to the script and are not reported as
                // plain literals.
                ignoreStringLiterals(invocation.arguments());
                return invocation.arguments().size();
            }
        } else if (isQualifiedName(node, COLLECTIONS_QUALIFIED_NAME, "EMPTY_LIST")) {
            return 0;
        } else if (isInstanceCreation(node, ARRAY_LIST_QUALIFIED_NAME)) {
            return 0;
        }

        return -1;
    }

    /**
     * True only when the last name segment equals fieldName and the qualifier's resolved type has
     * the given qualified name, as in Collections.EMPTY_LIST.
     */
    private static boolean isQualifiedName(final ASTNode node, final String typeQualifiedName,
            final String fieldName) {

        if (node instanceof QualifiedName) {
            QualifiedName qualifiedName = (QualifiedName) node;
            if (qualifiedName.getName().getIdentifier().equals(fieldName)) {
                Name qualifier = qualifiedName.getQualifier();
                if (qualifier != null) {
                    ITypeBinding typeBinding = qualifier.resolveTypeBinding();
                    if (typeBinding != null && typeBinding.getQualifiedName().equals(typeQualifiedName)) {
                        return true;
                    }
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Matches an unqualified new expression whose resolved type has the given qualified name;
     * constructor arguments are not inspected.
     */
    private static boolean isInstanceCreation(final ASTNode node, final String typeQualifiedName) {

        if (node instanceof ClassInstanceCreation) {
            ClassInstanceCreation creation = (ClassInstanceCreation) node;
            if (creation.getExpression() != null) {
                return false;
            }
            ITypeBinding typeBinding = creation.getType().resolveBinding();
            if (typeBinding != null && typeBinding.getQualifiedName().equals(typeQualifiedName)) {
                return true;
            }
            return false;
        }

        return false;
    }

    private void ignoreStringLiteral(final StringLiteral literal) {
        this.stringLiterals.remove(literal);
    }

    private void ignoreStringLiterals(final List arguments) {
        Iterator i = arguments.iterator();
        while (i.hasNext()) {
            Object node = i.next();
            if (node instanceof StringLiteral) {
                ignoreStringLiteral((StringLiteral) node);
            }
        }
    }

    /**
     * A null member records nothing, so a later findType on this node falls back to the JDT type.
     */
    private void resolved(final MethodInvocation node, final TypeMemberBinding member) {
        if (member != null) {
            this.typeBindings.put(node, member.getReturnType());
        }
    }

    /**
     * generate must have exactly two arguments, but createGeneratedCode matches with any count,
     * which is why resolveTextTemplate checks the size again.
     */
    private static boolean isTextTemplateCall(final String methodName, final int parameterCount) {
        if ((parameterCount == 2 && methodName.equals(GENERATE_METHOD_NAME))
                || methodName.equals(CREATE_GENERATED_CODE_METHOD_NAME)) {
            return true;
        } else {
            return false;
        }
    }

    private void resolveTextTemplate(final MethodInvocation node) {

        // The receiver's static type must be exactly EvaluationContext; a subtype's qualified name
        // does not match.
        if (!isEvaluationContext(node)) {
            return;
        }

        List arguments = node.arguments();
        if (arguments.size() < 2) {
            return;
        }

        ASTNode textTemplateNameNode = (ASTNode) arguments.get(0);

        String textTemplateName = getPackageElementName(textTemplateNameNode);
        if (textTemplateName == null) {
            return;
        }

        ASTNode textTemplateArguments = (ASTNode) arguments.get(1);
        this.requestor.resolveTextTemplate(textTemplateName, getArgumentCount(textTemplateArguments),
                createSourceRange(textTemplateNameNode));
    }

    /**
     * isRuleCall only accepts four arguments, so indexes 0 to 3 are all present.
     */
    private void resolveRule(final MethodInvocation node) {

        if (!isEvaluationContext(node)) {
            return;
        }

        List arguments = node.arguments();

        ASTNode ruleSetNameNode = (ASTNode) arguments.get(0);

        String ruleSetName = getPackageElementName(ruleSetNameNode);
        if (ruleSetName == null) {
            return;
        }

        ASTNode ruleSetArguments = (ASTNode) arguments.get(1);
        // ruleSet may be null; the rule is then reported as a bare reference instead of being
        // resolved against it.
        RuleSet ruleSet = this.requestor.resolveRuleSet(ruleSetName, getArgumentCount(ruleSetArguments),
                createSourceRange(ruleSetNameNode));

        resolveRule(arguments, ruleSet);
    }

    private void resolveRule(final List arguments, final RuleSet ruleSet) {

        ASTNode ruleNameNode = (ASTNode) arguments.get(2);
        // A rule name that is not a literal is skipped, even though the rule set has already been
        // resolved.
        if (!(ruleNameNode instanceof StringLiteral)) {
            return;
        }

        String ruleName = ((StringLiteral) ruleNameNode).getLiteralValue();

        ignoreStringLiteral((StringLiteral) ruleNameNode);

        ASTNode ruleArguments = (ASTNode) arguments.get(3);

        if (ruleSet != null) {
            this.requestor.resolveRule(ruleName, getArgumentCount(ruleArguments), ruleSet, createSourceRange(ruleNameNode));
        } else {
            this.requestor.acceptRuleReference(ruleName, getArgumentCount(ruleArguments), createSourceRange(ruleNameNode));
        }
    }

    /**
     * Turns a literal name into a qualified name by prefixing the package of the source type when
     * the name has no dot. For example, "Pricing" in package com.x gives "com.x.Pricing",
     * "a.Pricing" stays as it is, and a name in the default package stays as it is. A name that is
     * not a literal gives null.
     */
    private String getPackageElementName(final ASTNode node) {

        if (node instanceof StringLiteral) {

            String ruleSetName = ((StringLiteral) node).getLiteralValue();

            ignoreStringLiteral((StringLiteral) node);
            String packageName = this.javaSource.getType().getPackageFragment().getElementName();

            if ((ruleSetName.indexOf('.') < 0) && (packageName.length() != 0)) {
                return new StringBuilder(packageName).append('.').append(ruleSetName).toString();
            }
            return ruleSetName;
        }

        return null;
    }

    private boolean isEvaluationContext(final MethodInvocation node) {
        Expression expression = node.getExpression();
        if (expression != null) {
            ITypeBinding typeBinding = expression.resolveTypeBinding();
            if (typeBinding != null && typeBinding.getQualifiedName().equals(EVALUATION_CONTEXT_QUALIFIED_NAME)) {
                return true;
            }
            return false;
        }
        return false;
    }

    private static boolean isRuleCall(final String methodName, final int parameterCount) {
        if (parameterCount == 4 && methodName.equals(EVALUATE_RULE_METHOD_NAME)) {
            return true;
        } else {
            return false;
        }
    }

    private SourceRange createSourceRange(final ASTNode node) {
        int offset = node.getStartPosition();
        int length = node.getLength();
        // exclude the surrounding quotes of a string literal
        if (node instanceof StringLiteral) {
            // A literal "abc" at offset 10 with length 5 becomes offset 11 with length 3.
            offset++;
            length -= 2;
        }
        return this.javaSource.createSourceRange(offset, length);
    }
}
