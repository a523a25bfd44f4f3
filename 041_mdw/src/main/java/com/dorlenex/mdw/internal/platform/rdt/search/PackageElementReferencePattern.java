/*
 * Searches package elements for references, with each search overload passing its container to
 * searchReferencesInPackageElement. The overload also passes the list of pattern element types for
 * which that container kind is resolved. Every overload returns false.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

/**
 * Pattern which add references search method on MDW_PACKAGE_ELEMENTS elements.
 */
class PackageElementReferencePattern extends PackageElementPattern {
	
	PackageElementReferencePattern(int elementType, String name, int parameterCount, int matchRule) {
		// A null minimum visibility makes matchesVisibility accept elements of any visibility.
		super(elementType, name, parameterCount, LIMIT_REFERENCES, matchRule, null);
	}

	@Override
	protected boolean search(TextTemplate element) {
		return searchReferencesInPackageElement(element, ReferenceRequestor.REFERENCES_IN_TEXT_TEMPLATE);
	}

	@Override
	protected boolean search(RuleSet element) {
		// Rule sets and Java types get the list without macros, so a macro pattern never resolves
		// them.
		return searchReferencesInPackageElement(element, ReferenceRequestor.REFERENCES_IN_RULE_SET);
	}

	@Override
	protected boolean search(Library element) {
		return searchReferencesInPackageElement(element, ReferenceRequestor.REFERENCES_IN_LIBRARY);
	}

	@Override
	protected boolean search(ScriptContainer element) {
		return searchReferencesInPackageElement(element, ReferenceRequestor.REFERENCES_IN_SCRIPT_CONTAINER);
	}

	@Override
	protected boolean search(JavaType element) {
		return searchReferencesInPackageElement(element, ReferenceRequestor.REFERENCES_IN_JAVA_TYPE);
	}
}
