/*
 * Label-decorator variant of the viewer-participant action group. It supplies the registered label
 * decorator descriptors, the names used to store and group recently used entries, the selection
 * dialog and its menu action. It also adds decorators to or removes them from the parts' label
 * providers. Each descriptor id maps to one decorator instance in installedParticipants, which all
 * compatible parts share.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.dialogs.LabelDecoratorSelectionDialog;
import com.dorlenex.mdw.internal.platform.model.dialogs.ViewerParticipantSelectionDialog;
import com.dorlenex.mdw.internal.platform.model.registry.LabelDecoratorDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.ViewerParticipantDescriptor;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.swt.widgets.Shell;

public final class LabelDecoratorsActionGroup extends ViewerParticipantActionGroup {

    private static final String TAG_LRU_LABEL_DECORATORS = "lastRecentlyUsedLabelDecorators";
    private static final String RECENT_LABEL_DECORATORS_GROUP_NAME = "recentLabelDecoratorsGroup";

    public LabelDecoratorsActionGroup(ViewerPart[] parts, boolean enableUserSelection) {
        super(parts, enableUserSelection);
        // Passes the registered label decorator descriptors to reset right after the superclass
        // constructor.
        reset();
    }

    @Override
    void reset() {
        reset(LabelDecoratorDescriptor.getDescriptors());
    }

    @Override
    protected String getRecentGroupName() {
        return RECENT_LABEL_DECORATORS_GROUP_NAME;
    }

    @Override
    protected String getPreferenceLRUName() {
        return TAG_LRU_LABEL_DECORATORS;
    }

    @Override
    protected void updateViewer(ViewerPart[] parts, ViewerParticipantDescriptor descriptor, boolean install) {
        if (install) {
            // One decorator is created per descriptor id and reused for every compatible part;
            // installing an id that is already present does nothing.
            if (!installedParticipants.containsKey(descriptor.getID())) {
                ILabelDecorator decorator = ((LabelDecoratorDescriptor) descriptor).createLabelDecorator();
                installedParticipants.put(descriptor.getID(), decorator);
                for (ViewerPart part : parts) {
                    if (isCompatible(parts, part, descriptor)) {
                        Object labelProvider = part.getViewer().getLabelProvider();
                        // Parts whose label provider is not a ModelLabelProvider are skipped, but
                        // the decorator stays recorded.
                        if (labelProvider instanceof ModelLabelProvider) {
                            ((ModelLabelProvider) labelProvider).addLabelDecorator(decorator);
                        }
                    }
                }
            }
        } else {
            // Removing the map entry returns the same instance that was added, so the label
            // provider removes exactly that decorator; an id that was never installed leaves
            // everything unchanged.
            ILabelDecorator decorator = (ILabelDecorator) installedParticipants.remove(descriptor.getID());
            if (decorator != null) {
                for (ViewerPart part : parts) {
                    if (isCompatible(parts, part, descriptor)) {
                        Object labelProvider = part.getViewer().getLabelProvider();
                        if (labelProvider instanceof ModelLabelProvider) {
                            ((ModelLabelProvider) labelProvider).removeLabelDecorator(decorator);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected ShowDialogAction createShowDialogAction() {
        ShowDialogAction dialog = new ShowDialogAction(Messages.LabelDecoratorsActionGroup_labelDialogMenu);
        dialog.setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_LABEL_PROVIDERS));
        return dialog;
    }

    @Override
    protected ViewerParticipantSelectionDialog createDialog(Shell shell, ViewerParticipantDescriptorList descriptors) {
        return new LabelDecoratorSelectionDialog(shell, descriptors);
    }

}
