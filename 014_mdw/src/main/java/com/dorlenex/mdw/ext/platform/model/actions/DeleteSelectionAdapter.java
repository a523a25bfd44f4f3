package com.dorlenex.mdw.ext.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderInstance;
import com.dorlenex.mdw.platform.model.command.DeleteInstanceCommand;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Computes deletion information over selected objects.<br>
 * This class can be viewed as an adapter between delete actions and the selection of models views.
 */
public class DeleteSelectionAdapter implements IEditingDomainProvider {

	/**
	 * Creates a new delete adapter model object. In some context this adapter might not be adequate and
	 * <code>null</code> should be returned. This is the case of a part without editing domain, or of a selection
	 * having no element left to delete.
	 * 
	 * @param part
	 *            the part owning the given selection.
	 * @param selection
	 *            the selection to adapt.
	 * @return an adapter if the selection is not empty.
	 */
	public static DeleteSelectionAdapter create(ViewerPart part, IStructuredSelection selection) {
		// Without an editing domain, no delete command can be run, so no adapter is returned.
		if (part.getSite().getEditingDomain() == null) {
			return null;
		}
		if (selection.isEmpty()) {
			return null;
		}
		List<Object> elements = new ArrayList<Object>();
		// A tree viewer is read through its items because the structured selection does not carry
		// each element's parent. The parent is needed to wrap instances shown under a feature
		// holder.
		if (part.getViewer() instanceof TreeViewer) {
			populateSelectionViewer(elements, (TreeViewer) part.getViewer());
		} else {
			populateSelection(elements, selection);
		}
		if (elements.isEmpty()) {
			return null;
		}
		return new DeleteSelectionAdapter(part.getSite().getEditingDomain(), elements);
	}

	private static void populateSelection(List<Object> result, IStructuredSelection selection) {
		Iterator<?> i = selection.iterator();
		while (i.hasNext()) {
			populateSelection(result, null, i.next());
		}
	}

	private static void populateSelectionViewer(List<Object> result, TreeViewer viewer) {
		TreeItem[] items = viewer.getTree().getSelection();
		for (TreeItem item : items) {
			Object element = item.getData();
			TreeItem parent = item.getParentItem();
			// Top-level items have no parent item, so the viewer input acts as their parent.
			Object parentElement = parent != null ? parent.getData() : viewer.getInput();
			populateSelection(result, parentElement, element);
		}
	}

