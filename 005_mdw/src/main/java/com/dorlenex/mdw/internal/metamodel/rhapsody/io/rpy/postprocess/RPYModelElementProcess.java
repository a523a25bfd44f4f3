/*
 * Post-processing pass over a Rhapsody model after the rpy files are read. It first rebuilds the
 * project's profile list, then visits each ModelElement once to fill in derived values (name, meta
 * class, user-defined meta class, display name, interface name, plain-text description, project,
 * references) and back-references between related elements. Meta class must be computed before
 * user-defined meta class, and tag collection reads the user-defined meta class, so the
 * per-element steps keep that order. Tags of Instance elements are deferred to a second loop after
 * all other elements are done. Progress goes to a sub-monitor, and cancellation is checked inside
 * the loops.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RHPResourceImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPApplicationLanguage;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.metamodel.rhapsody.Type;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.Document;
import javax.swing.text.rtf.RTFEditorKit;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class RPYModelElementProcess extends ResourceRunnable{

	/**
	 * When true, the RTF-to-plain-text description conversion is skipped for every element; read
	 * once from the options in the constructor.
	 */
	private boolean ignoreFeatureDescriptions = false;

	@Override
	public String toString() { return "ModelElement"; };

	/**
	 * Maps a meta class name to the tags defined for it; shared from the configuration and looked
	 * up with an element's user-defined meta class, plus "PrimitiveOperation" for plain
	 * operations.
	 */
	private final Map<String, List<Tag>> metaClasses2tags;
	
	RPYModelElementProcess(ReaderConfiguration configuration) {
		super(configuration);
		this.ignoreFeatureDescriptions = configuration.getOptions().getIgnoreFeatureDescriptions();
		this.metaClasses2tags = configuration.getMetaClasses2tags();
	}

	@Override
	public void run() {
		// Five ticks in all: one for the profile rebuild below and four for the element loop's own
		// sub-progress.
		monitor = this.createSubProgress(monitor, 5, getMessage(), getTicks());
		String lang = getConfiguration().getLanguage();
		Project project = getActiveProject();
		// Rebuild the project's profile list from the profiles found among its packages.
		if (project != null) {
			MDWEList list = project.getPackages();
			List packages = new ArrayList();
			for (Object object : list) {
				checkCanceled();
				if (object instanceof Profile)
					packages.add(object);
			}
			// Clearing first means the list ends up holding exactly the Profile packages in
			// package order; a profile no longer among the packages is dropped.
			project.getProfiles().clear();
			addAllUnique(project.getProfiles(), packages);
		}
		monitor.worked(1);
		
		// Rhapsody model clean up
		MDWList<ModelElement> modelElements = getInstances(RhapsodyPackage.eINSTANCE.getModelElement(), true);
		getConfiguration().getLogger().info("ModelElement loaded: " + modelElements.size());
		// Each tick covers round + 1 elements because count must exceed round; for round 99 the
		// monitor advances once per 100 elements.
		int round = computeCount(modelElements);
		int count = 0;
		
		monitor = this.createSubProgress(monitor, modelElements, round, getMessage(), 4);

		// Instance elements whose tag computation was deferred by computeAlltags; stays empty
		// unless the compute-all-tags option is on.
		List<ModelElement> listInstances = new ArrayList<ModelElement>();
		for(ModelElement modelElement : modelElements)		{
			checkCanceled();
			if (!this.ignoreFeatureDescriptions)
				setDescriptions(modelElement);
			
			// The name comes first because constructor and destructor renaming happens there; the
			// user-defined meta class recomputes the meta class itself rather than reading the
			// value just set.
			modelElement.setName(getModelElementName(modelElement, lang));
			modelElement.setMetaClass(getModelElementMetaClass(modelElement, lang));
			EStructuralFeature feature = RhapsodyPackage.eINSTANCE.getModelElement_UserDefinedMetaClass();
			modelElement.setUserDefinedMetaClass(this.getModelElementUserDefinedMetaClass(modelElement, lang));
			if (modelElement.getProject() == null) { // is not set in rpy file
				modelElement.setProject(project);
			}
			// The element name is resolved against the resource's project directory, for example
			// "doc.txt" under "/proj" gives "/proj/doc.txt"; other resource types leave the full
			// path untouched.
			if (modelElement instanceof ControlledFile && modelElement.eResource() instanceof RHPResourceImpl) {
				File filename = new File(((RHPResourceImpl)modelElement.eResource()).getProjectDir(), modelElement.getName());
				((ControlledFile)modelElement).setFullPathFileName(filename.getAbsolutePath());				
			}
			
			// For element of type Tag, read the default value from the "base" tag if any, else from the tag itself
			if ((modelElement instanceof Tag)) {
				Tag tag = (Tag)modelElement;
				if (tag.getValueSpecification()!=null && tag.getValueSpecification().size()==0)	{
					Tag base = tag.getBase();
					String val;
					if (base != null) {
						LiteralSpecification literal = (LiteralSpecification )base.getValueSpecification().first();
						if (literal != null)
							val = literal.getValue();
						else
							val = tag.getDefaultValue();
					}
					else
						val = tag.getDefaultValue();
					// TODO: set value specification for tag
					val = tag.getDefaultValue();
				} 
			}
			// A component instance placed directly under a node gets that node as its node
			// reference.
			if (modelElement instanceof ComponentInstance && (modelElement.getOwner() instanceof Node)) {
				((ComponentInstance)modelElement).setNode((Node)modelElement.getOwner());				
			}

			String displayName = modelElement.getDisplayName();
			String name = modelElement.getName();
			feature = RhapsodyPackage.eINSTANCE.getModelElement_DisplayName();				
			// Display name falls back to the trimmed name when unset or empty, so " Motor " gives
			// "Motor"; an empty name leaves the display name as it was.
			if (!modelElement.eIsSet(feature) || (displayName != null && displayName.length() == 0)) {
				if (name != null && name.length() > 0)
					modelElement.setDisplayName(name.trim());
			}
		
			// Built from the EMF class name, so a Class element gets "IRPClass".
			String interfaceName = "IRP"+ modelElement.eClass().getName();
			modelElement.setInterfaceName(interfaceName);			

			if (getConfiguration().getOptions().getComputeAllTags()) { 
				computeAlltags(modelElement, false, listInstances);
			}

			feature = RhapsodyPackage.eINSTANCE.getModelElement_References();				
			// References already read from the file are kept; otherwise only packages contribute,
			// with their object model diagrams.
			if (!modelElement.eIsSet(feature)) {
				((BasicEList)modelElement.getReferences()).addAllUnique(getModelElementReferences(modelElement));
			}
			if (modelElement instanceof com.dorlenex.mdw.metamodel.rhapsody.Package)  {
				// Module global objects are mirrored into the package's modules list without
				// duplicates.
				MDWEList list = ((com.dorlenex.mdw.metamodel.rhapsody.Package)modelElement).getGlobalObjects();
				for (Object object : list) {
					checkCanceled();
					if (object instanceof Module)
						addUnique(((com.dorlenex.mdw.metamodel.rhapsody.Package)modelElement).getModules(), object);
				}
			}
			// set Transition compoundSource, metaClass and display name
			else if (modelElement instanceof Transition) {
				Transition trans = (Transition)modelElement;
				if (trans.getSource() != null) {
					if (trans.getSource() instanceof State) {
						// A source state is added to the compound source only when it has no
						// default transition of its own.
						if (((State)trans.getSource()).getDefaultTransition() == null)
							addUnique(trans.getCompoundSource(), trans.getSource());
					} else if (trans.getSource() instanceof Connector) {
					}
				}				
				// Overrides the meta class computed earlier for this element.
				if (trans.isDefaultTransition())
					trans.setMetaClass("DefaultTransition");
				
				EAttribute dispFeature = RhapsodyPackage.eINSTANCE.getModelElement_DisplayName();
				if (trans.eIsSet(dispFeature)) {
					String temp = trans.getDisplayName();
					// A purely numeric display name such as "3" is replaced by the label; an empty
					// one on a timeout trigger becomes a timeout text; a default transition gets
					// an empty display name. Without a display name, the label is used, else the
					// source's name.
					if (isNumber(temp) && trans.getItsLabel() != null)
						trans.setDisplayName(trans.getItsLabel());
					else if (temp.length() == 0 && (trans.getTrigger() != null && trans.getTrigger().isTimeout())) {
						computeTimeout(trans);
					} else if (trans.isDefaultTransition()) {
						trans.setDisplayName("");					
					}
				} else if (trans.getItsLabel() != null && trans.getItsLabel().length() > 0)
					trans.setDisplayName(trans.getItsLabel());
				else if (trans.getSource() != null) {
					trans.setDisplayName(trans.getSource().getName());
				}					
			} 
			// set Trigger metaClass
			else if (modelElement instanceof Trigger) {
				Trigger trigger = (Trigger)modelElement;
				// Overrides the meta class set earlier in the loop; a timeout trigger then gets
				// "Timeout".
				trigger.setMetaClass("InterfaceItemTrigger");
				if (trigger.isTimeout())
					trigger.setMetaClass("Timeout");
			}
			else if (modelElement instanceof Flow) {
				// A flow owned by a class is added to that class's flows list.
				ModelElement owner = modelElement.getOwner();
				if (owner instanceof com.dorlenex.mdw.metamodel.rhapsody.Class) {
					addUnique(((com.dorlenex.mdw.metamodel.rhapsody.Class)owner).getFlows(), modelElement);
				}
			} 
			else if (modelElement instanceof Swimlane) {
				ModelElement owner = modelElement.getOwner();
				if (owner instanceof Flowchart) {
					// A swimlane owned by a flowchart is added to that flowchart's swimlanes list.
					addUnique(((Flowchart)owner).getSwimlanes(), modelElement);
				}
			}
			else if (modelElement instanceof StateVertex) {
				StateVertex stateVertex = (StateVertex)modelElement;
				Swimlane swimlane = stateVertex.getSwimlane();
				if (swimlane != null) {
					// Setting the reference to null and back to the same swimlane runs the setter
					// with a real change each time, so whatever it does on change is done for this
					// vertex.
					stateVertex.setSwimlane(null);
					stateVertex.setSwimlane(swimlane);
				}
				if (stateVertex instanceof Connector) {
					EReference derivedOutEdge = RhapsodyPackage.eINSTANCE.getConnector_DerivedOutEdge();
					// Filled only when not read from the file; a DIAGRAM connector takes its first
					// incoming transition, any other kind its first outgoing one.
					if (!modelElement.eIsSet(derivedOutEdge)) {
						// merging connectors: in and out edges are swapped
						if (((Connector)stateVertex).getConnectorType().getValue() == ConnectorKind.DIAGRAM)
							((Connector)stateVertex).setDerivedOutEdge((Transition)stateVertex.getInTransitions().first());								
						else
							((Connector)stateVertex).setDerivedOutEdge((Transition)stateVertex.getOutTransitions().first());
					}
					EReference derivedInEdges = RhapsodyPackage.eINSTANCE.getConnector_DerivedInEdges();
					// Same rule as the out edge: DIAGRAM connectors collect their outgoing
					// transitions, other kinds their incoming ones.
					if (!modelElement.eIsSet(derivedInEdges)) {
						// merging connectors: in and out edges are swapped
						if (((Connector)stateVertex).getConnectorType().getValue() == ConnectorKind.DIAGRAM)
							addAllUnique(((Connector)stateVertex).getDerivedInEdges(), stateVertex.getOutTransitions());
						else
							addAllUnique(((Connector)stateVertex).getDerivedInEdges(), stateVertex.getInTransitions());
					}
				}
			}
			else if (modelElement instanceof Link) {
				Link link = (Link)modelElement;
				// The link is registered on each instance end, as an out link on its from side and
				// an in link on its to side.
				ModelElement element = link.getFrom();
				if (element instanceof Instance)
					addUnique(((Instance)element).getOutLinks(), link); 
				element = link.getTo();
				if (element instanceof Instance)
					addUnique(((Instance)element).getInLinks(), link); 
			}
			else if (modelElement instanceof Constraint) {
				// Anchored elements are copied into constraintsByMe, skipping duplicates.
				if (((Constraint)modelElement).getAnchoredByMe().size() > 0) 
					addAllUnique(((Constraint)modelElement).getConstraintsByMe(), ((Constraint)modelElement).getAnchoredByMe());
			}
			count++;
			if (count > round) {
				count = 0;
				monitor.worked(1);
			}
		}
		
		// Second pass over deferred instances; the list argument is null because with
		// processInstances true it is never touched.
		for (ModelElement element : listInstances)
			computeAlltags(element, true, null);
	}

	/**
	 * Computes the timeout text of the transition
	 */
	private void computeTimeout(Transition trans) {
		// Called only when the display name is empty, so an empty label returns here.
		String temp = trans.getItsLabel();
		if (trans.getDisplayName().equals(temp)) 
			return;
		// Takes the first "tm(n)" in the label: "tm(2500)" gives 2500, integer-divided to "2
		// second timeout"; "tm(500)" gives "500 milli-second timeout"; no match leaves the display
		// name as is.
		Pattern timeOut = Pattern.compile("tm\\((\\d+)\\)");
		Matcher m = timeOut.matcher(temp);
		if (m.find()) {
			temp = m.group(1);
			int timeout = Integer.parseInt(temp);
			if (timeout >= 1000) {
				timeout = timeout / 1000;
				trans.setDisplayName(String.valueOf(timeout) + " second timeout");
			}
			else
				trans.setDisplayName(String.valueOf(timeout) + " milli-second timeout");				
		}
	}
	// Get references: diagrams
	private static List getModelElementReferences(ModelElement modelElement) {
		// Elements other than packages get an empty list.
		List result = new ArrayList();
		if (modelElement instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
			result.addAll(((com.dorlenex.mdw.metamodel.rhapsody.Package)modelElement).getObjectModelDiagrams());
		}
		return result;
	}

	private void setDescriptions(ModelElement modelElement) {
		String rtfDescription = modelElement.getDescriptionRTF();
		if (rtfDescription != null && !"".equals(rtfDescription)) {
	        // Each pair of backslashes is collapsed into one before parsing, because the
	        // replacement string "\\\\" produces a single backslash.
	        rtfDescription = rtfDescription.replaceAll("\\\\\\\\", "\\\\");
		    String plainDescription = removeRTFTags(rtfDescription);
			modelElement.setDescription(plainDescription);
	        String htmlDescription = rtfToHtml(rtfDescription);
			modelElement.setDescriptionHTML(htmlDescription);
		}
	}
	
    // HTML conversion is not supported
    private String rtfToHtml(String rtf) {
	    return null;
    }
    
    /**
     * Created on first use and shared by every instance of this class.
     */
    private static RTFEditorKit rtfEditorKit = null;
    
    /** Removes RTF tags in the given string. */
    public String removeRTFTags(String rtf) {
    	// Parses the RTF into a Swing document and returns that document's whole text; on any
    	// parse error the error is logged and the input comes back unchanged.
    	if (rtfEditorKit == null) rtfEditorKit = new javax.swing.text.rtf.RTFEditorKit();
        Document doc = rtfEditorKit.createDefaultDocument();
        try {
            rtfEditorKit.read(new StringReader(rtf), doc, 0);
            return doc.getText(0, doc.getLength());
        } catch (Exception e) {
        	getConfiguration().getLogger().error("Cannot remove RTF tags", e);
            return rtf;
        }
    }

	/**
	 * Starts from the meta class. A project takes its stereotype's name. For the listed kinds with
	 * a stereotype, the first matching entry of UserDefinedMetaClassStereotypes wins, a default
	 * transition always ends as "DefaultTransition", and an unmatched new-term stereotype supplies
	 * its own name.
	 */
	private String getModelElementUserDefinedMetaClass(ModelElement modelElement, String lang) {
		String userDefinedMetaClass = getModelElementMetaClass(modelElement, lang);
		if (modelElement instanceof Project) {
			if (modelElement.getStereotype() != null)
				userDefinedMetaClass = modelElement.getStereotype().getName();
		} else if (modelElement instanceof com.dorlenex.mdw.metamodel.rhapsody.Class ||
			modelElement instanceof Dependency ||
			modelElement instanceof SysMLPort ||
			(modelElement instanceof Instance && !(modelElement instanceof Module))
			|| modelElement instanceof Comment
			|| modelElement instanceof Link || modelElement instanceof Flow 
			|| modelElement instanceof Type 
			|| modelElement instanceof Component
			|| modelElement instanceof Attribute 
			|| modelElement instanceof Connector
			|| modelElement instanceof Generalization
			|| modelElement instanceof Transition
			|| modelElement instanceof State ) {
			if (modelElement.getStereotype() != null) {
				UserDefinedMetaClassStereotypes[] stereotypes;
				Stereotype stereotype = modelElement.getStereotype();
				boolean found = false;
				// Stops at the first enum entry whose name equals the stereotype's name.
				for (int i = 0, length = (stereotypes = UserDefinedMetaClassStereotypes.values()).length; i < length; ++i) {
					UserDefinedMetaClassStereotypes metaClassStereotype = stereotypes[i];
					checkCanceled();
					if (metaClassStereotype.getName().equals(stereotype.getName())) {
							userDefinedMetaClass = metaClassStereotype.getUserDefinedMetaClass();
						found = true;
						break;
					}
				}
				if (modelElement instanceof Transition && ((Transition)modelElement).isDefaultTransition()) {
					userDefinedMetaClass = "DefaultTransition";
					return userDefinedMetaClass;
				} 
				if (!found && stereotype.isNewTerm()) {
					userDefinedMetaClass = stereotype.getName();
				}
				return userDefinedMetaClass;
			} else {
				if (modelElement instanceof Transition && ((Transition)modelElement).isDefaultTransition()) {
					userDefinedMetaClass = "DefaultTransition";
				}
			}

		} else if (modelElement instanceof EventReception) {
			userDefinedMetaClass = "Reception";
		} else if (modelElement instanceof Trigger) {
			if (((Trigger)modelElement).isTimeout())			
				userDefinedMetaClass = "Timeout";
			else
				userDefinedMetaClass = "InterfaceItemTrigger";
		} else if (modelElement instanceof Operation) {
			// A C constructor keeps "Initializer" set by getModelElementMetaClass; in other
			// languages a constructor becomes "Constructor".
			if (((Operation)modelElement).isTrigger())			
				userDefinedMetaClass = "TriggeredOperation";
			else if (!"Initializer".equals(userDefinedMetaClass)  && ((Operation)modelElement).isCtor()) {
				userDefinedMetaClass = "Constructor";
			} else if (((Operation)modelElement).isDtor()) {
				userDefinedMetaClass = "Destructor";
			}
		} else if (modelElement instanceof com.dorlenex.mdw.metamodel.rhapsody.File
			&& ((com.dorlenex.mdw.metamodel.rhapsody.File)modelElement).getFileType() == FileKind.FOLDER_LITERAL) {
			userDefinedMetaClass = "Folder";
		} 
		return userDefinedMetaClass;
	}
		
	/**
	 * Starts from the EMF meta type name. Because the Instance test comes before the Relation
	 * test, an element that is both becomes "Object". Modules and ports keep their own type name
	 * in both cases.
	 */
	private String getModelElementMetaClass(ModelElement modelElement, String lang) {
		String metaClass = modelElement.eMetaTypeName();
		if (modelElement instanceof Operation) 	{
			if (((Operation)modelElement).isCtor() 
				&& RHPApplicationLanguage.C.getName().equalsIgnoreCase(lang))
				metaClass =  "Initializer";				
		}
		else if (modelElement instanceof Instance && !(modelElement instanceof Module)
				&& !(modelElement instanceof SysMLPort) && !(modelElement instanceof Port)) { 
			metaClass =  "Object";
		}
		else if (modelElement instanceof Relation && !(modelElement instanceof Module)
				&& !(modelElement instanceof SysMLPort) && !(modelElement instanceof Port)) {
			metaClass =  "AssociationEnd";
		}
		else if (modelElement instanceof FileFragment)
			metaClass = "FileElement";
		else if (modelElement instanceof FlowItem)
			metaClass = "ItemFlow";
		else if (modelElement instanceof Flowchart)
			metaClass = "ActivityDiagram";
		else if (modelElement instanceof Connector) {
			// The connector type's name is matched against every ConnectorMetaClass entry; the
			// loop does not break, so the last match wins, and no match keeps the type name.
			String type = ((Connector)modelElement).getConnectorType().getName();
			for (ConnectorMetaClass connectorMetaClass : ConnectorMetaClass.values()) {
				checkCanceled();
				if (type.equals(connectorMetaClass.getName()))
					metaClass = connectorMetaClass.getConnectorMetaClass();
			}
		}
		return metaClass;
	}
	
	/**
	 * Besides returning the name, this sets name, display name and implementation signature on
	 * constructors and destructors; run then sets the returned name again.
	 */
	private static String getModelElementName(ModelElement modelElement, String lang) {
		String name = modelElement.getName();
		if ((name == null || name.length() == 0)) {
			// A nameless generalization takes its base class's name, or stays empty when there is
			// no base class.
			if (modelElement instanceof Generalization) {
				Classifier baseClass = ((Generalization)modelElement).getBaseClass();
				if (baseClass != null)
					name = ((Generalization)modelElement).getBaseClass().getName();				
			}
		} 
		if (modelElement instanceof Operation) {
			if (((Operation)modelElement).isCtor()) {
				// Constructor naming: "Init" in C, "Initialize" in Ada, else the owner's name, so
				// a constructor of class Motor is named "Motor"; in C its signature becomes
				// "Motor_Init()".
				if (RHPApplicationLanguage.C.getName().equalsIgnoreCase(lang))
					name = "Init";	
				else if (RHPApplicationLanguage.ADA.getName().equalsIgnoreCase(lang))					
					name = "Initialize";
				else if (modelElement.getOwner() != null) {
					name = modelElement.getOwner().getName(); // Gives displayed name in browser
				}
				modelElement.setName(name);
				modelElement.setDisplayName(modelElement.getName());
				if (modelElement.getOwner() != null)
					((Operation)modelElement).setImplementationSignature(modelElement.getOwner().getName()
						+ "_" + modelElement.getName() + "()");
			}
			if (((Operation)modelElement).isDtor()) {
				// In C++ a destructor of Motor becomes "~Motor"; with no owner its name is kept;
				// any other language gives "Finalize".
				if (RHPApplicationLanguage.C_PLUS_PLUS.getName().equalsIgnoreCase(lang)) {
					if (modelElement.getOwner() != null) {
						name = '~' + modelElement.getOwner().getName();
						modelElement.setDisplayName(modelElement.getName());
					}
				}	else 					
					name = "Finalize";
				modelElement.setName(name);
			}
		} 
		return name;
	}

	@Override
	protected void done() {
		// Closes the sub-monitor created in run.
		monitor.done();
	}

	/**
	 * True only for text Integer.parseInt accepts; null, "12a" or a value beyond int range give
	 * false.
	 */
	private static boolean isNumber(String string) {
		try {
			Integer.parseInt(string);
		} catch (Exception e) {	return false;}
		return true;
	}

	/////////////////////////////////////////////////////////
	// TAGS - HANDLING ALL TAGS IN ELEMENTS ///////////////
	//////////////////////////////////////////////////
	/*
	 * Instances are collected on the first pass and their tags are computed
	 * once all other elements have been processed.
	 */
	private void computeAlltags(ModelElement element, boolean processInstances, List<ModelElement> listInstances) {
			// Gathers tags from the element and its base classifiers, from its meta class, from an
			// instance's object type and from its stereotypes, then drops each tag that is the
			// base of another collected tag, so a local tag overriding a meta class tag hides it.
			if (getConfiguration()._verbose)
				getConfiguration().getLogger().debug("computeAlltags: in element '" + element.toString() + "'");
			Set<Tag> allTags = new HashSet<Tag>();
			getAllLocaltags(element, allTags);
			String redefined = element.getUserDefinedMetaClass();
			appendTagsMetaClass(redefined, allTags);
			if (element instanceof Instance) {
				// On the first pass an instance is only queued, so its object type's tags are
				// complete before they are copied here on the second pass.
				if (!processInstances) {
					listInstances.add(element);
					return;
				}
				Instance instance = (Instance)element;
				if (instance.getObjectAsObjectType() != null)
					allTags.addAll(instance.getObjectAsObjectType().getAllTags());					
			}
			else if (redefined.equals("Operation"))
				appendTagsMetaClass("PrimitiveOperation", allTags);
			for (Object object : element.getStereotypes()) {
				getAllLocaltags((ModelElement)object, allTags);
			}
			if (allTags.size() > 0) {
				Set<Tag> bases = new HashSet<Tag>();
				// For example, a tag T whose base is B, with both collected, leaves only T.
				for (Tag tag : allTags) {
					if (tag.getBase() != null)
						bases.add(tag.getBase());
				}
				if (bases.size() > 0)
					allTags.removeAll(bases);
				element.getAllTags().addAll(allTags);
			}	
	}

	private void appendTagsMetaClass(String metaClass, Set<Tag> allTags) {
		// A null or empty meta class, or one with no entry in the map, adds nothing.
		if (metaClass != null && metaClass.length() > 0) {
			if (metaClasses2tags.size() > 0) {
				List<Tag> tags = metaClasses2tags.get(metaClass);
				if (tags != null)
					allTags.addAll(tags);
			}
		}
	}
	
	private void getAllLocaltags(ModelElement element, Set<Tag> allTags) {
		// Recurses through base classifiers; the set absorbs tags reached through more than one
		// inheritance path.
		allTags.addAll(element.getLocalTags());
		if (element instanceof Classifier) {
			for (Object classifier : ((Classifier)element).getBaseClassifiers()) {
				getAllLocaltags((ModelElement)classifier, allTags);
			}
		}
	}
}
