package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

class DoorsURIUtils {

    static final String DOORS_PROTOCOL = "doors:";
    static final String RESOURCE_URI_PATH = DOORS_PROTOCOL + "//database";

    static final char FRAGMENT_SEPARATOR = '#';
    private static final char SUBFRAGMENT_SEPARATOR = '=';

    private static final char SUBFRAGMENT_OBJECT_PREFIX = 'O';
    /**
     * Builds the three-character marker "#O="; the markers below follow the same pattern with
     * their own letter.
     */
    static final String SUBFRAGMENT_OBJECT = new String(new char[] { FRAGMENT_SEPARATOR, SUBFRAGMENT_OBJECT_PREFIX, SUBFRAGMENT_SEPARATOR });

    private static final char SUBFRAGMENT_ATTRIBUTE_PREFIX = 'A';
    static final String SUBFRAGMENT_ATTRIBUTE = new String(new char[] { FRAGMENT_SEPARATOR, SUBFRAGMENT_ATTRIBUTE_PREFIX, SUBFRAGMENT_SEPARATOR });

    private static final char SUBFRAGMENT_TYPE_PREFIX = 'T';
    static final String SUBFRAGMENT_TYPE = new String(new char[] { FRAGMENT_SEPARATOR, SUBFRAGMENT_TYPE_PREFIX, SUBFRAGMENT_SEPARATOR });

    private static final char SUBFRAGMENT_VIEW_PREFIX = 'V';
    static final String SUBFRAGMENT_VIEW = new String(new char[] { FRAGMENT_SEPARATOR, SUBFRAGMENT_VIEW_PREFIX, SUBFRAGMENT_SEPARATOR });

    private static final char SUBFRAGMENT_BASELINE_PREFIX = 'B';
    static final String SUBFRAGMENT_BASELINE = new String(new char[] { FRAGMENT_SEPARATOR, SUBFRAGMENT_BASELINE_PREFIX, SUBFRAGMENT_SEPARATOR });

    static URI createResourceURI() {
        return URI.createURI(RESOURCE_URI_PATH);
    }

    static URI createObjectURI(String doorsId) {
        return URI.createURI(RESOURCE_URI_PATH + FRAGMENT_SEPARATOR + doorsId);
    }

    /**
     * A proxy matches when its proxy URI fragment equals the XML id of reference; a non-proxy must
     * equal reference. Null on either side, a proxy without URI, or a reference without id gives
     * false.
     */
    static boolean matchesID(EObject proxy, EObject reference) {

        if (reference == null || proxy == null) {
            return false;

        } else if (proxy.eIsProxy()) {
            // reference URI fragment should be the id of reference.
            URI uri = ((InternalEObject) proxy).eProxyURI();
            if (uri != null) {
                String referenceID = XMLIdFactory.getID(reference);
                return referenceID != null && referenceID.equals(uri.fragment());
            }
        } else {
            return reference.equals(proxy);
        }

        return false;
    }

    static boolean isBlocked(OnDemandResourceImpl resource, String uriFragment) {
        InternalOnDemandConfiguration configuration = resource.getPropertySet().getConfiguration();
        // Markers are tested in the order attribute, type, view, baseline; a fragment with none of
        // them, an object fragment included, is never blocked.
        if (uriFragment.contains(SUBFRAGMENT_ATTRIBUTE)) {
            return configuration.isBlocked(DoorsPackage.eINSTANCE.getModule_Attributes());

        } else if (uriFragment.contains(SUBFRAGMENT_TYPE)) {
            return configuration.isBlocked(DoorsPackage.eINSTANCE.getModule_Types());

        } else if (uriFragment.contains(SUBFRAGMENT_VIEW)) {
            return configuration.isBlocked(DoorsPackage.eINSTANCE.getFormalModule_Views());

        } else if (uriFragment.contains(SUBFRAGMENT_BASELINE)) {
            return configuration.isBlocked(DoorsPackage.eINSTANCE.getFormalModule_Baselines());
        }
        return false;
    }

