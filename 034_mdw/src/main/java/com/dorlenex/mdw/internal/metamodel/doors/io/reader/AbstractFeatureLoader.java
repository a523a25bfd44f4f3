/*
 * Loads the requested features of an on-demand object by running a DXL read script. load first
 * asks the subclass through canLoad whether it applies. It then builds a feature set from the
 * resource configuration, lets the subclass extend it through collectFeatures, and stops when the
 * set is empty. Otherwise it logs the load, runs the DXL that the subclass writes through
 * ElementOperations, and tells the resource the object was loaded.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EStructuralFeature;

abstract class AbstractFeatureLoader implements FeatureLoader {

    private final OnDemandResourceImpl resource;

    AbstractFeatureLoader(OnDemandResourceImpl resource) {
        this.resource = resource;
    }

    final OnDemandResourceImpl getResource() {
        return this.resource;
    }

    @Override
    public void load(final OnDemandEObject self, final EStructuralFeature requested) {
        // When canLoad is false the call does nothing: nothing is logged, executed or marked as
        // loaded.
        if (canLoad(self, requested)) {
            doLoad(self, requested);
        }
    }

    abstract boolean canLoad(OnDemandEObject self, EStructuralFeature requested);

    private void doLoad(final OnDemandEObject self, final EStructuralFeature requested) {

        FeatureSet directFeatures = getFeatures(self, requested);
        // The set has already been extended by collectFeatures, so empty here means neither the
        // configuration nor the subclass asked for anything.
        if (directFeatures.isEmpty()) {
            // nothing left to load
            return;
        }
        try {
            getResource().getLogger().load(self, requested);
            DXLEngine.Context context = new DXLEngine.Context("dxl_read_", getContextMessage(self, requested));
            // The anonymous fragment forwards to the subclass write with the same object and
            // feature set, so the script body is produced only when ElementOperations writes this
            // fragment.
            ElementOperations.execute(resource, self, new XMLEncodedFragment(directFeatures) {
                @Override
                void write(DXLBufferFragment buffer) {
                    AbstractFeatureLoader.this.write(self, directFeatures, buffer);
                }
            }, context);
            // Reached only when execution threw no CoreException.
            getResource().handleObjectLoaded(self);

        } catch (CoreException e) {
            // Wrapping in the unchecked EvaluationException means callers of load handle no
            // checked exception.
            throw new EvaluationException(e);
        }
    }

    private static String getContextMessage(OnDemandEObject self, EStructuralFeature requested) {
        // For a feature named "text" the prefix is "Reading text of", and ElementOperations
        // completes it with the object.
        StringBuilder message = new StringBuilder("Reading ").append(requested.getName()).append(" of");
        return ElementOperations.getContextMessage(message.toString(), self);
    }

    private FeatureSet getFeatures(OnDemandEObject self, EStructuralFeature requested) {

        InternalOnDemandConfiguration configuration = resource.getPropertySet().getConfiguration();
        FeatureSet features = configuration.createFeatureSet(self, requested);
        collectFeatures(features);
        return features;
    }

    abstract void write(OnDemandEObject self, FeatureSet features, DXLBufferFragment buffer);

    abstract void collectFeatures(FeatureSet features);
}
