package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import freemarker.core.Dot;
import freemarker.core.Expression;
import freemarker.core.ListLiteral;
import freemarker.core.MethodCall;
import freemarker.core.NullLiteral;
import freemarker.core.StringLiteral;
import freemarker.core.TemplateObject;
import freemarker.template.PackageElement;

import java.util.Collections;
import java.util.List;

/**
 * MDW-specific method resolver used from {@link ExpressionCompiler}.
 * <p>
 * Handles various MDW method calls:
 * <li> text template and rule calls ("generate", "createGeneratedCode", "evaluateRule").
 * <li> calls to scripts, either with the dot operator or as a self-operation, or with the "super" keyword.
 * <li> "java.util.Collections.EMPTY_LIST" used as an argument list.
 */
public class MDWMethodResolver {

    /**
     * Compared with the fully qualified name of the resolved Java type, so both
     * "Collections.EMPTY_LIST" and "java.util.Collections.EMPTY_LIST" match.
     */
    private static final String COLLECTIONS_QUALIFIED_NAME = Collections.class.getName();
    
    private static final String GENERATE_METHOD_NAME = "generate";
    private static final String CREATE_GENERATED_CODE_METHOD_NAME = "createGeneratedCode";
    private static final String EVALUATE_RULE_METHOD_NAME = "evaluateRule";
    
    private final ResolveRequestor requestor;
    private final TypeBinding selfBinding;
    private final PackageElement packageElement;

    /**
     * Constructor.
     * @param requestor resolve requestor.
     * @param selfBinding the type binding for "self" (for script body only, null for other elements)
     * @param packageElement the enclosing package element.
     */
    MDWMethodResolver(ResolveRequestor requestor, TypeBinding selfBinding, PackageElement packageElement) {
        this.requestor = requestor;
        this.selfBinding = selfBinding;
        this.packageElement = packageElement;
    }

