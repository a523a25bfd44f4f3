package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.TransientLinkList;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabels;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import freemarker.core.AddConcatExpression;
import freemarker.core.AndExpression;
import freemarker.core.ArithmeticExpression;
import freemarker.core.BooleanExpression;
import freemarker.core.ComparisonExpression;
import freemarker.core.DefaultValueExpression;
import freemarker.core.Dot;
import freemarker.core.DynamicKeyName;
import freemarker.core.Expression;
import freemarker.core.HashLiteral;
import freemarker.core.Identifier;
import freemarker.core.InstanceofExpression;
import freemarker.core.ListLiteral;
import freemarker.core.Macro;
import freemarker.core.MethodCall;
import freemarker.core.NamespaceElement;
import freemarker.core.NotExpression;
import freemarker.core.OrExpression;
import freemarker.core.ParentheticalExpression;
import freemarker.core.Rule;
import freemarker.core.RuleCallExpression;
import freemarker.core.StringLiteral;
import freemarker.core.TemplateCallExpression;
import freemarker.core.TemplateElement;
import freemarker.core.TemplateLocation;
import freemarker.core.TemplateObject;
import freemarker.core.TransientLink;
import freemarker.core.UnaryPlusMinusExpression;
import freemarker.core.VariableDeclaration;
import freemarker.template.PackageElement;
import freemarker.template.RuleSet;
import freemarker.template.ScriptContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.ui.JavaElementLabels;

/**
 * Utility class used to resolve {@link Expression} in order to provide RDT features (navigation, code completion...).
 *
 */
public class ExpressionCompiler {
	// cache
	private static final String EVALUATION_CONTEXT_QUALIFIED_NAME = EvaluationContext.class.getName();
	private TypeBinding selfBinding;
	private TemplateElement expressionContextElement;
	private Map variablesByName;

	private PackageElement sourcePackageElement;

	/**
	 * Only one of sourcePackageElement and selfBinding is set, depending on the constructor; the
	 * other stays null.
	 */
	public ExpressionCompiler(PackageElement sourcePackageElement) {
		super();
		this.sourcePackageElement = sourcePackageElement;
	}

	public ExpressionCompiler(TypeBinding selfBinding) {
		super();
		this.selfBinding = selfBinding;
	}

	/**
	 * Walks up to the nearest NamespaceElement, or the topmost element if there is none. A null
	 * element leaves the context null.
	 */
	private void initContextElement(TemplateElement element) {
		this.expressionContextElement = element;
		while ((this.expressionContextElement != null) && !(this.expressionContextElement instanceof NamespaceElement)
				&& (this.expressionContextElement.getParent() != null)) {
			this.expressionContextElement = this.expressionContextElement.getParent();
		}
	}

	/**
	 * Example: a literal "abc" at offset 10 with length 5 becomes offset 11, length 3.
	 */
	static SourceRange createSourceRange(TemplateObject element) {
		if (element instanceof StringLiteral) {
			// do not include surrounding quotes in the source range
			TemplateLocation location = element.getLocation();
			return new SourceRange(location.getBeginLine(), location.getOffset() + 1, location.getLength() - 2);
		} else {
			return createSourceRange(element.getLocation());
		}
	}

	static SourceRange createSourceRange(TemplateLocation location) {
		return new SourceRange(location.getBeginLine(), location.getOffset(), location.getLength());
	}

	/**
	 * Get the query element context to know if we are in a FM macro
	 * @return true if the expression Element is in a macro context, false otherwise
	 */
	private boolean isInMacro() {
		// Requires a context element to be set; the element itself and each ancestor are checked.
		if (this.expressionContextElement instanceof Macro)
			return true;
		TemplateElement parent = this.expressionContextElement.getParent();
		while (parent != null) {
			if (parent instanceof Macro)
				return true;
			parent = parent.getParent();
		}
		return false;
	}

