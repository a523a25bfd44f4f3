/*
 * Narrows the holder-and-target pair to MDW types; the casts in both getters hold because the only
 * constructor accepts just an EMFFeatureHolder and an MDWEObject.
 */
package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * An {@linkplain EStructuralFeatureHolderInstance} specialization for {@linkplain MDWEObject} instances.
 */
public class EMFFeatureHolderInstance extends EStructuralFeatureHolderInstance {

  public EMFFeatureHolderInstance(EMFFeatureHolder featureHolder, MDWEObject target) {
    super(featureHolder, target);
  }

  @Override
  public EMFFeatureHolder getFeatureHolder() {
    return (EMFFeatureHolder) super.getFeatureHolder();
  }

  @Override
  public MDWEObject getInstance() {
    return (MDWEObject) super.getInstance();
  }
}
