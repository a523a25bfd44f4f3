/*
 * Scope for a method of a Java type, which adds the method's own type parameters ahead of those of
 * the enclosing scopes.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeParameter;

class JavaMethodScope extends JavaTypeScope  {
	
	private final IMethod method;
	
	JavaMethodScope(ElementScope enclosingScope, IType type, IMethod method) {
		super(enclosingScope, type);
		this.method = method;
	}
		
	ITypeParameter getTypeParameter(String name) {
		ITypeParameter param = method.getTypeParameter(name);
		// JDT returns a handle even for undeclared names, so exists() decides whether the method
		// declares it.
		if (param != null && param.exists()) {
			return param;
		}
		return super.getTypeParameter(name);
	}
}
