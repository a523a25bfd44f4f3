/*
 * Copies the shared parts of a metamodel ModelElement onto a Rhapsody element through the Rhapsody
 * API, with helpers that look up predefined types and stereotypes. The work runs in passes.
 * addModelElementAttributes sets descriptions, names, GUID and flags. buildElementsInModelElement
 * creates owned annotations, controlled files, hyperlinks and template parameters, and sets
 * properties, passing each new child to its writer singleton. buildModelElementLinks then resolves
 * references through find and the objects map, and records tags, template instantiations and
 * dependencies in inherited maps for later handling. The three passes catch every exception and
 * report it with printError instead of passing it on.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyImportMDWWriter;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyUtils;
import com.telelogic.rhapsody.core.IRPAnnotation;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComment;
import com.telelogic.rhapsody.core.IRPConstraint;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProfile;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPRequirement;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.IRPTemplateParameter;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.RPPackage;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.text.BadLocationException;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

public class RhapsodyModelElementWriter extends RhapsodyImportMDWWriter{

	public RhapsodyModelElementWriter() {
		super();
	}
	
	/**
	 * Copies the model GUID only when GUID import is enabled, the GUID is non-empty, and no
	 * element in the current project already carries it. On a conflict the element keeps the GUID
	 * Rhapsody gave it, and a warning is printed only in debug mode.
	 */
	public void setGUIDifPossible(IRPModelElement irpModelElement, ModelElement mdwModelElement){
		if (mdwModelElement != null && irpModelElement != null && shouldImportGUID()){
			String guid = mdwModelElement.getGUID();
			if (guid != null && guid.length() > 0){
				if (getRpCurrentProject().findElementByGUID(guid) == null){
					irpModelElement.setGUID(guid);
				} else if (shouldDebug()) {
					printWarningMessage("We are not able to set GUID, there is a conflict.");
				}
			}
		}
	}
	
	/**
	 * The order of the steps matters, because later setters overwrite earlier ones. The
	 * description and display name can each be set twice. Any exception ends the method early and
	 * is only reported, so the attributes after the failing step stay unset.
	 */
	public void addModelElementAttributes(IRPModelElement irpModelElement, ModelElement mdwModelElement) {
		try {
			printDebugMessage("Starting writing attributes of "+getDescription(mdwModelElement));

			// This RTF description is replaced by setDescription on the next step whenever the
			// plain description is non-empty.
			if ((mdwModelElement.getDescriptionHTML() != null) && (mdwModelElement.getDescriptionHTML().length() > 0)) {
				irpModelElement.setDescriptionRTF(RhapsodyUtils.HTMLStringToRTFString(mdwModelElement.getDescriptionHTML()));
			}
			
			setDescription(irpModelElement, mdwModelElement);
			
			String mdwName = mdwModelElement.getName();
			// A name with characters outside basic Latin goes in as an RTF display name. Otherwise
			// the explicit display name is used, or the plain name when the display name is empty.
			if (null != mdwName && !RhapsodyUtils.isBasicLatin(mdwName)) {
				irpModelElement.setDisplayNameRTF(RhapsodyUtils.UnicodeStringToRTFString(mdwName));  
			}else {
				String displayName = mdwModelElement.getDisplayName();
				if (!StringUtils.isEmpty(displayName)) {
					irpModelElement.setDisplayName(displayName);
				} else {
					irpModelElement.setDisplayName(mdwModelElement.getName());
				}
			}
			
			// Projects and collaborations never get the imported GUID.
			if(!((irpModelElement instanceof IRPProject) || (irpModelElement instanceof IRPCollaboration))){
				setGUIDifPossible(irpModelElement,mdwModelElement);
			}
			
			boolean isShowDisplayName = mdwModelElement.isShowDisplayName();
			if(isShowDisplayName){
				irpModelElement.setIsShowDisplayName(1);
			} else {
				irpModelElement.setIsShowDisplayName(0);
			}
			
			// A null or empty name leaves the Rhapsody name as it is. Otherwise the name passed
			// through getRealName becomes both the name and the display name, overriding the
			// display name set above.
			try{
				String name = mdwName;
				if ((name != null) && (name.length() > 0)) {
					name = getRealName(name);
					
					irpModelElement.setName(name);
					irpModelElement.setDisplayName(name);					
				}
			}catch (RhapsodyRuntimeException re){
				try{
					String name = getName(mdwModelElement);;
					irpModelElement.setName(name);
					String displayName = mdwModelElement.getDisplayName();
					if (!StringUtils.isEmpty(displayName)) {
						irpModelElement.setDisplayName(displayName);
					} else {
						irpModelElement.setDisplayName(mdwName);
					}
				} catch (RhapsodyRuntimeException re1){
					getTheApplication().errorMessage();
				}
			}
			
			// Stored as 1 or 0, like the show-display-name flag above.
			boolean requirementTraceability = mdwModelElement.isRequirementTraceabilityHandle();
			if(requirementTraceability){
				irpModelElement.setRequirementTraceabilityHandle(1);
			} else {
				irpModelElement.setRequirementTraceabilityHandle(0);
			}
			
		} 
		
		catch(java.lang.Exception e) {
			CoreException ce = new CoreException("Error Adding Attributes to Model Element.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addModelElementAttributes",getTheApplication(),e);
		}
	}
	
	/**
	 * Does nothing for a null or empty description. Basic-Latin text is stored as plain text, and
	 * anything else is converted to RTF first. Checked exceptions are passed to the caller, which
	 * in addModelElementAttributes means they are caught and reported there.
	 */
	public void setDescription(IRPModelElement irpModelElement, ModelElement mdwModelElement) throws IOException, BadLocationException{
		String description = mdwModelElement.getDescription();
		if (description != null && description.length() > 0){
			if ( RhapsodyUtils.isBasicLatin(description) ){
				irpModelElement.setDescription(description);
			}else {
				irpModelElement.setDescriptionRTF( RhapsodyUtils.UnicodeStringToRTFString(description) );
			}
			
		}
	}
	
	/**
	 * Creates the owned children of the element. For each child, find is tried first, and a new
	 * aggregate is added with addNewAggr only when no counterpart exists yet. The new child is
	 * then filled by the writer for its type. A child that already resolves is neither duplicated
	 * nor rebuilt.
	 */
	public void buildElementsInModelElement(IRPModelElement irpModelElement, ModelElement mdwModelElement, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			printDebugMessage("Starting writing children of " + getDescription(mdwModelElement));

			// Tags are not written here. Each local tag is recorded in tagsMap as a key pointing
			// to its owner, and a repeated tag overwrites the earlier owner. Projects and tags
			// themselves are skipped.
			if (!((irpModelElement instanceof IRPProject) || (irpModelElement instanceof IRPTag))){
				List localTags = mdwModelElement.getLocalTags();
				if (!localTags.isEmpty()){
					for (Object tag : localTags) {
						tagsMap.put(tag, mdwModelElement);
					}
				}
			}

			List annotations = mdwModelElement.getAnnotations();
			for (Iterator annotationIterator = annotations.iterator(); annotationIterator.hasNext();) {
				Annotation mdwAnnotation = (Annotation) annotationIterator.next();

				String annotationName = getName(mdwAnnotation);
				// An empty name becomes "Anonymous" followed by the meta type name and the
				// anonymous comment suffix. For example, with meta type name Comment the name
				// starts with AnonymousComment.
				if (annotationName.length() == 0) {
					annotationName = "Anonymous" + mdwAnnotation.eMetaTypeName() + getAnonymousCommentSuffix();
				}
				IRPAnnotation irpAnnotation = (IRPAnnotation) find(mdwAnnotation, objects);

				if (irpAnnotation == null) {
					// Comments are created through createElement with a factory lambda, while
					// constraints and requirements go straight through addNewAggr. Annotations of
					// any other subtype are ignored.
					if (mdwAnnotation instanceof Comment) {
						irpAnnotation = createElement(annotationName, annotationName, "Comment", name -> (IRPComment) irpModelElement.addNewAggr("Comment", name));
						if (irpAnnotation != null) {
							RhapsodyCommentWriter.instance.buildComment((IRPComment) irpAnnotation, (Comment) mdwAnnotation, objects, mdwProgressMonitor);
						}
					}else if (mdwAnnotation instanceof Constraint) {
						irpAnnotation = (IRPConstraint) irpModelElement.addNewAggr("Constraint", annotationName);
						if (irpAnnotation != null) {
							RhapsodyConstraintWriter.instance.buildConstraint((IRPConstraint) irpAnnotation, (Constraint) mdwAnnotation, objects, mdwProgressMonitor);						
						}					
					} else if (mdwAnnotation instanceof Requirement) {
						irpAnnotation = (IRPRequirement) irpModelElement.addNewAggr("Requirement", annotationName);
						if (irpAnnotation != null) {
							RhapsodyRequirementWriter.instance.buildRequirement((IRPRequirement) irpAnnotation, (Requirement) mdwAnnotation, objects, mdwProgressMonitor);
						}					
					}
				}

			}

			List controlledFiles = mdwModelElement.getControlledFiles();
			for (Iterator controlledFileIterator = controlledFiles.iterator(); controlledFileIterator.hasNext();) {
				ControlledFile mdwControlledFile = (ControlledFile) controlledFileIterator.next();

				// The name from getName becomes the name of the new ControlledFile aggregate.
				String controlledFileName = getName(mdwControlledFile);

				IRPControlledFile irpControlledFile = (IRPControlledFile) find(mdwControlledFile, objects);

				if (irpControlledFile == null) {
					irpControlledFile = (IRPControlledFile) irpModelElement.addNewAggr("ControlledFile", controlledFileName);

					if (irpControlledFile != null) {
						RhapsodyControlledFileWriter.instance.buildControlledFile(irpControlledFile, mdwControlledFile, objects, mdwProgressMonitor);
					}
				}
			}

			List hyperlinks = mdwModelElement.getHyperLinks();
			for (Iterator hyperlinkIterator = hyperlinks.iterator(); hyperlinkIterator.hasNext();) {
				HyperLink mdwHyperLink = (HyperLink) hyperlinkIterator.next();

				// The name from getName becomes the name of the new HyperLink aggregate.
				String nameHyperlink = getName(mdwHyperLink);

				IRPHyperLink irpHyperlink = (IRPHyperLink) find(mdwHyperLink, objects);

				if (irpHyperlink == null) {
					irpHyperlink = (IRPHyperLink) irpModelElement.addNewAggr("HyperLink", nameHyperlink);

					if (irpHyperlink != null) {
						RhapsodyHyperLinkWriter.instance.buildHyperLink(irpHyperlink, mdwHyperLink, objects, mdwProgressMonitor);
					}
				}
			}

			// Adding TemplateParameter
			List templateParameters = mdwModelElement.getTemplateParameters();
			for (Iterator templateParameterIterator = templateParameters.iterator(); templateParameterIterator.hasNext();) {
				TemplateParameter mdwTemplateParameter = (TemplateParameter) templateParameterIterator.next();
				// The name from getName becomes the name of the new TemplateParameter aggregate.
				String nameTemplateParameter = getName(mdwTemplateParameter);

				IRPTemplateParameter irpTemplateParameter = (IRPTemplateParameter) find(mdwTemplateParameter, objects);

				if (irpTemplateParameter == null) {
					irpTemplateParameter = (IRPTemplateParameter) irpModelElement.addNewAggr("TemplateParameter", nameTemplateParameter);

					if (irpTemplateParameter != null) {
						RhapsodyTemplateParameterWriter.instance.buildTemplateParameter(irpTemplateParameter, mdwTemplateParameter, objects, mdwProgressMonitor);
					}
				}
			}
			
			// adding properties
			List properties = mdwModelElement.getProperties();
			// Only keys in the three-part form accepted by isRhapsodyProperty are set as Rhapsody
			// properties, and other keys are skipped. If setPropertyValue throws, the pair is
			// added as a String-typed property instead. If that fails too, the error is reported
			// and the loop goes on to the next property.
			for(Iterator propertyIterator = properties.iterator(); propertyIterator.hasNext(); ){
				Property mdwProperty = (Property) propertyIterator.next();
				String propertyName = mdwProperty.getKey();
				String propertyValue = mdwProperty.getValue();
				
				try{
					if (isRhapsodyProperty(propertyName) ) {
						irpModelElement.setPropertyValue(propertyName, propertyValue);
					}
				}catch (RhapsodyRuntimeException ex1) {
					try {
						irpModelElement.addProperty(propertyName, "String", propertyValue);
					}catch(RhapsodyRuntimeException ex){
						CoreException ce = new CoreException("Error adding Property "+propertyName+" to IRPModelElement "+irpModelElement.getFullPathName()+"." + ex.getMessage());
						ce.setStackTrace(ex.getStackTrace());
						printError("buildModelElementLinks", getTheApplication(), ex);
					}
				}
			}
			
		} catch (java.lang.Exception e) {
			CoreException ce = new CoreException("Error Building element in ModelElement.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInModelElement", getTheApplication(), e);
		} 
	}

	/**
	 * Second pass, which links the element to other written elements. Each reference is resolved
	 * through find, and references that do not resolve are skipped. Dependencies and template
	 * instantiations are only recorded here for later handling.
	 */
	public void buildModelElementLinks(IRPModelElement irpModelElement, ModelElement mdwModelElement, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			
			printDebugMessage("Starting writing relationships from "+getDescription(mdwModelElement));
			
			List mdwStereotypes = mdwModelElement.getStereotypes();
			for(Iterator stereotypeIterator = mdwStereotypes.iterator(); stereotypeIterator.hasNext();){
				Stereotype mdwStereotype = (Stereotype)stereotypeIterator.next();
				
				// The stereotype is added under the element's user-defined meta class, with
				// interfaces mapped to Class.
				String stereotypeName = getRealName(mdwStereotype);
				String metaClassName = irpModelElement.getUserDefinedMetaClass();
				if(metaClassName.equals("Interface")) { // stereotypes of an interface are added for the Class metaclass
					metaClassName = "Class";
				}
				try{
					// On the root package, which must be exactly an RPPackage and equal to
					// getRootPackage, stereotypes whose meta class is Project are skipped.
					if(RPPackage.class.equals(irpModelElement.getClass()) && irpModelElement.equals(getRootPackage())){
						if("Project".equals(mdwStereotype.getOfMetaClass())) continue;
					}
					
					// A stereotype that find resolves is applied as that exact object. Otherwise
					// it is added by name and meta class, which lets Rhapsody look it up or create
					// it.
					Object irpStereotype = find(mdwStereotype, objects);									
					if (irpStereotype instanceof IRPStereotype){
						irpModelElement.addSpecificStereotype((IRPStereotype)irpStereotype);
					} else {
						irpModelElement.addStereotype(stereotypeName,metaClassName);
					}					
				} catch (RhapsodyRuntimeException e){
					// Retries with the element's built-in meta class instead of the user-defined
					// one. Only a second failure is reported.
					try{
						metaClassName = irpModelElement.getMetaClass();
						irpModelElement.addStereotype(stereotypeName,metaClassName);
					} catch (RhapsodyRuntimeException e1){
						printError("Add stereotype "+getDescription(mdwStereotype)+" on "+getDescription(mdwModelElement)+" failed.",getTheApplication(),e1);
					}
				}
			}
			
			// Only annotations that find resolves get their links built, so they must already be
			// written, for example by buildElementsInModelElement.
			List annotations = mdwModelElement.getAnnotations();
			for (Iterator annotationIterator = annotations.iterator(); annotationIterator.hasNext();) {
				Annotation mdwAnnotation = (Annotation) annotationIterator.next();
				IRPAnnotation irpAnnotation = (IRPAnnotation) find(mdwAnnotation, objects);
				
				if (irpAnnotation != null) {
					if (mdwAnnotation instanceof Comment) {
						RhapsodyCommentWriter.instance.buildCommentLinks((IRPComment) irpAnnotation, (Comment) mdwAnnotation, objects, mdwProgressMonitor);
					} else if (mdwAnnotation instanceof Constraint) {
						RhapsodyConstraintWriter.instance.buildConstraintLinks((IRPConstraint) irpAnnotation, (Constraint) mdwAnnotation, objects, mdwProgressMonitor);
					} else if (mdwAnnotation instanceof Requirement) {
						RhapsodyRequirementWriter.instance.buildRequirementLinks((IRPRequirement) irpAnnotation, (Requirement) mdwAnnotation, objects, mdwProgressMonitor);
					}
				}
			}

			List controlledFiles = mdwModelElement.getControlledFiles();
			for (Iterator controlledFileIterator = controlledFiles.iterator(); controlledFileIterator.hasNext();) {
				ControlledFile mdwControlledFile = (ControlledFile) controlledFileIterator.next();

				IRPControlledFile irpControlledFile = (IRPControlledFile) find(mdwControlledFile, objects);

				if (irpControlledFile != null) {
					RhapsodyControlledFileWriter.instance.buildControlledFileLinks(irpControlledFile, mdwControlledFile, objects, mdwProgressMonitor);
				}
			}

			List hyperlinks = mdwModelElement.getHyperLinks();
			for (Iterator hyperlinkIterator = hyperlinks.iterator(); hyperlinkIterator.hasNext();) {
				HyperLink mdwHyperLink = (HyperLink) hyperlinkIterator.next();

				IRPHyperLink irpHyperlink = (IRPHyperLink) find(mdwHyperLink, objects);

				if (irpHyperlink != null) {
					RhapsodyHyperLinkWriter.instance.buildHyperLinkLinks(irpHyperlink, mdwHyperLink, objects, mdwProgressMonitor);
				}
			}

			List templateParameters = mdwModelElement.getTemplateParameters();
			for (Iterator templateParameterIterator = templateParameters.iterator(); templateParameterIterator.hasNext();) {
				TemplateParameter mdwTemplateParameter = (TemplateParameter) templateParameterIterator.next();

				IRPTemplateParameter irpTemplateParameter = (IRPTemplateParameter) find(mdwTemplateParameter, objects);

				if (irpTemplateParameter != null) {
					RhapsodyTemplateParameterWriter.instance.buildTemplateParameterLinks(irpTemplateParameter, mdwTemplateParameter, objects, mdwProgressMonitor);
				}
			}

			// The main diagram and the template are set only when find resolves their Rhapsody
			// counterparts.
			Diagram mdwMainDiagram = mdwModelElement.getMainDiagram();
			if (mdwMainDiagram != null) {
				IRPDiagram irpMainDiagram = (IRPDiagram) find(mdwMainDiagram, objects);

				if (irpMainDiagram != null) {
					irpModelElement.setMainDiagram(irpMainDiagram);
				}
			}
			
			ModelElement mdwOfTemplate = mdwModelElement.getOfTemplate();
			if(mdwOfTemplate != null){
				IRPModelElement irpOfTemplate = (IRPModelElement)find(mdwOfTemplate,objects);
				
				if(irpOfTemplate != null){
					irpModelElement.setOfTemplate(irpOfTemplate);
				}
			}
			
			// Template instantiations are deferred: the pair is stored in
			// templateInstantiationsMap keyed by the model element.
			TemplateInstantiation mdwTi = mdwModelElement.getTi();
			if(mdwTi != null){
				templateInstantiationsMap.put(mdwModelElement, mdwTi);
			}
			
			// Owned dependencies take precedence. Only when there are none are the element's
			// dependencies with no container used instead. A non-empty list is stored in
			// dependenciesMap keyed by the element.
			List allDependencies  = mdwModelElement.getOwnedDependencies();
			if(allDependencies.isEmpty()){
				allDependencies = getNotOwnedDependencies(mdwModelElement.getDependencies());
			}
			if(!allDependencies.isEmpty()){
				dependenciesMap.put(mdwModelElement, allDependencies);
			}
			
		} catch (java.lang.Exception ex) {
			CoreException ce = new CoreException("Error adding Model Element links.\n" + ex.getMessage());
			ce.setStackTrace(ex.getStackTrace());
			printError("buildModelElementLinks", getTheApplication(), ex);
		}
	}

	/**
	 * Keeps dependencies whose eContainer is null, in their original order, in a new list. For
	 * example, three dependencies of which one has no container give a one-element list.
	 */
	private List getNotOwnedDependencies(MDWEList<Dependency> dependencies) {
		ArrayList<Dependency> result = new ArrayList<Dependency>();
		for (Dependency d : dependencies) {
			if(d.eContainer() == null) {
				result.add(d);
			}
		}
		return result;
	}

	/**
	 * The stereotype is applied with setStereotype only when it is found. Otherwise nothing
	 * changes and null is returned.
	 */
	protected IRPStereotype findAndApplyPredefinedStereotype(String stereotypeName, IRPModelElement rpModelElement) {
		IRPStereotype stereotype = findPredefinedStereotype(stereotypeName);
		if (stereotype != null) {
			rpModelElement.setStereotype(stereotype);
		}
		return stereotype;
	}

	/**
	 * Searches the user-defined stereotypes of each predefined-types package, in the order given
	 * by getPredefinedTypesPackages. The first exact, case-sensitive name match is returned, and
	 * null is returned when none matches.
	 */
	protected IRPStereotype findPredefinedStereotype(String stereotypeName) {
		Iterator predefinedTypesIterator = getPredefinedTypesPackages(getRpCurrentProject()).iterator();

		while (predefinedTypesIterator.hasNext()) {
			IRPPackage predefinedTypesPackage = (IRPPackage) predefinedTypesIterator.next();

			IRPCollection irpStereotypes = predefinedTypesPackage.getUserDefinedStereotypes();

			List stereotypes = irpStereotypes.toList();

			for (Iterator stereotypeIterator = stereotypes.iterator(); stereotypeIterator.hasNext();) {
				IRPStereotype irpStereotype = (IRPStereotype) stereotypeIterator.next();
				String irpStereotypeName = irpStereotype.getName();

				if (irpStereotypeName.equals(stereotypeName)) {
					return irpStereotype;
				}
			}
		}
		return null;
	}

	/**
	 * Tries full names under PredefinedTypes, PredefinedTypesC, PredefinedTypesCpp,
	 * PredefinedTypesJava and PredefinedTypesAda, in that order, and returns the first hit. For
	 * "int" the first lookup is "PredefinedTypes::int". Unlike getPredefinedTypesPackages, it does
	 * not look in PredefinedTypesCSharp.
	 */
	protected IRPType findPredefinedType(String typeName) {
		IRPType type = (IRPType) getRpCurrentProject().findElementsByFullName((new StringBuilder()).append("PredefinedTypes::").append(typeName).toString(), "Type");
		if (type == null) {
			type = (IRPType) getRpCurrentProject().findElementsByFullName((new StringBuilder()).append("PredefinedTypesC::").append(typeName).toString(), "Type");
		}
		if (type == null) {
			type = (IRPType) getRpCurrentProject().findElementsByFullName((new StringBuilder()).append("PredefinedTypesCpp::").append(typeName).toString(), "Type");
		}
		if (type == null) {
			type = (IRPType) getRpCurrentProject().findElementsByFullName((new StringBuilder()).append("PredefinedTypesJava::").append(typeName).toString(), "Type");
		}
		if (type == null) {
			type = (IRPType) getRpCurrentProject().findElementsByFullName((new StringBuilder()).append("PredefinedTypesAda::").append(typeName).toString(), "Type");
		}
		return type;
	}

	/**
	 * Looks for a user-defined stereotype of the model parent package that matches both name and
	 * meta class. For each match, the stereotype is added to the element only if the parent
	 * package resolves through find. The loop does not stop at a match, so the last stereotype
	 * added is returned. Null is returned when nothing matches or the package is unresolved.
	 */
	protected IRPStereotype findStereotypeInParentPackage(String stereotypeName, String metaClass, com.dorlenex.mdw.metamodel.rhapsody.Package mdwParentPackage, IRPModelElement irpModelElement, Map objects) {
		IRPStereotype irpStereotype = null;
		
		List userStereotypes = mdwParentPackage.getUserDefinedStereotypes();
		for (Iterator userStereotypeIterator = userStereotypes.iterator(); userStereotypeIterator.hasNext();) {
			Stereotype mdwStereotype = (Stereotype) userStereotypeIterator.next();

			String mdwStereotypeName = getName(mdwStereotype);
			String mdwMetaClass = mdwStereotype.getOfMetaClass();

			if (mdwStereotypeName.equals(stereotypeName) && mdwMetaClass.equals(metaClass)) {
				IRPPackage irpParentPackage = (IRPPackage) find(mdwParentPackage, objects);

				if (irpParentPackage != null) {
					irpStereotype = irpModelElement.addStereotype(mdwStereotypeName, mdwMetaClass);
				}
			}
		}
		
		return irpStereotype;
	}

	/**
	 * Searches the project's profiles in order, recursively, for a stereotype of that name. The
	 * first one that applies without a Rhapsody exception is returned. Otherwise null is returned.
	 */
	protected IRPStereotype findStereotypeInProfile(String stereotypeName, IRPModelElement rpModelElement) {
		IRPStereotype irpStereotype = null;

		IRPCollection irpProfiles = getRpCurrentProject().getProfiles();
		List irpProfileList = irpProfiles.toList();

		for (Iterator profileIterator = irpProfileList.iterator(); profileIterator.hasNext();) {
			IRPProfile irpProfile = (IRPProfile) profileIterator.next();

			IRPModelElement rpElement = irpProfile.findNestedElementRecursive(stereotypeName, "Stereotype");
			if (rpElement instanceof IRPStereotype){
				try {
					rpModelElement.setStereotype((IRPStereotype) rpElement);
					return (IRPStereotype) rpElement;
				} catch(RhapsodyRuntimeException e) {
					// ignore and continue with next profile
				}
			}
		}

		return irpStereotype;
	}

	/**
	 * Collects the six predefined-types packages that exist in the project, in a fixed order, and
	 * skips missing ones. A Rhapsody exception stops the search and returns the packages found so
	 * far, which may be an empty collection.
	 */
	protected Collection getPredefinedTypesPackages(IRPProject project) {
		Collection result = new ArrayList();
		try {
			IRPPackage pkg = (IRPPackage) project.findNestedElement("PredefinedTypes", "Package");
			if (pkg != null) {
				result.add(pkg);
			}
			pkg = (IRPPackage) project.findNestedElement("PredefinedTypesCSharp", "Package");
			if (pkg != null) {
				result.add(pkg);
			}
			pkg = (IRPPackage) project.findNestedElement("PredefinedTypesCpp", "Package");
			if (pkg != null) {
				result.add(pkg);
			}
			pkg = (IRPPackage) project.findNestedElement("PredefinedTypesC", "Package");
			if (pkg != null) {
				result.add(pkg);
			}
			pkg = (IRPPackage) project.findNestedElement("PredefinedTypesJava", "Package");
			if (pkg != null) {
				result.add(pkg);
			}
			pkg = (IRPPackage) project.findNestedElement("PredefinedTypesAda", "Package");
			if (pkg != null) {
				result.add(pkg);
			}
		} catch (RhapsodyRuntimeException ex) {
			CoreException ce = new CoreException("Error finding predefined types package.\n" + ex.getMessage());
			ce.setStackTrace(ex.getStackTrace());
			printError("getPredefinedTypePackage", getTheApplication(), ex);
		}
		return result;
	}
	
	/**
	 * True exactly when the key has two dots. "A.B.C" gives true, while "A.B" and "A.B.C.D" give
	 * false, as does a key with no dot. Empty parts count, so ".." gives true. A null key throws
	 * NullPointerException.
	 */
	public boolean isRhapsodyProperty(String propertyName) {
		int i = propertyName.indexOf('.');
		if (i < 0) {
			return false;
		}
		i = propertyName.indexOf('.', i + 1);
		if (i < 0) {
			return false;
		}
		if (propertyName.indexOf('.', i + 1) < 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Lookup order is profiles first, then predefined stereotypes, then addStereotype by name and
	 * meta class. When the model element has no name and the stereotype is a new term
	 * (getIsNewTerm returns 1), the Rhapsody name is cleared, and a failure to clear it is
	 * ignored.
	 */
	protected IRPStereotype setStereotype(String stereotypeName, String metaClass, ModelElement mdwElement, IRPModelElement irpModelElement, Map objects) {
		IRPStereotype irpStereotype = null;
		
		irpStereotype = findStereotypeInProfile(stereotypeName, irpModelElement);
		if (irpStereotype == null ) {
			irpStereotype = findAndApplyPredefinedStereotype(stereotypeName, irpModelElement);
		}
		if (irpStereotype == null) {
			irpStereotype = irpModelElement.addStereotype(stereotypeName, metaClass);
		}
		if ((mdwElement.getName() == null || mdwElement.getName().length() == 0) && irpStereotype != null && irpStereotype.getIsNewTerm() == 1) {
			try {
				irpModelElement.setName(null);
			} catch (RhapsodyRuntimeException e) {}
		}
			
		return irpStereotype;
	}
	
    public void setTaggedValues(IRPModelElement irpModelElement, ModelElement mdwModelElement){
	}
	
	/**
	 * Falls back to a predefined stereotype only when the base lookup fails and the object is a
	 * Stereotype owned by a package whose name starts with "PredefinedTypes". A successful
	 * fallback is stored in objects under the model object.
	 */
	protected Object find(MDWObject umlObject, Map objects) {
		Object rhpObject = super.find(umlObject, objects, getRpCurrentProject());
		
		if (rhpObject == null ) {
			if ( (umlObject instanceof Stereotype) && (((Stereotype)umlObject).getOwner() instanceof com.dorlenex.mdw.metamodel.rhapsody.Package)) {
				com.dorlenex.mdw.metamodel.rhapsody.Package pck = (com.dorlenex.mdw.metamodel.rhapsody.Package)((Stereotype)umlObject).getOwner();
				if ( pck.getName()!= null && pck.getName().startsWith("PredefinedTypes")) {
					rhpObject = findPredefinedStereotype(((Stereotype)umlObject).getName());
					if (rhpObject != null) {
						objects.put(umlObject, rhpObject);
					}
				}
			}
		}
		return rhpObject;
	}


	/**
	 * Sets on the Rhapsody element the attributes that the metamodel class declares and the model
	 * element holds, each through the API setter of the same name (isStatic through setIsStatic):
	 * booleans as 1 or 0, enumeration literals as their text. An attribute the API does not set is
	 * left out.
	 */
	protected void writeAttributes(IRPModelElement irpModelElement, ModelElement mdwModelElement, EClass eClass) {
		for (EAttribute attribute : eClass.getEAttributes()) {
			// Many-valued, derived and unset attributes are skipped, so defaults are never pushed
			// onto the Rhapsody element.
			if (attribute.isMany() || attribute.isDerived() || !mdwModelElement.eIsSet(attribute)) {
				continue;
			}
			Object value = mdwModelElement.eGet(attribute);
			if (value instanceof Boolean) {
				// Booleans become Integer 1 or 0 so they can match the int parameter that
				// invokeSetter accepts for an Integer value.
				value = Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
			} else if (value instanceof Enumerator) {
				value = ((Enumerator) value).getLiteral();
			}
			invokeSetter(irpModelElement, attribute.getName(), value);
		}
	}

	/**
	 * Sets on the Rhapsody element the single references that the metamodel class declares, each to
	 * the Rhapsody element written for the referenced model element, through the API setter of the
	 * same name (or setIts followed by the name).
	 */
	protected void writeLinks(IRPModelElement irpModelElement, ModelElement mdwModelElement, EClass eClass, Map objects) {
		for (EReference reference : eClass.getEReferences()) {
			// Only single, non-derived references that are set are considered. An unresolved
			// target leaves the Rhapsody reference untouched.
			if (reference.isMany() || reference.isDerived() || !mdwModelElement.eIsSet(reference)) {
				continue;
			}
			Object target = find((MDWObject) mdwModelElement.eGet(reference), objects);
			if (target != null) {
				invokeSetter(irpModelElement, reference.getName(), target);
			}
		}
	}

	/**
	 * Capitalises the first letter of the feature name, so "isStatic" matches setIsStatic or
	 * setItsIsStatic. The first public one-parameter method accepting the value is invoked, or one
	 * taking int when the value is an Integer, and the search stops there. When no method matches,
	 * nothing happens. The order of getMethods is unspecified, so which of several matching
	 * overloads runs is not defined. An empty feature name throws StringIndexOutOfBoundsException.
	 */
	private void invokeSetter(IRPModelElement irpModelElement, String featureName, Object value) {
		String name = Character.toUpperCase(featureName.charAt(0)) + featureName.substring(1);
		for (java.lang.reflect.Method method : irpModelElement.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if ((method.getName().equals("set" + name) || method.getName().equals("setIts" + name)) && types.length == 1
					&& (types[0].isInstance(value) || types[0] == int.class && value instanceof Integer)) {
				try {
					method.invoke(irpModelElement, value);
				} catch (ReflectiveOperationException e) {
					// Reflection failures, including exceptions thrown by the setter itself,
					// become a warning and do not stop the caller's loop.
					printWarning("Cannot set " + featureName + " of " + getDescription(irpModelElement), e);
				}
				return;
			}
		}
	}
}
