/*
 * Finds declarations of rules, scripts or macros whose names match the pattern. At each container
 * level the scope asks whether to descend: a rule set, script container, library or template is
 * entered only when the wanted element type is the kind it holds, so a rule search never opens
 * scripts or macros. At the member level a match is reported as a DeclarationMatch, and the
 * topLevel flag decides whether nested rules are searched as well.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

class MethodElementDeclarationPattern extends MethodElementPattern {
	
	/**
	 * When true, only rules directly inside a rule set are considered and sub-rules are not
	 * walked.
	 */
	private final boolean topLevel;

	MethodElementDeclarationPattern(int elementType, String name, int parameterCount, int matchRule, VisibilityKind minimumVisibility, boolean topLevel) {
		super(elementType, name, parameterCount, LIMIT_DECLARATIONS, matchRule, minimumVisibility);
		this.topLevel = topLevel;
	}
	
	private void acceptMatch(MethodElement element) {
		acceptMatch(new DeclarationMatch(element));
	}
	
	/**
	 * notifySearching is called only for containers that are actually entered, so progress
	 * reflects the elements that are searched.
	 */
	private boolean isOfInterest(MDWPackageElement element, int elementType) {
		if (getElementType() == elementType) {
			notifySearching(element);
			return true;
		}
		return false;
	}

	@Override
	protected boolean search(RuleSet ruleSet) {
		return isOfInterest(ruleSet, MDWElement.RULE);
	}

	@Override
	protected boolean search(Rule rule) {
		if (isMatch(rule)) {
			acceptMatch(rule);
		}
		// Returning true lets the scope recurse into this rule's sub-rules.
		return !topLevel;
	}

	@Override
	protected boolean search(ScriptContainer container) {
		return isOfInterest(container, MDWElement.SCRIPT);
	}

	@Override
	protected boolean search(Script script) {
		if (isMatch(script)) {
			acceptMatch(script);
		}
		return false;
	}

	@Override
	protected boolean search(Library library) {
		return isOfInterest(library, MDWElement.MACRO);
	}

	@Override
	protected boolean search(TextTemplate template) {
		// Templates hold macros just as libraries do, so they are entered for type MACRO.
		return isOfInterest(template, MDWElement.MACRO);
	}

	@Override
	protected boolean search(Macro macro) {
		if (isMatch(macro)) {
			acceptMatch(macro);
		}
		return false;
	}

}
