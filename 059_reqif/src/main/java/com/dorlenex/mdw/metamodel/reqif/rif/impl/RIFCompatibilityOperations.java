/*
 * Keeps RIF-only data on ReqIF model elements by nesting EAnnotations. One annotation with a fixed
 * source URL sits on the element and holds child EAnnotations whose sources ("SpecGroup",
 * "SpecHierarchyRoot", "AccessPolicy") mark their kind. getEAnnotation finds or creates the
 * container, getEAnnotationContent finds or creates one named child, and the public methods wrap
 * children in the Info views, which read and write their details. With createOnDemand false
 * nothing is added, and absent data comes back as null or an empty collection.
 */
package com.dorlenex.mdw.metamodel.reqif.rif.impl;

import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessMode;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessPolicyInfo;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecGroupInfo;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecHierarchyRootInfo;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * <p>
 * Internal class providing model specific operations required to fully support ReqIF RIF compatibility.
 * </p>
 */
public class RIFCompatibilityOperations {

    public static EAnnotation getEAnnotation(EModelElement object, boolean createOnDemand) {
        EAnnotation annotation = object.getEAnnotation("http://www.dorlenex.com/reqif/rif"); //$NON-NLS-1$
        if ((annotation == null) && createOnDemand) {
            annotation = EcoreFactory.eINSTANCE.createEAnnotation();
            annotation.setSource("http://www.dorlenex.com/reqif/rif"); //$NON-NLS-1$
            // Setting the owner links the new annotation into the element's annotations through
            // EMF's bidirectional reference, so later lookups find it.
            annotation.setEModelElement(object);
        }
        return annotation;
    }

    private static EAnnotation getEAnnotationContent(EModelElement element, boolean createOnDemand, String source) {
        EAnnotation annotation = getEAnnotation(element, createOnDemand);
        if (annotation != null) {
            // Only the first child with the given source is returned; later ones with the same
            // source are ignored.
            for (EObject child : annotation.getContents()) {
                if ((child instanceof EAnnotation) && source.equals(((EAnnotation) child).getSource())) {
                    return (EAnnotation) child;
                }
            }
            // Reached only when no child matched, so repeated calls with createOnDemand true reuse
            // one child rather than adding more.
            if (createOnDemand) {
                EAnnotation newChildAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
                newChildAnnotation.setSource(source);
                annotation.getContents().add(newChildAnnotation);
                return newChildAnnotation;
            }
        }
        return null;
    }

    // SpecGroup stored as a "SpecGroup" EAnnotation object inside the RIF EAnnotation
    public static SpecGroupInfo getSpecGroup(Specification specification, boolean createOnDemand) {
        EAnnotation annotation = getEAnnotationContent(specification, createOnDemand, "SpecGroup"); //$NON-NLS-1$
        // A new view is built on each call; it holds no state beyond the annotation.
        if (annotation != null) {
            return new SpecGroupInfoImpl(annotation);
        }
        else {
            return null;
        }
    }

    // SpecHierarchyRoot stored as a "SpecHierarchyRoot" EAnnotation object inside the RIF EAnnotation
    public static SpecHierarchyRootInfo getSpecHierarchyRoot(Specification specification, boolean createOnDemand) {
        EAnnotation annotation = getEAnnotationContent(specification, createOnDemand, "SpecHierarchyRoot"); //$NON-NLS-1$
        if (annotation != null) {
            return new SpecHierarchyRootInfoImpl(annotation);
        }
        else {
            return null;
        }
    }

    // Access policies are stored as EAnnotation objects having source "AccessPolicy", inside the RIF EAnnotation
    public static Collection<AccessPolicyInfo> getAccessPolicies(ReqIF rif) {
        Collection<AccessPolicyInfo> result = new ArrayList<AccessPolicyInfo>();
        // Passing false means reading policies never adds the container annotation to the model.
        EAnnotation annotation = getEAnnotation(rif, false);
        if (annotation != null) {
            for (EObject child : annotation.getContents()) {
                // Unlike the spec children, every child with this source is returned, in contents
                // order.
                if ((child instanceof EAnnotation) && "AccessPolicy".equals(((EAnnotation) child).getSource())) { //$NON-NLS-1$
                    result.add(new AccessPolicyInfoImpl((EAnnotation) child));
                }
            }
        }
        return result;
    }

    public static AccessPolicyInfo createAccessPolicy(ReqIF rif, AccessMode accessMode) {
        // Access policies are stored as EAnnotation objects having source "AccessPolicy", inside the RIF EAnnotation
        EAnnotation containerAnnotation = getEAnnotation(rif, true);
        // A new child is added on every call, even when a policy with the same mode already
        // exists.
        EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
        annotation.setSource("AccessPolicy"); //$NON-NLS-1$
        containerAnnotation.getContents().add(annotation);
        AccessPolicyInfoImpl accessPolicy = new AccessPolicyInfoImpl(annotation);
        // The mode is written after the child is attached, so it lands in the annotation that is
        // already in the model.
        accessPolicy.setAccessMode(accessMode);
        return accessPolicy;
    }

    /**
     * The cast requires a view made by this package; any other AccessPolicyInfo implementation
     * throws ClassCastException.
     */
    public static void removeAccessPolicy(AccessPolicyInfo value) {
        ((AccessPolicyInfoImpl) value).getAnnotation().setEModelElement(null);
    }

}
