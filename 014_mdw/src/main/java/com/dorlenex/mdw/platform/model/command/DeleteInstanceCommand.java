/*
 * Builds and runs a compound EMF command that either removes selected values from a feature or
 * deletes selected model instances together with the references to them. prepare only asks the
 * selection adapter whether deletion is enabled; the child commands are built on the first execute
 * by doPrepare, which branches on the kind set through setKind. For deletion, instances are
 * gathered with children, decoration annotations and contributed contents, then removed through
 * RemoveCommand and RemoveFromModelCommand. After that, references from surviving objects are
 * cleared by extra commands that are appended and executed at once.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.ext.platform.model.actions.DeleteSelectionAdapter;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.command.RemoveFromModelCommand;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

/**
 * Removes model instances and clear their references.
 */
public class DeleteInstanceCommand extends CompoundCommand implements IEditingDomainProvider {

	/**
	 * Delete a model instance and its children.
	 */
	public static final int DELETE_INSTANCE_AND_CHILDREN = 0;

	/**
	 * Delete a model instance only, detaching its children.
	 */
	public static final int DELETE_INSTANCE_ONLY = 1;

	/**
	 * Remove the model instance from a model feature value.
	 */
	public static final int REMOVE_FROM_FEATURE = 2;

	// source of the annotations holding model decorations
	private static final String DECORATION_SOURCE = "http://www.mdworkbench.com/metamodelExtension"; //$NON-NLS-1$

	/**
	 * Creates a delete command for the given selection through the editing domain.
	 */
	public static Command create(EditingDomain domain, Collection<?> selection) {
		// The selection becomes the parameter's collection, with owner and feature left null; the
		// editing domain chooses the command it builds for this class.
		CommandParameter parameter = new CommandParameter(null, null, selection);
		return domain.createCommand(DeleteInstanceCommand.class, parameter);
	}

	private final DeleteSelectionAdapter selectionAdapter;
	/**
	 * Starts at zero, which equals DELETE_INSTANCE_AND_CHILDREN; it has to be set before the first
	 * execute, because doPrepare reads it when building the child commands and builds them only
	 * once.
	 */
	private int kind;
	/**
	 * Makes doPrepare build the child commands only on the first execute; later executions reuse
	 * the commands already appended.
	 */
	private boolean prepared;
	/**
	 * Everything to remove: resolved instances, their MDWEObject descendants when children are
	 * deleted, decoration annotations with their contents, and contributed contents. Filled only
	 * for the two delete kinds.
	 */
	private List<EObject> instances;
	/**
	 * Receives only the top-level instances resolved from the selection, not descendants,
	 * decorations or contributed contents; this is what getAffectedObjects reports.
	 */
	private final List<Object> affectedObjects;
	/**
	 * Taken from the first instance processed; it is both the scope of the cross-reference search
	 * and the target of RemoveFromModelCommand.
	 */
	private Model model;

	public DeleteInstanceCommand(EditingDomain domain, Collection<?> collection) {
		super(Messages.DeleteInstanceAction_label);
		selectionAdapter = DeleteSelectionAdapter.create(domain, collection);
		affectedObjects = new ArrayList<Object>();
	}

	/**
	 * Returns the selection adapter of this command.
	 */
	public DeleteSelectionAdapter getSelectionAdapter() {
		return selectionAdapter;
	}

	@Override
	public final EditingDomain getEditingDomain() {
		return selectionAdapter.getEditingDomain();
	}

	/**
	 * Returns the initial selection of this command.
	 */
	public final Collection<?> getSelection() {
		return selectionAdapter.getSelection();
	}

	/**
	 * Returns the kind of removal this command performs.
	 * 
	 * @see #DELETE_INSTANCE_AND_CHILDREN
	 * @see #DELETE_INSTANCE_ONLY
	 * @see #REMOVE_FROM_FEATURE
	 */
	public final int getKind() {
		return kind;
	}

