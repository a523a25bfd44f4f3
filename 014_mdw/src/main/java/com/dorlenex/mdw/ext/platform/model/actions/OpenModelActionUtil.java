/*
 * Opens metamodels and models in workbench editors and selects elements inside them. Structural
 * features, classifiers and MetaObjects are resolved to a Metamodel and then to a
 * MetamodelReference, opened with the metamodel editor id, and the element is then set on the
 * editor site's selection provider. ModelReference and ResourceSetReference first check that the
 * model exists, then build an OpenModelJob whose loadInput reads the model. The shared private
 * open then does one of three things: it activates an editor that is already open, opens the
 * editor at once for a single-thread connector, or schedules the job. That job reads off the UI
 * thread and opens the editor through asyncExec. The EObject path only searches editors that are
 * already open, for one whose input holds the object's model or resource set.
 */
package com.dorlenex.mdw.ext.platform.model.actions;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.model.ConnectorUtil;
import com.dorlenex.mdw.internal.platform.model.console.ModelReadOperation;
import com.dorlenex.mdw.internal.platform.model.console.ResourceSetReadOperation;
import com.dorlenex.mdw.internal.platform.model.ide.EditorInputAdapter;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.ResourceSetReference;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Utility methods to open and check whether a model is opened.
 */
public class OpenModelActionUtil {

    /**
     * Retrieve the editor part used for the metamodel defining the specified structural feature.
     *
     * @return the {@link IEditorPart editor part}, or <code>null</code> if the metamodel of the specified structural feature is not found or not opened
     */
    public static IEditorPart isOpenInEditor(EStructuralFeature structuralFeature) {
        // getMetamodel yields null both for an unknown containing class and for a CoreException
        // during lookup, so either case ends as "no editor" here.
        MetamodelReference metamodel = getMetamodel(structuralFeature);
        if (metamodel != null) {
            return isOpenInEditor(metamodel);
        }
        return null;
    }

    /**
     * Null when the reference cannot open or there is no active page; otherwise findEditor matches
     * by editor input equality, so createEditorInput must produce an input equal to the one held
     * by the open editor.
     */
    public static IEditorPart isOpenInEditor(Reference reference) {
        if (!reference.canOpen()) {
            return null;
        }
        IWorkbenchPage activePage = WorkbenchUtils.getActivePage();
        if (activePage != null) {
            return activePage.findEditor(reference.createEditorInput());
        }
        return null;
    }

    /**
     * The selection is set immediately; if the provider then reports a selection without the
     * feature, exactly one retry is scheduled and its outcome is not checked.
     */
    public static void revealInEditor(IEditorPart editorPart, EStructuralFeature structuralFeature) {
        ISelectionProvider selectionProvider = editorPart.getSite().getSelectionProvider();
        if (selectionProvider != null) {
            selectionProvider.setSelection(new StructuredSelection(structuralFeature));

            // if the selection was not applied, retry shortly in the UI thread
            if (!((IStructuredSelection) selectionProvider.getSelection()).toList().contains(structuralFeature)) {
                UIJob job = new UIJob(editorPart.getSite().getShell().getDisplay(), "Feature Selection") { //$NON-NLS-1$
                    @Override
                    public IStatus runInUIThread(IProgressMonitor monitor) {
                        selectionProvider.setSelection(new StructuredSelection(structuralFeature));
                        return Status.OK_STATUS;
                    }
                };
                // A system job is hidden from the progress UI; schedule(50) runs it no sooner than
                // 50 ms later, on the editor's display thread.
                job.setSystem(true);
                job.schedule(50);
            }
        }
    }

    /**
     * Retrieve the {@link MetamodelReference} used to model the specified structural feature.
     *
     * @param structuralFeature the structural feature for which to retrieve its metamodel
     * @return the {@link MetamodelReference metamodel reference}, or null if not found
     */
    private static MetamodelReference getMetamodel(EStructuralFeature structuralFeature) {
        // The chain is feature, then containing EClass, then MetaObject, then Metamodel, then the
        // ModelManager singleton's reference. The cast is needed because getMetaObject exists on
        // InternalMetamodelManager; an unregistered class raises NoSuchTypeException, which
        // becomes null.
        try {
            ModelManager modelManager = ModelManager.INSTANCE;
            InternalMetamodelManager metamodelManager = (InternalMetamodelManager) PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();
            MetaObject metaObject = metamodelManager.getMetaObject(structuralFeature.getEContainingClass());
            Metamodel metamodel = metaObject.getMetamodel();
            return modelManager.getMetamodelReference(metamodel);
        } catch (NoSuchTypeException | CoreException e) {
            return null;
        }
    }

