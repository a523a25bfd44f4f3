/*
 * Holds one profile file in memory as an editable model: a metamodel ID, an ordered list of the
 * file's own profile types, and wrappers for types from the project's external type hierarchy.
 * parse builds it by feeding the file through ASTContentHandler; write serializes it through the
 * same callback interface and then rereads the saved file to refresh line ranges. Edits go through
 * markDirty, which sets the dirty flag and notifies property listeners. Two lazy caches, external
 * wrappers and subtypes by ID, are dropped on hierarchy events or by hierarchyChanged. The
 * constructor registers with the workspace type-hierarchy manager, which dispose undoes.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.profile.ProfileContentHandler;
import com.dorlenex.mdw.corext.profile.ProfileFactory;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.internal.platform.rdt.profile.ProfileMetamodelManager;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyChangedEvent;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyChangedListener;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IPropertyListener;
import org.xml.sax.SAXException;

/**
 * The representation of the profile as loaded from a profile file.
 */
public class ASTProfile implements TypeHierarchyChangedListener {

    /**
     * Property IDs passed to IPropertyListener.propertyChanged, telling listeners which aspect of
     * the profile or of a profile type changed.
     */
    public static final int PROPERTY_NAME = 1;
    public static final int PROPERTY_METAMODEL = 2;
    public static final int PROPERTY_ELEMENTS = 3;
    public static final int PROPERTY_BASE_CLASS = 4;
    public static final int PROPERTY_STEREOTYPES = 5;
    public static final int PROPERTY_PARENTS = 6;
    public static final int PROPERTY_EXTERNAL_HIERARCHY = 7;

    private final MDWPackageElement packageElement;
    private String metamodelID;
    private Metamodel metamodel;

    private final List profileTypes;
    /**
     * Types rejected by addSuperTypeIfNotCycle because of a cycle; created lazily and reset by
     * hierarchyChanged after their cached subtypes are dropped.
     */
    private Set profileTypesInCycle;

    private final TypeHierarchy externalHierarchy;
    /**
     * Lazily built map from external Type to its ASTExternalType wrapper; null means not yet built
     * or invalidated.
     */
    private Map externalTypes;

    /**
     * Computed subtype collections keyed by ASTType.getID(), for example "Class:Entity" for a
     * profile type; null until the first lookup.
     */
    private Map subTypes;

    private boolean dirty;
    private final ListenerList listeners;

    public static ASTProfile parse(MDWPackageElement packageElement, IStorage storage) throws CoreException {
        ASTProfile profile = new ASTProfile(packageElement, packageElement.getMDWProject().createTypeHierarchy(null));
        ASTContentHandler handler = new ASTContentHandler(profile);
        InputStream is = storage.getContents();
        try {
            ProfileFactory.readProfile(handler, is);
        } catch (com.dorlenex.mdw.core.CoreException e) {
            throw new org.eclipse.core.runtime.CoreException(ProfileIDEPlugin.createError(e));
        } finally {
            // Parsing goes through setters and addProfileType, which all mark the profile dirty;
            // resetting in finally leaves a freshly read profile clean, even when reading stopped
            // partway.
            profile.dirty = false;
            try {
                is.close();
            } catch (IOException e) {
                // ignore
            }
        }
        return profile;
    }

    private ASTProfile(MDWPackageElement packageElement, TypeHierarchy externalHierarchy) {
        this.packageElement = packageElement;
        this.externalHierarchy = externalHierarchy;
        this.profileTypes = new ArrayList();
        this.listeners = new ListenerList();
        // Registration happens here, so the instance stays a listener until dispose is called.
        RDTPlugin.getDefault().getWorkspace().getTypeHierarchyManager().addTypeHierarchyChangedListener(this);
    }

    public IFile getFile() {
        // Binary packages have no workspace file, so null is returned for them.
        if (!packageElement.isBinary()) {
            return (IFile) packageElement.getResource();
        } else {
            return null;
        }
    }

    public MDWPackageElement getPackageElement() {
        return packageElement;
    }

    TypeHierarchy getExternalHierarchy() {
        return externalHierarchy;
    }

    ASTProfileType getProfileType(String baseClassName, String profileName) {
        for (Iterator i = getProfileTypes().iterator(); i.hasNext();) {
            ASTProfileType parent = (ASTProfileType) i.next();
            // Linear search in insertion order; the first type with equal base class and name
            // wins, so any later duplicate is never returned.
            if (parent.getBaseClassName().equals(baseClassName) && parent.getName().equals(profileName)) {
                return parent;
            }
        }
        return null;
    }

