/*
 * Single shared type binding for void, which has no members and no Java type. Any property or
 * method lookup on it returns a status that holds only an undefined-property or undefined-method
 * message, and recording a reference does nothing.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import org.eclipse.jdt.core.IType;

class VoidBinding extends AbstractTypeBinding {

    /**
     * The constructor is private, so this is the only instance.
     */
    static final VoidBinding INSTANCE = new VoidBinding();

    private VoidBinding() {
        // empty
    }

    @Override
    public boolean isVoid() {
        return true;
    }

    @Override
    public String getName() {
        return "void";
    }

    @Override
    TypeMemberBindingStatus resolveProperty(final BindingResolver resolver, final String name,
            final LookupType lookupType) {
        return new TypeMemberBindingStatus(BindingMessages.undefinedProperty(this, name, lookupType));
    }

    @Override
    TypeMemberBindingStatus resolveMethod(final BindingResolver resolver, final String name,
            final int parameterCount, final LookupType lookupType) {
        return new TypeMemberBindingStatus(BindingMessages.undefinedMethod(this, name, parameterCount, lookupType));
    }

    @Override
    void recordReference(final BindingResolver resolver) {
        // nothing to register
    }

    @Override
    public IType getJavaType() {
        return null;
    }
}