	/**
	 * Resolve a boolean condition, reporting an error when it cannot be converted to a boolean.
	 * @param resolveRequestor The resolve requestor
	 * @param expressionContext The Expression Template Element context
	 * @param expression The condition to resolve
	 * @throws CoreException
	 */
	public void resolveBoolean(ResolveRequestor resolveRequestor, TemplateElement expressionContext, Expression expression) throws CoreException {
		initContextElement(expressionContext);
		if (expression instanceof BooleanExpression) {
			if (expression instanceof NotExpression) {
				Expression target = ((NotExpression) expression).getTarget();
				resolveBoolean(resolveRequestor, expressionContext, target);
			} else {
				Expression left = null;
				Expression right = null;
				// Comparison operands may be values of any type, whereas And/Or operands must be
				// booleans themselves.
				if (expression instanceof ComparisonExpression) {
					left = ((ComparisonExpression) expression).getLeft();
					right = ((ComparisonExpression) expression).getRight();
					resolveTypeBinding(resolveRequestor, expressionContext, left);
					resolveTypeBinding(resolveRequestor, expressionContext, right);
				}
				if (expression instanceof AndExpression) {
					left = ((AndExpression) expression).getLeft();
					right = ((AndExpression) expression).getRight();
					resolveBoolean(resolveRequestor, expressionContext, left);
					resolveBoolean(resolveRequestor, expressionContext, right);
				}
				if (expression instanceof OrExpression) {
					left = ((OrExpression) expression).getLeft();
					right = ((OrExpression) expression).getRight();
					resolveBoolean(resolveRequestor, expressionContext, left);
					resolveBoolean(resolveRequestor, expressionContext, right);
				}
				if (expression instanceof InstanceofExpression) {
					left = ((InstanceofExpression) expression).getLeft();
					right = ((InstanceofExpression) expression).getRight();
					resolveTypeBinding(resolveRequestor, expressionContext, left);
					// The right side is resolved as a type name only when it is a plain or dotted
					// name.
					if ((right instanceof Identifier) || (right instanceof Dot)) {
						resolveRequestor.resolveType(right.getSource(), createSourceRange(right));
					}
				}
			}
		} else {
			// Reports an error only when the type resolves, has a Java type, and is none of
			// boolean, Boolean, java.lang.Boolean or java.lang.Object. An unresolved condition
			// reports nothing.
			TypeBinding resolvedCondition = resolveTypeBinding(resolveRequestor, expressionContext, expression);
			if (resolvedCondition != null) {
				IType javaType = resolvedCondition.getJavaType();
				if (javaType != null) {
					String name = javaType.getFullyQualifiedName();
					if (!name.equals("boolean") && !name.equals("Boolean") && !name.equals("java.lang.Boolean") && !name.equals("java.lang.Object")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						resolveRequestor.acceptError(ExpressionMessages.cannotConvertToBoolean(name), createSourceRange(expression));
					}
				}
			}
		}
	}

	/**
	 * Resolve an expression list.
	 * @param resolveRequestor The resolve requestor
	 * @param expressionContext The Expression Template Element context
	 * @param expressions The expression list to resolve
	 * @throws CoreException
	 */
	private void resolveTypeBindings(ResolveRequestor resolveRequestor, TemplateElement expressionContext, List expressions) throws CoreException {
		for (Iterator i = expressions.iterator(); i.hasNext();) {
			resolveTypeBinding(resolveRequestor, expressionContext, (Expression) i.next());
		}
	}

