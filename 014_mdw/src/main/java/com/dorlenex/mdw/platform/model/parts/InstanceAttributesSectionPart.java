/*
 * Shows the attributes of one model object in a form section through an AttributesViewer with the
 * generic model content, label and sorting providers. setFormInput passes the object straight to
 * the viewer and sets the toolbar text, which for an EObject names its EClass as a link.
 * Activating that link opens the object's metamodel type through OpenModelActionUtil.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributesViewer;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.widgets.Section;

public class InstanceAttributesSectionPart extends SectionViewerPart {

	public InstanceAttributesSectionPart(ModelSite site, Section section, String id) {
		super(site, section, id);
	}

	@Override
	protected Control createClientControl() {
		// The default toolbar text is set before the client control is built, so it shows before
		// any input arrives.
		setToolBarText(Messages.InstanceAttributesSectionPart_toolBarText);
		return super.createClientControl();
	}

	@Override
	protected StructuredViewer createViewer() {
		AttributesViewer viewer = new AttributesViewer(this);
		// The viewer's own control becomes the section client, unlike the hierarchy and instances
		// parts, which build a section tree through FormUtils.
		getSection().setClient(viewer.getControl());
		viewer.setContentProvider(new ModelContentProvider());
		viewer.setLabelProvider(new ModelLabelProvider(viewer));
		viewer.setComparator(new ModelViewerSorter());
		return viewer;
	}

	@Override
	protected ActionGroup createActionGroup() {
		return new CompositeActionGroup(new ActionGroup[] { new WorkingSetActionGroup(this), new ViewerAdapterActionGroup(this) });
	}
	
	@Override
	public boolean setFormInput(Object input) {
		getViewer().setInput(input);
		if (input instanceof EObject) {
			// The translated EClass name is wrapped in an anchor so it shows as a link. An EClass
			// that translates to Customer yields text containing <a>Customer</a>. Any other input,
			// including null, gets the plain text.
			setToolBarText(NLS.bind(Messages.InstanceAttributesSectionPart_toolBarTextSelection, "<a>" + TranslationUtils.getText(((EObject) input).eClass()) + "</a>")); //$NON-NLS-1$
		} else {
			setToolBarText(Messages.InstanceAttributesSectionPart_toolBarText);
		}
		return super.setFormInput(input);
	}
	
    @Override
	protected void linkActivated(SelectionEvent e) {
		// Opens the type of the shown instance. An input that is not instance-adaptable ignores
		// the link, and a CoreException is shown in an error dialog with its status.
		Object input = getViewer().getInput();
		if (EObjectUtils.isInstanceAdaptable(input)) {
			MetaObject type = EObjectUtils.getMetaObject(EObjectUtils.getAdapterInstance(input));
			try {
				OpenModelActionUtil.open(type);
			} catch (CoreException ce) {
			    ErrorDialog.openError(getViewer().getControl().getShell(), null, null, ce.getStatus());
			}
		}
    }
}
