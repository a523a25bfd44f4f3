/*
 * Builds the order in which an EClass's features are serialized: every attribute, then every
 * reference. Within the attributes, id and short name are moved to the front; within the
 * references, long name and desc are moved to the front. The fixOrder steps then move features
 * across the combined list, placing LongName and Desc right after ShortName, and the DTC members
 * after it too. Each move depends on the feature, or its anchor, being present.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class DeprecatedFeatureOrder {

  public static List<EAttribute> getEAllOrderedAttributes(EClass clazz) {

    EList<EAttribute> eaatrs = new BasicEList<EAttribute>();
    eaatrs.addAll(clazz.getEAllAttributes());

    // With a single attribute there is nothing to reorder; moveTo skips any feature the class
    // lacks.
    if (eaatrs.size()>1) {
      moveTo(eaatrs, OdxPackage.eINSTANCE.getODXIdentifiedObject_Id(), 0);
      moveTo(eaatrs, OdxPackage.eINSTANCE.getODXNamedObject_ShortName(), 1);
    }

    return eaatrs;
  }

  private static List<EReference> getEAllOrderedReferences(EClass clazz) {

    EList<EReference> erefs = new BasicEList<EReference>();
    erefs.addAll(clazz.getEAllReferences());

    if (erefs.size()>1) {
      moveTo(erefs, OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), 0);
      moveTo(erefs, OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), 1);
    }

    return erefs;
  }

  public static List<EStructuralFeature> getEAllOrderedFeatures(EClass clazz) {
    EList<EStructuralFeature> result = new BasicEList<EStructuralFeature>();
    result.addAll(getEAllOrderedAttributes(clazz));
    result.addAll(getEAllOrderedReferences(clazz));
    fixOrder_ElementId(result);
    fixOrder_DTC_Text(result);
    return result;
  }

  /**
   * ElementId members: ShortName, LongName and Desc are not in the correct order
   */
  private static void fixOrder_ElementId(EList<EStructuralFeature> result) {
    if (result.contains(OdxPackage.eINSTANCE.getODXNamedObject_ShortName()) &&
        result.contains(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName()) &&
        result.contains(OdxPackage.eINSTANCE.getODXDescribedObject_Desc())) {
      // Example: [Id, ShortName, X, LongName, Desc] becomes [Id, ShortName, LongName, X, Desc],
      // then [Id, ShortName, LongName, Desc, X].
      moveAfter(result, OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxPackage.eINSTANCE.getODXNamedObject_ShortName());
      moveAfter(result, OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
    }
  }

  /**
   * Dtc members: TroubleCode, DisplayTroubleCode and Text are placed right after ShortName, in this order
   */
  private static void fixOrder_DTC_Text(EList<EStructuralFeature> result) {
    // Only the Text feature is tested; it triggers placing TroubleCode, DisplayTroubleCode and
    // Text, in that order, right after ShortName.
    if (result.contains(OdxPackage.eINSTANCE.getDtc_Text())) {
      moveAfter(result, OdxPackage.eINSTANCE.getDtc_TroubleCode(), OdxPackage.eINSTANCE.getODXNamedObject_ShortName());
      moveAfter(result, OdxPackage.eINSTANCE.getDtc_DisplayTroubleCode(), OdxPackage.eINSTANCE.getDtc_TroubleCode());
      moveAfter(result, OdxPackage.eINSTANCE.getDtc_Text(), OdxPackage.eINSTANCE.getDtc_DisplayTroubleCode());
    }
  }

  private static void moveTo(EList<EAttribute> eaatrs, EAttribute attr, int newPosition) {
    if (eaatrs.contains(attr)) {
      eaatrs.move(newPosition, attr);
    }
  }

  private static void moveTo(EList<EReference> erefs, EReference ref, int newPosition) {
    if (erefs.contains(ref)) {
      erefs.move(newPosition, ref);
    }
  }

  /**
   * Moves featureToMove to the index just after the referent's current index. It changes nothing
   * and returns false when the referent is absent.
   */
  private static boolean moveAfter(EList<EStructuralFeature> references, EStructuralFeature featureToMove, EStructuralFeature referent) {
    int i = references.indexOf(referent);
    if (i >= 0) {
      references.move(i + 1, featureToMove);
      return true;
    }
    return false;
  }
}
