package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.rdt.status.InternalRDTValidator;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

/**
 * Holds the types that user sources define, keyed by ID. Each ID maps to a list, because several
 * profile elements or unknown types can share one ID.
 */
class UserTypeRegistry extends AbstractTypeRegistry {
    
    private MetamodelsProjectTypeRegistry metamodelsTypeRegistry;

    private final MDWProject project;
    
    // Type IDs -> All matching types (corresponding to profiles or metaobjects, either unknown or various)
    // We never make IDs -> single matching type here, because
    // 1 - Profiles can be available that fail to compile
    // 2 - MetaObjects can be missing and concurrent profiles be using same type
    private ListMap types;

    /**
     * Creates a new, empty type registry for the given project
     */
    UserTypeRegistry(MDWProject project) {
        this.project = project;
    }

    void setMetamodelsTypeRegistry(MetamodelsProjectTypeRegistry metamodelsTypeRegistry) {
        this.metamodelsTypeRegistry = metamodelsTypeRegistry;
    }
    
    /**
     * Collects all types of the given fragment parts, then registers their inheritance
     */
    void refresh(HierarchyFragmentRootPart[] fragmentParts) {
        
        // The previous map is kept before clearing so that types from the last refresh can be
        // reused and keep their identity.
        ListMap oldTypes = types;
        clear();

        // Find all source-defined types
        computeProfileTypes(fragmentParts, oldTypes);
        computeUnresolvedTypes(fragmentParts, oldTypes);
        
        // Then register super types
        computeSuperTypes();
    }
    
    private UserType createUserType(String ID, String baseClassName, String profileName, ProfileElement element) {
        // Resolve the metaobject and metamodel of the base class
        MetaObjectStatus baseClassStatus = ((InternalRDTValidator) RDTValidator.DEFAULT).validateMetaObjectName(project, baseClassName);
        Metamodel metamodel = baseClassStatus.getMetamodel();
        
        // When the base class does not resolve, the metamodel falls back to the one the element's
        // profile declares. If that lookup fails, the error is logged and the metamodel stays
        // null.
        if (metamodel == null && element != null) {
            try {
                String metamodelID = element.getProfile().getMetamodelID();
                if (metamodelID != null && metamodelID.length() != 0) {
                    metamodel = StatusValidator.DEFAULT.validateMetamodel(metamodelID).getMetamodel();
                }
            }
            catch (CoreException ce) {
                StatusUtils.log(ce);
            }
        }
        
        return new UserType(ID, metamodel, baseClassStatus.getMetaObject(), baseClassName, profileName);
    }

    void computeProfileTypes(HierarchyFragmentRootPart[] fragmentParts, ListMap oldTypes) {
        
        for (HierarchyFragmentRootPart fragmentPart : fragmentParts) {
            for (Iterator j = fragmentPart.getProfileElements().iterator(); j.hasNext();) {
                ProfileElement element = (ProfileElement) j.next();

                String className = element.getBaseClassName();
                String profileName = element.getElementName();
                // Elements without a base class name or element name produce no type.
                if (className == null || className.length() == 0 || profileName == null || profileName.length() == 0) {
                    continue;
                }

                // For example, base class "Foo" and element "Bar" give the ID "Foo:Bar".
                String ID = className + ':' + profileName;

                UserType type = null;
                
                // First, try reusing the type previously computed for the same element
                if (oldTypes != null) {
                    boolean found = false;
                    
                    // An old type is reused only if it holds an equal profile element. The first
                    // match ends the search.
                    for (Iterator k = oldTypes.get(ID).iterator(); !found && k.hasNext();) {
                        UserType oldMatchingType = (UserType) k.next();
                        if (element.equals(oldMatchingType.getProfileElement())) {
                            found = true;
                            type = oldMatchingType;
                        }
                    }
                }
                if (type == null) {
                    type = createUserType(ID, className, profileName, element);
                }

                // Update with fresh new model
                type.setProfileElement(element);

                // Several types may be added under the same ID.
                add(ID, type);
            }
        }
    }
    
