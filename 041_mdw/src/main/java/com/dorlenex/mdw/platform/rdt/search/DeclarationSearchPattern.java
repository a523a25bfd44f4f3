/*
 * Narrows BaseSearchPattern to declaration searches with exact matching. Subclasses must implement
 * a search for each kind of element, from project down to Java type. Any element they report is
 * wrapped as a DeclarationMatch before it reaches the base class.
 */
package com.dorlenex.mdw.platform.rdt.search;

import com.dorlenex.mdw.internal.platform.rdt.search.BaseSearchPattern;
import com.dorlenex.mdw.internal.platform.rdt.search.DeclarationMatch;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

/**
 * Base class for declarations search patterns.
 */
abstract public class DeclarationSearchPattern extends BaseSearchPattern {

	/**
	 * Re-declaring all thirteen overrides as abstract makes each concrete subclass implement every
	 * element visit itself.
	 */
	@Override
	abstract protected boolean search(MDWProject project);

	@Override
	abstract protected boolean search(MDWPackageFragmentRoot packageFragmentRoot);

	@Override
	abstract protected boolean search(MDWPackageFragment packageFragment);

	@Override
	abstract protected boolean search(TextTemplate textTemplate);

	@Override
	abstract protected boolean search(RuleSet ruleSet);

	@Override
	abstract protected boolean search(Rule rule);

	@Override
	abstract protected boolean search(ScriptContainer scriptContainer);

	@Override
	abstract protected boolean search(Script script);

	@Override
	abstract protected boolean search(Profile profile);

	@Override
	abstract protected boolean search(ProfileElement profileElement);

	@Override
	abstract protected boolean search(Library library);

	@Override
	abstract protected boolean search(Macro macro);

	@Override
	abstract protected boolean search(JavaType javaType);
	
	/**
	 * Constant 0, so instances search declarations unless a subclass overrides this.
	 */
	@Override
	public int getLimitTo() {
		return SearchPattern.LIMIT_DECLARATIONS;
	}
	
	@Override
	public int getMatchRule() {
		// Returns 0: exact matching with the R_CASE_SENSITIVE bit (8) clear.
		return SearchPattern.R_EXACT_MATCH;
	}
	
	/**
	 * Final, so every element a subclass reports reaches the base acceptMatch wrapped in a
	 * DeclarationMatch.
	 */
	protected final void acceptMatch(MDWElement element) {
		super.acceptMatch(new DeclarationMatch(element));
	}
	
	/**
	 * Overridden only to make it final; it just delegates, so subclasses cannot replace it.
	 */
	@Override
	protected final void notifySearching(MDWElement element) {
		super.notifySearching(element);
	}
}
