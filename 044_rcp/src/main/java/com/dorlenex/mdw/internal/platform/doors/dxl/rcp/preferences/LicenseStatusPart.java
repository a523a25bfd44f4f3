/*
 * Shows the adapter's license statuses in a sorted two-column table, above a read-only details
 * text in a vertical sash. Selecting a row fills the details with the failure message or a
 * near-expiry caution. One rule drives sorting, icons, row colours and the page's tab image:
 * isFailure marks an error, and willShortlyExpire marks a warning when 0 to 10 days remain.
 * hasErrors and hasWarnings query the adapter directly and do not need the control. createControl
 * must run before any selection handling, because it creates tableViewer and detailsText.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.DXLRCPAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.LicenseStatus;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import java.util.Iterator;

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
 * A part used to display the status of licenses in a table.
 */
public class LicenseStatusPart {

  /**
   * Column indexes follow the order of the addColumn calls in createTablePart.
   */
  private static final int COLUMN_FEATURE = 0;
  private static final int COLUMN_EXPIRATION_DATE = 1;

  private final DXLRCPAdapter adapter;

  /**
   * Created in createTablePart; null until createControl runs.
   */
  private TableViewer tableViewer;
  /**
   * Created in createDetailsPart, which also hooks the selection listener that writes to it.
   */
  private Text detailsText;

  public LicenseStatusPart(DXLRCPAdapter adapter) {
    this.adapter = adapter;
  }

  public Control createControl(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, true);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));

    SashForm sashForm = new SashForm(composite, SWT.VERTICAL);
    sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));

    // The table must be built first, because createDetailsPart adds its listener to tableViewer.
    // The creation order also fixes which sash child gets which weight.
    createTablePart(sashForm);
    createDetailsPart(sashForm);

    // The table (first child) gets 60% of the height and the details get 40%.
    sashForm.setWeights(new int[] { 60, 40 });
    // The input is set last, after the columns and providers exist; ArrayContentProvider turns the
    // returned statuses into rows.
    tableViewer.setInput(adapter.getLicenseStatus());

    return composite;
  }

  private void createTablePart(Composite parent) {
    // SWT.SINGLE limits the selection to one row, which matches the listener reading only
    // getFirstElement.
    tableViewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    tableViewer.setContentProvider(new ArrayContentProvider());
    tableViewer.setComparator(new StatusSorter());
    tableViewer.setLabelProvider(new StatusLabelProvider());

    TableLayout tableLayout = new TableLayout();
    tableViewer.getTable().setLayout(tableLayout);
    tableViewer.getTable().setHeaderVisible(true);

    // Weights 10 and 6 split the width proportionally. For example, 320 pixels gives Feature 200
    // and Expiration Date 120.
    addColumn(tableLayout, "Feature", 10); //$NON-NLS-1$
    addColumn(tableLayout, "Expiration Date", 6); //$NON-NLS-1$
  }

  /**
   * Each call appends both a TableColumn and its ColumnWeightData, so the columns and the layout
   * data stay in the same order.
   */
  private void addColumn(TableLayout tableLayout, String name, int weight) {
    TableColumn column = new TableColumn(tableViewer.getTable(), SWT.NONE);
    column.setText(name);
    column.setResizable(true);
    tableLayout.addColumnData(new ColumnWeightData(weight, true));
  }

  private void createDetailsPart(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, false);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));

    SWTUtils.createLabel(composite, "Details:"); //$NON-NLS-1$
    detailsText = new Text(composite, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER);
    detailsText.setLayoutData(new GridData(GridData.FILL_BOTH));

    tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent event) {
        // An empty selection gives a null first element, which getDetails turns into an empty
        // string.
        LicenseStatus status = (LicenseStatus) ( (IStructuredSelection) event.getSelection() ).getFirstElement();
        detailsText.setText(getDetails(status));
      }
    });
  }

  /**
   * A failure message takes precedence over the expiry caution, and a healthy status shows
   * nothing.
   */
  private String getDetails(LicenseStatus status) {
    if (status == null) {
      return ""; //$NON-NLS-1$
    }
    else if (status.isFailure()) {
      return status.getFailure().getMessage();
    }
    else if (willShortlyExpire(status)) {
      // For example, a status with 3 days left yields "CAUTION: This license will expire in 3
      // days".
      return NLS.bind("CAUTION: This license will expire in {0} days", String.valueOf(status.getDaysUntilExpiration())); //$NON-NLS-1$
    }
    else {
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Inclusive range: 10 days warns, 11 does not, 0 warns, and any negative count does not.
   */
  private static boolean willShortlyExpire(LicenseStatus status) {
    int daysLastingWarningPeriod = 10;
    int daysUntilExpiration = status.getDaysUntilExpiration();
    return daysUntilExpiration >= 0 && daysUntilExpiration <= daysLastingWarningPeriod;
  }

  /**
   * Returns on the first failed status, and returns false for an empty status collection.
   */
  public boolean hasErrors() {
    Iterator iterator = adapter.getLicenseStatus().iterator();
    while (iterator.hasNext()) {
      LicenseStatus status = (LicenseStatus) iterator.next();
      if (status.isFailure()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Does not exclude failed statuses, so a failed status with 0 to 10 days left also counts as a
   * warning; the page checks hasErrors first anyway.
   */
  public boolean hasWarnings() {
    Iterator iterator = adapter.getLicenseStatus().iterator();
    while (iterator.hasNext()) {
      LicenseStatus status = (LicenseStatus) iterator.next();
      if (willShortlyExpire(status)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lower categories sort first: failures (-2), then near-expiry statuses (-1), then the rest via
   * the base category. Inside a category the base comparator orders rows by the label provider's
   * getText.
   */
  private static class StatusSorter extends ViewerComparator {

    @Override
    public int category(Object element) {
      LicenseStatus status = (LicenseStatus) element;
      if (status.isFailure()) {
        return -2;
      }
      else if (willShortlyExpire(status)) {
        return -1;
      }
      else {
        return super.category(element);
      }
    }

  }

  private static class StatusLabelProvider extends LabelProvider implements ITableLabelProvider, IColorProvider {

    @Override
    public String getColumnText(Object element, int columnIndex) {
      LicenseStatus status = (LicenseStatus)element;
      if (columnIndex == COLUMN_FEATURE) {
        return status.getFeature();
      }
      else if (columnIndex == COLUMN_EXPIRATION_DATE) {
        // "expired" is shown only when the status both failed and is expired; otherwise the stored
        // expiration date is shown.
        if (status.isFailure() && status.isExpired()) {
          return "expired"; //$NON-NLS-1$
        }
        String expirationDate = status.getExpirationDate();
        if ("permanent".equals(expirationDate)) { //$NON-NLS-1$
          return "permanent"; //$NON-NLS-1$
        }
        return expirationDate;
      }
      else {
        return ""; //$NON-NLS-1$
      }
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
      // Icons appear only in the Feature column, with error taking precedence over warning and
      // info as the fallback.
      if (columnIndex == COLUMN_FEATURE) {
        LicenseStatus status = (LicenseStatus)element;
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
      return null;
    }

    /**
     * Returns the feature name, which ViewerComparator uses to sort rows alphabetically within
     * each category.
     */
    @Override
    public String getText(Object element) {
      return ((LicenseStatus) element).getFeature();
    }

    @Override
    public Color getBackground(Object element) {
      // Null keeps the table's default background for every row.
      return null;
    }

    @Override
    public Color getForeground(Object element) {
      // Failed rows are red and near-expiry rows dark red; null leaves other rows in the default
      // colour.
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

  }

}
