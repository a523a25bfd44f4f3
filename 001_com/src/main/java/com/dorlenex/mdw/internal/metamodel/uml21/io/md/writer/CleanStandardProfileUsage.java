package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawXMIReader;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Clean usage of standard profile
 */
public class CleanStandardProfileUsage extends ModelRunnable {
  private final MDWriterConfiguration configuration;
  /**
   * Passed as a reader option when the standard profile is loaded; it stays null if no instance
   * has a resource.
   */
  private ResourceSet mainResourceSet = null;

  CleanStandardProfileUsage(Model model, MDWriterConfiguration configuration) {
    super(model);
    this.configuration = configuration;
  }

  @Override
  public void run() {
    mainResourceSet = getMainResourceSet();
    cleanElementImports();
    cleanAppliedProfiles();
    cleanTraceChildren();
  }
  
  private void cleanElementImports() {
    for (Object object : getModel().getInstances(UMLPackage.eINSTANCE.getElementImport())) {
      ElementImport elementImport = (ElementImport)object;
      PackageableElement importedElement = elementImport.getImportedElement();
      if(importedElement != null && isUMLStandardProfileElement(importedElement)) {
        elementImport.setImportingNamespace(null);
        elementImport.setImportedElement(null);
        getModel().remove(elementImport);
      }
    }
  }
  
  private void cleanAppliedProfiles() {
    for (Object object : getModel().getInstances(UMLPackage.eINSTANCE.getProfileApplication())) {
      ProfileApplication profileApplication = (ProfileApplication)object;
      Profile profile = profileApplication.getAppliedProfile();
      if(profile != null && isUMLStandardProfileElement(profile)) {
        profile = getMDStandardProfile();
        // If loading fails or yields no "StandardProfile", the application keeps its original
        // profile.
        if(profile != null) {
          profileApplication.setAppliedProfile(profile);
        }
      }
    }
  }

  private ResourceSet getMainResourceSet() {
    MDWList<MDWObject> instances = getModel().getInstances();
    // findAny may pick any instance that has a resource; null is returned when none has one.
    Optional<ResourceSet> possibleResourceSet = instances.stream().filter(x -> x.eResource() != null).map(x -> x.eResource().getResourceSet()).findAny();
    if(possibleResourceSet.isPresent()) {
      return possibleResourceSet.get();
    } else {
      return null;
    }
  }

  private void cleanTraceChildren() {
    for (Object object : getModel().getInstances(UMLPackage.eINSTANCE.getGeneralization())) {
      Generalization generalization = (Generalization)object;
      Classifier general = generalization.getGeneral();
      // Only a general named exactly "Trace" from a UML_PROFILES resource is replaced, and the
      // replacement is looked up by the lowercase name "trace".
      if (general != null && "Trace".equals(general.getName()) && isUMLStandardProfileElement(general)) {
        general = getMDTraceClass();
        if(general != null) {
          generalization.setGeneral(general);
        }
      }
    }
  }

  private Classifier getMDTraceClass() {
    // Called for its side effect of loading the standard profile into the model when absent, so a
    // "trace" stereotype it contains becomes detectable below.
    getMDStandardProfile();
    MDWList<Stereotype> stereotypes = getModel().getInstances(UMLPackage.eINSTANCE.getStereotype());
    return (Classifier) stereotypes.detect(UMLPackage.eINSTANCE.getNamedElement_Name(), "trace");
  }

  private Profile getMDStandardProfile() {
    Profile standardProfile = detectMDStandardProfile();
    if(standardProfile != null) {
      return standardProfile;
    }

    // cannot find the profile in the model, try to load the standard profile
    try {
      Map<String, Object> options = new HashMap<>();
      options.put(MagicDrawXMIReader.OPTION_RESOURCESET, mainResourceSet);
      Model model = getModel().getMetamodel().createModel();
      // The path is the configured file name plus ".uml" under a fixed pathmap prefix.
      String modelPath = "pathmap://MAGIC_DRAW/" + configuration.getStandardProfileFilename() + ".uml";
      model.read("MagicDraw", modelPath , options );
      for (Object object : model.getInstances()) {
        // Every loaded instance is added, not only the profile, so later getInstances lookups also
        // see its stereotypes.
        getModel().add((MDWObject)object);
      }
    } catch (CoreException e) {
      // A read failure is only printed; the method then returns whatever detectMDStandardProfile
      // finds, possibly null.
      e.printStackTrace();
    }
    return detectMDStandardProfile();
  }
  
  private Profile detectMDStandardProfile() {
    MDWList<Profile> profiles = getModel().getInstances(UMLPackage.eINSTANCE.getProfile());
    return (Profile) profiles.detect(UMLPackage.eINSTANCE.getNamedElement_Name(), "StandardProfile");
  }
  
  private boolean isUMLStandardProfileElement(Element element) {
    return isURIElement("pathmap://UML_PROFILES/", element);    
  }
  
  private boolean isURIElement(String startURI, Element element) {
    Resource resource = element.eResource();
    if(resource != null) {
      URI uri = resource.getURI();
      if(uri != null) {
        String uriString = uri.toString();
        if(uriString.startsWith(startURI)) {
          return true;
        }
      }
    }
    return false;
  }
}
