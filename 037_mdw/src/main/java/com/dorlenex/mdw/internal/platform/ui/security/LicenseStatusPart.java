package com.dorlenex.mdw.internal.platform.ui.security;

import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.LicenseStatus;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Shows the license status of each feature known to a security manager as a sorted table above a
 * read-only details box. It also reports whether any status has failed or will soon expire.
 * createControl builds the sash, table and details pane and loads the manager's statuses as table
 * input, and selecting a row fills the details box. The label provider, comparator and both query
 * methods share willShortlyExpire, so the warning rule is the same everywhere. hasErrors and
 * hasWarnings read the manager afresh and work even before the control exists.
 */
public class LicenseStatusPart {
  
  /**
   * Column indexes follow the order in which createTablePart adds its columns.
   */
  private static final int COLUMN_FEATURE = 0;
  private static final int COLUMN_EXPIRATION_DATE = 1;

  private final com.dorlenex.mdw.corext.security.SecurityManager manager;
  private TableViewer tableViewer;
  private Text detailsText;

  public LicenseStatusPart(com.dorlenex.mdw.corext.security.SecurityManager manager) {
    this.manager = manager;
  }

  public Control createControl(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, true);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    SashForm sash = new SashForm(composite, SWT.VERTICAL);
    GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
    data.heightHint = 200;
    sash.setLayoutData(data);
    
    // The table must be built first because createDetailsPart attaches its selection listener to
    // tableViewer.
    createTablePart(sash);
    createDetailsPart(sash);
    sash.setWeights(new int[] {
        60, 40
    });
    
    tableViewer.setInput(manager.getLicenseStatus());
    return composite;
  }

  private void createTablePart(Composite parent) {
    tableViewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    tableViewer.setContentProvider(new ArrayContentProvider());
    tableViewer.setComparator(new StatusSorter());
    tableViewer.setLabelProvider(new StatusLabelProvider());
    TableLayout layout = new TableLayout();
    tableViewer.getTable().setLayout(layout);
    tableViewer.getTable().setHeaderVisible(true);
    
    addColumn(layout, Messages.LicenseStatusPart_columnFeature, 10);
    // Weights 10 and 6 give the feature column 10 of 16 shares, about 62 percent of the table
    // width.
    addColumn(layout, Messages.LicenseStatusPart_columnExpiration, 6);
  }

  private void addColumn(TableLayout layout, String name, int weigth) {
    TableColumn column = new TableColumn(tableViewer.getTable(), SWT.NONE);
    column.setText(name);
    column.setResizable(true);
    layout.addColumnData(new ColumnWeightData(weigth, true));
  }

  private void createDetailsPart(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, false);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    SWTUtils.createLabel(composite, Messages.LicenseStatusPart_labelDetails);
    
    detailsText = new Text(composite, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER);
    detailsText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    
    tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        // With an empty selection getFirstElement returns null, which getDetails turns into an
        // empty string.
        LicenseStatus status = (LicenseStatus) ((IStructuredSelection) event.getSelection()).getFirstElement();
        detailsText.setText(getDetails(status));
      }
    });
  }

  /**
   * Failure text takes precedence over the expiry warning, and a status that is neither yields an
   * empty string.
   */
  private String getDetails(LicenseStatus status) {
    // details
    if (status == null) {
      return ""; //$NON-NLS-1$
    }
    else if (status.isFailure()) {
      return status.getFailure().getMessage();
    }
    else if (willShortlyExpire(status)) {
      return NLS.bind(Messages.LicenseStatusPart_messageWillExpire, String.valueOf(status.getDaysUntilExpiration()));
    }
    else {
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Near expiry means 0 to 10 days remain, inclusive: 10 days is a warning, 11 is not, and a
   * negative count never is.
   */
  private static boolean willShortlyExpire(LicenseStatus status) {
    int days = status.getDaysUntilExpiration();
    return days >= 0 && days <= 10;
  }

  /**
   * Returns on the first failed status; an empty status list gives false.
   */
  public boolean hasErrors() {
    for (Object status : manager.getLicenseStatus()) {
      if (((LicenseStatus) status).isFailure()) {
        return true;
      }
    }
    return false;
  }

  /**
   * A failed status whose day count is in range also counts here, so errors and warnings can both
   * be true.
   */
  public boolean hasWarnings() {
    for (Object status : manager.getLicenseStatus()) {
      if (willShortlyExpire((LicenseStatus) status)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Supplies per-column text and icons plus a row colour: red for failures, dark red for near
   * expiry, and the default colour otherwise.
   */
  private static class StatusLabelProvider extends LabelProvider implements ITableLabelProvider, IColorProvider {

    @Override
    public String getColumnText(Object element, int columnIndex) {
      LicenseStatus status = (LicenseStatus) element;
      if (columnIndex == COLUMN_FEATURE) {
        return status.getFeature().getName();
      }
      else if (columnIndex == COLUMN_EXPIRATION_DATE) {
        // Shows the expired text only for a LicenseException failure with error code -10; any
        // other failure falls through to the expiration value.
        if (status.isFailure() && (Object) status.getFailure() instanceof LicenseException && ((LicenseException) (Object) status.getFailure()).getErrorCode() == -10) {
          return Messages.LicenseStatusPart_messageExpired;
        }
        else {
          String expiration = status.getExpirationDate();
          // The literal "permanent" is replaced by localized text, and any other value is shown as
          // given.
          if ("permanent".equals(expiration)) { //$NON-NLS-1$
            return Messages.LicenseStatusPart_messagePermanent;
          }
          else {
            return expiration;
          }
        }
      }
      else {
        return ""; //$NON-NLS-1$
      }
    }
    
    @Override
    public Image getColumnImage(Object element, int columnIndex) {
      // Icons appear only in the feature column; failure outranks warning, and everything else
      // gets the info icon.
      if (columnIndex == COLUMN_FEATURE) {
        LicenseStatus status = (LicenseStatus) element;
        if (status.isFailure()) {
          return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
        }
        else if (willShortlyExpire(status)) {
          return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK);
        }
        else {
          return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_INFO_TSK);
        }
      }
      else {
        return null;
      }
    }
    
    @Override
    public Color getForeground(Object element) {
      if (((LicenseStatus) element).isFailure()) {
        return PlatformUI.getWorkbench().getDisplay().getSystemColor(SWT.COLOR_RED);
      }
      else if (willShortlyExpire((LicenseStatus) element)) {
        return PlatformUI.getWorkbench().getDisplay().getSystemColor(SWT.COLOR_DARK_RED);
      }
      else {
        return null;
      }
    }
    
    @Override
    public String getText(Object element) {
      // ViewerComparator's default comparison uses this text, so rows within one category sort by
      // feature name.
      return ((LicenseStatus) element).getFeature().getName();
    }

    @Override
    public Color getBackground(Object element) {
      return null;
    }

  }

  /**
   * Failures sort first (category -2), then near-expiry statuses (-1), then all others with the
   * default category of 0. A failed status that is also near expiry stays with the failures.
   */
  private static class StatusSorter extends ViewerComparator {

    @Override
    public int category(Object element) {
      if (((LicenseStatus) element).isFailure()) {
        return -2; // Group failures at top
      }
      else if (willShortlyExpire((LicenseStatus) element)) {
        return -1; // Group warnings below failures
      }
      else {
        return super.category(element);
      }
    }

  }

}
