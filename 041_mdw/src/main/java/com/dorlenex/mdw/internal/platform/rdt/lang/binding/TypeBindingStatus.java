/*
 * Status for a type lookup that carries a resolved type binding, an error message, or both, and
 * passes them on to ElementStatus; getType casts the stored element back to a TypeBinding.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.internal.platform.rdt.status.ElementStatus;

class TypeBindingStatus extends ElementStatus {

    TypeBindingStatus(final TypeBinding type) {
        super(type);
    }

    TypeBindingStatus(final String errorMessage) {
        super(errorMessage);
    }

    TypeBindingStatus(final TypeBinding type, final String errorMessage) {
        super(type, errorMessage);
    }

    public TypeBinding getType() {
        return (TypeBinding) getElement();
    }
}
