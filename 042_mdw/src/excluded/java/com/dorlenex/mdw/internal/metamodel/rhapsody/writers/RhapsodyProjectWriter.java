/*
 * Writes a metamodel Project into a Rhapsody project through the Rhapsody Java API, in passes that
 * share state inherited from RhapsodyPackageWriter and a map, `objects`, that pairs each metamodel
 * element with its Rhapsody counterpart. buildProject runs first: it registers the project, stores
 * the application, current project and implicit package for later getters, and builds elements
 * under a root package chosen by import level and package type, then components and profiles.
 * buildProjectLinks then resolves cross-references among elements that now exist.
 * buildSpecialLinks then works through the pending sets and maps filled by other writers in a
 * fixed order, clearing most of them, so elements that depend on others are created after those
 * others. Most failures are reported through printError and not rethrown, so one bad element
 * rarely stops the import.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPAssociationClass;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPConfiguration;
import com.telelogic.rhapsody.core.IRPDependency;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPGeneralization;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPInstanceSlot;
import com.telelogic.rhapsody.core.IRPInteractionOccurrence;
import com.telelogic.rhapsody.core.IRPLink;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPProfile;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPSendAction;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.IRPTemplateInstantiation;
import com.telelogic.rhapsody.core.IRPTemplateInstantiationParameter;
import com.telelogic.rhapsody.core.IRPUnit;
import com.telelogic.rhapsody.core.IRPUseCase;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the package writer because a project is handled as a package with extra project-level
 * content: components, profiles, active component and configuration, and the deferred
 * cross-element links.
 */
public class RhapsodyProjectWriter extends RhapsodyPackageWriter{

	/**
	 * One shared, mutable instance, reached as RhapsodyProjectWriter.instance in the same way this
	 * class reaches the other writers; inherited state such as the root package and the pending
	 * collections therefore persists across calls made through it.
	 */
	public static RhapsodyProjectWriter instance = new RhapsodyProjectWriter();
	
	public RhapsodyProjectWriter(){
		super();
	}
	
	/**
	 * Copies package-level attributes first, then the default directory scheme. buildProject calls
	 * it only when the import level is "Project", so it never writes into a project whose content
	 * goes into a sub-package.
	 */
	public void addProjectAttributes(IRPProject irpProject, Project mdwProject){
		try{
			addPackageAttributes(irpProject, mdwProject);
        	String defaultDirectoryScheme=mdwProject.getDefaultDirectoryScheme();
        	irpProject.setDefaultDirectoryScheme(defaultDirectoryScheme);
    	}catch(Exception e){
    		CoreException ce=new CoreException("Error Adding Attributes to Project.\n" + e.getMessage());
    		ce.setStackTrace(e.getStackTrace());
    		printError("addProjectAttributes", getTheApplication(), e);
    	} 	
	}

