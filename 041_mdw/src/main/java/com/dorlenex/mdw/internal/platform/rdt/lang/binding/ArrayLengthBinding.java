/*
 * Binding for an array's length property. It adds nothing beyond the return type it is given.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;

class ArrayLengthBinding extends AbstractTypeMemberBinding {

    static final String NAME = "length";

    ArrayLengthBinding(TypeBinding returnType) {
        super(returnType);
    }

}
