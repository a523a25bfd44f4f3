/*
 * Builds an SWT panel with a table holding one row per LicenseStatus from the provider, above a
 * read-only details text, split by a vertical sash. Each status falls into one of three groups: it
 * has a checkout error, it expires within ten days, or neither. The label provider, the sorter,
 * the details text and hasErrors/hasWarnings all apply these same checks, and the near-expiry test
 * always goes through willShortlyExpire. createControl must run before any selection event,
 * because the details listener is attached to the viewer built in the table step.
 */
package com.dorlenex.licensing.flexnet.ui.internal;

import com.dorlenex.licensing.flexnet.LicenseException;
import com.dorlenex.licensing.flexnet.LicenseProvider;
import com.dorlenex.licensing.flexnet.LicenseStatus;
import com.dorlenex.licensing.flexnet.ui.internal.nls.Messages;

import java.text.DateFormat;
import java.util.Date;
import java.util.Optional;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class LicenseStatusPart {

	/**
	 * These indexes match the order in which createTablePart adds its columns, so changing that
	 * order means updating them too.
	 */
	private static final int COLUMN_FEATURE = 0;
	private static final int COLUMN_EXPIRATION_DATE = 1;

	/**
	 * A status counts as expired only when its checkout error carries error code -10. A missing
	 * code falls back to Integer.MAX_VALUE and never matches, and a status with no checkout error
	 * is never expired.
	 */
	public static boolean isExpired(LicenseStatus status) {
		Optional<LicenseException> checkoutEror = status.getCheckoutError();
		if (checkoutEror.isPresent()) {
			int errorCode = checkoutEror.get().getErrorCode().orElse(Integer.MAX_VALUE);
			if (errorCode == -10) {
				return true;
			}
		}
		return false;
	}

	private final LicenseProvider licenseProvider;
	/**
	 * Assigned in createTablePart, so it stays null until createControl has run.
	 */
	private TableViewer tableViewer;

	public LicenseStatusPart(LicenseProvider licenseProvider) {
		this.licenseProvider = licenseProvider;
	}

	/**
	 * The table is built before the details pane because createDetailsPart adds its listener to
	 * tableViewer. The sash weights are set only once both children exist, since SashForm needs
	 * one weight per child.
	 */
	public Control createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(composite, 1, false, true);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		SashForm sash = new SashForm(composite, SWT.VERTICAL);
		sash.setLayoutData(new GridData(GridData.FILL_BOTH));
		createTablePart(sash);
		createDetailsPart(sash);
		sash.setWeights(new int[] { 60, 40 });

		// The input is set last, after the content provider, sorter and label provider are in
		// place. The provider is read only here, so the table does not pick up later changes.
		tableViewer.setInput(licenseProvider.getLicenseStatus());
		return composite;
	}

	private void createTablePart(Composite parent) {
		// create table
		tableViewer = new TableViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
		tableViewer.setContentProvider(new ArrayContentProvider());
		tableViewer.setComparator(new StatusSorter());
		tableViewer.setLabelProvider(new StatusLabelProvider(parent.getDisplay()));

		TableLayout layout = new TableLayout();
		tableViewer.getTable().setLayout(layout);
		tableViewer.getTable().setHeaderVisible(true);

		// Column weights 10 and 6 split the table width 10:16 and 6:16, so a 480 px table gives
		// 300 px to the feature column and 180 px to the expiration column.
		addColumn(layout, Messages.LicenseStatusPart_columnFeature, 10);
		addColumn(layout, Messages.LicenseStatusPart_columnExpirationDate, 6);
	}

	private void addColumn(TableLayout layout, String name, int weigth) {
		final TableColumn column = new TableColumn(tableViewer.getTable(), SWT.NONE);
		column.setText(name);
		column.setResizable(true);
		layout.addColumnData(new ColumnWeightData(weigth, true));
	}

	private void createDetailsPart(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		SWTUtils.createLabel(composite, Messages.LicenseStatusPart_labelDetails);
		Text detailsText = new Text(composite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		detailsText.setLayoutData(new GridData(GridData.FILL_BOTH));

		// SWT.SINGLE allows at most one selected row. An empty selection makes getFirstElement
		// return null, which getDetails turns into an empty string.
		tableViewer.addSelectionChangedListener(event -> {
			LicenseStatus status = (LicenseStatus) ((IStructuredSelection) event.getSelection()).getFirstElement();
			detailsText.setText(getDetails(status));
		});
	}

	/**
	 * A checkout error message takes precedence over the expiry warning. A status with neither
	 * shows empty details.
	 */
	private String getDetails(LicenseStatus status) {
		if (status == null) {
			return ""; //$NON-NLS-1$
		}
		Optional<LicenseException> checkoutEror = status.getCheckoutError();
		if (checkoutEror.isPresent()) {
			return checkoutEror.get().getMessage();
		}
		if (willShortlyExpire(status)) {
			// The number bound into the message is the remaining day count, so 3 days binds "3"
			// into the text.
			return NLS.bind(Messages.LicenseStatusPart_messageShortlyExpirate, String.valueOf((Object) status.getExpirationDate().getDaysBeforeExpiration().orElse(Integer.MAX_VALUE)));
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Returns true only for 0 to 10 days, inclusive. For example, 10 warns and 11 does not;
	 * negative counts and an absent count (mapped to Integer.MAX_VALUE) never warn.
	 */
	private static boolean willShortlyExpire(LicenseStatus status) {
		int days = status.getExpirationDate().getDaysBeforeExpiration().orElse(Integer.MAX_VALUE);
		return days >= 0 && days <= 10;
	}

	/**
	 * Asks the provider again on each call instead of reading the table input, so the answer
	 * reflects the provider's current statuses.
	 */
	public boolean hasErrors() {
		for (LicenseStatus status : licenseProvider.getLicenseStatus()) {
			if (status.getCheckoutError().isPresent()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A status that has an error and is also near expiry counts here as well as in hasErrors.
	 */
	public boolean hasWarnings() {
		for (LicenseStatus status : licenseProvider.getLicenseStatus()) {
			if (willShortlyExpire(status)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * In each method the error check comes before the near-expiry check, so a status with an error
	 * is never shown only as a warning.
	 */
	private static class StatusLabelProvider extends LabelProvider implements ITableLabelProvider, IColorProvider {

		private final Display display;

		private StatusLabelProvider(Display display) {
			super();
			this.display = display;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			LicenseStatus status = (LicenseStatus) element;
			if (columnIndex == COLUMN_FEATURE) {
				return status.getFeature().getName();
			}
			if (columnIndex == COLUMN_EXPIRATION_DATE) {
				// Checked before the permanent flag, so a status whose error code is -10 reads as
				// expired even when its date is permanent.
				if (isExpired(status)) {
					return Messages.LicenseStatusPart_valueExpired;
				}
				if (status.getExpirationDate().isPermanent()) {
					return Messages.LicenseStatusPart_valuePermanent;
				}
				Optional<Date> expirationDate = status.getExpirationDate().getDate();
				if (expirationDate.isPresent()) {
					Date date = expirationDate.get();
					// Formats with the default date style of the default locale.
					return DateFormat.getDateInstance().format(date);
				}
				// An expiration that is neither permanent nor dated leaves the cell blank.
				return ""; //$NON-NLS-1$
			}
			return ""; //$NON-NLS-1$
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only the feature column gets an icon, and each row there shows exactly one of the
			// error, warning or info images.
			if (columnIndex == COLUMN_FEATURE) {
				LicenseStatus status = (LicenseStatus) element;
				if (status.getCheckoutError().isPresent()) {
					return JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR);
				}
				if (willShortlyExpire(status)) {
					return JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_WARNING);
				}
				return JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_INFO);
			}
			return null;
		}

		@Override
		public Color getForeground(Object element) {
			LicenseStatus status = (LicenseStatus) element;
			if (status.getCheckoutError().isPresent()) {
				return display.getSystemColor(SWT.COLOR_RED);
			}
			if (willShortlyExpire((LicenseStatus) element)) {
				return display.getSystemColor(SWT.COLOR_DARK_RED);
			}
			// Returning null keeps the table's default text colour.
			return null;
		}

		/**
		 * ViewerComparator orders rows within a category by this label text, so rows in the same
		 * group sort by feature name.
		 */
		@Override
		public String getText(Object element) {
			LicenseStatus status = (LicenseStatus) element;
			return status.getFeature().getName();
		}

		@Override
		public Color getBackground(Object element) {
			return null;
		}

	}

	/**
	 * Categories sort in ascending order: errors (-2) come first, then near-expiry rows (-1), then
	 * the rest at the default category of 0.
	 */
	private static class StatusSorter extends ViewerComparator {

		@Override
		public int category(Object element) {
			LicenseStatus status = (LicenseStatus) element;
			if (status.getCheckoutError().isPresent()) {
				return -2;
			}
			if (willShortlyExpire((LicenseStatus) element)) {
				return -1;
			}
			return super.category(element);
		}
	}
}
