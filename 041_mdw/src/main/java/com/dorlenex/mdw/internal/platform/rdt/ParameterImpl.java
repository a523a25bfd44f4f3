/*
 * Base for parameter elements, with a fixed PARAMETER element type and no children. Two parameters
 * are equal when they have the same class and name and pass the member-level occurrence and parent
 * checks.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Parameter;

import java.util.Collection;
import java.util.Collections;

abstract class ParameterImpl extends MemberImpl implements Parameter {

    ParameterImpl(MDWElement parent, String name) {
        super(parent, name);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Because of the getClass comparison, a parameter never equals an instance of another
        // parameter subclass, even with the same name and parent.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            return (getElementName().equals(((ParameterImpl) obj).getElementName()) && super.equals(obj));
        }

    }

    @Override
    public final int getElementType() {
        return MDWElement.PARAMETER;
    }

    @Override
    public final boolean hasChildren() {
        return false;
    }

    @Override
    public final Collection getChildren() {
        return Collections.EMPTY_LIST;
    }

}
