package com.dorlenex.mdw.ext.platform.model.viewsupport;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility methods that are related to on demand EMF objects.
 * 
 */
public class OnDemandUtils {

    // Checks whether the object is an on demand object contained in an on demand resource.
    private static boolean isOnDemand(EObject object) {
        // Both conditions are required. An OnDemandEObject without a resource, or in another kind
        // of resource, counts as not on demand.
        if (object instanceof OnDemandEObject
                && object.eResource() instanceof OnDemandResource) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether the given {@link EObject} is on demand and has features not initialized yet, in which case it
     * returns <code>true</code>.
     * <p>
     * On the other hand, this method returns <code>false</code> if the {@link EObject} instance is either on demand and
     * initialized or not on demand at all.
     * 
     * @param object the object to be checked
     * @return <code>true</code> if instance is on demand and uninitialized, and <code>false</code> otherwise
     */
    public static boolean isUninitializedOnDemand(EObject object) {
        // The cast is reached only after isOnDemand has matched the type, since && short-circuits.
        if (isOnDemand(object) && hasUninitializedFeatures((OnDemandEObject) object)) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether the referenced feature is on demand and not initialized yet, in which case this method returns
     * <code>true</code>.
     * <p>
     * On the other hand, this method returns <code>false</code> if the feature is either on demand and initialized or
     * not on demand at all.
     * 
     * @param holder the holder of the feature to be checked
     * @return <code>true</code> if feature is on demand and uninitialized, and <code>false</code> otherwise
     */
    public static boolean isUninitializedOnDemand(EStructuralFeatureHolder holder) {
        // Checks only the holder's single feature, not the object's other features.
        if (isOnDemand(holder.getEObject())
                && !((OnDemandEObject) holder.getEObject()).eIsInitialized(holder.getFeature().getFeatureID())) {
            return true;
        }
        return false;
    }

    // Checks whether the given on demand object has uninitialized features.
    private static boolean hasUninitializedFeatures(OnDemandEObject object) {
        // Repeats the on-demand check so this helper also returns false for objects outside an
        // on-demand resource.
        if (isOnDemand(object)) {
            // Includes inherited features. It stops at the first uninitialized one.
            for (EStructuralFeature feature : object.eClass().getEAllStructuralFeatures()) {
                if (!object.eIsInitialized(feature.getFeatureID())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Private constructor to prevent instantiation
    private OnDemandUtils() {
        // Does nothing
    }

}
