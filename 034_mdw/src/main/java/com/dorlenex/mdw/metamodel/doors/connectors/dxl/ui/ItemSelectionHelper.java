/*
 * Lets a user pick DOORS items under a model's root folder in a tree dialog and returns the chosen
 * items, optionally expanded with everything beneath selected folders. Callers set the title,
 * message, filters, item type and recursion through the setters, then call openDialog. It
 * normalizes those options, runs the dialog synchronously on a UI thread from a temporary
 * DoorsUIManager and fills the result list there. While the dialog runs, an on-demand resource is
 * switched to a minimal loading configuration, and folder depth is made infinite while children
 * are collected.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui.EClassViewerFilter;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui.ItemCheckedTreeSelectionDialog;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui.ItemSelectionDialog;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui.ItemTreeSelectionDialog;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.OnDemandConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

@SuppressWarnings("restriction")
public class ItemSelectionHelper {

    private final Model model;
    private int style;
    private String dialogTitle;
    private String dialogMessage;
    private final List<ViewerFilter> viewerFilters;
    private EClass itemType;
    /**
     * When true, every selected folder is walked recursively and its matching descendants are
     * added; adjustOptions may also switch it on.
     */
    private boolean collectChildren;

    public ItemSelectionHelper(Model model, int style) {
        this.model = model;
        this.style = style;
        this.viewerFilters = new ArrayList<ViewerFilter>();
        // Defaults to the generic item class, so any selected item matches unless a narrower type
        // is set.
        this.itemType = DoorsPackage.Literals.ITEM;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void addFilter(ViewerFilter filter) {
        this.viewerFilters.add(filter);
    }

    public void setItemType(EClass itemType) {
        this.itemType = itemType;
    }

    public void setCollectChildren(boolean collectChildren) {
        this.collectChildren = collectChildren;
    }

    /**
     * Adjusts style, recursion and filters according to the configured type. Filters are appended
     * on every call, so repeated openDialog calls on one helper add the same filters again.
     * Example: SWT.CHECK with FORMAL_MODULE gains SWT.MULTI, turns collectChildren on and hides
     * link modules.
     */
    private void adjustOptions() {
        // if CHECK is on, single is not possible (fallback to MULTI)
        if ((style & SWT.CHECK) != 0) {
            style |= SWT.MULTI;
        }

        // modules: if you cannot select them, you select their children
        if (!collectChildren && (style & SWT.MULTI) != 0) {
            if (itemType == DoorsPackage.Literals.MODULE || itemType == DoorsPackage.Literals.FORMAL_MODULE || itemType == DoorsPackage.Literals.LINK_MODULE) {
                this.collectChildren = true;
            }
        }

        // some combination are impossible and should not be proposed
        if (itemType == DoorsPackage.Literals.FORMAL_MODULE) {
            addFilter(new EClassViewerFilter(DoorsPackage.Literals.LINK_MODULE));
        }
        if (itemType == DoorsPackage.Literals.LINK_MODULE) {
            addFilter(new EClassViewerFilter(DoorsPackage.Literals.FORMAL_MODULE));
        }
        if (itemType == DoorsPackage.Literals.FOLDER || itemType == DoorsPackage.Literals.PROJECT) {
            addFilter(new EClassViewerFilter(DoorsPackage.Literals.MODULE));
        }
    }

    public MDWList openDialog() {
        adjustOptions();

        // Progress comes from the script context when one exists; without a context, cancellation
        // is never checked.
        final ProgressMonitor monitor = (ScriptContainer.context != null) ? ScriptContainer.context.getProgressMonitor() : null;

        final DefaultMDWList result = new DefaultMDWList();
        final DoorsUIManager manager = new DoorsUIManager();
        // syncExec blocks the calling thread until the dialog has closed and the result list is
        // filled, and the manager is disposed on the UI thread after that.
        manager.getDisplay().syncExec(new Runnable() {
            @Override
            public void run() {
                openDialogInUIThread(manager, result, monitor);
                manager.dispose();
            }
        });
        return result;
    }

    private void openDialogInUIThread(DoorsUIManager manager, MDWList result, ProgressMonitor monitor) {
        // The root is the first folder instance found in the model.
        Folder rootFolder = (Folder) model.getInstances(DoorsPackage.Literals.FOLDER).first();

        // update on demand configuration if needed
        OnDemandConfiguration configuration = getConfiguration(rootFolder);
        // The minimal configuration covers both the dialog and the collection of selected items,
        // and the finally block restores the original even when either throws, cancellation
        // included.
        try {
            if (configuration != null) {
                // use a minimal configuration during selection
                setConfiguration(rootFolder, new OnDemandConfiguration.Minimal());
            }
            openDialogInUIThread(manager, result, rootFolder, monitor);
        } finally {
            if (configuration != null) {
                // restore configuration
                setConfiguration(rootFolder, configuration);
            }
        }
    }

    private void openDialogInUIThread(DoorsUIManager manager, MDWList result, Folder rootFolder, ProgressMonitor monitor) {
        Shell parentShell = manager.getParentShell();
        ItemSelectionDialog dialog = createDialog(parentShell, rootFolder);
        dialog.setTitle(dialogTitle);
        dialog.setMessage(dialogMessage);
        dialog.setItemType(itemType);
        for (ViewerFilter filter : viewerFilters) {
            dialog.addFilter(filter);
        }
        // Nothing is added when the dialog is not confirmed, so the result stays empty.
        if (dialog.open() == Window.OK) {
            List<?> selectedItems = dialog.getResult();
            collectAllItems(selectedItems, result, monitor);
        }
    }

    private ItemSelectionDialog createDialog(Shell parentShell, Folder rootFolder) {
        // The checked style selects the checkbox tree. adjustOptions has already added MULTI.
        if ((style & SWT.CHECK) != 0) {
            return new ItemCheckedTreeSelectionDialog(parentShell, style, rootFolder);
        } else {
            return new ItemTreeSelectionDialog(parentShell, style, rootFolder);
        }
    }

    private void collectAllItems(Collection<?> selectedItems, MDWList result, ProgressMonitor monitor) {
        // Items are added in depth-first pre-order, a matching folder before its descendants.
        // Example: with type FORMAL_MODULE, a selected folder holding one module adds only the
        // module.
        for (Object selectedItem : selectedItems) {
            // Each selected object is cast to Item, so the dialog has to return only items.
            Item item = (Item) selectedItem;
            
            // Cancellation is checked once per visited item and aborts the whole collection with
            // OperationCanceledException.
            if (monitor != null && monitor.isCanceled()) {
                throw new OperationCanceledException();
            }

            // add this item to the list, if the type match
            if (itemType.isInstance(item)) {
                result.add(item);
            }

            // if this item is a folder and recursion is requested, query its children also
            if (collectChildren) {
                if (item instanceof Folder) {
                    Folder folder = (Folder) item;

                    // update on demand configuration if needed
                    int oldDepth = 0;
                    OnDemandConfiguration configuration = getConfiguration(folder);
                    if (configuration != null) {
                        // tells that we want to process all folders in the hierarchy
                        oldDepth = configuration.getContainmentDepth(DoorsPackage.Literals.FOLDER);
                        configuration.setContainmentDepth(DoorsPackage.Literals.FOLDER, OnDemandConfiguration.DEPTH_INIFINITE);
                    }

                    // The folder depth is infinite only while this subtree is walked; the saved
                    // depth is written back afterwards.
                    collectAllItems(folder.getOwnedItems(), result, monitor);

                    // if configuration was changed, restore it as it originally set
                    if (configuration != null) {
                        configuration.setContainmentDepth(DoorsPackage.Literals.FOLDER, oldDepth);
                    }
                }
            }
        }
    }

    /**
     * Reads the configuration stored under the on-demand property key. A folder in any other kind
     * of resource, or in none, yields null.
     */
    private OnDemandConfiguration getConfiguration(Folder folder) {
        Object resource = folder.eResource();
        if (resource instanceof OnDemandResource) {
            return (OnDemandConfiguration) ((OnDemandResource) resource).getProperties().getProperty("doors.ondemand.configuration");
        } else {
            return null;
        }
    }

    /**
     * Writes the configuration under the same key, and does nothing for any other kind of
     * resource.
     */
    private void setConfiguration(Folder folder, OnDemandConfiguration configuration) {
        Object resource = folder.eResource();
        if (resource instanceof OnDemandResource) {
            ((OnDemandResource) resource).getProperties().setProperty("doors.ondemand.configuration", configuration);
        }
    }

}
