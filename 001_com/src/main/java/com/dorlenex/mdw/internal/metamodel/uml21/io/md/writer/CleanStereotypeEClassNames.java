package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.annotations.UMLNameToEcoreNameAnnotation;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A {@link ModelRunnable} used to record, through ExtendedMetaData annotations, the XML names of the {@link Stereotype}
 * definitions and of their properties when these differ from their Java names.
 */
class CleanStereotypeEClassNames extends ModelRunnable {

  /**
   * Source of EMF ExtendedMetaData annotations; its "name" detail gives the name used when
   * serializing instead of the Java name.
   */
  private static final String RENAMING_EANNOTATION = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";

  CleanStereotypeEClassNames(Model model) {
    super(model);
  }

  @Override
  public void run() {

    for (Stereotype umlStereotype : getModel().<Stereotype>getInstances(UMLPackage.Literals.STEREOTYPE)) {
      String name = MagicDrawUtils.getXmlName(umlStereotype.getName());
      EClass eClassDefinition = umlStereotype.getDefinition();
      // Stereotypes without an Ecore definition are skipped entirely, including their properties.
      if (eClassDefinition != null) {
        // An annotation is only added when the XML name differs from the EClass name.
        if (!eClassDefinition.getName().equals(name)) {
          EcoreUtil.setAnnotation(eClassDefinition, RENAMING_EANNOTATION, "name", name);
        }

        for (Property umlProperty : umlStereotype.getAttributes()) {
          String xmlPropertyName = MagicDrawUtils.getXmlName(umlProperty.getName());
          String javaPropertyName = UML2Util.getValidJavaIdentifier(umlProperty.getName());
          // the feature of the definition is named after the Java identifier of the property
          if (!javaPropertyName.equals(xmlPropertyName)) {
            // The name mapping is recorded on the owner even when no feature with the Java name is
            // found below.
            UMLNameToEcoreNameAnnotation.addMapping(umlProperty.getOwner(), umlProperty.getName(), xmlPropertyName);
            EStructuralFeature eAttribute = eClassDefinition.getEStructuralFeature(javaPropertyName);
            // A property without a matching feature in the definition simply gets no annotation.
            if (eAttribute != null) {
              EcoreUtil.setAnnotation(eAttribute, RENAMING_EANNOTATION, "name", xmlPropertyName);
            }
          }

        }
      }
    }
  }

}
