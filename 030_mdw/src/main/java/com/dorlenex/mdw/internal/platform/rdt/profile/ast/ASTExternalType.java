/*
 * Wraps a type from the project's external type hierarchy so it can sit beside the profile's own
 * types in one ASTType tree. Its name, ID and base class come from the wrapped type. Its
 * supertypes come from the external hierarchy, with each result mapped to a wrapped external type
 * or, failing that, to a profile type with the same base class and name. Equality and hashing
 * follow the wrapped type, so two wrappers of one type are interchangeable as map keys and in
 * cycle sets.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Profile-based or external types that are not defined in the {@link ASTProfile}.
 */
public class ASTExternalType extends ASTType {

    private final Type type;

    ASTExternalType(ASTProfile profile, Type type) {
        super(profile);
        this.type = type;
    }

    public Type getExternalType() {
        return type;
    }

    @Override
    public String getBaseClassName() {
        // The base class name is the Java class name of the metaobject's instance class.
        return type.getMetaObject().getInstanceClass().getName();
    }

    @Override
    public String getQualifiedName() {
        return type.getElementName();
    }

    @Override
    String getID() {
        return type.getID();
    }

    @Override
    public String getProfileName() {
        // Only profile-based types have a profile name; for any other external type this is null.
        if (type.isProfileBased()) {
            return type.getProfileElement().getElementName();
        }
        return null;
    }

    @Override
    public Collection getSuperTypes() {
        Collection superTypes = new ArrayList();
        Iterator i = getProfile().getExternalHierarchy().getSuperTypes(type).iterator();
        while (i.hasNext()) {
            Type externalSuperType = (Type) i.next();
            // first, check in external types
            ASTType superType = getProfile().getExternalType(externalSuperType);
            // A supertype already wrapped as an external type wins over a profile type; supertypes
            // found in neither place are dropped.
            if (superType != null) {
                addSuperTypeIfNotCycle(superType, superTypes);
                continue;
            }
            // then, check in profile types
            if (externalSuperType.isProfileBased()) {
                ProfileElement element = externalSuperType.getProfileElement();
                superType = getProfile().getProfileType(element.getBaseClassName(), element.getElementName());
                if (superType != null) {
                    addSuperTypeIfNotCycle(superType, superTypes);
                }
            }

        }
        return Collections.unmodifiableCollection(superTypes);
    }

    @Override
    boolean hasCycle(Set knownSubTypes) {
        // Only profile-based types are walked; any other external type reports no cycle.
        if (type.isProfileBased()) {
            Iterator i = getProfile().getExternalHierarchy().getSuperTypes(type).iterator();
            while (i.hasNext()) {
                Type externalSuperType = (Type) i.next();
                ASTType superType = getProfile().getExternalType(externalSuperType); // check in external types
                if (superType == null) {
                    // Unlike getSuperTypes, this lookup does not test isProfileBased, only that a
                    // profile element exists.
                    ProfileElement element = externalSuperType.getProfileElement(); // check in profile types
                    if (element != null) {
                        superType = getProfile().getProfileType(element.getBaseClassName(), element.getElementName());
                    }
                }
                if (superType == null) {
                    continue;
                }

                // knownSubTypes holds the types on the current path, so reaching one already on
                // that path reports a cycle.
                if (!knownSubTypes.add(superType)) {
                    return true;
                }

                if (superType.hasCycle(knownSubTypes)) {
                    return true;
                }
                // Removed again once its branch is explored, so a type reached by two separate
                // paths, as in a diamond, is not taken for a cycle.
                knownSubTypes.remove(superType);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ASTExternalType) {
            return type.equals(((ASTExternalType) obj).type);
        }
        return false;
    }

}
