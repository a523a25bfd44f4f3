/*
 * Offers a metamodel's structural features in groups declared in registry configuration.
 * Validation walks the configured groups recursively and checks each element name against
 * "ContainingClass.featureName" keys. It also records which configuration element holds each name
 * and sets the keywords by whether the configured elements are attributes, references or both.
 * getGroups returns one RegistryFeatureGroup per top-level "group" child plus the shared
 * unclassified group. getGroup finds the group for a feature, feature holder or group by name.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.registry.RegistryUtils;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Image;

public class RegistryFeatureWorkingSet extends RegistryWorkingSet {
    
    /**
     * One instance, appended to every getGroups result and used as the fallback group for
     * features.
     */
    private final RegistryWorkingSet.UnclassifiedGroup unclassifiedGroup = new UnclassifiedFeatureGroup(this);
    
    /**
     * Assigned only in validateChildren, so getKeywords returns null until validation has run.
     */
    private String[] keywords;

    public RegistryFeatureWorkingSet(IConfigurationElement configurationElement) throws CoreException {
        super(configurationElement);                
    }

    @Override
    public final String[] getKeywords() {
        return keywords;
    }

    @Override
    Metamodel getMetamodel(Object input) {
        // Input is tried as a meta object, then as an adaptable instance, then as a reference; a
        // reference that throws CoreException gives null.
        if (input instanceof MetaObject) {
            return ((MetaObject) input).getMetamodel();
        } else if (EObjectUtils.isInstanceAdaptable(input)) {
            return EObjectUtils.getMetamodel(EObjectUtils.getAdapterInstance(input));
        } else if (input instanceof MetamodelReference) {
            try {
                return ((MetamodelReference) input).getMetamodel();
            } catch (CoreException e) {
                return null;
            }
        }
        return null;
    }
    
    @Override
    public Group getGroup(Object input, Object element) {
        if (element instanceof EStructuralFeature) {
            EStructuralFeature eFeature = (EStructuralFeature) element;
            // The key is built as in createElementsMap, so class "Person" with feature "name"
            // gives "Person.name"; the unclassified group is passed as the default.
            String elementName = EMFUtils.getEContainingClass(eFeature).getName() + '.' + eFeature.getName();
            return getGroup(elementName, this.unclassifiedGroup);
        } else if (element instanceof EStructuralFeatureHolder) {
            // A holder is resolved through the feature it wraps.
            return getGroup(input, ((EStructuralFeatureHolder) element).getFeature());
        } else if (element instanceof Group) {
            // A group is looked up by its own name, with no default group.
            return getGroup(((Group) element).getName(), null);
        }
        return null;
    }

    @Override
    public List<Group> getGroups(Object input) {
        Metamodel metamodel = getMetamodel(input);
        if (metamodel == null) {
            return Collections.emptyList();
        }

        List<Group> groups = new ArrayList<Group>();
        // Only direct "group" children are listed; nested groups are created later by
        // RegistryFeatureGroup.computeElements.
        for (IConfigurationElement configurationElement : getConfigurationElement().getChildren("group")) {
            groups.add(new RegistryFeatureGroup(this, configurationElement));
        }
        // The unclassified group is added before sorting, so ordering may move it from the end.
        groups.add(this.unclassifiedGroup);

        if (isOrdered()) {
            Collections.sort(groups, TranslationUtils.createComparator());
        }
        return groups;
    }

    /**
     * Uses only the features each meta object declares itself; when two features give the same
     * key, the later one replaces the earlier in the map.
     */
    private Map createElementsMap(Metamodel metamodel) {
        Map elementsMap = new HashMap();
        for (Object o : ((InternalMetamodel) metamodel).getMetaObjects()) {
            MetaObject metaObject = (MetaObject) o;
            for (Object n : metaObject.getEStructuralFeatures()) {
                EStructuralFeature eFeature = (EStructuralFeature) n;
                String elementName = EMFUtils.getEContainingClass(eFeature).getName() + '.' + eFeature.getName();
                elementsMap.put(elementName, eFeature);
            }
        }
        return elementsMap;
    }
    
    /**
     * Includes inherited features, and each is keyed by its declaring class, so an inherited
     * feature of "Derived" declared in "Base" is keyed "Base.id".
     */
    Map createElementsMap(MetaObject metaObject) {
        Map elementsMap = new HashMap();
        for (Object n : metaObject.getEAllStructuralFeatures()) {
            EStructuralFeature eFeature = (EStructuralFeature) n;
            String elementName = EMFUtils.getEContainingClass(eFeature).getName() + '.' + eFeature.getName();
            elementsMap.put(elementName, eFeature);
        }
        return elementsMap;
    }

    @Override
    void validateChildren(IConfigurationElement configurationElement, Metamodel metamodel, Map namesToGroupConfigurationElements, MultiStatus status) throws CoreException {
        // The recursive helper fills the flags through this shared array.
        boolean[] keywords = new boolean[2]; // 0: there's attributes. 1: there's references.
        validateChildren(configurationElement, createElementsMap(metamodel), namesToGroupConfigurationElements, keywords, status);
                
        boolean hasAttributes = keywords[0];
        boolean hasReferences = keywords[1];
        
        // Attributes and references together give the "feature" keywords; only one kind gives its
        // own pair; neither kind gives an empty array.
        if (hasAttributes && hasReferences) {
            this.keywords = new String[] { "feature", "instanceFeature" };
        } else if (hasAttributes) {
            this.keywords = new String[] { "attribute", "instanceAttribute" };
        } else if (hasReferences) {
            this.keywords = new String[] { "reference", "instanceReference" };
        } else {
            this.keywords = new String[0];
        }
    }
    
    /**
     * Maps each element name to the configuration element that encloses it, and each nested group
     * name to its parent group; top-level groups are not recorded.
     */
    private void validateChildren(IConfigurationElement configurationElement, Map elementsMap, Map namesToGroupConfigurationElements, boolean[] keywords, MultiStatus status) throws CoreException {
        IConfigurationElement[] ics = configurationElement.getChildren();
        for (IConfigurationElement ic : ics) {
            if (ic.getName().equals("group")) {
                String name = RegistryUtils.validateAttribute(ic, "name");
                // handle nested groups
                if (!configurationElement.equals(getConfigurationElement())) {
                    namesToGroupConfigurationElements.put(name, configurationElement);
                }
                // The recursion shares the same map, flags and status, so results add up across
                // every nesting level.
                validateChildren(ic, elementsMap, namesToGroupConfigurationElements, keywords, status);
            } else if (ic.getName().equals("element")) {
                String name = RegistryUtils.validateAttribute(ic, "name");
                namesToGroupConfigurationElements.put(name, configurationElement);
                Object object = elementsMap.get(name);
                // An unknown name adds a warning and validation goes on; its null object then sets
                // neither flag.
                if (object == null) {
                    String message = "Unknown metamodel element: " + name;
                    status.add(new Status(IStatus.WARNING, "com.dorlenex.mdw.platform.model", -1, message, null));
                }
                if (keywords[0] && keywords[1]) {
                    // both keywords are already enabled
                } else if (Messages.WorkingSetAdapter_unclassified.equals(configurationElement.getAttribute("name"))) {
                    // elements of the unclassified group don't affect the keywords
                } else {
                    // Flags only change from false to true, so an attribute followed by a
                    // reference leaves both set.
                    if (!keywords[0]) {
                        keywords[0] = object instanceof EAttribute;
                    }
                    if (!keywords[1]) {
                        keywords[1] = object instanceof EReference;
                    }
                }
            }
        }
    }
    
    /**
     * The unclassified group for features; its map of candidate elements depends on the type of
     * the input.
     */
    private class UnclassifiedFeatureGroup extends RegistryWorkingSet.UnclassifiedGroup {

        UnclassifiedFeatureGroup(WorkingSet workingSet) {
            super(workingSet);
        }

        @Override
        public Image getImage() {
            return ModelImageRegistry.get(ModelImageRegistry.OBJ_FEATURE_GROUP);
        }

        @Override
        Map createElementsMap(Object input) {
            // MetaObject or EObject input gives the map of all features; any other input gives an
            // empty immutable map, so nothing is listed.
            if (input instanceof MetaObject) {
                return RegistryFeatureWorkingSet.this.createElementsMap((MetaObject) input);
            }
            if (input instanceof EObject) {
                return RegistryFeatureWorkingSet.this.createElementsMap(EObjectUtils.getMetaObject((EObject) input));
            }
            return Collections.EMPTY_MAP;
        }

        @Override
        public List getElements(Object input) {
            // For EObject input, bare features in the inherited result are replaced by holders in
            // the same list; other elements are left as they are.
            List elements = super.getElements(input);
            if (input instanceof EObject) {
                for (int i = 0, size = elements.size(); i < size; i++) {
                    Object element = elements.get(i);
                    if (element instanceof EStructuralFeature) {
                        element = new EStructuralFeatureHolder((EObject) input, (EStructuralFeature) element);
                        elements.set(i, element);
                    }
                }
            }
            return elements;
        }        
    }
}
