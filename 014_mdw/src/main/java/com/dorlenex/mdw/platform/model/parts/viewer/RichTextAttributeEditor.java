/*
 * Edits a model attribute through a rich-text StyledTextPart whose widget style each subclass
 * supplies through getStyledTextStyle. create builds a bordered composite, a local resource
 * manager and the text part, and ties disposal of the manager and the history listener to the
 * styled text's disposal. The inner ChangeListener marks the text dirty on text changes, or on
 * operation history events in the part's undo context. When focus is lost, dirty text is written
 * through the site and the flag is cleared. restoreValue turns the model value into RichText, and
 * saveValue converts the part's rich text back with StyledTextUtils.getSaveValue.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.core.commands.operations.IOperationHistoryListener;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.OperationHistoryEvent;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.text.ITextListener;
import org.eclipse.jface.text.TextEvent;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A rich text-based attribute editor.
 */
public abstract class RichTextAttributeEditor extends ControlAttributeEditor {

	private ChangeListener changeListener;
	private StyledTextPart textPart;
	private StyledText styledText;
	/**
	 * Set by text changes or by history operations in the part's undo context, and cleared only by
	 * saveValueIfNeeded.
	 */
	private boolean isTextDirty;
	private ResourceManager resourceManager;

	@Override
	protected void create(Composite parent) {
		// The listener must exist before the text part, because it is passed to the StyledTextPart
		// constructor.
		this.changeListener = new ChangeListener();
		Composite composite = getSite().getToolkit().createComposite(parent);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
		layout.marginHeight = 2;
		layout.marginWidth = 2;
		getSite().getToolkit().paintBordersFor(composite);
		// Allocates from the shared JFace registry, so it must be disposed with the widget (see
		// the dispose listener below).
		this.resourceManager = new LocalResourceManager(JFaceResources.getResources());
		this.textPart = new StyledTextPart(this.changeListener, this.resourceManager, getStyledTextStyle());
		this.textPart.createControl(composite);
		this.styledText = this.textPart.getStyledText();
		// Disposal also drops the operation history registration, since the global history would
		// otherwise keep notifying this listener after the widget is gone.
		this.styledText.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				RichTextAttributeEditor.this.resourceManager.dispose();
				RichTextAttributeEditor.this.changeListener.dispose();
			}
		});
	}

	abstract int getStyledTextStyle();

	final StyledTextPart getTextPart() {
		return this.textPart;
	}

	/**
	 * Installs the listeners required by this editor.
	 */
	@Override
	protected void installListeners() {
		this.changeListener.install();
	}

	/**
	 * Uninstalls the listeners required by this editor.
	 */
	@Override
	protected void uninstallListeners() {
		this.changeListener.uninstall();
	}

	@Override
	public final Control getControl() {
		return this.styledText;
	}

	@Override
	protected void restoreValue(Object value) {
		// A null value, or one that fails to convert, leaves this empty rich text in place,
		// because conversion errors are swallowed.
		RichText text = RichText.valueOf(""); //$NON-NLS-1$
		if (value != null) {
			try {
				if (value instanceof RichText) {
					// value is already a rich text
					text = (RichText) value;
				} else {
					// value is assumed to be a string, convert to a rich text
					String newText = EcoreUtil.convertToString((EDataType) getAttribute().getEType(), value);
					if (newText != null) {
						text = RichText.valueOf(newText);
					}
				}
			} catch (Throwable e) {
				// fail safe
			}
		}
		this.textPart.setRichText(text, this.isTextDirty);
	}

	@Override
	public boolean isEditable() {
		return this.textPart.isEditable();
	}

	@Override
	public void setEditable(boolean value) {
		boolean isEditable = isEditable();
		// Calls through to the part only when the editable state actually changes.
		if (isEditable != value) {
			this.textPart.setEditable(value);
		}
	}

	/**
	 * Saves the value of this Viewer if necessary.
	 */
	private void saveValueIfNeeded() {
		// The flag is cleared even when saveValue fails, because saveValue swallows its own
		// exceptions; the edit is then not retried on the next focus loss.
		if (this.isTextDirty) {
			saveValue();
			this.isTextDirty = false;
		}
	}

	@Override
	public void saveValue() {
		try {
			// Failures are only printed, so a caller cannot tell that nothing reached the site.
			Object value = StyledTextUtils.getSaveValue(getAttribute(), this.textPart.getRichText(canSimplifyRichText()), getDefaultType());
			getSite().saveValue(this, value);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true if the value should be stored as simplified rich text if possible. Default implementation returns true.
	 */
	protected boolean canSimplifyRichText() {
		return true;
	}

	/**
	 * Returns the type to use if the value cannot be stored as simple text or simplified rich text. Default implementation returns XHTML_LITERAL.
	 */
	protected RichTextType getDefaultType() {
		return RichTextType.XHTML_LITERAL;
	}

	/**
	 * A single object acts as the text, focus, history and focus-runner listener. install uses
	 * styledText and textPart, so create must run first, and install and uninstall are expected in
	 * pairs.
	 */
	private class ChangeListener implements IOperationHistoryListener, FocusListener, StyledTextPart.FocusRunner, IDisposable, ITextListener {

		protected void install() {
			OperationHistoryFactory.getOperationHistory().addOperationHistoryListener(this);
			RichTextAttributeEditor.this.styledText.addFocusListener(this);
			RichTextAttributeEditor.this.textPart.getTextViewer().addTextListener(this);
		}

		protected void uninstall() {
			OperationHistoryFactory.getOperationHistory().removeOperationHistoryListener(this);
			RichTextAttributeEditor.this.styledText.removeFocusListener(this);
			RichTextAttributeEditor.this.textPart.getTextViewer().removeTextListener(this);
		}

		@Override
		public void textChanged(TextEvent event) {
			RichTextAttributeEditor.this.isTextDirty = true;
		}

		@Override
		public void focusGained(FocusEvent e) {
			if (getSite() instanceof FocusListener) {
				// The text viewer travels in the event's data so the site knows which viewer
				// changed focus.
				e.data = RichTextAttributeEditor.this.textPart.getTextViewer();
				((FocusListener) getSite()).focusGained(e);
			}
		}

		@Override
		public void focusLost(FocusEvent event) {
			if (getSite() instanceof FocusListener) {
				event.data = RichTextAttributeEditor.this.textPart.getTextViewer();
				((FocusListener) getSite()).focusLost(event);
			}
			// The site is told about the focus loss before the pending value is saved.
			saveValueIfNeeded();
		}

		@Override
		public void historyNotification(OperationHistoryEvent event) {
			// Skipped once the text is already dirty; otherwise any operation carrying the part's
			// undo context, such as an undo, marks it dirty.
			if (!RichTextAttributeEditor.this.isTextDirty) {
				IUndoContext context = RichTextAttributeEditor.this.textPart.getUndoContext();
				if (context != null && event.getOperation().hasContext(context)) {
					RichTextAttributeEditor.this.isTextDirty = true;
				}
			}
		}

		@Override
		public void run(Runnable runnable) {
			try {
				RichTextAttributeEditor.this.styledText.removeFocusListener(this);
				runnable.run();
			} finally {
				RichTextAttributeEditor.this.styledText.addFocusListener(this);
			}
		}

		@Override
		public void dispose() {
			// Only the history registration is removed here, since it is the one held by a global
			// object.
			OperationHistoryFactory.getOperationHistory().removeOperationHistoryListener(this);
		}
	}
}
