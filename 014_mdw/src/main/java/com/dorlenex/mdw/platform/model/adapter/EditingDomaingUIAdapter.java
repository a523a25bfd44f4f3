package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.actions.DeleteSelectionAdapter;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceUtils;
import com.dorlenex.mdw.internal.platform.model.dialogs.AddReferenceDialog;
import com.dorlenex.mdw.internal.platform.model.dialogs.FeatureHolderTypeSelectionDialog;
import com.dorlenex.mdw.internal.platform.model.dialogs.MultiAttributeDialog;
import com.dorlenex.mdw.internal.platform.model.dialogs.NewInstanceDialog;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.command.NewInstanceAttributeDescriptor;
import com.dorlenex.mdw.platform.model.dialogs.DeleteInstanceDialog;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributeFieldEditor;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * Dialog-related adapter class for actions and command of model editors.
 */
public class EditingDomaingUIAdapter {

	/**
	 * Reuses the named section of the plugin's dialog settings, creating it on first use, so each
	 * dialog kind remembers its own size across sessions. DIALOG_PERSISTSIZE keeps only the size,
	 * not the location.
	 */
	private void setDialogBoundsSettings(SelectionDialog dialog, String sectionName) {
		IDialogSettings pluginSettings = ModelPlugin.getDefault().getDialogSettings();
		IDialogSettings settings = pluginSettings.getSection(sectionName);
		if (settings == null) {
			settings = pluginSettings.addNewSection(sectionName);
		}
		dialog.setDialogBoundsSettings(settings, Dialog.DIALOG_PERSISTSIZE);
	}

