package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.internal.platform.rdt.MDWWorkspaceManager;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingEnvironment;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.compiler.CharOperation;

/**
 * Pattern used to describe and process queries. They are responsible for
 * selecting an API that performs the search using the reference or the declaration specific criteria.
 */
abstract class ResourcePattern extends BaseSearchPattern {

	/** Element type. One of RDT type, where <code>-1</code> is a wild card. */
	private final int elementType;

	/**
	 * Pattern to be accepted as a match (<code>null</code> if all names are to
	 * be considered a match).
	 */
	private final String namePattern;

	/**
	 * Limit to matches during search.
	 */
	private final int limitTo;

	/**
	 * Rule to match element declared name.
	 */
	private final int matchRule;

	/**
	 * Set only for a non-null name other than "*". Otherwise matchMode stays 0, isCaseSensitive
	 * stays false and the name patterns stay null.
	 */
	private boolean isCaseSensitive;
	private int matchMode;

	/** Pattern parameter count, -1 for all parameter counts. */
	private final int parameterCount;

	/** Pattern element visibility. */
	private final VisibilityKind minimumVisibility;

	/** Binding Environments performed during search. */
	private Map bindingEnvironments;

	/**
	 * Build a new Pattern to search for elements matching the given type, name, parameter count and visibility.
	 * @param elementType
	 */
	ResourcePattern(int elementType, String name, int parameterCount, int limitTo, int matchRule, VisibilityKind minimumVisibility) {
		super();

		this.elementType = elementType;

		this.namePattern = name;
		if (name == null || name.equals("*")) { //$NON-NLS-1$
			// Leaves the name patterns null, so every name matches.
			parseName(null);
		} else {
			this.matchMode = matchRule;

			// A pattern without wildcards is an exact name
			boolean exact = (matchRule & R_PATTERN_MATCH) != 0
					&& name.indexOf('*') < 0 && name.indexOf('?') < 0;
			// Example: matchRule 10 with name "Foo" gives 10 - 2 = 8 here, then 8 - 8 = 0 below,
			// an exact case-sensitive comparison. "Fo*" keeps 10 here, which becomes 2 below.
			if (exact) {
				this.matchMode -= R_PATTERN_MATCH; // Remove pattern
				this.matchMode |= R_EXACT_MATCH; // Add exact
			}
			// Check if the pattern is case sensitive
			this.isCaseSensitive = (matchRule & R_CASE_SENSITIVE) != 0;
			// Lowercased before parseName, so the stored patterns are lowercase whenever
			// comparisons ignore case.
			if (!this.isCaseSensitive) {
				name = name.toLowerCase();
			}
			parseName(name);
			// Removes the case flag, so matchMode holds only the 0, 1 or 2 that matchesPattern
			// switches on.
			if (this.isCaseSensitive) {
				this.matchMode -= R_CASE_SENSITIVE;
			}
		}

		this.parameterCount = parameterCount;
		this.limitTo = limitTo;
		this.matchRule = matchRule;

		this.minimumVisibility = minimumVisibility;
	}

	/**
	 * Splits the name into simple name and package name patterns. Must be overridden by subclasses.
	 * @param name The name to be parsed
	 */
	abstract void parseName(String name);
	
	@Override
	public String getNamePattern() {
		return this.namePattern;
	}

	@Override
	public int getLimitTo() {
		return this.limitTo;
	}

	@Override
	public int getMatchRule() {
		return this.matchRule;
	}

	/*
	 * Search objects hierarchy
	 */

	@Override
	protected boolean search(MDWProject project) {
		return true;
	}

	@Override
	protected boolean search(MDWPackageFragmentRoot root) {
		// System roots are skipped. A root whose kind cannot be read is skipped too.
		try {
			return !root.isSystem();
		} catch (CoreException e) {
			StatusUtils.log(e);
		}
		return false;
	}

	@Override
	protected boolean search(MDWPackageFragment fragment) {
		try {
			// The fragment is reported as searched before its contents are checked. Only fragments
			// holding MDW resources are descended into.
			notifySearching(fragment);
			return fragment.containsMDWResources();
		} catch (CoreException e) {
			StatusUtils.log(e);
		}
		return false;
	}

	@Override
	protected boolean search(ScriptContainer container) {
		return false;
	}

	@Override
	protected boolean search(Script script) {
		return false;
	}

	@Override
	protected boolean search(TextTemplate template) {
		return false;
	}

	@Override
	protected boolean search(RuleSet ruleSet) {
		return false;
	}

	@Override
	protected boolean search(Rule rule) {
		return false;
	}

	@Override
	protected boolean search(Profile project) {
		return false;
	}

	@Override
	protected boolean search(ProfileElement element) {
		return false;
	}

	@Override
	protected boolean search(Library library) {
		return false;
	}

	@Override
	protected boolean search(Macro macro) {
		return false;
	}

	@Override
	protected boolean search(JavaType javaType) {
		return false;
	}

	/**
	 * Does <i>this</i> element matches the query item ? <i>element</i> will be explored only if the {@link #namePattern} matches.
	 * @param element element to search
	 * @return <code>true</code> if the element match the current search pattern.
	 */
	boolean isMatch(MDWElement element) {
		// Short-circuits: visibility, which may need a CoreException-prone lookup, is only read
		// once type, parameters and name already match.
		if (matchesType(element) && matchesParameters(element)
				&& matchesName(element) && matchesVisibility(element)) {
			return true;
		}
		return false;
	}

