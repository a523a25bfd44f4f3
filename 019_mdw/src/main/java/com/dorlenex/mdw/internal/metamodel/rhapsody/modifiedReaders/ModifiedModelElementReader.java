/*
 * Copies one Rhapsody COM model element into an exported ModelElement and overrides several of the
 * base reader's attribute and relation steps. build runs fifteen attribute steps and then eighteen
 * relation steps in a fixed order. Each relation step looks up the related COM element in the
 * shared objects map through find and, if it is absent, converts it with a reader's instance.build
 * before attaching it. Cancellation is rethrown, while any other exception is reported against the
 * element through modifiedPrintError. Some steps catch RhapsodyRuntimeException themselves so that
 * the steps after them still run, and the ExportPolicy decides whether all-tags and filename
 * properties are produced.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyModelElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyProjectReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyTagReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModifiedModelElementReader extends RhapsodyModelElementReader implements IRhapsodyConstants {
	
	  @Override
	  public void build(ModelElement rhpObject, IRPModelElement comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
	        // The cancellation check runs before any COM call is made for this element.
	        shouldQuit();
	        // A null target object gets no attributes and no relations, and no error is reported.
	        if (rhpObject != null) {
	            try {
	                 // attributes
	                buildAttributeModelElementName(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementDescription(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementMetaClass(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementRequirementTraceabilityHandle(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementGUID(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementDisplayName(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementIsShowDisplayName(rhpObject, comObject, objects, doFullExport);
	                // Only the RTF and HTML description steps receive the policy; the other
	                // attribute steps depend only on comObject and doFullExport.
	                buildAttributeModelElementDescriptionRTF(rhpObject, comObject, objects, doFullExport, policy);
	                buildAttributeModelElementDescriptionHTML(rhpObject, comObject, objects, doFullExport, policy);
	                buildAttributeModelElementInterfaceName(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementIsExternal(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementUserDefinedMetaClass(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementIsUnresolved(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementFullPathName(rhpObject, comObject, objects, doFullExport);
	                buildAttributeModelElementIsATemplate(rhpObject, comObject, objects, doFullExport);
	                // relations
	                buildRelationModelElementOwner(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementProject(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementStereotype(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementStereotypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementTi(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementOfTemplate(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementConstraints(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementConstraintsByHim(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementTemplateParameters(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementMainDiagram(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                
	                buildRelationModelElementAnnotations(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementHyperLinks(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementLocalTags(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);   
	                buildRelationModelElementAllTags(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);   
	                buildRelationModelElementReferences(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementOwnedDependencies(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                buildRelationModelElementControlledFiles(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	                // Properties run last, so an exception thrown by the unguarded filename code
	                // in that step cannot skip any other relation step.
	                buildRelationModelElementProperties(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	            } catch (OperationCanceledException e) {
					// Cancellation is rethrown here so that the generic catch below does not turn
					// it into a reported error.
					throw e;
				} catch (Exception e) {
	                // Any other exception ends the remaining steps for this element only. Whatever
	                // earlier steps already set on rhpObject stays, and the caller continues with
	                // the next element.
	                modifiedPrintError(comObject, "buildModelElement", e);
	            }
	        }
	    }
	  /**
	   * Writes two reports: first a line naming the element through getDescription, then the step
	   * name together with the exception.
	   */
	  private void modifiedPrintError(IRPModelElement comObject, String msg, Exception e) {
			printErrorMessage("Problem with element " + getDescription(comObject), null);
			printError(msg, e);
		}
	  
	  private void buildRelationModelElementOwnedDependencies(ModelElement rhpObject, IRPModelElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		  try {
		        // The dependencies are read through the Compatibility wrapper, which is given the
		        // running application, rather than directly from comObject.
		        List dependencies = Compatibility.ModelElement.getOwnedDependencies(comObject, getApplication()).toList();       
		        Iterator i = dependencies.iterator();
		        while (i.hasNext()) {
		            IRPModelElement irpmodelElement = (IRPModelElement) i.next();
		            // A dependency that was converted earlier is reused from objects; otherwise it
		            // is built by the general model-element reader.
		            ModelElement target = (ModelElement) find(irpmodelElement, ModelElement.class, objects);
		            if (target==null) {
		                target = RhapsodyModelElementReader.instance.build(irpmodelElement, factory, objects, reader, policy, mdwProgressMonitor); 
		            }
		            rhpObject.getOwnedDependencies().add(target);
		        }
		    } catch (RhapsodyRuntimeException ex) {
		        // The error is only reported, not thrown
				CoreException ce = new CoreException("Error Exporting ModelElement OwnedDependencies.\n" + ex.getMessage()) ;
				ce.setStackTrace(ex.getStackTrace());
		        // If the iteration throws, dependencies added before the failure stay on
		        // rhpObject, and the error is reported under this step's name instead of reaching
		        // build's catch.
		        modifiedPrintError(comObject, "buildRelationModelElementOwnedDependencies", ex);
		    }  
	  }
	  public void buildAttributeModelElementInterfaceName(ModelElement rhpObject, IRPModelElement comObject, Map objects, boolean doFullExport) {
			// There is no local catch here. A RhapsodyRuntimeException would reach build's generic
			// catch and skip every attribute and relation step that follows.
			rhpObject.setInterfaceName(comObject.getInterfaceName()); 
		}
	  @Override
	public void buildAttributeModelElementIsATemplate(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		try{
			// The COM call returns an int. Only 1 maps to true, so 0 or any other value such as -1
			// gives false.
			int isATemplate = comObject.isATemplate();
			if (isATemplate == 1) {
				rhpObject.setIsATemplate(true);
			} else {
				rhpObject.setIsATemplate(false);
			}
		}catch(Exception e){
			// A failing call is treated as "not a template" rather than aborting the rest of
			// build.
			rhpObject.setIsATemplate(false);
		}
	}
	@Override
	public void buildAttributeModelElementIsExternal(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// Same int-to-boolean rule as isATemplate (1 gives true, anything else false), but without
		// a catch, so a failure here propagates to build.
		int isExternal = comObject.getIsExternal();
		if (isExternal == 1) {
			rhpObject.setIsExternal(true);
		} else {
			rhpObject.setIsExternal(false);
		}
	}
	@Override
	public void buildRelationModelElementAllTags(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// With the policy off, the all-tags list of rhpObject is left untouched and getAllTags is
		// never called on the COM side.
		if (policy.shouldExportAllTags()) {
			IRPCollection allTags = comObject.getAllTags();       
			List allTagsList = allTags.toList();       
			Iterator i = allTagsList.iterator();
			while (i.hasNext()) {
				IRPTag irptag = (IRPTag) i.next();
				// A tag that is not yet converted goes through the tag reader rather than the
				// general element reader.
				ModelElement target = (ModelElement) find(irptag, ModelElement.class, objects);
				if (target==null) {
					target = RhapsodyTagReader.instance.build(irptag, factory, objects, reader, policy, mdwProgressMonitor); 
				}
				// Only results that are Tag instances are attached. A cached non-Tag entry or a
				// null build result is silently skipped.
				if (target != null && target instanceof Tag) {
					rhpObject.getAllTags().add(target);
				}
			}
		}
	}
	  @Override
	public void buildRelationModelElementOwner(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Elements without an owner keep their owner unset.
		IRPModelElement irpowner = comObject.getOwner();
		if (irpowner != null) {
			// We also try to avoid the <TopLevel> element as Owner if possible
			if (irpowner.getName().equals("TopLevel"))
				irpowner = irpowner.getOwner();
			// The owner is resolved after the TopLevel skip, so the exported element points at the
			// grand-owner in that case.
			ModelElement target = (ModelElement) find(irpowner, ModelElement.class, objects);
			if (target==null) {
				target = instance.build(irpowner, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null)
				rhpObject.setOwner(target);
		}
	}
	  @Override
	public void buildRelationModelElementProject(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
	      try{
		        IRPProject irpproject=null;
		     try{
		    	 // The inner catch covers only getProperties's project lookup; a failure there
		    	 // leaves irpproject null and the project relation unset without any report.
		    	 irpproject = comObject.getProject();
		 	} catch(RhapsodyRuntimeException e)
			{
				// no project available, leave it unset
			}
		     if (irpproject != null) {
		    	  // The lookup uses ModelElement.class as the key type and casts the result to
		    	  // Project, since a project is expected to be stored under that type.
		    	  Project target = (Project) find(irpproject, ModelElement.class, objects);
		            if (target==null) { 
		    	    	target = RhapsodyProjectReader.instance.build(irpproject, factory, objects, reader, policy, mdwProgressMonitor);
		            }
		            if (target != null)
		                rhpObject.setProject(target);
		    	  }
			} catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException ex) {
		    modifiedPrintError(comObject, "buildRelationModelElementProject", ex);
		}
	  }
	  @Override
	public void buildRelationModelElementProperties(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
	       // The element's own Rhapsody properties are copied before the synthetic RHP.* entries
	       // below, so those entries follow them in the list.
	       getProperties(comObject, rhpObject, reader, factory);
	       // The RHP.IsBeingGenerated marker is added only on a full export and only for packages
	       // and classifiers; other element kinds never get it.
	       if (doFullExport && (comObject instanceof IRPPackage || comObject instanceof IRPClassifier)) {
				Property property = factory.createProperty();
				property.setKey("RHP.IsBeingGenerated");
				property.setValue("TRUE");
				rhpObject.getProperties().add(property);
		}
		// Filename properties are limited to classes, packages and actors, and only when the
		// policy asks for them.
		if (policy.shouldExportFilenames() &&  (comObject instanceof IRPClass || comObject instanceof IRPPackage || comObject instanceof IRPActor)){
			IRPProject project = comObject.getProject();
			IRPComponent component = project.getActiveComponent();
			// The active component's path gets a separator appended. For example, if getPath(1)
			// returns "out/comp" on a system using '/', each filename below is prefixed with
			// "out/comp/".
			String fullPath = component.getPath(1)+File.separator;
			Property propertySpecification = factory.createProperty();
			propertySpecification.setKey("RHP.SpecificationFilename");
			// The specification and implementation names differ only in the second argument to
			// getModelElementFileName: 1 here and 0 below.
			propertySpecification.setValue(fullPath+component.getModelElementFileName(comObject, 1, 1));
			rhpObject.getProperties().add(propertySpecification);
			
			Property propertyImplementation = factory.createProperty();
			propertyImplementation.setKey("RHP.ImplementationFilename");
			propertyImplementation.setValue(fullPath+component.getModelElementFileName(comObject, 0, 1));
			rhpObject.getProperties().add(propertyImplementation);
		}
	}
	  @Override
	  public void buildRelationModelElementReferences(ModelElement rhpObject, IRPModelElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		  try {
				// References are resolved like owned dependencies: a cached target is reused, and
				// otherwise the general reader builds it.
				IRPCollection references = comObject.getReferences();       
				List referencesList = references.toList();       
				Iterator i = referencesList.iterator();
				while (i.hasNext()) {
					IRPModelElement irpmodelElement = (IRPModelElement) i.next();
					ModelElement target = (ModelElement) find(irpmodelElement, ModelElement.class, objects);
					if (target==null) {
						target = RhapsodyModelElementReader.instance.build(irpmodelElement, factory, objects, reader, policy, mdwProgressMonitor); 
					}
					// A null build result is not added to the references list.
					if(target!=null){
						rhpObject.getReferences().add(target);
					}

				}
			} 
		  catch (RhapsodyRuntimeException ex) {
				// The error is only reported, not thrown
				CoreException ce = new CoreException("Error Exporting ModelElement References.\n" + ex.getMessage()) ;
				ce.setStackTrace(ex.getStackTrace());
				// As with owned dependencies, a failure mid-list keeps the references added so far
				// and is reported rather than propagated.
				modifiedPrintError(comObject, "buildRelationModelElement", ex);
			}  

		}
		


}