	/**
	 * Resolve an expression to get its {@link TypeBinding}.
	 * @param resolveRequestor The resolve requestor
	 * @param expressionContext The Expression Template Element context
	 * @param fullExpression The expression to resolve
	 * @return {@link TypeBinding} of the expression
	 * @throws CoreException
	 */
	public TypeBinding resolveTypeBinding(ResolveRequestor resolveRequestor, TemplateElement expressionContext, Expression fullExpression) throws CoreException {
		initContextElement(expressionContext);
		// The literal is reported here and resolution continues with the remaining checks.
		if (fullExpression instanceof StringLiteral) {
			resolveRequestor.acceptLiteral(((StringLiteral) fullExpression).getAsString(), createSourceRange(fullExpression));
		}
		// default
		{
			// These branches only resolve operands to report their errors and references; the
			// result comes from the sub-expression list below.
			if (fullExpression instanceof DefaultValueExpression) {
				Expression exp = ((DefaultValueExpression) fullExpression).getExpression();
				Expression def = ((DefaultValueExpression) fullExpression).getDefaultExpression();
				resolveTypeBinding(resolveRequestor, expressionContext, exp);
				resolveTypeBinding(resolveRequestor, expressionContext, def);
			}
		}
		// parenthetical
		{
			// Parentheses are transparent: the nested expression's binding is returned.
			if (fullExpression instanceof ParentheticalExpression) {
				return resolveTypeBinding(resolveRequestor, expressionContext, ((ParentheticalExpression) fullExpression).getNested());
			}
		}
		// add
		{
			if (fullExpression instanceof AddConcatExpression) {
				Expression left = ((AddConcatExpression) fullExpression).getLeft();
				Expression right = ((AddConcatExpression) fullExpression).getRight();
				resolveTypeBinding(resolveRequestor, expressionContext, left);
				resolveTypeBinding(resolveRequestor, expressionContext, right);
			}
		}
		// arithmetic
		{
			if (fullExpression instanceof ArithmeticExpression) {
				Expression left = ((ArithmeticExpression) fullExpression).getLeft();
				Expression right = ((ArithmeticExpression) fullExpression).getRight();
				resolveTypeBinding(resolveRequestor, expressionContext, left);
				resolveTypeBinding(resolveRequestor, expressionContext, right);
			}
		}
		// unary +-
		{
			if (fullExpression instanceof UnaryPlusMinusExpression) {
				Expression target = ((UnaryPlusMinusExpression) fullExpression).getTarget();
				resolveTypeBinding(resolveRequestor, expressionContext, target);
			}
		}
		{ // dynamic key name
			if (fullExpression instanceof DynamicKeyName) {
				Expression name = ((DynamicKeyName) fullExpression).getNameExpression();
				resolveTypeBinding(resolveRequestor, expressionContext, name);
				Expression target = ((DynamicKeyName) fullExpression).getTarget();
				resolveTypeBinding(resolveRequestor, expressionContext, target);
			}
		}
		{ // ListLiteral (array)
			if (fullExpression instanceof ListLiteral) {
				resolveTypeBindings(resolveRequestor, expressionContext, ((ListLiteral) fullExpression).getBasicValues());
			}
		}
		{ // Hash literal (Map)
			if (fullExpression instanceof HashLiteral) {
				resolveTypeBindings(resolveRequestor, expressionContext, ((HashLiteral) fullExpression).getBasicKeys());
				resolveTypeBindings(resolveRequestor, expressionContext, ((HashLiteral) fullExpression).getBasicValues());
			}
		}
		{ // boolean
			// Operands are checked by resolveBoolean; the result is always the boolean type,
			// whether or not they resolve.
			if (fullExpression instanceof BooleanExpression) {
				resolveBoolean(resolveRequestor, expressionContext, fullExpression);
				return resolveRequestor.findType("boolean"); //$NON-NLS-1$
			}
		}

		// extracting sub-expressions, ordered from left to right
		List subExpressions = getSubExpressions(fullExpression, false);
		// After reversal the list runs left to right, e.g. [a, a.b, c()]. Index 0 holds the root,
		// and every later index is one member applied to the type of the previous one.
		Collections.reverse(subExpressions);

		TypeBinding resolvedTypeBinding = null;

		// check if there is at least one sub-expression to resolve
		if (subExpressions.isEmpty())
			return null;

		// resolve the first expression, which can be:
		// - a variable (like ${self})
		// - a type (static like Util.ENERGY or new constructor like String())
		// - a rule, which can be part of the above

		Object firstExpression = subExpressions.get(0);
		// Index 0 is consumed by resolving the root; the metamodel and Java type branches below
		// may move the start further right.
		int startIndex = 1;
		boolean isStatic = false;
		if (firstExpression instanceof RuleCallExpression) {
			// also resolve the expression if starting with an expression call
			// handling: <@ruleset.rule parameter; binding @>
			RuleCallExpression ruleCall = (RuleCallExpression) firstExpression;
			Object resolvedRuleCall = resolveRuleCall(resolveRequestor, ruleCall);
			// Target arguments are resolved whatever the outcome, so errors inside them are
			// reported even when the rule itself is not found.
			resolveArguments(resolveRequestor, expressionContextElement, ruleCall.getTargetArgs(), null);
			if (resolvedRuleCall instanceof RuleBinding) {
				RuleBinding ruleBinding = (RuleBinding) resolvedRuleCall;
				resolvedTypeBinding = ruleBinding.getReturnType();
				if (ruleCall.getKeyArgs() != null) {
					resolveArguments(resolveRequestor, expressionContextElement, ruleCall.getKeyArgs(), null);
				}
			} else if (resolvedRuleCall instanceof Rule) {
				// <@rule parameter; binding @>
				Rule localRule = (Rule) resolvedRuleCall;
				String returnTypeName = localRule.getReturnType();
				resolvedTypeBinding = resolveRequestor.findType(returnTypeName);
				if (ruleCall.getKeyArgs() != null) {
					resolveArguments(resolveRequestor, expressionContextElement, ruleCall.getKeyArgs(), null);
				}
			} else if (resolvedRuleCall instanceof TypeMemberBinding) {
				resolvedTypeBinding = ((TypeMemberBinding) resolvedRuleCall).getReturnType();
				if (ruleCall.getKeyArgs() != null) {
					resolveArguments(resolveRequestor, expressionContextElement, ruleCall.getKeyArgs(), (TypeMemberBinding) resolvedRuleCall);
				}

				// A member binding resolves the rest of the chain at once, as instance members
				// from index 1. Rule bindings continue through the common call at the end instead.
				if (subExpressions.size() > 1) {

					return resolveMembers(resolvedTypeBinding, 1, subExpressions, false, resolveRequestor);

				}

			}
		} else if (firstExpression instanceof Identifier) {
			Identifier identifier = (Identifier) firstExpression;
			String identifierName = identifier.getName();

			// identifier resolving rules:
			// - local, global or loop variable if found
			// - known variables like context, self or nested
			// - metamodel or static type if found (e.g. Util.ENERGY or Double.MAX_VALUE)
			// - unresolved otherwise

			// try to find a variable
			FreemarkerVariableProvider variableProvider = new FreemarkerVariableProvider(expressionContextElement, resolveRequestor);
			// Replaced on every expression whose root is an identifier.
			this.variablesByName = variableProvider.getVariableBindings();
			VariableDeclaration variable = (VariableDeclaration) variablesByName.get(identifier.getName());
			// A declaration whose offset lies after the start of this expression does not count.
			// The error is reported and the binding stays null, so no member of the chain is
			// resolved.
			if ((variable != null) && (variable.getLocation().getOffset() > fullExpression.getLocation().getOffset())) {
				// variable used before its declaration
				resolveRequestor.acceptError(ExpressionMessages.unresolvedVariable(identifierName), createSourceRange(identifier));
			} else if (variable == null) {

				// no variable found by that name

				// identifier is not considered a local or global variable, check known variables like "context"
				Dot typeExpression = null;
				if (identifierName.equals("context")) { //$NON-NLS-1$
					resolvedTypeBinding = resolveRequestor.resolveType(EvaluationContext.class.getName(), null);
				} else if (identifierName.equals("self") && (this.selfBinding != null)) { //$NON-NLS-1$
					resolvedTypeBinding = selfBinding;
				} else if (identifierName.equals("nested") && isInMacro()) {
					resolvedTypeBinding = resolveRequestor.resolveType(String.class.getName(), null);
				} else {
					// the identifier cannot be a variable, check if it can be a static
					// lets check if the expression is a metamodel ID
					String metamodelID = identifierName;
					MetamodelStatus metamodelStatus = StatusValidator.DEFAULT.validateMetamodel(metamodelID);
					// Marks the type as a static receiver: only the first member after it is
					// resolved as a static field, method or constructor.
					isStatic = true;
					if (metamodelStatus.isOK()) {
						// at this point, the expression for sure is a metamodel
						// check if user refers to a metatype -> leverage the following expression to see if it matches the metatype;
						if (subExpressions.size() > 1) {
							Expression subExpression = (Expression) subExpressions.get(1);
							if (subExpression instanceof Dot) {
								typeExpression = (Dot) subExpression;
								String metatypeName = typeExpression.getSource();
								resolvedTypeBinding = resolveRequestor.findType(metatypeName);
								startIndex = 2;
							}
						}
					} else {
						// lets assume the identifier is a Java type
						String className = identifierName;
						resolvedTypeBinding = resolveRequestor.findType(className);
						// Tries ever longer dotted prefixes as a qualified class name until one
						// resolves, stopping at the first part that is not a Dot. Example: for
						// java.lang.Double.MAX_VALUE, "java" and "java.lang" fail and
						// "java.lang.Double" resolves at index 2. startIndex becomes 3, and
						// MAX_VALUE is resolved as a static member.
						for (int i = 1; (i < subExpressions.size()) && (resolvedTypeBinding == null); i++) {
							Expression subExpression = (Expression) subExpressions.get(i);
							if (subExpression instanceof Dot) {
								typeExpression = (Dot) subExpression;
								className = typeExpression.getSource();
								resolvedTypeBinding = resolveRequestor.findType(className);
								startIndex = i + 1;
							} else {
								break;
							}
						}

						if (resolvedTypeBinding == null) {
							if (typeExpression != null) {
								// The message names the qualifier of the last Dot tried, not the
								// whole chain.
								resolveRequestor.acceptError(ExpressionMessages.unresolvedType(typeExpression.getTarget().getSource()), createSourceRange(typeExpression));
								return null;
							} else {
								resolveRequestor.acceptError(ExpressionMessages.unresolvedVariable(identifierName), createSourceRange(identifier));
								return null;
							}
						}
					}
				}

				// Only reached when a Dot was tried as a metatype and not found.
				if ((resolvedTypeBinding == null) && (typeExpression != null)) {
					resolveRequestor.acceptError(ExpressionMessages.unresolvedVariable(identifierName), createSourceRange(identifier));
					return null;
				}

			} else {
				// a variable is declared with this name and matches
				// if we have a Freemarker script, we must accept references to sub-expressions
				if (variable.getType() == null) {
					// no identified type => Freemarker script
					if (subExpressions.size() > 1) {
						acceptScriptReferences(resolveRequestor, subExpressions.subList(1, subExpressions.size()));
					}
					return null;
				}
				resolvedTypeBinding = resolveRequestor.findType(variable.getType());
			}
		}

		// resolve the targets of the expression
		return resolveMembers(resolvedTypeBinding, startIndex, subExpressions, isStatic, resolveRequestor);
	}

