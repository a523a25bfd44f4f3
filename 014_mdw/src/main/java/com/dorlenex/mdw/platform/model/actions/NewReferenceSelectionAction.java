package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.adapter.EditingDomaingUIAdapter;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

/**
 * An action to instantiate any meta object and affect it to the given object.
 */
public class NewReferenceSelectionAction extends EditingDomainAction {
    private final MDWEObject source;
    private final Object initialSelection;

    /**
     * Creates a new instance action for the given domain. The list of possible
     * concrete types will be computed at run time based on the properties of
     * the given element.
     * 
     * @param domainProvider
     *            the domain provider, sufficient for the creation to happen
     * @param source
     *            the source element for the new instance
     * @param initialSelection
     *            the initial selection in the dialog
     */
    public NewReferenceSelectionAction(IEditingDomainProvider domainProvider, MDWEObject source, Object initialSelection) {
        super(domainProvider);
        this.source = source;
        this.initialSelection = initialSelection;

        setText(Messages.NewInstanceActionGroup_labelNewReferenceAction);
        setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MDW_OBJECT));
    }

    /**
     * The source must allow reference edits before any dialog opens, so the user is never asked to
     * choose when nothing could be created.
     */
    @Override
    public Command createCommand(EditingDomain editingDomain) {
        EditOperationContext context = new EditOperationContext(this, source);
        if (!EditOperation.EDIT_INSTANCE_REFERENCES_LITERAL.isRunnable(this, context)) {
            return UnexecutableCommand.INSTANCE;
        }
        Collection<EReference> references = NewInstanceUtils.getChangeableReferences(context);
        // Null is returned when the source has no changeable reference or the user cancels the
        // dialog.
        if (!references.isEmpty()) {
            Collection<EMFFeatureHolderType> featureHolderTypes = NewInstanceUtils.getFeatureHolderTypes(context, references);
            EditingDomaingUIAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter();
            EMFFeatureHolderType featureHolderType = adapter.openFeatureHolderTypeSelectionDialog(getShell(), featureHolderTypes, initialSelection);
            if (featureHolderType != null) {
                // The chosen feature and type are each checked against a context derived from the
                // source's context. The feature is checked first, and a failure of either gives
                // UnexecutableCommand.
                if (!EditOperation.EDIT_REFERENCE_LITERAL.isRunnable(this, context.derive(featureHolderType.getFeatureHolder().getFeature()))) {
                    return UnexecutableCommand.INSTANCE;
                }
                if (!EditOperation.CREATE_INSTANCE_LITERAL.isRunnable(this, context.derive(featureHolderType.getType()))) {
                    return UnexecutableCommand.INSTANCE;
                }
                return NewInstanceUtils.createCommand(getShell(), editingDomain, featureHolderType);
            }
        }
        return null;
    }
}
