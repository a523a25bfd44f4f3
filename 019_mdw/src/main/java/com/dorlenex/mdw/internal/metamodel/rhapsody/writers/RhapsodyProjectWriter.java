/*
 * Writes an MDW Rhapsody-metamodel project into an open Rhapsody project through the Rhapsody Java
 * API, as a singleton subclass of the package writer. buildProject registers the project, stores
 * the application and the current project, and copies project attributes when needed. It then
 * calls buildElementsInProject, which picks or creates the root container, imports profiles,
 * builds the root package's content and adds components. buildProjectLinks, buildSpecialLinks and
 * buildDiagrams fill in the cross references, and most deferred steps drain a pending collection
 * (relations, dependencies, tags, unit links, sequence diagrams and so on) and then clear it. All
 * steps share the objects map, which holds model-element to Rhapsody-element pairs read back
 * through find, so a link can only be made once both of its ends are created and registered; the
 * task order in buildSpecialLinks follows from this.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComWriterUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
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
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPGeneralization;
import com.telelogic.rhapsody.core.IRPGraphNode;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The public build methods catch their own exceptions and report them through printError instead
 * of throwing, so one failing step does not stop the caller from running the next step. Per-import
 * state such as the application, the current project, the root package and the pending collections
 * is kept between calls on the shared instance.
 */
public class RhapsodyProjectWriter extends RhapsodyPackageWriter {

    /**
     * Single shared writer. The constructor is private, so every caller uses this instance and
     * sees the same stored application, root package and pending collections.
     */
    public static final RhapsodyProjectWriter instance = new RhapsodyProjectWriter();

    /**
     * Profile names that importProfiles maps onto Rhapsody's built-in new-terms profiles through
     * mapNewTermProfile, instead of adding a fresh profile. Matching is exact and case-sensitive
     * against getName of the model profile.
     */
    public static final Set<String> NEW_TERM_PROFILES = new HashSet<String>(Arrays.asList("SysML", "UPDM2_DoDAF", "UPDM2_MODAF", "UPDM2", "UmlActions", "SoaML"));

    private RhapsodyProjectWriter() {
    }

