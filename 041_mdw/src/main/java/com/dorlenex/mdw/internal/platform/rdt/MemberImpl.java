/*
 * Holds the state shared by named members nested under a package element: the name, name and
 * source ranges, and an occurrence counter that tells same-named siblings apart. Existence,
 * resource and storage come from the parent, and the qualified name is built from the nearest
 * enclosing package element.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.rdt.Member;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;

abstract class MemberImpl extends MDWElementImpl implements Member {

    private final String name;
    /**
     * Starts at 1, and incrementOccurrence raises it, so a second member under the same parent
     * does not compare equal to the first.
     */
    private int occurrenceCount = 1;
    private SourceRange nameRange;
    private SourceRange sourceRange;

    MemberImpl(MDWElement parent, String name) {
        super(parent);
        this.name = name;
    }

    @Override
    public final String getElementName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MemberImpl) {
            // Only the occurrence count and the parent are compared here; subclasses add the name
            // check before calling this.
            if (this.occurrenceCount == ((MemberImpl) obj).occurrenceCount && this.getParent().equals(((MemberImpl) obj).getParent())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final MDWPackageElement getPackageElement() {
        MDWElement parent = getParent();
        // Walks up one parent at a time, so a member nested several levels deep resolves to the
        // same package element as its container.
        while (!(parent instanceof MDWPackageElement)) {
            parent = parent.getParent();
        }
        return (MDWPackageElement) parent;
    }

    @Override
    public final String getQualifiedName() {
        // Joins the package element's qualified name and this name with a dot, so "q" and "m" give
        // "q.m".
        return getPackageElement().getQualifiedName() + '.' + getElementName();
    }

    @Override
    public final boolean exists() {
        return getParent().exists();
    }

    @Override
    public final IResource getResource() {
        return getParent().getResource();
    }

    @Override
    public final IStorage getStorage() {
        MDWElement parent = getParent();
        // Only package and source element parents supply storage; any other parent yields null.
        if (parent instanceof MDWPackageElement) {
            return ((MDWPackageElement) parent).getStorage();
        } else if (parent instanceof MDWSourceElement) {
            return ((MDWSourceElement) parent).getStorage();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return hashCode(name.hashCode(), getParent().hashCode());
    }

    @Override
    public final boolean isStructureKnown() {
        return true;
    }

    @Override
    public SourceRange getNameRange() {
        return nameRange;
    }

    void setNameRange(SourceRange range) {
        nameRange = range;
    }

    @Override
    public SourceRange getSourceRange() {
        return sourceRange;
    }

    void setSourceRange(SourceRange range) {
        sourceRange = range;
    }

    void incrementOccurrence() {
        occurrenceCount++;
    }

}
