/*
 * Builds a read-only page that lists a service's name, dotted category path and description as
 * label/value rows in a two-column grid. When the service gives a help context id, that id is
 * attached to the page. getCategoryQualifiedName is package-visible and is also used by
 * ServicePropertySource, so both show the same category text.
 */
package com.dorlenex.mdw.ext.platform.services.properties;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.services.Category;
import com.dorlenex.mdw.platform.services.Service;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * Shows the name, category and description of a service.
 */
public class InfoPropertyPage extends PropertyPage {

	@Override
	protected Control createContents(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 2, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// fill-in data
		Service service = (Service) getElement();

		// name
		SWTUtils.createLabel(composite, Messages.InfoPropertyPage_labelName);
		// The page element must be a Service, because it is cast directly.
		createTextSingle(composite, service.getName());

		// category
		SWTUtils.createLabel(composite, Messages.InfoPropertyPage_labelCategory);
		createTextSingle(composite, getCategoryQualifiedName(service.getCategory()));

		// description
		Label label = SWTUtils.createLabel(composite, Messages.InfoPropertyPage_labelDescription);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		createTextMulti(composite, service.getDescription());

		// help
		String helpContextId = service.getHelp();
		// A help context is attached only when the id is non-null and non-empty.
		if (helpContextId != null && helpContextId.length() != 0) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, helpContextId);
		}
		
		return composite;
	}

	/**
	 * Walks up the parents recursively and joins the names with dots, root first. Example:
	 * category "b" whose parent "a" has no parent gives "a" + "." + "b" = "a.b". A null category
	 * gives "".
	 */
	static String getCategoryQualifiedName(Category category) {
		if(category == null){
			return "";
		}
		if (category.getParent() == null) {
			return category.getName();
		}
		return getCategoryQualifiedName(category.getParent()) + "." + category.getName();
	}

	private static Text createTextSingle(Composite parent, String value) {
		return createText(parent, SWT.SINGLE, value);
	}

	private static Text createTextMulti(Composite parent, String value) {
		return createText(parent, SWT.MULTI | SWT.WRAP, value);
	}

	private static Text createText(Composite parent, int style, String value) {
		Text text = new Text(parent, SWT.READ_ONLY | style);
		// The value must not be null, since SWT's Text.setText rejects null.
		text.setText(value);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		// The 200-pixel width hint stops long text from widening the page to its full length.
		data.widthHint = 200;
		text.setLayoutData(data);
		return text;
	}
}
