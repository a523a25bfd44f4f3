/*
 * Binds a type member to a JDT method and tags it with one of three kinds, which decide how it
 * answers the script-call and super-script-call queries.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;

import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;

/**
 * Type member binding for a Java method.
 */
class MethodBinding extends AbstractTypeMemberBinding {
	/**
	 * The kinds are mutually exclusive; KIND_REGULAR makes both script-call queries return false.
	 * MetaTypeBinding.computeMethodKind returns the two script kinds.
	 */
	static final int KIND_REGULAR = 0;
	static final int KIND_SCRIPT_CALL = 1;
	static final int KIND_SUPER_SCRIPT_CALL = 2;

	private final IMethod method;
    private final int kind;

	MethodBinding(TypeBinding returnType, IMethod method, int kind) {
        super(returnType);
        this.method = method;
        this.kind = kind;
    }

    @Override
    public IMember getJavaMember() {
        return method;
    }
    
    @Override
	public boolean isScriptCallMethod() {
    	if (kind == MethodBinding.KIND_SCRIPT_CALL) {
    		return true;
    	}
    	return false;
    }

    @Override
	public boolean isSuperScriptCallMethod() {
    	if (kind == MethodBinding.KIND_SUPER_SCRIPT_CALL) {
    		return true;
    	}
    	return false;
    }

}
