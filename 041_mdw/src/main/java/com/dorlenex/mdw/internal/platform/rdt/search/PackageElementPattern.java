/*
 * Splits a search name into a simple-name pattern and a package-name pattern, then tests element
 * names against each part with the inherited matchesPattern, so the match mode and case rules set
 * in ResourcePattern apply to both parts. The ResourcePattern constructor calls parseName once,
 * passing null for a null or "*" name and the lowercased name when the search is case-insensitive.
 * A null part matches any name.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

abstract class PackageElementPattern extends ResourcePattern {

	/**
	 * No field initializer may be added here: parseName runs inside the superclass constructor,
	 * and an initializer would run afterwards and overwrite the parsed pattern.
	 */
	private char[] simpleNamePattern;
	private char[] packageNamePattern;

	PackageElementPattern(int elementType, String name, int parameterCount, int limitTo, int matchRule,
			VisibilityKind minimumVisibility) {
		super(elementType, name, parameterCount, limitTo, matchRule, minimumVisibility);
	}

	@Override
	final void parseName(String name) {
		if (name != null) {
			int dotIndex = name.lastIndexOf('.');
			// A name without a dot leaves packageNamePattern null, so any package matches.
			if (dotIndex < 0) {
				this.simpleNamePattern = name.toCharArray();
			} else {
				this.simpleNamePattern = ClassUtils.getSimpleName(name).toCharArray();
				this.packageNamePattern = ClassUtils.getPackageName(name).toCharArray();
			}
		}
	}

	String getPackagePattern() {
		return (this.packageNamePattern != null) ? new String(this.packageNamePattern) : null;
	}

	@Override
	boolean matchesName(MDWElement element) {
		// Both parts are null only for a null or "*" name, which accepts every element.
		if (this.simpleNamePattern == null && this.packageNamePattern == null) {
			return true;
		}
		String simpleName = ((MDWPackageElement) element).getSimpleName();
		if (matchesPattern(this.simpleNamePattern, simpleName)) {
			if (this.packageNamePattern == null) {
				return true;
			}
			// The package part is checked against the element's package fragment name, only after
			// the simple name matches.
			return matchesPattern(this.packageNamePattern, ((MDWPackageElement) element).getPackageFragment().getElementName());
		}
		return false;
	}

	/**
	 * ReferenceRequestor calls this with names taken from literals and imports rather than with
	 * resolved elements.
	 */
	boolean matchesSimpleName(String name) {
		if (this.simpleNamePattern == null) {
			return true;
		}
		return matchesPattern(this.simpleNamePattern, name);
	}
	
	boolean matchesPackageName(String name) {
		if (this.packageNamePattern == null) {
			return true;
		}
		return matchesPattern(this.packageNamePattern, name);
	}
}
