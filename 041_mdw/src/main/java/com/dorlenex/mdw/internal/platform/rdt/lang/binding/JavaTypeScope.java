/*
 * Scope for a Java type, which parses that type's imports and answers type parameter lookups.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeParameter;

class JavaTypeScope extends ElementScope {

	private final IType type;
	
	JavaTypeScope(BindingEnvironment env, IType type) {
		// Binary types have no compilation unit, so they get a null package name; source types
		// pass their package fragment's name.
		super(env, type.isBinary() ? null : type.getCompilationUnit().getParent().getElementName());
		this.type = type;
	}
	
	JavaTypeScope(ElementScope access, IType type) {
		super(access);
		this.type = type;
	}
	
	void parseImports() throws CoreException {
		parseImports(type);
	}
	
	ITypeParameter getTypeParameter(String name) {
		// Unresolved type handles answer type parameters directly; resolved ones defer to
		// ElementScope.
		if (! type.isResolved()) {
			return type.getTypeParameter(name);
		}
		return super.getTypeParameter(name);
	}
}
