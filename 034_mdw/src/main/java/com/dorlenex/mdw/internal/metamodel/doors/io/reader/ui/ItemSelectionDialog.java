/*
 * Base dialog that shows a tree of item descriptors rooted at a given folder and leaves three
 * choices to subclasses: how the viewer is built, what selection is valid, and what goes into the
 * result. createDialogArea builds the viewer, wraps the caller's filters, installs painting and
 * the details part, and sets the input from an ItemDescriptorManager. When OK is pressed,
 * okPressed asks computeResult for the result and then writes each chosen formal-module baseline
 * into the reader scope held by the root folder's resource. Filters must be added before the
 * dialog area is created, because they are only installed there.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.SelectionDialog;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.BaselineDescriptor;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScope;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ReaderScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

/**
 * An abstract dialog that presents DOORS items to the user.
 */
public abstract class ItemSelectionDialog extends SelectionDialog {

  /**
   * Root of the shown tree. It also supplies the model whose formal modules okPressed scans and
   * the resource that holds the reader scope.
   */
  private final Folder rootFolder;
  private TreeViewer viewer;
  /**
   * Style bits from the constructor; subclasses read them through getStyle, for example to test
   * SWT.MULTI.
   */
  private final int style;
  /**
   * Type that subclasses check selected items against; it is null until setItemType is called.
   */
  private EClass itemType;
  private ItemDescriptorDetailsPart detailsPart;
  /**
   * Caller filters collected by addFilter; they are wrapped and installed only in
   * createDialogArea, so filters added after that point are never applied.
   */
  private final List<ViewerFilter> viewerFilters;
  /**
   * Created in createDialogArea and null before that, which is why okPressed checks it before
   * updating baselines.
   */
  private ItemDescriptorManager itemManager;
  /**
   * Null until okPressed runs; after that it holds whatever computeResult added.
   */
  private List result;

  protected ItemSelectionDialog(Shell parentShell, int style, Folder rootFolder) {
    super(parentShell);
    this.style = style;
    this.rootFolder = rootFolder;
    this.viewerFilters = new ArrayList<ViewerFilter>();
  }

  public void setItemType(EClass eClass) {
    this.itemType = eClass;
  }

  final int getStyle() {
    return style;
  }

  final EClass getItemType() {
    return itemType;
  }

  public void addFilter(ViewerFilter filter) {
    viewerFilters.add(filter);
  }

  public List getResult() {
    return result;
  }

