/*
 * Represents one user-defined type, built from a profile element or from a type ID found in
 * scripts, and records the metaobject and metamodel resolved for its base class. Either of those
 * may be null, and the registry can set the profile element or clear it to null on each refresh.
 * So resolution, abstractness and equality all depend on which of these are present. Equality and
 * hashing are keyed on the ID, so types can live in hash-based sets and maps.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Type;

/**
 * The {@link TypeImpl} implementation for all Types defined by the user, either as MDW metaobjects or as profile elements
 */
class UserType extends TypeImpl {

    private final Metamodel metamodel;

    private final MetaObject metaObject;
    // Set up by computeProfileTypes method - should remain null if method does not find part of matching profile
    private ProfileElement element;

    private final String baseClassName;

    private final String profileName;

    /**
     * The metamodel and metaObject come from base-class validation and may be null when the base
     * class cannot be resolved.
     */
    UserType(String ID, Metamodel metamodel, MetaObject metaObject, String baseClassName, String profileName) {
        super(ID);
        this.metamodel = metamodel;
        this.metaObject = metaObject;
        this.baseClassName = baseClassName;
        this.profileName = profileName;
    }
    
    @Override
    public MetaObject getMetaObject() {
        return metaObject;
    }
    
    @Override
    public Metamodel getMetamodel() {
        return metamodel;
    }

    @Override
    public ProfileElement getProfileElement() {
        return element;
    }
    
    void setProfileElement(ProfileElement element) {
        this.element = element;
    }

    /**
     * The type is resolved only when both the base metaobject and a current profile element are
     * known.
     */
    @Override
    public boolean isResolved() {
        return metaObject != null && element != null;
    }

    /**
     * A profile element's declaration takes precedence over the metaobject. With neither one
     * present, the type is treated as concrete.
     */
    @Override
    public boolean isAbstract() {
        if (element != null) {
            return element.isAbstract();
        }
        else if (metaObject != null) {
            return metaObject.isAbstract();
        }
        else {
            return false;
        }
    }
    
    @Override
    public boolean isProfileBased() {
        return profileName != null && profileName.length() != 0;
    }
    
    /**
     * The simple name of the base class is used here, not its full name.
     */
    @Override
    public String getElementName() {
        return createID(ClassUtils.getSimpleName(baseClassName), profileName);
    }

    @Override
    public boolean exists() {
        return true;
    }
    
    /**
     * For profile-based types, the profile element is compared by identity. Two types that share
     * an ID but come from different element instances are therefore not equal. Types that are not
     * profile-based match any Type with the same ID.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj instanceof Type) {
            // Compare by ID (== name) and instance for profile-based types
            Type other = (Type) obj;
            if (!getID().equals(other.getID())) {
                return false;
            }
            if (isProfileBased()) {
                return element == other.getProfileElement();
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
    }
    
    /**
     * This uses only the ID, which stays consistent with equals, because equal objects always
     * share an ID.
     */
    @Override
    public int hashCode() {
        return getID().hashCode();
    }
}
