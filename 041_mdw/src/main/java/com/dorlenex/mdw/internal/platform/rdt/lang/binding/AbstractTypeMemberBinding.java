/*
 * Base for member bindings. It keeps the return type fixed at construction and gives a default
 * answer to every capability question. isScript, isFeature and isJavaMember are final and are true
 * only when getScript, getFeature or getJavaMember returns non-null, so a subclass changes them
 * only by overriding those getters.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.platform.rdt.Script;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IMember;

abstract class AbstractTypeMemberBinding implements TypeMemberBinding {

    private final TypeBinding returnType;

    AbstractTypeMemberBinding(TypeBinding returnType) {
        this.returnType = returnType;
    }

    @Override
    public final boolean isScript() {
        return (getScript() != null);
    }

    @Override
    public Script getScript() {
        return null;
    }

    @Override
    public final boolean isFeature() {
        return (getFeature() != null);
    }

    @Override
    public EStructuralFeature getFeature() {
        return null;
    }

    @Override
    public final boolean isJavaMember() {
        return (getJavaMember() != null);
    }

    @Override
    public IMember getJavaMember() {
        return null;
    }

    @Override
    public TypeBinding getReturnType() {
        return returnType;
    }

    @Override
    public boolean isScriptCallMethod() {
        return false;
    }

    @Override
    public boolean isSuperScriptCallMethod() {
        return false;
    }
}