    /**
     * Null when no metamodel is found or when open declines (reference cannot open, or no active
     * page); the feature is revealed only in a non-null editor.
     */
    public static IEditorPart open(EStructuralFeature structuralFeature) throws CoreException {
        MetamodelReference metamodel = getMetamodel(structuralFeature);
        if (metamodel == null) {
            return null;
        }
        IEditorPart editorPart = open(metamodel);
        if (editorPart != null) {
            revealInEditor(editorPart, structuralFeature);
        }
        return editorPart;
    }

    /**
     * Same as the two-argument form, with the editor activated.
     */
    public static IEditorPart open(MetamodelReference metamodel) throws CoreException {
        return open(metamodel, true);
    }

    /**
     * The silent null returns come before checkExists, so only an openable reference on an active
     * page can raise CoreException for a missing metamodel; openEditor returns an existing editor
     * with an equal input instead of opening a second one.
     */
    public static IEditorPart open(MetamodelReference metamodel, boolean activate) throws CoreException {
        if (!metamodel.canOpen()) {
            return null;
        }
        IWorkbenchPage activePage = WorkbenchUtils.getActivePage();
        if (activePage == null) {
            return null;
        }
        metamodel.checkExists();
        return activePage.openEditor(metamodel.createEditorInput(), "com.dorlenex.mdw.platform.model.metamodelEditor", activate); //$NON-NLS-1$
    }

    public static IEditorPart open(Metamodel metamodel) throws CoreException {
        return open(metamodel, true);
    }

    public static IEditorPart open(Metamodel metamodel, boolean activate) throws CoreException {
        // Converts through the ModelManager singleton, then applies the same canOpen, page and
        // existence checks.
        return open(ModelManager.INSTANCE.getMetamodelReference(metamodel), activate);
    }


    /**
     * Only static members; instances are never needed.
     */
    private OpenModelActionUtil() {
        // utility
    }

    /**
     * An EClass goes through its MetaObject to open(MetaObject); an EDataType goes through the
     * metamodel owning its EPackage. Any other classifier kind, or a lookup that throws
     * NoSuchTypeException or CoreException, yields null.
     */
    public static IEditorPart open(EClassifier classifier) throws CoreException {
        try {
            InternalMetamodelManager metamodelManager = (InternalMetamodelManager) PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();

            // if the classifier is a metaclass, then open the MetamodelEditor and select the metaclass
            if (classifier instanceof EClass) {
                EClass metaclass = (EClass) classifier;
                MetaObject metaObject = metamodelManager.getMetaObject(metaclass);
                return open(metaObject);
            }

            // if the classifier is a datatype, then open the metamodel and select the datatype
            if (classifier instanceof EDataType) {
                EDataType datatype = (EDataType) classifier;
                EPackage metamodelPackage = datatype.getEPackage();

                // Linear scan in the manager's iteration order, and the first match returns even
                // if its editor is null. Example: if the datatype's package is in metamodels A
                // then B, only A is tried.
                Iterator<?> iterator = metamodelManager.getMetamodels().iterator();
                while (iterator.hasNext()) {
                    Metamodel metamodel = (Metamodel) iterator.next();
                    if (metamodel.getEPackages().contains(metamodelPackage)) {
                        IEditorPart editorPart = open(metamodel);

                        // Unlike revealInEditor, there is no delayed retry if the editor ignores
                        // this selection.
                        if (editorPart != null) {
                            IEditorSite editorSite = editorPart.getEditorSite();
                            ISelectionProvider selectionProvider = editorSite.getSelectionProvider();
                            if (selectionProvider != null) {
                                ISelection selection = new StructuredSelection(datatype);
                                selectionProvider.setSelection(selection);
                            }
                        }

                        return editorPart;
                    }
                }
            }
        } catch (NoSuchTypeException | CoreException e) {
            return null;
        }
        return null;
    }

    /**
     * The MetaObject itself, not its EClass, is put into the selection.
     */
    public static IEditorPart open(MetaObject metaObject) throws CoreException {
        Metamodel metamodel = metaObject.getMetamodel();
        IEditorPart editorPart = open(metamodel);

        if (editorPart == null) {
            return null;
        }

        ISelectionProvider selectionProvider = editorPart.getSite().getSelectionProvider();
        if (selectionProvider != null) {
            StructuredSelection selection = new StructuredSelection(metaObject);
            selectionProvider.setSelection(selection);
        }

        return editorPart;
    }

