/*
 * Action that adds references from one MDW instance to other elements. createCommand checks that
 * the edit-references operation is runnable for the source and gathers its changeable references
 * with their feature-holder types. It then opens the plug-in's add-reference dialog and turns the
 * chosen values into an EMF command. The static factory builds a variant that preselects one
 * feature-holder type and is labelled after it.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.adapter.EditingDomaingUIAdapter;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

public class AddReferenceSelectionAction extends EditingDomainAction {

	/**
	 * Instance whose references are edited; it is fixed for the action's lifetime.
	 */
	private final MDWEObject source;
	/**
	 * Passed unchanged to the dialog. It is an EMFFeatureHolderType when built by create,
	 * otherwise whatever the caller supplied.
	 */
	private final Object initialSelection;

	static AddReferenceSelectionAction create(final IEditingDomainProvider editingDomainProvider, EMFFeatureHolderType featureHolderType) {
		MDWEObject source = featureHolderType.getFeatureHolder().getSource();
		EStructuralFeature feature = featureHolderType.getFeatureHolder().getFeature();
		MetaObject type = featureHolderType.getType();
		// The constructor sets the generic label and image first, so the two setters below must
		// run after it to override them.
		AddReferenceSelectionAction action = new AddReferenceSelectionAction(editingDomainProvider, source, featureHolderType);
		// Label is the translated feature text, a colon and the translated type text, e.g. feature
		// "owner" and type "Person" give "owner: Person".
		action.setText(TranslatedLabelProvider.getInstance().getText(feature) + ": " + TranslatedLabelProvider.getInstance().getText(type));
		action.setImageDescriptor(NewInstanceUtils.getImageDescriptor(type));
		return action;
	}

	/**
	 * Action to add references to the new element.
	 * @param editingDomainProvider provider of the editing domain
	 * @param source the instance to add references to.
	 * @param initialSelection the initial selection of the dialog
	 */
	public AddReferenceSelectionAction(IEditingDomainProvider editingDomainProvider, MDWEObject source, Object initialSelection) {
		super(editingDomainProvider);
		this.source = source;
		this.initialSelection = initialSelection;
		// Default label and generic object image, used when the action is built directly rather
		// than through create.
		setText(Messages.NewInstanceActionGroup_labelAddReferenceAction);
		setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MDW_OBJECT));
	}

	@Override
	public Command createCommand(final EditingDomain editingDomain) {
		// The context pairs this action with the source so that the operation check and the helper
		// queries see the same instance.
		EditOperationContext context = new EditOperationContext(this, source);
		// Returns UnexecutableCommand rather than null when the operation is not runnable for this
		// source.
		if (!EditOperation.EDIT_INSTANCE_REFERENCES_LITERAL.isRunnable(this, context)) {
			return UnexecutableCommand.INSTANCE;
		}
		Collection<EReference> references = NewInstanceUtils.getChangeableReferences(context);
		// With no changeable references, no dialog is opened and the method falls through to
		// return null.
		if (!references.isEmpty()) {
			Collection<EMFFeatureHolderType> refsAndTypes = NewInstanceUtils.getFeatureHolderTypes(context, references, true);
			EditingDomaingUIAdapter dialogAdapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter();
			Map<EMFFeatureHolder, Object> selectedValues = dialogAdapter.openAddReferenceDialog(getShell(), context, refsAndTypes, initialSelection);
			// A null map from the dialog builds no command and falls through to the null return.
			if (selectedValues != null) {
				return NewInstanceUtils.createCommand(getShell(), editingDomain, source, selectedValues);
			}
		}
		// Null here covers both the no-reference case and the dialog returning no values. It stays
		// distinct from the UnexecutableCommand returned for a denied operation.
		return null;
	}
}