    /**
     * Called by buildProject only when the import level is "Project". It first copies the generic
     * package attributes onto the project, because a project is handled as a package, and then the
     * default directory scheme. Any failure is printed and the method returns normally.
     */
    public void addProjectAttributes(IRPProject irpProject, Project mdwProject) {
        try {
            addPackageAttributes(irpProject, mdwProject);
            
            String defaultDirectoryScheme = mdwProject.getDefaultDirectoryScheme();
            irpProject.setDefaultDirectoryScheme(defaultDirectoryScheme);
            
        } catch (Exception e) {
            CoreException ce = new CoreException("Error Adding Attributes to Project.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("addProjectAttributes", getTheApplication(), e);
        }
    }

    /**
     * Chooses the root container and then builds everything beneath it. At the "Project" import
     * level the project itself is the root. Otherwise the root package name comes from the package
     * type. "Create New" uses the new package name, or the project's own name when that is empty.
     * "Rhapsody_Import" uses that literal text, "Existing" uses the configured existing name, and
     * any other value uses "Default". For example, "Create New" with an empty new name on a
     * project named Plant gives a root package named Plant.
     */
    public void buildElementsInProject(IRPProject irpProject, Project mdwProject, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
        try {

            String importLevel = getImportLevel();
            if (importLevel.equals("Project")) {
                setRootPackage(irpProject);
            } else {
                String name = "";
                String packageType = getPackageType();
                if (packageType.equals("Create New")) {
                    name = getNewPackageName();
                    if (name.equals("")) name = getName(mdwProject);
                } else if (packageType.equals("Rhapsody_Import")) {
                    name = packageType;
                } else if (packageType.equals("Existing")) {
                    name = getExistingPackageName();
                } else {
                    name = "Default";
                }

                try {
                    IRPPackage rootPackage = null;
                    // first try to find existing package
                    rootPackage = (IRPPackage) irpProject.findNestedElement(name, "Package");
                    if (rootPackage == null) {
                        // if the package didn't exist, create a new one
                        name = searchNonDuplicatePackageName(irpProject, name);
                        rootPackage = (IRPPackage) irpProject.addNewAggr("Package", name);
                        setDescription(rootPackage, mdwProject);
                        setGUIDifPossible(rootPackage, mdwProject);
                    }
                    setRootPackage(rootPackage);
                } catch (Exception e) {
                    printError("Unable to create root package \"" + name + "\"", getTheApplication(), e);
        			// Without a root package the rest of the build is abandoned: profiles, package
        			// content and components are all skipped, because package content would
        			// otherwise be built into getRootPackage.
        			return;
                }
            }
            
            // Profiles are handled before the root package content, so that profiles mapped or
            // built here are already in the objects map when the package content is written.
            importProfiles(irpProject, mdwProject, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
            
            buildElementsInPackage(getRootPackage(), mdwProject, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);

            // Components are added directly to the project, not to the root package. A component
            // that find already resolves is left as it is, so it is not built twice.
            List components = mdwProject.getComponents();
            Iterator c = components.iterator();
            while (c.hasNext()) {
                Component mdwComponent = (Component) c.next();
                String componentName = getName(mdwComponent);
                IRPComponent irpComponent = (IRPComponent) find(mdwComponent, objects);
                if (irpComponent == null) {
                    try {
                        irpComponent = irpProject.addComponent(componentName);
                        RhapsodyComponentWriter.instance.buildComponent(irpComponent, mdwComponent, objects, mdwProgressMonitor);
                    } catch (RhapsodyRuntimeException ex) {
                        // The pending error message is read and dropped, and the component is
                        // added again under the name returned by getDuplicateName. If that second
                        // add throws too, the exception reaches the outer catch and the remaining
                        // components in the list are not processed.
                        getTheApplication().getErrorMessage();
                        // retry with a non-conflicting name
                        String duplicateName = getDuplicateName(irpProject, componentName, "Component");
                        irpComponent = irpProject.addComponent(duplicateName);
                        if (irpComponent != null) {
                            RhapsodyComponentWriter.instance.buildComponent(irpComponent, mdwComponent, objects, mdwProgressMonitor);
                        }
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
     * For each profile not yet mapped, a name listed in NEW_TERM_PROFILES is first mapped onto
     * Rhapsody's own profile. If that yields nothing, or the name is not listed, a new profile is
     * added and built. For example, "SysML" found in Rhapsody is only mapped, while a profile
     * named "MyProfile" is always added with addProfile.
     */
    private void importProfiles(IRPProject irpProject, Project mdwProject, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
    	// first import all profiles
        List profiles = mdwProject.getProfiles();
        Iterator p = profiles.iterator();
        while (p.hasNext()) {
            Profile mdwProfile = (Profile) p.next();
            String profileName = getName(mdwProfile);
            IRPPackage irpProfile = (IRPPackage) find(mdwProfile, objects);
            if (irpProfile == null) {
                try {
                	if (NEW_TERM_PROFILES.contains(profileName)) {
                		irpProfile  = mapNewTermProfile(irpProject, mdwProfile, objects);
                	}
                	// This also catches a listed profile that mapNewTermProfile could not find or
                	// apply, so that profile is still created as a regular one.
                	if (irpProfile == null) {
	                	irpProfile = irpProject.addProfile(profileName);
	                    RhapsodyProfileWriter.instance.buildProfile((IRPProfile)irpProfile, mdwProfile, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                	}
                } catch (RhapsodyRuntimeException ex) {
                    // A Rhapsody failure only skips the current profile. Its error message is read
                    // and dropped, and the loop continues with the next profile.
                    getTheApplication().getErrorMessage();
                }
            }
        }
        // Once all profiles are processed, browser refresh is switched on and then straight back
        // off.
        getTheApplication().allowBrowserRefresh(1);
        getTheApplication().allowBrowserRefresh(0);
	}
    
    /**
     * Returns the project's profile of that name, applying Rhapsody's new-terms profile first when
     * none exists. If the profile is still missing, a warning is printed and null is returned,
     * which makes importProfiles fall back to adding a plain profile. When it is found, the
     * profile and every model element under it that has a GUID are registered in the objects map,
     * so they are reused and not recreated.
     */
    protected IRPProfile mapNewTermProfile(IRPProject irpProject, com.dorlenex.mdw.metamodel.rhapsody.Profile mdwProfile, Map objects) {
		String profileName = getName(mdwProfile);
		IRPProfile irpProfile = (IRPProfile) irpProject.findNestedElement(profileName, "Profile"); //$NON-NLS-1$
		
		if (irpProfile == null) { 
			getTheApplication().applyNewTermsProfile(profileName);
			irpProfile = (IRPProfile) irpProject.findNestedElement(profileName, "Profile");
		}
    	
		if (irpProfile == null) {
			printWarningMessage("The " + profileName + " Profile is required for this import. Some errors could occur without it"); 
        } else {
	    	objects.put(mdwProfile, irpProfile);
	        mapNewTermProfileContent(profileName, mdwProfile.eModel(), irpProject, objects);
		}
		
        return irpProfile;
	}
    
    /**
     * Scans every ModelElement instance of the model. It keeps those with a non-empty GUID whose
     * full path starts with the profile name plus "::", and maps each one to the project element
     * with the same GUID. For profile "SysML" the prefix is "SysML::": "SysML::Blocks::Block" is
     * kept, while "SysMLExtras::X" is not, because the separator is part of the prefix.
     */
    private void mapNewTermProfileContent( String profileName, Model eModel, IRPProject irpProject, Map objects) {
    	String profileNS = profileName + "::"; //$NON-NLS-1$
        eModel.<ModelElement>getInstances(RhapsodyPackage.eINSTANCE.getModelElement(),true).stream()
        	.filter(element -> !StringUtils.isEmpty(element.getGUID()))
        	.filter(element -> element.getFullPathName() != null && element.getFullPathName().startsWith(profileNS))
        	.forEach(element -> mapExistingContent(irpProject, element, objects));
    }
    
    private void mapExistingContent(IRPProject irpProject, ModelElement element, Map objects) {
		// When the GUID is not present in the project, the element is left out of the objects map,
		// so the other writers do not treat it as already created.
		IRPModelElement irpElement = irpProject.findElementByGUID(element.getGUID());
		if (irpElement != null) {
			objects.put(element, irpElement);
		}
    }
	
    /**
     * Entry point for writing a project. The project is registered before anything else, so the
     * objects map resolves the model project from the start. The application and the current
     * project are stored before the build steps that read them through getTheApplication and
     * getRpCurrentProject. Project attributes are written only at the "Project" import level.
     */
    public void buildProject(IRPProject irpProject, Project mdwProject, IRPApplication application, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
        try {
            register(irpProject, mdwProject, objects, mdwProgressMonitor);
            setTheApplication(application);

            setRpCurrentProject(irpProject);
            // The project is stored as the implicit package.
            // buildSpecialLinks_createSequenceDiagrams_forOwner creates classifier-owned sequence
            // diagrams in it, and the cleanup task of buildSpecialLinks deletes it afterwards.
            setRpImplicitPackage(irpProject);
            setReservedWords(irpProject);

            if (getImportLevel().equals("Project")) {
                addProjectAttributes(irpProject, mdwProject);
            }
            buildElementsInProject(irpProject, mdwProject, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error Building Project.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildProject", getTheApplication(), e);
        }
    }

    /**
     * An empty language string leaves the language unchanged. The language is set on the same
     * container that buildElementsInProject chose as root, either the project or the root package.
     * Nothing is set when that container is missing.
     */
    public void buildProjectLanguage(IRPProject irpProject, Project mdwProject) {
        try {
            if (mdwProject.getLanguage().length() > 0) {
                IRPPackage root = null;
                if (getImportLevel().equals("Project")) {
                    root = irpProject;
                } else {
                    root = getRootPackage();
                }
                if (root != null) {
                    root.setLanguage(mdwProject.getLanguage(), 1);
                }
            }
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding language to Project.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("AdddingProjectLanguage", getTheApplication(), e);
        }
    }

    /**
     * Order matters here. Stereotype generalizations come first, then the root package links, then
     * the active component and configuration. Profile links are built next, and the stereotypes'
     * isNewTerm flags are set last. Each stereotype has its own try block, so one bad stereotype
     * does not stop the others. Elements that report isReadOnly() other than 0, such as a
     * read-only mapped profile, are left untouched.
     */
    public void buildProjectLinks(IRPProject irpProject, Project mdwProject, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            // build stereotypes generalizations
            Iterator stereotypesGen = mdwProject.eModel().getInstances("Stereotype").iterator();
            while (stereotypesGen.hasNext()) {
                try {
                    Stereotype mdwStereotype = (Stereotype) stereotypesGen.next();
                    IRPStereotype irpStereotype = (IRPStereotype) find(mdwStereotype, objects);
                    if ((irpStereotype != null) && (irpStereotype.isReadOnly() == 0)) {
                        RhapsodyStereotypeWriter.instance.buildStereotypeGeneralization(irpStereotype, mdwStereotype, objects, mdwProgressMonitor);
                    }
                } catch (Exception e) {
                    CoreException ce = new CoreException("Error setting stereotype generalizations.\n" + e.getMessage());
                    ce.setStackTrace(e.getStackTrace());
                    printError("buildProjectLinks", getTheApplication(), e);
                }
            }

            // build links in root package
            buildPackageLinks(getRootPackage(), mdwProject, objects, mdwProgressMonitor);

            // set active component
            Component mdwActiveComponent = mdwProject.getActiveComponent();
            // The active component and the active configuration are only set when they were mapped
            // during the build. An unmapped one leaves Rhapsody's current setting in place.
            if (mdwActiveComponent != null) {
                IRPComponent irpActiveComponent = (IRPComponent) find(mdwActiveComponent, objects);
                if (irpActiveComponent != null) {
                    irpProject.setActiveComponent(irpActiveComponent);
                }
            }

            // set active configuration
            Configuration mdwActiveConfiguration = mdwProject.getActiveConfiguration();
            if (mdwActiveConfiguration != null) {
                IRPConfiguration irpActiveConfiguration = (IRPConfiguration) find(mdwActiveConfiguration, objects);
                if (irpActiveConfiguration != null) {
                    irpProject.setActiveConfiguration(irpActiveConfiguration);
                }
            }

            com.dorlenex.mdw.metamodel.rhapsody.Package mdwPackage = mdwProject.getCgSimplifiedModelPackage();
            if (mdwPackage != null) {
            	IRPPackage irpp = (IRPPackage) find(mdwPackage, objects);
            }
            
            // before setting stereotype "isNewTerm" property, build profiles links
            List profiles = mdwProject.getProfiles();
            Iterator p = profiles.iterator();
            while (p.hasNext()) {
                Profile mdwProfile = (Profile) p.next();
                IRPPackage irpProfile = (IRPPackage) find(mdwProfile, objects);
                if ((irpProfile != null) && (irpProfile.isReadOnly() == 0)) {
                    RhapsodyProfileWriter.instance.buildProfileLinks(irpProfile, mdwProfile, objects, mdwProgressMonitor);
                }
            }

            // build stereotypes 'isNewTerm' property (only for stereotypes applying to a single metaclass)
            Iterator stereotypesNewTerm = mdwProject.eModel().getInstances("Stereotype").iterator();
            while (stereotypesNewTerm.hasNext()) {
                try {
                    Stereotype mdwStereotype = (Stereotype) stereotypesNewTerm.next();
                    IRPStereotype irpStereotype = (IRPStereotype) find(mdwStereotype, objects);
                    // The flag is only written for stereotypes whose metaclass list is non-empty
                    // and holds a single entry. "Class" qualifies, while "Class,Package" and "" do
                    // not. The method only sets the flag to 1 and never clears a flag that is
                    // already set.
                    if ((irpStereotype != null) && (irpStereotype.getOfMetaClass().length() > 0) && (irpStereotype.getOfMetaClass().indexOf(',') == -1)) {
                        boolean isNewTerm = mdwStereotype.isNewTerm();
                        if (isNewTerm == true) {
                            irpStereotype.setIsNewTerm(1);
                        }
                    }
                } catch (Exception e) {
                    CoreException ce = new CoreException("Error setting stereotype 'isNewTerm' value.\n" + e.getMessage());
                    ce.setStackTrace(e.getStackTrace());
                    printError("buildProjectLinks", getTheApplication(), e);
                }
            }
        } catch (Exception e) {
            CoreException ce = new CoreException("Error Adding Project links.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildProjectLinks", getTheApplication(), e);
        }
    }

	/**
	 * True when irpSuperClass is irpClass itself or appears anywhere among its transitive base
	 * classifiers. buildSpecialLinks_createGeneralizations calls it with the arguments reversed,
	 * to check whether the new base already inherits from the derived class before linking them.
	 */
	public boolean isInheritingFrom(IRPClassifier irpClass, IRPClassifier irpSuperClass) {
        if (irpClass.equals (irpSuperClass)) {
        	return true;
        }

		Set<IRPClassifier> allVisited = getAllSuperClassifiers(irpClass);
		return allVisited.contains(irpSuperClass);
	}

	// visit using a BFS algorithm all superclasses starting from irpClass
	// will not try to revisit already visited classifiers, so this algorithm should terminate even in cases where there is a loop of inheritances. 
	private Set<IRPClassifier> getAllSuperClassifiers(IRPClassifier irpClass) {
		
		// The frontier starts with the direct bases. Each round copies the frontier, empties it
		// and refills it with the bases of classifiers seen for the first time. Add returns false
		// for a repeat, so a repeat contributes nothing. Example: A extends B and B extends A.
		// Starting from A, the frontier is {B}. B is new, so the next frontier is {A}. A is new,
		// so the next is {B}. B is a repeat, so the frontier is empty and the result is {A, B}. In
		// a cycle the start classifier itself ends up in the result.
		Set<IRPClassifier> toVisit = new HashSet<IRPClassifier>();
		toVisit.addAll(irpClass.getBaseClassifiers().toList());
		
		Set<IRPClassifier> allVisited = new HashSet<IRPClassifier>();
		
		while (!toVisit.isEmpty()) {
			// The frontier is copied before it is cleared, so the loop iterates over a snapshot
			// while new bases are added to toVisit.
			Set<IRPClassifier> currentVisit = new HashSet<IRPClassifier>(toVisit);
			toVisit.clear();
			for (IRPClassifier classifier : currentVisit) {
				if (allVisited.add(classifier)) {
					// classifier is new, not yet visited, let's visit its superclass on the next pass
					toVisit.addAll(classifier.getBaseClassifiers().toList());
				}
			}
		}
		
		return allVisited;
	}	

    /**
     * Runs the deferred passes in array order, each under its own sub-monitor. Generalizations
     * come before relations and association classes. Relations come before association classes,
     * which need both relation ends. Sequence diagrams are built before the implicit package is
     * deleted, because classifier-owned diagrams are created there and then moved. Send actions,
     * referenced sequence diagrams and interaction occurrences run last, after sequence diagrams
     * exist.
     */
    public void buildSpecialLinks(Model model, Map objects, ProgressMonitor mainMonitor) {
        try {
			runInSubMonitor(mainMonitor, new RhapsodyComWriterUtils.MonitoredTask[] {
					// Generalizations
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating generalizations");
						buildSpecialLinks_createGeneralizations(objects, mdwProgressMonitor);
					},
					// Flows
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating flow links");
						buildSpecialLinks_createFlowLinks(objects, mdwProgressMonitor);
					},
					// Template Instantiation
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating template instanciations");
						buildSpecialLinks_createTemplateInstanciations(objects);
					},
					// Port contracts
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Setting port contracts");
						managePortContracts(objects);
					},
					// Relations (second pass)
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating relations");
						buildSpecialLinks_createRelations(objects, mdwProgressMonitor);
					},
					// AssociationClasses
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating AssociationClasses");
						buildSpecialLinks_createAssociationClasses(objects, mdwProgressMonitor);
					},
					// Sequence Diagrams
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Drawing Sequence Diagrams");
						// With diagram import turned off, the subtask label is still shown but no
						// sequence diagrams are created.
						if (shouldImportDiagrams()) {
							buildSpecialLinks_createSequenceDiagrams(objects, mdwProgressMonitor);
						}
					},
					// Unit links
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating unit links");
						buildSpecialLinks_createUnitLinks(objects, mdwProgressMonitor);
					},
					// Instance Slots
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating instance slots");
						buildSpecialLinks_createInstanceSlotLinks(objects, mdwProgressMonitor);
					},
					// Tags
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating Tags");
						buildSpecialLinks_createTags(objects, mdwProgressMonitor);
					},
					// Dependencies
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating dependencies");
						buildSpecialLinks_createDependencies(objects, mdwProgressMonitor);
					},
					// VariationPoints
					mdwProgressMonitor -> {
						// This pass sets no subtask label. It runs over every Component in the
						// model, not only those listed on the project.
						buildSpecialLinks_createVariationPoints(model, objects, mdwProgressMonitor);
					},
					// cleanup
					mdwProgressMonitor -> {
						// Deletes the implicit package once the sequence-diagram pass has moved
						// its diagrams to their owners. A failed delete is printed and the
						// following passes still run.
						if (getRpImplicitPackage() != null) {
							try {
								getRpImplicitPackage().deleteFromProject();
							} catch (RhapsodyRuntimeException ex1) {
								printError("[Error] Error when deleting implicitPackage", getTheApplication(), ex1); //$NON-NLS-1$
							}
						}
					},
					// send actions
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Setting SendActions");
						buildSpecialLinks_createSendActions(objects, mdwProgressMonitor);
					},
					// referenced sequence diagrams
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Creating referenced SequenceDiagrams");
						buildSpecialLinks_createReferencedSequences(objects);
					},
					// interaction occurrences
					mdwProgressMonitor -> {
						mdwProgressMonitor.subTask("Setting InteractionOccurences");
						buildSpecialLinks_createInteractionOccurrences(objects);
					}
				});

        } catch (Exception ex) {
            CoreException ce = new CoreException("Error Adding Project links.\n" + ex.getMessage());
            ce.setStackTrace(ex.getStackTrace());
            printError("buildSpecialLinks", getTheApplication(), ex);
        }
    }

	/**
	 * Resolves the targets of transitions held back in postTargetTransition, then clears that
	 * collection so a second call does not build the same targets again.
	 */
	public void buildSpecialLinks_postTargetTransitions(Map objects) {
        postTargetTransition.forEach(mdwTransition -> { 
            RhapsodyTransitionWriter.instance.buildTarget(mdwTransition, objects);
        });
        postTargetTransition.clear();
	}

    /**
     * Gives each diagram in diagramsSet one sub-monitor step and draws it with buildDiagram. Each
     * draw receives the outer monitor rather than the sub-monitor. After all drawing is done,
     * browser and graphic-editor refresh are switched on and the diagram previews are updated.
     * diagramsSet is cleared at the end, so each diagram is drawn once per batch.
     */
    public void buildDiagrams(Map objects, ProgressMonitor mdwProgressMonitor) {
    	List<IRPGraphNode> irpGraphNodePreviews = new ArrayList<IRPGraphNode>();

		mdwProgressMonitor.subTask("Drawing diagrams");

		runInSubMonitor(mdwProgressMonitor, 1, diagramsSet.size(), null, monitor -> {
			diagramsSet.forEach(mdwDiagram -> runInSubMonitor(monitor, new RhapsodyComWriterUtils.MonitoredTask[] { subMonitor -> {
				buildDiagram(objects, mdwProgressMonitor, mdwDiagram);
			} })
			);
			
			try {
				getTheApplication().allowBrowserRefresh(1);
				getTheApplication().allowGERefresh(1);
				updateGraphNodesPreview(mdwProgressMonitor);
			} finally {
				irpGraphNodePreviews.clear();
			}
		}
		);
		
		diagramsSet.clear();
    }

	private void updateGraphNodesPreview(ProgressMonitor mdwProgressMonitor) {
		RhapsodyDiagramWriter.instance.updateDiagramsForPreview(mdwProgressMonitor);
	}

	protected void buildDiagram(Map objects, ProgressMonitor mdwProgressMonitor, Diagram mdwDiagram) {
		// Diagrams that find cannot resolve are skipped. Activity diagrams use their own writer
		// and all other diagrams the generic one. Each diagram is closed after drawing, and a
		// Rhapsody failure is reported against the model diagram.
		IRPDiagram irpDiagram = (IRPDiagram) find(mdwDiagram, objects);
		if (irpDiagram != null) {
			try {
				if (mdwDiagram instanceof ActivityDiagram) {
					RhapsodyActivityDiagramWriter.instance.drawDiagram(irpDiagram, mdwDiagram, objects, mdwProgressMonitor);
				} else {
					RhapsodyDiagramWriter.instance.drawDiagram(irpDiagram, mdwDiagram, objects, mdwProgressMonitor);
				}
				irpDiagram.closeDiagram();
			} catch (RhapsodyRuntimeException ex) {
				manageSpecialLinksError("buildSpecialLinks_buildDiagram", ex, mdwDiagram, "");
			}
		}
	}


	/*
	 * interaction occurrences links
	 */
	protected void buildSpecialLinks_createInteractionOccurrences(Map objects) {
		// Points each pending interaction occurrence at its referenced sequence diagram. Both must
		// already be mapped, otherwise the occurrence is left unchanged. Running after the
		// sequence-diagram pass lets diagrams created there be found.
		Iterator iOIterator = interactionOccurrencesWithReferencedSQ.iterator();
		while (iOIterator.hasNext()) {
			InteractionOccurrence mdwInteractionOccurrence = (InteractionOccurrence) iOIterator.next();
			try {
				SequenceDiagram mdwSequenceDiagram = mdwInteractionOccurrence.getReferenceSequenceDiagram();
				IRPInteractionOccurrence irpInteractionOccurrence = (IRPInteractionOccurrence) find(mdwInteractionOccurrence, objects);
				if (irpInteractionOccurrence != null) {
					IRPSequenceDiagram irpSequenceDiagram = (IRPSequenceDiagram) find(mdwSequenceDiagram, objects);
					if (irpSequenceDiagram != null)
						irpInteractionOccurrence.setReferenceSequenceDiagram(irpSequenceDiagram);
				}
			} catch (RhapsodyRuntimeException ex) {
				manageSpecialLinksError("buildSpecialLinks_createInteractionOccurrences", ex, mdwInteractionOccurrence, "");
			}
		}
	}

	/*
	 * referenced sequence diagrams
	 */
	protected void buildSpecialLinks_createReferencedSequences(Map objects) {
		// The map's keys are Rhapsody use cases that are already created, and each value is a list
		// of model sequence diagrams. Every diagram that find resolves is attached as a describing
		// diagram, and diagrams that are not mapped are skipped without a message.
		Iterator useCases = useCasesWithReferencedSQ.keySet().iterator();
		while (useCases.hasNext()) {
			IRPUseCase irpUseCase = (IRPUseCase) useCases.next();
			Iterator referencedSQs = ((List) useCasesWithReferencedSQ.get(irpUseCase)).iterator();
			while (referencedSQs.hasNext()) {
				SequenceDiagram mdwSQ = (SequenceDiagram) referencedSQs.next();
				IRPSequenceDiagram irpSQ = (IRPSequenceDiagram) find(mdwSQ, objects);
				if (irpSQ != null) {
					try {
						irpUseCase.addDescribingDiagram(irpSQ);
					} catch (RhapsodyRuntimeException ex) {
						manageSpecialLinksError("buildSpecialLinks_createReferencedSequences", ex, mdwSQ, "");
					}
				}
			}
		}
		useCasesWithReferencedSQ.clear();
	}

	/*
	 * send actions
	 */
	protected void buildSpecialLinks_createSendActions(Map objects, ProgressMonitor mdwProgressMonitor) {
		Iterator s = sendActionSet.iterator();
		while (s.hasNext()) {
			SendAction mdwSendAction = (SendAction) s.next();
			try {
				IRPSendAction irpSendAction = (IRPSendAction) find(mdwSendAction, objects);
				if (irpSendAction != null) {
					RhapsodySendActionWriter.instance.buildSendActionLinks(irpSendAction, mdwSendAction, objects, mdwProgressMonitor);
					if (shouldImportGUID()) {
						// Reuse the original GUID unless it is already taken in the project
						String guid = mdwSendAction.getGUID();
						// The GUID is only copied when GUID import is on, the GUID is non-empty
						// and no element in the project already holds it. For example, an empty
						// GUID is skipped, and a GUID already in use leaves the send action with
						// the GUID Rhapsody gave it.
						if (guid != null && guid.length() > 0)
							if (getRpCurrentProject().findElementByGUID(guid) == null) {
								irpSendAction.setGUID(guid);
							}
					}

				}
			} catch (RhapsodyRuntimeException ex) {
				manageSpecialLinksError("buildSpecialLinks_createSendActions", ex, mdwSendAction, "");
			}
		}
		sendActionSet.clear();
	}

	/*
	 * dependencies
	 */
	protected void buildSpecialLinks_createDependencies(Map objects, ProgressMonitor mdwProgressMonitor) {
		// dependencies whose target is not created yet, retried on the next pass
		Map<Dependency, IRPModelElement> postSetDependency = new HashMap<Dependency, IRPModelElement>();
		// Repeats until nothing changes. Each pass snapshots dependenciesMap and clears it, so
		// dependencies queued while this pass runs are handled on the next pass. Dependencies
		// whose target is not yet mapped are parked in postSetDependency and retried after the
		// main loop. Example: D1 depends on element X, and X is not created yet. D1 is parked, and
		// its second-loop retry either builds D1 or logs it and drops it. The outer loop ends once
		// dependenciesMap stays empty and a pass neither parks nor builds anything.
		boolean updateInpostDependencies;
		do {
			updateInpostDependencies = false;
			ModelElement mdwModelElement = null;
			IRPModelElement irpModelElement = null;
	        Map.Entry<ModelElement, List> element = null;
	        Map tmpDepMap = new HashMap(dependenciesMap);
	        dependenciesMap.clear();
	        Iterator de = tmpDepMap.entrySet().iterator();
			while (de.hasNext()) {
				element = (Map.Entry<ModelElement, List>) de.next();
	            mdwModelElement = element.getKey();
	            irpModelElement = (IRPModelElement) find(mdwModelElement, objects);
	            // A model Project as owner stands for the root package, since project-level
	            // content is written into getRootPackage. The same substitution is made for the
	            // dependent and depends-on ends.
	            if (mdwModelElement instanceof Project) {
	                irpModelElement = getRootPackage();
	            }
	            if (irpModelElement != null) {
	                List dependencies = element.getValue();
	                Iterator i1 = dependencies.iterator();
	                while (i1.hasNext()) {
	                    Dependency dependency = (Dependency) i1.next();
	                    IRPDependency irpDependency = (IRPDependency) find(dependency, objects);
	                    // Dependencies that are already mapped are skipped, so a repeated pass
	                    // does not create them twice.
	                    if (irpDependency == null) {
	                        ModelElement mdwDependOn = dependency.getDependsOn();
	                        if (mdwDependOn != null) {
	                            try {
	                                IRPModelElement irpDependOn = (IRPModelElement) find(mdwDependOn, objects);
	                                IRPModelElement irpDependent = (IRPModelElement) find(dependency.getDependent(), objects);
	                                if(mdwDependOn instanceof Project){
	                                    irpDependOn = getRootPackage();
	                                }
	                                if(dependency.getDependent()instanceof Project){
	                                    irpDependent = getRootPackage();
	                                }
	                            	
		                            if (irpDependOn==null){
		                            	// The dependency is parked together with its resolved
		                            	// owner. Setting the flag forces at least one more outer
		                            	// pass so that the parked entry is retried.
		                            	postSetDependency.put(dependency, irpModelElement);
		                            	updateInpostDependencies = true;
		                            	continue;
		                            }
		                            buildDependency(objects,
		                            		mdwProgressMonitor, irpModelElement,
		                            		dependency, irpDependOn,
		                            		irpDependent);
		                            continue;
		                            
	                            } catch (RhapsodyRuntimeException ex) {
	                                // we give a diagnostic about the items that could not be resolved
	                                manageSpecialLinksError("buildSpecialLinks_createDependencies", ex, dependency, "DependOn= " + getDescription(mdwDependOn) + " ; dependant= " + getDescription(mdwModelElement));
	                            }
	                        } else {
	                        	// A dependency with no depends-on element cannot be built at all,
	                        	// so it is only logged.
	                        	getLogger().error("Cannot finalize dependency for element " + getDescription(irpModelElement) + ": " + getDescription(dependency) + ", because irpDependsOn is null");
	                        }
	                    }
	                }
	            }
	        }
			tmpDepMap.clear();
			
			Map.Entry<Dependency, IRPModelElement> entry = null;
			Iterator dePost = postSetDependency.entrySet().iterator();
			while (dePost.hasNext()) {
				entry = (Map.Entry<Dependency, IRPModelElement>) dePost.next();
				irpModelElement = entry.getValue();
				
				ModelElement mdwDependOn = entry.getKey().getDependsOn();
				IRPModelElement irpDependent =  (IRPModelElement) find(entry.getKey().getDependent(), objects); 
				IRPModelElement irpDependsOn = (IRPModelElement) find(mdwDependOn, objects);
				
				// The retry builds the dependency and then sets its name. The display name is the
				// model's display name, or the plain name when the display name is empty. For
				// example, name "uses" with an empty display name gives a display name of "uses"
				// too.
				if (irpDependsOn != null){
                    IRPDependency irpDep = null;
                    try{
                    	irpDep = buildDependency(objects, mdwProgressMonitor,
                    			irpModelElement, entry.getKey(), irpDependsOn,
                    			irpDependent);
                        if(irpDep != null) {
                            irpDep.setName(entry.getKey().getName());
                            String displayName = entry.getKey().getDisplayName();
                            if(!StringUtils.isEmpty(displayName)) {
                                irpDep.setDisplayName(displayName);
                            } else {
                                irpDep.setDisplayName(entry.getKey().getName());
                            }
                        }
                        updateInpostDependencies = true;
                    }catch (RhapsodyRuntimeException ex) {
                        // we give a diagnostic about the items that could not be resolved
                        manageSpecialLinksError("buildSpecialLinks_createDependencies", ex, entry.getKey(), "DependOn= " + getDescription(mdwDependOn) + " ; dependant= " + getDescription(irpModelElement));
                    }
                    // The entry is removed whether the build succeeded or threw, so a failing
                    // dependency is retried at most once here.
                    dePost.remove();
					continue;
				}
				else if(!(mdwDependOn instanceof Dependency) && mdwDependOn != null){
					getLogger().error("Cannot finalize dependency for element " + getDescription(irpModelElement) + ": " +
							getDescription(entry.getKey()) + ", because irpDependsOn: " + getDescription(mdwDependOn) + " is not created");
					dePost.remove();
				}
			}
			// Provided interfaces are added to ports inside the dependency loop. The set is
			// cleared after the first pass, so later passes only process ports added to it since
			// then. An interface is only added when the port does not already provide it and it is
			// not the port's contract.
			Iterator p = providedInterfacesSet.iterator();
			while (p.hasNext()) {
				Port mdwPort = (Port) p.next();
				IRPPort irpPort = (IRPPort) find(mdwPort, objects);
				if (irpPort != null) {
					List provided = mdwPort.getProvidedInterfaces();
					Iterator p1 = provided.iterator();
					while (p1.hasNext()) {
						com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass = (com.dorlenex.mdw.metamodel.rhapsody.Class) p1.next();
						IRPClass irpClass = (IRPClass) find(mdwClass, objects);
						if (irpClass != null) {
							try {
								if (!irpPort.getProvidedInterfaces().toList().contains(irpClass) && !irpClass.equals(irpPort.getContract())) {
									irpPort.addProvidedInterface(irpClass);
								}
							} catch (RhapsodyRuntimeException ex) {
								// the error is not reported for reversed ports
								int isReversed = irpPort.getIsReversed();
								if (isReversed != 1) {
									CoreException ce = new CoreException("[ERROR] Impossible to add the providedInterface" + mdwClass.toString() + " for port " + mdwPort.toString() + ".\n" + ex.getMessage());
									ce.setStackTrace(ex.getStackTrace());
									printError("add provided interface", getTheApplication(), ex);
								}
							}
						}
					}
				}
			}
			providedInterfacesSet.clear();
			// A required interface is skipped when the port already requires it or already
			// provides it, so a class is never both provided and required through this method.
			Iterator p2 = requiredInterfacesSet.iterator();
			while (p2.hasNext()) {
				Port mdwPort = (Port) p2.next();
				List required = mdwPort.getRequiredInterfaces();
				Iterator p3 = required.iterator();
				while (p3.hasNext()) {
					com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass = (com.dorlenex.mdw.metamodel.rhapsody.Class) p3.next();
					IRPClass irpClass = (IRPClass) find(mdwClass, objects);
					if (irpClass != null) {
						IRPPort irpPort = (IRPPort) find(mdwPort, objects);
						if (irpPort != null) {
							try {
								if ((!irpPort.getRequiredInterfaces().toList().contains(irpClass)) && (!irpPort.getProvidedInterfaces().toList().contains(irpClass))) {
									irpPort.addRequiredInterface(irpClass);
								}
							} catch (RhapsodyRuntimeException ex) {
								// the error is not reported for reversed ports
								int isReversed = irpPort.getIsReversed();
								if (isReversed != 1) {
									CoreException ce = new CoreException("[ERROR] Impossible to add the requiredInterface" + mdwClass.toString() + " for port " + mdwPort.toString() + ".\n" + ex.getMessage());
									ce.setStackTrace(ex.getStackTrace());
									printError("add required interface", getTheApplication(), ex);
								}
							}
						}
					}
				}
			}
			requiredInterfacesSet.clear();
			
		} while (!dependenciesMap.isEmpty() || (updateInpostDependencies && !postSetDependency.isEmpty()));
		
        // dependencies still left at the end could not be resolved: report them
        for (Map.Entry<Dependency, IRPModelElement> element : postSetDependency.entrySet()) {
		    // Entries still parked at the end could not be resolved. Only those with a non-null
		    // depends-on element are logged.
		    if(element.getKey().getDependsOn() != null){
		    		ModelElement mdwDependOn = element.getKey().getDependsOn();
		            getLogger().error("Cannot finalize dependency for element " + getDescription(element.getValue()) + ": " +
			    			   	   getDescription(element.getKey()) + ", because irpDependsOn: " + getDescription(mdwDependOn) + " is not created");
		    }
        }
	}

	/*
	 * tags
	 */
	protected void buildSpecialLinks_createTags(Map objects, ProgressMonitor mdwProgressMonitor) {
		// Runs two passes over the pending tags. Tags without a base are created first, as new
		// unnamed Tag aggregates filled in by the tag writer. Tags with a base are then applied as
		// values of that base tag. The first pass has to come first, because the second pass finds
		// the base tags among the tags created there.
		Set mdwTagSet = tagsMap.keySet();
		Iterator e = mdwTagSet.iterator();
		// we have to process base tags first
		while (e.hasNext()) {
			Tag mdwTag = (Tag) e.next();
			if (mdwTag.getBase() == null) {
				ModelElement mdwModelElement = (ModelElement) tagsMap.get(mdwTag);
				IRPModelElement irpModelElement = (IRPModelElement) find(mdwModelElement, objects);
				if (mdwModelElement instanceof Project) {
					irpModelElement = getRootPackage();
				}
				if (irpModelElement != null) {
					// An owner that resolves to the Rhapsody project itself gets no tag. A model
					// Project owner never reaches this check, because it was replaced by the root
					// package just above.
					if (irpModelElement instanceof IRPProject) {
						continue;
					}
					try {
						IRPTag irpTag = null;
						irpTag = (IRPTag) irpModelElement.addNewAggr("Tag", "");
						if (irpTag != null) {
							RhapsodyTagWriter.instance.buildTag(irpTag, mdwTag, objects, mdwProgressMonitor);
							RhapsodyTagWriter.instance.buildTagLinks(irpTag, mdwTag, objects, mdwProgressMonitor);
						}
					} catch (RhapsodyRuntimeException ex) {
						manageSpecialLinksError("buildSpecialLinks_createTags", ex, mdwModelElement, "");
					}
				}
			}
		}
		e = mdwTagSet.iterator();
		while (e.hasNext()) {
			Tag mdwTag = (Tag) e.next();
			if (mdwTag.getBase() != null) {
				ModelElement mdwModelElement = (ModelElement) tagsMap.get(mdwTag);
				IRPModelElement irpModelElement = (IRPModelElement) find(mdwModelElement, objects);
				if (mdwModelElement instanceof Project) {
					irpModelElement = getRootPackage();
				}
				if (irpModelElement != null) {
					IRPTag irpBaseTag = (IRPTag) find(mdwTag.getBase(), objects);
					// When the base tag is not mapped, it is searched among the owner's getAllTags
					// by matching both the tag name and its owner's name. For example, base
					// "Priority" owned by "Reqs" matches a visible tag named Priority whose owner
					// is named Reqs. The first match is used.
					if (irpBaseTag == null) {
						Iterator irpAllTagsIterator = irpModelElement.getAllTags().toList().iterator();
						while (irpAllTagsIterator.hasNext() && irpBaseTag == null) {
							IRPTag tmpTag = (IRPTag) irpAllTagsIterator.next();
							if (tmpTag.getName().equals(getName(mdwTag.getBase())) && tmpTag.getOwner().getName().equals(getName(mdwTag.getBase().getOwner()))) {
								irpBaseTag = tmpTag;
							}
						}
					}
					if (irpBaseTag != null) {
						try {
							IRPTag irpTag = null;
							// With no value specification, the plain string value is set directly.
							// Otherwise the tag is applied with a null value before buildTag and
							// buildTagLinks run on it.
							if (mdwTag.getValueSpecification().isEmpty()) {
								irpTag = irpModelElement.setTagValue(irpBaseTag, mdwTag.getValue());
							} else {
								irpTag = irpModelElement.setTagValue(irpBaseTag, null);
							}
							if (irpTag != null) {
								RhapsodyTagWriter.instance.buildTag(irpTag, mdwTag, objects, mdwProgressMonitor);
								RhapsodyTagWriter.instance.buildTagLinks(irpTag, mdwTag, objects, mdwProgressMonitor);
							}
						} catch (RhapsodyRuntimeException ex) {
							manageSpecialLinksError("buildSpecialLinks_createTags", ex, mdwModelElement, "");
						}
					}
				}
			}
		}
		tagsMap.clear();
	}

	/*
	 * unit links (should be processed after links)
	 */
	protected void buildSpecialLinks_createUnitLinks(Map objects, ProgressMonitor mdwProgressMonitor) {
		// Creates each pending link of a unit that is not yet mapped. Each port end uses the
		// regular port, or the SysML port when the regular port is null. A link is only added when
		// both parts resolve. If adding with the instantiated relation throws anything, it is
		// retried once without the relation. A failure in that retry is caught per link, so the
		// other links are still created.
		Set units = unitLinksMap.keySet();
		Iterator ul = units.iterator();
		while (ul.hasNext()) {
			Unit mdwUnit = (Unit) ul.next();
			IRPUnit irpUnit = (IRPUnit) find(mdwUnit, objects);
			if (irpUnit != null) {
				List links = (List) unitLinksMap.get(mdwUnit);
				Iterator i1 = links.iterator();
				while (i1.hasNext()) {
					Link link = (Link) i1.next();
					try {
						IRPLink irpLink = (IRPLink) find(link, objects);
						if (irpLink == null) {
							IRPModelElement irpFromPart = (IRPModelElement) find(link.getFrom(), objects);
							IRPModelElement irpToPart = (IRPModelElement) find(link.getTo(), objects);
							IRPModelElement irpFromPort = (IRPModelElement) find(((link.getFromPort() != null) ? link.getFromPort() : link.getFromSysMLPort()), objects);
							IRPModelElement irpToPort = (IRPModelElement) find(((link.getToPort() != null) ? link.getToPort() : link.getToSysMLPort()), objects);
							IRPRelation irpRelation = (IRPRelation) find(link.getInstantiates(), objects);
							if((irpFromPart != null) && (irpToPart != null)) {
								try {
									irpLink = Compatibility.ModelElement.addLinkToElement(irpUnit, irpFromPart, irpToPart, irpRelation, irpFromPort, irpToPort);
								} catch(Exception e) {
									// retry without the instantiated relation
									irpLink = Compatibility.ModelElement.addLinkToElement(irpUnit, irpFromPart, irpToPart, null, irpFromPort, irpToPort);
								}
							}
							if (irpLink != null) {
								RhapsodyLinkWriter.instance.buildLink(irpLink, link, objects, mdwProgressMonitor);
								RhapsodyLinkWriter.instance.buildLinkLinks(irpLink, link, objects, mdwProgressMonitor);
							}
						}
					} catch (RhapsodyRuntimeException ex) {
						manageSpecialLinksError("buildSpecialLinks_createUnitLinks", ex, link, " in unit " + getDescription(mdwUnit));
					}
					   catch (RuntimeException e){
						printError("Unable to write Link",getTheApplication(),e);
					}
				}
			}
		}
		unitLinksMap.clear();
	}

	/*
	 * association classes (should be processed after relations)
	 */
	protected void buildSpecialLinks_createAssociationClasses(Map objects, ProgressMonitor mdwProgressMonitor) {
		// The association class goes into its nearest model package, or into the root package when
		// that owner is the Project. Its name is made unique in that package through
		// getDuplicateName. It is only created when both relation ends exist and are mapped, which
		// is why this pass runs after the relations pass.
		Iterator a = associationClassesSet.iterator();
		while (a.hasNext()) {
			AssociationClass mdwAssociationClass = (AssociationClass) a.next();
			com.dorlenex.mdw.metamodel.rhapsody.Package packageOwner = getPackageOwner(mdwAssociationClass);
			IRPPackage irpPackage = null ;
            if (packageOwner instanceof Project) {
                irpPackage = getRootPackage();
            } else {
                irpPackage = (IRPPackage) find(packageOwner, objects);
            }
			String associationName = getDuplicateName(irpPackage, getName(mdwAssociationClass), "AssociationClass");
			Relation end1 = mdwAssociationClass.getEnd1();
			Relation end2 = mdwAssociationClass.getEnd2();
			if ((end1 != null) && (end2 != null)) {
				IRPRelation irpEnd1 = (IRPRelation) find(end1, objects);
				IRPRelation irpEnd2 = (IRPRelation) find(end2, objects);
				if ((irpEnd1 != null) && (irpEnd2 != null)) {
					try {
						IRPAssociationClass irpAssociationClass = irpPackage.addAssociation(irpEnd1, irpEnd2, associationName);
						if (irpAssociationClass != null) {
							RhapsodyAssociationClassWriter.instance.buildAssociationClass(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);
							RhapsodyAssociationClassWriter.instance.buildAssociationClassLinks(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);
						}
					} catch (RhapsodyRuntimeException ex) {
						manageSpecialLinksError("buildSpecialLinks_createAssociationClasses", ex, mdwAssociationClass, "end1= " + getDescription(end1) + " ; end2=" + getDescription(end2));
					}
				}
			}
		}
		associationClassesSet.clear();
	}

	/*
	 * relations (second pass)
	 */
	protected void buildSpecialLinks_createRelations(Map objects, ProgressMonitor mdwProgressMonitor) {
		// Creates each pending relation that is not yet mapped and has an other class.
		// Bidirectional relations are created together with their inverse, and unidirectional
		// relations on their own. Relations whose other class is not mapped are skipped.
		Set mdwClassifiers = relationsMap.keySet();
		Iterator m1 = mdwClassifiers.iterator();
		while (m1.hasNext()) {
			Classifier mdwClassifier = (Classifier) m1.next();
			IRPClassifier irpClassifier = (IRPClassifier) find(mdwClassifier, objects);
			if (irpClassifier != null) {
				List<Relation> relations = (List<Relation>) relationsMap.get(mdwClassifier);
				Iterator<Relation> r = relations.iterator();
				while (r.hasNext()) {
					Relation mdwRelation = r.next();
					Relation mdwInverse = mdwRelation.getInverse();
					try {
						IRPRelation irpRelation = (IRPRelation) find(mdwRelation, objects);
						Classifier mdwOtherClass = mdwRelation.getOtherClass();
						if ((irpRelation == null) && (mdwOtherClass != null)) {
							IRPClassifier irpOtherClass = (IRPClassifier) find(mdwOtherClass, objects);
							String otherPackageName = "";
							if (irpOtherClass != null) {
								String otherClassName = irpOtherClass.getName();
								IRPModelElement irpOwner = irpOtherClass.getOwner();
								if (irpOwner instanceof IRPPackage) {
									otherPackageName = irpOwner.getName();
								} else {
									// When the other class sits inside a class rather than a
									// package, the name of its nearest enclosing package is used
									// for the name-based fallbacks.
									otherPackageName = getPackageOwner(irpOwner).getName();
								}
								String roleName1 = getName(mdwRelation.getRelationRoleName()); 
								String linkType1 = getRelationType(mdwRelation.getRelationType());
								String multiplicity1 = mdwRelation.getMultiplicity();
								String metaClass1 = mdwRelation.getMetaClass();
								String linkName = mdwRelation.getRelationLinkName();
								boolean isNavigable1 = mdwRelation.isNavigable();
								if (mdwInverse != null) {
									IRPRelation irpInverse = (IRPRelation) find(mdwInverse, objects);
									// If the inverse is already mapped, this relation was created
									// and registered together with it earlier, so nothing is done
									// here.
									if (irpInverse == null) {
										String roleName2 = getName(mdwInverse.getRelationRoleName());
										String linkType2 = getRelationType(mdwInverse.getRelationType());
										String multiplicity2 = mdwInverse.getMultiplicity();
										String metaClass2 = mdwInverse.getMetaClass();
										String oldLinkType1 = linkType1;
										String oldLinkType2 = linkType2;
										// When a metaclass is not "Object", that end is created as
										// a plain "Association" and its original type is restored
										// after creation. For example, a Composition end with such
										// a metaclass is added as Association and then set back to
										// "Composition".
										if ((!metaClass1.equals("Object"))) {
											linkType1 = "Association";
										}
										if ((!metaClass2.equals("Object"))) {
											linkType2 = "Association";
										}

										try {
											// Identical role names on both ends get "_1" appended
											// to the second one, so "items" and "items" become
											// "items" and "items_1".
											if (!roleName1.equals(roleName2)) {
												irpRelation = irpClassifier.addRelationTo(irpOtherClass, roleName1, linkType1, multiplicity1, roleName2, linkType2, multiplicity2, linkName);
											} else {
												irpRelation = irpClassifier.addRelationTo(irpOtherClass, roleName1, linkType1, multiplicity1, roleName2 + "_1", linkType2, multiplicity2, linkName);
											}
										} catch (RhapsodyRuntimeException ex3) {
											// Fallback chain when addRelationTo fails. It first
											// tries addRelation with the other class's full path,
											// then with the class and package names, and then,
											// only when the model class is not owned by a Package,
											// with the class name alone. If all of these fail, a
											// warning is printed and the relation stays unmapped.
											try {
												irpRelation = irpClassifier.addRelation(irpOtherClass.getFullPathName(), "", roleName1, linkType1, "", roleName2, linkType2, "", linkName);
											} catch (RhapsodyRuntimeException ex) {
												try {
													irpRelation = irpClassifier.addRelation(otherClassName, otherPackageName, roleName1, linkType1, "", roleName2, linkType2, "", linkName);
												} catch (RhapsodyRuntimeException ex2) {
													if(!(mdwOtherClass.getOwner() instanceof com.dorlenex.mdw.metamodel.rhapsody.Package)){
														try {
															irpRelation = irpClassifier.addRelation(otherClassName, "", roleName1, linkType1, "", roleName2, linkType2, "", linkName);
														} catch (RhapsodyRuntimeException lastEx) {
															printWarningMessage("[ERROR] Unable to addRelation " + getDescription(mdwRelation));
														}
													}else {
														printWarningMessage("[ERROR] Unable to addRelation " + getDescription(mdwRelation));
													}
												}
											}
										}
										if (irpRelation != null) {
											if ((!metaClass1.equals("Object"))) {
												irpRelation.setRelationType(oldLinkType1);
											}
											// The inverse is registered and built before the
											// relation itself. Navigability and multiplicity are
											// applied after the links are built on both ends. The
											// fallback addRelation calls pass empty
											// multiplicities, so applying them here keeps the
											// model value whichever creation path succeeded.
											irpInverse = irpRelation.getInverse();
											if (irpInverse != null) {
												if ((!metaClass2.equals("Object"))) {
													irpInverse.setRelationType(oldLinkType2);
												}
												register(irpInverse, mdwInverse, objects, mdwProgressMonitor);
												RhapsodyRelationWriter.instance.addRelationAttributes(irpInverse, mdwInverse);
												RhapsodyRelationWriter.instance.buildElementsInRelation(irpInverse, mdwInverse, objects, mdwProgressMonitor);
												RhapsodyRelationWriter.instance.buildRelationLinks(irpInverse, mdwInverse, objects, mdwProgressMonitor);
												irpInverse.setIsNavigable(mdwInverse.isNavigable() ? 1 : 0);
												irpInverse.setMultiplicity(multiplicity2);
												setGUIDifPossible(irpInverse, mdwInverse);
											}
											register(irpRelation, mdwRelation, objects, mdwProgressMonitor);
											RhapsodyRelationWriter.instance.addRelationAttributes(irpRelation, mdwRelation);
											RhapsodyRelationWriter.instance.buildElementsInRelation(irpRelation, mdwRelation, objects, mdwProgressMonitor);
											RhapsodyRelationWriter.instance.buildRelationLinks(irpRelation, mdwRelation, objects, mdwProgressMonitor);
											irpRelation.setIsNavigable(isNavigable1 ? 1 : 0);
											irpRelation.setMultiplicity(multiplicity1);
											setGUIDifPossible(irpRelation, mdwRelation);
										}
									}

								} else {
									// Unidirectional relations are tried with
									// addUnidirectionalRelationTo first, then by class and package
									// names, and then by class name alone. A failure in the last
									// attempt is printed together with all the arguments that were
									// used.
									try {
										String oldLinkType1 = linkType1;
										if ((!metaClass1.equals("Object"))) {
											linkType1 = "Association";
										}
										try {
											irpRelation = irpClassifier.addUnidirectionalRelationTo(irpOtherClass, roleName1, linkType1, multiplicity1, linkName);
										} catch (RhapsodyRuntimeException ex) {
											try {
												irpRelation = irpClassifier.addUnidirectionalRelation(otherClassName, otherPackageName, roleName1, linkType1, multiplicity1, linkName);
											} catch (RhapsodyRuntimeException otherPackError) {
												irpRelation = irpClassifier.addUnidirectionalRelation(otherClassName, "", roleName1, linkType1, multiplicity1, linkName);
											}
										}
										if ((irpRelation != null) && (!metaClass1.equals("Object"))) {
											irpRelation.setRelationType(oldLinkType1);
										}
									} catch (RhapsodyRuntimeException ex) {
                                        printError("[ERROR] adding unidirectional relation, ofClass: " + mdwClassifier.getName() + ", otherClassName :" + otherClassName + ", otherPackageName : " + otherPackageName + ", roleName1 : " + roleName1 + ", linkType1 : " + linkType1 + ", multiplicity1 : " + multiplicity1 +  ", linkName : " + linkName, getTheApplication(), ex);
									}
									if (irpRelation != null) {
										register(irpRelation, mdwRelation, objects, mdwProgressMonitor);
										// The created element can be an IRPInstance. In that case
										// the model relation is handled as an Instance and built
										// with the instance writer; otherwise the relation writer
										// is used.
										if (irpRelation instanceof IRPInstance) {
											IRPInstance irpInstance = (IRPInstance) irpRelation;
											Instance mdwInstance = (Instance) mdwRelation;
											RhapsodyInstanceWriter.instance.addInstanceAttributes(irpInstance, mdwInstance);
											RhapsodyInstanceWriter.instance.buildElementsInInstance(irpInstance, mdwInstance, objects, mdwProgressMonitor);
											RhapsodyInstanceWriter.instance.buildInstanceLinks(irpInstance, mdwInstance, objects, mdwProgressMonitor);
											setGUIDifPossible(irpInstance, mdwInstance);
										} else {
											RhapsodyRelationWriter.instance.addRelationAttributes(irpRelation, mdwRelation);
											RhapsodyRelationWriter.instance.buildElementsInRelation(irpRelation, mdwRelation, objects, mdwProgressMonitor);
											RhapsodyRelationWriter.instance.buildRelationLinks(irpRelation, mdwRelation, objects, mdwProgressMonitor);
											setGUIDifPossible(irpRelation, mdwRelation);
										}
									}
								}
							}
						}
					} catch (RhapsodyRuntimeException ex) {
						manageSpecialLinksError("buildSpecialLinks_createRelations", ex, mdwRelation, "inverse : " + getDescription(mdwInverse));
					}
				}
			}
		}
		relationsMap.clear();
	}

	/*
	 * template instantiations
	 */
	protected void buildSpecialLinks_createTemplateInstanciations(Map objects) {
		// Copies argument values onto the template instantiation that Rhapsody already holds for
		// each mapped element, matching parameters by name. When several model parameters share a
		// name, each one is set in turn and the last one wins. Rhapsody parameters without a model
		// match keep their value.
		Set mdwElements = templateInstantiationsMap.keySet();
		Iterator me = mdwElements.iterator();
		while (me.hasNext()) {
			ModelElement mdwModelElement = (ModelElement) me.next();
			try {
				TemplateInstantiation mdwTemplateInstantiation = (TemplateInstantiation) templateInstantiationsMap.get(mdwModelElement);
				List mdwTemplateInstantiationParameters = mdwTemplateInstantiation.getTemplateInstantiationParameters();
				IRPModelElement irpModelElement = (IRPModelElement) find(mdwModelElement, objects);
				if (irpModelElement != null) {
					IRPTemplateInstantiation irpTemplateInstantiation = irpModelElement.getTi();
					if (irpTemplateInstantiation != null) {
						IRPCollection irpTemplateInstantiationParameters = irpTemplateInstantiation.getTemplateInstantiationParameters();
						List irpTemplateInstantiationParametersList = irpTemplateInstantiationParameters.toList();
						Iterator t = irpTemplateInstantiationParametersList.iterator();
						while (t.hasNext()) {
							IRPTemplateInstantiationParameter irpTemplateInstantiationParameter = (IRPTemplateInstantiationParameter) t.next();
							String parameterName = irpTemplateInstantiationParameter.getName();
							Iterator t1 = mdwTemplateInstantiationParameters.iterator();
							while (t1.hasNext()) {
								TemplateInstantiationParameter mdwTemplateInstantiationParameter = (TemplateInstantiationParameter) t1.next();
								String nameTemplateParameter = getName(mdwTemplateInstantiationParameter);
								if (nameTemplateParameter.equals(parameterName)) {
									irpTemplateInstantiationParameter.setArgValue(mdwTemplateInstantiationParameter.getArgValue()); 
								}
							}
						}
					}
				}
			} catch (RhapsodyRuntimeException ex) {
				manageSpecialLinksError("buildSpecialLinks_createTemplateInstanciations", ex, mdwModelElement, "");
			}
		}
		templateInstantiationsMap.clear();
	}

	/*
	 * generalizations
	 */
    protected void buildSpecialLinks_createGeneralizations(Map objects, ProgressMonitor mdwProgressMonitor) {
        // Adds every generalization that is not yet mapped and has a base class, provided both
        // classes are mapped. The base is not linked when it already inherits from the derived
        // class, so no cycle is created.
        Iterator genIterator = generalizationSet.iterator();
        while (genIterator.hasNext()) {
            Generalization mdwGeneralization = (Generalization) genIterator.next();
            try {
                IRPGeneralization irpGeneralization = (IRPGeneralization) find(mdwGeneralization, objects);
                if ((irpGeneralization == null) && (mdwGeneralization.getBaseClass() != null)) {
                    IRPClassifier irpClassifier = (IRPClassifier) find(mdwGeneralization.getDerivedClass(), objects);
                    IRPClassifier irpBaseClass = (IRPClassifier) find(mdwGeneralization.getBaseClass(), objects);
                    if ((irpBaseClass != null) && (irpClassifier != null)){
                    	// The new generalization is found by comparing the lists before and after
                    	// the add. For example, before [g1] and after [g1, g2] leaves [g2], which
                    	// is registered and built. When the cycle check skipped the add, the
                    	// difference is empty and nothing is registered.
                    	List generalizationsBefore = irpClassifier.getGeneralizations().toList();

                    	// avoid creating an inheritance cycle
                    	if (! isInheritingFrom(irpBaseClass, irpClassifier)) {
                            irpClassifier.addGeneralization(irpBaseClass);
                    	}

                    	List generalizationsAfter = irpClassifier.getGeneralizations().toList();
                    	generalizationsAfter.removeAll(generalizationsBefore);
                    	if (generalizationsAfter.size() > 0) {
                            irpGeneralization = (IRPGeneralization) generalizationsAfter.get(0);
                            register(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
                            RhapsodyGeneralizationWriter.instance.buildGeneralization(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
                            RhapsodyGeneralizationWriter.instance.buildGeneralizationLinks(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
                    	}
                    }
                }
            } catch (RhapsodyRuntimeException ex) {
                manageSpecialLinksError("buildSpecialLinks_createGeneralizations", ex, mdwGeneralization, "baseClass= " + getDescription(mdwGeneralization.getBaseClass()) + " derivedClass=" + getDescription(mdwGeneralization.getDerivedClass()));
            }
        }
    }

	/**
	 * Adds a dependency from the dependent to the depends-on element under the given owner. The
	 * model dependency's attributes, links and tags are then written on it. A null result is
	 * logged and returned, and callers check for it.
	 */
	private IRPDependency buildDependency(Map objects,
			ProgressMonitor mdwProgressMonitor, IRPModelElement irpModelElement,
			Dependency dependency, IRPModelElement irpDependOn,
			IRPModelElement irpDependent) {
		IRPDependency irpDependency = null;
		
		irpDependency = Compatibility.ModelElement.addDependencyBetween(irpModelElement,irpDependent, irpDependOn);
		
		if(irpDependency!=null){
		RhapsodyDependencyWriter.instance.buildDependency(irpDependency, dependency, objects, mdwProgressMonitor);
		RhapsodyDependencyWriter.instance.buildDependencyLinks(irpDependency, dependency, objects, mdwProgressMonitor);
		RhapsodyDependencyWriter.instance.buildDependencyTags(irpDependency, dependency, objects, mdwProgressMonitor);
		}else{
        	getLogger().error("Cannot create dependency: " + getDescription(dependency) + ", because addDependencyBetween returned null");
		}
		return irpDependency;
	}

	/*
	 * port contracts: for full ports, the contract is temporarily stereotyped as Interface while being set
	 */
	private void managePortContracts(Map objects) {
	    // A port counts as a full port when it carries a stereotype named exactly "fullPort". For
	    // such ports the contract is stereotyped "Interface" only while setContract runs. Other
	    // ports get their contract set directly. Both ends must be mapped.
	    Iterator c = portsWithContractSet.iterator();
	    while (c.hasNext()) {
		    Port mdwPort = (Port) c.next();
		    com.dorlenex.mdw.metamodel.rhapsody.Class mdwContract = mdwPort.getContract();
		    IRPClass irpContract = (IRPClass) find(mdwContract, objects);
		    if (irpContract != null) {
			    IRPPort irpPort = (IRPPort) find(mdwPort, objects);
			    if (irpPort != null) {
	            	try {
    	                if (mdwPort.getStereotypes().detect(RhapsodyPackage.eINSTANCE.getModelElement_Name(), "fullPort") != null) {
                            IRPStereotype st = irpContract.addStereotype("Interface", "Class");
                            irpPort.setContract(irpContract);
                            irpContract.removeStereotype(st);
    	                } else {
    	                    irpPort.setContract(irpContract);
    	                }
	            	} catch (RhapsodyRuntimeException ex) {
	            		manageSpecialLinksError("buildSpecialLinks_managePortContracts", ex, mdwPort, "");
	            	}
			    }
		    }
	    }
	    portsWithContractSet.clear();
	}

	// return the closest package owner
	protected IRPPackage getPackageOwner(IRPModelElement irpModelElement) {
		// Climbs the owner chain until it reaches a package. For example, an operation owned by a
		// class in package P returns P.
		IRPModelElement irpOwner = irpModelElement.getOwner();
		if (irpOwner instanceof IRPPackage) {
			return (IRPPackage) irpOwner;
		} else {
			return getPackageOwner(irpOwner);
		}
	}

	// return the closest package owner
    public com.dorlenex.mdw.metamodel.rhapsody.Package getPackageOwner(ModelElement mdwModelElement) {
        // Returns null when the owner chain ends without reaching a Package, for example for an
        // element with no owner.
        ModelElement modelElement = mdwModelElement.getOwner();
        if (modelElement != null) {
            if (modelElement instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
                return (com.dorlenex.mdw.metamodel.rhapsody.Package) modelElement;
            } else {
                return getPackageOwner(modelElement);
            }
        }
        return null;
    }

	/**
	 * Aggregation, association and composition map to their Rhapsody type names. A null kind or
	 * any other kind falls back to "Association".
	 */
	protected String getRelationType(RelationKind relationKind) {
		if (relationKind != null) {
			if (relationKind.equals(RelationKind.AGGREGATION_LITERAL)) {
                return "Aggregation";
            }
            if (relationKind.equals(RelationKind.ASSOCIATION_LITERAL)) {
                return "Association";
            }
            if (relationKind.equals(RelationKind.COMPOSITION_LITERAL)) {
                return "Composition";
            }
		}
		return "Association";
	}
	
	/**
	 * True only for a non-null stereotype named exactly "Interface", compared case-sensitively.
	 */
	protected boolean isStereotypeInterface(IRPStereotype irpStereotype) {
		if (irpStereotype != null) {
			String irpStereotypeName = irpStereotype.getName();
			if (irpStereotypeName.equals("Interface")) {
				return true;
			}
		} 
		return false;
	}

	/**
	 * Prints the error, logs the model element's description with the extra context at error
	 * level, and logs the full exception at debug level.
	 */
	public void manageSpecialLinksError(String errorMessage, RhapsodyRuntimeException ex, MDWObject object, String data) {
		printError(errorMessage, getTheApplication(), ex);
		getLogger().error(getDescription(object) + " " + data);
        getLogger().debug("", ex);
	}

	/*
	 * instance slots should be processed after links
	 */
	protected void buildSpecialLinks_createInstanceSlotLinks(Map objects, ProgressMonitor mdwProgressMonitor) {
		// Builds the links of every pending instance slot that is mapped. This runs after links,
		// which the slots may point to, and the set is cleared afterwards.
		Iterator iSlot = instanceSlotsToResolve.iterator();
		while (iSlot.hasNext()) {
			InstanceSlot mdwSlot = (InstanceSlot) iSlot.next();
			IRPInstanceSlot irpSlot = (IRPInstanceSlot) find(mdwSlot, objects);
			if (irpSlot != null) {
				RhapsodyInstanceSlotWriter.instance.buildInstanceSlotLinks(irpSlot, mdwSlot, objects, mdwProgressMonitor);
			}
		}
		instanceSlotsToResolve.clear();
	}

	/*
	 * link to source and target (flows) should be processed after links
	 */
	protected void buildSpecialLinks_createFlowLinks(Map objects, ProgressMonitor mdwProgressMonitor) {
		// Builds the source and target links of every pending flow that is mapped, then clears the
		// set.
		Iterator flow = flowsToResolve.iterator();
		while (flow.hasNext()) {
			Flow mdwFlow = (Flow) flow.next();
			IRPFlow irpFlow = (IRPFlow) find(mdwFlow, objects);
			if (irpFlow != null) {
				RhapsodyFlowWriter.instance.buildFlowLinks(irpFlow, mdwFlow, objects, mdwProgressMonitor);
			}
		}
		flowsToResolve.clear();
	}

	protected void buildSpecialLinks_createSequenceDiagrams(Map objects, ProgressMonitor mdwProgressMonitor) {
		// Only owners that are Units and resolve to an IRPUnit are processed. Other entries are
		// dropped when the collection is cleared.
		Iterator iSDOwner = elementsWithSequenceDiagrams.iterator();
		while (iSDOwner.hasNext()) {
			Object mdwOwner = iSDOwner.next();
			if (mdwOwner instanceof Unit) {
				Object irpOwner = find((Unit)mdwOwner, objects);
				if (irpOwner instanceof IRPUnit) {
					buildSpecialLinks_createSequenceDiagrams_forOwner((Unit)mdwOwner, (IRPUnit)irpOwner, objects, mdwProgressMonitor);
				}
			}
		}
		elementsWithSequenceDiagrams.clear();
	}

	/**
	 * Only diagrams that are unmapped and whose logical collaboration is also unmapped are
	 * created. A diagram with graphical elements is created directly, and its collaboration is
	 * then taken from it. A diagram without graphical elements starts from a new project
	 * collaboration, which is built first, and the diagram is then generated from it.
	 * Classifier-owned diagrams are created in the implicit package and moved to the classifier
	 * with setOwner. Package-owned diagrams are created in the package, as a TimingDiagram
	 * aggregate for timing diagrams.
	 */
	protected void buildSpecialLinks_createSequenceDiagrams_forOwner(Unit mdwOwner, IRPUnit irpOwner, Map objects, ProgressMonitor mdwProgressMonitor) {
		List sequenceDiagrams = new ArrayList();
		if (mdwOwner instanceof Classifier) {
			sequenceDiagrams.addAll(((Classifier) mdwOwner).getSequenceDiagrams());
		} else if (mdwOwner instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
			sequenceDiagrams.addAll(((com.dorlenex.mdw.metamodel.rhapsody.Package) mdwOwner).getSequenceDiagrams());
		}
		if (!sequenceDiagrams.isEmpty()) {
			Iterator s = sequenceDiagrams.iterator();
			while (s.hasNext()) {
				SequenceDiagram mdwSequenceDiagram = (SequenceDiagram) s.next();
				IRPSequenceDiagram irpSequenceDiagram = (IRPSequenceDiagram) find(mdwSequenceDiagram, objects);
				String sequenceDiagramName = getName(mdwSequenceDiagram);
				String oldSequenceDiagramName = sequenceDiagramName;

				if (irpSequenceDiagram == null) {
					Collaboration mdwCollaboration = mdwSequenceDiagram.getLogicalCollaboration();
					IRPCollaboration irpCollaboration = (IRPCollaboration) find(mdwCollaboration, objects);
					if (irpCollaboration == null) {
						if (mdwSequenceDiagram.getGraphicalElements().size() > 0) {
							try {
								if (irpOwner instanceof IRPClassifier) {
									irpSequenceDiagram = createElement(sequenceDiagramName, oldSequenceDiagramName, "SequenceDiagram", name -> getRpImplicitPackage().addSequenceDiagram(name));
									irpSequenceDiagram.setOwner(irpOwner);
								} else if (irpOwner instanceof IRPPackage) {
									if (mdwSequenceDiagram instanceof TimingDiagram) {
										irpSequenceDiagram = createElement(sequenceDiagramName, oldSequenceDiagramName, "TimingDiagram", name -> (IRPSequenceDiagram)((IRPPackage)irpOwner).addNewAggr("TimingDiagram", name));
									} else {
										irpSequenceDiagram = createElement(sequenceDiagramName, oldSequenceDiagramName, "SequenceDiagram", name -> ((IRPPackage)irpOwner).addSequenceDiagram(name));
									}
								}
								if (irpSequenceDiagram != null) {
									irpCollaboration = irpSequenceDiagram.getLogicalCollaboration();
								}
							} catch (RhapsodyRuntimeException ex) {
								printCreationError(irpOwner, mdwSequenceDiagram, ex,getTheApplication());
							}
						} else {
							irpCollaboration = getRpCurrentProject().getNewCollaboration();
						}
						if (irpCollaboration != null) {
							try {
								RhapsodyCollaborationWriter.instance.buildCollaboration(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
								RhapsodyCollaborationWriter.instance.buildCollaborationLinks(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
								IRPCollaboration finalIRPCollaboration = irpCollaboration;
								// The diagram is still null here on the path without graphical
								// elements, or when direct creation returned nothing. Generating
								// it from the collaboration covers both cases, and the generated
								// diagram is closed right away.
								if (irpSequenceDiagram == null) {
									if (irpOwner instanceof IRPClassifier) {
										irpSequenceDiagram = createElement(sequenceDiagramName, oldSequenceDiagramName, "SequenceDiagram", name -> finalIRPCollaboration.generateSequence(name, getRpImplicitPackage()));
										irpSequenceDiagram.closeDiagram();
										irpSequenceDiagram.setOwner(irpOwner);
									} else if (irpOwner instanceof IRPPackage) {
										irpSequenceDiagram = createElement(sequenceDiagramName, oldSequenceDiagramName, "SequenceDiagram", name -> finalIRPCollaboration.generateSequence(name, (IRPPackage)irpOwner));
										irpSequenceDiagram.closeDiagram();
									}
								}
								RhapsodySequenceDiagramWriter.instance.buildSequenceDiagram(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
								RhapsodySequenceDiagramWriter.instance.buildSequenceDiagramLinks(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
							} catch (RhapsodyRuntimeException ex) {
								printCreationError(irpOwner, mdwSequenceDiagram, ex,getTheApplication());
							}
						}
					}
				}

			} // end while
		}
	}
	
	/**
	 * Runs for every Component instance in the model, including components that are not listed on
	 * the project. Unmapped components are skipped, and a Rhapsody failure is reported for that
	 * component only.
	 */
	protected void buildSpecialLinks_createVariationPoints(Model model, Map objects, ProgressMonitor mdwProgressMonitor) {
		for (Component mdwComponent : model.<Component>getInstances(RhapsodyPackage.eINSTANCE.getComponent())) {
			try {
			    IRPComponent irpComponent = (IRPComponent) find(mdwComponent, objects);
				if (irpComponent!=null){
					RhapsodyComponentWriter.instance.buildVariationPoints(irpComponent, mdwComponent, objects, mdwProgressMonitor);
				}
			} catch (RhapsodyRuntimeException e) {
				manageSpecialLinksError("buildSpecialLinks_createVariationPoints", e, mdwComponent,"Not able to create VariationPoints");
			} 
		}
	}
}
