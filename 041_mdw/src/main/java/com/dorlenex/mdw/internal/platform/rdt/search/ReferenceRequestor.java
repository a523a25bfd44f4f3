package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingEnvironment;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingResolver;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.ImportBinding;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.NamedImportBinding;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;

/**
 * Search requestor based on binding resolution.
 */
class ReferenceRequestor extends BindingResolver {

	/**
	 * These arrays are shared by several constants below, so changing an entry changes every list
	 * that aliases it.
	 */
	private static final int[] ALL_REFERENCES = { // all reference types
			5,
			6,
			9,
			12,
			11,
			13 };

	static final int[] REFERENCES_IN_TEXT_TEMPLATE = ALL_REFERENCES;
	static final int[] REFERENCES_IN_LIBRARY = ALL_REFERENCES;
	static final int[] REFERENCES_IN_SCRIPT_CONTAINER = ALL_REFERENCES;

	private static final int[] ALL_REFERENCES_EXCEPT_MACROS = { // all reference types except macros
			5,
			6,
			9,
			12,
			11 };

	static final int[] REFERENCES_IN_RULE_SET = ALL_REFERENCES_EXCEPT_MACROS;
	static final int[] REFERENCES_IN_JAVA_TYPE = ALL_REFERENCES_EXCEPT_MACROS;

	private final ResourcePattern pattern;
	/**
	 * Built on the first match only, then reused for every later match in the same package
	 * element.
	 */
	private MDWElement[] elementOffsets;

	/**
	 * @param source the element to be resolved
	 */
	ReferenceRequestor(BindingEnvironment bindingEnvironment, MDWPackageElement source, ResourcePattern pattern) {
		super(bindingEnvironment, source);
		this.pattern = pattern;
	}

	@Override
	public final boolean isFullResolveRequested() {
		return false;
	}

	@Override
	public final boolean isFlowAnalysisRequested() {
		return false;
	}

	/**
	 * Reports a match at <i>range</i> to the pattern.
	 * @param range
	 * @param isAccurate
	 */
	private void acceptMatch(SourceRange range, boolean isAccurate) {
		// Falls back to the package element when offsets cannot be computed, so the match is still
		// reported.
		MDWElement element = getPackageElement();
		try {
			// Fall back to the source element if the enclosing element cannot be computed
			element = getInnerMostEnclosing(element, range.getOffset());
		} catch (CoreException e) {
			StatusUtils.log(e);
		}

		this.pattern.acceptMatch(new ReferenceMatch(element, range, isAccurate));
	}

	/**
	 * Get the inner most element enclosing the resolved element. Construct and search
	 * into <i>elementOffsets</i> if not created yet.
	 * @param match
	 * @param offset
	 * @throws CoreException
	 */
	private MDWElement getInnerMostEnclosing(MDWElement match, int offset) throws CoreException {
		// Compute element offsets
		if (this.elementOffsets == null) {
			this.elementOffsets = SearchUtils.computeOffsets(getPackageElement());
		}
		return SearchUtils.getInnerMostEnclosing(match, offset, this.elementOffsets);
	}