	/**
	 * Chooses the root package, builds the project's package content inside it, then creates each
	 * component and profile that is not yet in objects. The root package must be set before
	 * buildElementsInPackage runs, because that call and later passes read it back through
	 * getRootPackage.
	 */
	public void buildElementsInProject(IRPProject irpProject, Project mdwProject, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep){
		try{
			IRPPackage pack;
			String importLevel=getImportLevel();
        	// At project level the Rhapsody project itself acts as the root package, so imported
        	// elements land directly under it.
        	if (importLevel.equals("Project")){
        		setRootPackage(irpProject);
        	}else{
        		String name="";
        		String packageType = getPackageType();
        		// Name choice by package type: "Create New" uses the configured new name, or the
        		// project's own name when that is blank; "Rhapsody_Import" uses that literal
        		// string; "Existing" uses the configured existing name; any other value falls back
        		// to "Default".
        		if (packageType.equals("Create New")){
        			name=getNewPackageName();
        			if (name.equals("")){
        				name=getName(mdwProject);
        			}
        		}else if (packageType.equals("Rhapsody_Import")){
        			name = packageType;
        		}else if (packageType.equals("Existing")){
        			name=getExistingPackageName();
        		}else{
        			name="Default";
        		}

        		try {
        			pack=null;
        			
        			// An existing nested package with the chosen name is reused as is. Only when
        			// none is found is the name passed through searchNonDuplicatePackageName and a
        			// new package added, so running the import twice with the same name writes
        			// into the same package.
        			pack=(IRPPackage) irpProject.findNestedElement(name, "Package");
        			if (pack== null){
        				name=searchNonDuplicatePackageName(irpProject, name);
        				pack=(IRPPackage) irpProject.addNewAggr("Package", name);
        			}
        			setRootPackage(pack);
        		} catch (Exception e) {
        			printError("Unable to create root package \"" + name + "\"", getTheApplication(), e);
        			return;
        		}
        	}
        	// Fills the root package chosen above, which is either the project or the found or
        	// created package.
        	buildElementsInPackage(getRootPackage(), mdwProject, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
 
        	List components = mdwProject.getComponents();
        	Iterator c=components.iterator();
	    	while(c.hasNext()){
	    		Component mdwComponent=(Component)c.next();
        		String componentName=getName(mdwComponent);
        		// Components already paired in objects are skipped, which keeps a component from
        		// being built twice.
        		IRPComponent irpComponent=(IRPComponent)find(mdwComponent, objects);
		        		
        		if (irpComponent == null){
        			try{
		        		irpComponent = irpProject.addComponent(componentName);
	        			RhapsodyComponentWriter.instance.buildComponent(irpComponent, mdwComponent, objects, mdwProgressMonitor);
	        		}catch(RhapsodyRuntimeException e){
	        			getTheApplication().getErrorMessage();
	        			String duplicateName = getDuplicateName(irpProject, componentName, "Component");
	    		    	irpComponent = irpProject.addComponent(duplicateName);
	    				// The retry's addComponent result is checked for null before the component
	    				// writer is given it.
	    				if (irpComponent != null){
	    					RhapsodyComponentWriter.instance.buildComponent(irpComponent, mdwComponent, objects, mdwProgressMonitor);
	    				}
    				}
	    		}
        	}
	    	
	    	List profiles = mdwProject.getProfiles();
        	Iterator p=profiles.iterator();
	    	while(p.hasNext()){
	    		Profile mdwProfile=(Profile)p.next();
        		String profileName=getName(mdwProfile);
        		IRPPackage irpProfile=(IRPPackage)find(mdwProfile, objects);
		        		
        		if (irpProfile == null){
        			try{
        				// For the SysML, UmlActions and SoaML profiles, the matching new-terms
        				// profile is applied on the application before the profile package of the
        				// same name is added.
        				if("SysML".equals(profileName)){
        					getTheApplication().applyNewTermsProfile("SysML");
        				}
                		if("UmlActions".equals(profileName)){
        					getTheApplication().applyNewTermsProfile("UmlActions");
        				}
                		if("SoaML".equals(profileName)){
        					getTheApplication().applyNewTermsProfile("SoaML");
        				}
		        		irpProfile = irpProject.addProfile(profileName);
        				// The warning is printed each time a SysML profile is created here, after
        				// it has been added.
        				if("SysML".equals(profileName)){
        					printWarningMessage("The SysML Profile is required for this import. Some errors could occur without it");
        				}
	        			// The package returned by addProfile is cast to IRPProfile for the profile
	        			// writer, which also receives the delete and keep package lists.
	        			RhapsodyProfileWriter.instance.buildProfile((IRPProfile) irpProfile, mdwProfile, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
	        		}catch(RhapsodyRuntimeException e){
	        			getTheApplication().getErrorMessage();
	    				}
	    			}
        		
	    	}	    	
        	
		} catch (Exception e) {
			CoreException ce = new CoreException("Error Adding Elements to Project.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInProject", getTheApplication(), e);
		}
	}
	
	/**
	 * Entry point for writing the project. Registering the pair comes first, and the application,
	 * current project, implicit package and reserved words are stored before any building, because
	 * the build steps and the later link passes read them back through getters. buildSpecialLinks
	 * later deletes whatever getRpImplicitPackage returns.
	 */
	public void buildProject(IRPProject irpProject, Project mdwProject, IRPApplication application, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep){		
		try{
			register(irpProject, mdwProject, objects, mdwProgressMonitor);
			setTheApplication(application);
			setRpCurrentProject(irpProject);
			setRpImplicitPackage(irpProject);
			setReservedWords(irpProject);
			// Project attributes are copied only at project-level import; below that level the
			// imported content goes into a sub-package instead.
			if(getImportLevel().equals("Project")){
				addProjectAttributes(irpProject, mdwProject);
			}
			buildElementsInProject(irpProject, mdwProject, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
		}catch(Exception e){
			CoreException ce = new CoreException("Error Building Project.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());	
			printError("buildProject", getTheApplication(), e);
		}
	}
	
	
	/**
	 * Sets the language on the project at project-level import, otherwise on the root package. An
	 * empty language string changes nothing, and a null root package, for example after root
	 * package creation failed, is skipped.
	 */
	public void buildProjectLanguage(IRPProject irpProject, Project mdwProject){
		try{	
			if (mdwProject.getLanguage().length()>0){
				IRPPackage root = null;
				if(getImportLevel().equals("Project")){
					root = irpProject;	
				}else{
					root = getRootPackage();	
				}
				if (root != null){
					root.setLanguage(mdwProject.getLanguage(), 1);
				}
			}
    	}catch(Exception e){
    		CoreException ce=new CoreException("Error adding language to Project.\n" + e.getMessage());
    		ce.setStackTrace(e.getStackTrace());
    		printError("AdddingProjectLanguage", getTheApplication(), e);
    	}
		
	}
	
	/**
	 * Second pass, run after the elements exist so that find can pair them. Order: stereotype
	 * generalizations, package links from the root package, active component and configuration,
	 * profile links, and last the isNewTerm flags. Each stereotype has its own try block, so one
	 * failing stereotype does not stop the others.
	 */
	public void buildProjectLinks(IRPProject irpProject, Project mdwProject, Map objects, ProgressMonitor mdwProgressMonitor){
		try{
			IRPStereotype irpStereotype;
			
			//For each stereotype create the generalizations
			Iterator stereotypesGen=mdwProject.eModel().getInstances("Stereotype").iterator();
			while(stereotypesGen.hasNext()){
				try{
					Stereotype mdwStereotype=(Stereotype)stereotypesGen.next();
					irpStereotype=(IRPStereotype)find(mdwStereotype, objects);
					// Stereotypes that were not created, or whose Rhapsody counterpart is
					// read-only (isReadOnly() not 0), get no generalizations.
					if(irpStereotype!=null && irpStereotype.isReadOnly()==0){
						RhapsodyStereotypeWriter.instance.buildStereotypeGeneralization(irpStereotype, mdwStereotype, objects, mdwProgressMonitor);
					}
				}catch(Exception e){
		    		CoreException ce=new CoreException("Error setting stereotype generalizations.\n" + e.getMessage());
		    		ce.setStackTrace(e.getStackTrace());
		    		printError("buildProjectLinks", getTheApplication(), e);
		    	}
			}
			
			
			// Package-level links are built on the root package chosen in buildElementsInProject,
			// which may be the project itself.
			buildPackageLinks(getRootPackage(), mdwProject, objects, mdwProgressMonitor);
			
			// The active component and the active configuration are set only when both the
			// metamodel value and its Rhapsody counterpart exist; otherwise the project keeps its
			// current setting.
			Component mdwActiveComponent=mdwProject.getActiveComponent();
			if (mdwActiveComponent!=null){
				IRPComponent irpActiveComponent=(IRPComponent)find(mdwActiveComponent, objects);
				if (irpActiveComponent!=null){
					irpProject.setActiveComponent(irpActiveComponent);
				}
			}
			
			Configuration mdwActiveConfiguration=mdwProject.getActiveConfiguration();
			if (mdwActiveConfiguration!=null){
				IRPConfiguration irpActiveConfiguration=(IRPConfiguration)find(mdwActiveConfiguration, objects);
				if (irpActiveConfiguration!=null){
					irpProject.setActiveConfiguration(irpActiveConfiguration);
				}
			}
			
			com.dorlenex.mdw.metamodel.rhapsody.Package mdwPackage=mdwProject.getCgSimplifiedModelPackage();
			if (mdwPackage!=null){
				IRPPackage irpp=(IRPPackage)find(mdwPackage,objects);
			}
			
	    	// Profile links are built only for profiles that buildElementsInProject created or
	    	// that were already paired in objects.
	    	List profiles = mdwProject.getProfiles();
        	Iterator p=profiles.iterator();
	    	while(p.hasNext()){
	    		Profile mdwProfile=(Profile)p.next();
        		IRPPackage irpProfile=(IRPPackage)find(mdwProfile, objects);
		        		
        		if (irpProfile != null){
        			RhapsodyProfileWriter.instance.buildProfileLinks(irpProfile, mdwProfile, objects, mdwProgressMonitor);
	    		}
        		
	    	}
        	
			
			//For each stereotype set the isNewTerm value
			Iterator stereotypesNewTerm=mdwProject.eModel().getInstances("Stereotype").iterator();
			while(stereotypesNewTerm.hasNext()){
				try{
					Stereotype mdwStereotype=(Stereotype)stereotypesNewTerm.next();
					irpStereotype=(IRPStereotype)find(mdwStereotype, objects);
					// isNewTerm is set only for a stereotype that applies to exactly one
					// metaclass. For example, "Class" has no comma and qualifies, while
					// "Class,Package" is skipped. Only true is written; a false value leaves the
					// Rhapsody flag untouched.
					if(irpStereotype!=null && irpStereotype.getOfMetaClass().length()>0){
						if(irpStereotype.getOfMetaClass().indexOf(',')==-1){
							boolean isNewTerm=mdwStereotype.isNewTerm();
							if (isNewTerm){
								irpStereotype.setIsNewTerm(1);
							}
						}
					}
				}catch(Exception e){
		    		CoreException ce=new CoreException("Error setting stereotype 'isNewTerm' value.\n" + e.getMessage());
		    		ce.setStackTrace(e.getStackTrace());
		    		printError("buildProjectLinks", getTheApplication(), e);
		    	}
			}
			
		}catch(Exception e){
    		CoreException ce=new CoreException("Error Adding Project links.\n" + e.getMessage());
    		ce.setStackTrace(e.getStackTrace());
    		printError("buildProjectLinks", getTheApplication(), e);
    	}
	}

	/**
	 * Climbs owners recursively until it meets an IRPPackage, starting from the element's owner,
	 * so a package passed in returns its parent. For example, an operation in class C in package P
	 * resolves through C to P.
	 */
	protected IRPPackage getPackageOwner(IRPModelElement irpModelElement){
		IRPModelElement irpOwner = irpModelElement.getOwner();
		if (irpOwner instanceof IRPPackage){
			return (IRPPackage)irpOwner;
		} else {
			return getPackageOwner(irpOwner);
		}
	}
	
	/**
	 * Metamodel counterpart of the method above. It returns the nearest owning Package, or null
	 * when the owner chain ends without one. The result may be the Project, which
	 * buildSpecialLinks maps to the root package.
	 */
	public com.dorlenex.mdw.metamodel.rhapsody.Package getPackageOwner (ModelElement mdwModelElement){
		ModelElement modelElement = mdwModelElement.getOwner();
		if (modelElement != null){
			if (modelElement instanceof com.dorlenex.mdw.metamodel.rhapsody.Package){
				return (com.dorlenex.mdw.metamodel.rhapsody.Package)modelElement;
			} else {
				return getPackageOwner(modelElement);
			}
		}
		return null;
	}
	
	/**
	 * Maps a RelationKind to the link-type string the Rhapsody relation calls expect. Null or any
	 * other kind yields "Association".
	 */
	protected String getRelationType(RelationKind relationKind){
		if(relationKind!=null){
			if (relationKind.equals(RelationKind.AGGREGATION_LITERAL)){
				return "Aggregation";
			} else if (relationKind.equals(RelationKind.ASSOCIATION_LITERAL)){
				return "Association";
			} else if (relationKind.equals(RelationKind.COMPOSITION_LITERAL)){
				return "Composition";
			}	
		}
		return "Association";
	}

	/**
	 * True only for a non-null stereotype named exactly "Interface"; the comparison is
	 * case-sensitive.
	 */
	protected boolean isStereotypeInterface(IRPStereotype irpStereotype) {
		if(irpStereotype!=null){
			String irpStereotypeName=irpStereotype.getName();
			if (irpStereotypeName.equals("Interface")){
				return true;
			}			
		}
		return false;
	}
	
	/**
	 * Works through the pending work gathered during building, in an order where each step needs
	 * earlier ones done: generalizations, template arguments, port contracts and interfaces,
	 * relations, then association classes, which need both relation ends, sequence diagrams, unit
	 * links, which may point at relations, instance slots, tags, dependencies, variation points,
	 * implicit-package removal, send actions, referenced sequence diagrams, interaction
	 * occurrences, and diagram drawing last. Only RhapsodyRuntimeException is caught at this
	 * level.
	 */
	public void buildSpecialLinks( Model model, Map objects, ProgressMonitor mdwProgressMonitor){

		try{
			mdwProgressMonitor.subTask("Creating generalizations");
			// generalizationSet is inherited state filled by other writers; it is iterated here
			// but not cleared.
			Iterator genIterator = generalizationSet.iterator();
			while (genIterator.hasNext()){
				Generalization mdwGeneralization=(Generalization)genIterator.next();
				try {
					IRPGeneralization irpGeneralization=(IRPGeneralization)find(mdwGeneralization, objects);
					
					// Only generalizations not yet paired and with a base class are created; both
					// classifiers must already exist.
					if (irpGeneralization==null){
						
						if (mdwGeneralization.getBaseClass()!=null){
							IRPClassifier irpClassifier=(IRPClassifier)find(mdwGeneralization.getDerivedClass(), objects);
							IRPClassifier irpBaseClass=(IRPClassifier)find(mdwGeneralization.getBaseClass(), objects);
							if (irpBaseClass!=null && irpClassifier!=null){
								// The new generalization is found by comparing the list before and
								// after adding. For example, before [G1] and after [G1, G2] leaves
								// [G2], whose first entry is taken. If nothing new appears,
								// nothing is registered or built.
								List generalizationsBefore = irpClassifier.getGeneralizations().toList();
								irpClassifier.addGeneralization(irpBaseClass);
								List generalizationsAfter = irpClassifier.getGeneralizations().toList();
								generalizationsAfter.removeAll(generalizationsBefore);
								if (generalizationsAfter.size()>0){
									irpGeneralization = (IRPGeneralization) generalizationsAfter.get(0);
									// register Generalization => irpGeneralization
									register(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
									RhapsodyGeneralizationWriter.instance.buildGeneralization(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
									RhapsodyGeneralizationWriter.instance.buildGeneralizationLinks(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
								}
							}
						}
					}
				}catch (RhapsodyRuntimeException ex){
					manageSpecialLinksError(ex, mdwGeneralization, "baseClass= " + mdwGeneralization.getBaseClass() + " derivedClass=" +mdwGeneralization.getDerivedClass()); 
				}
			}
			
			// The implicit package is read now and deleted near the end, after the steps that may
			// place diagrams in it have finished with it.
			IRPPackage rpImplicitPackage = getRpImplicitPackage();
			
			mdwProgressMonitor.subTask("Creating template instanciations");
			// templateInstantiationsMap maps each metamodel element to the TemplateInstantiation
			// describing its template arguments.
			Set mdwElements = templateInstantiationsMap.keySet();
	    	Iterator me=mdwElements.iterator();
	    	while(me.hasNext()){
	    		ModelElement mdwModelElement=(ModelElement)me.next();
	    		try {
	    			TemplateInstantiation mdwTemplateInstantiation = (TemplateInstantiation)templateInstantiationsMap.get(mdwModelElement); 
	    			List mdwTemplateInstantiationParameters = mdwTemplateInstantiation.getTemplateInstantiationParameters();
	    			IRPModelElement irpModelElement = (IRPModelElement)find(mdwModelElement, objects);
	    			if (irpModelElement != null){
	    				// Argument values are written only into the template instantiation that
	    				// already exists on the Rhapsody element. Parameters are matched by name.
	    				// A Rhapsody parameter with no metamodel match keeps its value, and if
	    				// several metamodel parameters share the name, the last one iterated wins.
	    				IRPTemplateInstantiation irpTemplateInstantiation = irpModelElement.getTi();
	    				if (irpTemplateInstantiation != null){
	    					IRPCollection irpTemplateInstantiationParameters = irpTemplateInstantiation.getTemplateInstantiationParameters();
		    				List irpTemplateInstantiationParametersList = irpTemplateInstantiationParameters.toList();
		    				Iterator t=irpTemplateInstantiationParametersList.iterator();
		    				while(t.hasNext()){
		    	    			IRPTemplateInstantiationParameter irpTemplateInstantiationParameter=(IRPTemplateInstantiationParameter)t.next();
		    	    			
		    					// Search the parameter with the same name
		    					String parameterName = irpTemplateInstantiationParameter.getName();
		    					Iterator t1=mdwTemplateInstantiationParameters.iterator();
		    					while (t1.hasNext()){
		    						TemplateInstantiationParameter mdwTemplateInstantiationParameter = (TemplateInstantiationParameter)t1.next();
		    						String nameTemplateParameter = getName(mdwTemplateInstantiationParameter);
		    						if (nameTemplateParameter.equals(parameterName)){
		    	    					irpTemplateInstantiationParameter.setArgValue(mdwTemplateInstantiationParameter.getArgValue());
		    						}
		    					}
		    	    			
		    				}
	    				}
	    			}    			
	    		}
	    		catch(RhapsodyRuntimeException ex){
					manageSpecialLinksError(ex, mdwModelElement, ""); 	    			
	    		}
	    	}
	    	templateInstantiationsMap.clear();
	    	
	    	
	    	mdwProgressMonitor.subTask("Setting port contracts");
	    	
	    	// Port contracts are set before the provided and required interface lists are
	    	// processed.
	    	managePortContracts(objects);
			
			// Each queued port gets every provided interface that exists in Rhapsody and is not
			// already on the port, so repeated runs add no duplicates.
			Iterator p=providedInterfacesSet.iterator();
			while (p.hasNext()) {
				Port mdwPort = (Port) p.next();
				IRPPort irpPort = (IRPPort) find(mdwPort, objects);
	    		if (irpPort != null){
	    			List provided=mdwPort.getProvidedInterfaces();
	    			Iterator p1=provided.iterator();
	    			while(p1.hasNext()){
				    	com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass=(com.dorlenex.mdw.metamodel.rhapsody.Class)p1.next();
				    	IRPClass irpClass = (IRPClass) find(mdwClass, objects);
				    	if (irpClass != null){
				    		try{
				    			if (!irpPort.getProvidedInterfaces().toList().contains(irpClass)){
				    				irpPort.addProvidedInterface(irpClass);
				    			}
				    		}catch(RhapsodyRuntimeException ex){
				    			// A failure is reported only when getIsReversed() is not 1;
				    			// failures on ports with that value are dropped silently.
				    			int isReversed = irpPort.getIsReversed();
				    			if (isReversed != 1){
					    			CoreException ce=new CoreException("[ERROR] Impossible to add the providedInterface" + mdwClass.toString() + " for port " +  mdwPort.toString() + ".\n" + ex.getMessage());
					    			ce.setStackTrace(ex.getStackTrace());
					    			printError("add provided interface", getTheApplication(), ex);
				    			}
				    		}
				    	}
	    			}
	    		}
			}
			providedInterfacesSet.clear();
			
			// A required interface is added only when the port does not already list it as
			// required or as provided, so no class ends up in both lists of the same port.
			Iterator p2=requiredInterfacesSet.iterator();
			while (p2.hasNext()) {
				Port mdwPort = (Port) p2.next();
	    			List required=mdwPort.getRequiredInterfaces();
	    			Iterator p3=required.iterator();
	    			while(p3.hasNext()){
				    	com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass=(com.dorlenex.mdw.metamodel.rhapsody.Class)p3.next();
				    	IRPClass irpClass = (IRPClass) find(mdwClass, objects);
				    	if (irpClass != null){
	    					IRPPort irpPort = (IRPPort) find(mdwPort, objects);
	    					if (irpPort != null){
	    						try{
	    							if (!irpPort.getRequiredInterfaces().toList().contains(irpClass)  && !irpPort.getProvidedInterfaces().toList().contains(irpClass)){
	    								irpPort.addRequiredInterface(irpClass);
	    							}
	    						}catch(RhapsodyRuntimeException ex){
	    			    			int isReversed = irpPort.getIsReversed();
	    			    			if (isReversed != 1){
		    			    			CoreException ce=new CoreException("[ERROR] Impossible to add the requiredInterface" + mdwClass.toString() + " for port " +  mdwPort.toString() + ".\n" + ex.getMessage());
		    			    			ce.setStackTrace(ex.getStackTrace());
		    			    			printError("add required interface", getTheApplication(), ex);
	    			    			}	    							
	    						}
	    					}
				    	}
	    			}
			}
			
			requiredInterfacesSet.clear();
			
			
			mdwProgressMonitor.subTask("Creating relations");
			// Create the pending relations of each classifier
			Set mdwClassifiers = relationsMap.keySet();
	    	Iterator m1=mdwClassifiers.iterator();
	    	while(m1.hasNext()){
	    		Classifier mdwClassifier=(Classifier)m1.next();
	    		
	    		IRPClassifier irpClassifier=(IRPClassifier)find(mdwClassifier, objects);
	    		if(irpClassifier!=null){
		    		List relations=(List)relationsMap.get(mdwClassifier);
			    	Iterator r=relations.iterator();
			    	while(r.hasNext()){
			    		Relation mdwRelation=(Relation)r.next();
			    		
    					Relation mdwInverse = mdwRelation.getInverse();
    					
			    		try{
			    			
			    			IRPRelation irpRelation=(IRPRelation)find(mdwRelation, objects);
			    			Classifier mdwOtherClass = mdwRelation.getOtherClass(); 
			    			
			    			// Relations already in objects are skipped; this includes inverses
			    			// registered while their partner was built earlier in this loop.
			    			// Relations with no other end are skipped as well.
			    			if (irpRelation != null || mdwOtherClass == null){
			    				continue;
			    			}
		    				IRPClassifier irpOtherClass = (IRPClassifier) find(mdwOtherClass, objects);
		    				String otherPackageName="";
		    				if (irpOtherClass==null) continue;
		    				String otherClassName = irpOtherClass.getName();
		    				// The other class's package name is its direct owner when that owner
		    				// is a package, otherwise the nearest package found by climbing. The
		    				// name is used only by the fallback calls that address the class by
		    				// name.
		    				IRPModelElement irpOwner = irpOtherClass.getOwner();
		    				if(irpOwner instanceof IRPPackage){
		    					otherPackageName = irpOwner.getName();
		    				}else{
		    					otherPackageName = getPackageOwner(irpOwner).getName();
		    				}
		    				
		    				String roleName1 = getName(mdwRelation.getRelationRoleName());
		    				String linkType1 = getRelationType(mdwRelation.getRelationType());
		    				String multiplicity1 = mdwRelation.getMultiplicity();
		    				String metaClass1 = mdwRelation.getMetaClass();
	
		    				String linkName = mdwRelation.getRelationLinkName();
		    				
		    				boolean isNavigable1 = mdwRelation.isNavigable();
		    				

				    		// With an inverse the relation is created as a pair in one call;
				    		// without one it is created as a unidirectional relation in the else
				    		// branch.
				    		if (mdwInverse != null){
				    			IRPRelation irpInverse=(IRPRelation)find(mdwInverse, objects);
				    			// When the inverse already exists in Rhapsody, no relation is
				    			// created for this end, and the continue below moves on to the
				    			// next relation.
				    			if(irpInverse==null){
				    				String roleName2 = getName(mdwInverse.getRelationRoleName());
				    				String linkType2 = getRelationType(mdwInverse.getRelationType());
				    				String multiplicity2 = mdwInverse.getMultiplicity();	
				    				String metaClass2 = mdwInverse.getMetaClass();
				    				
				    				String oldLinkType1 = linkType1;
				    				String oldLinkType2 = linkType2;
				    				
				    				// An end whose metaclass is not "Object" is created as
				    				// "Association" and gets its real type back after creation.
				    				// For example, metaClass1 "Association" with kind COMPOSITION
				    				// is created as "Association" and then set to "Composition".
				    				if (!metaClass1.equals("Object")){
				    					linkType1 = "Association";
				    				}
				    				if (!metaClass2.equals("Object")){
				    					linkType2 = "Association";
				    				}

				    				try{		    					
				    					// Identical role names get "_1" appended to the second
				    					// one. For example, "item" and "item" become "item" and
				    					// "item_1".
				    					if(!roleName1.equals(roleName2)){
				    						irpRelation=irpClassifier.addRelationTo(irpOtherClass, roleName1, linkType1, multiplicity1, roleName2, linkType2, multiplicity2, linkName);
				    					}else{
				    						//Rhapsody wants to have 2 different names for the RoleNames
				    						//roleName2 gets the "_1" suffix
				    						irpRelation=irpClassifier.addRelationTo(irpOtherClass, roleName1, linkType1, multiplicity1, roleName2+"_1", linkType2, multiplicity2, linkName);
				    					}
				    				}catch(RhapsodyRuntimeException e){
				    					try{
				    						irpRelation=irpClassifier.addRelation(irpOtherClass.getFullPathName(), "", roleName1, linkType1, "", roleName2, linkType2, "",linkName);
				    					}catch(RhapsodyRuntimeException e1){
				    						try{
				    							irpRelation=irpClassifier.addRelation(otherClassName, otherPackageName, roleName1, linkType1, "", roleName2, linkType2, "",linkName);
				    						}catch(RhapsodyRuntimeException e2){
				    							// When the other class sits directly in a package,
				    							// the name-only attempt is not tried and only a
				    							// warning is printed.
				    							if(mdwOtherClass.getOwner() instanceof com.dorlenex.mdw.metamodel.rhapsody.Package){
				    								printWarningMessage("[ERROR] Unable to addRelation, ofClass: " + mdwClassifier.getName() + " otherClassName :" + otherClassName + ", otherPackageName : " + otherPackageName + ", roleName1 : " + roleName1 + ", linkType1 : " + linkType1 + ", multiplicity1 : " + multiplicity1 + "," +
				    										" roleName2 : " + roleName2 + ", linkType2 : " + linkType2 + ", multiplicity2 : " + multiplicity2 + ", linkName : " + linkName);
				    							}else{
				    								try{
						    							irpRelation=irpClassifier.addRelation(otherClassName, "", roleName1, linkType1, "",roleName2, linkType2,"",linkName);
				    								}catch(RhapsodyRuntimeException e3){
				    									printWarningMessage("[ERROR] Unable to addRelation, ofClass: " + mdwClassifier.getName() + " otherClassName :" + otherClassName + ", otherPackageName : " + otherPackageName + ", roleName1 : " + roleName1 + ", linkType1 : " + linkType1 + ", multiplicity1 : " + multiplicity1 + "," +
				    										" roleName2 : " + roleName2 + ", linkType2 : " + linkType2 + ", multiplicity2 : " + multiplicity2 + ", linkName : " + linkName);
				    								}
				    							}
				    						}
				    					}
				    				}
				    				if (irpRelation != null){
				    					
				    					
				    					if (!metaClass1.equals("Object")){
					    					//Restore the link type that was replaced above
					    					irpRelation.setRelationType(oldLinkType1);
					    				}

				    					
				    					// The inverse Rhapsody relation is paired with mdwInverse
				    					// here, so when mdwInverse comes up later in relationsMap,
				    					// find returns it and the check above skips it.
				    					irpInverse = irpRelation.getInverse();
				    					if (irpInverse != null){
				    						
				    						if (!metaClass2.equals("Object")){
				    							//Restore the link type that was replaced above
				    	    					irpInverse.setRelationType(oldLinkType2);
				    	    				}

				    						register(irpInverse, mdwInverse, objects, mdwProgressMonitor);
				    						RhapsodyRelationWriter.instance.buildRelationLinks(irpInverse, mdwInverse, objects, mdwProgressMonitor);
									    	irpInverse.setIsNavigable(mdwInverse.isNavigable()?1:0);
									    	irpInverse.setMultiplicity(multiplicity2);
				    					}
									    // Navigability and multiplicity are written after creation
									    // and after the links are built, so they hold whichever
									    // creation call succeeded.
									    register(irpRelation, mdwRelation, objects, mdwProgressMonitor);
									    RhapsodyRelationWriter.instance.buildRelationLinks(irpRelation, mdwRelation, objects, mdwProgressMonitor);
				    					irpRelation.setIsNavigable(isNavigable1?1:0);
								    	irpRelation.setMultiplicity(multiplicity1);
								    }
				    			}
				    			// Bidirectional relations leave here, so the registration and
				    			// element building below run only for unidirectional relations.
				    			continue;
				    		}else{
					    		// Three attempts as in the bidirectional case: by class object, by
					    		// name with package, then by name alone. A failure of the last
					    		// attempt is caught just below and reported with all the
					    		// parameters used.
					    		try{
					    			String oldLinkType1 = linkType1;
					    			if (!metaClass1.equals("Object")){
				    					linkType1 = "Association";
				    				}
					    			try{
					    				irpRelation=irpClassifier.addUnidirectionalRelationTo(irpOtherClass, roleName1, linkType1, multiplicity1, linkName);
					    			}catch(RhapsodyRuntimeException e){
					    				try{
					    					irpRelation=irpClassifier.addUnidirectionalRelation(otherClassName, otherPackageName, roleName1, linkType1, multiplicity1, linkName);
					    				}catch(RhapsodyRuntimeException e1){
					    					
					    					irpRelation=irpClassifier.addUnidirectionalRelation(otherClassName, "", roleName1, linkType1, multiplicity1, linkName);				    							
				    					}
						    		}
					    			
					    			if (irpRelation != null){
					    				if (!metaClass1.equals("Object")){
					    					irpRelation.setRelationType(oldLinkType1);
					    				}
					    			}
					    			
					    		}catch(RhapsodyRuntimeException ex){
					    			printError("[ERROR] adding unidirectional relation, ofClass: " + mdwClassifier.getName() + ", otherClassName :" + otherClassName + ", otherPackageName : " + otherPackageName + ", roleName1 : " + roleName1 + ", linkType1 : " + linkType1 + ", multiplicity1 : " + multiplicity1 + ", linkName : " + linkName, getTheApplication(), ex);
					    		}
					    	
					    	}
				    		
			    			// A unidirectional relation that comes back as an IRPInstance is
			    			// handled as a part: the metamodel relation is cast to Instance, and
			    			// the instance writer adds its attributes, elements and links. Any
			    			// other relation gets relation elements and links.
			    			if(irpRelation!=null){
			    				register(irpRelation, mdwRelation, objects, mdwProgressMonitor);
						    	if (irpRelation instanceof IRPInstance){
						    		IRPInstance irpInstance=(IRPInstance)irpRelation;
						    		Instance mdwInstance=(Instance)mdwRelation;
						    		RhapsodyInstanceWriter.instance.addInstanceAttributes(irpInstance, mdwInstance);
						    		RhapsodyInstanceWriter.instance.buildElementsInInstance(irpInstance, mdwInstance, objects, mdwProgressMonitor);
						    		RhapsodyInstanceWriter.instance.buildInstanceLinks(irpInstance, mdwInstance, objects,mdwProgressMonitor);
						    	}else{
						    		RhapsodyRelationWriter.instance.buildElementsInRelation(irpRelation, mdwRelation, objects, mdwProgressMonitor);
						    		RhapsodyRelationWriter.instance.buildRelationLinks(irpRelation, mdwRelation, objects, mdwProgressMonitor);
						    	}	
			    			}	
		    			} catch (RhapsodyRuntimeException ex){
							manageSpecialLinksError(ex, mdwRelation, "inverse : " + mdwInverse);
			    		}
			    	}
		    		
	    		}
	    	}
	    	relationsMap.clear();	    	
	    	
			mdwProgressMonitor.subTask("Creating AssociationClasses");
			// Create all the association Classes
			Iterator a=associationClassesSet.iterator();
			while(a.hasNext()){
				AssociationClass mdwAssociationClass=(AssociationClass)a.next();
				
 				// The association class is placed in its nearest package. When that package is the
 				// Project, the root package is used instead, because imported content lives there.
 				com.dorlenex.mdw.metamodel.rhapsody.Package packageOwner = getPackageOwner(mdwAssociationClass);

 				IRPPackage irpPackage;
 				if (packageOwner instanceof Project){
 					irpPackage = getRootPackage();
 				} else{
 					irpPackage = (IRPPackage)find(packageOwner, objects);
 				}
				
				// The name is passed through getDuplicateName for the target package before
				// addAssociation uses it.
				String associationName = getDuplicateName(irpPackage, getName(mdwAssociationClass), "AssociationClass");
				Relation end1= mdwAssociationClass.getEnd1();
				Relation end2= mdwAssociationClass.getEnd2();
				// Both ends must exist in the metamodel and must already have Rhapsody relations,
				// which the relation step above creates.
				if(end1!=null && end2!=null){					
					IRPRelation irpEnd1 = (IRPRelation)find(end1,objects);
					IRPRelation irpEnd2 = (IRPRelation)find(end2,objects);
					if(irpEnd1!=null && irpEnd2!=null){
						try {
							IRPAssociationClass irpAssociationClass=irpPackage.addAssociation(irpEnd1, irpEnd2, associationName);
				    		if(irpAssociationClass!=null){
				    			RhapsodyAssociationClassWriter.instance.buildAssociationClass(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);
				    			RhapsodyAssociationClassWriter.instance.buildAssociationClassLinks(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);						    			
				    		}
						}catch (RhapsodyRuntimeException ex){
							manageSpecialLinksError(ex, mdwAssociationClass, "end1= " + end1 + " ; end2=" +end2);		
						}
					}
				}
			}
			associationClassesSet.clear();
			
			mdwProgressMonitor.subTask("Drawing Sequence Diagrams");
			// Sequence diagrams are built unless getImportDiagrams() is "false" in any letter
			// case; null or any other value enables them, because "false".equalsIgnoreCase(null)
			// is false.
			if (!"false".equalsIgnoreCase(this.getImportDiagrams())) {
				buildSpecialLinks_createSequenceDiagrams(objects, mdwProgressMonitor);
			}
			
			mdwProgressMonitor.subTask("Creating flowlinks");
			
			mdwProgressMonitor.subTask("Creating unit links");
			
			// Create the links of each unit
			Set units = unitLinksMap.keySet();
			Iterator ul=units.iterator();
			while(ul.hasNext()){
				Unit mdwUnit=(Unit)ul.next();
				IRPUnit irpUnit=(IRPUnit)find(mdwUnit, objects);
				if(irpUnit != null){
					List links=(List)unitLinksMap.get(mdwUnit);
					Iterator i1=links.iterator();
					while(i1.hasNext()){
						Link link=(Link)i1.next();
						try {
							IRPLink irpLink=(IRPLink)find(link, objects);
							if(irpLink==null){
								IRPModelElement irpFromPart=(IRPModelElement)find(link.getFrom(), objects);
								IRPModelElement irpToPart=(IRPModelElement)find(link.getTo(), objects);					
								IRPModelElement irpFromPort=null; 
								IRPModelElement irpToPort=null; 
								// Each end uses its ordinary port when one is set and otherwise
								// its SysML port; either lookup may yield null, and null is passed
								// on as is.
								if (link.getFromPort() != null){
									irpFromPort=(IRPModelElement)find(link.getFromPort(), objects);
								}else{
									irpFromPort=(IRPModelElement)find(link.getFromSysMLPort(), objects);
								}
								if (link.getToPort() != null){
									irpToPort=(IRPModelElement)find(link.getToPort(), objects);
								}else{
									irpToPort=(IRPModelElement)find(link.getToSysMLPort(), objects);
								}
								// The relation the link instantiates may be null; it is passed
								// through to the Compatibility helper unchanged.
								IRPRelation irpRelation=(IRPRelation)find(link.getInstantiates(), objects);
								if(irpFromPart!=null && irpToPart!=null){
									irpLink=Compatibility.ModelElement.addLinkToElement(irpUnit, irpFromPart, irpToPart, irpRelation, irpFromPort, irpToPort);
								}		    		
								if(irpLink!=null){	    			
									RhapsodyLinkWriter.instance.buildLink(irpLink, link, objects, mdwProgressMonitor);
									RhapsodyLinkWriter.instance.buildLinkLinks(irpLink, link, objects, mdwProgressMonitor);	    			
								}
							}				
						} catch (RhapsodyRuntimeException ex){
							manageSpecialLinksError(ex, link, " in unit " + mdwUnit);
						}catch(RuntimeException e){
							printError("Unable to write Link",getTheApplication(), e);
						}	    			
					}
				}	    		
			}
			unitLinksMap.clear();
			
			
			// Now create instance slots after instances and specialized links
			mdwProgressMonitor.subTask("Creating instance slots");
			// Instance slots are resolved only now because they may refer to instances and links
			// created in the earlier steps.
			buildSpecialLinks_createInstanceSlotLinks(objects, mdwProgressMonitor);
	
			
			// Create all the tags
			mdwProgressMonitor.subTask("Creating Tags");	    	
			// tagsMap maps each tag to the element that owns it. The first pass creates tags
			// without a base, as new Tag aggregates on their owners. The second pass then sets
			// values for tags with a base, whose base may be one of the tags created in the first
			// pass.
			Set mdwTagSet = tagsMap.keySet();
			Iterator e=mdwTagSet.iterator();	    	
			while (e.hasNext()){
	    	
				Tag mdwTag=(Tag)e.next();
				if (mdwTag.getBase()==null){
					ModelElement mdwModelElement=(ModelElement)tagsMap.get(mdwTag);
					IRPModelElement irpModelElement=(IRPModelElement)find(mdwModelElement, objects);
					if (irpModelElement!=null){
						// No new tag aggregates are added to the project itself.
						if (!(irpModelElement instanceof IRPProject)){
							try{
								// The tag is created with an empty name and then handed to the tag
								// writer's build and link steps.
								IRPTag irpTag=(IRPTag)irpModelElement.addNewAggr("Tag", "");
								if (irpTag!=null){
									RhapsodyTagWriter.instance.buildTag(irpTag, mdwTag, objects, mdwProgressMonitor);
									RhapsodyTagWriter.instance.buildTagLinks(irpTag, mdwTag, objects, mdwProgressMonitor);
								}
							}catch(RhapsodyRuntimeException ex){
								manageSpecialLinksError(ex, mdwModelElement, "");		
							}
						}
					}
				}
			}
			
			e=mdwTagSet.iterator();	
			while (e.hasNext()){
				Tag mdwTag=(Tag)e.next();
				if (mdwTag.getBase() != null){
					ModelElement mdwModelElement=(ModelElement)tagsMap.get(mdwTag);
					IRPModelElement irpModelElement=(IRPModelElement)find(mdwModelElement, objects);
					if (irpModelElement != null){
						IRPTag irpBaseTag = (IRPTag)find(mdwTag.getBase(), objects);
						// When the base tag is not in objects, it is searched among all tags
						// visible on the element by matching both the tag name and its owner's
						// name; the first match wins.
						if (irpBaseTag == null){
							Iterator irpAllTagsIterator = irpModelElement.getAllTags().toList().iterator();
							while(irpAllTagsIterator.hasNext() && irpBaseTag==null){
								IRPTag tmpTag = (IRPTag)irpAllTagsIterator.next();
								if(tmpTag.getName().equals(getName(mdwTag.getBase())) && tmpTag.getOwner().getName().equals(getName(mdwTag.getBase().getOwner()))){
									irpBaseTag = tmpTag;
								}
							}
						}
						if(irpBaseTag!=null){
							try{
								IRPTag irpTag=null;
									// Only a tag with an empty value specification gets its plain
									// value here; otherwise the value is set to null, and the tag
									// writers run next.
									if(mdwTag.getValueSpecification().isEmpty()){
										irpTag = irpModelElement.setTagValue(irpBaseTag, mdwTag.getValue());
									}else{
										irpTag = irpModelElement.setTagValue(irpBaseTag, null);
									}
								if (irpTag != null){
									RhapsodyTagWriter.instance.buildTag(irpTag, mdwTag, objects, mdwProgressMonitor);
									RhapsodyTagWriter.instance.buildTagLinks(irpTag, mdwTag, objects, mdwProgressMonitor);
								}
							}catch(RhapsodyRuntimeException ex){
								manageSpecialLinksError(ex, mdwModelElement, "");			
							}
						}
					}
				}
			}
			tagsMap.clear();
			
			// Now create dependencies
			mdwProgressMonitor.subTask("Creating dependencies");	    	
			// Works on a snapshot and empties the shared map first, so anything put into
			// dependenciesMap during a pass, for example by the dependency writers, is handled in
			// the next pass. The loop ends after a pass that adds nothing.
			do{
				Map tmpDepMap = new HashMap(dependenciesMap);
				dependenciesMap.clear();
				Set MEDependencies = tmpDepMap.keySet(); 
				Iterator de=MEDependencies.iterator();
				while (de.hasNext()) {
					ModelElement mdwModelElement = (ModelElement) de.next();
					IRPModelElement irpModelElement=(IRPModelElement)find(mdwModelElement, objects);
					if (irpModelElement != null) {	    		
						List dependencies = (List) tmpDepMap.get(mdwModelElement);
						Iterator i1 = dependencies.iterator();
						while (i1.hasNext()) {
							Dependency dependency = (Dependency) i1.next();
							IRPDependency irpDependency = (IRPDependency) find(dependency, objects);
							if (irpDependency == null){
								ModelElement mdwDependOn = dependency.getDependsOn();
								if (mdwDependOn != null) {
									try{
										IRPModelElement irpDependOn=(IRPModelElement)find(mdwDependOn, objects);
										IRPModelElement irpDependent = (IRPModelElement)find(dependency.getDependent(), objects);
										if(irpDependOn!=null && irpDependent!=null){
											// The dependency is created through the Compatibility
											// helper with the key element as owner, from the
											// dependent to the element depended on.
											irpDependency=Compatibility.ModelElement.addDependencyBetween(irpModelElement, irpDependent, irpDependOn);
											if (irpDependency!=null){
												RhapsodyDependencyWriter.instance.buildDependency(irpDependency, dependency, objects, mdwProgressMonitor);
												RhapsodyDependencyWriter.instance.buildDependencyLinks(irpDependency, dependency, objects, mdwProgressMonitor);
												RhapsodyDependencyWriter.instance.buildDependencyTags(irpDependency, dependency, objects, mdwProgressMonitor);
											}
										}
									}catch(RhapsodyRuntimeException ex){
										manageSpecialLinksError(ex, dependency, "DependOn= " + mdwDependOn + " ; dependant= " + mdwModelElement);		
									}
								}
							}
						}
					}
				}
				tmpDepMap.clear();
			} while (!dependenciesMap.isEmpty());
			
			// Variation points are built for every Component instance in the model, after
			// dependencies.
			buildSpecialLinks_createVariationPoints(model, objects, mdwProgressMonitor);
			// Removed only after classifier sequence diagrams created in the implicit package have
			// been moved to their owners.
			if (rpImplicitPackage != null){
				try{
					rpImplicitPackage.deleteFromProject();
				}catch (RhapsodyRuntimeException ex){
					printError("[Error] Error when deleting implicitPackage", getTheApplication(), ex);
				}
			}
			
			mdwProgressMonitor.subTask("Setting SendActions");
			
			// Send actions are given their links here, once the elements they may point at exist.
			Iterator s=sendActionSet.iterator();
			while(s.hasNext()){
				SendAction mdwSendAction=(SendAction)s.next();
				try {
					IRPSendAction irpSendAction=(IRPSendAction)find(mdwSendAction, objects);
					if (irpSendAction!=null){
			    		RhapsodySendActionWriter.instance.buildSendActionLinks(irpSendAction, mdwSendAction, objects, mdwProgressMonitor);	    		
			    	}
				} catch (RhapsodyRuntimeException ex){
					manageSpecialLinksError(ex, mdwSendAction, "");
				}
			}
			sendActionSet.clear();
			
			mdwProgressMonitor.subTask("Creating referenced SequenceDiagrams");
			// The keys are Rhapsody use cases already and the values are lists of metamodel
			// sequence diagrams. Each diagram found in Rhapsody is attached to its use case as a
			// describing diagram.
			Iterator useCases = useCasesWithReferencedSQ.keySet().iterator();
			while (useCases.hasNext()){
				IRPUseCase irpUseCase = (IRPUseCase)useCases.next();
				Iterator referencedSQs = ((List)useCasesWithReferencedSQ.get(irpUseCase)).iterator();
				while (referencedSQs.hasNext()){
					SequenceDiagram mdwSQ = (SequenceDiagram)referencedSQs.next();
					IRPSequenceDiagram irpSQ = (IRPSequenceDiagram)find(mdwSQ, objects);
					if (irpSQ != null){
						try{
							irpUseCase.addDescribingDiagram(irpSQ);
						} catch (RhapsodyRuntimeException ex){
							manageSpecialLinksError(ex, mdwSQ, "");
						}
					}
				}
			}

			useCasesWithReferencedSQ.clear();
			
			mdwProgressMonitor.subTask("Setting InteractionOccurences");
			// An interaction occurrence gets its referenced sequence diagram only when both the
			// occurrence and the diagram were created.
			Iterator iOIterator = interactionOccurrencesWithReferencedSQ.iterator();
			while (iOIterator.hasNext()){
				InteractionOccurrence mdwInteractionOccurrence = (InteractionOccurrence)iOIterator.next();
				try{
					SequenceDiagram mdwSequenceDiagram = mdwInteractionOccurrence.getReferenceSequenceDiagram();
					IRPInteractionOccurrence irpInteractionOccurrence = (IRPInteractionOccurrence)find(mdwInteractionOccurrence, objects);
					if (irpInteractionOccurrence!=null){
						IRPSequenceDiagram irpSequenceDiagram = (IRPSequenceDiagram)find(mdwSequenceDiagram, objects);
						if (irpSequenceDiagram!=null){
							irpInteractionOccurrence.setReferenceSequenceDiagram(irpSequenceDiagram);
						}
					}
				} catch (RhapsodyRuntimeException ex){
					manageSpecialLinksError(ex, mdwInteractionOccurrence, "");
				}
			}
			
			// Diagrams are drawn last, under the same flag as sequence diagrams, so every element
			// they show already exists. Each one is closed after drawing.
			if (!"false".equalsIgnoreCase(this.getImportDiagrams())) {
				mdwProgressMonitor.subTask("Drawing diagrams");
				
				Iterator diag = diagramsSet.iterator();
				while (diag.hasNext()){
					Diagram mdwDiagram = (Diagram) diag.next();
					IRPDiagram irpDiagram = (IRPDiagram) find(mdwDiagram, objects);
					if(irpDiagram!=null){
						try{
							RhapsodyDiagramWriter.instance.drawDiagram(irpDiagram, mdwDiagram, objects, mdwProgressMonitor);
							irpDiagram.closeDiagram();
						}catch (RhapsodyRuntimeException ex){
							manageSpecialLinksError(ex, mdwDiagram, "");
						}
					}
				}
				diagramsSet.clear();	
			}
		}
		catch (RhapsodyRuntimeException ex){
			CoreException ce=new CoreException("Error Adding Project links.\n" + ex.getMessage());
    		ce.setStackTrace(ex.getStackTrace());
    		printError("buildSpecialLinks", getTheApplication(), ex);
		}
	}

	/**
	 * Sets each queued port's contract when both the port and its contract class exist. For ports
	 * whose stereotypes include one named "fullPort", the contract temporarily gets an "Interface"
	 * stereotype around setContract, which is removed right afterwards.
	 */
	private void managePortContracts(Map objects) {
		Iterator c=portsWithContractSet.iterator();
		while(c.hasNext()){
    		Port mdwPort=(Port)c.next();
    		com.dorlenex.mdw.metamodel.rhapsody.Class mdwContract = mdwPort.getContract();
    		IRPClass irpContract=(IRPClass)find(mdwContract, objects);
    		if (irpContract!=null){
    			IRPPort irpPort=(IRPPort)find(mdwPort, objects);
    			if(irpPort!=null){
    				try{
            			if(mdwPort.getStereotypes().detect(RhapsodyPackage.eINSTANCE.getModelElement_Name(), "fullPort")!=null){
            			IRPStereotype st= irpContract.addStereotype("Interface", "Class");		    			
            			irpPort.setContract(irpContract);
            			irpContract.removeStereotype(st);
            			}else{
            				irpPort.setContract(irpContract);
            			}
	    			}catch(RhapsodyRuntimeException ex){
            			manageSpecialLinksError(ex, mdwPort, "");
            		}
    			}
    		}
		}
		portsWithContractSet.clear();
	}

	/**
	 * Reports a failure with the element's meta type name, the element and any extra data, always
	 * under the label "buildSpecialLinks", whatever step failed.
	 */
	public void manageSpecialLinksError(RhapsodyRuntimeException ex,
			MDWObject object, String data) {
		CoreException ce=new CoreException("Error Adding links for " + object.eMetaTypeName() + "::" + object + " " + data + ".\n" + ex.getMessage());
		ce.setStackTrace(ex.getStackTrace());
		printError("buildSpecialLinks", getTheApplication(), ex);
	}

	/**
	 * Create instance slots after instance and specific links
	 * 
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	protected void buildSpecialLinks_createInstanceSlotLinks(Map objects, ProgressMonitor mdwProgressMonitor) {
    	// Only slots that already have a Rhapsody counterpart get their links; all queued slots
    	// are cleared afterwards.
    	Iterator iSlot=instanceSlotsToResolve.iterator();
    	while(iSlot.hasNext()){
    		InstanceSlot mdwSlot=(InstanceSlot)iSlot.next();
    		IRPInstanceSlot irpSlot=(IRPInstanceSlot)find(mdwSlot, objects);
    		if(irpSlot!=null){
	    		RhapsodyInstanceSlotWriter.instance.buildInstanceSlotLinks(irpSlot, mdwSlot, objects, mdwProgressMonitor);
    		}
    	}
    	instanceSlotsToResolve.clear();        			
	}
	
	/**
	 * Only owners that are Units and are paired with an IRPUnit are processed; every other queued
	 * owner is dropped when the set is cleared.
	 */
	protected void buildSpecialLinks_createSequenceDiagrams(Map objects, ProgressMonitor mdwProgressMonitor) {
		Iterator iSDOwner = elementsWithSequenceDiagrams.iterator();
		while (iSDOwner.hasNext()){
			Object mdwOwner = iSDOwner.next();
			if(mdwOwner instanceof Unit){
				Object irpOwner = find((Unit)mdwOwner, objects);
				if(irpOwner instanceof IRPUnit){
					buildSpecialLinks_createSequenceDiagrams_forOwner((Unit)mdwOwner, (IRPUnit)irpOwner, objects, mdwProgressMonitor);
				}
			}
		}
		elementsWithSequenceDiagrams.clear();
	}
	
	/**
	 * Creates the sequence diagrams of one Classifier or Package owner; any other kind of owner
	 * has none to create. Diagrams already in objects are skipped, and so are diagrams whose
	 * collaboration is already in objects.
	 */
	protected void buildSpecialLinks_createSequenceDiagrams_forOwner(Unit mdwOwner, IRPUnit irpOwner, Map objects, ProgressMonitor mdwProgressMonitor) {
		
		List sequenceDiagrams = new ArrayList();
		if (mdwOwner instanceof Classifier){
			sequenceDiagrams.addAll(((Classifier) mdwOwner).getSequenceDiagrams());
		}else if (mdwOwner instanceof com.dorlenex.mdw.metamodel.rhapsody.Package){
			sequenceDiagrams.addAll(((com.dorlenex.mdw.metamodel.rhapsody.Package) mdwOwner).getSequenceDiagrams());
		}
		
		if (!sequenceDiagrams.isEmpty()){
		
			Iterator s=sequenceDiagrams.iterator();
			while(s.hasNext()){
				
				SequenceDiagram mdwSequenceDiagram=(SequenceDiagram)s.next();
				String name = getName(mdwSequenceDiagram);
				IRPSequenceDiagram irpSequenceDiagram=(IRPSequenceDiagram)find(mdwSequenceDiagram, objects);
				if(irpSequenceDiagram==null){
					Collaboration mdwCollaboration = mdwSequenceDiagram.getLogicalCollaboration();
					IRPCollaboration  irpCollaboration=(IRPCollaboration )find(mdwCollaboration, objects);
					if(irpCollaboration == null){				
						// With graphical elements the diagram is created first and its logical
						// collaboration is filled afterwards; without them the collaboration is
						// built first and the diagram is generated from it.
						if (mdwSequenceDiagram.getGraphicalElements().size()>0){
							try {
								// Classifier diagrams are created in the implicit package, then moved to their owner
								if(irpOwner instanceof IRPClassifier){
									irpSequenceDiagram=getRpImplicitPackage().addSequenceDiagram(name);
									irpSequenceDiagram.setOwner(irpOwner);
								}else if (irpOwner instanceof IRPPackage){
									
									if (mdwSequenceDiagram instanceof TimingDiagram){
										irpSequenceDiagram= (IRPSequenceDiagram)((IRPPackage)irpOwner).addNewAggr("TimingDiagram", name);
									}else{
										irpSequenceDiagram=((IRPPackage)irpOwner).addSequenceDiagram(name);
									}
								}
								
								if (irpSequenceDiagram!=null){
									irpCollaboration = irpSequenceDiagram.getLogicalCollaboration();
								}
								
							} catch (RhapsodyRuntimeException e) {
								this.printCreationError(irpOwner, mdwSequenceDiagram, e, getTheApplication());
							}
						}else{
							// No graphical elements: start from a new collaboration of the project
							irpCollaboration = getRpCurrentProject().getNewCollaboration();
						}

						if (irpCollaboration != null){
							try {
								
								// The collaboration is filled before any diagram is generated,
								// because generateSequence produces the diagram from the
								// collaboration's content.
								RhapsodyCollaborationWriter.instance.buildCollaboration(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
								RhapsodyCollaborationWriter.instance.buildCollaborationLinks(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);

								if(irpSequenceDiagram==null){
									// A generated diagram is closed after creation; for a
									// classifier owner it is generated into the implicit package
									// and then moved to the owner.
									if (irpOwner instanceof IRPClassifier){
										irpSequenceDiagram=irpCollaboration.generateSequence(name, getRpImplicitPackage());
										irpSequenceDiagram.closeDiagram();
										irpSequenceDiagram.setOwner(irpOwner);
									}else if (irpOwner instanceof IRPPackage){
										irpSequenceDiagram=irpCollaboration.generateSequence(name, (IRPPackage)irpOwner);
										irpSequenceDiagram.closeDiagram();
									}
								}
								// The sequence diagram writer runs for both routes: a diagram
								// created from graphical elements and a diagram generated from the
								// collaboration.
								RhapsodySequenceDiagramWriter.instance.buildSequenceDiagram(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
								RhapsodySequenceDiagramWriter.instance.buildSequenceDiagramLinks(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
								
								
							} catch (RhapsodyRuntimeException e) {
								this.printCreationError(irpOwner, mdwSequenceDiagram, e, getTheApplication());
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Each component has its own try block, so a failure is reported for that component and the
	 * others are still processed.
	 */
	protected void buildSpecialLinks_createVariationPoints(Model model,
			Map objects, ProgressMonitor mdwProgressMonitor) {
		for (Component mdwComponent : model.getInstances(RhapsodyPackage.eINSTANCE
				.getComponent())) {
			try {
				IRPComponent irpComponent = (IRPComponent) find(mdwComponent,objects);
				if(irpComponent!=null){
					RhapsodyComponentWriter.instance.buildVariationPoints(irpComponent, mdwComponent, objects, mdwProgressMonitor);
				}
			} catch (RhapsodyRuntimeException e) {
				manageSpecialLinksError(e,mdwComponent,"Not able to create VariationPoints");
			}
		}
	}

}
