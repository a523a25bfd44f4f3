/*
 * Read-only editor that loads a saved debug hierarchy from a path input. It shows the hierarchy in
 * a form split into a node tree and a section holding the selected node's declaration and
 * variables. Selecting a node passes it to DeclarationPart and VariablesPart and marks a
 * navigation-history location, and a status bar updater follows the site's selection. The
 * hierarchy can only be written out through Save As, which saves to a workspace file and switches
 * the editor input to that file. The editor also adapts to a property sheet page and supplies
 * navigation locations.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.INavigationLocationProvider;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IWorkbenchPartConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.EditorActionBarContributor;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

public class InternalDebugEditor extends EditorPart implements INavigationLocationProvider {

  /**
   * Loaded in createPartControl, so it is null between init and control creation; getTitleToolTip
   * checks for this to choose its text.
   */
  private DebugHierarchy debugHierarchy;

  private ManagedForm managedForm;

  private NodesSectionPart nodesPart;

  private DeclarationPart declarationPart;

  private VariablesPart propertiesPart;

  private PropertySheetPage propertySheetPage;

  private DebugStatusBarUpdater statusBarUpdater;

  @Override
  public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
    setSite(site);
    setInput(input);
    setPartName(Messages.InternalDebugEditor_partName);

    InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreateRDTPart();
  }

  @Override
  public boolean isDirty() {
    // Always false, because nothing in the editor changes the hierarchy; plain Save therefore has
    // nothing to do.
    return false;
  }

  @Override
  public String getTitleToolTip() {
    if (debugHierarchy != null) {
      return NLS.bind(Messages.InternalDebugEditor_partNameOf, getPartName());
    }
    return super.getTitleToolTip();
  }

  /**
   * Only IPathEditorInput is accepted. Any other input raises PartInitException, which is a
   * CoreException and so is rethrown below as a RuntimeException that carries only its status
   * message; loading failures from the platform's own CoreException are rethrown the same way. On
   * success the part name becomes the hierarchy's name, made unique among the open editors.
   */
  private void loadDebugHierarchy() {
    File file = null;
    try {
      if (getEditorInput() instanceof IPathEditorInput) {
        final IPathEditorInput pathInput = (IPathEditorInput) getEditorInput();
        IPath path = pathInput.getPath();
        file = path.toFile();

        debugHierarchy = RDTPlugin.getDefault().getWorkbench().getEvaluationManager().loadDebugHierarchy(file);

        setPartName(computeUniquePartName(debugHierarchy.getName()));
        return;
      } else {
        throw new PartInitException("Unsupported IEditorInput"); //$NON-NLS-1$
      }
    } catch (final CoreException ce) {
      throw new RuntimeException(ce.getStatus().getMessage());
    } catch (final com.dorlenex.mdw.core.CoreException mdwce) {
      throw new RuntimeException(mdwce.getMessage());
    }
  }

  /**
   * Collects the part names of the editors on the page and appends the first free counter. For
   * example, if "Run" and "Run (1)" are taken, the result is "Run (2)". The loop always ends
   * because the set of names is finite.
   */
  private String computeUniquePartName(final String name) {
    final IEditorReference[] references = getEditorSite().getPage().getEditorReferences();
    final Set<String> partNames = new HashSet<String>();
    for (final IEditorReference reference : references) {
      partNames.add(reference.getPartName());
    }
    if (!partNames.contains(name)) {
      return name;
    }
    int i = 1;
    while (true) {
      String proposalPartName = name + " (" + i + ")"; //$NON-NLS-1$ //$NON-NLS-2$
      if (!partNames.contains(proposalPartName)) {
        return proposalPartName;
      }
      i++;
    }
  }

  @Override
  public void createPartControl(final Composite parent) {
    // Loading happens here rather than in init, so a failure shows up as a RuntimeException during
    // control creation.
    loadDebugHierarchy();
    SWTUtils.setGridLayout(parent, 1, false, false);

    // form
    managedForm = new ManagedForm(parent);
    ScrolledForm form = managedForm.getForm();
    form.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    SWTUtils.setGridLayout(form, 1, false, false);
    parent.setBackground(managedForm.getToolkit().getColors().getBackground());
    form.setBackground(managedForm.getToolkit().getColors().getBackground());

    // body
    SWTUtils.setGridLayout(form.getBody(), 1, false, true);
    form.getBody().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    form.getBody().setBackground(managedForm.getToolkit().getColors().getBackground());

    // splitter
    SashForm splitter = createSashForm(form.getBody(), SWT.HORIZONTAL);

    // Nodes
    createNodesPart(splitter);

    // Attribute Values
    createResultPart(splitter);

    // Registered on the site's selection provider; dispose removes it again.
    statusBarUpdater = new DebugStatusBarUpdater(getEditorSite().getActionBars().getStatusLineManager());
    getSite().getSelectionProvider().addSelectionChangedListener(statusBarUpdater);
  }

  private SashForm createSashForm(final Composite parent, final int style) {
    SashForm splitter = new SashForm(parent, style);
    splitter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    splitter.setBackground(parent.getBackground());
    return splitter;
  }

  @Override
  public void dispose() {
    // The null checks cover an editor that is disposed before createPartControl ran, or after it
    // failed partway through.
    if (managedForm != null) {
      managedForm.dispose();
    }
    if (statusBarUpdater != null) {
      getSite().getSelectionProvider().removeSelectionChangedListener(statusBarUpdater);
    }
    super.dispose();
  }

  private void createNodesPart(final Composite parent) {
    final Section section = FormUtils.createSection(managedForm.getToolkit(), parent,
        Messages.InternalDebugEditor_sectionNodes, Section.TITLE_BAR);
    section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    managedForm.getToolkit().paintBordersFor(section);

    nodesPart = new NodesSectionPart(this, section);
    managedForm.addPart(nodesPart);
    nodesPart.createPartControl();
    // The tree receives the whole hierarchy as its input, and every selection change in it
    // refreshes both detail parts.
    nodesPart.getTreeViewer().setInput(debugHierarchy);
    nodesPart.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(final SelectionChangedEvent event) {
        updateDebugNodeDetails((IStructuredSelection) event.getSelection());
      }
    });
  }

  NodesSectionPart getNodesPart() {
    return nodesPart;
  }

  private void createResultPart(final Composite parent) {
    final Section section = FormUtils.createSection(managedForm.getToolkit(), parent,
        Messages.InternalDebugEditor_sectionProperties, Section.TITLE_BAR);
    section.setExpanded(true);
    // Fills the width but does not grab extra height, so the nodes section takes the vertical
    // space.
    section.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    managedForm.getToolkit().paintBordersFor(section);

    final Composite composite = managedForm.getToolkit().createComposite(section);
    SWTUtils.setGridLayout(composite, 1, false, false);
    section.setClient(composite);

    // Declaration
    final Composite declarationComposite = managedForm.getToolkit().createComposite(section);
    SWTUtils.setGridLayout(declarationComposite, 1, false, false);
    // Used as the section's description control, so the declaration row appears under the title
    // and above the variables client.
    section.setDescriptionControl(declarationComposite);

    declarationPart = new DeclarationPart(this);
    // addPart must come before createPartControl, because DeclarationPart reads its toolkit
    // through getManagedForm().
    managedForm.addPart(declarationPart);
    declarationPart.createPartControl(declarationComposite);

    // Attribute or Action assigned values.
    propertiesPart = new VariablesPart(this);
    managedForm.addPart(propertiesPart);
    propertiesPart.createPartControl(composite);

    // Selecting a variable also records a navigation-history location.
    propertiesPart.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(final SelectionChangedEvent event) {
        markLocation();
      }
    });
  }

  VariablesPart getVariablePart() {
    return propertiesPart;
  }

  private void markLocation() {
    getSite().getPage().getNavigationHistory().markLocation(this);
  }

  private void updateDebugNodeDetails(final IStructuredSelection selection) {
    markLocation();
    // A selection without a DebugNode gives null, and DeclarationPart clears its icon and text in
    // that case.
    DebugNode debugNode = (DebugNode) WorkbenchUtils.getSelectedElement(selection, DebugNode.class);

    declarationPart.setDebugNode(debugNode);
    propertiesPart.setDebugNode(debugNode);
  }

  public DebugHierarchy getDebugHierarchy() {
    return debugHierarchy;
  }

  public void setSelection(final DebugNode debugNode) {
    // Selects and reveals the node in the tree; the tree's selection listener then updates the
    // detail parts.
    nodesPart.getTreeViewer().setSelection(new StructuredSelection(debugNode), true);
  }

  @Override
  public void setFocus() {
    // Requires createPartControl to have run, because nodesPart is null before that.
    nodesPart.getTreeViewer().getTree().setFocus();
  }

  @Override
  public void doSave(final IProgressMonitor monitor) {
    // Save not avalaible.
  }

  @Override
  public void doSaveAs() {
    performSaveAs(getProgressMonitor());
  }

  /**
   * Returns null when the contributor is not an EditorActionBarContributor or has no action bars;
   * Save As then runs without a progress monitor.
   */
  private IStatusLineManager getStatusLineManager() {
    IEditorActionBarContributor contributor = getEditorSite().getActionBarContributor();
    if (!(contributor instanceof EditorActionBarContributor)) {
      return null;
    }
    IActionBars actionBars = ((EditorActionBarContributor) contributor).getActionBars();
    if (actionBars == null) {
      return null;
    }
    return actionBars.getStatusLineManager();
  }

  private IProgressMonitor getProgressMonitor() {
    IStatusLineManager manager = getStatusLineManager();
    if (manager != null) {
      return manager.getProgressMonitor();
    }
    return null;
  }

  /**
   * Every path that ends without saving sets the monitor to cancelled when one exists, so the
   * caller can tell that nothing was written.
   */
  private void performSaveAs(final IProgressMonitor progressMonitor) {
    Shell shell = getSite().getShell();
    final SaveAsDialog dialog = new SaveAsDialog(shell);
    IFile original = null;
    IEditorInput input = getEditorInput();
    if (input instanceof IFileEditorInput) {
      original = ((IFileEditorInput) input).getFile();
    }
    if (original != null) {
      dialog.setOriginalFile(original);
    } else {
      // An input that is not a workspace file has no IFile, so the dialog proposes a default name.
      dialog.setOriginalName("debug.mdbg"); //$NON-NLS-1$
    }
    dialog.create();
    if (dialog.open() == Window.CANCEL) {
      if (progressMonitor != null) {
        progressMonitor.setCanceled(true);
      }
      return;
    }
    IPath filePath = dialog.getResult();
    if (filePath == null) {
      if (progressMonitor != null) {
        progressMonitor.setCanceled(true);
      }
      return;
    }

    // Makes sure the name ends in .mdbg: "run" becomes "run.mdbg" and "run.mdbg" stays the same,
    // while "run.txt" becomes "run.txt.mdbg".
    if (!filePath.lastSegment().endsWith(".mdbg")) { //$NON-NLS-1$
      filePath = filePath.addFileExtension("mdbg"); //$NON-NLS-1$
    }

    IWorkspace workspace = ResourcesPlugin.getWorkspace();
    IFile file = workspace.getRoot().getFile(filePath);
    final IEditorInput newInput = new FileEditorInput(file);
    try {
      // Writes through the file's local file-system location, then refreshes the workspace
      // resource so the workspace knows about the new file before the input switches to it.
      // PROP_INPUT tells listeners about the new input. Any Throwable is reported through
      // ExceptionHandler.
      debugHierarchy.save(file.getLocation().toFile());
      file.refreshLocal(IResource.DEPTH_ZERO, null);
      setInput(newInput);
      firePropertyChange(IWorkbenchPartConstants.PROP_INPUT);
    } catch (Throwable t) {
      ExceptionHandler.handle("Save Debug Hierarchy", t); //$NON-NLS-1$
      if (progressMonitor != null) {
        progressMonitor.setCanceled(true);
      }
    }
  }

  @Override
  public boolean isSaveAsAllowed() {
    return true;
  }

  @Override
  public Object getAdapter(final Class key) {
    // Only property sheet pages are handled here; every other key goes to the default adapter
    // lookup.
    if (key.equals(IPropertySheetPage.class)) {
      return getPropertySheetPage();
    }
    return super.getAdapter(key);
  }

  private IPropertySheetPage getPropertySheetPage() {
    // Created on first request and reused afterwards, with DebugNodeAdapterFactory supplying the
    // property sources.
    if (propertySheetPage == null) {
      propertySheetPage = new DebugPropertySheetPage();
      propertySheetPage.setPropertySourceProvider(new DebugNodeAdapterFactory());
    }

    return propertySheetPage;
  }

  @Override
  public INavigationLocation createEmptyNavigationLocation() {
    return new DebugNodeNavigationLocation(this);
  }

  @Override
  public INavigationLocation createNavigationLocation() {
    // Unlike createEmptyNavigationLocation, this calls update on the new location before returning
    // it.
    DebugNodeNavigationLocation location = new DebugNodeNavigationLocation(this);
    location.update();
    return location;
  }
}
