package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.services.wizard.AbstractModelSelectionPage;
import com.dorlenex.mdw.internal.platform.services.wizard.MetaObjectSelectionBlock;
import com.dorlenex.mdw.internal.platform.services.wizard.ViewerFilteredInstancesInput;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.services.BasicLaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * A wizard page that allows the interactive selection of a MDWObject.
 * 
 * @see InstanceSelectionKind
 */
public class InstanceSelectionPage extends ServiceWizardPage implements LaunchArgumentWizardPage, IPageChangedListener {

  /**
   * Strategy deciding where the page's instances come from and which argument resolves the model.
   */
  private static abstract class InstancesInputProvider {

    abstract InstancesInput createInput(InternalModel model, MetaObject metaObject);

    abstract LaunchArgument createArgument();
  }

  private static class ModelInputProvider extends InstancesInputProvider {

    private final Model model;

    ModelInputProvider(Model model) {
      this.model = model;
    }

    @Override
    InstancesInput createInput(InternalModel model, MetaObject metaObject) {
      // The parameter shadows the field. Instances come from the resolved model, while the field
      // is only used to build the argument.
      return new DefaultInstancesInput(model, model.getInstances(metaObject));
    }

    @Override
    LaunchArgument createArgument() {
      return new BasicLaunchArgument(model);
    }
  }

  private static class ModelPageInputProvider extends InstancesInputProvider {

    private final AbstractModelSelectionPage page;

    ModelPageInputProvider(AbstractModelSelectionPage page) {
      this.page = page;
    }

    @Override
    InstancesInput createInput(InternalModel model, MetaObject metaObject) {
      return new DefaultInstancesInput(model, model.getInstances(metaObject));
    }

    @Override
    LaunchArgument createArgument() {
      // Null while the upstream model page is incomplete.
      if (page.isPageComplete()) {
        return page.getSelectedOperationProvider();
      } else {
        return null;
      }
    }
  }

  private static class InstancePageInputProvider extends InstancesInputProvider {

    private final InstanceSelectionPage page;

    InstancePageInputProvider(InstanceSelectionPage page) {
      this.page = page;
    }

    @Override
    InstancesInput createInput(InternalModel model, MetaObject metaObject) {
      // The meta-object is ignored. The list holds exactly what the previous page selected, so
      // this page browses within that earlier choice.
      Collection<MDWObject> instances = page.selectionBlock.getSelectedInstances();
      return new DefaultInstancesInput(model, instances);
    }

    @Override
    LaunchArgument createArgument() {
      if (page.isPageComplete()) {
        // Reuses the previous page's provider, so the model resolves through the same chain of
        // pages.
        return page.provider.createArgument();
      } else {
        return null;
      }
    }
  }

  /**
   * Compared in updateInstancesViewer to skip resetting the viewer when nothing changed.
   */
  private static class DefaultInstancesInput implements InstancesInput {

    private final InternalModel model;
    private final Collection<MDWObject> instances;

    DefaultInstancesInput(InternalModel model, Collection<MDWObject> instances) {
      this.model = model;
      this.instances = instances;
    }

    public Model getModel() {
      return model;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof DefaultInstancesInput) {
        DefaultInstancesInput other = (DefaultInstancesInput) obj;
        if (model.equals(other.model) && instances.equals(other.instances)) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Hashing only the model stays consistent with equals, because equal inputs always have
      // equal models.
      return model.hashCode();
    }

    public Collection<MDWObject> getInstances() {
      return instances;
    }
  }

  private final InstancesInputProvider provider;
  private final MetaObject root;
  private final InstanceSelectionKind selectionKind;
  /**
   * Read each time the selection changes, so setting it after createControl takes effect only on
   * the next change.
   */
  private boolean allowEmptySelection;
  private boolean showMetaObjectSelection;
  private ViewerFilter[] filters;

  private MetaObjectSelectionBlock metaSelectionBlock;
  private InstanceSelectionBlock selectionBlock;
  private Text qualifiedPathText;
  private InstancesInput input;

  /**
   * <p>
   * Creates a wizard page that allows to select model instances based on the model provided by an existing model selection page.
   * 
   * @param pageName
   *          The name of this page
   * @param page
   *          An existing model selection page used to retrieve the model from
   * @param root
   *          The root class (metaclass), specifying the result of this page
   * @param selectionKind
   *          The kind of instance selection to use. Such choice should depend on the nature of the expected results (single instance or multiple)
   */
  public InstanceSelectionPage(String pageName, ModelSelectionPage page, MetaObject root, InstanceSelectionKind selectionKind) {
    this(pageName, new ModelPageInputProvider(page), root, selectionKind);
    // Set after this(...) because the private constructor leaves it false.
    this.showMetaObjectSelection = true;
  }

