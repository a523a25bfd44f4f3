/*
 * Wizard page that reads a browsing copy of the DOORS folder structure and shows it in a tree
 * where modes are set by mouse and keyboard. createContents builds the tree first and the details
 * part second, because the details part needs both the viewer and the check state listener.
 * readRoot reads a new model from the connector, using the manager's properties plus an on-demand
 * configuration. On finish, performFinish hands the viewer and item manager to ReaderScopeFactory
 * and stores the resulting scope under "doors.scope".
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.ConnectorWizardPage;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.DoorsWizardManager;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.OnDemandConfiguration;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ReaderScope;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;
import com.dorlenex.mdw.platform.doors.DoorsBatchApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The page of the reader wizard that lets the user choose which DOORS items to import.
 */
class ReaderWizardPage extends ConnectorWizardPage {

  private TreeViewer itemsViewer;
  /**
   * Used only to create the fresh model that readRoot reads into; the model passed to the
   * constructor is not read into.
   */
  private final Metamodel doorsMetamodel;
  /**
   * Listens to mouse and key input on the tree and is also handed to the details part.
   */
  private CheckStateListener checkStateListener;
  private ItemDescriptorDetailsPart detailsPart;
  /**
   * Stays null when readRoot throws.
   */
  private ItemDescriptorManager itemManager;

  ReaderWizardPage(DoorsWizardManager manager, Model model) {
    super(manager, manager.getImageRegistry().getDescriptor("import_wiz.png")); //$NON-NLS-1$
    setDescription(Messages.ReaderWizardPage_pageDescription);
    doorsMetamodel = model.getMetamodel();
  }

  @Override
  protected void createContents(Composite parent) {
    // Order matters: createItemsDetailArea uses itemsViewer and checkStateListener, both of which
    // createItemsArea sets.
    createItemsArea(parent, Messages.ReaderWizardPage_messageItems);
    createItemsDetailArea(parent);
    setHelp("com.dorlenex.mdw.metamodel.doors.connectors.dxl.reader"); //$NON-NLS-1$
  }

  private void createItemsArea(Composite parent, String title) {
    new Label(parent, SWT.NONE).setText(title);
    itemsViewer = new TreeViewer(parent);
    GridData data = new GridData(GridData.FILL_BOTH);
    // The preferred size is 400 by 200 pixels, and FILL_BOTH lets the tree grow with the page.
    data.widthHint = 400;
    data.heightHint = 200;
    itemsViewer.getControl().setLayoutData(data);

    ItemDescriptorLabelProvider labelProvider = new ItemDescriptorLabelProvider();
    itemsViewer.setLabelProvider(labelProvider);
    itemsViewer.setContentProvider(new ItemDescriptorContentProvider());
    itemsViewer.setComparator(new ItemDescriptorViewerComparator());

    checkStateListener = new CheckStateListener(itemsViewer);
    itemsViewer.getTree().addMouseListener(checkStateListener);
    itemsViewer.getTree().addKeyListener(checkStateListener);

    // The true argument makes the paint listener draw the mode image in front of each item image
    // and add its width when measuring.
    ItemPaintListener paintListener = new ItemPaintListener(labelProvider, true);
    itemsViewer.getTree().addListener(SWT.EraseItem, paintListener);
    itemsViewer.getTree().addListener(SWT.MeasureItem, paintListener);
    itemsViewer.getTree().addListener(SWT.PaintItem, paintListener);

    // If reading fails, the tree gets no input, an error dialog shows the exception message, and
    // the page is marked incomplete.
    try {
      Folder database = readRoot();
      itemManager = new ItemDescriptorManager(database);
      Object input = itemManager.getItemDescriptor(database);
      itemsViewer.setInput(Collections.singleton(input));
      // Shows the root and its direct children.
      itemsViewer.expandToLevel(2);
    } catch (CoreException e) {
      IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.metamodel.doors.connectors.dxl", e.getMessage(), e); //$NON-NLS-1$
      ErrorDialog.openError(getShell(), null, null, status);
      setPageComplete(false);
    }
  }

  private void createItemsDetailArea(Composite parent) {
    detailsPart = new ItemDescriptorModelDetailsPart(itemsViewer, checkStateListener);
    detailsPart.createControl(parent);
  }

  @Override
  protected void performFinish() {
    // Modes come from the tree items as they currently exist in the widget; baselines come from
    // the manager's model.
    ReaderScope scope = new ReaderScopeFactory().create(itemManager, itemsViewer);
    // Stored in the manager's properties, which readRoot copies into the connector options each
    // time it runs.
    getManager().getProperties().setProperty("doors.scope", scope); //$NON-NLS-1$
  }

  private Folder readRoot() throws CoreException {
    // create needed objects
    Model root = doorsMetamodel.createModel();
    // Options start as a copy of every manager property, so edits made in the UI reach the
    // connector. Entries put afterwards override copied ones with the same key; for example, the
    // batch branch replaces any copied "doors.scope".
    Map<String, Object> options = new HashMap<String, Object>();

    // apply all UI parameters to the connector-provided parameters
    // (so that any modifications on the UI applies).
    for (Object nameObject : getManager().getProperties().getPropertyNames()) {
      String name = (String) nameObject;
      options.put(name, getManager().getProperties().getProperty(name));
    }

    // set an ondemand configuration that loads the owned items of folders and projects so that they can be presented in the UI.
    OnDemandConfiguration configuration = new OnDemandConfiguration.Minimal();
    // Folders and projects get their owned items as prerequisites, so the tree has children to
    // show.
    configuration.getEmptyPrerequisites(DoorsPackage.eINSTANCE.getFolder()).add(
        DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
    configuration.getEmptyPrerequisites(DoorsPackage.eINSTANCE.getProject()).add(
        DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
    options.put("doors.ondemand.configuration", configuration); //$NON-NLS-1$
    options.put("doors.ignoreConnectorUI", true); //$NON-NLS-1$
    // load workspace if we are in batch mode
    if (getManager().getApplication().getClass() == DoorsBatchApplication.class) {
      // only load Folders and Projects recursively,
      // blocking the loading of module contents.
      ReaderScope scope = new ReaderScope();
      // The branch uses an exact class comparison, so a subclass of DoorsBatchApplication does not
      // enter it. Inside it, the scope marks the root "/" as COMPLETE, while the infinite
      // containment depth for folders and projects and the blocked types keep attributes, links,
      // link sets, objects, types and views from loading.
      scope.getItemScope("/").setMode(ItemScopeMode.COMPLETE); //$NON-NLS-1$
      options.put("doors.scope", scope); //$NON-NLS-1$
      configuration.setContainmentDepth(DoorsPackage.Literals.FOLDER, OnDemandConfiguration.DEPTH_INIFINITE);
      configuration.setContainmentDepth(DoorsPackage.Literals.PROJECT, OnDemandConfiguration.DEPTH_INIFINITE);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.ATTRIBUTE);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.LINK);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.LINK_SET);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.OBJECT);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.TYPE);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.VIEW);
    }

    // initialize the model data with the specified parameters
    root.read(getManager().getProperties().getConnectorDescriptor().getName(), "", options);
    // The connector descriptor's name selects the reader, and the first Folder returned by
    // getInstances is taken as the root shown in the tree.
    return (Folder) root.getInstances(DoorsPackage.Literals.FOLDER).first();
  }
}