	/**
	 * Test if <i>element</i> matches this {@link MDWElement} name pattern. Subclasses must override this method.
	 * @param element The element to be tested
	 * @return <code>true</code> if the element match itself. (Only for types there is a different matching for simple name and package name)
	 */
	abstract boolean matchesName(MDWElement element);

	int getElementType() {
		return this.elementType;
	}

	/**
	 * Tests if <i>element</i> matches this {@link MDWElement} type.
	 * @param element The element to be tested
	 * @return <code>true</code> if the element match itself type.
	 */
	boolean matchesType(MDWElement element) {
		// IGNORE_ELEMENT_TYPE accepts any element type.
		if (this.elementType == SearchFactory.IGNORE_ELEMENT_TYPE
				|| this.elementType == element.getElementType()) {
			return true;
		}
		return false;
	}

	/**
	 * Test if <i>string</i> matches this pattern.
	 * @param string The string to be tested
	 */
	boolean matchesPattern(final char[] pattern, final String string) {
		// R_PATTERN_MATCH is a * and ? wildcard match. Any other mode never matches.
		switch (this.matchMode) {
		case R_EXACT_MATCH:
			return CharOperation.equals(pattern, string.toCharArray(), this.isCaseSensitive);
		case R_PREFIX_MATCH:
			return CharOperation.prefixEquals(pattern, string.toCharArray(), this.isCaseSensitive);
		case R_PATTERN_MATCH:
			return CharOperation.match(pattern, string.toCharArray(), this.isCaseSensitive);
		default:
			return false;
		}
	}

	/**
	 * Check if <i>parameterCount</i> matches the parameterCount of this pattern.
	 * @param parameterCount
	 */
	boolean matchesParameters(int parameterCount) {
		if (this.parameterCount == IGNORE_PARAMETERS) {
			return true;
		}
		if (this.parameterCount == parameterCount) {
			return true;
		}
		return false;
	}

	private boolean matchesParameters(MDWElement element) {
		if (this.parameterCount == IGNORE_PARAMETERS) {
			return true;
		}
		// Only MethodElement and ProjectUnit carry a parameter count. Other elements fail any
		// count other than -1.
		if (element instanceof MethodElement) {
			if (this.parameterCount == ((MethodElement) element).getParameterCount()) {
				return true;
			}
			return false;
		} else if (element instanceof ProjectUnit) {
			try {
				if (this.parameterCount == ((ProjectUnit) element).getParameters().size()) {
					return true;
				}
				return false;
			} catch (CoreException e) {
				// Parameter count cannot be retrieved
				return false;
			}
		}
		return false;
	}

	/**
	 * Check if the visibility of the element is at least the minimum
	 * visibility or not.
	 * @param element The element to be checked
	 * @return <code>true</code> if the visibility of the element is not inferior
	 *         to the minimum visibility.
	 */
	private boolean matchesVisibility(MDWElement element) {
		// Consider that we accept all visibilities
		if (this.minimumVisibility == null) {
			return true;
		}
		try {
			String visibility = null;
			// Elements that are neither MethodElement nor ProjectUnit leave visibility null.
			if (element instanceof MethodElement) {
				visibility = ((MethodElement) element).getVisibility();
			} else if (element instanceof ProjectUnit) {
				visibility = ((ProjectUnit) element).getVisibility();
			}

			// Handle PACKAGE case
			if (VisibilityKind.PACKAGE.toString().equals(visibility)) {
				visibility = null;
			}

			// Accepts a visibility that orders at or after the minimum. A name valueOf rejects
			// lands in the catch below and fails the match.
			if (this.minimumVisibility.compareTo(VisibilityKind.valueOf(visibility)) <= 0) {
				return true;
			}
			return false;
		} catch (IllegalArgumentException e) {
			// Do nothing, it is expected if visibility is not a VisibilityKind.
		} catch (CoreException e) {
			// Do nothing, visibility cannot be retrieved.
		}
		return false;
	}

	/**
	 * Check if <i>packageElement</i> elementType is interesting for this search or not.
	 * @param packageElement The package element to search into
	 * @return <code>true</code> if the package element type was interesting for this search
	 */
	private boolean isOfInterest(MDWPackageElement packageElement, int[] types) {
		// The package element is reported as searched only when the pattern type is in types. An
		// empty list never matches.
		for (int type: types) {
			if (getElementType() == type) {
				notifySearching(packageElement);
				return true;
			}
		}
		return false;
	}

	/**
	 * Search for references in <i>packageElement</i> only if its type is part of interesting for the search (<i>types</i>)
	 * @param packageElement The package element to search into
	 * @param types Element types to be searched
	 */
	boolean searchReferencesInPackageElement(MDWPackageElement packageElement, int[] types) {
		// Each package element gets a new requestor, but the binding environment is shared per
		// project. Always returns false whether or not references were found; matches reach the
		// pattern through the requestor.
		if (isOfInterest(packageElement, types)) {
			try {
				ReferenceRequestor requestor = new ReferenceRequestor(getBindingEnvironment(packageElement.getMDWProject()), packageElement, this);
				MDWWorkspaceManager.INSTANCE.resolve(packageElement, requestor);
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
		return false;
	}

	private BindingEnvironment getBindingEnvironment(final MDWProject project) {
		// Created lazily and kept for the life of this pattern, one environment per project key.
		if( bindingEnvironments == null ) {
			bindingEnvironments = new HashMap();
		}
		BindingEnvironment bindingEnvironment = (BindingEnvironment) bindingEnvironments.get(project); 
		if( bindingEnvironment == null ) {
			bindingEnvironment = new BindingEnvironment(project);
			bindingEnvironments.put(project, bindingEnvironment);
		}
		return bindingEnvironment;
	}
}
