package com.dorlenex.mdw.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.internal.platform.rdt.search.SearchFactory;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MethodElement;

/**
 * Search criteria.
 */
public abstract class SearchPattern {

	/**
	 * flag for specifying an exact search.
	 */
	public static final int R_EXACT_MATCH = 0;

	/**
	 * flag for specifying a prefix search.
	 */
	public static final int R_PREFIX_MATCH = 1;

	/**
	 * flag for specifying a pattern search. This way you can use wildcards(?|*) for any search.
	 */
	public static final int R_PATTERN_MATCH = 2;

	/**
	 * flag for specifying a case sensitive search.
	 */
	public static final int R_CASE_SENSITIVE = 8;

	/**
	 * Parameter count meaning the number of parameters is not considered.
	 */
	public static final int IGNORE_PARAMETERS = -1;

	/**
	 * Looks for element declarations 
	 */
	public static final int LIMIT_DECLARATIONS = 0;

	/**
	 * Looks for element references 
	 */
	public static final int LIMIT_REFERENCES = 1;

	/**
	 * Looks for element occurrences, for instance element declarations and references 
	 */
	public static final int LIMIT_ALL_OCCURRENCES = 2;
	
	/**
	 * Creates a pattern to search for an element.
	 * @param element the element to search for
	 * @param limitTo one of {@link #LIMIT_DECLARATIONS}, {@link #LIMIT_REFERENCES} or {@link #LIMIT_ALL_OCCURRENCES}
	 * @param matchRule one of {@link #R_EXACT_MATCH}, {@link #R_PREFIX_MATCH}, {@link #R_PATTERN_MATCH} possibly combined with {@link #R_CASE_SENSITIVE}
	 * @return a new search pattern for a given element, or <code>null</code> if the element type is not supported
	 */
	public static SearchPattern createElementPattern(MDWElement element, int limitTo, int matchRule) {
		// The element must not be null. Its type code alone picks the factory, and the casts below
		// expect the element's class to agree with that code.
		switch (element.getElementType()) {
			case MDWElement.TEXT_TEMPLATE:
			case MDWElement.RULE_SET:
			case MDWElement.SCRIPT_CONTAINER:
			case MDWElement.LIBRARY:
				// we support all package element types
				return SearchFactory.createPackageElementPattern((MDWPackageElement)element, limitTo, matchRule);
				
			case MDWElement.RULE:
			case MDWElement.SCRIPT:
			case MDWElement.MACRO:
				// we support all method element types
				return SearchFactory.createMethodElementPattern((MethodElement)element, limitTo, matchRule);

			// Callers must check for null. Any code not listed above yields no pattern.
			default:
				// do not support any other element type
				return null;
		}
	}
	
	/**
	 * Creates a pattern to search for the element(s) identified by the given element properties.
	 * @param elementType the type of the element to be searched for
	 * @param namePattern the name pattern of the element to be searched for, may contain '?' and '*' characters, may be <code>null</code>
	 * @param parameterCount the parameter count of the element to be searched for, {@link #IGNORE_PARAMETERS} if not considered
	 * @param limitTo one of {@link #LIMIT_DECLARATIONS}, {@link #LIMIT_REFERENCES} or {@link #LIMIT_ALL_OCCURRENCES}
	 * @param matchRule one of {@link #R_EXACT_MATCH}, {@link #R_PREFIX_MATCH}, {@link #R_PATTERN_MATCH} possibly combined with {@link #R_CASE_SENSITIVE}
	 * @return a new search pattern for a given element type and name, or <code>null</code> if the element type is not supported
	 */
	public static SearchPattern createElementPattern(int elementType, String namePattern, int parameterCount, int limitTo, int matchRule) {
		// Keep these codes the same as in the element-based overload above. The trailing null and
		// false sit where the launchable-rule pattern passes PUBLIC and true. matchRule joins a
		// base rule and the case flag with OR: prefix plus case-sensitive is 1 | 8 = 9, because 8
		// does not overlap the base values 0 to 2.
		switch (elementType) {
		case MDWElement.TEXT_TEMPLATE:
		case MDWElement.RULE_SET:
		case MDWElement.SCRIPT_CONTAINER:
		case MDWElement.LIBRARY:
			// we support all package element types
			return SearchFactory.createPackageElementPattern(elementType, namePattern, parameterCount, limitTo, matchRule, null);
			
		case MDWElement.RULE:
		case MDWElement.SCRIPT:
		case MDWElement.MACRO:
			// we support all method element types
			return SearchFactory.createMethodElementPattern(elementType, namePattern, parameterCount, limitTo, matchRule, null, false);
			
		default:
			// do not support any other element type
			return null;
		}
	}
	
