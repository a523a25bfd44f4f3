/*
 * Binds an array type by wrapping the binding of its component. The length property is resolved
 * here, and every other property, each method lookup and reference recording are passed on to the
 * component.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;

import org.eclipse.jdt.core.IType;

class ArrayTypeBinding extends AbstractTypeBinding {

    private final AbstractTypeBinding componentType;

    ArrayTypeBinding(AbstractTypeBinding componentType) {
        this.componentType = componentType;
    }

    @Override
    public boolean isArray() {
        return true;
    }

    @Override
    public TypeBinding getComponentType() {
        return componentType;
    }

    @Override
    public IType getJavaType() {
        return null;
    }

    @Override
    TypeMemberBindingStatus resolveProperty(BindingResolver resolver, String name, LookupType type) {
        // The length property binds to int. For a String[], for example, a lookup of length never
        // reaches String's members.
        if (name.equals(ArrayLengthBinding.NAME)) {
            TypeBinding returnType = resolver.resolveJavaTypeBinding(int.class);
            return new TypeMemberBindingStatus(new ArrayLengthBinding(returnType));
        }
        return componentType.resolveProperty(resolver, name, type);
    }

    @Override
    TypeMemberBindingStatus resolveMethod(BindingResolver resolver, String name, int argCount, LookupType type) {
        return componentType.resolveMethod(resolver, name, argCount, type);
    }

    @Override
    void recordReference(BindingResolver resolver) {
        componentType.recordReference(resolver);
    }

    @Override
    public String getName() {
        // The name is built by adding a suffix, so an array whose component is int[] is named
        // int[][].
        return componentType.getName() + "[]";
    }
}