    ASTType getType(String baseClassName, String profileName) {
        // An empty base class name resolves nothing. With a profile name, the profile's own types
        // are searched before the external hierarchy. A null profile name goes straight to the
        // external hierarchy, which is how getSuperTypes finds the plain base type. An external
        // hit counts only if createExternalType accepted it into the wrapper map.
        if (baseClassName.length() != 0) {
            if (profileName != null) {
                ASTProfileType type = getProfileType(baseClassName, profileName);
                if (type != null) {
                    return type;
                }
            }
            Type externalType = getExternalHierarchy().getType(baseClassName, profileName);
            if (externalType != null) {
                return getExternalType(externalType);
            }
        }
        return null;
    }

    public void dispose() {
        RDTPlugin.getDefault().getWorkspace().getTypeHierarchyManager().removeTypeHierarchyChangedListener(this);
    }

    public void addPropertyListener(IPropertyListener listener) {
        listeners.add(listener);
    }

    public void removePropertyListener(IPropertyListener listener) {
        listeners.remove(listener);
    }

    public boolean isDirty() {
        return dirty;
    }

    void markDirty(Object element, int propertyID) {
        dirty = true;
        firePropertyChanged(element, propertyID);
    }

    private void firePropertyChanged(Object element, int propertyID) {
        Object[] listeners = this.listeners.getListeners();
        if (listeners.length == 0) {
            return;
        }
        for (Object listener : listeners) {
            ((IPropertyListener) listener).propertyChanged(element, propertyID);
        }
    }

    void markInCycle(ASTType type) {
        if (profileTypesInCycle == null) {
            profileTypesInCycle = new HashSet();
        }
        profileTypesInCycle.add(type);
    }

    public String getMetamodelID() {
        if (metamodelID != null) {
            return metamodelID;
        } else {
            return "";
        }
    }

    public Metamodel getMetamodel() {
        return metamodel;
    }

    public void setMetamodelID(String metamodelID) {
        // Comparison goes through getMetamodelID, so setting "" on a profile with no ID counts as
        // no change and fires nothing. A real change reloads the metamodel and makes every profile
        // type re-resolve its base class.
        if (!getMetamodelID().equals(metamodelID)) {
            this.metamodelID = metamodelID;
            metamodel = ProfileMetamodelManager.getDefault().getProfileEnabledMetamodel(metamodelID);
            metamodelChanged();
            markDirty(this, PROPERTY_METAMODEL);
        }
    }

    private void metamodelChanged() {
        for (Iterator i = profileTypes.iterator(); i.hasNext();) {
            ASTProfileType element = (ASTProfileType) i.next();
            element.metamodelChanged();
        }
    }

    /**
     * The new type starts empty; callers such as ASTContentHandler set its name and base class
     * afterwards.
     */
    public ASTProfileType addProfileType() {
        ASTProfileType element = new ASTProfileType(this);
        profileTypes.add(element);
        markDirty(this, PROPERTY_ELEMENTS);
        return element;
    }

    public void removeProfileType(ASTProfileType element) {
        profileTypes.remove(element);
        // removed() drops cached subtypes for the type's base class, its own ID and its parents'
        // IDs.
        element.removed();
        markDirty(this, PROPERTY_ELEMENTS);
    }

    public Collection getProfileTypes() {
        return Collections.unmodifiableCollection(profileTypes);
    }

    @Override
    public void typeHierarchyChanged(TypeHierarchyChangedEvent event) {
        // Both caches are discarded rather than patched, and are rebuilt on the next getTypes,
        // getExternalType or getSubTypes call.
        externalTypes = null;
        subTypes = null;
        firePropertyChanged(this, PROPERTY_EXTERNAL_HIERARCHY);
    }

    private Map getExternalTypesMap() {
        // Only types that createExternalType accepts get an entry, so looking up any other Type
        // yields null.
        if (externalTypes == null) {
            externalTypes = new HashMap();
            for (Iterator i = getExternalHierarchy().getTypes().iterator(); i.hasNext();) {
                Type type = (Type) i.next();
                ASTExternalType externalType = createExternalType(type);
                if (externalType != null) {
                    externalTypes.put(type, externalType);
                }
            }
        }
        return externalTypes;
    }

    public Collection getTypes() {
        Collection result = new ArrayList();
        // External wrappers come first, then profile types, collected into a new list that is
        // wrapped read-only.
        result.addAll(getExternalTypesMap().values());
        result.addAll(getProfileTypes());
        return Collections.unmodifiableCollection(result);
    }

    Collection getSubTypes(ASTType type) {
        if (subTypes == null) {
            subTypes = new HashMap();
        }
        String ID = type.getID();
        Collection result = (Collection) subTypes.get(ID);
        if (result == null) {
            result = computeSubTypes(type);
            subTypes.put(ID, result);
        }
        return result;
    }

