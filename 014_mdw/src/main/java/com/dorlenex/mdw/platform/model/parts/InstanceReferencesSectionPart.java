/*
 * Builds a form section that shows two side-by-side tree viewers: the left one lists what the form
 * input references, and the right one lists the instances of whichever single reference is
 * selected on the left. The managed form passes its input to the left viewer through setFormInput.
 * A post-selection listener on the left viewer then sets the right viewer's input, so the right
 * side never takes the form input directly. Both viewer parts and the section share one
 * action-bars wrapper over the section toolbar. initialize must run before setFormInput or any
 * getter, because it creates the toolbar, both parts and the action group. When the site has an
 * editing domain, a column of New/Add/Delete buttons is added.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.actions.AddReferenceSelectionAction;
import com.dorlenex.mdw.platform.model.actions.DeleteInstanceAction;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewReferenceSelectionAction;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.adapter.ValueHolder;
import com.dorlenex.mdw.platform.model.editors.ShowInSourcePart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.ShowInContext;

public class InstanceReferencesSectionPart extends SectionPart {

  private final ModelSite site;
  private final String referencesID;
  private final String instancesID;

  /**
   * Created in initialize; setToolBarText and so setFormInput fail with a NullPointerException
   * before that.
   */
  private SectionToolBar toolBar;
  /**
   * One action-bars object handed to both viewer parts, so their global handlers and toolbar
   * contributions land in the same place.
   */
  private IActionBars actionBars;
  private ActionGroup actionGroup;
  private AbstractViewerPart referencesPart;
  private AbstractViewerPart instancesPart;
  /**
   * Only assigned when createButtonsArea runs, i.e. when the site has an editing domain; stays
   * null otherwise.
   */
  private DeleteInstanceAction deleteAction;

  /**
   * Form part that owns exactly one viewer inside its own composite. Its controls are built when
   * the managed form initializes it, not at construction. Subclasses provide the viewer and its
   * action group through the two abstract factory methods.
   */
  protected abstract static class AbstractViewerPart extends AbstractFormPart implements ViewerPart, IAdaptable {

    private final Composite parent;
    private final ModelSite site;
    private final String id;

    private Composite clientControl;
    private StructuredViewer viewer;
    private IActionBars actionBars;
    /**
     * Package-visible so the context-menu listener and dispose can reach it; it stays null until
     * createPartControl runs.
     */
    ActionGroup actionGroup;
    private MenuManager menuManager;

    AbstractViewerPart(ModelSite site, Composite parent, String id) {
      this.site = site;
      this.parent = parent;
      this.id = id;
    }

    @Override
    public ModelSite getSite() {
      return site;
    }

    @Override
    public StructuredViewer getViewer() {
      return viewer;
    }

    @Override
    public String getId() {
      return id;
    }

    protected final IActionBars getActionBars() {
      return actionBars;
    }

    /**
     * Must be called before the part is added to the managed form, because initialization
     * immediately fills these action bars.
     */
    final void setActionBars(IActionBars actionBars) {
      this.actionBars = actionBars;
    }

    @Override
    public void initialize(IManagedForm form) {
      super.initialize(form);
      // The managed form's toolkit is only available after super.initialize, so the controls
      // cannot be created any earlier.
      createPartControl();
    }

    private void createPartControl() {

      clientControl = getManagedForm().getToolkit().createComposite(parent);
      GridLayout layout = SWTUtils.setGridLayout(clientControl, 1, false, false);
      layout.verticalSpacing = 3;

      // The viewer is created before the action group because subclass createActionGroup
      // implementations call getViewer() and attach listeners to it.
      viewer = createViewer(clientControl);

      actionGroup = createActionGroup();
      // getActionBars() returns null unless setActionBars was called beforehand.
      actionGroup.fillActionBars(getActionBars());

      viewer.getControl().addFocusListener(new FocusListener() {
        @Override
        public void focusLost(FocusEvent e) {
        }

        @Override
        public void focusGained(FocusEvent e) {
          // Both viewers share one action-bars object, so on focus gain a placeholder handler
          // entry is touched and the bars are updated. This makes the shared bars refresh their
          // global handlers for whichever viewer now has focus.
          getActionBars().setGlobalActionHandler("forceGlobalHandlerUpdate", null);
          getActionBars().updateActionBars();
        }
      });

      createContextMenu();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getAdapter(Class<T> adapter) {
      // ShowInSourcePart is the only adapter type supported; any other class yields null.
      if (adapter == ShowInSourcePart.class) {
        return (T) new ShowInSourcePart() {
          @Override
          public ShowInContext getShowInContext() {
            IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
            // A show-in context exists only for exactly one selected element; an empty or multiple
            // selection gives null.
            if (selection.size() == 1) {
              return new ShowInContext(getViewer().getInput(), selection);
            } else {
              return null;
            }
          }
        };
      } else {
        return null;
      }
    }

    protected MenuManager createContextMenu() {
      menuManager = new MenuManager("#PopupMenu");
      // The menu is emptied on every opening and refilled from the current action group, so its
      // entries always match the selection at that moment.
      menuManager.setRemoveAllWhenShown(true);
      menuManager.addMenuListener(new IMenuListener() {
        @Override
        public void menuAboutToShow(IMenuManager manager) {
          InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, actionGroup);
        }
      });

      viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
      // Registers the menu under the part id so contributions made against that id appear in this
      // viewer's menu.
      getSite().registerContextMenu(getId(), menuManager, viewer);
      return menuManager;
    }

    @Override
    public void dispose() {
      // Controls are disposed first, then the action group and the menu manager; each is
      // null-checked because initialize may never have run.
      if (clientControl != null && !clientControl.isDisposed()) {
        clientControl.dispose();
      }
      if (actionGroup != null) {
        actionGroup.dispose();
      }
      if (menuManager != null) {
        menuManager.dispose();
      }
      super.dispose();
    }

    protected abstract StructuredViewer createViewer(Composite parent);

    protected TreeViewer createTreeViewer(Composite parent, int style) {
      Composite composite = FormUtils.createBorderComposite(getManagedForm().getToolkit(), parent);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
      getManagedForm().getToolkit().paintBordersFor(composite);

      // The tree sits inside a bordered composite so the toolkit can paint a form-style border
      // around it.
      Tree tree = FormUtils.createTree(getManagedForm().getToolkit(), composite, style);

      GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
      data.widthHint = 50; // hint to avoid a minimum preferred width equals to available width
      data.heightHint = 100; // hint to make the minimum size larger enough
      tree.setLayoutData(data);

      // Calls the overridable single-argument factory, which lets a subclass supply its own
      // TreeViewer class while still getting the same layout and providers.
      TreeViewer viewer = createTreeViewer(tree);
      viewer.setContentProvider(new ModelContentProvider());
      viewer.setLabelProvider(new ModelLabelProvider(viewer));
      // Every tree viewer gets the model content provider, label provider and sorter; the
      // instances part extends the first two further.
      viewer.setComparator(new ModelViewerSorter());

      return viewer;
    }

    protected TreeViewer createTreeViewer(Tree tree) {
      return new TreeViewer(tree);
    }

    protected void updateInput(Object input) {
      // The selection is captured before setInput. If it was already empty, an empty selection is
      // set explicitly afterwards so selection listeners still hear about the input change. If it
      // was non-empty, no explicit call is made.
      boolean fireSelectionChange = ((IStructuredSelection) getViewer().getSelection()).size() == 0;
      getViewer().setInput(input);
      if (fireSelectionChange) {
        getViewer().setSelection(StructuredSelection.EMPTY);
      }
    }

    protected abstract ActionGroup createActionGroup();

    @Override
    public boolean setFormInput(Object input) {
      if (actionGroup != null) {
        // Refreshes action enablement for the new input before the base class records it.
        actionGroup.updateActionBars();
      }
      return super.setFormInput(input);
    }
  }

  /**
   * Limits the references tree to a single level below the input, except that the contents of
   * Group elements stay expandable. For example, with input A containing features F1 and F2, F1
   * and F2 are shown but their children are not. select always accepts because all the pruning
   * happens in filter.
   */
  private static class FeatureChildrenFilter extends ViewerFilter {

    private static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public Object[] filter(Viewer viewer, Object parent, Object[] elements) {

      if (parent instanceof Group) {
        // parent group: nothing hidden
        return elements;
      }

      if (parent == viewer.getInput()) {
        // root element: nothing hidden
        return elements;
      }

      // by default: hide children except if parent element is the input
      return EMPTY_ARRAY;
    }

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
      return true;
    }
  }

  protected class ReferencesViewerPart extends AbstractViewerPart {

    protected ReferencesViewerPart(ModelSite site, Composite parent, String id) {
      super(site, parent, id);
    }

    @Override
    protected StructuredViewer createViewer(Composite parent) {
      // SWT.MULTI allows several references to be selected, but the instances side only follows a
      // selection of exactly one.
      StructuredViewer viewer = createTreeViewer(parent, SWT.MULTI);
      viewer.addFilter(new FeatureChildrenFilter());
      return viewer;
    }

    @Override
    protected TreeViewer createTreeViewer(Tree tree) {
      return new ReferencesTreeViewer(tree);
    }

    @Override
    protected ActionGroup createActionGroup() {
      final OpenActionGroup openGroup = new OpenActionGroup(getViewer());
      getViewer().addDoubleClickListener(new IDoubleClickListener() {
        @Override
        public void doubleClick(DoubleClickEvent event) {
          // Double-clicking runs the same open action that the group puts in the menu.
          openGroup.runOpen();
        }
      });

      // Group order here is the order in which the groups contribute to menus and bars.
      return new CompositeActionGroup(new ActionGroup[]{
          new NewInstanceActionGroup(this),
          openGroup,
          new ShowInActionGroup(this),
          new EditActionGroup(this),
          new WorkingSetActionGroup(this),
          new SearchActionGroup(this)});
    }

    @Override
    public boolean setFormInput(Object input) {
      // The null check comes first, so a null input is always passed on and clears the viewer, and
      // equals is never called on null. A non-null input equal to the current one leaves the
      // viewer untouched, which keeps its selection.
      if (input == null || !input.equals(getViewer().getInput())) {
        updateInput(input);
      }
      return super.setFormInput(input);
    }
  }

  /**
   * Non-static so that getInstancesFilter can reach the enclosing section's instances viewer.
   */
  public class ReferencesTreeViewer extends TreeViewer {

    private ReferencesTreeViewer(Tree tree) {
      super(tree);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void handleInvalidSelection(ISelection invalidSelection, ISelection newSelection) {
      // The selection proposed by the viewer is kept, and each stale ValueHolder from the old
      // selection is then re-derived against the current input. For example, if the old selection
      // {h1, h2} becomes invalid, h1 derives to h1' and h2 derives to null, the result is
      // newSelection plus h1'. Non-ValueHolder elements of the invalid selection are dropped.
      ArrayList<Object> fixedSelection = new ArrayList<Object>();
      fixedSelection.addAll(((IStructuredSelection) newSelection).toList());

      Iterator<Object> i = ((IStructuredSelection) invalidSelection).iterator();
      while (i.hasNext()) {
        Object element = i.next();
        if (element instanceof ValueHolder) {
          ValueHolder newHolder = ((ValueHolder) element).deriveValue(getInput());
          if (newHolder != null) {
            fixedSelection.add(newHolder);
          }
        }
      }
      // Setting the merged selection notifies listeners, so the instances viewer follows the
      // re-derived reference.
      setSelection(new StructuredSelection(fixedSelection));
    }

    /**
     * Only valid after the section has created its viewers; before that, instancesPart is null.
     */
    public ViewerFilter[] getInstancesFilter() {
      return getInstancesViewer().getFilters();
    }
  }

  /**
   * Makes model objects leaves in the instances tree: filter returns nothing under an EObject, and
   * select rejects any element whose parent is an EObject, so both paths apply the same rule.
   */
  private static class MDWObjectChildrenFilter extends ViewerFilter {

    private static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public Object[] filter(Viewer viewer, Object parent, Object[] elements) {
      if (parent instanceof EObject) { // hide children of model objects
        return EMPTY_ARRAY;
      } else {
        return elements;
      }
    }

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
      return !(parentElement instanceof EObject);
    }
  }

  /**
   * Lets the instances viewer reuse the references viewer's content provider. The root elements
   * are the delegate's children of the input, and a Group input shows nothing. dispose and
   * inputChanged do nothing because the delegate belongs to the references viewer, which keeps
   * using it.
   */
  private static class DelegateContentProvider implements ITreeContentProvider {

    private final ITreeContentProvider delegate;

    DelegateContentProvider(ITreeContentProvider delegate) {
      this.delegate = delegate;
    }

    @Override
    public void dispose() {
    }

    @Override
    public Object[] getChildren(Object parentElement) {
      return delegate.getChildren(parentElement);
    }

    @Override
    public Object[] getElements(Object inputElement) {
      if (inputElement instanceof Group) {
        return new Object[0];
      } else {
        return delegate.getChildren(inputElement);
      }
    }

    @Override
    public Object getParent(Object element) {
      return delegate.getParent(element);
    }

    @Override
    public boolean hasChildren(Object element) {
      return delegate.hasChildren(element);
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
  }

  protected static class InstancesViewerPart extends AbstractViewerPart {

    /**
     * Its viewer must already exist when this part is initialized, since createViewer reads its
     * providers and adds a listener to it.
     */
    private final ViewerPart referencesPart;

    protected InstancesViewerPart(ModelSite site, Composite parent, String id, ViewerPart referencesPart) {
      super(site, parent, id);
      this.referencesPart = referencesPart;
    }

    @Override
    protected StructuredViewer createViewer(Composite parent) {

      Composite composite = getManagedForm().getToolkit().createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

      StructuredViewer viewer = createTreeViewer(composite, SWT.MULTI);

      // Borrows the references viewer's providers so that elements passed across from the left
      // side, such as feature holders, expand and render in the right tree as they do on the left.
      // This only happens when both viewers use the expected provider types.
      if (referencesPart.getViewer() instanceof AbstractTreeViewer) {
        AbstractTreeViewer referencesViewer = (AbstractTreeViewer) referencesPart.getViewer();
        if (viewer.getContentProvider() instanceof ModelContentProvider) {
          ITreeContentProvider parentProvider = (ITreeContentProvider) referencesViewer.getContentProvider();
          ((ModelContentProvider) viewer.getContentProvider()).addContentProvider(new DelegateContentProvider(parentProvider), Priority.NORMAL);
        }
        if (viewer.getLabelProvider() instanceof ModelLabelProvider) {
          ILabelProvider parentProvider = (ILabelProvider) referencesViewer.getLabelProvider();
          ((ModelLabelProvider) viewer.getLabelProvider()).addLabelProvider(parentProvider);
        }
      }
      // Added after the providers are combined, so it prunes whatever children the merged
      // providers return under model objects.
      viewer.addFilter(new MDWObjectChildrenFilter());

      ISelectionChangedListener listener = new ISelectionChangedListener() {
        @Override
        public void selectionChanged(SelectionChangedEvent event) {
          updateFeatureSelection((IStructuredSelection) event.getSelection());
        }
      };
      // Uses post-selection events, which JFace delays during keyboard navigation, so the right
      // tree is not rebuilt on every arrow-key step.
      referencesPart.getViewer().addPostSelectionChangedListener(listener);

      return viewer;
    }

    /**
     * Casts without checking, so it relies on the references viewer returning a structured
     * selection, as JFace structured viewers do.
     */
    protected final IStructuredSelection getReferencesSelection() {
      return (IStructuredSelection) referencesPart.getViewer().getSelection();
    }

    protected void updateFeatureSelection(IStructuredSelection selection) {
      // Exactly one selected reference becomes the input, unless it is already the input. Zero or
      // several selected references set a null input, which empties the right tree; for example,
      // selecting two features at once clears it.
      if (selection.size() == 1) {
        Object element = selection.getFirstElement();
        if (!element.equals(getViewer().getInput())) {
          updateInput(element);
        }
      } else {
        updateInput(null);
      }
    }

    @Override
    protected ActionGroup createActionGroup() {

      final OpenActionGroup openGroup = new OpenActionGroup(getViewer());
      getViewer().addDoubleClickListener(new IDoubleClickListener() {
        @Override
        public void doubleClick(DoubleClickEvent event) {
          openGroup.runOpen();
        }
      });

      // The new-instance group is bound to the references part, so new instances are created for
      // the reference chosen on the left rather than for anything selected here.
      return new CompositeActionGroup(new ActionGroup[]{
          new NewInstanceActionGroup(referencesPart),
          openGroup,
          new ShowInActionGroup(this),
          new EditActionGroup(this),
          new SearchActionGroup(this),
          new PropertiesActionGroup(WorkbenchUtils.createShellProvider(getViewer().getControl()), getViewer())});
    }
  }

  /**
   * The two ids are later used to register each viewer's context menu.
   */
  public InstanceReferencesSectionPart(ModelSite site, Section section, String referencesID, String instancesID) {
    super(section);
    this.site = site;
    this.referencesID = referencesID;
    this.instancesID = instancesID;
  }

  @Override
  public void initialize(IManagedForm form) {
    super.initialize(form);

    // The toolbar must exist before the action bars that wrap it and before the first call to
    // setToolBarText.
    toolBar = new SectionToolBar(getManagedForm().getToolkit(), getSection());
    toolBar.addHyperlinkListener(new SelectionListener() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        linkActivated(e);
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });

    actionBars = new SectionActionBars(getSite().getActionBars(), toolBar);
    setToolBarText(Messages.InstanceReferencesSectionPart_toolBarTextReferences);

    // Editing is enabled only when the site has an editing domain; this decides both the grid's
    // column count and whether buttons are created.
    boolean canEdit = (getSite().getEditingDomain() != null);

    Composite parent = form.getToolkit().createComposite(getSection());
    // Two columns when editable: the sash with the viewers on the left and the button column on
    // the right.
    GridLayout layout = SWTUtils.setGridLayout(parent, (canEdit ? 2 : 1), false, false);
    layout.horizontalSpacing = 3;
    parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    getSection().setClient(parent);

    // The viewers must exist before createActionGroup, which reads the referencesPart and
    // instancesPart fields.
    createViewers(parent);

    if (canEdit) {
      createButtonsArea(parent);
    }

    actionGroup = createActionGroup();
    actionGroup.fillActionBars(actionBars);
    // Forces the toolbar and global handlers to reflect all contributions, including those added
    // by both viewer parts during their initialization.
    actionBars.updateActionBars();
  }

  @Override
  public void dispose() {
    // Only the section's own action group is disposed here; each viewer part disposes its own
    // controls, group and menu.
    if (actionGroup != null) {
      actionGroup.dispose();
    }
    super.dispose();
  }

  protected ActionGroup createActionGroup() {
    return new ViewerAdapterActionGroup(new ViewerPart[]{referencesPart, instancesPart});
  }

  private void createViewers(Composite parent) {

    SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
    sashForm.setBackground(getManagedForm().getForm().getBackground());
    sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    // Each part's action bars are set before it is added, because adding a part to the managed
    // form initializes it, which creates its controls and fills those bars.
    referencesPart = createReferencesPart(sashForm, referencesID);
    referencesPart.setActionBars(actionBars);
    getManagedForm().addPart(referencesPart);

    // Created after referencesPart is added and initialized, because createInstancesPart passes
    // that field and the instances part reads its viewer right away.
    instancesPart = createInstancesPart(sashForm, instancesID);
    instancesPart.setActionBars(actionBars);
    getManagedForm().addPart(instancesPart);

    // Splits the sash about 35% for references on the left and 65% for instances on the right.
    sashForm.setWeights(new int[]{35, 65});
  }

  public final ModelSite getSite() {
    return site;
  }

  protected AbstractViewerPart createReferencesPart(Composite parent, String id) {
    return new ReferencesViewerPart(getSite(), parent, id);
  }

  protected AbstractViewerPart createInstancesPart(Composite parent, String id) {
    // Relies on referencesPart already being assigned and initialized; if this is called earlier,
    // the instances part receives null.
    return new InstancesViewerPart(getSite(), parent, id, referencesPart);
  }

  public final StructuredViewer getReferencesViewer() {
    return referencesPart.getViewer();
  }

  public final StructuredViewer getInstancesViewer() {
    return instancesPart.getViewer();
  }

  protected void createButtonsArea(Composite parent) {

    Composite composite = getManagedForm().getToolkit().createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, false);
    // SWT.TOP keeps the buttons at the top instead of stretching them to the viewers' height.
    composite.setLayoutData(new GridData(SWT.NONE, SWT.TOP, false, false));

    Button newButton = getManagedForm().getToolkit().createButton(composite, Messages.InstanceReferencesSectionPart_buttonNew, SWT.PUSH);
    newButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    newButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        handleNew();
      }
    });

    Button addButton = getManagedForm().getToolkit().createButton(composite, Messages.InstanceReferencesSectionPart_buttonAdd, SWT.PUSH);
    addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    addButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        handleAdd();
      }
    });

    final Button deleteButton = getManagedForm().getToolkit().createButton(composite, Messages.InstanceReferencesSectionPart_buttonDelete, SWT.PUSH);
    deleteButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // Starts disabled until the instances selection enables the delete action.
    deleteButton.setEnabled(false);

    deleteAction = new DeleteInstanceAction(instancesPart);
    deleteButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // The editing domain and enablement are checked again at click time, in case they changed
        // after the button state was last updated.
        if (getSite().getEditingDomain() != null && deleteAction.isEnabled()) {
          deleteAction.run();
        }
      }
    });

    // Uses immediate selection events, not post-selection ones, so the Delete button's state never
    // lags behind the instances selection.
    instancesPart.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        deleteAction.selectionChanged(event);
        deleteButton.setEnabled(deleteAction.isEnabled());
      }
    });
  }

  protected void handleNew() {
    // Both handlers act only when the references input is an MDWEObject; for any other input,
    // including null, the button does nothing.
    Object input = referencesPart.getViewer().getInput();
    if (input instanceof MDWEObject) {
      MDWEObject source = (MDWEObject) input;
      new NewReferenceSelectionAction(getSite(), source, getInitialSelection()).run();
    }
  }

  protected void handleAdd() {
    Object input = referencesPart.getViewer().getInput();
    if (input instanceof MDWEObject) {
      MDWEObject source = (MDWEObject) input;
      new AddReferenceSelectionAction(getSite(), source, getInitialSelection()).run();
    }
  }

  /**
   * Returns the selected reference, joined with the meta object of the selected instance when a feature is selected.
   */
  private Object getInitialSelection() {

    // getFirstElement returns null on an empty selection, so the actions may receive null as their
    // initial selection.
    Object initialSelection = ((IStructuredSelection) getReferencesViewer().getSelection()).getFirstElement();

    if (initialSelection instanceof EMFFeatureHolder) {

      Object selectedInstance = ((IStructuredSelection) getInstancesViewer().getSelection()).getFirstElement();
      // If nothing is selected on the right, or the selection is not an InternalMDWObject, the
      // feature holder is returned without a type.
      if (selectedInstance instanceof InternalMDWObject) {
        MetaObject type = ((InternalMDWObject) selectedInstance).eMetaObject();
        initialSelection = new EMFFeatureHolderType((EMFFeatureHolder) initialSelection, type);
      }
    }

    return initialSelection;
  }

  /**
   * Requires initialize to have created the toolbar.
   */
  protected final void setToolBarText(String text) {
    toolBar.setText(text);
  }

  @Override
  public boolean setFormInput(Object input) {
    if (input instanceof EObject) {
      // For an EObject input, the text names its EClass and wraps that name in an anchor, which
      // the toolbar shows as the hyperlink handled by linkActivated. Any other input, including
      // null, gets the plain text.
      setToolBarText(NLS.bind(Messages.InstanceReferencesSectionPart_toolBarTextReferencesSelection, "<a>" + TranslationUtils.getText(((EObject) input).eClass()) + "</a>")); //$NON-NLS-1$ //$NON-NLS-2$
    } else {
      setToolBarText(Messages.InstanceReferencesSectionPart_toolBarTextReferences);
    }
    // Fails with a NullPointerException if called before initialize, since the action group is
    // created there.
    actionGroup.updateActionBars();
    return super.setFormInput(input);
  }

  protected void linkActivated(SelectionEvent e) {
    // Reads the input from the references viewer rather than from the form, so it acts on whatever
    // that viewer currently shows.
    Object input = getReferencesViewer().getInput();

    // Inputs that cannot be adapted to an instance are ignored and the link does nothing.
    if (EObjectUtils.isInstanceAdaptable(input)) {
      MetaObject type = EObjectUtils.getMetaObject(EObjectUtils.getAdapterInstance(input));

      try {
        // open actual instance type
        OpenModelActionUtil.open(type);
      } catch (CoreException ce) {
        // An open failure is reported in a dialog built from the exception's status, shown on the
        // references viewer's shell.
        ErrorDialog.openError(getReferencesViewer().getControl().getShell(), null, null, ce.getStatus());
      }
    }
  }
}