	private TypeBinding resolveMembers(TypeBinding resolvedTypeBinding, int startIndex, List subExpressions, boolean isStatic, ResolveRequestor resolveRequestor) throws CoreException {
		// resolve the targets of the expression
		for (int i = startIndex; (i < subExpressions.size()) && (resolvedTypeBinding != null); i++) {
			Expression subExpression = (Expression) subExpressions.get(i);

			TypeMemberBinding resolvedMember = null;
			if (isStatic && (i == startIndex)) {
				resolvedMember = resolveStaticMember(resolveRequestor, subExpression, resolvedTypeBinding);
				if (subExpression instanceof MethodCall) {
					resolveArguments(resolveRequestor, expressionContextElement, ((MethodCall) subExpression).getBasicArguments(), resolvedMember);
				}
			} else {

				// it's not static
				// It can be a self method or property

				// Handle <#assign self= ...>
				boolean isSelfMember = false;
				// In script templates, a member directly after a root named "self" is looked up as
				// a self member, which covers self reassigned through an assignment.
				if ((expressionContextElement.getTemplate() instanceof ScriptContainer) && (i == 1) && (subExpressions.get(0) instanceof Identifier)) {
					isSelfMember = ((Identifier) subExpressions.get(0)).getName().equals("self"); //$NON-NLS-1$
				}

				if (isSelfMember) {
					resolvedMember = resolveSelfMember(resolveRequestor, subExpression, resolvedTypeBinding);

				} else {
					// On the context variable, the first member is resolved normally and, for a
					// method call, also looked up among global variables.
					if ((resolvedTypeBinding.getJavaType() != null) && resolvedTypeBinding.getJavaType().getFullyQualifiedName().equals(EVALUATION_CONTEXT_QUALIFIED_NAME) && (i == 1)) {
						resolvedMember = resolveMember(resolvedTypeBinding, resolveRequestor, subExpression, resolvedTypeBinding);
						// we need to find global variables
						MDWMethodResolver contextMethodResolver = new MDWMethodResolver(resolveRequestor, selfBinding, sourcePackageElement);
						if (subExpression instanceof MethodCall) {
							contextMethodResolver.resolveContextMethod((MethodCall) subExpression);
						}
					} else if (subExpression instanceof TransientLink) {
						//nothing to do
					} else {
						resolvedMember = resolveMember(resolvedTypeBinding, resolveRequestor, subExpression, resolvedTypeBinding);
					}

				}

				// Arguments are resolved even when the member is not found; with a null member
				// every string literal argument is reported as a literal.
				if (subExpression instanceof MethodCall) {
					resolveArguments(resolveRequestor, expressionContextElement, ((MethodCall) subExpression).getBasicArguments(), resolvedMember);
				}

			}

			// transient links are not resolved as members
			if (!(subExpression instanceof TransientLink)) {
				// Once a member fails, its type is unknown. The remaining parts are reported as
				// script references and null is returned.
				if (resolvedMember == null) {
					resolvedTypeBinding = null;
					// a part of that expression cannot be resolved, accept the remaining sub-expressions as script references
					if ((i + 1) < subExpressions.size()) {
						acceptScriptReferences(resolveRequestor, subExpressions.subList(i + 1, subExpressions.size()));
					}
					return resolvedTypeBinding;
				}
				resolvedTypeBinding = resolvedMember.getReturnType();
			} else {
				// A transient link always yields a link list, so the next member is resolved on
				// TransientLinkList.
				resolvedTypeBinding = resolveRequestor.findType(TransientLinkList.class.getName());
			}
		}
		return resolvedTypeBinding;
	}

