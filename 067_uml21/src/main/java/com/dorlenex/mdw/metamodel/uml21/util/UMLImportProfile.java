package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class UMLImportProfile {
	
	/**
	 * Expects five arguments in order: source model, target file, profile name, nsURI, nsPrefix.
	 * Fewer throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception {
		
		//Path of the metamodely to import
		String sourceURI = args[0]; 
		//Path of the profile to export
		String targetURI = args[1];
		//Name of the profile to import
		String profileName = args[2];
		//namespaceURI of the exported metamodel
		String nsURI = args[3];
		//namespacePrefix of the exported metamdel
		String nsPrefix = args[4];
		
		MDWorkbench mdw = MDWorkbenchFactory.create(); 
		
		//get the metamodell
		Model model = mdw.getMetamodelManager().getMetamodel("uml21").readModel("XMI", sourceURI);
		
		//get the profile to import in the metamodel
		Profile profile = (Profile) model.getInstances(UMLPackage.eINSTANCE.getProfile()).detect(UMLPackage.eINSTANCE.getNamedElement_Name(),profileName);
		// A missing profile or Ecore profile only prints a message and returns normally.
		if (profile == null){
			System.out.println("Impossible to find profile " + profileName);
			return;
		}
		System.out.println("Profile " + profileName + " found");
		//get the profile Ecore
		Profile ecore = (Profile) EcoreUtil.getObjectByType(profile.eResource().getResourceSet().getResource(URI.createURI("pathmap://UML_PROFILES/Ecore.profile.uml"), true).getContents(), UMLPackage.eINSTANCE.getProfile());
		// The Ecore profile is loaded into the profile's own resource set through its pathmap URI.
		if (ecore == null){
			System.out.println("Impossible to find ecore profile");
			return;
		}
		System.out.println("Profile Ecore found");
		//get the ePackage stereotype of the profile Ecore
		Stereotype ePack = ecore.getOwnedStereotype("EPackage");
		//apply the profile Ecore to the profile that we want to export
		profile.applyProfile(ecore);
		//apply the ePackage stereotype to the profile that we want to export
		profile.applyStereotype(ePack);
		//set the namespaceURI and the namespace prefix for the profile
		profile.setValue(ePack,"nsURI",nsURI);
		// Set only after the profile and stereotype are applied above. Adding the profile to the
		// new resource below moves it out of its source resource, since an EMF object has one
		// container.
		profile.setValue(ePack , "nsPrefix", nsPrefix);
		//update the application of stereotypes
		profile.define();
		//create the resource to export
		Resource UMLResource = ecore.eResource().getResourceSet().createResource(URI.createFileURI(targetURI));
		//add the profile
		UMLResource.getContents().add(profile);
		//add the stereotypes
		UMLResource.getContents().addAll(profile.getStereotypeApplications());
		//export the resource
		UMLResource.save(null);
		System.out.println("Done");
	}
}
