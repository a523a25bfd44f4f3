package com.dorlenex.mdw.platform.doors.ui.operations;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Creates a module and its content from a domain model.
 */
public abstract class SurrogateModuleRebuildOperation extends DatabaseOperation
{
    private final Object rootModelElement;

    private final DoorsFolder doorsFolder;

    private boolean selectSurrogateModule;
    
    /**
     * Constructor.
     * 
     * @param rootModelElement
     *            the root model element defining the content of the surrogate module
     * @param folder
     *            the folder containing the module to create
     */
    public SurrogateModuleRebuildOperation(Object rootModelElement, DoorsFolder folder)
    {
        this.rootModelElement = rootModelElement;
        this.doorsFolder = folder;
    }
    
    /**
     * Provides the root model element provided at construction time.
     */
    protected final Object getRootModelElement()
    {
        return this.rootModelElement;
    }
    
    /**
     * Provides the DOORS folder provided at construction time.
     */
    protected final DoorsFolder getFolder()
    {
        return this.doorsFolder;
    }
  
    
    public final void setSelectSurrogateModule(boolean selectSurrogateModule)
    {
        this.selectSurrogateModule = selectSurrogateModule;
    }
    
    public final boolean isSelectSurrogateModule()
    {
        return this.selectSurrogateModule;
    }
    
    @Override
    public void run(IProgressMonitor monitor) throws CoreException
    {
        // Both checks run before anything touches DOORS. Either one throws a CoreException and
        // stops the run.
        checkLicense();
        checkNotMappedToAnotherFolder(monitor);

        doRun(monitor);
    }

    
    /*
     * Check that the user has the right license to run generation.
     */
    private void checkLicense() throws CoreException
    {
        try
        {
            ((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkout(DoorsModelActivator.LICENSE_MDCONNECT_DOORS_TRACE);
        }
        catch (CoreException e)
        {
            // Rethrown as is to keep its status. Any other exception is wrapped, keeping only its
            // message.
            throw e;
        }
        catch (Exception e)
        {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", e.getMessage()));
        }
    }

    /*
     * Check that this module is not yet in another folder
     */
    private void checkNotMappedToAnotherFolder(IProgressMonitor monitor) throws CoreException
    {
        SurrogateProvider surrogateProvider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
        // A null id means the element was never mapped, and a module that no longer resolves also
        // passes. Only a module that still exists in a folder with a different full name is
        // rejected.
        DoorsModuleID moduleId = surrogateProvider.getDoorsModuleId(getRootModelElement());
        if (moduleId != null)
        {
            DoorsModule module = moduleId.resolve();
            if (module != null)
            {
                DoorsFolder currentFolder = module.getParent();
                if (!currentFolder.getFullName().equals(getFolder().getFullName()))
                {
                    throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.ui", "This element is already mapped to another folder: " + currentFolder.getFullName()));
                }
            }
        }
    }

    private void doRun(IProgressMonitor monitor) throws CoreException
    {
        monitor.beginTask("Create Surrogate Module", IProgressMonitor.UNKNOWN);
        checkCanceled(monitor);
        
        final IWorkbenchPage page = WorkbenchUtils.getActivePage();

        // ensure DOORS explorer refresh it's content if the module as been moved and recreated
        new RefreshExplorerOperation(page).run(monitor);

        checkCanceled(monitor);

        // create content of the module
        SurrogateModuleRebuildFragment rebuildFragment = createRebuildFragment(monitor);

        // create/update module from DXL resources
        checkCanceled(monitor);
        // Fragments are concatenated in this order. The success marker comes last, so it is
        // reached only if everything before it ran without a DXL error.
        execute(new DXLFragment[]
        {
            DXLModelEditFrament.create(), 
            DXLFileFragment.create(SurrogateModuleRebuildOperation.class.getResource("SurrogateModuleRebuildOperation.dxl")), 
            rebuildFragment, 
            DXLBufferFragment.create().appendLine("dorlenex_setResultSuccess();") 
        }); // success (no errors occurred in DXL side)

        checkCanceled(monitor);


        // ensure DOORS explorer refresh it's content if the module as been moved and recreated
        checkCanceled(monitor);
        // Refreshed again after execution so that the new or moved module can be found by name
        // below.
        new RefreshExplorerOperation(page).run(monitor);

        checkCanceled(monitor);


        // get created module
        String moduleFullName = rebuildFragment.getModuleFullName();
        DoorsElement element = DoorsModelActivator.getDefault().getDatabaseManager().getDatabase().getElement(moduleFullName);
        // When the module is not found by name, nothing is selected and the operation still
        // completes normally.
        if (element instanceof DoorsModule)
        {
            // ensure module objects are loaded
            DoorsModuleInfo info = element.getAdapter(DoorsModuleInfo.class);
            // The result is discarded; the call is made only to load the objects.
            info.getObjects();
            
            // force selection of created module
            if (isSelectSurrogateModule())
            {
                IViewPart part = page.findView("com.dorlenex.mdw.platform.doors.ui.doorsExplorer");
                if (part != null)
                {
                    if (part.getSite() != null && part.getSite().getSelectionProvider() != null)
                    {
                        part.getSite().getSelectionProvider().setSelection(new StructuredSelection(element));
                    }
                    page.activate(part);
                }
            }
        }
        
        monitor.done();
    }

    /**
     * Called to create the delegate DXL fragment responsible for the actual content of the rebuilt module. The
     * other parts in this operation takes care of everything else.
     * @param monitor the progress monitor that can be used to check for cancellation
     * @return the delegate DXL fragment that will be used to fill the module content (without caring about its
     *  rebuild). This fragment must be a {@link SurrogateModuleRebuildFragment}
     */
    protected abstract SurrogateModuleRebuildFragment createRebuildFragment(IProgressMonitor monitor);

    /**
     * Cancellation is reported by throwing OperationCanceledException, not by a return value.
     */
    private void checkCanceled(IProgressMonitor monitor)
    {
        if (monitor.isCanceled())
        {
            throw new OperationCanceledException();
        }
        else
        {
            // Dispatches pending UI events during the long operation. readAndDispatch must be
            // called on the display thread.
            PlatformUI.getWorkbench().getDisplay().readAndDispatch();
        }
    }
}