	private void acceptScriptReferences(ResolveRequestor resolveRequestor, List unresolvedExpressions) throws CoreException {
		for (int i = 0; i < unresolvedExpressions.size(); i++) {
			//accept script reference as sub expression are: first sub expression can be script call or script property or variable or ... we don't know
			Expression expression = (Expression) unresolvedExpressions.get(i);
			Identifier key = getExpressionKey(expression);
			if (key != null) {
				String keyName = key.getName();
				if (expression instanceof MethodCall) {
					MethodCall methodCall = (MethodCall) expression;
					// Properties are reported with 0 arguments. Parts with no key, such as
					// transient links or rule calls, are skipped.
					int argumentCount = methodCall.getBasicArguments().size();
					resolveRequestor.acceptScriptReference(keyName, argumentCount, createSourceRange(key));
					resolveArguments(resolveRequestor, expressionContextElement, methodCall.getBasicArguments(), null);

				} else {
					resolveRequestor.acceptScriptReference(keyName, 0, createSourceRange(key));
				}

			}
		}

	}

	private TypeMemberBinding resolveMember(TypeBinding receiverType, ResolveRequestor resolveRequestor, Expression expression, TypeBinding typeBinding) throws CoreException {
		Identifier key = getExpressionKey(expression);
		if (key == null) {
			return null;
		}

		String keyName = key.getName();
		TypeMemberBinding memberBinding = null;

		if (expression instanceof MethodCall) {
			MethodCall methodCall = (MethodCall) expression;
			int argumentCount = methodCall.getBasicArguments().size();
			memberBinding = resolveRequestor.resolveMethod(typeBinding, keyName, argumentCount, createSourceRange(key));

			// Only script methods with at least one argument have their arguments checked against
			// the script method.
			if (isScriptMethod(memberBinding) && (argumentCount > 0)) {
				// resolve the script method call
				MDWMethodResolver scriptmethodResolver = new MDWMethodResolver(resolveRequestor, selfBinding, sourcePackageElement);
				scriptmethodResolver.resolveScriptMethod(receiverType, methodCall, memberBinding.isSuperScriptCallMethod());
			}
		} else {
			memberBinding = resolveRequestor.resolveProperty(typeBinding, keyName, createSourceRange(key));
		}

		return memberBinding;
	}

