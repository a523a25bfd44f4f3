/*
 * Adds the view name to the explorer label of a DOORS module whose view is not the standard one,
 * so a module "Reqs" in view "Draft" reads "Reqs {Draft}"; returning null from either method
 * leaves the text or image undecorated.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsView;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ViewLabelDecorator extends LabelProvider implements ILabelDecorator {

	public Image decorateImage(Image image, Object element) {
		return null;
	}

	public String decorateText(String text, Object element) {
		if (element instanceof DoorsModule) {
			DoorsModuleInfo info = ((DoorsModule) element).getAdapter(DoorsModuleInfo.class);
			DoorsView view = info.getView();
			if (!view.equals(DoorsView.STANDARD)) {
				return text + " {" + view.getName() + "}";
			}
		}
		return null;
	}

}
