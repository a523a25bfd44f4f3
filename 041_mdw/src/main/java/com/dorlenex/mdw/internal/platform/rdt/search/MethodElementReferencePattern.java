/*
 * Looks for references to rules, scripts or macros rather than their declarations, and passes null
 * as the minimum visibility. Each container kind that can hold references is searched through
 * searchReferencesInPackageElement with a ReferenceRequestor constant naming that kind. Its result
 * goes back to the scope, which uses it to decide whether to visit the container's children; for
 * Java types the scope ignores it.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

class MethodElementReferencePattern extends MethodElementPattern {

	MethodElementReferencePattern(int elementType, String name, int parameterCount, int matchRule) {
		super(elementType, name, parameterCount, LIMIT_REFERENCES, matchRule, null);
	}
	
	@Override
	protected boolean search(TextTemplate template) {
		return searchReferencesInPackageElement(template, ReferenceRequestor.REFERENCES_IN_TEXT_TEMPLATE);
	}

	@Override
	protected boolean search(RuleSet ruleSet) {
		return searchReferencesInPackageElement(ruleSet, ReferenceRequestor.REFERENCES_IN_RULE_SET);
	}

	@Override
	protected boolean search(Library library) {
		return searchReferencesInPackageElement(library, ReferenceRequestor.REFERENCES_IN_LIBRARY);
	}

	@Override
	protected boolean search(ScriptContainer container) {
		return searchReferencesInPackageElement(container, ReferenceRequestor.REFERENCES_IN_SCRIPT_CONTAINER);
	}
    
    @Override
    protected boolean search(JavaType type) {
        return searchReferencesInPackageElement(type, ReferenceRequestor.REFERENCES_IN_JAVA_TYPE);
    }

}