	private static void populateSelection(List<Object> result, Object parent, Object element) {
		if (AdapterUtils.isAdaptable(element, MDWObject.class)) {
			element = AdapterUtils.getAdapter(element, MDWObject.class);
			// An instance shown below a feature holder is recorded as that holder's instance, not
			// as the bare object.
			if (parent instanceof EMFFeatureHolder) {
				populateSelectionObject(result, new EMFFeatureHolderInstance((EMFFeatureHolder) parent, (MDWEObject) element));
			} else {
				populateSelectionObject(result, element);
			}
		} else if (AdapterUtils.isAdaptable(element, EMFFeatureHolderInstance.class)) {
			populateSelectionObject(result, AdapterUtils.getAdapter(element, EMFFeatureHolderInstance.class));
		} else if (AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)) {
			populateSelectionObject(result, AdapterUtils.getAdapter(element, EMFFeatureHolder.class));
		}
	}

	private static void populateSelectionObject(List<Object> result, Object object) {
		if (object instanceof MDWObject) {
			MDWObject instance = (MDWObject) object;
			// Elements already removed from their model are dropped, so a stale selection may end
			// up empty.
			if (!instance.eIsRemoved()) {
				result.add(object);
			}
		} else if (object instanceof EMFFeatureHolder) {
			EMFFeatureHolder holder = (EMFFeatureHolder) object;
			if (!holder.getSource().eIsRemoved()) {
				result.add(object);
			}
		} else if (object instanceof EMFFeatureHolderInstance) {
			EMFFeatureHolderInstance holder = (EMFFeatureHolderInstance) object;
			if (!holder.getInstance().eIsRemoved()) {
				result.add(object);
			}
		} else {
			// Any other object is kept. Because of this, validate later rejects the whole
			// selection.
			result.add(object);
		}
	}

	/**
	 * Creates a new delete adapter for the given selection. The selection can contain model instances
	 * ({@link MDWEObject}), {@link EMFFeatureHolder} or {@link EMFFeatureHolderInstance} elements.
	 * 
	 * @param editingDomain
	 *            the editing domain owning the given selection.
	 * @param selection
	 *            the selection.
	 * @return the adapter.
	 */
	public static DeleteSelectionAdapter create(EditingDomain editingDomain, Collection<?> selection) {
		return new DeleteSelectionAdapter(editingDomain, selection);
	}

	private final EditingDomain editingDomain;
	private final Collection<?> selection;
	/**
	 * Null until first computed. After that it is never recomputed for this adapter.
	 */
	private Collection<MDWObject> involvedInstances;
	private boolean onlyFeatureHolders;

	private DeleteSelectionAdapter(EditingDomain editingDomain, Collection<?> selection) {
		this.editingDomain = editingDomain;
		this.selection = selection;
	}

	/**
	 * @return the editing domain owning the selection.
	 */
	@Override
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	/**
	 * @return the selection.
	 */
	public Collection<?> getSelection() {
		return selection;
	}

	/**
	 * @return <code>true</code> if this adapter is enabled for whatever delete action, <code>false</code> otherwise.
	 */
	public boolean isEnabled() {
		// REMOVE_FROM_FEATURE is tried first. DELETE_INSTANCE_ONLY only counts when the selection
		// resolves to at least one live instance; a holder whose reference is empty contributes none.
		if (isEnabled(DeleteInstanceCommand.REMOVE_FROM_FEATURE)) {
			return true;
		}
		if (isEnabled(DeleteInstanceCommand.DELETE_INSTANCE_ONLY)) {
			return !getInvolvedInstances().isEmpty();
		}
		return false;
	}

	/**
	 * Verify concrete constraints for the given delete action.
	 * 
	 * @param kind
	 *            the kind.
	 * @return <code>true</code> if this adapter can perform operation for the given delete action, <code>false</code>
	 *         otherwise.
	 */
	public boolean isEnabled(int kind) {
		return validate(kind, null);
	}

	/**
	 * Similar to {@link #isEnabled(int)}, but validation may open dialogs using the given shell provider.
	 * 
	 * @param kind
	 *            the kind.
	 * @param shellProvider
	 *            the provider of shell to display validation editor (if needed).
	 * @return <code>true</code> if this adapter can perform operation for the given delete action, <code>false</code>
	 *         otherwise.
	 */
	public boolean isRunnable(int kind, IShellProvider shellProvider) {
		return validate(kind, shellProvider);
	}

	/**
	 * An empty selection fails. A single element that fails, or has an unknown type, fails the
	 * whole selection.
	 */
	private boolean validate(int kind, IShellProvider shellProvider) {
		if (selection.isEmpty()) {
			return false;
		}
		for (Object object : selection) {
			if (object instanceof MDWEObject) {
				if (!validate(kind, shellProvider, (MDWEObject) object)) {
					return false;
				}
			} else if (object instanceof EMFFeatureHolder) {
				if (!validate(kind, shellProvider, (EMFFeatureHolder) object)) {
					return false;
				}
			} else if (object instanceof EMFFeatureHolderInstance) {
				if (!validate(kind, shellProvider, (EMFFeatureHolderInstance) object)) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	private boolean validate(int kind, IShellProvider shellProvider, MDWEObject owner) {
		if (owner.eIsRemoved()) {
			return false;
		}
		// An instance on its own never qualifies for REMOVE_FROM_FEATURE. Only feature holders do.
		if (kind == DeleteInstanceCommand.REMOVE_FROM_FEATURE) {
			return false;
		}
		// DELETE_INSTANCE_AND_CHILDREN requires the instance to contain children.
		if (kind == DeleteInstanceCommand.DELETE_INSTANCE_AND_CHILDREN && owner.eContents().isEmpty()) {
			return false;
		}
		if (kind == DeleteInstanceCommand.DELETE_INSTANCE_ONLY || kind == DeleteInstanceCommand.DELETE_INSTANCE_AND_CHILDREN) {
			if (!validate(EditOperation.DELETE_INSTANCE_LITERAL, new EditOperationContext(this, owner), shellProvider)) {
				return false;
			}
		}
		return true;
	}

	private boolean validate(int kind, IShellProvider shellProvider, EMFFeatureHolder holder) {
		if (kind == DeleteInstanceCommand.REMOVE_FROM_FEATURE) {
			EStructuralFeature feature = holder.getFeature();
			// The feature must be changeable and currently set. Both the owner's references and
			// the reference itself must then pass their edit operations.
			if (!feature.isChangeable()) {
				return false;
			}
			if (!holder.getSource().eIsSet(feature)) {
				return false;
			}
			if (!validate(EditOperation.EDIT_INSTANCE_REFERENCES_LITERAL, new EditOperationContext(this, holder.getSource()), shellProvider)) {
				return false;
			}
			if (!validate(EditOperation.EDIT_REFERENCE_LITERAL, new EditOperationContext(this, holder), shellProvider)) {
				return false;
			}
			return true;
		} else if (kind == DeleteInstanceCommand.DELETE_INSTANCE_ONLY || kind == DeleteInstanceCommand.DELETE_INSTANCE_AND_CHILDREN) {
			// Each live target is validated as an instance. A holder with no live targets passes.
			for (MDWObject target : getTargets(holder)) {
				if (!validate(kind, shellProvider, (MDWEObject) target)) {
					return false;
				}
			}
		}
		return true;
	}

	private boolean validate(int kind, IShellProvider shellProvider, EMFFeatureHolderInstance object) {
		// A holder instance is checked as its instance for the two delete kinds, and as its feature
		// holder for any other kind.
		if (kind == DeleteInstanceCommand.DELETE_INSTANCE_ONLY || kind == DeleteInstanceCommand.DELETE_INSTANCE_AND_CHILDREN) {
			return validate(kind, shellProvider, object.getInstance());
		} else {
			return validate(kind, shellProvider, object.getFeatureHolder());
		}
	}

	private boolean validate(EditOperation operation, EditOperationContext context, IShellProvider provider) {
		// With no shell provider, the check is silent. With one, the operation may open dialogs.
		if (provider != null) {
			return operation.isRunnable(provider, context);
		} else {
			return operation.isEnabled(context);
		}
	}

	private Collection<MDWObject> getTargets(EMFFeatureHolder holder) {
		// A single-valued feature gives one object and a many-valued one gives a collection.
		// Removed targets are filtered out, and a null or other value gives an empty result.
		Object targets = holder.getSource().eGet(holder.getFeature());
		if (targets instanceof MDWObject && !((MDWObject) targets).eIsRemoved()) {
			return Collections.singleton((MDWObject) targets);
		}
		if (targets instanceof Collection) {
			Collection<MDWObject> result = new ArrayList<MDWObject>();
			for (Object object : (Collection<?>) targets) {
				if (object instanceof MDWObject && !((MDWObject) object).eIsRemoved()) {
					result.add((MDWObject) object);
				}
			}
			return result;
		}
		return Collections.emptyList();
	}

	private void ensureSelectedInstancesComputed() {
		if (involvedInstances != null) {
			return;
		}
		// The flag starts true only for a non-empty selection. Any model instance in the selection
		// clears it.
		onlyFeatureHolders = !selection.isEmpty();
		involvedInstances = new HashSet<MDWObject>();
		for (Object object : selection) {
			if (object instanceof MDWObject) {
				onlyFeatureHolders = false;
				MDWObject instance = (MDWObject) object;
				if (!instance.eIsRemoved()) {
					involvedInstances.add(instance);
				}
			} else if (object instanceof EMFFeatureHolder) {
				EMFFeatureHolder holder = (EMFFeatureHolder) object;
				involvedInstances.addAll(getTargets(holder));
			} else if (object instanceof EMFFeatureHolderInstance) {
				involvedInstances.add(((EMFFeatureHolderInstance) object).getInstance());
			}
		}
	}

	/**
	 * Builds the set of unique instances involved in the current operation.
	 * 
	 * @return the set of instances.
	 */
	public Collection<MDWObject> getInvolvedInstances() {
		ensureSelectedInstancesComputed();
		return involvedInstances;
	}

	/**
	 * @return <code>true</code> if the selection is not empty and contains no {@link MDWObject} element.
	 */
	public boolean containsOnlyFeatureHolders() {
		ensureSelectedInstancesComputed();
		return onlyFeatureHolders;
	}

	/**
	 * @return the feature of the single selected feature holder (either {@link EMFFeatureHolder} or
	 *         {@link EMFFeatureHolderInstance}) if the selection contains no model instance, <code>null</code>
	 *         otherwise.
	 */
	public EStructuralFeature getUniqueSelectedFeature() {
		// Returns null for an empty selection, for any selected instance, or for two holders, even
		// if they share the same feature. Objects of other types are ignored.
		EStructuralFeature current = null;
		for (Object element : selection) {
			if (element instanceof MDWEObject) {
				return null;
			} else if (element instanceof EMFFeatureHolder) {
				EMFFeatureHolder holder = (EMFFeatureHolder) element;
				if (current != null) {
					return null;
				}
				current = holder.getFeature();
			} else if (element instanceof EMFFeatureHolderInstance) {
				EMFFeatureHolderInstance holder = (EMFFeatureHolderInstance) element;
				if (current != null) {
					return null;
				}
				current = holder.getFeatureHolder().getFeature();
			}
		}
		return current;
	}
}