    /**
     * Returns without opening anything when there is no active page or when no compatible reader
     * is chosen; checkExists throws CoreException before any reader selection or job creation.
     */
    public static void open(ModelReference model) throws CoreException {
        IWorkbenchPage activePage = WorkbenchUtils.getActivePage();
        if (activePage == null) {
            return;
        }

        // check the model exists
        model.checkExists();

        // select a compatible reader if the model is not read yet
        if (!model.isRead()) {
            // Only unread models get a reader; a model already read keeps its existing reader
            // setting.
            ConnectorDescriptor reader = ConnectorUtil.getCompatibleReader(activePage.getWorkbenchWindow().getShell(), model);
            if (reader == null) {
                return;
            }
            // Set before the shared open call below reads model.getReaderConnector() to decide
            // between the synchronous and job paths.
            model.setReaderConnectorName(reader.getName());
        }

        // read the model in a job, then open the editor in the UI thread
        Job job = new OpenModelJob(NLS.bind(Messages.OpenModelActionUtil_jobName, model.getPresentationName())) {
            @Override
            IEditorInput loadInput(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                // Runs in the job's worker thread: builds a fresh input, reads the model with the
                // job's monitor, and attaches the result. Exceptions from the read reach
                // OpenModelJob.run.
                ModelEditorInput input = (ModelEditorInput) model.createEditorInput();
                ModelReadOperation operation = new ModelReadOperation(model);
                operation.run(monitor);
                input.setModel(operation.getResult());
                return input;
            }
        };

        // The job is always built, but the shared helper decides whether it is ever scheduled.
        open(model, model.getReaderConnector(), job);
    }

    /**
     * Same flow as the ModelReference variant, without reader selection; the connector comes from
     * model.getConnector().
     */
    public static void open(final ResourceSetReference model) throws CoreException {
        IWorkbenchPage activePage = WorkbenchUtils.getActivePage();
        if (activePage == null) {
            return;
        }

        // check the model exists
        model.checkExists();

        // read the model in a job, then open the editor in the UI thread
        Job job = new OpenModelJob(NLS.bind(Messages.OpenModelActionUtil_jobName, model.getPresentationName())) {
            @Override
            IEditorInput loadInput(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                // Storing the read result matters: isMatchingInput later needs a non-null resource
                // set model to match objects to this editor.
                ResourceSetEditorInput input = (ResourceSetEditorInput) model.createEditorInput();
                ResourceSetReadOperation operation = new ResourceSetReadOperation(model);
                operation.run(monitor);
                input.setResourceSetModel(operation.getResult());
                return input;
            }
        };

        open(model, model.getConnector(), job);
    }

    /**
     * Relies on callers having seen a non-null active page. The input built here is used only for
     * lookup and the synchronous open; the job builds its own loaded input.
     */
    private static void open(BaseModelReference model, ConnectorDescriptor connector, Job job) throws CoreException {
        IWorkbenchPage activePage = WorkbenchUtils.getActivePage();
        IEditorInput input = model.createEditorInput();

        // check the model is not already opened and if so, activate its editor and don't try to reload it
        IEditorPart editorPart = activePage.findEditor(input);
        // An editor with an equal input wins, so the model is not read a second time.
        if (editorPart != null) {
            activePage.activate(editorPart);
            return;
        }

        // if the model can be opened in this thread
        if (EditorInputAdapter.isSingleThread(connector)) {
            // Synchronous path: the editor gets the input from createEditorInput directly, and the
            // prepared job is discarded unscheduled.
            activePage.openEditor(input, "com.dorlenex.mdw.platform.model.modelEditor", true); //$NON-NLS-1$
            return;
        }

        // otherwise, schedule an async job
        job.setUser(true);
        // A user job is reported to the user as user-initiated work, with progress feedback.
        job.schedule();
    }

    /**
     * Subclasses supply loadInput; run calls it on the job's worker thread and maps each outcome
     * to an IStatus.
     */
    abstract static class OpenModelJob extends Job {

        private OpenModelJob(String name) {
            super(name);
        }