	/**
	 * Sets the kind of removal this command performs.
	 */
	public void setKind(int kind) {
		this.kind = kind;
	}

	@Override
	protected boolean prepare() {
		// Builds no child command; only the adapter's enablement decides, and building is deferred
		// to execute.
		return selectionAdapter.isEnabled();
	}

	private boolean doPrepare() {
		if (!prepared) {
			prepared = true;
			// Clears the inherited cached result so that the canExecute below calls prepare again
			// instead of returning the value computed earlier.
			isPrepared = false;

			// REMOVE_FROM_FEATURE only edits feature values; both delete kinds go through
			// prepareDelete and differ later, when children are collected or detached.
			if (getKind() == REMOVE_FROM_FEATURE) {
				if (!prepareRemoveFromFeature()) {
					return false;
				}
			} else {
				if (!prepareDelete()) {
					return false;
				}
			}
		}
		// On later calls prepared is already true, so only the enablement check is repeated.
		return canExecute();
	}

	private boolean prepareRemoveFromFeature() {
		for (Object selected : getSelection()) {
			MDWEObject owner = null;
			EStructuralFeature feature = null;
			Object value = null;

			// A feature holder stands for the whole feature value, so the current value of the
			// feature on its source is removed.
			if (selected instanceof EMFFeatureHolder) {
				EMFFeatureHolder featureHolder = (EMFFeatureHolder) selected;
				owner = featureHolder.getSource();
				feature = featureHolder.getFeature();
				value = owner.eGet(feature);
			} else if (selected instanceof EMFFeatureHolderInstance) {
				EMFFeatureHolderInstance instanceHolder = (EMFFeatureHolderInstance) selected;
				owner = instanceHolder.getFeatureHolder().getSource();
				feature = instanceHolder.getFeatureHolder().getFeature();
				value = instanceHolder.getInstance();
			} else {
				// do not process 'selected'
				return false;
			}
			// remove the selection from feature value
			if (value != null) {
				// A collection value is removed from the feature in a single RemoveCommand.
				if (value instanceof Collection) {
					append(RemoveCommand.create(getEditingDomain(), owner, feature, (Collection) value));
				} else {
					// A single value is removed from a many-valued feature, while a single-valued
					// feature is reset to null.
					if (feature.isMany()) {
						append(RemoveCommand.create(getEditingDomain(), owner, feature, value));
					} else {
						append(SetCommand.create(getEditingDomain(), owner, feature, null));
					}
				}
			}
		}
		return true;
	}

	private boolean prepareDelete() {

		// Recreated on each call; doPrepare calls this only once because of the prepared flag.
		instances = new ArrayList<EObject>();
		// computes the list of model elements to remove (with support for children)
		for (Object selected : getSelection()) {

			// Three selection shapes are resolved to instances; any other object is skipped here,
			// whereas prepareRemoveFromFeature stops at it.
			if (selected instanceof MDWEObject) {
				prepareDelete((MDWEObject) selected);
			} else if (selected instanceof EMFFeatureHolder) {
				EMFFeatureHolder featureHolder = (EMFFeatureHolder) selected;
				// For a feature holder the current value is deleted: a single MDWEObject, or every
				// MDWEObject in a collection value; other values are ignored.
				Object value = featureHolder.getSource().eGet(featureHolder.getFeature());
				if (value instanceof MDWEObject) {
					prepareDelete((MDWEObject) value);
				} else if (value instanceof Collection) {
					prepareDelete(((Collection<?>) value).iterator());
				}
			} else if (selected instanceof EMFFeatureHolderInstance) {
				EMFFeatureHolderInstance featureHolderInstance = (EMFFeatureHolderInstance) selected;
				prepareDelete(featureHolderInstance.getInstance());
			}
		}

		// append commands
		if (instances.isEmpty()) {
			// With nothing to delete, doPrepare returns false and execute does nothing.
			return false;
		}

		// Runs after the selection is collected, so every collected instance is asked for
		// contributions, and before the RemoveCommands are built, so the contributed contents get
		// removed too.
		prepareDeleteContributedContents();

		for (EObject instance : instances) {
			// Instances whose RemoveCommand cannot execute are left out rather than making the
			// whole compound unexecutable.
			appendIfCanExecute(RemoveCommand.create(getEditingDomain(), instance));
		}

		// remove from the instances of the model
		append(new RemoveFromModelCommand(model, instances));
		return true;
	}

