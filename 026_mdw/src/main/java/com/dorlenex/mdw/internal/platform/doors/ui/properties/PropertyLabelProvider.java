/*
 * Provides the property view's title text and image. A selection is reduced to its first element,
 * and surrogate modules and objects get a marker appended to their text. The base
 * SurrogateLabelProvider is built with a presenter registry over the database manager's surrogate
 * provider.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogateLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogatePresenterRegistry;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.graphics.Image;

/**
 * Property view Label provider.
 * <p>
 * This label provider marks surrogate modules and objects in their text.
 * </p>
 */
public class PropertyLabelProvider extends SurrogateLabelProvider {

	public PropertyLabelProvider() {
		super(new SurrogatePresenterRegistry(DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider()));
	}

	@Override
	public String getText(Object element) {
		// A selection is unwrapped to its first element and passed back through this method, so
		// the surrogate suffix still applies.
		if (element instanceof IStructuredSelection) {
			return getText(((IStructuredSelection) element).getFirstElement());
		}
		else if (element instanceof DoorsModule) {
			DoorsModuleInfo info = ((DoorsModule) element).getAdapter(DoorsModuleInfo.class);
			// A module counts as a surrogate only if it adapts to a DoorsModuleInfo that says so;
			// a null adapter gives the plain text. A surrogate module with the text Spec, for
			// example, becomes "Spec (Surrogate Module)".
			if ((info != null) && info.isSurrogate()) {
				return super.getText(element) + " (Surrogate Module)"; //$NON-NLS-1$
			}
		}
		else if (element instanceof DoorsObject) {
			if (((DoorsObject) element).isSurrogate()) {
				return super.getText(element) + " (Surrogate Object)"; //$NON-NLS-1$
			}
		}
		return super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		// Uses the same unwrapping as getText, so the title text and the icon come from the same
		// element.
		if (element instanceof IStructuredSelection) {
			return getImage(((IStructuredSelection) element).getFirstElement());
		}
		return super.getImage(element);
	}

}
