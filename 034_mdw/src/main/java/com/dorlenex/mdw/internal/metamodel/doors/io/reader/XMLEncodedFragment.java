/*
 * Builds a DXL program that writes an XML document. write(Writer) first emits two DXL functions,
 * isFeatureRequested and isEmptyFeatureRequested, which test an int id against the FeatureSet's
 * all and empty features. It then brackets the subclass body between writeXMLStartDocument and
 * writeXMLEndDocument, appends cleanup(), and copies the buffer to the writer. Subclasses supply
 * only that body, through the abstract write(DXLBufferFragment).
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

import org.eclipse.emf.ecore.EStructuralFeature;

abstract class XMLEncodedFragment implements DXLFragment {

  private final FeatureSet features;

  XMLEncodedFragment(FeatureSet features) {
    this.features = features;
  }

  @Override
  public final void write(Writer writer) throws IOException {
    DXLBufferFragment buffer = DXLBufferFragment.create();
    appendIsFeatureRequested(buffer, "isFeatureRequested", features.getAllFeatures());
    appendIsFeatureRequested(buffer, "isEmptyFeatureRequested", features.getEmptyFeatures());
    buffer.appendLine("writeXMLStartDocument();");
    write(buffer);
    buffer.appendLine("writeXMLEndDocument();");
    buffer.appendLine("cleanup();");
    buffer.write(writer);
  }

  /**
   * The function body is a single boolean expression. Starting with "return false" makes an empty
   * collection yield false and lets every id test be joined with " || ". For example, features
   * with ids 3 and 7 give "return false || id == 3 || id == 7;".
   */
  private void appendIsFeatureRequested(DXLBufferFragment buffer, String methodName, Collection<EStructuralFeature> features) {
    buffer.append("bool ").append(methodName).appendLine("(int id) {");
    buffer.append("return false");
    for (EStructuralFeature feature : features) {
      buffer.append(" || ");
      // Both all-objects features are expanded into the concrete features that hold the objects,
      // and each of those is tested by its own id.
      if (feature == DoorsPackage.eINSTANCE.getObject_AllObjects()) {
        write(buffer, DoorsPackage.eINSTANCE.getObject_NestedObjects());
      } else if (feature == DoorsPackage.eINSTANCE.getFormalModule_AllObjects()) {
        write(buffer, DoorsPackage.eINSTANCE.getFormalModule_Objects());
        buffer.append(" || ");
        write(buffer, DoorsPackage.eINSTANCE.getFormalModule_ViewObjects());
        buffer.append(" || ");
        write(buffer, DoorsPackage.eINSTANCE.getObject_NestedObjects());
      } else {
        write(buffer, feature);
      }
    }
    buffer.appendLine(';');
    buffer.appendLine("}");
  }

  private void write(DXLBufferFragment buffer, EStructuralFeature feature) {
    buffer.append("id == ").append(MetamodelConstantsFragment.getInstance().getId(feature));
  }

  abstract void write(DXLBufferFragment buffer);

}