  /**
   * <p>
   * Creates a wizard page that allows to select model instances based on the model provided by an existing instance selection page.
   * <p>
   * This constructor is intended to allow browsing sub-nodes of a first selection point. For example, you may want to allow selection of a TestCase (using an
   * existing InstanceSelectionPage), and then, a Variable in that specific TestCase (using the new page).
   * 
   * @param pageName
   *          The name of this page
   * @param page
   *          An existing instance selection page used to retrieve the model from
   * @param root
   *          The root class (metaclass), specifying the result of this page
   * @param selectionKind
   *          The kind of instance selection to use. Such choice should depend on the nature of the expected results (single instance or multiple)
   */
  public InstanceSelectionPage(String pageName, InstanceSelectionPage page, MetaObject root, InstanceSelectionKind selectionKind) {
    this(pageName, new InstancePageInputProvider(page), root, selectionKind);
    // Browsing a previous page's selection has no meta-object choice, so no selector is shown.
    this.showMetaObjectSelection = false;
  }

  /**
   * <p>
   * Creates a wizard page allowing to select model instances based on a fixed, pre-set model.
   * 
   * @param pageName
   *          The name of this page
   * @param model
   *          The model to be used as provider
   * @param root
   *          The root class (metaclass), specifying the result of this page
   * @param selectionKind
   *          The kind of instance selection to use. Such choice should depend on the nature of the expected results (single instance or multiple)
   */
  public InstanceSelectionPage(String pageName, Model model, MetaObject root, InstanceSelectionKind selectionKind) {
    this(pageName, new ModelInputProvider(model), root, selectionKind);
    this.showMetaObjectSelection = true;
  }

  private InstanceSelectionPage(String pageName, InstancesInputProvider provider, MetaObject root, InstanceSelectionKind selectionKind) {
    super(pageName);
    this.provider = provider;
    this.root = root;
    this.selectionKind = selectionKind;
    setTitle(Messages.InstanceSelectionPage_title);
    // selectionKind must be non-null. The description uses singular wording only for SINGLE.
    if (selectionKind.isSingle()) {
      setDescription(NLS.bind(Messages.InstanceSelectionPage_descriptionSingle, TranslationUtils.getText(root)));
    } else {
      setDescription(NLS.bind(Messages.InstanceSelectionPage_descriptionMulti, TranslationUtils.getText(root)));
    }
  }

  /**
   * <p>
   * Tells whether an empty selection is allowed.
   * 
   * @return True if an empty selection is allowed.
   */
  public boolean isEmptySelectionAllowed() {
    return allowEmptySelection;
  }

  /**
   * <p>
   * Tells whether this page should allow to complete the page with an empty selection (true), else a single instance should be selected by user (false).
   * 
   * @param value
   *          True to allow an empty selection
   */
  public void setEmptySelectionAllowed(boolean value) {
    this.allowEmptySelection = value;
  }

  /**
   * <p>
   * Sets filters that allow to ignore some nodes in selection and / or browsing. This may be useful, for example, to enforce the selection of an object
   * verifying a specific condition.
   * 
   * @param filters
   *          An array of viewer filters
   */
  public void setViewerFilters(ViewerFilter[] filters) {
    // The array is copied, so later changes to the caller's array do not affect the page.
    if (filters != null) {
      this.filters = new ViewerFilter[filters.length];
      System.arraycopy(filters, 0, this.filters, 0, filters.length);
    } else {
      this.filters = null;
    }
  }

