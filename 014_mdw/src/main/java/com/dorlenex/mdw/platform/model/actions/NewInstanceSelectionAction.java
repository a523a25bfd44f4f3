package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceUtils;
import com.dorlenex.mdw.platform.model.adapter.EditingDomaingUIAdapter;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

/**
 * An action to instantiate any meta object, given a model.
 */
public class NewInstanceSelectionAction extends EditingDomainAction {
    /**
     * Null when built from a model; the types are then computed again on every command creation.
     */
    private List<MetaObject> concreteTypes;
    private final Object initialSelection;

    /**
     * Shared setup for both public constructors: the label and icon are the same whichever type
     * list is used.
     */
    private NewInstanceSelectionAction(IEditingDomainProvider domainProvider, Object initialSelection) {
        super(domainProvider);
        this.initialSelection = initialSelection;

        setText(Messages.NewInstanceActionGroup_labelNewInstanceAction);
        setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MDW_OBJECT));
    }

    /**
     * Creates a new instance action for the given domain, featuring a list of
     * specific types to be used for the instance creation.
     * 
     * @param domainProvider
     *            the domain provider, sufficient for the creation to happen
     * @param concreteTypes
     *            the possible types of new instances
     * @param initialSelection
     *            the initial selection in the dialog
     */
    public NewInstanceSelectionAction(IEditingDomainProvider domainProvider, List<MetaObject> concreteTypes, Object initialSelection) {
        this(domainProvider, initialSelection);
        this.concreteTypes = concreteTypes;
    }

    /**
     * Creates a new instance action for the given domain. The list of possible
     * concrete types will be computed at run time based on the properties of
     * the given element.
     * 
     * @param domainProvider
     *            the domain provider, sufficient for the creation to happen
     * @param model
     *            the model
     * @param initialSelection
     *            the initial selection in the dialog
     */
    public NewInstanceSelectionAction(IEditingDomainProvider domainProvider, Model model, Object initialSelection) {
        this(domainProvider, initialSelection);
    }

    /**
     * A list given at construction takes precedence. Otherwise all concrete types are derived from
     * a context holding only this action, and the result is not cached.
     */
    private List<MetaObject> getConcreteTypes() {
        if (concreteTypes != null) {
            return concreteTypes;
        }
        EditOperationContext context = new EditOperationContext(this);
        return NewInstanceUtils.getAllConcreteTypes(context);
    }

    /**
     * Returns null when no type is available or the dialog is cancelled. Returns
     * UnexecutableCommand when the chosen type may not be instantiated.
     */
    @Override
    public Command createCommand(EditingDomain editingDomain) {
        List<MetaObject> types = getConcreteTypes();
        if (!types.isEmpty()) {
            EditingDomaingUIAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter();
            MetaObject selectedType = adapter.openTypeSelectionDialog(getShell(), types, initialSelection);
            if (selectedType != null) {
                EditOperationContext context = new EditOperationContext(this, selectedType);
                // This check can only run after the user picks a type, since the context must
                // carry that type.
                if (!EditOperation.CREATE_INSTANCE_LITERAL.isRunnable(this, context)) {
                    return UnexecutableCommand.INSTANCE;
                }
                return NewInstanceUtils.createCommand(getShell(), context);
            }
        }
        return null;
    }
}