	/**
	 * Adds the instance and its decoration and, under DELETE_INSTANCE_AND_CHILDREN, every
	 * MDWEObject descendant with its decoration; only the top instance goes into affectedObjects.
	 */
	private void prepareDelete(MDWEObject instance) {
		instances.add(instance);
		affectedObjects.add(instance);
		prepareDeleteDecorations(instance);

		if (model == null) {
			// The first processed instance supplies the model used for the whole command.
			model = instance.eModel();
		}

		if (kind == DELETE_INSTANCE_AND_CHILDREN) {
			// Under DELETE_INSTANCE_ONLY descendants are not collected; executeDelete detaches
			// them from the deleted objects afterwards.
			for (TreeIterator i = instance.eAllContents(); i.hasNext();) {
				EObject child = (EObject) i.next();
				if (child instanceof MDWEObject) {
					instances.add(child);
					prepareDeleteDecorations((MDWEObject) child);
				}
			}
		}
	}

	private void prepareDeleteDecorations(MDWEObject instance) {
		// Decorations are kept in an annotation with DECORATION_SOURCE; the annotation and its
		// contents are deleted with their owner.
		EAnnotation decoration = instance.getEAnnotation(DECORATION_SOURCE);
		if (decoration != null) {
			instances.add(decoration);
			instances.addAll(decoration.getContents());
		}
	}

	/**
	 * Used for collection values of a feature holder; elements that are not MDWEObject are
	 * skipped.
	 */
	private void prepareDelete(Iterator<?> i) {
		while (i.hasNext()) {
			Object selected = i.next();
			if (selected instanceof MDWEObject) {
				prepareDelete((MDWEObject) selected);
			}
		}
	}

