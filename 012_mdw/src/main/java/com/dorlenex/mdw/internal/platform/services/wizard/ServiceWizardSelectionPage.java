/*
 * Shows the services of a ServiceLaunchManager in a filterable, single-selection tree and turns
 * the selected service into the wizard node of a wizard selection page. createControl wires label,
 * content, sorter and empty-group filter into the tree, uses the manager as input, and sends
 * selection and double-click events to handleSelectionChanged. That method updates the
 * description, the selected node and page completion. Nodes are cached per service, so selecting a
 * service again reuses its node and launch. getNextPage turns a LicenseException raised while the
 * next page is resolved into an error dialog.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.internal.platform.services.ServiceLaunch;
import com.dorlenex.mdw.internal.platform.services.ServiceLaunchManager;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceContentProvider;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceLabelProvider;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceViewerSorter;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardSelectionPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

@SuppressWarnings("unchecked")
public class ServiceWizardSelectionPage extends WizardSelectionPage {

  /**
   * Filter for empty groups.
   */
  private static class EmptyGroupFilter extends ViewerFilter {

    /**
     * Keeps a group only if at least one of its children for the current input passes this same
     * filter. The check recurses, so nested groups whose descendants are all rejected disappear.
     * Non-group elements, and any element while the input is null, pass. Example: group A holds
     * only group B, and B holds no service for the input; B is rejected, so A is rejected too.
     */
    public boolean select(Viewer viewer, Object parentElement, Object element) {
      if ((element instanceof Group) && (viewer.getInput() != null)) {
        Iterator i = ((Group) element).getElements(viewer.getInput()).iterator();
        while (i.hasNext()) {
          Object child = i.next();
          if (select(viewer, element, child)) {
            return true;
          }
        }
        return false;
      } else {
        return true;
      }
    }

  }

  private static class ServiceFilteredTree extends FilteredTree {

    ServiceFilteredTree(final Composite parent, final int treeStyle, final PatternFilter filter) {
      super(parent, treeStyle, filter);
    }

    @Override
    protected void updateToolbar(final boolean visible) {
      // Passes true whatever visibility is requested, so the filter toolbar stays shown; it hosts
      // the working set action added by addWorkingSetAction.
      super.updateToolbar(true);
    }

    private void addWorkingSetAction(final ModelSite site) {
      // Without a filter toolbar there is nowhere to place the working set action, so nothing is
      // added.
      if (filterToolBar == null) {
        return;
      }
      // Adapts this tree to ViewerPart so WorkingSetActionGroup can act on its viewer and site;
      // the part reports the service view's id rather than an id of its own.
      ViewerPart part = new ViewerPart() {

        @Override
        public StructuredViewer getViewer() {
          return ServiceFilteredTree.this.getViewer();
        }

        @Override
        public ModelSite getSite() {
          return site;
        }

        @Override
        public String getId() {
          return "com.dorlenex.mdw.platform.services.serviceView"; //$NON-NLS-1$
        }

      };
      final WorkingSetActionGroup workingSetGroup = new WorkingSetActionGroup(part);
      workingSetGroup.setDisplayWorkingSetInToolBar(true);
      workingSetGroup.fillToolBarManager(filterToolBar);
      filterToolBar.update(true);
      filterToolBar.getControl().setVisible(true);
      workingSetGroup.updateActionBars();
      // The action group lives exactly as long as the tree widget and is disposed with it.
      addDisposeListener(new DisposeListener() {

        @Override
        public void widgetDisposed(final DisposeEvent e) {
          workingSetGroup.dispose();
        }
      });
    }
  }

  private final ServiceLaunchManager manager;
  private final ModelSite site;
  /**
   * Assigned in createControl; null until the control has been created.
   */
  private TreeViewer viewer;
  /**
   * Cache of wizard nodes keyed by service, filled lazily by getNode and kept for the life of the
   * page.
   */
  private final Map<Service, ServiceWizardNode> nodes;

  /**
   * Constructs the page.
   */
  public ServiceWizardSelectionPage(final ServiceLaunchManager manager, final ModelSite site) {
    super("services"); //$NON-NLS-1$
    this.setTitle(Messages.ServiceWizardSelectionPage_title);
    this.manager = manager;
    this.site = site;
    this.nodes = new HashMap<Service, ServiceWizardNode>();
  }

  @Override
  public void createControl(final Composite parent) {
    // SWT.SINGLE limits the tree to one selected element, which matches getSelectedService reading
    // a single element.
    final ServiceFilteredTree filteredTree = new ServiceFilteredTree(parent, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,
        new PatternFilter());
    this.viewer = filteredTree.getViewer();
    setControl(filteredTree);
    GridData data = new GridData(GridData.FILL_BOTH);
    // Gives the tree an initial height hint of 180 pixels inside the dialog.
    data.heightHint = 180;
    this.viewer.getControl().setLayoutData(data);

    // label provider
    ModelLabelProvider labelProvider = new ModelLabelProvider();
    labelProvider.addLabelProvider(new ServiceLabelProvider());
    this.viewer.setLabelProvider(labelProvider);

    // content provider
    ModelContentProvider contentProvider = new ModelContentProvider();
    contentProvider.addContentProvider(new ServiceContentProvider(), Priority.HIGH);
    this.viewer.setContentProvider(contentProvider);

    // sorter
    ModelViewerSorter sorter = new ModelViewerSorter();
    sorter.addViewerSorter(new ServiceViewerSorter(), Priority.HIGH);
    this.viewer.setComparator(sorter);

    // filter
    this.viewer.addFilter(new EmptyGroupFilter());

    // selection listener
    this.viewer.addSelectionChangedListener(new ISelectionChangedListener() {

      public void selectionChanged(final SelectionChangedEvent event) {
        handleSelectionChanged();
      }
    });

    // fill input
    this.viewer.setInput(this.manager);

    // give focus to the tree
    this.viewer.getControl().setFocus();
    // Sets the description and completion state for the initial, usually empty, selection before
    // any user event arrives.
    handleSelectionChanged();

    // add wks action
    if (this.site != null) {
      // The working set action is added only when a site was supplied.
      filteredTree.addWorkingSetAction(this.site);
    }

    // double-click finishes the wizard, or moves to the next page
    this.viewer.addDoubleClickListener(new IDoubleClickListener() {

      public void doubleClick(final DoubleClickEvent event) {
        // Recomputes node and completion first, so the finish-or-next decision uses the
        // double-clicked element. The cast below expects the container to be a WizardDialog.
        handleSelectionChanged();
        if (getWizard().canFinish()) {
          if (getWizard().performFinish()) {
            ((WizardDialog) getContainer()).close();
          }
        } else if (canFlipToNextPage()) {
          getContainer().showPage(getNextPage());
        }
      }
    });
  }

  /**
   * @return The selected service, or null if no service is selected (a group is selected for instance)
   */
  private Service getSelectedService() {
    // Yields null when nothing is selected or the selection is not a Service, for example a group.
    return (Service) WorkbenchUtils.getSelectedElement(this.viewer, Service.class);
  }

  /**
   * Creates the node, with its own ServiceLaunch, the first time a service is seen and reuses it
   * afterwards; the lookup relies on Service equality and hashing.
   */
  private ServiceWizardNode getNode(final Service service) {
    ServiceWizardNode node = this.nodes.get(service);
    if (node == null) {
      node = new ServiceWizardNode(new ServiceLaunch(this.manager, service));
      this.nodes.put(service, node);
    }
    return node;
  }

  @SuppressWarnings("restriction")
  private void handleSelectionChanged() {
    Service service = getSelectedService();
    if (service != null) {
      setDescription(service.getDescription());
      setSelectedNode(getNode(service));
      // The page is complete only when the selected service offers no wizard of its own, so Finish
      // runs it directly. When canProvideWizard is true, canFlipToNextPage is true and completion
      // is false, so the user must go to Next.
      setPageComplete(!canFlipToNextPage());
    } else {
      // With no service selected, the node is cleared and the page cannot finish.
      setDescription(Messages.ServiceWizardSelectionPage_messageEmptyService);
      setSelectedNode(null);
      setPageComplete(false);
    }
  }

  @Override
  public boolean canFlipToNextPage() {
    // JFace returns true here only when a node is selected, which makes the cast below safe.
    if (super.canFlipToNextPage()) {
      if (((ServiceWizardNode) getSelectedNode()).canProvideWizard()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public IWizardPage getNextPage() {
    try {
      return super.getNextPage();
    } catch (LicenseException e) {
      // The dialog names the selected service and carries the exception message as status.
      // Returning null keeps the dialog on this page.
      String message = "A license to execute the service \"" + getSelectedService().getName() + "\" is missing."; //$NON-NLS-1$ //$NON-NLS-2$
      IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", e.getMessage()); //$NON-NLS-1$
      ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, message, status);
      return null;
    }
  }

}
