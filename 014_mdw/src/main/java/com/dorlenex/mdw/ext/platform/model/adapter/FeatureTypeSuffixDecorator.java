/*
 * Appends " : " and the translated label of the feature's type to the text of features, feature
 * holders and feature-typed entries, leaving any other text unchanged; images are left
 * undecorated.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A label decorator that appends the element feature type as suffix.
 *
 */
public class FeatureTypeSuffixDecorator extends LabelProvider implements ILabelDecorator {

  @Override
  public Image decorateImage(Image image, Object element) {
    // Returning null tells the decorator framework that no image decoration applies, so the
    // original image is kept.
    return null;
  }

  @Override
  public String decorateText(String text, Object element) {
    if (element instanceof EStructuralFeature) {
      EStructuralFeature feature = (EStructuralFeature) element;
      // Example: a feature labelled "name" whose type displays as "EString" becomes "name :
      // EString". Each branch unwraps to the EStructuralFeature and formats it the same way.
      return text + " : " + TranslatedLabelProvider.getInstance().getText(feature.getEType());
    }
    else if (element instanceof EStructuralFeatureHolder) {
      EStructuralFeature feature = ((EStructuralFeatureHolder) element).getFeature();
      return text + " : " + TranslatedLabelProvider.getInstance().getText(feature.getEType());
    }
    else if (element instanceof EMFFeatureHolderType) {
      EStructuralFeature feature = ((EMFFeatureHolderType) element).getFeatureHolder().getFeature();
      return text + " : " + TranslatedLabelProvider.getInstance().getText(feature.getEType());
    }
    return text;
  }

}
