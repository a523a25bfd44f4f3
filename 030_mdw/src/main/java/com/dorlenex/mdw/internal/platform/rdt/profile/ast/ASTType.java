/*
 * Common base for profile types and wrapped external types within one ASTProfile. Subclasses
 * supply identity, names, direct supertypes and cycle checks. Subtypes come from the profile's
 * cache, and assignability walks the supertype chain upward.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class ASTType {

    private final ASTProfile profile;

    ASTType(ASTProfile profile) {
        this.profile = profile;
    }

    abstract String getID();

    public abstract String getQualifiedName();

    public abstract String getBaseClassName();

    public abstract String getProfileName();

    public abstract Collection getSuperTypes();

    final void addSuperTypeIfNotCycle(ASTType superType, Collection superTypes) {
        // The set starts with both this type and the candidate, so the walk reports a cycle if it
        // reaches either again; a rejected parent is recorded with the profile instead of added.
        Set knownTypes = new HashSet();
        knownTypes.add(this);
        knownTypes.add(superType);
        if (superType.hasCycle(knownTypes)) {
            getProfile().markInCycle(this);
        } else {
            superTypes.add(superType);
        }
    }

    abstract boolean hasCycle(Set knownTypes);

    public ASTProfile getProfile() {
        return profile;
    }

    public final boolean isLeaf() {
        return getSubTypes().isEmpty();
    }

    public final Collection getSubTypes() {
        return getProfile().getSubTypes(this);
    }

    public boolean isAssignableFrom(ASTType subType) {
        // True when subType is this type or has it among the supertypes reached by repeated
        // getSuperTypes calls, which already leave out cyclic parents.
        if (this.equals(subType)) {
            return true;
        }
        for (Object element : subType.getSuperTypes()) {
            ASTType parent = (ASTType) element;
            if (isAssignableFrom(parent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return getQualifiedName();
    }

}
