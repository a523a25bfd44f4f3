/*
 * Models a named entry of a profile, with a base class name, stereotype names and parent names, as
 * a leaf element whose parent is the profile. The lists are set after construction and are read
 * back as unmodifiable views, or as empty lists when unset.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

@SuppressWarnings({ "unchecked", "rawtypes" })
class ProfileElementImpl extends MemberImpl implements ProfileElement {
    
    private final String baseClassName;
    private List stereotypeNames;
    private List parentNames;
    
    ProfileElementImpl(Profile parent, String name, String baseClassName) {
        super(parent, name);        
        this.baseClassName = baseClassName;
    }
    
    @Override
    public Profile getProfile() {
        return (Profile) getParent();
    }
    
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Uses instanceof, so a subclass instance can compare equal. The base class name is
        // compared in addition to the name and the member-level checks.
        if (obj instanceof ProfileElementImpl) {
            return (getElementName().equals(((ProfileElementImpl) obj).getElementName()) && baseClassName.equals(((ProfileElementImpl) obj).baseClassName) && super.equals(obj));
        } else {
            return false;
        }
    }
    
    @Override
    public boolean isAbstract() {
        // An element counts as abstract when it has no stereotypes: a null or empty list gives
        // true, and a list with one entry gives false.
        return !(stereotypeNames != null && !stereotypeNames.isEmpty());
    }
    
    @Override
    public String getBaseClassName() {
        return baseClassName;
    }
    
    @Override
    public List getStereotypeNames() {
        // Returns an empty list when the stereotypes were never set, so callers need no null
        // check.
        return stereotypeNames != null ? Collections.unmodifiableList(stereotypeNames) : Collections.emptyList();
    }
    
    void setStereotypeNames(List stereotypeNames) {
        this.stereotypeNames = stereotypeNames;
    }
    
    @Override
    public List getParentNames() {
        return parentNames != null ? Collections.unmodifiableList(parentNames) : Collections.emptyList();
    }
    
    void setParentNames(List parentNames) {
        this.parentNames = parentNames;
    }
    
    @Override
    public int getElementType() {
        return MDWElement.PROFILE_ELEMENT;
    }
    
    @Override
    public boolean hasChildren() throws CoreException {
        return false;
    }
    
    @Override
    public Collection getChildren() throws CoreException {
        return Collections.emptyList();
    }
    
    void computeSignature(StructureSignature signature) {
        // The signature covers the name, the base class and each parent name in list order.
        // Stereotypes are left out, so changing only them leaves the signature unchanged.
        signature.append(getElementName()).append(getBaseClassName());
        for (Iterator i = getParentNames().iterator(); i.hasNext();) {
            signature.append((String) i.next());
        }
    }    
    
    @Override
    void toDebugString(StringBuffer buffer, int indent) throws CoreException {
        // Prints text such as "ProfileElement Foo : Bar", with only the names and without
        // stereotypes or parents.
        buffer.append("ProfileElement " + getElementName() + " : " + getBaseClassName());
    }

}