	private void prepareDeleteContributedContents() {
		// Only an MDWEditingDomain can report contributed contents; with any other domain nothing
		// extra is deleted.
		if (!(getEditingDomain() instanceof MDWEditingDomain)) {
			return;
		}

		// Breadth-first worklist: each newly added content and its MDWEObject descendants are
		// queued so that their own contributions are gathered too. Example: if A contributes B and
		// B contributes C, processing A adds and queues B, then processing B adds C.
		LinkedList<EObject> variableInstances = new LinkedList<EObject>(instances);
		Set<EObject> visitedInstances = new HashSet<EObject>();
		while (!variableInstances.isEmpty()) {
			EObject modelInstance = variableInstances.getFirst();
			variableInstances.removeFirst();
			// visitedInstances keeps any object from being asked twice, so contributions that
			// point back at each other still end the loop.
			if (visitedInstances.add(modelInstance) && modelInstance instanceof MDWEObject) {
				Collection<EObject> contents = ((MDWEditingDomain) getEditingDomain()).getDeleteContributedContents((MDWEObject) modelInstance);
				for (EObject content : contents) {
					// Contents already listed are not added again, so each object gets a single
					// RemoveCommand.
					if (!instances.contains(content)) {
						instances.add(content);
						variableInstances.add(content);
						// Descendants of contributed objects are added whatever the kind, unlike
						// descendants of the selection itself.
						for (TreeIterator i = content.eAllContents(); i.hasNext();) {
							EObject child = (EObject) i.next();
							if (child instanceof MDWEObject && !instances.contains(child)) {
								instances.add(child);
								variableInstances.add(child);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void execute() {
		// The child commands are built here on the first call; if preparation fails or the command
		// is not executable, nothing runs.
		if (!doPrepare()) {
			return;
		}

		if (getKind() == REMOVE_FROM_FEATURE) {
			// Runs only the Remove and Set commands appended by prepareRemoveFromFeature.
			super.execute();
		} else {
			executeDelete();
		}
	}

	private void executeDelete() {
		// Usages are gathered before super.execute() runs the removals, so the search over
		// model.getInstances() sees the deleted objects where they still are.
		Map<EObject, Collection<EStructuralFeature.Setting>> usages = EcoreUtil.UsageCrossReferencer.findAll(instances, model.getInstances());
		super.execute();
		// Descendants were not collected for this kind, so each deleted object's contained objects
		// are detached from it instead of being deleted.
		if (kind == DELETE_INSTANCE_ONLY) {
			for (EObject delete : instances) {
				removeContainedObjects(delete);
			}
		}
		// Runs last; only references held by objects outside the deleted set are cleared.
		removeUsages(usages);
	}

	private void removeContainedObjects(EObject deletedEObject) {
		// model decorations are managed separately
		if (deletedEObject instanceof EAnnotation && DECORATION_SOURCE.equals(((EAnnotation) deletedEObject).getSource())) {
			return;
		}

		for (EReference containment : deletedEObject.eClass().getEAllContainments()) {
			if (deletedEObject.eIsSet(containment)) {
				Object contentEObject = deletedEObject.eGet(containment);
				if (contentEObject != null) {
					if (contentEObject instanceof Collection) {
						// Decoration annotations are filtered out of the annotations feature
						// because they are already being deleted. Example: an element holding one
						// decoration annotation and one other annotation detaches only the other.
						if (containment == EcorePackage.eINSTANCE.getEModelElement_EAnnotations()) {
							contentEObject = getFilteredContainedAnnotation((Collection<?>) contentEObject);
						}
						if (!((Collection<?>) contentEObject).isEmpty()) {
							// appendAndExecute runs the command at once and keeps it in the
							// compound, so undo reverts it with the rest.
							appendAndExecute(RemoveCommand.create(getEditingDomain(), deletedEObject, containment, (Collection<?>) contentEObject));
						}
					} else {
						// A single-valued containment is cleared by setting it to null.
						appendAndExecute(SetCommand.create(getEditingDomain(), deletedEObject, containment, null));
					}
				}
			}
		}
	}

	private Collection<EAnnotation> getFilteredContainedAnnotation(Collection<?> contentEObjects) {
		ArrayList<EAnnotation> filtered = new ArrayList<EAnnotation>();
		for (Object o : contentEObjects) {
			// Every element of the annotations feature is cast to EAnnotation.
			EAnnotation ea = (EAnnotation) o;
			if (!DECORATION_SOURCE.equals(ea.getSource())) {
				filtered.add(ea);
			}
		}
		return filtered;
	}

	private void removeUsages(Map<EObject, Collection<EStructuralFeature.Setting>> usages) {

		for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : usages.entrySet()) {
			EObject referenced = entry.getKey();
			Collection<EStructuralFeature.Setting> settings = entry.getValue();

			for (Iterator<EStructuralFeature.Setting> i = settings.iterator(); i.hasNext();) {
				EStructuralFeature.Setting setting = i.next();
				EObject referencing = setting.getEObject();
				// Settings owned by objects that are being deleted are skipped, as they go away
				// with their owner.
				if (!instances.contains(referencing)) {
					EStructuralFeature eStructuralFeature = setting.getEStructuralFeature();
					// Features that are not changeable are left as they are.
					if (eStructuralFeature.isChangeable()) {
						if (eStructuralFeature.isMany()) {
							appendAndExecute(RemoveCommand.create(getEditingDomain(), referencing, eStructuralFeature, referenced));
						} else {
							appendAndExecute(SetCommand.create(getEditingDomain(), referencing, eStructuralFeature, null));
						}
					}
				}
			}
		}
	}

	@Override
	public Collection<?> getAffectedObjects() {
		// Holds only the top-level instances resolved from the selection; it stays empty for
		// REMOVE_FROM_FEATURE.
		return affectedObjects;
	}
}
