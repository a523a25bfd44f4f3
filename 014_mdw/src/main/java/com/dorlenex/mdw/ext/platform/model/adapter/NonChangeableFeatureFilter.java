/*
 * selectFeature returns true only for features whose isChangeable is true, so every non-changeable
 * feature is dropped.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;

public class NonChangeableFeatureFilter extends FeatureFilter {

    @Override
    protected boolean selectFeature(Viewer viewer, Object parentElement, EStructuralFeature feature) {
        return feature.isChangeable();
    }
}