    /**
     * Checks whether the specified node represents the specified static field of the specified type.
     * <p>
     * Examples:
     * <li>Collections.EMPTY_LIST
     * <li>java.util.Collections.EMPTY_LIST
     */
    private boolean isQualifiedName(TemplateObject node, String typeQualifiedName, String fieldName) {
        if (node instanceof Dot) {
            Dot dotNode = (Dot) node;
            if (dotNode.key.equals(fieldName)) {
                // The qualifier is taken as source text and looked up through the requestor, so an
                // imported simple name and a fully qualified name resolve to the same type.
                String qualifier = dotNode.getTarget().getSource();
                if (qualifier != null) {
                    TypeBinding typeBinding = this.requestor.findType(qualifier);
                    if (typeBinding != null && typeBinding.getJavaType() != null) {
                        // Returns false whenever the qualifier resolves to no type or to a type
                        // without a Java type.
                        return typeBinding.getJavaType().getFullyQualifiedName().equals(typeQualifiedName);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Determines the number of strongly typed arguments for the specified expression AST node.
     * <li>null or Collections.EMPTY_LIST: count 0
     * <li>a literal list with "n" element (ex [1, 2, 3]): count n
     * <li>otherwise: default weakly typed list (returns -1)
     */
    private int getArgumentCount(TemplateObject node) {
        // A null argument list means the call passes no arguments.
        if (node instanceof NullLiteral) {
            return 0;
        }
        else if (node instanceof ListLiteral) {
            ListLiteral listLiteral = (ListLiteral) node;
            // A list literal with no basic values counts as empty.
            if (listLiteral.getBasicValues() != null) {
                return listLiteral.getBasicValues().size();
            }
            return 0;
        }
        else if (isQualifiedName(node, COLLECTIONS_QUALIFIED_NAME, "EMPTY_LIST")) {
            return 0;
        }
        else {
            // -1 means the count cannot be known statically, and callers then accept a reference
            // instead of resolving.
            return -1;
        }
    }
    
    private int getScriptArgumentCount(List arguments) {
        // The first argument is the script name, so x.dynamicCall("foo", [a, b]) has one script
        // parameter, and its count of 2 comes from the list literal.
        int scriptParameterCount = arguments.size() - 1; // only takes 'script parameters', so first argument is not counted
        if (scriptParameterCount == 0) {
            return 0; // "strongly" typed
        }
        else if (scriptParameterCount == 1) {
            // if the second argument is a literal string, consider it as a user function (those have no parameters)
            TemplateObject secondArg = (TemplateObject) arguments.get(1);
            if (secondArg instanceof StringLiteral) { // example: x.dynamicCall("foo", "script")
                return 0;
            } else if (secondArg instanceof NullLiteral) { // example: x.dynamicCall("foo", null)
                // Unlike getArgumentCount, a null second argument gives an unknown count here, not
                // 0.
                return -1;
            } else {
                return getArgumentCount(secondArg);
            }
        }
        else {
            // count is greater than 1, we cannot make a difference
            return -1;
        }
    }
    
    private boolean isSelf(Expression expression) {
        // Outside a script body there is no self binding, so "self.x" is never treated as a self
        // call there.
        if (this.selfBinding == null) {
            return false;
        }
        if (expression instanceof Dot) {
            Dot dot = (Dot) expression;
            // Only the exact source text "self" qualifies as the target.
            return dot.target.getSource().equals("self");
        }
        return false;
    }
    
    private static boolean isTextTemplateCall(String methodName, int parameterCount) {
        // "generate" needs exactly two arguments, the name and the argument list, while
        // "createGeneratedCode" needs at least those two.
        if ((parameterCount == 2) && methodName.equals(GENERATE_METHOD_NAME)) {
            return true;
        } else if ((parameterCount >= 2) && methodName.equals(CREATE_GENERATED_CODE_METHOD_NAME)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isRuleCall(String methodName, int parameterCount) {
        // The four arguments are rule set name, rule set arguments, rule name and rule arguments,
        // read by index in resolveRule.
        if ((parameterCount == 4) && methodName.equals(EVALUATE_RULE_METHOD_NAME)) {
            return true;
        } else {
            return false;
        }
    }
    
    private void resolveTextTemplate(MethodCall node) {
        List arguments = node.getBasicArguments();
        TemplateObject textTemplateNameNode = (TemplateObject) arguments.get(0);
        String textTemplateName = getPackageElementName(textTemplateNameNode);
        // A rule set or template name that is not a string literal cannot be resolved statically,
        // so nothing is reported.
        if (textTemplateName == null) {
            return;
        }
        TemplateObject textTemplateArguments = (TemplateObject) arguments.get(1);
        this.requestor.resolveTextTemplate(textTemplateName, getArgumentCount(textTemplateArguments), ExpressionCompiler.createSourceRange(textTemplateNameNode));
    }
    
    private void resolveRule(MethodCall node) {
        List arguments = node.getBasicArguments();
        TemplateObject ruleSetNameNode = (TemplateObject) arguments.get(0);
        String ruleSetName = getPackageElementName(ruleSetNameNode);
        if (ruleSetName == null) {
            return;
        }
        TemplateObject ruleSetArguments = (TemplateObject) arguments.get(1);
        // The rule set may come back null, and the rule is then still recorded as a reference.
        RuleSet ruleSet = this.requestor.resolveRuleSet(ruleSetName, getArgumentCount(ruleSetArguments), ExpressionCompiler.createSourceRange(ruleSetNameNode));
        resolveRule(arguments, ruleSet);
    }
    
    private void resolveRule(List arguments, RuleSet ruleSet) {
        
        TemplateObject ruleNameNode = (TemplateObject) arguments.get(2);
        // Rule names computed at run time are skipped without any report.
        if (ruleNameNode instanceof StringLiteral) { // only accept static reference
            String ruleName = ((StringLiteral) ruleNameNode).getAsString();
            TemplateObject ruleArguments = (TemplateObject) arguments.get(3);
            if (ruleSet != null) {
                this.requestor.resolveRule(ruleName, getArgumentCount(ruleArguments), ruleSet, ExpressionCompiler.createSourceRange(ruleNameNode));
            }
            else {
                this.requestor.acceptRuleReference(ruleName, getArgumentCount(ruleArguments), ExpressionCompiler.createSourceRange(ruleNameNode));
            }
        }
    }

    private String getPackageElementName(TemplateObject node) {
        if (node instanceof StringLiteral) {
            String ruleSetName = ((StringLiteral) node).getAsString();
            String packageName = this.packageElement.getPackageName();
            // A simple name is qualified with the enclosing package, so "Foo" in package "a.b"
            // becomes "a.b.Foo", while dotted names and names in the default package are kept as
            // written.
            if (ruleSetName.indexOf('.') < 0 && packageName.length() != 0) {
                return packageName + '.' + ruleSetName;
            }
            else {
                return ruleSetName;
            }
        }
        return null;
    }
    
    /**
     * Resolves a text template or rule call made on the MDW context.
     */
    void resolveContextMethod(MethodCall node) {
        // The target is expected to be a Dot whose key is the method name.
        String methodName = ((Dot) node.target).key;
        int parameterCount = node.getBasicArguments().size();
        if (isTextTemplateCall(methodName, parameterCount)) {
            resolveTextTemplate(node);
        } else if (isRuleCall(methodName, parameterCount)) {
            resolveRule(node);
        }
    }

    /**
     * Resolves any method call that may match a script (self or referenced): script super, script self and script call.
     * @param receiverType the receiver type to resolve the method with.
     * @param methodNameRange source range for the stuff which is being resolved.
     * @param isSelf whether the stuff which is being resolved target "self" (aka this).
     * @param methodArguments the method arguments.
     * @param isSuperScript whether the stuff which is being resolved makes a super call (script only).
     */
    void resolveScriptMethod(TypeBinding receiverType, SourceRange methodNameRange, boolean isSelf, List methodArguments, boolean isSuperScript) {
        TypeBinding type = receiverType;
        // A self call ignores the receiver type and uses the self binding, which is null outside
        // script bodies, and then nothing is resolved.
        if (isSelf) {
            type = this.selfBinding;
        }
        if (type != null) {
            List arguments = methodArguments;
            TemplateObject scriptNameNode = (TemplateObject) arguments.get(0);
            if (scriptNameNode instanceof StringLiteral) {
                // only accept static reference
                String scriptName =  ((StringLiteral) scriptNameNode).getAsString();
                SourceRange range = ExpressionCompiler.createSourceRange(scriptNameNode);
                int scriptArgumentCount = getScriptArgumentCount(arguments);

                // Only meta types and collections can receive scripts, and calls on any other type
                // are ignored.
                if (type.isMetaType()) {
                    if (scriptArgumentCount != -1) {
                        if (isSuperScript) {
                            if (isSelf) {
                                this.requestor.resolveSuperScript(type, scriptName, scriptArgumentCount, range);
                            } else {
                                // A super call is accepted only on self.
                                this.requestor.acceptError(ProjectMessages.superScriptNotOnSelf(), methodNameRange);
                            }
                        } else if (isSelf) {
                            this.requestor.resolveSelfScript(type, scriptName, scriptArgumentCount, range);
                        } else {
                            this.requestor.resolveScript(type, scriptName, scriptArgumentCount, range);
                        }
                    }
                    else {
                        // With an unknown argument count even self and super calls are only
                        // recorded as references.
                        this.requestor.acceptScriptReference(scriptName, -1, range);
                    }
                }
                else if (type.isCollection()) {
                    // a super call is not allowed on a collection
                    if (isSuperScript) {
                        // The error is reported, but the call is still resolved below as a normal
                        // script call.
                        this.requestor.acceptError(ProjectMessages.superScriptNotOnSelf(), methodNameRange);
                    }    
                    if (scriptArgumentCount != -1) {
                        // argument count known for this script invocation: resolve
                        this.requestor.resolveScript(type, scriptName, scriptArgumentCount, range);
                    } else {
                        // argument count unknown for this script invocation: accept it as a reference
                        this.requestor.acceptScriptReference(scriptName, scriptArgumentCount, range);
                    }
                }
            }
        }
    }
    
    /**
     * Resolves any method call that may match a script (self or referenced): script super, script self and script call.
     * @param receiverType the receiver type to resolve the method with.
     * @param node the method node in AST.
     * @param isSuperScript whether the stuff which is being resolved makes a super call (script only).
     */
    void resolveScriptMethod(TypeBinding receiverType, MethodCall node, boolean isSuperScript) {
        // script super, script self and script call
        SourceRange methodNameRange = ExpressionCompiler.createSourceRange(((Dot) node.target).getKeyIdentifier());
        // Whether the call targets self is decided from the call's own target expression.
        resolveScriptMethod(receiverType, methodNameRange, isSelf(node.target), node.getBasicArguments(), isSuperScript);
    }
}
