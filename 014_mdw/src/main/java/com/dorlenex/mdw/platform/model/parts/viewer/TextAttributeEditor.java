package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

/**
 * An attribute editor that uses a text field.
 */
public abstract class TextAttributeEditor extends ControlAttributeEditor implements ModifyListener, FocusListener {

	/**
	 * These are initialized at class loading through Display.getCurrent(), which is null off the
	 * UI thread. The class must therefore be loaded first on the UI thread.
	 */
	private static final Color WARNING_COLOR = new Color(Display.getCurrent(), new RGB(219, 109, 0));
	private static final Color ERROR_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_RED);
	private static final Color DEFAULT_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_LIST_FOREGROUND);
	private static final Color DISABLED_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW);

	private Text text; // the text field
	private AttributeInputValidator inputValidator; // a specific validator for the edited text
	/**
	 * Null means no message and is treated like an OK status.
	 */
	private IStatus currentStatus; // the current message
	private boolean isTextDirty;

	/**
	 * Called to create the UI.
	 */
	@Override
	protected void create(Composite parent) {

		Composite composite = getSite().getToolkit().createComposite(parent);

		GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
		layout.marginHeight = 2;
		layout.marginWidth = 2;
		getSite().getToolkit().paintBordersFor(composite);
		
		this.text = createText(composite);
		
		// update composite style with text field style
		GridData textData = (GridData) this.text.getLayoutData();
		GridData compositeData = new GridData();
		compositeData.horizontalAlignment = textData.horizontalAlignment;
		compositeData.verticalAlignment = textData.verticalAlignment;
		compositeData.grabExcessHorizontalSpace = textData.grabExcessHorizontalSpace;
		compositeData.grabExcessVerticalSpace = textData.grabExcessVerticalSpace;
		composite.setLayoutData(compositeData);
		
		this.text.setBackground(this.text.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		// default width, should be large enough to show some text
		GridData data = (GridData) this.text.getLayoutData();
		// Only alignment and grab flags were copied to the composite, so this width hint applies
		// to the text alone.
		data.widthHint = 220;
	}

	/**
	 * Installs the listeners required by this editor.
	 */
	@Override
	protected void installListeners() {
		this.text.addModifyListener(this);
		this.text.addFocusListener(this);
	}

	/**
	 * Uninstalls the listeners required by this editor.
	 */
	@Override
	protected void uninstallListeners() {
		this.text.removeModifyListener(this);
		this.text.removeFocusListener(this);
	}

	/**
	 * Called internally by create to create the text field according to the type of text style required, e.g. single or multi-line text.
	 */
	protected abstract Text createText(Composite parent);

	/**
	 * Returns the text field.
	 */
	protected final Text getText() {
		return this.text;
	}
	
	@Override
	public final Control getControl() {
		return this.text;
	}

	@Override
	protected void restoreValue(Object value) {
		// update message
		updateStatus(null);

		// The field is not rewritten when the model already holds the edited value, for example
		// when a save echoes back.
		if (canAvoidRestore(value)) {
			// the value is already the one of the text field, no need to update it
			return;
		}

		// update text, translate to a String
		String text = ""; //$NON-NLS-1$
		if (value != null) {
			try {
				String newText = EcoreUtil.convertToString((EDataType) getAttribute().getEType(), value);
				if (newText != null) {
					text = newText;
				}
			} catch (Throwable e) {
				// fail safe
			}
		}

		// update text field
		SWTUtils.setLimitedText(this.text, text);
	}

	private boolean canAvoidRestore(Object value) {
		String editedText = this.text.getText();
		// Strings are compared raw, without conversion.
		if (value instanceof String) {
			return editedText.equals(value);
		}

		try {
			// The edited text is parsed so that different spellings of the same value count as
			// equal. Text that cannot be parsed forces a restore.
			Object editedValue = EcoreUtil.createFromString((EDataType) getAttribute().getEType(), editedText);
			if (value == null) {
				return editedValue == null;
			}
			return value.equals(editedValue);
		} catch (Throwable e) {
			// fail safe
			return false;
		}
	}

	@Override
	public boolean isEditable() {
		return this.text.getEditable();
	}

	@Override
	public void setEditable(boolean value) {
		boolean isEditable = isEditable();
		if (isEditable != value) {
			this.text.setEditable(value);
			if (!value) {
				// A later non-OK status replaces this color with the error or warning color.
				this.text.setForeground(DISABLED_COLOR);
			} else {
				this.text.setForeground(DEFAULT_COLOR);
			}
		}
	}

	/**
	 * Updates the status message.
	 * @param status the status message, or null if no message
	 */
	private void updateStatus(IStatus status) {
		// look if previous message was OK
		boolean wasOK = this.currentStatus == null || this.currentStatus.isOK();

		// look if current message is OK
		boolean isOK = status == null || status.isOK();

		// updates text field colors according to the new status message if needed
		if (isOK) {
			// there is no message (valid case)
			if (!wasOK) {
				// previous message was not OK, restore editing colors
				this.text.setForeground(DEFAULT_COLOR);
				this.text.setToolTipText(null);
			}
		} else {
			// there is a message (invalid case)

			// update colors if previous message was OK or if the severity has changed since last message
			if (wasOK || this.currentStatus.getSeverity() != status.getSeverity()) {
				if (status.getSeverity() == IStatus.ERROR) {
					this.text.setForeground(ERROR_COLOR);
				} else if (status.getSeverity() == IStatus.WARNING) {
					this.text.setForeground(WARNING_COLOR);
				}
			}

			// update tool tip
			this.text.setToolTipText(status.getMessage());
		}

		// update last message
		this.currentStatus = status;
	}

	public final AttributeInputValidator getInputValidator() {
		return this.inputValidator;
	}

	/**
	 * Sets a specific validator for the edited text.
	 * @param inputValidator a validator, or null if none
	 */
	public void setInputValidator(AttributeInputValidator inputValidator) {
		this.inputValidator = inputValidator;
		// A new validator clears the previous status.
		updateStatus(null);
	}

	public void modifyText(ModifyEvent e) {
		// Any modification marks the text dirty, including text set by a restore while listeners
		// are installed.
		this.isTextDirty = true;
		// validate input if needed
		if (this.inputValidator != null) {
			updateStatus(getSite().validateInput(this, this.inputValidator, this.text.getText()));
		}
	}
	
	
	@Override
	public void focusLost(FocusEvent event) {
		if (getSite() instanceof FocusListener) {
			((FocusListener) getSite()).focusLost(event);
		}
		saveValueIfNeeded();
	}
	
	/**
	 * Saves the value of this Viewer if necessary.
	 */
	protected void saveValueIfNeeded() {
		if (this.isTextDirty) {
			// Text with an error status is not saved, yet the flag is still cleared. The edit is
			// dropped until the next modification.
			if (this.currentStatus == null || this.currentStatus.getSeverity() != IStatus.ERROR) {
				saveValue();
			}
			this.isTextDirty = false;
		}
	}

	@Override
	public void saveValue() {
		try {
			// save value in the model
			EDataType dataType = (EDataType) getAttribute().getEType();
			// Text that cannot be parsed makes createFromString throw. The exception is swallowed
			// and the model is left unchanged.
			getSite().saveValue(this, EcoreUtil.createFromString(dataType, this.text.getText()));
		} catch (Throwable e) {
			// fail safe
		}
	}

	@Override
	public void focusGained(FocusEvent e) {
		if (getSite() instanceof FocusListener) {
			((FocusListener) getSite()).focusGained(e);
		}
	}
}
