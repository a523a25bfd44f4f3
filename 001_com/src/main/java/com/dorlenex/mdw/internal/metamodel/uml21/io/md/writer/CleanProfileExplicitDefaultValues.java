/*
 * For every Profile in the model that has an Ecore definition package, walks all contents of that
 * package. Each enumeration-typed EAttribute without a default value literal gets the default of
 * its EEnum, which makes that default explicit in the definition.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.Iterator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

class CleanProfileExplicitDefaultValues extends ModelRunnable {

  CleanProfileExplicitDefaultValues(Model model) {
    super(model);
  }

  @Override
  public void run() {
    for (Object object : getModel().getInstances(UMLPackage.eINSTANCE.getProfile())) {
      Profile profile = (Profile) object;
      EPackage definition = profile.getDefinition();
      if (definition != null) {
        run(definition);
      }
    }
  }
  
  private void run(EPackage ePackage) {
    Iterator<EObject> i = ePackage.eAllContents();
    while (i.hasNext()) {
      EObject eObject = i.next();
      if ((eObject instanceof EAttribute)) {
        EAttribute eAttribute = (EAttribute)eObject;
        // Attributes that already carry a default literal are left as they are, and non-enum
        // attributes are never changed.
        if ((eAttribute.getEType() instanceof EEnum) && eAttribute.getDefaultValueLiteral()==null) {
          EEnum eEnum = (EEnum) eAttribute.getEType();
          eAttribute.setDefaultValue(eEnum.getDefaultValue());
        }
      }
    }
  }
}