  @Override
  protected Control createContents(Composite parent) {
    // validate runs only after the superclass has built the dialog area and the button bar, so the
    // first check sees the finished viewer and buttons.
    Control result = super.createContents(parent);
    validate();
    return result;
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    Composite composite = (Composite) super.createDialogArea(parent);
    createMessageArea(composite);

    viewer = createTreeViewer(composite);
    ItemDescriptorLabelProvider labelProvider = new ItemDescriptorLabelProvider();
    viewer.setLabelProvider(labelProvider);
    viewer.setContentProvider(new ItemDescriptorContentProvider());
    viewer.setComparator(new ItemDescriptorViewerComparator());

    // Each caller filter is wrapped so that it receives unwrapped model items instead of
    // ItemDescriptor objects.
    for (ViewerFilter filter : viewerFilters) {
      viewer.addFilter(new ItemDescriptorFilter(filter));
    }

    // The false argument means no mode image is drawn here, only the item image, the text and the
    // suffix.
    ItemPaintListener paintListener = new ItemPaintListener(labelProvider, false);
    viewer.getTree().addListener(SWT.EraseItem, paintListener);
    viewer.getTree().addListener(SWT.MeasureItem, paintListener);
    viewer.getTree().addListener(SWT.PaintItem, paintListener);

    // The preferred size is 60 characters wide by 18 lines high, converted to pixels from the
    // dialog font.
    GridData data = new GridData(GridData.FILL_BOTH);
    data.widthHint = convertWidthInCharsToPixels(60);
    data.heightHint = convertHeightInCharsToPixels(18);
    Tree treeWidget = viewer.getTree();
    treeWidget.setLayoutData(data);
    treeWidget.setFont(parent.getFont());
    // Every selection change re-runs validate, so the subclass's isValid decides again.
    viewer.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        validate();
      }
    });

    detailsPart = new ItemDescriptorDetailsPart(viewer);
    detailsPart.createControl(composite);

    itemManager = new ItemDescriptorManager(rootFolder);
    // The input is a one-element set holding the root folder's descriptor, so the root appears as
    // the single top node; expandToLevel(2) then opens it to show its direct children.
    Object input = itemManager.getItemDescriptor(rootFolder);
    viewer.setInput(Collections.singleton(input));
    viewer.expandToLevel(2);
    return composite;
  }

  /**
   * Creates the tree viewer.
   * 
   * @param parent
   *          the parent composite
   * @return the tree viewer
   */
  protected abstract TreeViewer createTreeViewer(Composite parent);

  protected final Folder getRootFolder() {
    return rootFolder;
  }

  protected TreeViewer getViewer() {
    return viewer;
  }

  @Override
  protected void okPressed() {
    // A fresh list is made on every press, so earlier entries are not kept.
    result = new ArrayList();
    computeResult(result);

    // update reader scope
    if (itemManager != null) {
      // Only formal modules the manager knows are considered, and only those whose descriptor
      // carries a Baseline are written. Each write sets the baseline on the module's ItemScope,
      // looked up by qualified name.
      for (Object object : rootFolder.eModel().getInstances(DoorsPackage.Literals.FORMAL_MODULE)) {
        FormalModule formalModule = (FormalModule) object;
        if (itemManager.contains(formalModule)) {
          ItemDescriptor formalModuleDescriptor = itemManager.getItemDescriptor(formalModule);
          BaselineInfo baselineInfo = formalModuleDescriptor.getBaseline();
          if (baselineInfo instanceof Baseline) {
            ReaderScope readerScope = getReaderScope();
            // getReaderScope returns null when the root folder's resource is not an
            // OnDemandResource, and then no baseline is recorded.
            if (readerScope != null) {
              ItemScope itemScope = readerScope.getItemScope(formalModule.getQualifiedName());
              BaselineDescriptor baseline = ReaderScopeFactory.createBaselineDescriptor(baselineInfo);
              itemScope.setBaseline(baseline);
            }
          }
        }
      }
    }
    // Called last, so the result and the scope are complete before the dialog closes.
    super.okPressed();
  }

  private ReaderScope getReaderScope() {
    // The scope lives in the OnDemandResource's properties under "doors.scope". It is created and
    // stored on first access, so later calls get the same instance.
    Resource resource = rootFolder.eResource();
    if (resource instanceof OnDemandResource) {
      PropertySet properties = ((OnDemandResource) resource).getProperties();
      ReaderScope scope = (ReaderScope) properties.getProperty("doors.scope");
      if (scope == null) {
        scope = new ReaderScope();
        properties.setProperty("doors.scope", scope);
      }
      return scope;
    }
    return null;
  }

  protected abstract void computeResult(List result);

  /**
   * Descriptors become their items, and lists are mapped element by element with recursion into
   * nested lists; any other value, including null, passes through unchanged. Example: a list
   * [descriptor of module M, "x"] becomes a new list [M, "x"].
   */
  static Object unwrap(Object element) {
    if (element instanceof ItemDescriptor) {
      return ((ItemDescriptor) element).getItem();
    } else if (element instanceof List) {
      List result = new ArrayList();
      for (Iterator iter = ((List) element).iterator(); iter.hasNext(); /* */) {
        result.add(unwrap(iter.next()));
      }
      return result;
    }
    return element;
  }

  private static class ItemDescriptorFilter extends ViewerFilter {

    private final ViewerFilter delegate;

    private ItemDescriptorFilter(ViewerFilter delegate) {
      this.delegate = delegate;
    }

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
      // Both the parent and the element are unwrapped before delegating, so the delegate's answer
      // alone decides visibility.
      return delegate.select(viewer, unwrap(parentElement), unwrap(element));
    }
  }
}
