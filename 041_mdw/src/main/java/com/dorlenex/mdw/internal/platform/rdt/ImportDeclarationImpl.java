/*
 * Model element for one import declaration, named by the imported name. It is a leaf that never
 * has children.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.ImportDeclaration;
import com.dorlenex.mdw.platform.rdt.MDWElement;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;

class ImportDeclarationImpl extends MemberImpl implements ImportDeclaration {

    ImportDeclarationImpl(MDWElement parent, String name) {
        super(parent, name);
    }

    /**
     * Two imports are equal only when their names match and the inherited member equality also
     * holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImportDeclaration) {
            return getElementName().equals(((ImportDeclaration) o).getElementName()) && super.equals(o);
        }
        return false;
    }

    /**
     * An import such as "a.b.*" is on-demand and "a.b.C" is not; only a trailing ".*" counts.
     */
    public boolean isOnDemand() {
        return getElementName().endsWith(".*");
    }

    public int getElementType() {
        return MDWElement.IMPORT_DECLARATION;
    }

    public boolean hasChildren() throws CoreException {
        return false;
    }

    public Collection getChildren() throws CoreException {
        return Collections.EMPTY_LIST;
    }

    @Override
    void toDebugString(StringBuffer buffer, int depth) {
        buffer.append("Import " + getElementName());
    }
}