        /**
         * Implementations read the model and return an input carrying the loaded content; they may
         * report failures wrapped in InvocationTargetException.
         */
        abstract IEditorInput loadInput(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException;

        @Override
        protected IStatus run(IProgressMonitor monitor) {
            try {
                // execute the operation
                final IEditorInput input = loadInput(monitor);

                // then open the editor in the UI thread
                PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IWorkbenchPage activePage = WorkbenchUtils.getActivePage();
                            // Falls back to the first workbench window's page when none is active;
                            // if there is still no page, the loaded input is dropped without an
                            // error.
                            if (activePage == null && PlatformUI.getWorkbench().getWorkbenchWindowCount() > 0) {
                                activePage = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
                            }
                            if (activePage != null) {
                                activePage.openEditor(input, "com.dorlenex.mdw.platform.model.modelEditor", true); //$NON-NLS-1$
                            }
                        } catch (PartInitException e) {
                            ModelPlugin.getDefault().getLog().log(e.getStatus());
                        }
                    }
                });
                return new Status(IStatus.OK, "com.dorlenex.mdw.platform.model", IStatus.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (OperationCanceledException e) {
                // Cancellation from the read operation becomes a cancel status, so the job
                // framework does not report an error.
                return Status.CANCEL_STATUS;
            } catch (InvocationTargetException e) {
                // report the cause through the returned status
                Throwable cause = e.getCause();
                // A SecurityException cause is shown in the security checker's dialog on the UI
                // thread, and OK is returned so the framework does not report it again.
                if (cause instanceof SecurityException) {
                    // show this security exception in an ad hoc dialog
                    final Throwable cause2 = cause;
                    PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().showLicenseErrorDialog(WorkbenchUtils.getActiveShell(), (SecurityException) cause2);
                        }
                    });

                    // already reported in a dialog
                    return Status.OK_STATUS;
                }
                // Any other cause is reported as an ERROR status carrying the cause's message and
                // the cause itself.
                return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", IStatus.ERROR, cause.getMessage(), cause); //$NON-NLS-1$
            } catch (InterruptedException e) {
                // Restores the interrupt flag cleared by the catch so code further up the thread
                // can still see it.
                Thread.currentThread().interrupt();
                return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", IStatus.ERROR, e.toString(), e); //$NON-NLS-1$
            }
        }
    }

    /**
     * Selects the specified object in the already opened editor editing it, and activates that editor.
     *
     * @param eObject the object to select
     * @return the {@link IEditorPart editor part}, or <code>null</code> if no opened editor matched
     */
    public static IEditorPart open(EObject eObject) throws CoreException {
        return open(eObject, true);
    }

    /**
     * Selects the specified object in the already opened editor editing it.
     *
     * @param eObject   the object to select
     * @param activate  true to activate the editor, false otherwise
     * @return the {@link IEditorPart editor part}, or <code>null</code> if no opened editor matched
     */
    public static IEditorPart open(EObject eObject, boolean activate) throws CoreException {
        // Searches only the active page's editors; the first match in reference order wins.
        // getPart(true) restores an editor that is not yet instantiated. This never opens a new
        // editor.
        IWorkbenchPage activePage = WorkbenchUtils.getActivePage();
        if (activePage == null) {
            return null;
        }

        // look for an opened editor whose input contains the object
        for (IEditorReference editorRef : activePage.getEditorReferences()) {
            IEditorInput editorInput = editorRef.getEditorInput();
            if (isMatchingInput(eObject, editorInput)) {
                IEditorPart editorPart = (IEditorPart) editorRef.getPart(true);
                ISelectionProvider selectionProvider = editorPart.getSite().getSelectionProvider();
                selectionProvider.setSelection(new StructuredSelection(eObject));
                if (activate) {
                    activePage.activate(editorPart);
                }
                return editorPart;
            }
        }

        return null;
    }

    /**
     * An MDWObject matches a ModelEditorInput whose model equals its own model; any other EObject
     * matches a ResourceSetEditorInput whose resource set equals the object's resource set.
     * Example: a plain EObject in set R matches only a resource-set input over R, never a
     * ModelEditorInput. Objects with no model or resource never match.
     */
    private static boolean isMatchingInput(EObject eObject, IEditorInput editorInput) {
        if (eObject instanceof MDWObject) {
            Model eObjectModel = ((MDWObject) eObject).eModel();
            return eObjectModel != null && editorInput instanceof ModelEditorInput && eObjectModel.equals(((ModelEditorInput) editorInput).getModel());
        } else {
            Resource eObjectResource = eObject.eResource();
            return eObjectResource != null && editorInput instanceof ResourceSetEditorInput
                    && ((ResourceSetEditorInput) editorInput).getResourceSetModel() != null
                    && ((ResourceSetEditorInput) editorInput).getResourceSetModel().getResourceSet().equals(eObjectResource.getResourceSet());
        }
    }
}