    private Collection computeSubTypes(ASTType type) {
        // For a profile type, the matching external type is used only if it is both profile-based
        // and resolved; otherwise only the profile's own types can be its subtypes.
        Type externalType = null;
        if (type instanceof ASTProfileType) {
            // extract external type
            externalType = getExternalHierarchy().getType(type.getBaseClassName(), type.getProfileName());
            if (externalType != null && (!externalType.isProfileBased() || !externalType.isResolved())) {
                externalType = null;
            }
        } else if (type instanceof ASTExternalType) {
            externalType = ((ASTExternalType) type).getExternalType();
        }

        ArrayList subTypes = new ArrayList(); // first fill external types
        if (externalType != null) {
            for (Iterator i = getExternalHierarchy().getSubTypes(externalType).iterator(); i.hasNext();) {
                ASTExternalType subType = getExternalType((Type) i.next());
                if (subType != null) {
                    subTypes.add(subType);
                }
            }
        }

        for (Iterator i = getProfileTypes().iterator(); i.hasNext();) {
            ASTProfileType subType = (ASTProfileType) i.next();
            // A profile type counts when its resolved supertypes contain this type, and the equals
            // check keeps a type from listing itself. Because getSuperTypes falls back to the base
            // type when no parent resolves, a parentless type with base "Class" is listed under
            // the wrapper for "Class".
            if (!type.equals(subType) && subType.getSuperTypes().contains(type)) {
                subTypes.add(subType);
            }
        }

        subTypes.trimToSize();

        return Collections.unmodifiableCollection(subTypes);
    }

    void hierarchyChanged(String ID) {
        // Nothing is dropped when the cache was never built. Entries for every type recorded by
        // markInCycle are also removed, and the record is reset; that record is kept as is while
        // the cache is null.
        if (subTypes != null) {
            subTypes.remove(ID);
            if (profileTypesInCycle != null) {
                for (Iterator i = profileTypesInCycle.iterator(); i.hasNext();) {
                    subTypes.remove(((ASTType) i.next()).getID());
                }
                profileTypesInCycle = null;
            }
        }
    }

    ASTExternalType createExternalType(Type type) {
        // Rejected are unresolved types, types whose metamodel is neither its manager's root
        // metamodel nor the one this profile names, and profile-based types defined in this
        // profile's own package.
        if (!type.isResolved()) {
            return null;
        }
        if (!isCompatibleMetamodel(type.getMetamodel())) {
            return null;
        }

        if (!type.isProfileBased()) {
            return new ASTExternalType(this, type);
        }

        if (getPackageElement().equals(type.getProfileElement().getPackageElement())) {
            return null;
        } else {
            return new ASTExternalType(this, type);
        }

    }

    ASTExternalType getExternalType(Type type) {
        return (ASTExternalType) getExternalTypesMap().get(type);
    }

    private boolean isCompatibleMetamodel(Metamodel metamodel) {
        // The root metamodel of the type's manager is compatible with every profile; any other
        // metamodel must carry exactly this profile's ID.
        if (((InternalMetamodelManager) metamodel.getManager()).getRootMetamodel().equals(metamodel)) {
            return true;
        } else {
            return metamodel.getUniqueID().equals(getMetamodelID());
        }
    }

    public void write(IFile file) throws CoreException {
        try {
            // The whole document is serialized into memory first, so the file is only replaced
            // after writing to the buffer succeeded.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            XMLWriter xmlWriter = XMLUtils.createWriter(os, false);
            ProfileContentHandler handler = ProfileFactory.createProfileWriter(xmlWriter);
            write(handler);
            file.setContents(new ByteArrayInputStream(os.toByteArray()), true, true, null);
            // Rereading the saved file updates each profile type's line range to match the text
            // just written.
            synchronizeLineNumbers(file);
            // Cleared only after setContents and the reread both succeed; on an exception the
            // profile stays dirty.
            dirty = false;
        } catch (IOException e) {
            throw new org.eclipse.core.runtime.CoreException(ProfileIDEPlugin.createError(e));
        } catch (SAXException e) {
            throw new org.eclipse.core.runtime.CoreException(ProfileIDEPlugin.createError(XMLUtils.createCoreException(e)));
        }
    }

    private void write(ProfileContentHandler handler) throws SAXException {
        // Writes the raw field, which may be null, not the "" that getMetamodelID reports.
        handler.enterProfile(metamodelID);
        for (Iterator i = profileTypes.iterator(); i.hasNext();) {
            ASTProfileType element = (ASTProfileType) i.next();
            element.write(handler);
        }
        handler.exitProfile();
    }

    private void synchronizeLineNumbers(IFile file) throws org.eclipse.core.runtime.CoreException {
        LineNumberSynchronizer handler = new LineNumberSynchronizer(this);
        InputStream is = file.getContents();
        try {
            ProfileFactory.readProfile(handler, is);
        } catch (com.dorlenex.mdw.core.CoreException e) {
            throw new org.eclipse.core.runtime.CoreException(ProfileIDEPlugin.createError(e));
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

}