	private boolean isScriptMethod(TypeMemberBinding memberBinding) {
		if ((memberBinding != null) && (memberBinding.isScriptCallMethod() || memberBinding.isSuperScriptCallMethod()))
			return true;
		return false;
	}

	private TypeMemberBinding resolveStaticMember(ResolveRequestor resolveRequestor, Expression expression, TypeBinding typeBinding) throws CoreException {
		Identifier key = getExpressionKey(expression);
		if (key == null) {
			return null;
		}

		String keyName = key.getName();
		TypeMemberBinding memberBinding = null;

		if (expression instanceof MethodCall) {
			MethodCall methodCall = (MethodCall) expression;
			int argumentCount = methodCall.getBasicArguments().size();
			if ("new".equals(keyName)) { //$NON-NLS-1$
				// A "new" call targets the constructor, looked up by the simple name of the type,
				// e.g. "String".
				keyName = typeBinding.getJavaType().getElementName();
			}
			memberBinding = resolveRequestor.resolveStaticMethod(typeBinding, keyName, argumentCount, createSourceRange(key));
		} else {
			memberBinding = resolveRequestor.resolveStaticProperty(typeBinding, keyName, createSourceRange(key));
		}

		return memberBinding;
	}

	private TypeMemberBinding resolveSelfMember(ResolveRequestor resolveRequestor, Expression expression, TypeBinding typeBinding) throws CoreException {
		Identifier key = getExpressionKey(expression);
		if (key == null) {
			return null;
		}

		String keyName = key.getName();
		TypeMemberBinding memberBinding = null;

		if (expression instanceof MethodCall) {
			MethodCall methodCall = (MethodCall) expression;
			int argumentCount = methodCall.getBasicArguments().size();
			memberBinding = resolveRequestor.resolveSelfMethod(typeBinding, keyName, argumentCount, createSourceRange(key));

			if (isScriptMethod(memberBinding) && (argumentCount > 0)) {
				MDWMethodResolver scriptmethodResolver = new MDWMethodResolver(resolveRequestor, selfBinding, sourcePackageElement);
				// Script method arguments are resolved against the self binding, not the receiver
				// type.
				scriptmethodResolver.resolveScriptMethod(selfBinding, methodCall, memberBinding.isSuperScriptCallMethod());
			}
		} else {
			memberBinding = resolveRequestor.resolveSelfProperty(typeBinding, keyName, createSourceRange(key));
		}

		return memberBinding;
	}

