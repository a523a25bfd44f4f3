/*
 * Holds the result of resolving a type member: the member binding on success, or an error message
 * with an optional severity on failure. A status made by createNotApplicable also sets a flag,
 * which code in the package reads through isNotApplicable.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.status.ElementStatus;

class TypeMemberBindingStatus extends ElementStatus {

    static TypeMemberBindingStatus createNotApplicable(final String errorMessage) {
        TypeMemberBindingStatus status = new TypeMemberBindingStatus(errorMessage);
        status.isNotApplicable = true;
        return status;
    }

    /**
     * Set only by createNotApplicable; every constructor leaves it false.
     */
    private boolean isNotApplicable;

    TypeMemberBindingStatus(final TypeMemberBinding typeMember) {
        super(typeMember);
    }

    TypeMemberBindingStatus(final String errorMessage) {
        super(errorMessage);
    }

    TypeMemberBindingStatus(final String errorMessage, final int severity) {
        super(errorMessage, severity);
    }

    public TypeMemberBinding getTypeMember() {
        return (TypeMemberBinding) getElement();
    }

    boolean isNotApplicable() {
        return isNotApplicable;
    }
}