    static FeatureSet getResolveFeatures(OnDemandResourceImpl resource, OnDemandEObject self, List<String> ids, int startIndex) {
        // this features are used to reload the features from id to root of resolution

        InternalOnDemandConfiguration configuration = resource.getPropertySet().getConfiguration();
        ResolveFeatureSet features = new ResolveFeatureSet(configuration, self);

        // Only ids from startIndex on count, and only those with '#' after their first character;
        // an id without '#', or starting with it, adds nothing.
        for (int i = startIndex; i < ids.size(); i++) {
            String id = ids.get(i);
            if (id.indexOf(FRAGMENT_SEPARATOR) > 0) {
                appendFragmentFeature(features, id);
            }
        }

        // when the last id has a sub-fragment, add the prerequisites of modules and objects
        if (ids.get(ids.size() - 1).indexOf(FRAGMENT_SEPARATOR) > 0) {
            addPrerequisites(features, configuration, new EClass[] { DoorsPackage.eINSTANCE.getModule(),
                    DoorsPackage.eINSTANCE.getFormalModule(), DoorsPackage.eINSTANCE.getObject() });
        }

        // Owned items and link sets are always offered, but add still drops them when blocked or
        // already initialized on self.
        features.add(DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
        features.add(DoorsPackage.eINSTANCE.getLinkModule_LinkSets());

        return features;
    }

    private static void addPrerequisites(ResolveFeatureSet features, InternalOnDemandConfiguration configuration, EClass[] eClasses) {
        for (EClass type : eClasses) {
            for (EStructuralFeature feature : configuration.getPrerequisites(type)) {
                features.add(feature);
            }
            for (EStructuralFeature feature : configuration.getEmptyPrerequisites(type)) {
                features.addEmpty(feature);
            }
        }
    }

    private static void appendFragmentFeature(FeatureSet features, String id) {
        // The first matching marker wins, so an id containing both "#A=" and "#O=" adds only the
        // attributes feature.
        if (id.contains(SUBFRAGMENT_ATTRIBUTE)) {
            features.add(DoorsPackage.eINSTANCE.getModule_Attributes());

        } else if (id.contains(SUBFRAGMENT_TYPE)) {
            features.add(DoorsPackage.eINSTANCE.getModule_Types());

        } else if (id.contains(SUBFRAGMENT_VIEW)) {
            features.add(DoorsPackage.eINSTANCE.getFormalModule_Views());

        } else if (id.contains(SUBFRAGMENT_BASELINE)) {
            features.add(DoorsPackage.eINSTANCE.getFormalModule_Baselines());

        } else if (id.contains(SUBFRAGMENT_OBJECT)) {
            // An object id requests both the formal module's objects and nested objects.
            features.add(DoorsPackage.eINSTANCE.getFormalModule_Objects());
            features.add(DoorsPackage.eINSTANCE.getObject_NestedObjects());
        }
    }

    /**
     * Feature set for resolution that filters added features through the configuration and the
     * initialization state of self.
     */
    private static class ResolveFeatureSet implements FeatureSet {

        private final InternalOnDemandConfiguration configuration;
        private final OnDemandEObject self;
        private final Set<EStructuralFeature> features;
        private final Set<EStructuralFeature> emptyFeatures;

        private ResolveFeatureSet(InternalOnDemandConfiguration configuration, OnDemandEObject self) {
            this.configuration = configuration;
            this.self = self;
            features = new HashSet<>();
            emptyFeatures = new HashSet<>();
            // Object images start in the empty set unless the configuration blocks them.
            addEmpty(DoorsPackage.Literals.OBJECT__IMAGE);
        }

        @Override
        public boolean isEmpty() {
            // Only the regular features count, so a set holding only empty features is reported as
            // empty.
            return features.isEmpty();
        }

        @Override
        public boolean add(EStructuralFeature feature) {
            if (!configuration.isBlocked(feature)) {
                // A feature from a class self is not an instance of is kept whether or not it is
                // set. A feature of self's own class is kept only if not yet initialized, so
                // loaded data is not read again.
                if (!feature.getEContainingClass().isInstance(self)) {
                    // self is not of the feature's type: add the feature whether or not it is already set
                    return features.add(feature);

                } else if (!self.eIsInitialized(feature.getFeatureID())) {
                    return features.add(feature);
                }
            }
            return false;
        }

        @Override
        public boolean add(EStructuralFeature feature, boolean force) {
            // The forced variant bypasses blocking and the initialization check, whatever the
            // value of force.
            return features.add(feature);
        }

        @Override
        public boolean contains(EStructuralFeature feature) {
            return features.contains(feature);
        }

        boolean addEmpty(EStructuralFeature feature) {
            // Empty features honour blocking but ignore initialization.
            if (!configuration.isBlocked(feature)) {
                return emptyFeatures.add(feature);
            }
            return false;
        }

        @Override
        public boolean containsEmpty(EStructuralFeature feature) {
            return emptyFeatures.contains(feature);
        }

        @Override
        public Collection<EStructuralFeature> getAllFeatures() {
            return features;
        }

        @Override
        public Collection<EStructuralFeature> getEmptyFeatures() {
            return emptyFeatures;
        }
    }

    private DoorsURIUtils() {}
}
