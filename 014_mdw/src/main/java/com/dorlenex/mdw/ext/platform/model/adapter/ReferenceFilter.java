/*
 * selectFeature accepts any feature that is not an EReference, so attributes stay and both
 * containment and cross references are removed.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;

/**
 * This filter removes all reference features.
 */
public class ReferenceFilter extends FeatureFilter {

    @Override
    protected boolean selectFeature(Viewer viewer, Object parentElement, EStructuralFeature feature) {
        return !(feature instanceof EReference);
    }
}
