/*
 * Orders base-model tree nodes: isEnabledFor picks the node kinds it handles, category gives a few
 * kinds a fixed group, and compare settles pairs of the same kind before falling back to the
 * superclass. Features and feature holders are ordered by their translated labels, enum literals
 * by numeric value and groups by their own ordering.
 */
package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.model.workingset.Group;

import java.text.Collator;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;

/**
 * A {@linkplain com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter} for "base model" input.
 */
public class BaseModelViewerSorter extends FilteredViewerSorter {

  protected BaseModelViewerSorter() {
  }

  protected BaseModelViewerSorter(Collator collator) {
    super(collator);
  }

  @Override
  public boolean isEnabledFor(Object element) {
    if (element instanceof Group || element instanceof MDWObject || element instanceof EDataType
        || element instanceof EEnum || element instanceof EEnumLiteral || element instanceof EStructuralFeature
        || element instanceof EStructuralFeatureHolder || element instanceof EAnnotation) {
      return true;
    }
    return false;
  }

  @Override
  public int category(Object element) {

    // EEnum is tested before EDataType because every EEnum is an EDataType; reversing the checks
    // would put enums in category 1. Annotations and groups share -1.
    if (element instanceof EEnum) {
      return 2;
    }
    if (element instanceof EDataType) {
      return 1;
    }
    if (element instanceof EAnnotation) {
      return -1;
    }
    if (element instanceof Group) {
      // handled in compare()
      return -1;
    }
    return super.category(element);
  }

  @Override
  public int compare(Viewer viewer, Object e1, Object e2) {
    // Pairs matched below are decided here without consulting category.
    if (e1 instanceof Group && e2 instanceof Group) {
      Group g1 = (Group) e1;
      Group g2 = (Group) e2;
      return g1.compareTo(g2);
    }
    // Two MDW objects always compare as equal, and Java's object sort is stable, so their relative
    // order stays as supplied.
    if (e1 instanceof MDWObject && e2 instanceof MDWObject) {
      return 0;
    }
    if (e1 instanceof EStructuralFeature && e2 instanceof EStructuralFeature) {
      return compareFeatures(viewer, (EStructuralFeature) e1, (EStructuralFeature) e2);
    }
    if (e1 instanceof EStructuralFeatureHolder && e2 instanceof EStructuralFeatureHolder) {
      return compareFeatures(viewer, ((EStructuralFeatureHolder) e1).getFeature(), ((EStructuralFeatureHolder) e2).getFeature());
    }
    // A holder and a bare feature are compared by the holder's feature, so a holder sorts beside a
    // feature with the same label.
    if (e1 instanceof EStructuralFeatureHolder && e2 instanceof EStructuralFeature) {
      return compareFeatures(viewer, ((EStructuralFeatureHolder) e1).getFeature(), (EStructuralFeature) e2);
    }
    if (e1 instanceof EStructuralFeature && e2 instanceof EStructuralFeatureHolder) {
      return compareFeatures(viewer, (EStructuralFeature) e1, ((EStructuralFeatureHolder) e2).getFeature());
    }

    // Literals sort by value: literals with values 3, 1 and 2 appear as 1, 2, 3.
    if (e1 instanceof EEnumLiteral && e2 instanceof EEnumLiteral) {
      int v1 = ((EEnumLiteral) e1).getValue();
      int v2 = ((EEnumLiteral) e2).getValue();
      return Integer.compare(v1, v2);
    }

    return super.compare(viewer, e1, e2);
  }

  /**
   * Compares the labels from TranslatedLabelProvider with the sorter's comparator, so the order
   * follows displayed text rather than feature names.
   */
  protected int compareFeatures(Viewer viewer, EStructuralFeature e1, EStructuralFeature e2) {
    return getComparator().compare(TranslatedLabelProvider.getInstance().getText(e1), TranslatedLabelProvider.getInstance().getText(e2));
  }
}