	/**
	 * Returns the name identifier of a member: a Dot's key, a call's target key, or the identifier
	 * itself; null for anything else.
	 */
	private Identifier getExpressionKey(Expression expression) {
		if (expression instanceof Dot) {
			return ((Dot) expression).getKeyIdentifier();
		} else if (expression instanceof MethodCall) {
			return getExpressionKey(((MethodCall) expression).target);
		} else if (expression instanceof Identifier) {
			return (Identifier) expression;
		}
		return null;
	}

	private Object resolveRuleCall(ResolveRequestor resolveRequestor, RuleCallExpression expression) throws CoreException {
		String key = expression.getKeyName();
		// -1 means the call has no key argument list at all, so the key is read as a property; 0
		// means an empty list and a zero-argument method.
		int keyArgsCount = -1;
		if (expression.getKeyArgs() != null) {
			keyArgsCount = expression.getKeyArgs().size();
		}
		String target = expression.getTargetName();
		int targetArgsCount = expression.getTargetArgs().size();
		TemplateLocation location = (expression.getTarget()).getLocation();
		SourceRange targetRange = new SourceRange(location.getBeginLine(), location.getOffset(), location.getLength());

		// needed to know if source rule & called rule are from same root rule to apply visibility concept in local
		Rule sourceRule = null;

		// to get the current rule
		if (expression.getTemplate() instanceof RuleSet) {
			RuleSet ruleSet = (RuleSet) expression.getTemplate();
			for (Iterator i = ruleSet.getAllRules().iterator(); i.hasNext();) {
				Rule rule = (Rule) i.next();

				// The enclosing rule is the one whose lines strictly surround the expression, so
				// an expression on a rule's first or last line matches none. When several rules
				// qualify, the last one iterated wins.
				int ruleStart = rule.getLocation().getBeginLine();
				int ruleEnd = rule.getLocation().getEndLine();
				int expressionLine = expression.getLocation().getBeginLine();
				// don't check the offset but the line is this rule
				if (expressionLine > ruleStart && expressionLine < ruleEnd) {
					sourceRule = rule;
				}
			}
		}
		// Outside a rule set, or outside every rule, nothing is resolved and the call stays
		// unbound without an error.
		if (sourceRule == null) {
			return null;
		}

		// Without a key, only an undotted target can name a local rule; a dotted one yields null.
		if (key == null) {
			// local rule call
			if (target.indexOf(".") < 0) { //$NON-NLS-1$
				RuleBinding resolvedLocalRule = resolveRequestor.resolveLocalRule(target, targetArgsCount, targetRange);
				if (resolvedLocalRule != null) {
					//group rules synthesis is in the same ruleset, so no check required
					//so else, need to know if the called rule is accessible or not!
					return resolveLocalRuleAccessibility(resolveRequestor, sourceRule, resolvedLocalRule, targetRange);
				}
			}

			return null;
		}

		// rule with key

		// lookup target
		com.dorlenex.mdw.platform.rdt.RuleSet ruleset = null;
		// An undotted target is either a local rule, whose return type then receives the key as a
		// member, or a local rule set. A dotted target names another rule set.
		if (target.indexOf(".") < 0) { //$NON-NLS-1$
			// local rule
			Object resolvedRuleOrRuleSet = resolveRequestor.resolveLocalRuleOrRuleSet(target, targetArgsCount, targetRange);
			if (resolvedRuleOrRuleSet == null) {
				return null;
			}
			if (resolvedRuleOrRuleSet instanceof RuleBinding) {
				// local rule with key
				RuleBinding resolvedRule = (RuleBinding) resolvedRuleOrRuleSet;
				resolvedRule = resolveLocalRuleAccessibility(resolveRequestor, sourceRule, resolvedRule, targetRange);
				// If the rule is not accessible or the key does not resolve on its type, control
				// falls through with ruleset still null and the method returns null.
				if (resolvedRule != null && resolvedRule.getReturnType() != null) {
					// apply key name into the local rule type
					TypeBinding type = resolvedRule.getReturnType();
					if (type != null) {
						TypeMemberBinding member = null;
						if (keyArgsCount == -1) {
							// Property
							member = resolveRequestor.resolveProperty(type, key, createSourceRange(expression.getKey()));
						} else {
							// Method
							member = resolveRequestor.resolveMethod(type, key, keyArgsCount, createSourceRange(expression.getKey()));
						}
						if (member != null) {

							if (isScriptMethod(member) && (keyArgsCount > 0)) {
								// resolve the script method call
								MDWMethodResolver scriptmethodResolver = new MDWMethodResolver(resolveRequestor, selfBinding, sourcePackageElement);
								scriptmethodResolver.resolveScriptMethod(type, createSourceRange(expression.getKey()), false, expression.getKeyArgs(), member.isSuperScriptCallMethod());
							}
							return member;
						}
					}
				}
			} else {
				// the target is a local rule set
				ruleset = (com.dorlenex.mdw.platform.rdt.RuleSet) resolvedRuleOrRuleSet;
			}
		} else {
			// the target is in another rule set
			ruleset = resolveRequestor.resolveRuleSet(target, targetArgsCount, targetRange);
		}

		// once we have the ruleset, lookup for the rule
		if (ruleset != null) {
			RuleBinding resolvedRule = resolveRequestor.resolveRule(key, keyArgsCount, ruleset, createSourceRange(expression.getKey()));
			return resolvedRule;
		}

		return null;
	}

