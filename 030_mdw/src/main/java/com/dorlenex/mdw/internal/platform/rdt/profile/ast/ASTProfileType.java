/*
 * One type declared in the profile file, identified by a base class name and a name, with parent
 * names, stereotype names and the source line range it was read from. Supertypes are resolved by
 * name through the owning ASTProfile each time they are requested, rather than stored. Setters
 * compare with the old value, drop the profile's cached subtypes for the IDs involved before and
 * after the change, and then mark the profile dirty with the matching property ID. The base class
 * name is also resolved to a MetaObject of the profile's metamodel, and the qualified name is
 * cached until the base class, name or metamodel changes.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.profile.ProfileContentHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;

/**
 * Defined type from the {@link ASTProfile}.
 */
public class ASTProfileType extends ASTType {

    private String name;
    private String baseClassName;
    private MetaObject baseClass;
    private String qualifiedName;

    private LineRange lineRange;

    private final List parentNames;
    private final List stereotypeNames;

    ASTProfileType(ASTProfile profile) {
        super(profile);
        parentNames = new ParentsList(this);
        stereotypeNames = new StereotypesList(this);
    }

    public LineRange getLineRange() {
        return lineRange;
    }

    void setLineRange(LineRange sourceRange) {
        lineRange = sourceRange;
    }

    @Override
    public String getQualifiedName() {
        // Built once and cached: base "Class" and name "Entity" give "Class:Entity", with a
        // resolved base class contributing its metaobject's name instead of the raw string; an
        // empty base class leaves just "Entity".
        if (qualifiedName == null) {
            StringBuffer buffer = new StringBuffer();
            if (getBaseClassName().length() != 0) {
                if (baseClass != null) {
                    buffer.append(baseClass.getName());
                } else {
                    buffer.append(baseClassName);
                }
                buffer.append(':');
            }

            if (getName().length() != 0) {
                buffer.append(name);
            }

            qualifiedName = buffer.toString();
        }
        return qualifiedName;
    }

    @Override
    String getID() {
        // Uses the raw base class name even when it resolves, so base "Class" with name "Entity"
        // gives "Class:Entity", and an empty base gives ":Entity".
        return getBaseClassName() + ':' + getName();
    }

    void markDirty(int propertyID) {
        getProfile().markDirty(this, propertyID);
    }

    @Override
    public String getBaseClassName() {
        if (baseClassName != null) {
            return baseClassName;
        } else {
            return "";
        }
    }

    public MetaObject getBaseClass() {
        return baseClass;
    }

    public void setBaseClassName(String baseClassName) {
        if (!getBaseClassName().equals(baseClassName)) {
            // Invalidation runs both before and after the assignment, so cached subtypes under the
            // old and the new base class are both dropped.
            hierarchyChanged();
            this.baseClassName = baseClassName;
            hierarchyChanged();
            metamodelChanged();
            markDirty(ASTProfile.PROPERTY_BASE_CLASS);
        }
    }

    void metamodelChanged() {
        qualifiedName = null;
        baseClass = null;
        // Stays null when there is no base class name or metamodel, or when the metamodel has no
        // metaobject by that name.
        if (baseClassName != null && baseClassName.length() != 0 && getProfile().getMetamodel() != null) {
            try {
                baseClass = ((InternalMetamodel) getProfile().getMetamodel()).getMetaObject(baseClassName);
            } catch (NoSuchTypeException e) {
                // unknown;
            }
        }
    }

    private void hierarchyChanged() {
        // Drops cached entries for the base class name, this type's ID and each parent's ID in the
        // same base class, for example "Class", "Class:Entity" and "Class:Named"; nothing is
        // dropped while no base class is set.
        if (baseClassName != null && baseClassName.length() != 0) {
            getProfile().hierarchyChanged(baseClassName);
            getProfile().hierarchyChanged(baseClassName + ':' + getName());
            for (Object element : getParentNames()) {
                String parentName = (String) element;
                getProfile().hierarchyChanged(baseClassName + ':' + parentName);
            }
        }
    }

    void removed() {
        hierarchyChanged();
    }

    public String getName() {
        if (name != null) {
            return name;
        } else {
            return "";
        }
    }

    public void setName(String name) {
        String oldName = getName();
        if (!oldName.equals(name)) {
            Collection subTypes = null;
            // Subtypes are collected while the old ID still applies. After the rename, each
            // profile subtype's parent entry equal to the old name is replaced by the new one. An
            // unnamed type skips this step.
            if (oldName.length() != 0) {
                subTypes = getSubTypes();
            }
            getProfile().hierarchyChanged(getID());
            this.name = name;
            qualifiedName = null;
            getProfile().hierarchyChanged(getID());
            markDirty(ASTProfile.PROPERTY_NAME);
            if (oldName.length() != 0 && subTypes != null) { // rename old parentName by new
                updateSubTypesParent(oldName, name, subTypes);
            }
        }
    }

    private void updateSubTypesParent(String oldName, String newName, Collection subTypes) {
        for (Object subType : subTypes) {
            if (subType instanceof ASTProfileType) {
                List parentNames = ((ASTProfileType) subType).getParentNames();
                int index = parentNames.indexOf(oldName);
                if (index >= 0) {
                    // Only the first entry equal to the old name is replaced in each subtype.
                    parentNames.set(index, newName);
                }
            }
        }
    }

    @Override
    public String getProfileName() {
        return getName();
    }

    @Override
    public Collection getSuperTypes() {
        Collection superTypes = new ArrayList();
        for (Object element : getParentNames()) {
            String parent = (String) element;
            // Parents are looked up under this type's own base class; unresolved names are
            // skipped, and any that would close a cycle are left out.
            ASTType type = getProfile().getType(getBaseClassName(), parent);
            if (type != null) {
                addSuperTypeIfNotCycle(type, superTypes);
            }
        }
        // With no usable parent, the type falls back to the plain base type: the external type for
        // its base class, looked up with a null profile name.
        if (superTypes.isEmpty()) {
            ASTType baseType = getProfile().getType(getBaseClassName(), null);
            if (baseType != null) {
                superTypes.add(baseType);
            }
        }

        return Collections.unmodifiableCollection(superTypes);
    }

    /**
     * knownTypes holds the types on the current path of parent names; reaching one already on that
     * path reports a cycle.
     */
    @Override
    boolean hasCycle(Set knownTypes) {
        for (Object element : getParentNames()) {
            String parent = (String) element;
            ASTType type = getProfile().getType(getBaseClassName(), parent);
            if (type != null) {
                if (!knownTypes.add(type)) {
                    return true;
                }

                if (type.hasCycle(knownTypes)) {
                    return true;
                }
                // Removed after its branch, so a type reached again through another parent but not
                // on the current path is not taken for a cycle.
                knownTypes.remove(type);
            }
        }
        return false;
    }

    public List getParentNames() {
        return parentNames;
    }

    public ASTType resolveParent(String name) {
        return getProfile().getType(getBaseClassName(), name);
    }

    public boolean isAbstract() {
        // A type is abstract exactly when it has no stereotype names.
        return stereotypeNames.isEmpty();
    }

    public List getStereotypeNames() {
        return stereotypeNames;
    }

    void write(ProfileContentHandler handler) throws SAXException {
        // Emits parents before stereotypes from the raw fields; ASTContentHandler accepts either
        // order, since each callback appends to its own list.
        handler.enterElement(name, baseClassName);

        for (Object element : parentNames) {
            handler.acceptParent((String) element);
        }
        for (Object element : stereotypeNames) {
            handler.acceptStereotype((String) element);
        }

        handler.exitElement();
    }

}
