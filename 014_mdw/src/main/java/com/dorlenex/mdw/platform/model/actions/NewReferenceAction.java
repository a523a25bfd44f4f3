package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

/**
 * An action to instantiate a meta object and affect it to the given feature
 * holder.
 */
public class NewReferenceAction extends EditingDomainAction {
    private final EMFFeatureHolderType holderType;
    /**
     * -1 means no position was given. The value is passed as is to the creation command.
     */
    private int index = -1;

    /**
     * Create new instance action for the given feature holder type.
     * 
     * @param domainProvider
     *            the domain provider
     * @param holderType
     *            the feature holder type
     */
    public NewReferenceAction(IEditingDomainProvider domainProvider, EMFFeatureHolderType holderType) {
        super(domainProvider);
        this.holderType = holderType;
        // The label is the translated feature name, then ": ", then the translated type name.
        setText(TranslatedLabelProvider.getInstance().getText(holderType.getFeatureHolder().getFeature()) + ": " //$NON-NLS-1$
                + TranslatedLabelProvider.getInstance().getText(holderType.getType()));
        setImageDescriptor(NewInstanceUtils.getImageDescriptor(holderType.getType()));
    }

    /**
     * Create new instance action for the given feature holder type at the given
     * index position.
     * 
     * @param domainProvider
     *            the domain provider
     * @param holderType
     *            the feature holder type
     * @param index
     *            the index
     */
    public NewReferenceAction(IEditingDomainProvider domainProvider, EMFFeatureHolderType holderType, int index) {
        this(domainProvider, holderType);
        this.index = index;
    }

    /**
     * Both checks must pass in order: editing the holder's reference, then creating an instance of
     * the type. If either fails, the result is UnexecutableCommand rather than null.
     */
    @Override
    public Command createCommand(EditingDomain editingDomain) {
        EditOperationContext holderContext = new EditOperationContext(this, holderType.getFeatureHolder());
        if (!EditOperation.EDIT_REFERENCE_LITERAL.isRunnable(this, holderContext)) {
            return UnexecutableCommand.INSTANCE;
        }

        EditOperationContext typeContext = new EditOperationContext(this, holderType.getType());
        if (!EditOperation.CREATE_INSTANCE_LITERAL.isRunnable(this, typeContext)) {
            return UnexecutableCommand.INSTANCE;
        }
        return NewInstanceUtils.createCommand(getShell(), editingDomain, holderType, index);
    }
}