	@Override
	protected MDWPackageElement resolvePackageElement(int elementType, String name, int parameterCount, SourceRange range) {
		// Name check first, then confirmation through a search. The first candidate whose type
		// matches is reported once and returned. With no candidate, null is returned and nothing
		// is reported.
		if (this.pattern.getElementType() == elementType) {
			boolean matchesName = false;
			// A qualified name such as "a.b.Foo" is split, and both parts must match.
			if (name.lastIndexOf('.') >= 0) {
				matchesName = ((PackageElementPattern) this.pattern).matchesSimpleName(ClassUtils.getSimpleName(name))
						&& ((PackageElementPattern) this.pattern).matchesPackageName(ClassUtils.getPackageName(name));
			} else {
				matchesName = ((PackageElementPattern) this.pattern).matchesSimpleName(name);
			}
			if (matchesName) {
				// Search in dependencies and libraries to see if name matches any elementType
				Collection elements = DefaultSearchEngine.searchPackageElements(elementType, name, this.getPackageElement());
				for (Iterator i = elements.iterator(); i.hasNext();) {
					MDWPackageElement element = (MDWPackageElement) i.next();
					if (this.pattern.matchesType(element)) {
						// Name and type match => accept match
						acceptMatch(range, true);
						return element;
					}
				}
			}
		}// Only libraries or Rule Set can be imported
		else if ((elementType == MDWElement.RULE_SET && this.pattern.getElementType() == MDWElement.RULE)
				|| (elementType == MDWElement.LIBRARY && this.pattern.getElementType() == MDWElement.MACRO)) {
			// Search in dependencies and libraries to see if name matches any elementType
			Collection elements = DefaultSearchEngine.searchPackageElements(elementType, name, this.getPackageElement());
			for (Iterator i = elements.iterator(); i.hasNext();) {
				MDWPackageElement element = (MDWPackageElement) i.next();
				// Only a Library for pattern type MACRO or a RuleSet for pattern type RULE is
				// returned. The import is resolved without being reported as a match.
				if ((element instanceof Library && this.pattern.getElementType() == MDWElement.MACRO)
						|| (element instanceof RuleSet && this.pattern.getElementType() == MDWElement.RULE)) {
					// Library or Rule Set match => accept import
					return element;
				}
			}
		}
		return null;
	}

