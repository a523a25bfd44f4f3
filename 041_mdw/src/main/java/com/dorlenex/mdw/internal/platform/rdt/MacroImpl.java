/*
 * Represents a macro member of a project unit as a leaf element: it reports the MACRO element
 * type, has no children, and reuses the method element's handling of parameters, visibility and
 * return type.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;

@SuppressWarnings({ "unchecked", "rawtypes" })
class MacroImpl extends MethodElementImpl implements Macro {

    MacroImpl(ProjectUnit parent, String name) {
        super(parent, name);
    }

    @Override
    public int getElementType() {
        return MDWElement.MACRO;
    }

    @Override
    public boolean hasChildren() throws CoreException {
        return false;
    }

    @Override
    public Collection getChildren() throws CoreException {
        return Collections.EMPTY_LIST;
    }

    @Override
    void toDebugString(StringBuffer buffer, int indent) throws CoreException {
        // The superclass appends the parenthesized parameter list right after the name, giving
        // output such as "Macro m(String a, int b)".
        buffer.append("Macro " + getElementName());
        super.toDebugString(buffer, indent);

        toDebugStringChildren(buffer, indent + 1, getChildren());
    }

}