	/**
	 * Open a dialog to select a type.
	 * 
	 * @param shell
	 *            Parent {@link Shell}.
	 * @param types
	 *            Possible types to choose from.
	 * @param initialSelection
	 *            Initial selected element.
	 * @return The new type, or <code>null</code> if canceled.
	 */
	public MetaObject openTypeSelectionDialog(Shell shell, Collection<MetaObject> types, Object initialSelection) {

		ModelLabelProvider labelProvider = new ModelLabelProvider();
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, labelProvider);
		dialog.setTitle(Messages.EditingDomaingUIAdapter_dialogTypeTitle);
		dialog.setMessage(Messages.EditingDomaingUIAdapter_dialogTypeMessage);
		dialog.setElements(types.toArray());
		setDialogBoundsSettings(dialog, "TypeSelectionDialog"); //$NON-NLS-1$
		if (initialSelection instanceof MetaObject) {
			// The filter text is the initial element's label, so the list opens narrowed to that
			// element.
			dialog.setFilter(TranslationUtils.getText((MetaObject) initialSelection));
			dialog.setInitialSelections(new Object[] { initialSelection });
		}
		try {
			if (dialog.open() != Dialog.OK) {
				return null;
			} else {
				return (MetaObject) dialog.getFirstResult();
			}
		} finally {
			// The dialog does not own the label provider, so it is disposed here even when open()
			// throws.
			labelProvider.dispose();
		}
	}

	/**
	 * Open a dialog to select a feature.
	 * 
	 * @param shell
	 *            Parent {@link Shell}.
	 * @param features
	 *            Possible features to choose from.
	 * @param initialSelection
	 *            Initial selected element.
	 * @return The new feature, or <code>null</code> if canceled.
	 */
	public EStructuralFeature openFeatureSelectionDialog(Shell shell, Collection<EStructuralFeature> features, Object initialSelection) {

		ModelLabelProvider labelProvider = new ModelLabelProvider();
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, labelProvider);
		dialog.setTitle(Messages.EditingDomaingUIAdapter_dialogFeatureTitle);
		dialog.setMessage(Messages.EditingDomaingUIAdapter_dialogFeatureMessage);
		dialog.setElements(features.toArray());
		setDialogBoundsSettings(dialog, "FeatureSelectionDialog"); //$NON-NLS-1$
		if (initialSelection instanceof EStructuralFeature) {
			dialog.setFilter(TranslatedLabelProvider.getInstance().getText(initialSelection));
			dialog.setInitialSelections(new Object[] { initialSelection });
		}
		try {
			if (dialog.open() != Dialog.OK) {
				return null;
			} else {
				return (EStructuralFeature) dialog.getFirstResult();
			}
		} finally {
			labelProvider.dispose();
		}
	}

	/**
	 * Open a dialog to select a feature holder type (source feature + source type).
	 * 
	 * @param shell
	 *            Parent {@link Shell}.
	 * @param featureHolderTypes
	 *            Possible feature holder types.
	 * @param initialSelection
	 *            Initial selected element.
	 * @return The new feature holder type, or <code>null</code> if canceled.
	 */
	public EMFFeatureHolderType openFeatureHolderTypeSelectionDialog(Shell shell, Collection<EMFFeatureHolderType> featureHolderTypes, Object initialSelection) {

		FeatureHolderTypeSelectionDialog dialog = new FeatureHolderTypeSelectionDialog(shell);
		dialog.setTitle(Messages.EditingDomaingUIAdapter_dialogHolderTypeTitle);
		dialog.setElements(featureHolderTypes.toArray());
		setDialogBoundsSettings(dialog, "FeatureHolderTypeSelectionDialog"); //$NON-NLS-1$
		// A null initial selection leaves nothing preselected.
		if (initialSelection != null) {
			// Replaces the adaptable with a derived holder type. If none can be derived, it
			// becomes null and the instanceof check below leaves nothing preselected.
			if (AdapterUtils.isAdaptable(initialSelection, EMFFeatureHolder.class)) {
				// create best match
				initialSelection = createFeatureHolderType((EMFFeatureHolder) AdapterUtils.getAdapter(initialSelection, EMFFeatureHolder.class), false);
			}
			if (initialSelection instanceof EMFFeatureHolderType) {
				dialog.setInitialSelections(new Object[] { initialSelection });
			}
		}
		// Any close other than OK returns null, matching the cancel contract.
		if (dialog.open() == Dialog.OK) {
			return (EMFFeatureHolderType) dialog.getFirstResult();
		} else {
			return null;
		}
	}

	/**
	 * Picks a best-match type for a holder, or returns null when nothing fits. A single concrete
	 * type is used directly. With several types, the choose-by-type setting decides which one is
	 * used. No concrete types yields null.
	 */
	private EMFFeatureHolderType createFeatureHolderType(EMFFeatureHolder holder, boolean filterEmptyTypes) {
		List<MetaObject> types = NewInstanceUtils.getAllConcreteTypes(holder, filterEmptyTypes);
		if (types.size() > 1) {
			// multiple possible types
			boolean isChooseByType = ModelPlugin.getDefault().getDialogSettings().getBoolean("com.dorlenex.mdw.platform.model.dialog.chooseByType"); //$NON-NLS-1$
			if (isChooseByType) {
				// preference is to choose by type
				// => use type of the feature
				MetaObject mainType = ((InternalMetamodel) holder.getSource().eMetamodel()).getMetaObject(holder.getFeature().getEType().getName());
				// When the feature's own type is abstract, null is returned even if concrete
				// subtypes exist. There is no fallback to the sorted list.
				if (!mainType.isAbstract()) {
					return new EMFFeatureHolderType(holder, mainType);
				} else {
					return null;
				}
			} else {
				// preference is not to choose by type
				// => use the first type sorted by name
				types = new ArrayList<MetaObject>(types);
				Collections.sort(types, TranslationUtils.createComparator());
			}
		}
		if (!types.isEmpty()) {
			return new EMFFeatureHolderType(holder, types.get(0));
		}
		return null;
	}

	/**
	 * Builds the title from the source of the first holder type only. Names over 30 characters are
	 * cut. For example, a 45-character name becomes its first 30 characters plus "...", followed
	 * by " (TypeText)".
	 */
	private String getSourceTitle(Collection<EMFFeatureHolderType> featureHolderTypes) {
		if (!featureHolderTypes.isEmpty()) {
			MDWObject source = featureHolderTypes.iterator().next().getFeatureHolder().getSource();
			try {
				String text = source.toString();
				int maxLength = 30;
				if (text.length() > maxLength) {
					text = text.substring(0, maxLength) + "..."; //$NON-NLS-1$
				}
				text += " (" + TranslationUtils.getTypeText(source) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				return text;

			} catch (Throwable t) {
				// ignore
			}
		}
		return null;
	}

	/**
	 * Open a dialog to add references using the given feature holder types (source feature + source type).
	 * 
	 * @param shell
	 *            Parent {@link Shell}.
	 * @param context
	 *            The edit operation context.
	 * @param featureHolderTypes
	 *            Possible feature holder types.
	 * @param initialSelection
	 *            Initial selected element.
	 * @return The selected references per feature holder, or <code>null</code> if canceled.
	 */
	public Map<EMFFeatureHolder, Object> openAddReferenceDialog(Shell shell, EditOperationContext context, Collection<EMFFeatureHolderType> featureHolderTypes, Object initialSelection) {

		AddReferenceDialog dialog = new AddReferenceDialog(shell, context);

		String sourceTitle = getSourceTitle(featureHolderTypes);
		if (sourceTitle != null) {
			dialog.setTitle(NLS.bind(Messages.EditingDomaingUIAdapter_dialogReferenceTitleTo, sourceTitle));
		} else {
			dialog.setTitle(Messages.EditingDomaingUIAdapter_dialogReferenceTitle);
		}
		dialog.setAvailableListLabel(Messages.EditingDomaingUIAdapter_dialogReferenceLabelAvailable);
		dialog.setTargetListLabel(Messages.EditingDomaingUIAdapter_dialogReferenceLabelValues);
		dialog.setElements(featureHolderTypes.toArray());
		setDialogBoundsSettings(dialog, "AddReferenceDialog"); //$NON-NLS-1$
		if (initialSelection != null) {
			if (AdapterUtils.isAdaptable(initialSelection, EMFFeatureHolder.class)) {
				// create best match
				initialSelection = createFeatureHolderType((EMFFeatureHolder) AdapterUtils.getAdapter(initialSelection, EMFFeatureHolder.class), true);
			}
			if (initialSelection instanceof EMFFeatureHolderType) {
				dialog.setInitialSelections(new Object[] { initialSelection });
			}
		}
		if (dialog.open() == Dialog.OK) {
			// On OK, the first result element holds the whole map of chosen references per feature
			// holder.
			return (Map<EMFFeatureHolder, Object>) dialog.getResult()[0];
		} else {
			return null;
		}
	}

	/**
	 * Open a dialog to set attributes of a new instance.
	 * 
	 * @param shell
	 *            Parent {@link Shell}.
	 * @param context
	 *            The edit operation context.
	 * @param attributeDescriptors
	 *            The attributes of the new element.
	 * @return The new attributes, or <code>null</code> if canceled.
	 */
	public Map<EAttribute, Object> openNewInstanceDialog(Shell shell, EditOperationContext context, List<NewInstanceAttributeDescriptor> attributeDescriptors) {

		NewInstanceDialog dialog = new NewInstanceDialog(shell, context, attributeDescriptors);
		// create() is called first because the shell does not exist until then. open() then reuses
		// the created shell, so the texts set here are kept.
		dialog.create();
		String typeName = TranslationUtils.getText(context.getType());
		dialog.getShell().setText(NLS.bind(Messages.EditingDomaingUIAdapter_dialogInstanceShellText, typeName));
		dialog.setTitle(NLS.bind(Messages.EditingDomaingUIAdapter_dialogInstanceTitle, typeName));
		dialog.setMessage(NLS.bind(Messages.EditingDomaingUIAdapter_dialogInstanceMessage, typeName));
		if (dialog.open() == Dialog.OK) {
			return dialog.getAttributeValues();
		} else {
			return null;
		}
	}

	/**
	 * Open a dialog to confirm delete operation.
	 * 
	 * @param shell
	 *            Parent {@link Shell}.
	 * @param selectionAdapter
	 *            the delete selection adapter for which to open a dialog.
	 * @return the dialog result, or <code>-1</code> if the user canceled the deletion.
	 */
	public int openDeleteInstanceDialog(Shell shell, DeleteSelectionAdapter selectionAdapter) {
		DeleteInstanceDialog dialog = new DeleteInstanceDialog(shell, selectionAdapter);
		// Created early so the shell text can be set before the dialog opens.
		dialog.create();
		dialog.getShell().setText(Messages.EditingDomaingUIAdapter_dialogDeleteShellText);
		if (dialog.open() == Dialog.OK) {
			return dialog.getResult();
		} else {
			return -1;
		}
	}

	/**
	 * Open a dialog to edit multiple attribute values.
	 * 
	 * @param shell
	 *            Parent {@link Shell}.
	 * @param editor
	 *            The editor for which to show the attribute values.
	 * @param values
	 *            The list to be edited.
	 * @param initialSelection
	 *            Initial selected element
	 * @return The edited values, or <code>null</code> if canceled.
	 */
	public List<Object> openMultiAttributeDialog(Shell shell, AttributeFieldEditor editor, Collection<?> values, Object initialSelection) {
		MultiAttributeDialog dialog = new MultiAttributeDialog(shell, editor, values);
		dialog.setInitialSelection(initialSelection);
		// The initial selection is set before create(). The shell must exist before its text is
		// set.
		dialog.create();
		dialog.getShell().setText(NLS.bind(Messages.EditingDomaingUIAdapter_dialogMultiAttributeShellText, TranslatedLabelProvider.getInstance().getText(editor.getAttribute())));
		if (dialog.open() == Dialog.OK) {
			return dialog.getResult();
		} else {
			return null;
		}
	}
}
