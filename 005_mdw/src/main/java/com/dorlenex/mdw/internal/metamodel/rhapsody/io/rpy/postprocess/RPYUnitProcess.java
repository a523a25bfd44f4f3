/*
 * Post-processes every loaded Unit after reading, filling in flags and derived lists that the
 * model holds as stored data. run makes one pass over the units: it sets the language from the
 * unit's resource, compares the unit's resource with its owner's through updateUnit, and attaches
 * ownerless predefined packages to the project. It then pushes read-only and external flags down
 * containment through the recursive append methods, defaults includeInNextLoad, and rebuilds
 * nested-classifier, port interface, event argument and file element lists. Options read once in
 * the constructor silence owner warnings and stop or limit the two propagations.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RHPResourceImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyPredefinedPackages;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.Class;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Package;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EAttribute;

class RPYUnitProcess extends ResourceRunnable {
	
	/**
	 * Depth limit for appendReadOnly; past it the branch is dropped and, in verbose mode,
	 * reported.
	 */
	private static final int RECURISIVE_DEEPTH_MAX = 100;
	/**
	 * When set, updateUnit reports nothing about null owners or owners outside an RHP resource.
	 */
	private final boolean ignoreMissingOwner;
	/**
	 * Stops appendReadOnly from recursing, though the element it is called on is still marked
	 * read-only.
	 */
	private final boolean _ignoreReadOnly;
	/**
	 * Makes both appendUseExternal overloads return before marking anything.
	 */
	private final boolean _ignoreUseExternal;
	
	@Override
	public String toString() {
		return "Unit";
	}

	RPYUnitProcess(ReaderConfiguration configuration) {
		super(configuration);
		ignoreMissingOwner = configuration.getOptions().getIgnoreMissingOwner();
		_ignoreReadOnly = configuration.getOptions().getIgnoreReadOnly();
		_ignoreUseExternal = configuration.getOptions().getIgnoreUseExternal();
	}
	
	@Override
	protected int getTicks() {
		// Progress weight handed to createSubProgress in run.
		return 2;
	}

	@Override
	public void run() {
		
		final MDWList<Unit> units = getInstances(RhapsodyPackage.eINSTANCE.getUnit(), true);
		// Used both to size the sub-progress and as the number of units between worked(1) calls.
		int ROUND = computeCount(units);
		monitor = createSubProgress(monitor, units, ROUND, getMessage(),getTicks());
		
		int count = 0;
		
		for (Unit unit : units) {
			
			checkCanceled();
			
			// Assign the resource language to all units except nodes
			if (mustSetLanguage(unit) && (unit.eResource() instanceof RHPResourceImpl)) {
				final RHPResourceImpl rsc = (RHPResourceImpl) unit.eResource();
				unit.setLanguage(rsc.getConfiguration().getLanguage());
			}
			
			// Update unit with owner
			ModelElement owner = unit.getOwner();
			Project proj = unit.getProject();
			if (owner != null) {
				updateUnit(unit, owner);
			} else {
				// Owner is null: correct isSeparateSaveUnit
				unit.setIsSeparateSaveUnit(false);
				if (unit instanceof Package) {
					((Package) unit).setSavedInSeperateDirectory(false);
					updatePredefinedTypesPackage(unit);
					// Only predefined packages are re-parented to the project; other ownerless
					// units stay ownerless.
					if ((owner == null) && unit.getInterfaceName().equals("IRPPackage") //$NON-NLS-1$
							&& unit.getName().startsWith(IRhapsodyPredefinedPackages.PREDEFINED.getName())
							&& (proj != null)) {
						// Add unique Package to project
						addUnique(proj.getPackages(), unit);
						unit.setOwner(proj);
						if (unit.eResource() instanceof RHPResourceImpl) {
							// The adopted package's filename is the name of the resource it was
							// read from.
							unit.setFilename(((RHPResourceImpl)unit.eResource()).getName());
						}
					}
				}
			}
			
			// Maintain continuity between Unit flags isReadOnly and readOnly: inherit from resource or set if element is ReferenceUnit
			if (isReadOnlyUnit(unit)) {
				appendReadOnly(unit, 0);
			}
			
			// Propagate the external flag; files of types other than FOLDER and OTHER are external
			if (unit.isExternal()) {
				appendUseExternal(unit, 0);
			} else if (unit instanceof File) {
				switch (((File) unit).getFileType().getValue()) {
				case FileKind.FOLDER:
				case FileKind.OTHER:
					break;
				default:		
					unit.setIsExternal(true);
				}
			}
			
			// Include in next load
			final EAttribute feature = RhapsodyPackage.eINSTANCE.getUnit_IncludeInNextLoad();
			// Check if include-next-load has not been set
			if (!unit.eIsSet(feature) && !unit.isUnresolved()) {
				// Must be set
				unit.setIncludeInNextLoad(true);
			}
			
			// Reset for each unit; later branches overwrite it, and the ownership loop near the
			// end walks whichever list it holds last.
			MDWEList children = null;
			
			// A template parameter whose representative is a Classifier is exposed as a nested
			// classifier of this unit.
			if (unit instanceof Classifier) {
				children = unit.getTemplateParameters();
				if (children != null) {
					for (Object child : children) {
						checkCanceled();
						if (!(child instanceof TemplateParameter)) continue;
						ModelElement me = ((TemplateParameter) child).getRepresentative();
						if (me instanceof Classifier) {
							// Add the template parameter to the nestedClassifiers list
							addUnique(((Classifier) unit).getNestedClassifiers(), me);
						}
					}
				}

				// The unit is listed under its classifier owner only when neither is a Statechart
				// or InterfaceItem.
				if (owner instanceof Classifier) {
					Classifier classifier = (Classifier) unit;
					Classifier ownerClassifier = (Classifier) classifier.getOwner();
					if (isNestedClassifier(classifier)) {
						// Add this to owner nestedClassifiers as well
						if (isNestedClassifier(ownerClassifier)) {
							addUnique(((Classifier) owner).getNestedClassifiers(), unit);
						}
					}
				}
			}
			
			// Fix derived features of event receptions, ports, flow items and files
			if (unit instanceof EventReception) {
				// Copy the event arguments to the event reception
				addAllUnique(((EventReception) unit).getArguments(), ((EventReception) unit).getEvent().getArguments());
			} else if (unit instanceof Port) {
				// Contract or ofClass lookups can fail on corrupted or unresolved ports; the
				// Throwable is logged and processing goes on with the next step.
				try { // corrupted meta-model or unresolved unit: ports/ofClass
					Class contract = ((Port) unit).getContract();
					// Fix the feature providedInterfaces
					if (contract != null) {
						// Provided interfaces are the contract's base classifiers, or the contract
						// itself when it has none.
						children = contract.getBaseClassifiers();
						if (children.size() > 0) {
							addAllUnique(((Port) unit).getProvidedInterfaces(), children);
						} else {
							addUnique(((Port) unit).getProvidedInterfaces(), contract);
						}
						// Fix the feature requiredInterfaces
						children = contract.getDependencies();
						if (children.size() > 0) {
							for (Object child : children) {
								checkCanceled();
								addUnique(((Port) unit).getRequiredInterfaces(), ((Dependency) child).getDependsOn());
							}
						} else {
							// get the ports base classifiers contract
							children = ((Port) unit).getOfClass().getBaseClassifiers();
							if (children.size() > 0) {
								addAllUnique(((Port) unit).getRequiredInterfaces(), children);
							}
						}
					}
				} catch (Throwable e1) {
					error("Cannot compute feature 'providedInterfaces' or 'requiredInterfaces' for 'Port' element", e1); //$NON-NLS-1$
				}
			} else if (unit instanceof FlowItem) {
				// A flow item owned by a Class is listed both as a flow item and as a nested
				// classifier of that class.
				if (owner instanceof Class) {
					// Add the flowitem to FlowItems list of its owner
					addUnique(((Class) owner).getFlowItems(),unit);
					addUnique(((Class) owner).getNestedClassifiers(),unit);
				}
			} else if (unit instanceof File) {
				// Each fragment's element, plus its operations when it is a Classifier, is added
				// to the file's element list.
				children = ((File) unit).getFileFragments();
				for (Object child : children) {
					checkCanceled();
					if (child instanceof FileFragment ) {
						ModelElement fragElement = ((FileFragment) child).getFragmentElement();
						if (fragElement != null) {
							addUnique(((File) unit).getElements(),fragElement);
							if (fragElement instanceof Classifier) {
								addAllUnique(((File) unit).getElements(), ((Classifier) fragElement).getOperations());
							}
						}
					}
				}
			}
			
			// Packages and classifiers may contain nested classifiers with no owner set; those are
			// re-parented here.
			if (unit instanceof Package) {
				children = ((Package) unit).getNestedClassifiers();
			} else if (unit instanceof Classifier) {
				children = ((Classifier) unit).getNestedClassifiers();
			}
			
			if (children != null) {
				for (Object child: children) {
					checkCanceled();
					if (child instanceof ModelElement) {
						owner = ((ModelElement) child).getOwner();
						if (owner == null) {
							((ModelElement) child).setOwner(unit);
							if (child instanceof Unit) {
								updateUnit((Unit) child,unit);
							}
						}
					}
				}
			}
			
			// Counter resets after exceeding ROUND, so one tick is reported every ROUND + 1 units,
			// e.g. every 11 units when ROUND is 10.
			if (++count > ROUND) {
				count = 0;
				monitor.worked(1);
			}

		}
		
	}
	
	@Override
	protected void done() {
		// Closes the sub-progress monitor created in run.
		monitor.done();
	}
	
	//------------------------------------------------------------
	// Private section
	//------------------------------------------------------------
	
	@SuppressWarnings("unchecked")
	private void addAllUnique(MDWEList dest, MDWEList src) {
		((BasicEList) dest).addAllUnique(src);
	}


	private boolean mustSetLanguage(Unit unit) {
		if (unit instanceof Node) return false;
		return true;
	}
		
	/**
	 * The reference-unit check comes first, so such a package or profile is read-only even in a
	 * writable resource.
	 */
	private boolean isReadOnlyUnit(Unit unit) {
		if (((unit instanceof Package) || (unit instanceof Profile)) && unit.isReferenceUnit()) return true;
		if (unit.eResource() instanceof RHPResourceImpl) return ((RHPResourceImpl)unit.eResource()).isReadOnly();
		return false;
	}
	
	/**
	 * Compares the resources of unit and owner to set isSeparateSaveUnit, filename and, for
	 * packages, the separate-directory flag.
	 */
	private void updateUnit(Unit unit, ModelElement owner) {
		if (owner == null) {
			if (!ignoreMissingOwner) {
				if (getConfiguration()._verbose) error("updateUnit: Owner of element '"+unit+"' ("+unit.eMetaTypeName()+") is null"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} else {
			if (owner.eResource() instanceof RHPResourceImpl) {
				RHPResourceImpl ownerRsc = (RHPResourceImpl) owner.eResource();
				if (unit.eResource() instanceof RHPResourceImpl) {
					RHPResourceImpl unitRsc = (RHPResourceImpl) unit.eResource();
					// Detect if unit is saved in separate resource
					if (!unitRsc.getName().equals(ownerRsc.getName())) {
						// Set property isSeparateSaveUnit
						unit.setIsSeparateSaveUnit(true);
						unit.setFilename(new java.io.File(unitRsc.getURI().toFileString()).getName());
					}
					if (unit instanceof Package) {
						// Detect if Package is saved in separate directory
						if (!unitRsc.getParentPath().contains(ownerRsc.getParentPath())) {
							// this package has moved to another directory: update flag
							((Package) unit).setSavedInSeperateDirectory(true);
						}
						// predefined types
						updatePredefinedTypesPackage(unit);
					}
				}
			} else {
				// Owner exists but is not in an RHP resource, so no flags can be derived; reported
				// only in verbose mode.
				if (!ignoreMissingOwner)
					if (getConfiguration()._verbose) error("updateUnit: Owner '"+owner+"' ("+owner.eMetaTypeName()+") of element '"+unit+"' ("+unit.eMetaTypeName()+") has no resource"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			}
		}
	}

	/**
	 * Statecharts and InterfaceItems are never added to an owner's nested classifiers.
	 */
	private boolean isNestedClassifier(Classifier classifier) {
		if ((classifier instanceof Statechart) || (classifier instanceof InterfaceItem)) return false;
		return true;
	}

	/**
	 * Marks a package whose name starts with the predefined literal as a separately saved
	 * reference unit; the cast assumes callers pass only Packages.
	 */
	private void updatePredefinedTypesPackage(Unit unit) {
		if (unit.getName().startsWith(IRhapsodyPredefinedPackages.PREDEFINED.getLiteral())) {
			// Add flag PackageIsReferenceUnit
			((Package) unit).setIsReferenceUnit(true);
			unit.setIsSeparateSaveUnit(true);
		}
	}
	
	// Note: recursive algorithm. Unit can be any of User project unit
	private void appendUseExternal(Unit element, int deepth) {
		// Checked first, so with the option on nothing is marked, not even this element.
		if (_ignoreUseExternal) return;
		
		// Mark the element as external
		element.setIsExternal(true);
		
		// Packages mark nested units recursively and their annotations directly.
		if (element instanceof Package) {

			for (Object object : ((Package) element).getNestedClassifiers()) {
				checkCanceled();
				if (object instanceof Unit) {
					appendUseExternal((Unit) object, deepth +1);
				}
			}
			for (Object object : ((Package) element).getAnnotations()) {
				checkCanceled();
				if (object instanceof Annotation) {
					((Annotation) object).setIsExternal(true);;
				}
			}
			
		} else if (element instanceof Classifier) {

			for (Object object : ((Classifier) element).getNestedClassifiers()) {
				checkCanceled();
				if (object instanceof Unit) {
					appendUseExternal((Unit) object, deepth +1);
				}
			}
			// Branches are exclusive, so a Type that is also a Class or Stereotype only gets its
			// tags and attributes marked.
			if (element instanceof Type) {
				for (Object object : ((Type) element).getLocalTags()) {
					checkCanceled();
					if (object instanceof Tag) {
						appendUseExternal((Tag) object, deepth +1);
					}
				};
				for (Object object : ((Type) element).getAttributes()) {
					checkCanceled();
					if (object instanceof ModelElement) {
						((ModelElement) object).setIsExternal(true);
					}
				}
				
			} else if (element instanceof Class) {
				Class clazz = (Class)element;
				for (Object operation : clazz.getOperations()) {
					// Each operation is cast to Unit without a check, so the list must hold only
					// Units.
					appendUseExternal((Unit)operation, deepth +1);
				}
			} else if (element instanceof Operation) {
				Operation operation = (Operation)element;
				for (Object object : operation.getArguments()) {
					if (object instanceof Argument) {
						Argument argument = (Argument) object;
						argument.setIsExternal(true);
					}
				}
			} else if (element instanceof Stereotype) {
				for (Object object : ((Stereotype) element).getLocalTags()) {
					checkCanceled();
					if (object instanceof Tag) {
						appendUseExternal((Tag) object, deepth +1);
					}
				};
			}
			
		}
	}

	/**
	 * Marks a tag and each ModelElement among its value specifications; the depth argument is not
	 * read.
	 */
	private void appendUseExternal(Tag element, int deepth) {
		if (_ignoreUseExternal) return;
		
		element.setIsExternal(true);
		
		// Append flag useExternal to values
		for (Object object : element.getValueSpecification()) {
			checkCanceled();
			if (object instanceof ModelElement) {
				((ModelElement) object).setIsExternal(true);
			}
		}
	}

	/*
	 * Marks the unit read-only and propagates the flag to the types of its tags,
	 * and for packages and classifiers to their contained units.
	 * Tags themselves are not set read-only.
	 */
	// Note: recursive algorithm. Unit can be any of User project unit
	private void appendReadOnly(Unit element, int deepth) {
		// Tags without a type pass null here, which ends that branch.
		if (element == null) return;
		if (deepth > RECURISIVE_DEEPTH_MAX) {
			// Something went wrong
			if (getConfiguration()._verbose) error("appendReadOnly: in element '"+element.toString()+"' recursive call exceeds: "+deepth); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		// The resource contains a info flag: readOnly to propagate to children
		element.setIsReadOnly(true);

		if (_ignoreReadOnly) return;

		// Recurse Tag elements: no specific flag on Tag
		for (Object object : element.getAllTags()) {
			checkCanceled();
			if (object instanceof Tag) {
				Classifier type = ((Tag) object).getType();
				appendReadOnly(type, deepth + 1);
			}
		}
		if (element instanceof Package) {
			MDWEList stereotypes = ((Package) element).getUserDefinedStereotypes();
			for (Object object : stereotypes) {
				checkCanceled();
				appendReadOnly((Unit) object,deepth + 1);
			}
			MDWEList classifiers = ((Package) element).getNestedClassifiers();
			for (Object object : classifiers) {
				checkCanceled();
				appendReadOnly((Unit) object, deepth + 1);
			}
		}
		
		if (element instanceof Classifier) {
			MDWEList files = element.getControlledFiles();
			for (Object object : files) {
				checkCanceled();
				appendReadOnly((Unit) object, deepth + 1);
			}
			// The statechart is flagged directly, without recursing into its contents.
			if (((Classifier) element).getStatechart() != null) ((Classifier) element).getStatechart().setIsReadOnly(true);
			for (Object object : ((Classifier) element).getOperations()) {
				checkCanceled();
				if (object instanceof Unit) {
					appendReadOnly((Unit) object, deepth + 1);
				}
			}
			for (Object object : ((Classifier) element).getRelations()) {
				checkCanceled();
				if (object instanceof Unit) {
					appendReadOnly((Unit) object, deepth + 1);
				}
			}
		}
	}

}