  @Override
  public void createControl(Composite parent) {
    super.createControl(parent);
    Composite composite = (Composite) getControl();

    // create the component allowing choice of root meta-object
    if (showMetaObjectSelection) {
      metaSelectionBlock = new MetaObjectSelectionBlock(root);
      metaSelectionBlock.createControl(composite);
      metaSelectionBlock.addSelectionChangedListener(new ISelectionChangedListener() {
        public void selectionChanged(SelectionChangedEvent event) {
          // False keeps the selector's own input and only reloads the instances for the newly
          // chosen meta-object.
          updateInput(false);
        }
      });
    }

    // create selection UI
    selectionBlock = createInstanceSelectionBlock(selectionKind);
    // The page is attached before the block builds its controls, so isEmptySelectionAllowed can
    // consult it from the start.
    selectionBlock.setPage(this);
    selectionBlock.createControl(composite);
    selectionBlock.addSelectionChangedListener(new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent event) {
        updateSelectedInstances();
      }
    });
    selectionBlock.addDoubleClickListener(new IDoubleClickListener() {
      public void doubleClick(DoubleClickEvent event) {
        // Double-click finishes the wizard when possible, else moves to the next page. The cast
        // assumes the container is a WizardDialog.
        if (getWizard().canFinish()) {
          if (getWizard().performFinish()) {
            ((WizardDialog) getContainer()).close();
          }
        } else if (canFlipToNextPage()) {
          getContainer().showPage(getNextPage());
        }
      }
    });

    // create text field that display the qualified name of the selected object
    qualifiedPathText = SWTUtils.createTextSingle(composite);
    qualifiedPathText.setEditable(false);
    GridData data = new GridData(SWT.FILL, SWT.NONE, true /* grabExcessHorizontalSpace */, false /* grabExcessVerticalSpace */);
    // The width hint stops long qualified paths from widening the page.
    data.widthHint = 200;
    qualifiedPathText.setLayoutData(data);

    // Sets the initial completion state: with nothing selected yet, the page is incomplete unless
    // empty selection is allowed. Instances load only when the page is shown.
    updateSelectedInstances();
  }

  /**
   * <p>
   * Called to create a control allowing selection of a single or multiple node in the model.
   * <p>
   * The default implementation creates an instance of a type depending on the given selection kind, as follows:
   * <ul>
   * <li>{@link InstanceSelectionKind#SINGLE}: {@link InstanceFilteredListBlock} with a SINGLE selection level</li>
   * <li>{@link InstanceSelectionKind#MULTI_LIST}: {@link InstanceFilteredListBlock} with a MULTI selection level</li>
   * <li>{@link InstanceSelectionKind#MULTI_BAG}: {@link InstanceMultiBagBlock}</li>
   * <li>{@link InstanceSelectionKind#MULTI_CHECKED}: {@link InstanceMultiCheckedBlock}</li>
   * </ul>
   * Overriding this method allows to change the appearance, although the no change on the functional behavior is expected.
   * <p>
   * If the created control performs specific handling for the empty selection, it should override
   * {@link InstanceSelectionBlock#isEmptySelectionAllowed()} and call it in the appropriated implementation of the selection handling.
   * 
   * @param selectionKind
   *          The kind of selection to be supported. This may be useful if a same class can be used for both single and multiple selection
   * @return A non null control, used to browse the model and select a node
   */
  protected InstanceSelectionBlock createInstanceSelectionBlock(InstanceSelectionKind selectionKind) {
    if (selectionKind == InstanceSelectionKind.SINGLE) {
      return new InstanceFilteredListBlock(SWT.SINGLE);
    } else if (selectionKind == InstanceSelectionKind.MULTI_BAG) {
      return new InstanceMultiBagBlock();
    } else if (selectionKind == InstanceSelectionKind.MULTI_LIST) {
      return new InstanceFilteredListBlock(SWT.MULTI);
    } else if (selectionKind == InstanceSelectionKind.MULTI_CHECKED) {
      return new InstanceMultiCheckedBlock();
    } else {
      throw new IllegalArgumentException(selectionKind.toString());
    }
  }

  /*
   * update the model-dependent part, according to the provider
   */
  private void updateInput(final boolean pageChanged) {
    // The argument is built on the UI thread, then resolved on a worker thread.
    LaunchArgument argument = provider.createArgument();
    try {
      // Forking runs the resolution off the UI thread, which is why updateInstancesViewer goes
      // through syncExec.
      getContainer().run(true /* fork */, true /* cancellable */, new IRunnableWithProgress() {
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
          try {
            InternalModel model = (InternalModel) argument.resolveValue(monitor);
            updateInstancesViewer(model, pageChanged);
          } catch (OperationCanceledException e) {
            updateInstancesViewer(null /* no input */, pageChanged);
          } catch (com.dorlenex.mdw.core.OperationCanceledException e) {
            updateInstancesViewer(null /* no input */, pageChanged);
          } catch (CoreException e) {
            // The viewer is cleared first, then the error is rethrown so it is logged and shown
            // below.
            updateInstancesViewer(null /* no input */, pageChanged);
            throw new InvocationTargetException(e);
          }
        }
      });
    } catch (InvocationTargetException e) {
      // A CoreException's own status is reused. Any other cause is wrapped in an ERROR status
      // under the plug-in id.
      IStatus status = null;
      if (e.getCause() instanceof CoreException) {
        status = ((CoreException) e.getCause()).getStatus();
      } else {
        status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.toString(), e); //$NON-NLS-1$
      }
      ServicesPlugin.getDefault().getLog().log(status);
      ErrorDialog.openError(getShell(), null, null, status);
    } catch (InterruptedException e) {
      // Restores the interrupt flag, since the interruption is not otherwise handled.
      Thread.currentThread().interrupt();
    }
    // Runs after success, cancellation or failure alike, so the page's completion reflects what
    // the viewer now holds.
    updateSelectedInstances();
  }

  private void updateInstancesViewer(final InternalModel model, final boolean pageChanged) {
    // Blocks the worker until the widgets are updated, because SWT widgets may only be touched on
    // the UI thread.
    PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

      public void run() {
        if (pageChanged && metaSelectionBlock != null) {
          // only update the metaobject selector site when we change pages
          metaSelectionBlock.setInput(model);
        }

        if (model == null) {
          // no model could be resolved, so clear the instances
          input = null;
        } else {
          // get the meta-object from the selector site, or the root when there is no selector
          MetaObject metaObject = (metaSelectionBlock != null) ? metaSelectionBlock.getSelectedMetaObject() : root;
          InstancesInput newInput = provider.createInput(model, metaObject);
          // Returning keeps the current selection or check marks when the same model and
          // meta-object are chosen again. It also skips the setInput below.
          if (input != null && input.equals(newInput)) {
            return; // model and meta-object did not change
          }
          input = newInput;
        }

        // Filters are applied by wrapping the input rather than by configuring the viewer.
        if (filters == null || filters.length == 0) {
          selectionBlock.setInput(input);
        } else {
          selectionBlock.setInput(new ViewerFilteredInstancesInput(input, filters));
        }
      }
    });
  }

  /**
   * SINGLE yields the first selected instance, or null when none is selected. The other kinds
   * yield the whole collection, which may be empty.
   */
  public LaunchArgument createLaunchArgument() {
    Collection<MDWObject> instances = selectionBlock.getSelectedInstances();
    if (selectionKind.isSingle()) {
      return new BasicLaunchArgument(instances.isEmpty() ? null : instances.iterator().next());
    } else {
      return new BasicLaunchArgument(instances);
    }
  }

  private void updateSelectedInstances() {
    Collection<MDWObject> instances = selectionBlock.getSelectedInstances();
    updateQualifiedPath(instances);
    // The page is complete when empty selection is allowed or at least one instance is selected.
    setPageComplete(allowEmptySelection || !instances.isEmpty());
  }

  public void pageChanged(PageChangedEvent event) {
    // The input is reloaded every time this page becomes current, so it follows changes made on
    // earlier pages.
    if (event.getSelectedPage() == this) {
      updateInput(true /* pageChanged */);
    }
  }

  /**
   * An empty selection shows a blank field. One instance shows its path and type. Several show a
   * count, for example 3 instances bind "3" into the message.
   */
  private void updateQualifiedPath(Collection<MDWObject> instances) {
    if (instances.isEmpty()) {
      qualifiedPathText.setText(""); //$NON-NLS-1$
    } else if (instances.size() == 1) {
      StringBuffer buffer = new StringBuffer();
      MDWObject object = instances.iterator().next();
      appendQualifiedPath(buffer, object);
      // For C inside B inside A this gives "A::B::C (type of C)".
      buffer.append(" (").append(TranslationUtils.getTypeText(object)).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      qualifiedPathText.setText(buffer.toString());
    } else {
      qualifiedPathText.setText(NLS.bind(com.dorlenex.mdw.ext.platform.model.nls.Messages.AbstractModelSite_statusMultipleSelection, String.valueOf(instances.size())));
    }
  }

  private static void appendQualifiedPath(StringBuffer buffer, EObject object) {
    // Recursion runs from the outermost container down, with "::" between levels.
    if (object.eContainer() != null) {
      appendQualifiedPath(buffer, object.eContainer());
      buffer.append("::"); //$NON-NLS-1$
    }
    // toString of a model object may be empty or throw. Either way the level shows "(metaclass
    // name)" so the rest of the path is still built.
    try {
      String toString = object.toString();
      if (StringUtils.isEmpty(toString)) {
        buffer.append("(").append(TranslationUtils.getText(object.eClass())).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else {
        buffer.append(toString);
      }
    } catch (Throwable th) {
      buffer.append("(").append(TranslationUtils.getText(object.eClass())).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
  }
}
