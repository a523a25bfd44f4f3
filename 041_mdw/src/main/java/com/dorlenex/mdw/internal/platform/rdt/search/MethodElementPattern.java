package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Member;

abstract class MethodElementPattern extends ResourcePattern {

	private char[] simpleNamePattern;				// name without package
	private char[] containerNamePattern;			// name without package
	private char[] packageNamePattern;				// package name

	MethodElementPattern(int elementType, String name, int parameterCount, int limitTo, int matchRule, VisibilityKind minimumVisibility) {
		super(elementType, name, parameterCount, limitTo, matchRule, minimumVisibility);
	}
	
	@Override
	void parseName(String name) {
		if (name != null) {
			int lastDot = name.lastIndexOf('.');
			if (lastDot < 0) {
				// simple name
				simpleNamePattern = name.toCharArray();
			}
			else {
				// qualified name
				simpleNamePattern = ClassUtils.getSimpleName(name).toCharArray();

				// container name
				String containerName = ClassUtils.getPackageName(name);
				lastDot = containerName.lastIndexOf('.');
				if (lastDot < 0) {
					// there is no package, container has a simple name
					containerNamePattern = containerName.toCharArray();
				}
				else {
					// container name is split between simple name and qualifier
					containerNamePattern = ClassUtils.getSimpleName(containerName).toCharArray();
					packageNamePattern = ClassUtils.getPackageName(containerName).toCharArray();
				}
			}
		}
	}
	
	@Override
	boolean matchesName(MDWElement element) {
		// Without a name pattern every element matches by name.
		if (simpleNamePattern == null) {
			return true;
		}
		
		// search for simple name first
		if (!matchesSimpleName(element.getElementName())) {
			// does not match with simple name
			return false;
		}
		
		if (containerNamePattern == null) {
			// no pattern for container
			return true;
		}
		else {
			// has pattern for container
			MDWPackageElement packageElement = ((Member)element).getPackageElement();
			return matchesPackageElement(packageElement);
		}
	}

	boolean matchesSimpleName(String name) {
		if (simpleNamePattern == null) {
			return true;
		}
		return matchesPattern(simpleNamePattern, name);
	}

	boolean matchesPackageElement(MDWPackageElement packageElement) {
		if (containerNamePattern == null) {
			return true;
		}
		
		// verify name of the container
		if (!matchesPattern(containerNamePattern, packageElement.getSimpleName())) {
			return false;
		}
		
		if (packageNamePattern == null) {
			return true;
		}
		
		// verify that the package name matches
		return matchesPattern(packageNamePattern, packageElement.getPackageFragment().getElementName());
	}
}
