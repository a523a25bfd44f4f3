package com.dorlenex.mdw.internal.platform.model.editors.model;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.model.BaseModelEditorInputImpl;
import com.dorlenex.mdw.internal.platform.model.ConnectorUtil;
import com.dorlenex.mdw.internal.platform.model.console.ModelReadOperation;
import com.dorlenex.mdw.internal.platform.model.console.ResourceSaveOperation;
import com.dorlenex.mdw.internal.platform.model.console.ResourceSetReadOperation;
import com.dorlenex.mdw.internal.platform.model.editors.AbstractModelPage;
import com.dorlenex.mdw.internal.platform.model.editors.ModelActivity;
import com.dorlenex.mdw.internal.platform.model.editors.ModelFormEditor;
import com.dorlenex.mdw.internal.platform.model.ide.EditorInputAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.EditorLifecycle;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.ResourceSetReference;
import com.dorlenex.mdw.platform.model.command.MDWEditingDomain;
import com.dorlenex.mdw.platform.model.dialogs.ModelReferenceSelectionDialog;
import com.dorlenex.mdw.platform.model.editors.ModelEditorHeaderPart;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.EventObject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.part.MultiPageSelectionProvider;

/**
 * Multi-page model editor whose loading, saving and reloading are delegated to an EditorAdapter
 * chosen in init() from the input type. Inputs it cannot handle get an adapter that shows one
 * placeholder page and ignores save and reload.
 */
public abstract class InternalModelEditor extends ModelFormEditor implements IEditingDomainProvider {

    static final String SETTING_ID = "com.dorlenex.mdw.platform.model.modelEditor";
    /**
     * Preference key holding the ID of the last page the user selected. It is shared by all
     * editors of this kind.
     */
    private static final String EDITOR_PAGE_ID = SETTING_ID + ".pageID";

    private EditorAdapter inputAdapter;
    private ModelEditorSite modelSite;
    private EditorLifecycle lifecycle;
    /**
     * Cleared only while reloadModel() runs. In that window createNavigationLocation() returns
     * empty locations, so page changes during the reload add no real navigation entries.
     */
    private boolean navigationLocationEnabled = true;

    /**
     * This keeps track of the editing domain that is used to track all changes to the model.
     */
    private EditingDomain editingDomain;

    /**
     * This is the command stack recording the changes made in the editor.
     */
    private BasicCommandStack commandStack;

    private ModelActivity currentActivity;

    /**
     * A null activity ends the running one. A read-only activity keeps the editor usable. Any
     * other activity disables the container, shows a wait cursor and drops every reference to the
     * current model: selection, clipboard and search registration.
     */
    void showActivity(ModelActivity activity) {
        currentActivity = activity;
        showBusy(currentActivity != null);

        for (int i = 0; i < getPageCount(); i++) {
            Object page = pages.get(i);
            if (page instanceof AbstractModelPage) {
                ((AbstractModelPage) page).showActivity(activity);
            }
        }
        MultiPageSelectionProvider provider = (MultiPageSelectionProvider) getSite().getSelectionProvider();
        if ((activity == null) || activity.isReadOnly()) {
            getContainer().setEnabled(true);
            getContainer().getParent().setCursor(null);

            // notify listeners of the current selection again, since it was reset when the activity started
            provider.fireSelectionChanged(new SelectionChangedEvent(provider, provider.getSelection()));
        } else {
            // reset selection, otherwise listeners may keep references on input objects that will be disposed
            provider.setSelection(StructuredSelection.EMPTY);
            if (editingDomain != null) {
                editingDomain.setClipboard(Collections.emptyList());
            }

            // remove the model from the search manager, so it is not used by any model search
            if (getEditorInput() instanceof ModelEditorInput) {
                Model model = ((ModelEditorInput) getEditorInput()).getModel();
                if (model != null) {
                    IDEAdapter.getDefault().getSearchManager().modelInputRemoved(model);
                }
            } else if (getEditorInput() instanceof ResourceSetEditorInput) {
                ResourceSetModel model = ((ResourceSetEditorInput) getEditorInput()).getResourceSetModel();
                if (model != null) {
                    IDEAdapter.getDefault().getSearchManager().modelInputRemoved(model);
                }
            }

            getContainer().setEnabled(false);
            Cursor cursor = getContainer().getDisplay().getSystemCursor(SWT.CURSOR_WAIT);
            getContainer().getParent().setCursor(cursor);
        }
    }

