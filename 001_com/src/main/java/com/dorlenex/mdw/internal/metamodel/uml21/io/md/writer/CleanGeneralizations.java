/*
 * Scans every Generalization of the model and, when both ends are Stereotypes, checks whether the
 * general one lives in the resource whose URI equals the internal SysML 1.3 profile URI from
 * ProfileRegistry. If it does, the pair specific → general is recorded in a map kept in the
 * ConnectorContext under "stereotypeGeneralizations". A map already in the context is reused and
 * extended, so runs add to one shared map; a new one is created only when the property is absent.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the generalizations of users' stereotypes which inherit from SysML ones
 * in the "stereotypeGeneralizations" context property.
 */
public class CleanGeneralizations extends ModelRunnable {
  private final ConnectorContext context;
  
  CleanGeneralizations(Model model, ConnectorContext context) {
    super(model);
    this.context = context;
  }

  @Override
  public void run() {
    @SuppressWarnings("unchecked")
    Map<Stereotype, Stereotype> stereotypeGeneralizations = (Map<Stereotype, Stereotype>) context.getProperty("stereotypeGeneralizations");
    if(stereotypeGeneralizations == null) stereotypeGeneralizations = new HashMap<Stereotype, Stereotype>();

    for (Generalization generalization : getModel().<Generalization>getInstances(UMLPackage.Literals.GENERALIZATION)){
      Classifier specific = generalization.getSpecific();
      Classifier general  = generalization.getGeneral();
      
      if (specific instanceof Stereotype && general instanceof Stereotype) {
        if(isSysMLStereotype((Stereotype) general)) {
          // A specific stereotype with several SysML generals keeps only the last one met.
          stereotypeGeneralizations.put((Stereotype) specific, (Stereotype) general);
        }
      }
    }
    // Stored even when nothing was added, so later readers of the property get an empty map
    // instead of null.
    context.setProperty("stereotypeGeneralizations", stereotypeGeneralizations);
  }
  
  private boolean isSysMLStereotype(Stereotype profile) {
    // Stereotypes outside any resource, or in a resource without a URI, never count as SysML.
    if(profile.eResource() == null) return false;
    if(profile.eResource().getURI() == null) return false;
    String profilePath = profile.eResource().getURI().toString();
    String sysmlPath = ProfileRegistry.INTERNAL_SYSML_1_3.getUri();
    return sysmlPath.equals(profilePath);
  }
}
