/*
 * Describes a plain Java type. The structure pass reports its ranges and, when it is public, its
 * visibility. On full resolution the resolve pass reports the types named by its supertypes,
 * fields, and method return and parameter types, then resolves references in its source. A null
 * JDT type makes both passes return at once.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.java;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.platform.rdt.JavaType;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;

class TypeStructuredSource extends JavaStructuredSource {

	TypeStructuredSource(JavaType type) throws CoreException {
		super(type.getJavaType());
	}
	
	@Override
	public void parseStructure(StructureRequestor requestor) throws CoreException {
		if (getType() == null) {
			return;
		}
		
		enterPackageElement(requestor);
		
		if (Flags.isPublic(getType().getFlags())) {
			requestor.acceptVisibility(VisibilityKind.PUBLIC.toString());
		}

		requestor.exitPackageElement();
	}

	@Override
	public void resolve(ResolveRequestor requestor) throws CoreException {
		if (getType() == null) {
			return;
		}
		
		// full resolution
		if (requestor.isFullResolveRequested()) {
			// Shared by supertypes, fields and methods, so a signature used by several members is
			// reported only once.
			Set knownNames = new HashSet();

			
			resolveTypeSignature(requestor, knownNames, getType().getSuperclassTypeSignature());
			for (String interfaceSignature : getType().getSuperInterfaceTypeSignatures()) {
				resolveTypeSignature(requestor, knownNames, interfaceSignature);
			}
			
			for (IField field : getType().getFields()) {
				resolveTypeSignature(requestor, knownNames, field.getTypeSignature());
			}
			
			for (IMethod method : getType().getMethods()) {
				// Constructors are skipped; only return and parameter types of ordinary methods
				// are reported.
				if (method.isConstructor()) {
					continue;
				}
				
				resolveTypeSignature(requestor, knownNames, method.getReturnType());
				for (String parameterType : method.getParameterTypes()) {
					resolveTypeSignature(requestor, knownNames, parameterType);
				}
			}
		}

		// A plain type has no meta-type, so the walk gets no self binding.
		resolveReferences(requestor, null);
	}

}