    /**
     * Does nothing unless an activity is running. Otherwise it replaces the undo history with a
     * single command for that activity, so the editor turns dirty.
     */
    void modelChanged() {
        if (currentActivity != null) {
            // a model activity is running, so record changes in the editor
            // need to run in SWT thread, or exception will be thrown "Invalid thread access" SWT exception in
            // Display.assertThread()
            PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

                @Override
                public void run() {
                    // clear previous commands, so the executed activity command is the only one marking the editor dirty
                    commandStack.flush();
                    commandStack.execute(new ModelActivityCommand(currentActivity));

                    firePropertyChange(IEditorPart.PROP_DIRTY);
                }
            });
        }
    }

    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        // Assigned before anything that can throw, so dispose() always finds an adapter to dispose
        // even when init() fails part way.
        this.inputAdapter = new UnsupportedEditorAdapter();
        InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreatePart();
        if (input instanceof ResourceSetEditorInput) {
            this.inputAdapter = new ResourceSetEditorAdapter();
        } else if (input instanceof ModelEditorInput) {
            this.inputAdapter = new ModelEditorAdapter();
        } else {
            // try to adapt to known MDW model editor input, if any
            try {
                // The replacement input is passed to super.init() below, so getEditorInput()
                // returns the ModelEditorInput from then on. The model itself may not be loaded
                // yet.
                ModelEditorInput modelInput = IDEAdapter.getDefault().getEditorInputAdapter().createModelInput(site.getShell(), input);
                if (modelInput != null) {
                    // model may be loaded lazily!
                    input = modelInput;
                    this.inputAdapter = new ModelEditorAdapter();
                } else {
                    // does not deal with that kind of input
                    WorkbenchUtils.closeWhenOpened(site.getPage(), this);
                }
            } catch (CoreException e) {
                throw new PartInitException(e.getStatus());
            }
        }
        // Must run before the adapter is used, since the adapters read the input through
        // getEditorInput().
        super.init(site, input);
        setPartName(input.getName());

        this.modelSite = new ModelEditorSite(this);
        this.lifecycle = IDEAdapter.getDefault().createEditorLifecycle((ModelEditor) this);

        // Kept last because the command stack and editing domain are built on modelSite, which
        // must already exist.
        this.inputAdapter.initEditingDomain();
    }

    @Override
    public ModelSite getModelSite() {
        return modelSite;
    }

    private abstract class EditorAdapter {

        void initEditingDomain() {
            // by default nothing to do
        }

        abstract void addPages() throws PartInitException;

        void dispose() {
            // by default nothing to do
        }

        abstract IEditorInput getEditorInput();

        abstract boolean isSaveAsAllowed();

        abstract void doSave(IProgressMonitor monitor);

        abstract void doSaveAs();

        abstract void reloadModel();

        /**
         * Used when page is initialized. Take care of populating pages with actual input, if relevant. Refer to
         * addPages() method too. addPages() is called before setInput(), so order is important.
         */
        abstract void setInput(IFormPage page);
    }

    private abstract class ModelBaseEditorAdapter extends EditorAdapter {

        /**
         * Both model adapters rely on the input being a BaseModelEditorInputImpl.
         */
        BaseModelEditorInputImpl getInternalEditorInput() {
            return (BaseModelEditorInputImpl) getEditorInput();
        }

        abstract Object getModel();

        abstract Object createEmptyModel() throws CoreException;

        @Override
        void setInput(IFormPage page) {
            Object model = getModel();
            if (model != null) {
                page.getManagedForm().setInput(model);
            }
        }

        @Override
        void addPages() throws PartInitException {
            // For a persisted input only the reload page is added, and loading waits until the
            // user reloads. Otherwise the model pages are added first and then the model is loaded
            // into them.
            if (getInternalEditorInput().isPersisted()) {
                InternalModelEditor.this.addPage(new ReloadModelPage((ModelEditor) InternalModelEditor.this, getInternalEditorInput().getReference()));
            } else {
                InternalModelEditor.this.addModelPages();
                try {
                    Object model = loadModel();
                    InternalModelEditor.this.setFormInput(model);
                } catch (OperationCanceledException e) {
                    try {
                        InternalModelEditor.this.setFormInput(createEmptyModel());
                    } catch (CoreException e2) {
                        // ignore
                    }
                } catch (com.dorlenex.mdw.core.CoreException e) {
                    // Only the message of the failure is kept. The cause and its stack trace are
                    // lost.
                    throw new RuntimeException(e.getMessage());
                }
            }
        }

        abstract Object loadModel() throws com.dorlenex.mdw.core.CoreException;

        abstract void clearModel();

        /**
         * Order matters. The old model is cleared first. If model pages are showing, they are
         * moved to an empty model so they never show the cleared one. If the reload page is
         * showing, the model pages are created only after a successful load. The command stack is
         * flushed whatever the outcome.
         */
        final void doReloadModel() {
            clearModel();

            if (!isReloadPageEnabled()) {
                try {
                    InternalModelEditor.this.setFormInput(createEmptyModel());
                } catch (CoreException e2) {
                    // ignore
                }
            }

            try {
                Object model = loadModel();
                // Checked after loading on purpose: the model pages replace the reload page only
                // once a model exists. On failure the reload page stays.
                if (isReloadPageEnabled()) {
                    // was probably previously closed, because was empty, so must be recreated
                    addModelPages();
                }
                InternalModelEditor.this.setFormInput(model);
            } catch (OperationCanceledException e) {
                // operation is canceled
            } catch (Throwable e) {
                // Any failure other than cancellation is logged and shown in a dialog. It is not
                // propagated.
                IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e);
                ModelPlugin.getDefault().getLog().log(status);
                ErrorDialog.openError(WorkbenchUtils.getActiveShell(), Messages.InternalModelEditor_titleReloadModel, e.getMessage(), status);
            } finally {
                if (commandStack != null) {
                    commandStack.flush(); // ensures that after model reload, editor is no more dirty
                }
                editorDirtyStateChanged(); // notify dirty changed flag, since now false
            }
        }

        @Override
        final void reloadModel() {
            // check if we can actually reload model, based on reader connector
            BaseModelReference reference = getInternalEditorInput().getReference();
            String connectorName = reference.getConnectorName();
            // With no connector name there is nothing to read from, so reloading is silently
            // skipped.
            if ((connectorName == null) || connectorName.length() == 0) {
                return;
            }

            // Unsaved changes would be lost by the reload, so the user must confirm first.
            if (isSaveOnCloseNeeded()) {
                String message = Messages.InternalModelEditor_messageModelChanged;
                Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
                if (!MessageDialog.openQuestion(shell, Messages.InternalModelEditor_titleModelChanged, message)) {
                    return;
                }
            }

            // The location is captured and restored only when model pages are showing. While the
            // reload page is showing there is no selection to keep.
            boolean preserveSelection = !isReloadPageEnabled();
            INavigationLocation location = null;
            try {
                if (preserveSelection) {
                    location = InternalModelEditor.this.createNavigationLocation();
                }
                navigationLocationEnabled = false;
                doReloadModel();
            } finally {
                navigationLocationEnabled = true;
                if (preserveSelection && (location != null)) {
                    location.restoreLocation();
                }
            }
        }
    }

    private class ResourceSetEditorAdapter extends ModelBaseEditorAdapter {

        @Override
        ResourceSetEditorInput getEditorInput() {
            return (ResourceSetEditorInput) InternalModelEditor.this.getEditorInput();
        }

        @Override
        Object getModel() {
            return getEditorInput().getResourceSetModel();
        }

        @Override
        Object createEmptyModel() throws CoreException {
            // An empty resource set of the input's metamodel, backed by a fresh EMF
            // ResourceSetImpl.
            return getEditorInput().getResourceSetReference().getMetamodel().createResourceSet(new ResourceSetImpl());
        }

        @Override
        void dispose() {
            super.dispose();
            ResourceSetEditorInput input = getEditorInput();
            if (input != null) {
                ResourceSetModel model = input.getResourceSetModel();
                if (model != null) {
                    IDEAdapter.getDefault().getSearchManager().modelInputRemoved(model);
                    input.setResourceSetModel(null);
                }
            }
        }

        @Override
        void clearModel() {
            ResourceSetEditorInput input = getEditorInput();
            if (input.getResourceSetModel() != null) {
                IDEAdapter.getDefault().getSearchManager().modelInputRemoved(input.getResourceSetModel());
                getEditorInput().setResourceSetModel(null);
            }
        }

        @Override
        Object loadModel() throws com.dorlenex.mdw.core.CoreException {
            ResourceSetEditorInput input = getEditorInput();
            if (input.getResourceSetModel() == null) {
                try {
                    ResourceSetReference reference = getEditorInput().getResourceSetReference();
                    reference.checkExists();
                    try {
                        ResourceSetReadOperation operation = new ResourceSetReadOperation(reference);

                        // Reads in a background thread unless the connector is single-threaded.
                        // The operation is always cancelable.
                        boolean fork = !EditorInputAdapter.isSingleThread(reference.getConnector());
                        InternalModelEditor.this.getSite().getPage().getWorkbenchWindow().run(fork, true, operation);
                        input.setResourceSetModel(operation.getResult());

                    } catch (InvocationTargetException e) {
                        // Unwraps the operation's failure so callers see the MDW cancel or core
                        // exception directly. Any other cause is wrapped unchecked.
                        if (e.getCause() instanceof OperationCanceledException) {
                            throw (OperationCanceledException) e.getCause();
                        } else if (e.getCause() instanceof com.dorlenex.mdw.core.CoreException) {
                            throw (com.dorlenex.mdw.core.CoreException) e.getCause();
                        } else {
                            throw new RuntimeException(e.getCause());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt(); // preserve interrupted status
                        throw new RuntimeException(e);
                    }
                } catch (org.eclipse.core.runtime.CoreException e) {
                    // Failures to check the reference or get its connector become unchecked,
                    // keeping only the message.
                    throw new RuntimeException(e.getMessage());
                }
            }
            return input.getResourceSetModel();
        }

        @Override
        boolean isSaveAsAllowed() {
            return false;
        }

        @Override
        void doSave(IProgressMonitor monitor) {
            // do nothing
        }

        @Override
        void doSaveAs() {
            // do nothing
        }
    }

    private class ModelEditorAdapter extends ModelBaseEditorAdapter {

        @Override
        ModelEditorInput getEditorInput() {
            return (ModelEditorInput) InternalModelEditor.this.getEditorInput();
        }

        @Override
        Object getModel() {
            return getEditorInput().getModel();
        }

        @Override
        Object createEmptyModel() throws CoreException {
            return getEditorInput().getModelReference().getMetamodel().createModel();
        }

        @Override
        void initEditingDomain() {
            boolean modelEditable;
            try {
                // The command stack and editing domain are created only when both the input and
                // the metamodel adapter allow editing. Otherwise both stay null: isDirty() is
                // always false and getEditingDomain() returns null.
                if (!getEditorInput().isEditable()) {
                    // the model is not edited when the editor input is not editable
                    return;
                }
                Metamodel metamodel = getEditorInput().getModelReference().getMetamodel();
                modelEditable = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getMetamodelAdapter(metamodel).isModelEditable();
            } catch (org.eclipse.core.runtime.CoreException e) {
                // A metamodel that cannot be resolved is treated as not editable.
                modelEditable = false;
            }
            if (!modelEditable) {
                return;
            }

            // create an adapter factory that yields item providers
            final ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);

            // create the command stack of the editor
            commandStack = new EditorCommandStack(InternalModelEditor.this, modelSite);

            commandStack.addCommandStackListener(new CommandStackListener() {

                public void commandStackChanged(final EventObject event) {
                    // Stack changes may be reported off the UI thread, so the dirty-state refresh
                    // is posted to the display thread.
                    getContainer().getDisplay().asyncExec(new Runnable() {

                        @Override
                        public void run() {
                            editorDirtyStateChanged();
                        }
                    });
                }
            });

            // Create the editing domain on the command stack.
            editingDomain = new MDWEditingDomain(adapterFactory, commandStack) {

                @Override
                public Model getModel() {
                    return modelSite.getModel();
                }

                @Override
                public boolean isControllable(Object object) {
                    // Objects are controllable only when ResourceSaveOperation is enabled for this
                    // editor and the default rule also allows it.
                    if (ResourceSaveOperation.isEnabled(InternalModelEditor.this) && super.isControllable(object)) {
                        return true;
                    }
                    return false;
                }
            };
        }

        @Override
        void dispose() {
            super.dispose();
            if (getEditorInput() != null) {
                Model model = getEditorInput().getModel();
                if (model != null) {
                    IDEAdapter.getDefault().getSearchManager().modelInputRemoved(model);
                    // The model content is cleared on dispose, in addition to being removed from
                    // the search manager and detached from the input.
                    model.clear();
                    getEditorInput().setModel(null);
                }
            }
        }

        @Override
        boolean isSaveAsAllowed() {
            // can be saved as, only if we have to create updated input: "reload model" page is disabled
            // anyway "save as" action should not occur when "reload model" page is enabled: only "Reload model" action should
            // be available in that case, since model is in error. Nevertheless, in case "save as" action occurs, just does
            // nothing.
            return !isReloadPageEnabled();
        }

        /**
         * Save strategy in order of preference. First, write with the current connector if it is a
         * writer. Next, write to the same URI with the single compatible writer. Failing both,
         * fall back to Save As.
         */
        @Override
        void doSave(IProgressMonitor monitor) {
            try {
                ModelReference reference = getEditorInput().getModelReference();
                ConnectorDescriptor readerWriter = reference.getConnector();
                if (readerWriter != null) {
                    // current connector supports save
                    if (readerWriter.isWriter()) {
                        performSave(monitor);
                        return;
                    }
                    // try to substitute with unique compatible writer, if possible
                    readerWriter = ConnectorUtil.getUniqueCompatibleWriter(reference);
                    if (readerWriter != null) {
                        // Same URI as the current reference but with the substitute writer.
                        // writeNewTarget is false, so the resource-based save can still be used.
                        reference = reference.getMetamodelReference().createModelReference(readerWriter, reference.getURI());
                        performSaveAs(monitor, reference, false);
                        return;
                    }
                }
            } catch (org.eclipse.core.runtime.CoreException e) {
                // cannot get connector or metamodel information, then saving is not possible
            }

            // we reach this code only if not returned previously
            // if no supported saver, consider that "save" means "save as": it is more user friendly
            if (!performSaveAs(monitor)) {
                // ensures that progress monitor is canceled if save is canceled, so status line is reset
                monitor.setCanceled(true);
            }
        }

        @Override
        void doSaveAs() {
            IProgressMonitor monitor = InternalModelEditor.this.getEditorSite().getActionBars().getStatusLineManager().getProgressMonitor();
            if (!performSaveAs(monitor)) {
                // ensures that progress monitor is canceled if save is canceled, so status line is reset
                monitor.setCanceled(true);
            }
        }

        /**
         * Returns false when Save As is not allowed, when the metamodel cannot be resolved, or
         * when the user cancels the dialog.
         */
        private boolean performSaveAs(IProgressMonitor monitor) {
            if (!isSaveAsAllowed()) {
                // action should not occur in that case
                return false;
            }

            // check again the security locks, in case of a direct call to the editor's save methods
            InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkModifyModel();

            // select a target element
            ModelReference reference = getEditorInput().getModelReference();
            Metamodel metamodel = null;
            try {
                metamodel = reference.getMetamodel();
            } catch (org.eclipse.core.runtime.CoreException e) {
                ModelPlugin.getDefault().getLog().log(e.getStatus());
                ErrorDialog.openError(WorkbenchUtils.getActiveShell(), Messages.InternalModelEditor_titleSaveModel, e.getMessage(), e.getStatus());
                return false;
            }
            ModelReferenceSelectionDialog dialog = new ModelReferenceSelectionDialog(getSite().getShell(), metamodel, false);
            dialog.setCanOpenRecent(true);
            dialog.setInitialMetamodel(metamodel);
            dialog.setTitle(Messages.InternalModelEditor_titleSaveModel);
            if (dialog.open() == Window.OK) {
                ModelReference targetProvider = (ModelReference) dialog.getFirstResult();
                // Writing to a user-chosen target always forces a full model write rather than the
                // resource-based save.
                return performSaveAs(monitor, targetProvider, true);
            } else {
                return false;
            }
        }

        private boolean doPerformSave(IRunnableWithProgress saveOperation, IProgressMonitor monitor) {
            try {
                // The lifecycle is cleared during the write and reset in finally, so it follows
                // the input whether the save succeeds, fails or throws.
                lifecycle.clear();

                ModelEditorInput input = getEditorInput();
                boolean fork = !EditorInputAdapter.isSingleThread(input.getModelReference().getConnector());
                InternalModelEditor.this.getSite().getPage().getWorkbenchWindow().run(fork, true, saveOperation);

                if (commandStack != null) {
                    // The editor is marked clean only when the write completed without an
                    // exception.
                    commandStack.saveIsDone();
                }
                firePropertyChange(IEditorPart.PROP_DIRTY);

            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // preserve interruption
                // stop the operation when canceled
                return false;
            } catch (InvocationTargetException e) {
                // Both the MDW and the Eclipse cancel exceptions count as a user cancel. They
                // return false without an error dialog.
                Throwable targetException = e.getCause();
                if (targetException instanceof OperationCanceledException) {
                    // stop the operation when canceled
                    return false;
                } else if (targetException instanceof org.eclipse.core.runtime.OperationCanceledException) {
                    // stop the operation when canceled
                    return false;
                } else {
                    // With no cause available, the wrapper itself is reported.
                    if (targetException == null) {
                        targetException = e;
                    }
                    IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, targetException.getMessage(), targetException);
                    ModelPlugin.getDefault().getLog().log(status);
                    ErrorDialog.openError(WorkbenchUtils.getActiveShell(), Messages.InternalModelEditor_titleSaveModel, targetException.getMessage(), status);
                    return false;
                }
            } catch (org.eclipse.core.runtime.CoreException e) {
                IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.getMessage(), e);
                ModelPlugin.getDefault().getLog().log(status);
                ErrorDialog.openError(WorkbenchUtils.getActiveShell(), Messages.InternalModelEditor_titleSaveModel, e.getMessage(), status);
                return false;
            } // other exceptions are not handled, but are thrown
            finally {
                lifecycle.reset(getEditorInput());
                modelSite.resourceSetChanged();
            }
            return true;
        }

        private boolean performSaveAs(IProgressMonitor monitor, ModelReference targetProvider, boolean writeNewTarget) {
            // register the target reference
            targetProvider.register();
            ModelEditorInput input = getEditorInput();
            IEditorInput baseInput = IDEAdapter.getDefault().getEditorInputAdapter().createBaseInput(targetProvider);
            input.savedInto(targetProvider, baseInput);
            updatePartName(targetProvider.getPresentationName());

            if (doPerformSave(createWriteOperation(writeNewTarget), monitor)) {
                return true;

            } else {
                // Cancels the monitor so the status line is reset.
                monitor.setCanceled(true);
                return false;
            }
        }

        private boolean performSave(IProgressMonitor monitor) {
            if (!isSaveAsAllowed()) {
                // action should not occur in that case
                return false;
            }

            // check again the security locks, in case of a direct call to the editor's save methods
            InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkModifyModel();

            if (doPerformSave(createWriteOperation(false), monitor)) {
                return true;

            } else {
                monitor.setCanceled(true);
                return false;
            }
        }

        private IRunnableWithProgress createWriteOperation(boolean writeNewTarget) {
            ModelEditorInput input = getEditorInput();
            // The resource-based save is used only when writing back to the current target and
            // ResourceSaveOperation is enabled for this editor. Any new target gets a full write
            // of the model.
            if (!writeNewTarget && ResourceSaveOperation.isEnabled(InternalModelEditor.this)) {
                // optimize operation: no need to serialize memory data into a stream
                // that is a significant optimization in case of large model, when reader connector always reads data from a
                // file, for example
                return new ResourceSaveOperation(input.getModelReference(), modelSite.getModel(), getEditingDomain());
            } else {
                return IDEAdapter.getDefault().createModelWriteOperation(input.getModelReference(), modelSite.getModel());
            }
        }

        @Override
        void clearModel() {
            ModelEditorInput input = getEditorInput();
            if (input.getModel() != null) {
                IDEAdapter.getDefault().getSearchManager().modelInputRemoved(input.getModel());
                input.getModel().clear();
                if (editingDomain != null) {
                    editingDomain.setClipboard(Collections.emptyList());
                }
                getEditorInput().setModel(null);
            }
        }

        @Override
        Object loadModel() throws com.dorlenex.mdw.core.CoreException {
            ModelEditorInput input = getEditorInput();
            if (input.getModel() == null) {
                try {
                    ModelReference reference = getEditorInput().getModelReference();
                    reference.checkExists();

                    // check if we have a connector to read data
                    if (!reference.isRead() && (reference.getReaderConnector() == null)) {
                        ConnectorDescriptor readerConnector = ConnectorUtil.getCompatibleReader(InternalModelEditor.this.getSite().getShell(), reference);
                        if (readerConnector != null) {
                            reference.setReaderConnectorName(readerConnector.getName());
                        } else {
                            // reading operation is canceled
                            throw new OperationCanceledException();
                        }
                    }
                    // model not already loaded, so notify a dirty state change before loading it
                    firePropertyChange(IEditorPart.PROP_DIRTY);

                    try {
                        ModelReadOperation operation = new ModelReadOperation(reference);

                        // load the model, in a separate thread if the reader connector allows it
                        boolean fork = !EditorInputAdapter.isSingleThread(reference.getReaderConnector());
                        // Reads in a background thread unless the reader connector is
                        // single-threaded. The operation is always cancelable.
                        InternalModelEditor.this.getSite().getPage().getWorkbenchWindow().run(fork, true, operation);

                        input.setModel(operation.getResult());

                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof OperationCanceledException) {
                            throw (OperationCanceledException) e.getCause();
                        } else if (e.getCause() instanceof com.dorlenex.mdw.core.CoreException) {
                            throw (com.dorlenex.mdw.core.CoreException) e.getCause();
                        } else {
                            // other unhandled exceptions or errors are not convertible into a simple error message,
                            // rethrow exception to trigger the creation of a dialog to inform user about the problem
                            throw new RuntimeException(e.getCause());
                        }

                    } catch (InterruptedException e) {
                        // no situation should raise that exception
                        Thread.currentThread().interrupt(); // preserve interruption
                        throw new RuntimeException(e);
                    }

                } catch (org.eclipse.core.runtime.CoreException e) {
                    throw new RuntimeException(e.getMessage());
                }
            }
            // Reset on every call, including when the model was already loaded.
            lifecycle.reset(getEditorInput());
            return input.getModel();
        }
    }

    private class UnsupportedEditorAdapter extends EditorAdapter {

        @Override
        IEditorInput getEditorInput() {
            return InternalModelEditor.this.getEditorInput();
        }

        @Override
        void setInput(IFormPage page) {
        }

        @Override
        void addPages() {
            try {
                // Gives the editor at least one page. Its failure is ignored because the page has
                // no content.
                InternalModelEditor.this.addPage(new FormPage(InternalModelEditor.this, "dummyPage", "Model")); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (PartInitException ee) {
                // ignore since the page is dummy
            }
        }

        @Override
        boolean isSaveAsAllowed() {
            return false;
        }

        @Override
        void doSave(IProgressMonitor monitor) {
        }

        @Override
        void doSaveAs() {
        }

        @Override
        void reloadModel() {
        }
    }

    @Override
    protected boolean isPreferredPage(IFormPage page) {
        String pageID = ModelPlugin.getDefault().getPreferenceStore().getString(EDITOR_PAGE_ID);
        if ((pageID != null) && pageID.equals(page.getId())) {
            // is already the preferred one
            return true;
        }
        return false;
    }

    @Override
    protected void setPreferredPage(IFormPage page) {
        // The reload page is never stored, so a later editor does not open on it by preference.
        if (page instanceof ReloadModelPage) {
            // do not set the reload page as the preferred page
        } else {
            ModelPlugin.getDefault().getPreferenceStore().setValue(EDITOR_PAGE_ID, page.getId());
        }
    }

    @Override
    protected void pageChange(int newPageIndex) {
        super.pageChange(newPageIndex);
        Object page = pages.get(newPageIndex);
        if (page instanceof IFormPage) {
            IFormPage formPage = (IFormPage) page;
            // Form input is set lazily on the first activation of a page that has a managed form
            // but no input yet.
            if ((formPage.getManagedForm() != null) && (formPage.getManagedForm().getInput() == null)) {
                inputAdapter.setInput(formPage);
            }
        }
    }

    @Override
    protected void addPages() {
        try {
            inputAdapter.addPages();
        } catch (PartInitException e) {
            // addPages() cannot throw a checked exception here, so page creation failures become
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    private void addModelPages() throws PartInitException {
        // The reload page is removed as page 0, which assumes it is the first page.
        IFormPage reloadPage = findPage("reload"); //$NON-NLS-1$
        if (reloadPage != null) {
            // now model is loaded, so remove the temporary model reload page
            removePage(0);
        }
        InternalModelPlugin.getDefaultInternal().getPluginAdapter().addEditorPages(this);
        // this is necessary to track selection and update actions accordingly
        if (getActivePage() == -1) {
            setActivePage(0);
        }
    }

    @Override
    protected void setFormInput(Object input) {
        // The model site is updated before the pages get the new input, so listeners tracking the
        // site see the new model first. Any input that is not an InternalModel leaves the site
        // unchanged.
        if (input instanceof InternalModel) {
            // input is about to be loaded, has to update the site, so tracked listeners, such as model element editor, knows
            // it
            modelSite.setModel((InternalModel) input);
        }

        super.setFormInput(input);
    }

    private boolean isReloadPageEnabled() {
        // pages is null until the multi-page editor has created its page list.
        if ((pages != null) && (findPage("reload") != null)) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

    public void reloadModel() {
        inputAdapter.reloadModel();
    }

    public void doSave(IProgressMonitor monitor) {
        inputAdapter.doSave(monitor);
    }

    public void doSaveAs() {
        inputAdapter.doSaveAs();
    }

    public boolean isSaveAsAllowed() {
        return inputAdapter.isSaveAsAllowed();
    }

    private void updatePartName(String partName) {
        setPartName(partName);

        for (Object page : pages) {
            // Pages whose form was never created are skipped.
            if ((page instanceof IFormPage) && (((IFormPage) page).getManagedForm() != null)) {
                IFormPart[] parts = ((IFormPage) page).getManagedForm().getParts();
                for (IFormPart part : parts) {
                    if (part instanceof ModelEditorHeaderPart) {
                        ((ModelEditorHeaderPart) part).refresh(); // is necessary to reset header description text
                    }
                }
            }
        }
    }

    /**
     * Order matters. Lifecycle and model site go first, then the adapter drops the model from the
     * search manager, then the input and the superclass are disposed.
     */
    @Override
    public void dispose() {
        // must dispose everything about the model, before it is removed from search manager and data adapter manager
        if (lifecycle != null) {
            // should be non null, but in case init() method raised an exception
            lifecycle.dispose();
        }

        if (modelSite != null) {
            // should be non null, but in case init() method raised an exception
            modelSite.dispose();
        }

        inputAdapter.dispose();

        IEditorInput input = getEditorInput();
        if (input instanceof IDisposable) {
            ((IDisposable) input).dispose();
        }

        super.dispose();
    }

    @Override
    public INavigationLocation createNavigationLocation() {
        // Empty locations are returned while a reload is in progress.
        if (navigationLocationEnabled) {
            return super.createNavigationLocation();
        } else {
            return super.createEmptyNavigationLocation();
        }
    }

    @Override
    public boolean isDirty() {
        // Dirty state comes only from the command stack. Editors without an editing domain never
        // report dirty.
        if (commandStack != null) {
            if (commandStack.isSaveNeeded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the editing domain of the editor, or null while a model activity is running.
     */
    @Override
    public EditingDomain getEditingDomain() {
        if (currentActivity != null) {
            return null;
        }
        return editingDomain;
    }

}
