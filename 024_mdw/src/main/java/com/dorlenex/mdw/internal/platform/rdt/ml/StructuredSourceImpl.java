/*
 * Builds an outline of a parsed template tree and checks it against the project. The `parse*`
 * helpers send imports, macros and parameters to a `StructureRequestor`. The `resolve*` helpers
 * walk the tree and report problems to a `ResolveRequestor`: parameter types, model-parameter
 * directions and metamodels, library usings, macro and template calls, expressions, and unit name,
 * package and visibility. Subclasses drive the order of calls. `resolveUsings` must run before any
 * macro call is resolved, because macro lookup reads the alias map that library loads fill.
 * `expressionResolver` must be assigned before `resolveTemplateElement` runs.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.ml.ErrorMessages;
import com.dorlenex.mdw.ext.platform.rdt.lang.BinaryWriteRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import freemarker.core.Assert;
import freemarker.core.Assignment;
import freemarker.core.ConditionedBlock;
import freemarker.core.DoBlock;
import freemarker.core.DollarVariable;
import freemarker.core.Dot;
import freemarker.core.Expression;
import freemarker.core.Guard;
import freemarker.core.Identifier;
import freemarker.core.IteratorBlock;
import freemarker.core.JavaImport;
import freemarker.core.LibraryLoad;
import freemarker.core.Macro;
import freemarker.core.MacroCall;
import freemarker.core.MethodCall;
import freemarker.core.MethodElement;
import freemarker.core.ModelParameter;
import freemarker.core.Parameter;
import freemarker.core.ReturnInstruction;
import freemarker.core.RuleCallExpression;
import freemarker.core.SelectBlock;
import freemarker.core.StatementInstruction;
import freemarker.core.Tabulation;
import freemarker.core.TemplateCallExpression;
import freemarker.core.TemplateElement;
import freemarker.core.TemplateInclude;
import freemarker.core.TemplateLocation;
import freemarker.core.TemplateObject;
import freemarker.core.VariableDeclaration;
import freemarker.core.VariableDeclarationStatement;
import freemarker.template.PackageElement;
import freemarker.template.ProjectUnit;
import freemarker.template.RuleSet;
import freemarker.template.TGLMacroProvider;
import freemarker.template.Template;
import freemarker.template.TextTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

abstract class StructuredSourceImpl implements StructuredSource {

	/**
	 * Maps a library alias to a list of `Library` objects. An aliased load stores a one-element
	 * list under its alias. Every load without an alias is appended, in load order, to the list
	 * under key `""`. The map is created lazily by `getResolvedLibraries`.
	 */
	private Map resolvedLibraries;
	/**
	 * Subclasses must assign this before resolving, because `resolveTemplateElement` dereferences
	 * it with no null check.
	 */
	protected ExpressionCompiler expressionResolver;

	/**
	 * Returns null for a null element, so callers can pass optional nodes without checking them
	 * first.
	 */
	SourceRange createSourceRange(TemplateObject element) {
		if (element == null) {
			return null;
		}
		return createSourceRange(element.getLocation());
	}

	SourceRange createSourceRange(TemplateLocation location) {
		if (location == null) {
			return null;
		}
		return new SourceRange(location.getBeginLine(), location.getOffset(), location.getLength());
	}

	void parseImports(StructureRequestor requestor, PackageElement element) {
		for (Iterator i = element.getJavaImports().iterator(); i.hasNext();) {
			JavaImport astImport = (JavaImport) i.next();
			requestor.acceptImport(astImport.getImportValue(), createSourceRange(astImport));
		}
	}

	/**
	 * Model parameters report their metamodel and direction, and other parameters report only name
	 * and type; no source ranges are passed for either.
	 */
	void parseParameters(StructureRequestor requestor, ProjectUnit unit) {
		for (Iterator i = unit.getParameters().iterator(); i.hasNext();) {
			Parameter astParameter = (Parameter) i.next();
			if (astParameter instanceof ModelParameter) {
				ModelParameter astModelParameter = (ModelParameter) astParameter;
				requestor.acceptModelParameter(astModelParameter.getName(), astModelParameter.getMetamodel(), astModelParameter.getDirection());
			} else {
				requestor.acceptParameter(astParameter.getName(), astParameter.getType());
			}
		}
	}

	/**
	 * Each macro is bracketed on its own by `parseStructure`, so its parameters are attributed to
	 * it and not to the enclosing unit.
	 */
	void parseMacros(StructureRequestor requestor, TGLMacroProvider template) {
		for (Iterator i = template.getMacros().iterator(); i.hasNext();) {
			// take only parameters
			MethodElement astMacro = (MethodElement) i.next();
			parseStructure(requestor, astMacro);
		}
	}

	/**
	 * Every `acceptParameter` call between `enterMacro` and `exitMacro` belongs to this macro, so
	 * the exit call must come after the loop.
	 */
	private void parseStructure(StructureRequestor requestor, MethodElement macro) {
		requestor.enterMacro(macro.getName(), createSourceRange(macro.getNameLocation()), createSourceRange(macro.getLocation()));
		// for macros, apply parse parameters here (instead of generic parseParameters above)
		List parameters = macro.getParameters();
		for (int i = 0; i < parameters.size(); i++) {
			Parameter parameter = (Parameter) parameters.get(i);
			requestor.acceptParameter(parameter.getName(), parameter.getType());
		}
		requestor.exitMacro();
	}

	void resolveProjectUnitParameters(ResolveRequestor requestor, ProjectUnit unit) {
		for (Iterator i = unit.getParameters().iterator(); i.hasNext();) {
			Parameter astParameter = (Parameter) i.next();
			if (astParameter instanceof ModelParameter) {
				resolveModelParameter(requestor, (ModelParameter) astParameter);
			} else {
				resolveProjectUnitObjectParameter(requestor, astParameter);
			}
		}
	}

	/**
	 * The first occurrence of a name is recorded and each later one is flagged at its own range;
	 * for parameters (a, b, a), one error is raised, on the third. Every parameter, duplicate or
	 * not, still has its type resolved.
	 */
	void resolveMethodParameters(ResolveRequestor requestor, List parameters) {
		List parameterNames = new ArrayList();
		for (Iterator i = parameters.iterator(); i.hasNext();) {
			Parameter parameter = (Parameter) i.next();
			if (parameterNames.contains(parameter.getName())) {
				requestor.acceptError(ErrorMessages.duplicateParameter(parameter.getName()), createSourceRange(parameter));
			} else {
				parameterNames.add(parameter.getName());
			}
			resolveObjectParameter(requestor, parameter);
		}
	}

	/**
	 * Same duplicate check as `resolveMethodParameters`, but with the duplicate-variable message;
	 * `resolveTemplateElement` uses it for the combined select and do variables.
	 */
	void resolveSelectDoVariables(ResolveRequestor requestor, List parameters) {
		List parameterNames = new ArrayList();
		for (Iterator i = parameters.iterator(); i.hasNext();) {
			Parameter parameter = (Parameter) i.next();
			if (parameterNames.contains(parameter.getName())) {
				requestor.acceptError(ErrorMessages.duplicateVariable(parameter.getName()), createSourceRange(parameter));
			} else {
				parameterNames.add(parameter.getName());
			}
			resolveObjectParameter(requestor, parameter);
		}
	}

	private void resolveObjectParameter(ResolveRequestor requestor, Parameter parameter) {
		// A null or empty type marks an untyped parameter, so there is nothing to resolve.
		if (parameter.getType() == null || parameter.getType().length() <= 0) {
			return;
		}
		requestor.resolveType(parameter.getType(), createSourceRange(parameter.getTypeLocation()));
	}

	/**
	 * A plain unit parameter whose type resolves to the `Model` class should have been declared as
	 * a model parameter with a direction. That case is reported at the parameter's name, and
	 * unresolved bindings are skipped.
	 */
	private void resolveProjectUnitObjectParameter(ResolveRequestor requestor, Parameter parameter) {
		if (parameter.getType() == null || parameter.getType().length() <= 0) {
			return;
		}
		TypeBinding typeBinding = requestor.resolveType(parameter.getType(), createSourceRange(parameter.getTypeLocation()));
		if (null != typeBinding) {
			if (null != typeBinding.getJavaType() && typeBinding.getJavaType().getFullyQualifiedName().equals(Model.class.getName())) {
				requestor.acceptError(ExpressionMessages.missingDirection(), createSourceRange(parameter.getNameLocation()));
			}
		}
	}

	/**
	 * Direction and metamodel are checked independently, so both problems can be reported for one
	 * parameter.
	 */
	private void resolveModelParameter(ResolveRequestor requestor, ModelParameter parameter) {
		IStatus status = RDTValidator.DEFAULT.validateDirection(parameter.getDirection());
		if (!status.isOK()) {
			requestor.acceptProblem(status, createSourceRange(parameter.getDirectionLocation()));
		}

		status = RDTValidator.DEFAULT.validateMetamodel(requestor.getProject(), parameter.getMetamodel());
		if (!status.isOK()) {
			// A metamodel problem is placed on the type location, or on the direction location
			// when the parameter has no type location.
			TemplateLocation location = parameter.getTypeLocation();
			if (location == null) {
				location = parameter.getDirectionLocation();
			}
			requestor.acceptProblem(status, createSourceRange(location));
		}
	}

	void resolveMacros(ResolveRequestor requestor, TGLMacroProvider template) throws CoreException {
		for (Iterator i = template.getMacros().iterator(); i.hasNext();) {
			Macro astMacro = (Macro) i.next();
			resolve(requestor, astMacro);
		}
	}

	void resolveUsings(ResolveRequestor requestor, Template template) throws CoreException {
		for (Iterator i = template.getUsings().iterator(); i.hasNext();) {
			LibraryLoad libraryLoad = (LibraryLoad) i.next();
			resolve(requestor, libraryLoad);
		}
	}

	/**
	 * When `resolveLibrary` returns null, nothing is recorded for this load. An aliased load that
	 * reuses an alias reports an error but still overwrites the entry, so the last load wins.
	 * Unaliased loads accumulate under `""`.
	 */
	private void resolve(ResolveRequestor requestor, LibraryLoad libraryLoad) throws CoreException {
		Library resolvedLibrary = requestor.resolveLibrary(libraryLoad.getTemplateName(), createSourceRange(libraryLoad.getTemplateNameExpression()));
		if (resolvedLibrary == null) {
			return;
		}
		String alias = libraryLoad.getAlias();
		if (alias != null && alias.length() > 0) {
			if (getResolvedLibraries().get(alias) != null) {
				String ownerName = libraryLoad.getTemplate().getElementName();
				requestor.acceptError(ErrorMessages.duplicateLibraryAlias(alias, ownerName), createSourceRange(libraryLoad.getLocation()));
			}
			getResolvedLibraries().put(alias, Collections.singletonList(resolvedLibrary));
		} else {
			List unaliasedLibraries = (List) getResolvedLibraries().get("");
			if (unaliasedLibraries == null) {
				unaliasedLibraries = new ArrayList();
				getResolvedLibraries().put("", unaliasedLibraries);
			}
			unaliasedLibraries.add(resolvedLibrary);
		}
	}

	/**
	 * Macro parameters are resolved first, then each child element recursively.
	 */
	private void resolve(ResolveRequestor requestor, MethodElement macro) throws CoreException {
		resolveMethodParameters(requestor, macro.getParameters());
		Enumeration e = macro.children();
		while (e.hasMoreElements()) {
			TemplateElement child = (TemplateElement) e.nextElement();
			resolveTemplateElement(requestor, child);
		}
	}

	/**
	 * An error is reported only when a package declaration exists and its name differs from the
	 * package name computed for the element.
	 */
	void resolvePackageDeclaration(ResolveRequestor requestor, PackageElement packageElement) {
		if ((packageElement.getPackageDeclaration() != null) && !(packageElement.getPackageDeclaration().getName().equals(packageElement.getPackageName()))) {
			requestor.acceptError(ErrorMessages.invalidPackageName(packageElement.getPackageName()), createSourceRange(packageElement.getPackageDeclaration().getNameLocation()));
		}
	}

	/**
	 * The checks below are independent `if` blocks, not `else-if`, so an element matching several
	 * types gets each matching treatment. After that, its children are always resolved
	 * recursively.
	 */
	void resolveTemplateElement(ResolveRequestor requestor, TemplateElement element) throws CoreException {

		if (element instanceof VariableDeclaration) {
			VariableDeclaration variableDeclaration = (VariableDeclaration) element;
			// For a model parameter, the metamodel name is resolved as the type instead of the
			// declared type string.
			if (variableDeclaration.getType() != null) {
				String name = "";
				if (variableDeclaration instanceof ModelParameter) {
					name = ((ModelParameter) variableDeclaration).getMetamodel();
				} else {
					name = variableDeclaration.getType();
				}
				requestor.resolveType(name, createSourceRange(variableDeclaration.getTypeLocation()));
			}
			// Only declaration statements carry an initializer. Its right side is bound first, and
			// when it is a method call its arguments are then resolved as well.
			if (variableDeclaration instanceof VariableDeclarationStatement && ((VariableDeclarationStatement) variableDeclaration).getInitializer() != null) {
				Assignment assignment = ((VariableDeclarationStatement) variableDeclaration).getInitializer();

				expressionResolver.resolveTypeBinding(requestor, variableDeclaration, assignment.getRightOperand());

				if (assignment.getRightOperand() instanceof MethodCall) {
					expressionResolver.resolveArguments(requestor, variableDeclaration, ((MethodCall) assignment.getRightOperand()).getBasicArguments(), null);
				}
			}
		}

		if (element instanceof IteratorBlock) {
			IteratorBlock iteratorBlock = (IteratorBlock) element;
			if (iteratorBlock.getType() != null) {
				String name = iteratorBlock.getType().getName();
				requestor.resolveType(name, createSourceRange(iteratorBlock.getType()));
			}
			expressionResolver.resolveTypeBinding(requestor, element, ((IteratorBlock) element).getIterationExpression());
		}

		if (element instanceof ConditionedBlock) {
			Expression condition = ((ConditionedBlock) element).getCondition();
			expressionResolver.resolveBoolean(requestor, element, condition);
		}
		if (element instanceof Guard) {
			Expression condition = ((Guard) element).getCondition();
			expressionResolver.resolveBoolean(requestor, element, condition);
		}
		if (element instanceof Assert) {
			Expression condition = ((Assert) element).getCondition();
			expressionResolver.resolveBoolean(requestor, element, condition);
		}

		if (element instanceof Tabulation) {
			Expression tabExp = ((Tabulation) element).getTabExp();
			if (tabExp != null) {
				expressionResolver.resolveTypeBinding(requestor, element, tabExp);
			}
			Expression tabCountExp = ((Tabulation) element).getTabCountExp();
			if (tabCountExp != null) {
				expressionResolver.resolveTypeBinding(requestor, element, tabCountExp);
			}
		}

		if (element instanceof DollarVariable) {
			expressionResolver.resolveTypeBinding(requestor, element, ((DollarVariable) element).getExpression());
		}

		// Do blocks are resolved here explicitly. The select parameters and the parameters of
		// every do block are gathered into one list, so duplicate detection spans the whole
		// select; a select parameter `x` and a do parameter `x` give a duplicate-variable error.
		if (element instanceof SelectBlock) {
			SelectBlock selectBlock = (SelectBlock) element;

			List allVariables = new ArrayList();

			if (selectBlock.getParameters() != null) {
				allVariables.addAll(selectBlock.getParameters());
			}

			List doBlocks = selectBlock.getDoBlocks();
			for (int i = 0; i < doBlocks.size(); i++) {
				resolveTemplateElement(requestor, (DoBlock) doBlocks.get(i));
				allVariables.addAll(((DoBlock) doBlocks.get(i)).getParameters());
			}

			resolveSelectDoVariables(requestor, allVariables);
		}

		if (element instanceof ReturnInstruction) {
			expressionResolver.resolveTypeBinding(requestor, element, ((ReturnInstruction) element).getExpression());
		}

		if (element instanceof MacroCall) {
			Expression macroExp = ((MacroCall) element).getName();
			String macroName = null;
			List libraries = null;

			// A plain identifier is looked up only among unaliased libraries. A `Dot` uses its
			// target's source text as the alias and its key as the macro name. An unknown alias,
			// or any other expression kind, falls back to an empty list, and in the second case
			// `macroName` stays null.
			if (macroExp instanceof Identifier) {
				macroName = ((Identifier) macroExp).getName();
				libraries = (List) getResolvedLibraries().get("");
				if (libraries == null) {
					libraries = Collections.EMPTY_LIST;
				}
			} else if (macroExp instanceof Dot) {
				String libraryAlias = ((Dot) macroExp).target.getSource();
				macroName = ((Dot) macroExp).key;
				libraries = (List) getResolvedLibraries().get(libraryAlias);
			}
			if (libraries == null) {
				libraries = Collections.EMPTY_LIST;
			}
			// The argument count and the candidate libraries go to the requestor together, and the
			// argument expressions are resolved afterwards.
			requestor.resolveMacro(macroName, ((MacroCall) element).getArguments().size(), libraries, createSourceRange(((MacroCall) element).getNameLocation()));
			expressionResolver.resolveArguments(requestor, element, ((MacroCall) element).getArguments(), null);
		}

		// A statement's expression is matched separately against template call, rule call and
		// method call, and each matching kind is handled.
		if (element instanceof StatementInstruction) {
			StatementInstruction instruction = (StatementInstruction) element;

			if (instruction.getExpression() instanceof TemplateCallExpression) {
				TemplateCallExpression templateCall = (TemplateCallExpression) instruction.getExpression();
				SourceRange range = createSourceRange(templateCall.getNameLocation());
				requestor.resolveTextTemplate(templateCall.getName(), templateCall.getArgumentCount(), range);
				expressionResolver.resolveArguments(requestor, instruction, templateCall.getArguments(), null);
			}

			if (instruction.getExpression() instanceof RuleCallExpression) {
				RuleCallExpression ruleCall = (RuleCallExpression) instruction.getExpression();
				expressionResolver.resolveTypeBinding(requestor, element, ruleCall);

				if (ruleCall.getTarget() instanceof Dot && ruleCall.getKey() == null) {
					// now we're sure this is a syntax error linked to rule without a name
					requestor.acceptError(ErrorMessages.missingRuleNameAfterQualifiedRuleSet(), createSourceRange(ruleCall.getTarget().getLocation()));
				}
			}

			if (instruction.getExpression() instanceof MethodCall) {
				MethodCall methodCall = (MethodCall) instruction.getExpression();
				expressionResolver.resolveTypeBinding(requestor, instruction, methodCall);
				expressionResolver.resolveArguments(requestor, instruction, methodCall.getBasicArguments(), null);
			}
		}

		// An include is resolved like a template call statement: first the name with its argument
		// count, then the arguments.
		if (element instanceof TemplateInclude) {
			TemplateCallExpression templateCall = ((TemplateInclude) element).getTemplateCallExpression();
			SourceRange range = createSourceRange(templateCall.getNameLocation());
			requestor.resolveTextTemplate(templateCall.getName(), templateCall.getArgumentCount(), range);
			expressionResolver.resolveArguments(requestor, element, templateCall.getArguments(), null);
		}

		// In an assignment whose template is a text template, the declared variable is resolved
		// first through recursion.
		if (element instanceof Assignment) {
			Assignment assign = (Assignment) element;
			if (assign.getTemplate() instanceof TextTemplate) {
				VariableDeclaration variableDeclaration = assign.getVariableDeclaration();
				resolveTemplateElement(requestor, variableDeclaration);
			}

			// The receiver is bound first and the setter is looked up on that binding; if the
			// receiver does not resolve, the setter is skipped. The right operand is bound in
			// every case.
			if (assign.getLeftOperand() instanceof Dot) { // assign menu.text = xxx
				Identifier setter = ((Dot) assign.getLeftOperand()).getKeyIdentifier();
				Expression receiver = ((Dot) assign.getLeftOperand()).getTarget();
				TypeBinding receiverTypeBinding = expressionResolver.resolveTypeBinding(requestor, assign, receiver);
				if (receiverTypeBinding != null) {
					requestor.resolveSetter(receiverTypeBinding, setter.getName(), createSourceRange(setter));
				}
			}
			expressionResolver.resolveTypeBinding(requestor, assign, assign.getRightOperand());
		}

		Enumeration e = element.children();
		while (e.hasMoreElements()) {
			TemplateElement child = (TemplateElement) e.nextElement();
			resolveTemplateElement(requestor, child);
		}
	}

	/**
	 * Intentionally empty, so writing produces nothing for these sources.
	 */
	public final void binaryWrite(BinaryWriteRequestor requestor) throws CoreException {
		// not required for now
	}

	/**
	 * Lazy creation lets subclasses and the resolve methods share one map without initializing it
	 * in a constructor.
	 */
	protected Map getResolvedLibraries() {
		if (resolvedLibraries == null) {
			resolvedLibraries = new HashMap();
		}
		return resolvedLibraries;
	}

	/**
	 * A visibility string that fails validation is reported as a problem. `valueOf` is only
	 * reached after validation passes. Valid values `ENTRY_POINT`, `PRIVATE` and `PROTECTED` are
	 * then rejected for project units, and any other valid value is accepted.
	 */
	protected void resolveProjectUnitVisibility(ResolveRequestor requestor, ProjectUnit unit) {
		IStatus status = RDTValidator.DEFAULT.validateVisibility(unit.getVisibility());
		if (!status.isOK()) {
			requestor.acceptProblem(status, createSourceRange(unit.getVisibilityLocation()));
		} else {
			VisibilityKind visibility = VisibilityKind.valueOf(unit.getVisibility());
			if (visibility.equals(VisibilityKind.ENTRY_POINT) || visibility.equals(VisibilityKind.PRIVATE) || visibility.equals(VisibilityKind.PROTECTED)) {
				requestor.acceptError(ErrorMessages.invalidProjectUnitVisibility(visibility.toString()), createSourceRange(unit.getVisibilityLocation()));
			}
		}
	}

	/**
	 * The declared unit name must equal the element name of the owning template. The checks for
	 * library, rule set and text template run in sequence, so the last matching one sets the label
	 * in the message. A unit of another kind gets an empty label.
	 */
	protected void resolveProjectUnitName(ResolveRequestor requestor, ProjectUnit unit) {
		if (unit.getDeclaredName() != null) {
			String elementName = unit.getUnitDeclaration().getTemplate().getElementName();
			if (!elementName.equals(unit.getDeclaredName())) {
				String typeElement = "";

				if (unit instanceof freemarker.template.Library) {
					typeElement = "library";
				}
				if (unit instanceof RuleSet) {
					typeElement = "rule set";
				}
				if (unit instanceof TextTemplate) {
					typeElement = "text template";
				}
				requestor.acceptError(ErrorMessages.invalidProjectUnitName(typeElement, elementName), createSourceRange(unit.getUnitDeclaration().getNameLocation()));
			}
		}
	}
}