	private RuleBinding resolveLocalRuleAccessibility(ResolveRequestor resolveRequestor, Rule currentRule, RuleBinding ruleCallBinding, SourceRange range) {
		// Rules declared at top level are always accessible. A nested rule is accessible only from
		// the rule that contains it, or from a rule whose owner contains it; each is matched by
		// name and parameter count.
		if (ruleCallBinding.getRule().getParent() instanceof com.dorlenex.mdw.platform.rdt.Rule) {
			// the called rule is nested in another rule
			com.dorlenex.mdw.platform.rdt.Rule ruleCallParent = (com.dorlenex.mdw.platform.rdt.Rule) ruleCallBinding.getRule().getParent();
			if (ruleCallParent.getElementName().equals(currentRule.getName()) && ruleCallParent.getParameterCount() == currentRule.getParameters().size()) {
				return ruleCallBinding;
			} else if (currentRule.getOwner() != null) {
				// we know that current Rule is a GroupRules so extract owner and make check with it
				Rule currentParentRule = currentRule.getOwner();
				if (ruleCallParent.getElementName().equals(currentParentRule.getName()) && ruleCallParent.getParameterCount() == currentParentRule.getParameters().size()) {
					return ruleCallBinding;
				}
			}
			// the called rule is not accessible from the current rule
			resolveRequestor.acceptError(ExpressionMessages.notAccessible(MDWElementLabels.getTextLabel(ruleCallBinding.getRule(), JavaElementLabels.M_PARAMETER_TYPES), currentRule.getElementName()), range);
			return null;
		}
		return ruleCallBinding;
	}

	void resolveArguments(ResolveRequestor resolveRequestor, TemplateElement element, List arguments, TypeMemberBinding memberBinding) throws CoreException {
		for (int i = 0; i < arguments.size(); i++) {
			Expression argument = (Expression) arguments.get(i);
			resolveTypeBinding(resolveRequestor, element, argument);
			boolean isScriptMethod = isScriptMethod(memberBinding);
			// String literals passed to script methods are not reported as literals.
			if (!isScriptMethod && argument instanceof StringLiteral) {
				resolveRequestor.acceptLiteral(((StringLiteral) argument).getAsString(), createSourceRange(argument));
			}
		}
	}

	/**
	 * Flattens a member chain outermost-first. Each Dot or TransientLink adds itself, then its
	 * target. A MethodCall adds itself and walks its target with fromMethodCall set, so the Dot
	 * naming the method is not added a second time; its key is later read through
	 * getExpressionKey. Example: a.b.c() yields [c(), a.b, a].
	 */
	private List getSubExpressions(Expression expression, boolean fromMethodCall) {
		List subExpressions = new ArrayList();
		if (expression instanceof Dot) {
			if (!fromMethodCall) {
				subExpressions.add(expression);
			}
			subExpressions.addAll(getSubExpressions(((Dot) expression).target, false));
		}
		if (expression instanceof TransientLink) {
			if (!fromMethodCall) {
				subExpressions.add(expression);
			}
			subExpressions.addAll(getSubExpressions(((TransientLink) expression).getTarget(), false));
		}
		if (expression instanceof MethodCall) {
			subExpressions.add(expression);
			subExpressions.addAll(getSubExpressions(((MethodCall) expression).target, true));
		}
		if (expression instanceof Identifier) {
			subExpressions.add(expression);
		}
		if (expression instanceof TemplateCallExpression) {
			subExpressions.add(expression); // let's keep the template call for now
		}
		if (expression instanceof RuleCallExpression) {
			subExpressions.add(expression); // let's keep the RULE call for now
		}
		return subExpressions;
	}

}
