/*
 * Finds declarations of package-level elements: script containers, profiles, rule sets, text
 * templates and libraries. When the pattern has a package part, fragment filtering looks up the
 * fragment of that name in each root instead of walking all of them. Each such element is passed
 * to notifySearching, tested with isMatch and, when it matches, reported as a DeclarationMatch.
 * Every override returns false, so the scope never descends to rules, scripts, macros or profile
 * elements.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;

class PackageElementDeclarationPattern extends PackageElementPattern {

	PackageElementDeclarationPattern(int elementType, String name, int parameterCount, int matchRule, VisibilityKind minimumVisibility) {
		super(elementType, name, parameterCount, LIMIT_DECLARATIONS, matchRule, minimumVisibility);
	}
	
	@Override
	Collection filterPackageFragments(MDWPackageFragmentRoot root, Collection fragments) throws CoreException {
		// Example: with package part "a.b", a root that holds a.b searches only that fragment, and
		// a root without it contributes nothing.
		String packagePattern = getPackagePattern();
		if (packagePattern == null) {
			return super.filterPackageFragments(root, fragments);
		}
		MDWPackageFragment packageFragment = root.getPackageFragment(packagePattern);
		if (packageFragment.exists()) {
			return Collections.singleton(packageFragment);
		}
		else {
			return Collections.emptyList();
		}
	}

	/**
	 * notifySearching is called before the match test, so every visited element is reported,
	 * matching or not.
	 */
	private void accept(MDWPackageElement element) {
		notifySearching(element);
		if (isMatch(element)) {
			acceptMatch(new DeclarationMatch(element));
		}
	}

	@Override
	protected boolean search(ScriptContainer container) {
		accept(container);
		return false;
	}

	@Override
	protected boolean search(Profile profile) {
		accept(profile);
		return false;
	}

	@Override
	protected boolean search(RuleSet ruleSet) {
		accept(ruleSet);
		return false;
	}

	@Override
	protected boolean search(TextTemplate template) {
		accept(template);
		return false;
	}

	@Override
	protected boolean search(Library library) {
		accept(library);
		return false;
	}
	
}
