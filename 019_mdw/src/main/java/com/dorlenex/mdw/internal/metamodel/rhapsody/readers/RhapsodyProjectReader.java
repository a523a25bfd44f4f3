/*
 * Converts a COM project object into a metamodel Project. It copies the project's scalar
 * properties and resolves each of its references to other model elements. The entry build checks
 * the export policy and the shared identity map, and only on a miss creates and registers a new
 * Project and hands it to the second build. That build runs the attribute readers and then the
 * relation readers in a fixed order. Each relation reader walks a COM collection or a single
 * reference, reuses an element already present in the map or delegates to the matching reader's
 * singleton, and links the result when it is non-null and, for most relations, of the expected
 * metamodel type. The map, factory, property reader, policy and progress monitor pass unchanged
 * through every call, so all readers in one export share the same identity map and settings.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedModelElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedPackageReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.IRPAnnotation;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPComponentDiagram;
import com.telelogic.rhapsody.core.IRPConfiguration;
import com.telelogic.rhapsody.core.IRPConstraint;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPDeploymentDiagram;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPEvent;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPLink;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPModule;
import com.telelogic.rhapsody.core.IRPNode;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProfile;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPStructureDiagram;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.IRPTemplateInstantiation;
import com.telelogic.rhapsody.core.IRPTemplateParameter;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.IRPUseCase;
import com.telelogic.rhapsody.core.IRPUseCaseDiagram;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declares no instance fields of its own; per-export state such as the identity map, the policy
 * and the monitor arrives as arguments on each call, and cross-reader calls go through the other
 * readers' static instance fields.
 */
public class RhapsodyProjectReader extends RhapsodyComReaderUtils {

  /**
   * Shared instance, reached the same way this class reaches the other readers through their
   * instance fields.
   */
  public static RhapsodyProjectReader instance = new RhapsodyProjectReader();

