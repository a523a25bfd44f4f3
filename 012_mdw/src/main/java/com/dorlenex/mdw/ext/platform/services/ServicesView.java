/*
 * Shows every registered service in a tree, and a double-click launches the selected one. init
 * runs a permission check before the part is built. createPartControl then does one of two things.
 * If no service is registered, it only sets a content description. Otherwise it builds the viewer,
 * its providers, listeners, action bars and context menu. In the first case the viewer, action
 * group and menu manager stay null, which is why dispose and setFocus test them. The status line
 * text and the help context both follow the viewer's current selection.
 */
package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.parts.ViewModelSite;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.services.ServiceManagerImpl;
import com.dorlenex.mdw.internal.platform.services.actions.ServicesActionGroup;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceContentProvider;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceLabelProvider;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceViewerSorter;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

public class ServicesView extends ViewPart {

	private TreeViewer viewer;
	private ActionGroup actionGroup;
	private MenuManager menuManager;

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		// With a workspace, the plug-in checker decides. Without one, the workbench security
		// manager must allow launch evaluation, or the part is not created.
		if (IDEAdapter.getDefault().isWorkspaceEnabled()) {
			// rely on the plug-in security checker
			InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreatePart();
		}
		else {
			// no plug-in security manager, using the normal security manager
			try {
				((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkLaunchEvaluation();
			}
			catch (Exception e) {
				// Any exception from the security manager, checked or unchecked, becomes a
				// PartInitException that carries only its message, so the view fails to open.
				throw new PartInitException(e.getMessage());
			}
		}
	}
	
	@Override
	public void createPartControl(Composite parent) {
		// The service list is read only when the control is created, so a service registered later
		// does not turn the empty description into a tree.
		if (ServicesPlugin.getDefault().getManager().getServices().isEmpty()) {
			// no service registered: report the fact to the user and do not enable the view and menu actions
			setContentDescription(Messages.ServicesView_emptyContentDescription);
		} else {
			// create control and register it
			viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);

			// Labels, content and sorting each go through a Model composite to which the
			// service-specific provider is added, with HIGH priority for the content provider and
			// the sorter.
			ModelLabelProvider labelProvider = new ModelLabelProvider();
			labelProvider.addLabelProvider(new ServiceLabelProvider());
			viewer.setLabelProvider(labelProvider);

			ModelContentProvider contentProvider = new ModelContentProvider();
			contentProvider.addContentProvider(new ServiceContentProvider(), Priority.HIGH);
			viewer.setContentProvider(contentProvider);

			ModelViewerSorter sorter = new ModelViewerSorter();
			sorter.addViewerSorter(new ServiceViewerSorter(), Priority.HIGH);
			viewer.setComparator(sorter);
			// Making the viewer the site's selection provider lets the property sheet and other
			// workbench listeners see what is selected here.
			getSite().setSelectionProvider(viewer);

			viewer.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					// The status line text is rebuilt on every selection change from
					// getStatusLineMessage.
					updateStatusLine();
				}
			});
			viewer.addDoubleClickListener(new IDoubleClickListener() {
				public void doubleClick(DoubleClickEvent event) {
					Service service = getSelectedService();
					// When getSelectedService yields null, the double-click does nothing.
					if (service != null) {
						// run the service
						try {
							// A fresh launch action is created for each double-click and run at
							// once.
							IAction action = ServicesPlugin.createLaunchAction(service, getSite());
							action.run();
						} catch (CoreException e) {
							// The failure status is both logged and shown. The dialog gets null
							// for its title and message, so its content comes from the status.
							ServicesPlugin.getDefault().getLog().log(e.getStatus());
							ErrorDialog.openError(getSite().getShell(), null, null, e.getStatus());
						}
					}
				}
			});
			// The service manager itself is the viewer input and is handed to the composite
			// content provider.
			viewer.setInput(ServicesPlugin.getDefault().getManager());

			// try to select the most recently used service
			Service recentService = ((ServiceManagerImpl) ServicesPlugin.getDefault().getManager()).getMostRecentService();
			if (recentService != null) {
				// reveal=true scrolls the recent service into view. The selection listener is
				// already attached, so this also sets the status line.
				viewer.setSelection(new StructuredSelection(recentService), true);
			}

			// The group is created only after the viewer exists, because both combined groups are
			// given the viewer.
			actionGroup = createActionGroup();
			actionGroup.fillActionBars(getViewSite().getActionBars());
			actionGroup.updateActionBars();

			// add menu listener to fill the menu
			menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
			// The menu is emptied before each showing, and the listener then refills it through
			// the plug-in adapter using this view's action group.
			menuManager.setRemoveAllWhenShown(true);
			menuManager.addMenuListener(new IMenuListener() {
				public void menuAboutToShow(IMenuManager manager) {
					InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, actionGroup);
				}
			});
			viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
			// Registering under the view id lets other contributions be added to this context
			// menu.
			getSite().registerContextMenu(getViewSite().getId(), menuManager, viewer);
		}
	}

	/**
	 * Used by the double-click listener. It asks WorkbenchUtils for the selected element of type
	 * Service.
	 */
	private Service getSelectedService() {
		return (Service) WorkbenchUtils.getSelectedElement(viewer, Service.class);
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {

		// A new PropertySheetPage is returned on each request.
		if (adapter == IPropertySheetPage.class) {
			return (T) new PropertySheetPage();
		}

		// The help context provider makes context help follow the selected service.
		if (adapter.equals(IContextProvider.class)) {
			return (T) new ServiceHelpContextProvider();
		}

		return super.getAdapter(adapter);
	}

	private void updateStatusLine() {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		String message = getStatusLineMessage(selection);
		getViewSite().getActionBars().getStatusLineManager().setMessage(message);
	}

	/**
	 * An empty selection clears the message. A single element shows its label, plus ":
	 * description" when it is a Service with a non-empty description; for example, label Deploy
	 * with description Copies files gives "Deploy: Copies files". Three selected elements bind "3"
	 * into the nSelectedItems message.
	 */
	private String getStatusLineMessage(IStructuredSelection selection) {
		if (selection.isEmpty()) {
			return ""; //$NON-NLS-1$
		}
		else if (selection.size() == 1) {
			Object object = selection.getFirstElement();
			String message = ((ILabelProvider) viewer.getLabelProvider()).getText(object);
			if (object instanceof Service) {
				Service service = (Service) object;
				String description = service.getDescription();
				if ((description != null) && (description.length() != 0)) {
					message += ": " + description;
				}
			}
			return message;
		}
		else {
			return NLS.bind(Messages.ServicesView_nSelectedItems, String.valueOf(selection.size()));
		}
	}

	/**
	 * Combines the services actions with the working-set actions. The anonymous ViewerPart adapts
	 * this view, because WorkingSetActionGroup takes a ViewerPart.
	 */
	private ActionGroup createActionGroup() {
		ViewerPart part = new ViewerPart() {
			// Initialised once per wrapper, so getSite returns the same ViewModelSite on every
			// call.
			ModelSite site = new ViewModelSite(getViewSite());

			public StructuredViewer getViewer() {
				return viewer;
			}

			public ModelSite getSite() {
				return site;
			}

			public String getId() {
				return "com.dorlenex.mdw.platform.services.serviceView"; //$NON-NLS-1$
			}
		};
		return new CompositeActionGroup(new ActionGroup[] {
			new ServicesActionGroup(getSite(), viewer),
			new WorkingSetActionGroup(part)
		});
	}

	@Override
	public void dispose() {
		// Both are null when the view was opened with no registered service.
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		if (menuManager != null) {
			menuManager.dispose();
		}
		super.dispose();
	}

	@Override
	public void setFocus() {
		// viewer is null when no service was registered, so focus is only passed on to a live
		// control.
		if ((viewer != null) && !viewer.getControl().isDisposed()) {
			viewer.getControl().setFocus();
		}
	}

	/**
	 * Supplies context help taken from the help id of the selected service.
	 */
	private class ServiceHelpContextProvider implements IContextProvider {

		public int getContextChangeMask() {
			// SELECTION makes the help system ask for the context again whenever the selection
			// changes.
			return SELECTION;
		}

		public IContext getContext(Object target) {
			// The target argument is ignored, and the context depends only on the viewer's
			// selection.
			String helpContextId = getHelpContextId();
			if (helpContextId != null) {
				return HelpSystem.getContext(helpContextId);
			}
			else {
				return null;
			}
		}

		private String getHelpContextId() {
			Service service = (Service) WorkbenchUtils.getSelectedElement(viewer, Service.class);
			if (service != null) {
				String helpContextId = service.getHelp();
				// A null or empty help id yields no id, and getContext then returns null.
				if ((helpContextId != null) && (helpContextId.length() != 0)) {
					return helpContextId;
				}
			}
			return null;
		}

		public String getSearchExpression(Object target) {
			// No search expression is offered.
			return null;
		}
	}

}
