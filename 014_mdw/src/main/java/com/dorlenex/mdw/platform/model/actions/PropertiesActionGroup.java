/*
 * Builds the Properties entries for a viewer's context menu and action bars. One action opens the
 * Properties view, and one opens the property dialog. The dialog action does not read the caller's
 * selection provider directly. It reads it through a wrapper that swaps elements for their
 * workspace resources where they adapt to one. Before its dialog is created, the dialog action
 * picks the start page and extends the window title from the selected element. Both actions listen
 * to the selection, so dispose must be called when the group is dropped.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.lang.reflect.Field;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.dialogs.PropertyDialogAction;

public class PropertiesActionGroup extends ActionGroup {

    /**
     * Property dialog that opens on the references page when a structural feature holder is
     * selected, and adds the element's label to the window title.
     */
    private static class ExtendedPropertyDialogAction extends PropertyDialogAction {

        public ExtendedPropertyDialogAction(IShellProvider shell, ISelectionProvider provider) {
            super(shell, provider);
        }

        @Override
        public PreferenceDialog createDialog() {
            // The start page must be stored before the dialog is built, because the superclass
            // reads it while creating the dialog.
            setInitialPage(getInitialPageId());
            PreferenceDialog dialog = super.createDialog();
            if (dialog != null) {
                String suffix = getTitleSuffix();
                // An empty or missing label leaves the title as the superclass set it. Otherwise
                // the label is appended as is.
                if (!StringUtils.isEmpty(suffix)) {
                    dialog.getShell().setText(dialog.getShell().getText() + suffix);
                }
            }

            return dialog;
        }

        private String getTitleSuffix() {
            Object object = getInput();
            // A feature holder is titled by its owning EObject rather than by the holder itself.
            if (object instanceof EStructuralFeatureHolder) {
                EStructuralFeatureHolder holder = (EStructuralFeatureHolder) object;
                object = holder.getEObject();
            }
            ModelLabelProvider labelProvider = new ModelLabelProvider();
            String elementTitle = labelProvider.getText(object);
            // A new label provider is made for each call and disposed at once, so nothing is kept
            // between dialogs.
            labelProvider.dispose();
            return elementTitle;
        }

        private Object getInput() {
            // The order matters: the selection is tried against each type in turn, and the first
            // non-null adapter is returned. An element that adapts to both MDWObject and EObject
            // is therefore taken as an MDWObject.
            Class<?>[] supportedClasses = { //
                    MDWObject.class, //
                    EObject.class, //
                    EMFFeatureHolder.class, //
                    EStructuralFeatureHolder.class, //
                    MetaObject.class, //
                    GroupedMetaObject.class, //
                    EEnum.class, //
                    EDataType.class, //
                    EEnumLiteral.class, //
                    EStructuralFeature.class //
            };
            Object selectedElement = WorkbenchUtils.getSelectedElement(getSelectionProvider());
            for (Class<?> supportedClass : supportedClasses) {
                Object object = AdapterUtils.getAdapter(selectedElement, supportedClass);
                if (object != null) {
                    return object;
                }
            }
            // Returned when nothing is selected or no type matches. The label provider then
            // receives null.
            return null;
        }

        /**
         * Returns the references page id only when the selection yields an
         * EStructuralFeatureHolder. Otherwise it returns null, which leaves the page choice to the
         * dialog.
         */
        private String getInitialPageId() {
            EStructuralFeatureHolder featureHolder = WorkbenchUtils.getSelectedElement(getSelectionProvider(), EStructuralFeatureHolder.class);
            if (featureHolder != null) {
                return "com.dorlenex.mdw.platform.model.referencesPage";
            }
            return null;
        }

        /**
         * Writes the superclass's private initialPageId field by reflection. If the field is
         * missing or cannot be set, the trace is printed and the dialog opens without a forced
         * page.
         */
        private void setInitialPage(String initialPageId) {
            try {
                Field field = PropertyDialogAction.class.getDeclaredField("initialPageId");
                field.setAccessible(true);
                field.set(this, initialPageId);

            } catch (NoSuchFieldException exception) {
                exception.printStackTrace();
            } catch (IllegalAccessException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Selection provider that forwards listeners and setSelection unchanged, but rewrites what
     * getSelection returns.
     */
    private static class AdaptedSelectionProvider implements ISelectionProvider {
        private final ISelectionProvider delegate;

        AdaptedSelectionProvider(ISelectionProvider delegate) {
            this.delegate = delegate;
        }

        public void addSelectionChangedListener(ISelectionChangedListener listener) {
            delegate.addSelectionChangedListener(listener);
        }

        public ISelection getSelection() {
            // The delegate's selection must be an IStructuredSelection, or this cast throws
            // ClassCastException.
            Object[] result = ((IStructuredSelection) delegate.getSelection()).toArray();
            for (int i = 0; i < result.length; i++) {
                // Elements that adapt to the workspace resource class are replaced by that adapter
                // in place. All other elements keep their position and value.
                if (AdapterUtils.isAdaptable(result[i], IDEAdapter.getDefault().getWorkspaceResourceClass())) {
                    result[i] = AdapterUtils.getAdapter(result[i], IDEAdapter.getDefault().getWorkspaceResourceClass());
                }
            }
            return new StructuredSelection(result);
        }

        public void removeSelectionChangedListener(ISelectionChangedListener listener) {
            delegate.removeSelectionChangedListener(listener);
        }

        public void setSelection(ISelection selection) {
            delegate.setSelection(selection);
        }
    }

    /**
     * The caller's own provider. The context menu uses it to test whether the dialog applies,
     * without the resource adaptation.
     */
    private final ISelectionProvider selectionProvider;

    private final ShowPropertiesAction propertiesAction;

    private final PropertyDialogAction dialogAction;

    public PropertiesActionGroup(IWorkbenchSite site) {
        this(site, site.getSelectionProvider());
    }

    public PropertiesActionGroup(IShellProvider shellProvider, ISelectionProvider selectionProvider) {
        this.selectionProvider = selectionProvider;
        propertiesAction = new ShowPropertiesAction(selectionProvider);
        dialogAction = new ExtendedPropertyDialogAction(shellProvider, new AdaptedSelectionProvider(selectionProvider));
        // Binding the action to the workbench Properties command lets the command's key binding
        // show beside the menu entry.
        dialogAction.setActionDefinitionId("org.eclipse.ui.file.properties");
    }

    @Override
    public void dispose() {
        // Both actions are selection-provider actions, and disposing them removes their selection
        // listeners.
        propertiesAction.dispose();
        dialogAction.dispose();
    }

    @Override
    public void fillContextMenu(IMenuManager menu) {
        super.fillContextMenu(menu);
        if (propertiesAction.isEnabled()) {
            // The menu must already contain a "group.properties" group, because JFace's
            // appendToGroup throws IllegalArgumentException for an unknown group.
            menu.appendToGroup("group.properties", propertiesAction);
        }
        // The dialog entry is added only when the action is enabled, the raw selection is
        // structured and the dialog has pages for it. The separator goes in only in that case.
        if (dialogAction.isEnabled() && selectionProvider.getSelection() instanceof IStructuredSelection && dialogAction.isApplicableForSelection((IStructuredSelection) selectionProvider.getSelection())) {
            menu.appendToGroup("group.properties", new Separator());
            menu.appendToGroup("group.properties", dialogAction);
        }
    }

    @Override
    public void fillActionBars(IActionBars actionBars) {
        super.fillActionBars(actionBars);
        // Routes the workbench's global Properties action in this part to the dialog action.
        actionBars.setGlobalActionHandler(ActionFactory.PROPERTIES.getId(), dialogAction);
    }

}