	/**
	 * Returns the metamodel Project for comObject. It returns null when the policy excludes
	 * unresolved elements and getIsUnresolved() reports exactly 1. A project already in objects
	 * comes back as is, without being read again, so repeated calls with the same COM object yield
	 * one instance. doFullExport is evaluated on every call but only matters on a cache miss.
	 */
	@SuppressWarnings("rawtypes")
	public Project build(IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {

		// unresolved elements
		if (!policy.shouldExportUnresolvedElements() && comObject.getIsUnresolved() == 1) {
			return null;
		}

	  // The policy decides per element whether the fuller data is copied. In this class the flag
	  // is read by the GUID and description readers, and it is handed down to every builder.
	  boolean doFullExport = policy.shouldBeExported(comObject);		

		// Lookup in the shared map by COM object; a miss yields null and leads into the creation
		// branch below.
		Project rhpObject = (Project) find(comObject, Project.class, objects);
		// The new Project is registered before it is filled in. Any lookup through objects made
		// during the second build, including one by a nested reader that reaches this same COM
		// project, therefore finds this instance instead of creating another.
		if (rhpObject == null) {
			// not in cache, build it

			// create in current repository
			rhpObject = factory.createProject();
			// register it in cache
			register(comObject, rhpObject, objects);

		  // set attributes and relationships of the created Project
			build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
		}
		// On a hit, the cached object is returned even if it was built under a different
		// doFullExport value or is still being filled.
		return rhpObject;
	}

	/**
	 * Fills an existing Project from its COM counterpart. With a null rhpObject, only the progress
	 * message and shouldQuit run. Any exception other than OperationCanceledException is printed
	 * and ends the pass, so one failure leaves every later step unset. For example, an exception
	 * from buildRelationProjectClasses means packages, types, components, profiles, the active
	 * component and the active configuration are never read.
	 */
	@SuppressWarnings("rawtypes")
	public void build(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
				ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {

		// Builds a label such as "Reading Project : Sample" for the monitor. If getName throws
		// NullPointerException, the bare "Reading Project" label is used instead.
		String message = "Reading Project";
		try{ message+=" : " +comObject.getName(); }catch(NullPointerException e){}
		// The sub-task is reported and shouldQuit is called before any attribute or relation is
		// read from COM.
		mdwProgressMonitor.subTask(message);
		shouldQuit();
		
		if (rhpObject != null) {
			// The casts on the shared model-element and package reader singletons need their
			// runtime types to be the modified subclasses. Otherwise the ClassCastException falls
			// into the generic catch below: the first cast stops the pass before any attribute is
			// copied, and the second stops it partway through the relation readers.
			try {
				((ModifiedModelElementReader) RhapsodyModelElementReader.instance).buildAttributeModelElementInterfaceName(rhpObject, comObject, objects, doFullExport);

				// attributes
				buildAttributeProjectCMHeader(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectGUID(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectCurrentDirectory(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectDescription(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectDescriptionHTML(rhpObject, comObject, objects, policy, doFullExport);				
				buildAttributeProjectDescriptionRTF(rhpObject, comObject, objects, policy, doFullExport);				
				buildAttributeProjectDisplayName(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectEventsBaseId(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectFilename(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectFullPathName(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectIncludeInNextLoad(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectIsExternal(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectIsReadOnly(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectIsSeparateSaveUnit(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectIsShowDisplayName(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectIsStub(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectIsUnresolved(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectLanguage(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectMetaClass(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectName(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectRequirementTraceabilityHandle(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectSavedInSeperateDirectory(rhpObject, comObject, objects, doFullExport);				
				buildAttributeProjectUserDefinedMetaClass(rhpObject, comObject, objects, doFullExport);				

				// relations				
				buildRelationProjectActors(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectAllTags(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectAnnotations(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectCgSimplifiedModelPackage(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectClasses(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectCollaborationDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectComponentDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectConstraints(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectConstraintsByHim(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectControlledFiles(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectDeploymentDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectEvents(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectFlowItems(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectFlows(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectGlobalFunctions(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectGlobalObjects(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectGlobalVariables(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectHyperLinks(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectLinks(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectLocalTags(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectMainDiagram(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectModules(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectNestedClassifiers(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				((ModifiedPackageReader) RhapsodyPackageReader.instance).buildRelationPackageComponents(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectNodes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectObjectModelDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectOfTemplate(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectOwner(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectPackages(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectProject(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectProperties(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectReferences(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectSequenceDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectStereotype(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectStereotypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectStructureDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectTemplateParameters(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectTi(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectTypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectUseCaseDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectUseCases(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectUserDefinedStereotypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				

				// The directory scheme and the five relations after it run once all other relation
				// readers have finished. Any element the earlier steps already registered in
				// objects, such as a component reached while reading packages, is then a map hit
				// rather than a second build.
				buildAttributeProjectDefaultDirectoryScheme(rhpObject, comObject, objects, doFullExport);				
			
				buildRelationProjectAllStereotypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectComponents(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				// The active component is read after the full components list. When it is one of
				// those components, the lookup returns the object already added there, so both
				// references point to the same instance.
				buildRelationProjectActiveComponent(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectActiveConfiguration(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
				buildRelationProjectProfiles(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);				
			      
			} catch (OperationCanceledException e) {
				// Cancellation is rethrown so that it stops the whole export instead of being
				// logged like other failures.
				throw e;
			} catch (Exception e) {
				// Logs under the label buildProject and returns normally. A caller of the entry
				// build still receives the registered but partly filled Project.
				printError("buildProject", e);
			}
		}
	}

	/**
	 * Copies the default directory scheme string; a null from COM leaves the Project's current
	 * value. build calls it apart from the other attribute readers, after the relation readers.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectDefaultDirectoryScheme(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpdefaultDirectoryScheme = comObject.getDefaultDirectoryScheme();
		if (irpdefaultDirectoryScheme != null) {				    
			rhpObject.setDefaultDirectoryScheme(irpdefaultDirectoryScheme);
		}				
	}

	/**
	 * Copies the CM header whenever COM returns a non-null string, whatever the value of
	 * doFullExport.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectCMHeader(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpCMHeader = comObject.getCMHeader();
		if (irpCMHeader != null) {				    
			rhpObject.setCMHeader(irpCMHeader);
		}				
	}
	
	/**
	 * The GUID is copied only on a full export. When doFullExport is false, the Project keeps the
	 * GUID value it had after creation, and a null GUID is never written.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectGUID(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  if (doFullExport) {
  	  java.lang.String irpGUID = comObject.getGUID();
  		if (irpGUID != null) {				    
  			rhpObject.setGUID(irpGUID);
  		}				
	  }
	}
	
	/**
	 * Copies the current directory string when present; a null return leaves the field untouched.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectCurrentDirectory(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpcurrentDirectory = comObject.getCurrentDirectory();
		if (irpcurrentDirectory != null) {				    
			rhpObject.setCurrentDirectory(irpcurrentDirectory);
		}				
	}
	
	/**
	 * The plain description follows doFullExport. The HTML and RTF forms below ignore that flag
	 * and follow their own policy switches instead.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectDescription(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  if (doFullExport) {
	    java.lang.String irpdescription = comObject.getDescription();
  		if (irpdescription != null) {				    
  			rhpObject.setDescription(irpdescription);
  		}				
	  }
	}
	
	/**
	 * Governed only by policy.shouldExportDescriptionHTML(). A partial export, with doFullExport
	 * false, can still carry the HTML description while omitting the plain one.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectDescriptionHTML(Project rhpObject, IRPProject comObject, Map objects, ExportPolicy policy , boolean doFullExport) {

	  if (policy.shouldExportDescriptionHTML()) {
      java.lang.String irpdescriptionHTML = comObject.getDescriptionHTML();
      if (irpdescriptionHTML != null) {			    
        rhpObject.setDescriptionHTML(irpdescriptionHTML);
      }     
	  }
	}
	
	/**
	 * Same rule as the HTML form, using the RTF switch. Both rich descriptions can be present
	 * while the plain description and GUID are absent.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectDescriptionRTF(Project rhpObject, IRPProject comObject, Map objects, ExportPolicy policy , boolean doFullExport) {

	  if (policy.shouldExportDescriptionRTF()) {
      java.lang.String irpdescriptionRTF = comObject.getDescriptionRTF();
      if (irpdescriptionRTF != null) {          
        rhpObject.setDescriptionRTF(irpdescriptionRTF);
      }       
	  }
	}
	
	/**
	 * Copies the display name when non-null. Whether the display name is shown is a separate int
	 * flag, read by buildAttributeProjectIsShowDisplayName.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectDisplayName(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpdisplayName = comObject.getDisplayName();
		if (irpdisplayName != null) {				    
			rhpObject.setDisplayName(irpdisplayName);
		}				
	}
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectEventsBaseId(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

		//DO NOTHING	  
	}
	
	/**
	 * Copies the file name string as COM reports it; a null leaves the Project unchanged.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectFilename(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpfilename = comObject.getFilename();
		if (irpfilename != null) {				    
			rhpObject.setFilename(irpfilename);
		}				
	}
	
	/**
	 * Copies the full path name as reported by COM, with the same null rule as the other string
	 * attributes.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectFullPathName(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpfullPathName = comObject.getFullPathName();
		if (irpfullPathName != null) {				    
			rhpObject.setFullPathName(irpfullPathName);
		}				
	}
	
	/**
	 * COM reports this flag as an int. 0 maps to false and any other value, such as 1 or -1, maps
	 * to true. The other int flags below use the same mapping.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectIncludeInNextLoad(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  int irpincludeInNextLoad = comObject.getIncludeInNextLoad();
	  if(irpincludeInNextLoad==0) rhpObject.setIncludeInNextLoad(false);
	  else rhpObject.setIncludeInNextLoad(true);
	}	
	
	/**
	 * The external flag is turned into a boolean by the zero versus non-zero rule.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectIsExternal(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  int irpisExternal = comObject.getIsExternal();
    if(irpisExternal==0) rhpObject.setIsExternal(false);
    else rhpObject.setIsExternal(true);
	}
	
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectIsReadOnly(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  //DO NOTHING	  
	}
	
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectIsSeparateSaveUnit(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {
    
    //DO NOTHING	  
	}
	
	/**
	 * Converts the show-display-name int to a boolean; for example, 1 becomes true and 0 becomes
	 * false.
	 */
	@SuppressWarnings("rawtypes")
  public void buildAttributeProjectIsShowDisplayName(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  int irpisShowDisplayName = comObject.getIsShowDisplayName();
	  if(irpisShowDisplayName==0) rhpObject.setIsShowDisplayName(false);
    else rhpObject.setIsShowDisplayName(true);
	}
	
	/**
	 * The stub flag uses the same int-to-boolean conversion; any non-zero value is recorded as
	 * true.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectIsStub(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  int irpisStub = comObject.getIsStub();
    if(irpisStub==0) rhpObject.setIsStub(false);
    else rhpObject.setIsStub(true);
	}
	
	
	/**
	 * Reads the same int that the entry build checks. A project that passed that check with value
	 * 1, because unresolved elements are exported, is recorded here as true.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectIsUnresolved(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  int irpisUnresolved = comObject.getIsUnresolved();
    if(irpisUnresolved==0) rhpObject.setIsUnresolved(false);
    else rhpObject.setIsUnresolved(true);
	}
	
	/**
	 * Copies the language string when COM returns one.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectLanguage(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpfilename = comObject.getLanguage();
		if (irpfilename != null) {				    
			rhpObject.setLanguage(irpfilename);
		}				
	}
	
	/**
	 * Copies the metaclass string; a null result leaves the Project's value untouched.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectMetaClass(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpmetaClass = comObject.getMetaClass();
		if (irpmetaClass != null) {				    
			rhpObject.setMetaClass(irpmetaClass);
		}				
	}
	
	/**
	 * The name is read again here. The progress label in build fetched it on its own and ignores a
	 * NullPointerException, but this call is inside build's try, so a failure here is logged and
	 * ends the pass.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectName(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpname = comObject.getName();
		if (irpname != null) {				    
			rhpObject.setName(irpname);
		}				
	}
	
	/**
	 * The setter takes a boolean, so only zero versus non-zero is kept: a handle of 42 is stored
	 * as true and 0 as false.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectRequirementTraceabilityHandle(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  int irprequirementTraceabilityHandle = comObject.getRequirementTraceabilityHandle();
    if(irprequirementTraceabilityHandle==0) rhpObject.setRequirementTraceabilityHandle(false);
    else rhpObject.setRequirementTraceabilityHandle(true);
	}
	
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectSavedInSeperateDirectory(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {
    
    //DO NOTHING	  
	}
	
	/**
	 * Copies the user-defined metaclass name when non-null.
	 */
	@SuppressWarnings("rawtypes")
	public void buildAttributeProjectUserDefinedMetaClass(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {

	  java.lang.String irpuserDefinedMetaClass = comObject.getUserDefinedMetaClass();
		if (irpuserDefinedMetaClass != null) {				    
			rhpObject.setUserDefinedMetaClass(irpuserDefinedMetaClass);
		}				
	}
	
	/**
	 * Each member of the COM collection is cast to IRPStereotype and looked up in objects. The
	 * stereotype reader builds it only on a miss, and the result is added only if it is a
	 * Stereotype, so a null from the reader or a cached object of another type is skipped. The
	 * readers for Stereotype, Stereotypes and UserDefinedStereotypes use the same lookup and
	 * reader, so a stereotype in several of these lists is one shared object.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectAllStereotypes(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
	    ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
	  
	  IRPCollection allStereotypes = comObject.getAllStereotypes();
	  // toList turns the COM collection into a java.util.List before iterating; an empty
	  // collection adds nothing to the Project.
	  List allStereotypesList = allStereotypes.toList();
	  Iterator i = allStereotypesList.iterator();
	  while (i.hasNext()) {
	    // A member that is not an IRPStereotype raises ClassCastException. build's catch logs it,
	    // and the pass ends there.
	    IRPStereotype irpstereotype = (IRPStereotype)i.next();
	    ModelElement target =(ModelElement) find(irpstereotype,ModelElement.class,objects);
	    if (target == null) {
	       target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy, mdwProgressMonitor);
	    }
      if (target != null && target instanceof Stereotype) {
  	     rhpObject.getAllStereotypes().add((Stereotype)target);
  	  }
	  }
	}
	
	/**
	 * Adds the project's components in COM order, reusing any component already registered in
	 * objects, for example one reached earlier through a package. The component reader builds the
	 * rest, and a result that is not a Component is skipped.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectComponents(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
	    ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
	  
	  IRPCollection components = comObject.getComponents();
	  List componentsList = components.toList();
	  Iterator i = componentsList.iterator();
	  while (i.hasNext()) {
	    IRPComponent irpcomponent = (IRPComponent)i.next();
	    ModelElement target =(ModelElement) find(irpcomponent,ModelElement.class,objects);
	    if (target == null) {
	       target = RhapsodyComponentReader.instance.build(irpcomponent, factory, objects, reader, policy, mdwProgressMonitor);
	    }
      if (target != null && target instanceof Component) {
  	     rhpObject.getComponents().add((Component)target);
  	  }
	  }
	}
	
	/**
	 * Single reference: a null active component leaves the Project's field unset. Otherwise the
	 * list readers' rule applies, lookup first and build only on a miss, and a result that is not
	 * a Component is dropped without error.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectActiveComponent(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
	    ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
	  
	  IRPComponent irpactiveComponent = comObject.getActiveComponent();
    if (irpactiveComponent != null) {
      ModelElement target =(ModelElement) find(irpactiveComponent, ModelElement.class, objects);
      if (target == null) {
         target = RhapsodyComponentReader.instance.build(irpactiveComponent, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Component) {
        rhpObject.setActiveComponent((Component) target);
       }
    }
	}
	
	/**
	 * Resolves the active configuration through the map or the configuration reader. Null from
	 * COM, null from the reader, or a non-Configuration result all leave the field unchanged.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectActiveConfiguration(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPConfiguration irpactiveConfiguration = comObject.getActiveConfiguration();
    if (irpactiveConfiguration != null) {
      ModelElement target =(ModelElement) find(irpactiveConfiguration, ModelElement.class, objects);
      if (target == null) {
         target = RhapsodyConfigurationReader.instance.build(irpactiveConfiguration, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Configuration) {
         rhpObject.setActiveConfiguration((Configuration)target);
       }
    }
	}
	
	/**
	 * Last step of build. Each profile is looked up or built by the profile reader, and only
	 * Profile results are appended.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectProfiles(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection profiles = comObject.getProfiles();
    List profilesList = profiles.toList();
    Iterator i = profilesList.iterator();
    while (i.hasNext()) {
      IRPProfile irpprofile = (IRPProfile)i.next();
      ModelElement target =(ModelElement) find(irpprofile,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyProfileReader.instance.build(irpprofile, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Profile) {
         rhpObject.getProfiles().add((Profile)target);
       }
    }
	}
	
	/**
	 * Walks the project's actors: the map is checked first, the actor reader builds on a miss, and
	 * non-Actor results are skipped.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectActors(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection actors = comObject.getActors();
    List actorsList = actors.toList();
    Iterator i = actorsList.iterator();
    while (i.hasNext()) {
      IRPActor irpactor = (IRPActor)i.next();
      ModelElement target =(ModelElement) find(irpactor,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyActorReader.instance.build(irpactor, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Actor) {
         rhpObject.getActors().add((Actor)target);
      }
    }
	}
	
	/**
	 * Tags from getAllTags and getLocalTags go through the same lookup and tag reader. A tag
	 * returned by both therefore ends up as the same object in both lists.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectAllTags(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwMonitor) {

    IRPCollection allTags = comObject.getAllTags();
    List allTagsList = allTags.toList();
    Iterator i = allTagsList.iterator();
    while (i.hasNext()) {
      IRPTag irptag = (IRPTag)i.next();
      ModelElement target =(ModelElement) find(irptag,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyTagReader.instance.build(irptag, factory, objects, reader, policy, mdwMonitor);
      }
      if (target != null && target instanceof Tag) {
         rhpObject.getAllTags().add((Tag)target);
      }
    }
	}
	
	/**
	 * Collects annotations; for each, a cached element is reused if present, otherwise the
	 * annotation reader builds one, and only Annotation results are added.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectAnnotations(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection annotations = comObject.getAnnotations();
    List annotationsList = annotations.toList();
    Iterator i = annotationsList.iterator();
    while (i.hasNext()) {
      IRPAnnotation irpannotation = (IRPAnnotation)i.next();
      ModelElement target =(ModelElement) find(irpannotation,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyAnnotationReader.instance.build(irpannotation, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Annotation) {
         rhpObject.getAnnotations().add((Annotation)target);
      }
    }
	}
	
	/**
	 * Single optional package reference built by the package reader on a miss. Null or a
	 * non-Package result leaves the field unset; the metamodel Package is named in full at its
	 * uses.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectCgSimplifiedModelPackage(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPPackage irppackage = comObject.getCgSimplifiedModelPackage();
    if (irppackage != null) {
      ModelElement target =(ModelElement) find(irppackage,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyPackageReader.instance.build(irppackage, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
         rhpObject.setCgSimplifiedModelPackage((com.dorlenex.mdw.metamodel.rhapsody.Package)target);
       }
    }
	}
	
	
	/**
	 * Class is written fully qualified because the simple name would resolve to java.lang.Class in
	 * this file. Each element is cast to IRPClass and resolved through the map or the class
	 * reader.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectClasses(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection classes = comObject.getClasses();
    List classesList = classes.toList();
    Iterator i = classesList.iterator();
    while (i.hasNext()) {
      IRPClass irpclass = (IRPClass)i.next();
      ModelElement target =(ModelElement) find(irpclass,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyClassReader.instance.build(irpclass, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof com.dorlenex.mdw.metamodel.rhapsody.Class) {
         rhpObject.getClasses().add((com.dorlenex.mdw.metamodel.rhapsody.Class)target);
      }
    }
	}
	
	/**
	 * Collaboration diagrams are reused from the map or built by their own reader; a result of any
	 * other type is skipped.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectCollaborationDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection collaborationDiagrams = comObject.getCollaborationDiagrams();
    List collaborationDiagramsList = collaborationDiagrams.toList();
    Iterator i = collaborationDiagramsList.iterator();
    while (i.hasNext()) {
      IRPCollaborationDiagram irpcollaborationDiagram = (IRPCollaborationDiagram)i.next();
      ModelElement target =(ModelElement) find(irpcollaborationDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyCollaborationDiagramReader.instance.build(irpcollaborationDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof CollaborationDiagram) {
         rhpObject.getCollaborationDiagrams().add((CollaborationDiagram)target);
      }
    }
	}
	
	/**
	 * Same lookup-then-build pattern for component diagrams, using the component diagram reader.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectComponentDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection componentDiagrams = comObject.getComponentDiagrams();
    List componentDiagramsList = componentDiagrams.toList();
    Iterator i = componentDiagramsList.iterator();
    while (i.hasNext()) {
      IRPComponentDiagram irpcomponentDiagram = (IRPComponentDiagram)i.next();
      ModelElement target =(ModelElement) find(irpcomponentDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyComponentDiagramReader.instance.build(irpcomponentDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof ComponentDiagram) {
         rhpObject.getComponentDiagrams().add((ComponentDiagram)target);
      }
    }
	}
	
	/**
	 * Constraints here and in getConstraintsByHim share the constraint reader and the map. A
	 * constraint present in both collections is built once and linked in both lists.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectConstraints(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection constraints = comObject.getConstraints();
    List constraintsList = constraints.toList();
    Iterator i = constraintsList.iterator();
    while (i.hasNext()) {
      IRPConstraint irpconstraint = (IRPConstraint)i.next();
      ModelElement target =(ModelElement) find(irpconstraint,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyConstraintReader.instance.build(irpconstraint, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Constraint) {
         rhpObject.getConstraints().add((Constraint)target);
      }
    }
	}
	
	/**
	 * Second constraint collection, read through the same lookup and reader as
	 * buildRelationProjectConstraints and stored in its own list.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectConstraintsByHim(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection constraintsByHim = comObject.getConstraintsByHim();
    List constraintsByHimList = constraintsByHim.toList();
    Iterator i = constraintsByHimList.iterator();
    while (i.hasNext()) {
      IRPConstraint irpconstraint = (IRPConstraint)i.next();
      ModelElement target =(ModelElement) find(irpconstraint,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyConstraintReader.instance.build(irpconstraint, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Constraint) {
         rhpObject.getConstraintsByHim().add((Constraint)target);
      }
    }
	}
	
	/**
	 * Controlled files are resolved one by one through the map or the controlled file reader, and
	 * only ControlledFile results are linked.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectControlledFiles(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection controlledFiles = comObject.getControlledFiles();
    List controlledFilesList = controlledFiles.toList();
    Iterator i = controlledFilesList.iterator();
    while (i.hasNext()) {
      IRPControlledFile irpcontrolledFile = (IRPControlledFile)i.next();
      ModelElement target =(ModelElement) find(irpcontrolledFile,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyControlledFileReader.instance.build(irpcontrolledFile, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof ControlledFile) {
         rhpObject.getControlledFiles().add((ControlledFile)target);
      }
    }
	}
	
	/**
	 * Deployment diagrams follow the same rule; a member of another COM type fails the cast and
	 * ends the pass through build's catch.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectDeploymentDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection deploymentDiagrams = comObject.getDeploymentDiagrams();
    List deploymentDiagramsList = deploymentDiagrams.toList();
    Iterator i = deploymentDiagramsList.iterator();
    while (i.hasNext()) {
      IRPDeploymentDiagram irpdeploymentDiagram = (IRPDeploymentDiagram)i.next();
      ModelElement target =(ModelElement) find(irpdeploymentDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyDeploymentDiagramReader.instance.build(irpdeploymentDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof DeploymentDiagram) {
         rhpObject.getDeploymentDiagrams().add((DeploymentDiagram)target);
      }
    }
	}
	
	/**
	 * Each event is reused from objects or built by the event reader; only Event results are
	 * added.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectEvents(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection events = comObject.getEvents();
    List eventsList = events.toList();
    Iterator i = eventsList.iterator();
    while (i.hasNext()) {
      IRPEvent irpevent = (IRPEvent)i.next();
      ModelElement target =(ModelElement) find(irpevent,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyEventReader.instance.build(irpevent, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Event) {
         rhpObject.getEvents().add((Event)target);
      }
    }
	}
	
	/**
	 * Flow items are resolved through the map or the flow item reader; non-FlowItem results are
	 * dropped.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectFlowItems(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection flowItems = comObject.getFlowItems();
    List flowItemsList = flowItems.toList();
    Iterator i = flowItemsList.iterator();
    while (i.hasNext()) {
      IRPFlowItem irpflowItem = (IRPFlowItem)i.next();
      ModelElement target =(ModelElement) find(irpflowItem,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyFlowItemReader.instance.build(irpflowItem, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof FlowItem) {
         rhpObject.getFlowItems().add((FlowItem)target);
      }
    }
	}
	
	/**
	 * Flows use the flow reader; like the other list readers, appended entries follow the COM
	 * collection order.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectFlows(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection flows = comObject.getFlows();
    List flowsList = flows.toList();
    Iterator i = flowsList.iterator();
    while (i.hasNext()) {
      IRPFlow irpflow = (IRPFlow)i.next();
      ModelElement target =(ModelElement) find(irpflow,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyFlowReader.instance.build(irpflow, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Flow) {
         rhpObject.getFlows().add((Flow)target);
      }
    }
	}
	
	/**
	 * Global functions come back as interface items. Each is cast to IRPInterfaceItem, resolved
	 * through the interface item reader, and kept only if the result is an InterfaceItem.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectGlobalFunctions(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection globalFunctions = comObject.getGlobalFunctions();
    List globalFunctionsList = globalFunctions.toList();
    Iterator i = globalFunctionsList.iterator();
    while (i.hasNext()) {
      IRPInterfaceItem irpinterfaceitem = (IRPInterfaceItem)i.next();
      ModelElement target =(ModelElement) find(irpinterfaceitem,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyInterfaceItemReader.instance.build(irpinterfaceitem, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof InterfaceItem) {
         rhpObject.getGlobalFunctions().add((InterfaceItem)target);
      }
    }
	}
	
	/**
	 * Global objects are handled as relations: each member is cast to IRPRelation, built by the
	 * relation reader on a miss, and added only as a Relation.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectGlobalObjects(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection globalObjects = comObject.getGlobalObjects();
    List globalObjectsList = globalObjects.toList();
    Iterator i = globalObjectsList.iterator();
    while (i.hasNext()) {
      IRPRelation irprelation = (IRPRelation)i.next();
      ModelElement target =(ModelElement) find(irprelation,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyRelationReader.instance.build(irprelation, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Relation) {
         rhpObject.getGlobalObjects().add((Relation)target);
      }
    }
	}
	
	/**
	 * Global variables are handled as attributes: each member is cast to IRPAttribute, resolved
	 * through the attribute reader, and kept only if the result is an Attribute.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectGlobalVariables(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection globalVariables = comObject.getGlobalVariables();
    List globalVariablesList = globalVariables.toList();
    Iterator i = globalVariablesList.iterator();
    while (i.hasNext()) {
      IRPAttribute irpattribute = (IRPAttribute)i.next();
      ModelElement target =(ModelElement) find(irpattribute,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyAttributeReader.instance.build(irpattribute, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Attribute) {
         rhpObject.getGlobalVariables().add((Attribute)target);
      }
    }
	}
	
	/**
	 * Hyperlinks are reused from the map or built by the hyperlink reader; other result types are
	 * skipped.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectHyperLinks(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection hyperLinks = comObject.getHyperLinks();
    List hyperLinksList = hyperLinks.toList();
    Iterator i = hyperLinksList.iterator();
    while (i.hasNext()) {
      IRPHyperLink irphyperLink = (IRPHyperLink)i.next();
      ModelElement target =(ModelElement) find(irphyperLink,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyHyperLinkReader.instance.build(irphyperLink, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof HyperLink) {
         rhpObject.getHyperLinks().add((HyperLink)target);
      }
    }
	}
	
	/**
	 * Links are resolved with the link reader under the same lookup rule and appended as Link
	 * objects.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectLinks(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection links = comObject.getLinks();
    List linksList = links.toList();
    Iterator i = linksList.iterator();
    while (i.hasNext()) {
      IRPLink irplink = (IRPLink)i.next();
      ModelElement target =(ModelElement) find(irplink,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyLinkReader.instance.build(irplink, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Link) {
         rhpObject.getLinks().add((Link)target);
      }
    }
	}
	
	/**
	 * Local tags share the tag reader with getAllTags, so a tag already added there is found in
	 * objects and reused rather than rebuilt.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectLocalTags(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection localTags = comObject.getLocalTags();
    List localTagsList = localTags.toList();
    Iterator i = localTagsList.iterator();
    while (i.hasNext()) {
      IRPTag irptag = (IRPTag)i.next();
      ModelElement target =(ModelElement) find(irptag,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyTagReader.instance.build(irptag, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Tag) {
         rhpObject.getLocalTags().add((Tag)target);
      }
    }
	}
	
	/**
	 * The main diagram goes through the generic diagram reader, and any Diagram subtype is
	 * accepted by the instanceof test. A null main diagram leaves the field unset.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectMainDiagram(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPDiagram irpmainDiagram = comObject.getMainDiagram();
    if (irpmainDiagram != null) {
      ModelElement target =(ModelElement) find(irpmainDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyDiagramReader.instance.build(irpmainDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Diagram) {
         rhpObject.setMainDiagram((Diagram)target);
       }
    }
	}
	
	/**
	 * Modules are resolved through the map or the module reader; only Module results are linked.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectModules(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection modules = comObject.getModules();
    List modulesList = modules.toList();
    Iterator i = modulesList.iterator();
    while (i.hasNext()) {
      IRPModule irpmodule = (IRPModule)i.next();
      ModelElement target =(ModelElement) find(irpmodule,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyModuleReader.instance.build(irpmodule, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Module) {
         rhpObject.getModules().add((Module)target);
      }
    }
	}
	
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectNestedClassifiers(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
 //DO NOTHING	  
	}
		
	/**
	 * Nodes are resolved through the map or the node reader and appended as Node objects.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectNodes(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection nodes = comObject.getNodes();
    List nodesList = nodes.toList();
    Iterator i = nodesList.iterator();
    while (i.hasNext()) {
      IRPNode irpnode = (IRPNode)i.next();
      ModelElement target =(ModelElement) find(irpnode,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyNodeReader.instance.build(irpnode, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Node) {
         rhpObject.getNodes().add((Node)target);
      }
    }
	}
	
	/**
	 * Object model diagrams are looked up, built on a miss by their reader, and added only as
	 * ObjectModelDiagram.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectObjectModelDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection objectModelDiagrams = comObject.getObjectModelDiagrams();
    List objectModelDiagramsList = objectModelDiagrams.toList();
    Iterator i = objectModelDiagramsList.iterator();
    while (i.hasNext()) {
      IRPObjectModelDiagram irpobjectModelDiagram = (IRPObjectModelDiagram)i.next();
      ModelElement target =(ModelElement) find(irpobjectModelDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyObjectModelDiagramReader.instance.build(irpobjectModelDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof ObjectModelDiagram) {
         rhpObject.getObjectModelDiagrams().add((ObjectModelDiagram)target);
      }
    }
	}
	
	/**
	 * There is no type filter here. Any non-null ModelElement from the map or from the generic
	 * model element reader becomes the template reference.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectOfTemplate(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPModelElement irpofTemplate = comObject.getOfTemplate();
    if (irpofTemplate != null) {
      ModelElement target =(ModelElement) find(irpofTemplate,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyModelElementReader.instance.build(irpofTemplate, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null ) {
         rhpObject.setOfTemplate(target);
       }
    }
	}
	
	/**
	 * The owner is resolved through the generic model element reader with no type check, so a
	 * non-null owner of any element type is linked. A cached instance is reused when the owner is
	 * already in objects.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectOwner(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPModelElement irpowner = comObject.getOwner();
    if (irpowner != null) {
      ModelElement target =(ModelElement) find(irpowner,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyModelElementReader.instance.build(irpowner, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null ) {
         rhpObject.setOwner(target);
       }
    }
	}
	
	/**
	 * Packages are read before the late component steps in build. Elements registered while
	 * building them are found in objects by those later steps.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectPackages(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection packages = comObject.getPackages();
    List packagesList = packages.toList();
    Iterator i = packagesList.iterator();
    while (i.hasNext()) {
      IRPPackage irppackage = (IRPPackage)i.next();
      ModelElement target =(ModelElement) find(irppackage,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyPackageReader.instance.build(irppackage, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
         rhpObject.getPackages().add((com.dorlenex.mdw.metamodel.rhapsody.Package)target);
      }
    }
	}
	
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectProject(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
//DO NOTHING
	}
	
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectProperties(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
//DO NOTHING	  
	}
		
	/**
	 * References accept any ModelElement. Each member is cast to IRPModelElement, resolved through
	 * the map or the generic reader, and added when the result is non-null.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectReferences(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection references = comObject.getReferences();
    List referencesList = references.toList();
    Iterator i = referencesList.iterator();
    while (i.hasNext()) {
      IRPModelElement irpmodelElement = (IRPModelElement)i.next();
      ModelElement target =(ModelElement) find(irpmodelElement,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyModelElementReader.instance.build(irpmodelElement, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null ) {
         rhpObject.getReferences().add(target);
      }
    }
	}
	
	/**
	 * Sequence diagrams follow the lookup-then-build rule with their own reader;
	 * non-SequenceDiagram results are skipped.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectSequenceDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection sequenceDiagrams = comObject.getSequenceDiagrams();
    List sequenceDiagramsList = sequenceDiagrams.toList();
    Iterator i = sequenceDiagramsList.iterator();
    while (i.hasNext()) {
      IRPSequenceDiagram irpsequenceDiagram = (IRPSequenceDiagram)i.next();
      ModelElement target =(ModelElement) find(irpsequenceDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodySequenceDiagramReader.instance.build(irpsequenceDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof SequenceDiagram) {
         rhpObject.getSequenceDiagrams().add((SequenceDiagram)target);
      }
    }
	}
	
	/**
	 * The collection is converted to a list in one expression. Each stereotype is then resolved
	 * through the shared stereotype reader, so the same object may also appear in the single
	 * stereotype reference and in the all-stereotypes list.
	 */
	@SuppressWarnings({ "rawtypes" })
  public void buildRelationProjectStereotypes(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

	  List stereotypesList = comObject.getStereotypes().toList();
    if (stereotypesList != null) {
      java.util.Iterator eachStereotypes = stereotypesList.iterator();
      while (eachStereotypes.hasNext()) {
        IRPStereotype irpstereotype = (IRPStereotype) eachStereotypes.next();
        ModelElement target = (ModelElement) find(irpstereotype, ModelElement.class, objects);
        if (target == null) {
          target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy, mdwProgressMonitor);
        }
        if (target != null && target instanceof Stereotype) {
          rhpObject.getStereotypes().add((Stereotype) target);
        }
      }
    }
	}
	
	/**
	 * Single stereotype reference: null leaves it unset, and otherwise the object comes from the
	 * map or from a new build by the stereotype reader.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectStereotype(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPStereotype irpstereotype = comObject.getStereotype();
    if (irpstereotype != null) {
      ModelElement target =(ModelElement) find(irpstereotype,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Stereotype) {
        rhpObject.setStereotype((Stereotype)target);
       }
    }
	}
	
	/**
	 * Structure diagrams are cast to IRPStructureDiagram, resolved through the map or their
	 * reader, and added as StructureDiagram.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectStructureDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection structureDiagrams = comObject.getStructureDiagrams();
    List sequenceDiagramsList = structureDiagrams.toList();
    Iterator i = sequenceDiagramsList.iterator();
    while (i.hasNext()) {
      IRPStructureDiagram irpstructureDiagram = (IRPStructureDiagram)i.next();
      ModelElement target =(ModelElement) find(irpstructureDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyStructureDiagramReader.instance.build(irpstructureDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof StructureDiagram) {
         rhpObject.getStructureDiagrams().add((StructureDiagram)target);
      }
    }
	}
	
	/**
	 * Template parameters are looked up first and built only on a miss; the result is linked only
	 * when it is a TemplateParameter.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectTemplateParameters(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection templateParameters = comObject.getTemplateParameters();
    List templateParametersList = templateParameters.toList();
    Iterator i = templateParametersList.iterator();
    while (i.hasNext()) {
      IRPTemplateParameter irptemplateParameter = (IRPTemplateParameter)i.next();
      ModelElement target =(ModelElement) find(irptemplateParameter,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyTemplateParameterReader.instance.build(irptemplateParameter, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof TemplateParameter) {
         rhpObject.getTemplateParameters().add((TemplateParameter)target);
      }
    }
	}
	
	/**
	 * Optional template instantiation: a null from getTi skips the step, and a
	 * non-TemplateInstantiation result is not linked.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectTi(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		IRPTemplateInstantiation irpti = comObject.getTi();
		if (irpti != null) {
			ModelElement target =(ModelElement) find(irpti,ModelElement.class,objects);
			  if (target == null) {
			     target = RhapsodyTemplateInstantiationReader.instance.build(irpti, factory, objects, reader, policy, mdwProgressMonitor);
			  }
			  if (target != null && target instanceof TemplateInstantiation) {
			     rhpObject.setTi((TemplateInstantiation)target);
			   }
			}
	}
	
	/**
	 * Types are resolved through the map or the type reader and appended only when the result is a
	 * Type.
	 */
	@SuppressWarnings("rawtypes")
	public void buildRelationProjectTypes(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection types = comObject.getTypes();
    List typesList = types.toList();
    Iterator i = typesList.iterator();
    while (i.hasNext()) {
      IRPType irptype = (IRPType)i.next();
      ModelElement target =(ModelElement) find(irptype,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyTypeReader.instance.build(irptype, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Type) {
         rhpObject.getTypes().add((Type)target);
      }
    }
	}
	
	/**
	 * Use case diagrams use their own reader under the same rule; members of another COM type fail
	 * the cast.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectUseCaseDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection useCaseDiagrams = comObject.getUseCaseDiagrams();
    List useCaseDiagramsList = useCaseDiagrams.toList();
    Iterator i = useCaseDiagramsList.iterator();
    while (i.hasNext()) {
      IRPUseCaseDiagram irpuseCaseDiagram = (IRPUseCaseDiagram)i.next();
      ModelElement target =(ModelElement) find(irpuseCaseDiagram,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyUseCaseDiagramReader.instance.build(irpuseCaseDiagram, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof UseCaseDiagram) {
         rhpObject.getUseCaseDiagrams().add((UseCaseDiagram)target);
      }
    }
	}
	
	/**
	 * Use cases are reused from objects when present, otherwise built by the use case reader, and
	 * added as UseCase.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectUseCases(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection useCases = comObject.getUseCases();
    List useCasesList = useCases.toList();
    Iterator i = useCasesList.iterator();
    while (i.hasNext()) {
      IRPUseCase irpuseCase = (IRPUseCase)i.next();
      ModelElement target =(ModelElement) find(irpuseCase,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyUseCaseReader.instance.build(irpuseCase, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof UseCase) {
         rhpObject.getUseCases().add((UseCase)target);
      }
    }
	}
	
	/**
	 * User-defined stereotypes share the stereotype reader and map with the other stereotype
	 * relations, so each is added here as the same object used in the other stereotype lists.
	 */
	@SuppressWarnings("rawtypes")
  public void buildRelationProjectUserDefinedStereotypes(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
      ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

    IRPCollection userDefinedStereotypes = comObject.getUserDefinedStereotypes();
    List userDefinedStereotypesList = userDefinedStereotypes.toList();
    Iterator i = userDefinedStereotypesList.iterator();
    while (i.hasNext()) {
      IRPStereotype irpstereotype = (IRPStereotype)i.next();
      ModelElement target =(ModelElement) find(irpstereotype,ModelElement.class,objects);
      if (target == null) {
         target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy, mdwProgressMonitor);
      }
      if (target != null && target instanceof Stereotype) {
         rhpObject.getUserDefinedStereotypes().add((Stereotype)target);
      }
    }
	}
}