	/**
	 * Creates a pattern to search for all launchable rules.
	 * Only methods with public visibility are considered.
	 * @return a new search pattern for launchable rules
	 */
	public static SearchPattern createLaunchableRulePattern() {
		// RULE is one of the method codes above. There is no name pattern and the parameter
		// count is ignored, so only public visibility and the final true narrow the result.
		return SearchFactory.createMethodElementPattern(MDWElement.RULE, null, SearchPattern.IGNORE_PARAMETERS, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_EXACT_MATCH, VisibilityKind.PUBLIC, true);
	}
	
	/**
	 * Creates a pattern to search for all package element declarations.
	 * @return a new search pattern for all package element declarations
	 */
	public static SearchPattern createPackageElementDeclarationsPattern() {
		// With a null name pattern, no name is given to match. Together with the declarations
		// limit, this is how the pattern covers all package element declarations.
		return createPackageElementPattern(null, LIMIT_DECLARATIONS, R_EXACT_MATCH);
	}

	/**
	 * Creates a pattern to search for a name of a package element.
	 * All package element types are considered.
	 * @param namePattern the package element name pattern to search for
	 * @param limitTo one of {@link #LIMIT_DECLARATIONS}, {@link #LIMIT_REFERENCES} or {@link #LIMIT_ALL_OCCURRENCES}
	 * @param matchRule one of {@link #R_EXACT_MATCH}, {@link #R_PREFIX_MATCH}, {@link #R_PATTERN_MATCH} possibly combined with {@link #R_CASE_SENSITIVE}
	 * @return a new search pattern for the given package element name
	 */
	public static SearchPattern createPackageElementPattern(String namePattern, int limitTo, int matchRule) {
		return SearchFactory.createPackageElementPattern(SearchFactory.IGNORE_ELEMENT_TYPE, namePattern, IGNORE_PARAMETERS, limitTo, matchRule, null);
	}
	
	/**
	 * Creates a pattern to search for a name of a package element of a given type.
	 * @param elementType the package element type to search for
	 * @param namePattern the package element name pattern to search for
	 * @param limitTo one of {@link #LIMIT_DECLARATIONS}, {@link #LIMIT_REFERENCES} or {@link #LIMIT_ALL_OCCURRENCES}
	 * @param matchRule one of {@link #R_EXACT_MATCH}, {@link #R_PREFIX_MATCH}, {@link #R_PATTERN_MATCH} possibly combined with {@link #R_CASE_SENSITIVE}
	 * @return a new search pattern for the given package element type and name
	 */
	public static SearchPattern createPackageElementPattern(int elementType, String namePattern, int limitTo, int matchRule) {
		// Unlike createElementPattern, this method does not check elementType. Callers must pass a
		// package element code, or -1 for any type.
		return SearchFactory.createPackageElementPattern(elementType, namePattern, IGNORE_PARAMETERS, limitTo, matchRule, null);
	}
	
	/**
	 * Protected, so patterns come only from the static factories here or from subclasses.
	 */
	protected SearchPattern() {
	}

	/**
	 * Returns this search pattern's name pattern.
	 * @return this search pattern's name pattern
	 */
	public abstract String getNamePattern();
	
	/**
	 * Returns this search pattern's match rule.
	 * @return one of {@link #R_EXACT_MATCH}, {@link #R_PREFIX_MATCH}, {@link #R_PATTERN_MATCH} possibly combined with {@link #R_CASE_SENSITIVE}
	 */
	public abstract int getMatchRule();

	/**
	 * Returns this search pattern's limit to.
	 * @return one of {@link #LIMIT_DECLARATIONS}, {@link #LIMIT_REFERENCES} or {@link #LIMIT_ALL_OCCURRENCES}
	 */
	public abstract int getLimitTo();
}