	@Override
	public Object resolveLocalRuleOrRuleSet(String name, int parameterCount, SourceRange range) {
		// The package element is cast to RuleSet, so for these pattern types the source must be a
		// rule set. A local rule of that name takes precedence over a rule set. A CoreException is
		// logged and null returned.
		if (this.pattern.getElementType() == MDWElement.RULE
				|| this.pattern.getElementType() == MDWElement.RULE_SET
				|| this.pattern.getElementType() == MDWElement.SCRIPT) {
			try {
				Rule rule = DefaultSearchEngine.searchRule(name, (RuleSet) this.getPackageElement());
				if (rule != null) {
					return resolveLocalRule(name, parameterCount, range);
				}
				return resolveRuleSet(name, parameterCount, range);
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
		return null;
	}

	/**
	 * Tell if this name matches the search name and if the rule ruleSet matches the name restrictions.
	 * @param name The rule name to test
	 * @param ruleSet The ruleSet to test
	 * @return <code>true</code> if the RuleBinding is matching (same ruleSet and same name) Rule.
	 */
	private boolean isRule(String name, MDWPackageElement ruleSet) {
		// The pattern must be a MethodElementPattern here.
		if (((MethodElementPattern) this.pattern).matchesSimpleName(name)
				&& ((MethodElementPattern) this.pattern).matchesPackageElement(ruleSet)) {
			return true;
		}
		return false;
	}

	@Override
	public RuleBinding resolveLocalRule(String name, int parameterCount, SourceRange range) {
		return this.resolveRule(name, parameterCount, (RuleSet) getPackageElement(), range);
	}

	@Override
	public RuleBinding resolveRule(String name, int parameterCount, RuleSet ruleSet, SourceRange range) {
		// For type RULE the reference is reported and null returned. For type SCRIPT a binding is
		// built so resolution can go on into the rule's result. Null is returned when the rule or
		// its return type is not found.
		if (this.pattern.getElementType() == MDWElement.RULE) {
			if (isRule(name, ruleSet)) {
				acceptMatch(range, true);
			}
			return null;
		} else if (this.pattern.getElementType() == MDWElement.SCRIPT) {
			try {
				Rule rule = DefaultSearchEngine.searchRule(name, ruleSet);
				if (rule == null) {
					return null;
				}
				TypeBinding returnType = resolveReturnType(rule);
				if (returnType == null) {
					return null;
				}
				return createRuleBinding(rule, returnType);
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
		return null;
	}

	@Override
	public Macro resolveMacro(String name, int parameterCount, Collection libraries, SourceRange range) {
		// Every matching macro reports at the same range, so several same-named macros give
		// several matches there. A binding is never returned.
		if (this.pattern.getElementType() == MDWElement.MACRO) {
			List macros = DefaultSearchEngine.searchMacros(name, getPackageElement(), libraries);
			for (Iterator i = macros.iterator(); i.hasNext();) {
				Macro macro = (Macro) i.next();
				if (this.pattern.isMatch(macro)) {
					acceptMatch(range, true);
				}
			}
			return null;
		}
		return null;
	}

	@Override
	protected boolean canResolveMembers() {
		// Members and types are only resolved when the pattern type is SCRIPT.
		if (this.pattern.getElementType() == MDWElement.SCRIPT) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean canResolveTypes() {
		if (this.pattern.getElementType() == MDWElement.SCRIPT) {
			return true;
		}
		return false;
	}

	@Override
	protected void recordReference(Script script, SourceRange range) {
		if (this.pattern.isMatch(script)) {
			acceptMatch(range, true);
		}
	}

	@Override
	public void acceptLiteral(String name, SourceRange range) {
		// Literal hits are never accurate. A dotted literal must match both its simple and package
		// parts.
		if (this.pattern instanceof PackageElementPattern) {
			final PackageElementPattern packagePattern = (PackageElementPattern) this.pattern;
			int dotIndex = name.lastIndexOf('.');
			if (dotIndex < 0) {
				if (packagePattern.matchesSimpleName(name)) {
					acceptMatch(range, false);
				}
			} else if (packagePattern.matchesSimpleName(ClassUtils.getSimpleName(name))
					&& packagePattern.matchesPackageName(ClassUtils.getPackageName(name))) {
				acceptMatch(range, false);
			}
		} else if (this.pattern instanceof MethodElementPattern
				&& ((MethodElementPattern) this.pattern).matchesSimpleName(name)) {
			acceptMatch(range, false);
		}
	}

	@Override
	public void acceptScriptReference(String name, int parameterCount, SourceRange range) {
		acceptMethodElementReference(name, parameterCount, range, MDWElement.SCRIPT);
	}

	@Override
	public void acceptRuleReference(String name, int parameterCount, SourceRange range) {
		acceptMethodElementReference(name, parameterCount, range, MDWElement.RULE);
	}

	/**
	 * Declarations and Java references play no part in a reference search.
	 */
	@Override
	protected void recordDeclaration(MetaObject object) {
	}

	@Override
	protected boolean recordReference(IType type) {
		return false; // no java searching done during reference search
	}

	@Override
	protected boolean recordReference(MetaObject object) {
		return false; // no java searching done during reference search
	}

	@Override
	protected void recordReference(String name) {
		// Not used
	}

	@Override
	public void acceptProblem(IStatus status, SourceRange range) {
		// No problems in search mode
	}

	@Override
	public void acceptError(String message, SourceRange range) {
		// No errors in search mode
	}

	@Override
	public void acceptWarning(String message, SourceRange range) {
		// No warnings in search mode
	}

	@Override
	public void acceptTask(String message, SourceRange range, int priority) {
		// No tasks in search mode
	}

	@Override
	protected String validateAccess(IMember target) {
		// No access checks in search mode; every target is accepted.
		return null;
	}

	@Override
	protected String validateAccess(MDWElement target) {
		return null;
	}

	@Override
	protected String validate(ImportBinding importBinding, SourceRange range, boolean resolveNameOnly) {
		// Dependencies and libraries
		if (resolveNameOnly && importBinding instanceof NamedImportBinding) {
			int type = this.pattern.getElementType();

			if (type == MDWElement.RULE_SET || type == MDWElement.TEXT_TEMPLATE || type == MDWElement.LIBRARY) {
				resolvePackageElement(type, importBinding.getName(), SearchPattern.IGNORE_PARAMETERS, range);
			}
		}
		return null;
	}

	/**
	 * Accepts a non accurate match if the pattern is of the given element type and matches
	 * <i>name</i> and <i>parameterCount</i>.
	 * @param name The method element name
	 * @param parameterCount The parameter count (can be <code>-1</code> if not considered)
	 * @param range The source range of the reference
	 * @param type The element type of the reference
	 */
	private void acceptMethodElementReference(String name, int parameterCount, SourceRange range, int type) {
		// Short-circuit order matters: the cast to MethodElementPattern is reached only when the
		// pattern type equals type and the count check passes.
		if (this.pattern.getElementType() == type
				&& (parameterCount == SearchPattern.IGNORE_PARAMETERS || this.pattern.matchesParameters(parameterCount))
				&& ((MethodElementPattern) this.pattern).matchesSimpleName(name)) {
			acceptMatch(range, false);
		}
	}
}