    void computeUnresolvedTypes(HierarchyFragmentRootPart[] fragmentParts, ListMap oldTypes) { 
        for (HierarchyFragmentRootPart fragmentPart : fragmentParts) {
            
            for (Iterator i = fragmentPart.getTypesIds().iterator(); i.hasNext();) {
                String ID = (String) i.next();

                // Skips IDs known to the metamodels registry and IDs already added. That includes
                // profile types from this refresh and unknown types added for earlier fragment
                // parts.
                if (ID != null && !metamodelsTypeRegistry.contains(ID) && !contains(ID)) {

                    // Create UserType for unknown type only if one has not been created previously
                    // => We can only reuse a single matching previous type here 
                    // (See comment on types field)
                    
                    UserType type = null;
                    if (oldTypes != null) {
                        List oldMatchingTypes = oldTypes.get(ID);
                        // An old type is reused only when it is the single one for this ID. With
                        // several candidates, none can be chosen.
                        if (oldMatchingTypes.size() == 1) {
                            type = (UserType) oldMatchingTypes.get(0);
                        }
                    }
                    
                    if (type == null) {
                        try {
                            List<ScriptContainer> containers = fragmentPart.getScriptContainers(ID);
                            // Only the first container's class and profile names are used. The
                            // list is expected to hold at least one entry.
                            ScriptContainer container = containers.get(0);
                            
                            // No profile element is passed, so this type never reports itself as
                            // resolved.
                            type = createUserType(ID, container.getInstanceClassName(), container.getProfileTypeName(), null);
                        }
                        catch (CoreException ce) {
                            StatusUtils.log(ce);
                        }
                    }
                    else {
                        // Unknown: No profileElement if not found in result of new fragment parsing
                        type.setProfileElement(null);
                    }
                    
                    // If the container lookup failed, the ID gets no type in this refresh.
                    if (type != null) {
                        add(ID, type);
                    }
                }
            }
        }
    }

    private void computeSuperTypes() {
        if (types == null) {
            return;
        }
        
        for (Iterator i = types.values().iterator(); i.hasNext();) {
            UserType type = (UserType) i.next();
            
            // Also register type hierarchy based on strict instanceof inheritance 
            // (MetaObject instances inherit from it) if any
            boolean useMetaObject = true;
            
            if (type.getProfileElement() != null) {
                ProfileElement element = type.getProfileElement();

                for (Iterator j = element.getParentNames().iterator(); j.hasNext();) {
                    String parentName = (String) j.next();
                    // Non-matching IDs and incorrect profile FQN should be ignored
                    for (Iterator k = get(TypeImpl.createID(element.getBaseClassName(), parentName)).iterator(); k.hasNext();) {
                        TypeImpl superType = (TypeImpl) k.next();
                        // Null super types are ignored

                        if (superType != null) {
                            // Test cycle
                            boolean hasCycle = false;
                            // The set starts with the type and its candidate parent. Reaching
                            // either of them again while walking up the hierarchy means there is a
                            // cycle.
                            Set knownTypes = new HashSet();
                            knownTypes.add(type);
                            knownTypes.add(superType);
                            
                            if (hasCycle(superType, knownTypes)) {
                                // The cyclic parent is not registered as a super type.
                                markCycleHierarchy(type);
                                hasCycle = true;
                            }

                            if (!hasCycle) {
                                // Register type hierarchy based on "extends" declared by source model
                                useMetaObject = false;
                                addInheritance(superType, type);
                            }
                        }
                    }
                }
            }
            
            // This is the fallback when no declared parent was registered: the type inherits from
            // the type of its metaobject in the metamodels registry.
            if (useMetaObject && type.getMetaObject() != null) {
                TypeImpl superType = metamodelsTypeRegistry.get(MetaObjectType.createID(type.getMetaObject()));
                addInheritance(superType, type);
            }
        }
    }
        
    /**
     * Detects if the given type has a cycle by recursively applying this method to it's mapped ancestor types
     * If the type or one of it's ancestor itself has an ancestor it has already visited, then it has a cycle
     */
    private boolean hasCycle(TypeImpl atype, Set knownTypes) {
        // Only profile-based types with an element have parents to follow, so any other type ends
        // the walk.
        if (!atype.isProfileBased()) {
            return false;
        }
        
        ProfileElement element = atype.getProfileElement();
        if (element == null) {
            return false;
        }
        
        String baseClassName = element.getBaseClassName();
        
        for (Iterator i = element.getParentNames().iterator(); i.hasNext();) {
            String parentName = (String) i.next();
            for (Iterator j = get(TypeImpl.createID(baseClassName, parentName)).iterator(); j.hasNext();) {
                TypeImpl superType = (TypeImpl) j.next();
                // Set.add returns false when the type is already in the set, so this branch
                // revisited it.
                if (!knownTypes.add(superType)) {
                    return true;
                }
                else {
                    // Also check cycle hierarchies on clones of "knownTypes" 
                    // when a MetaObject matches multiple user-defined types
                    // (a type appearing in conflicting hierarchies is not an error)
                    if (hasCycle(superType, new HashSet(knownTypes))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    void clear() {
        // A null map means no types are registered. Other methods check for null instead of an
        // empty map.
        types = null;
        super.clear();
    }
    
    @Override
    void collectTypes(Collection result) {
        if (types != null) {
            result.addAll(types.values());
        }
    }
    
    Collection get(String ID) {
        if (types != null) {
            return types.get(ID);
        }
        else {
            // With nothing registered, callers get an empty list to iterate, never null.
            return Collections.EMPTY_LIST;
        }
    }
    
    @Override
    boolean contains(String ID) {
        return (types != null && types.containsKey(ID));
    }
    
    private void add(String ID, TypeImpl type) {
        if (types == null) {
            // The map is created lazily on the first add.
            types = new DefaultListMap();
        }
        types.add(ID, type);
    }
}
