/*
 * Walks the current structured selection in a background job, descending from each query into its
 * items and from each item into the elements of its CONTAINS field, at every depth. The execute
 * method takes the active window's selection, treats it as a list of Element and schedules a
 * user-visible LoadJob. Inside the job the two load overloads call each other: the list form
 * splits progress evenly over the elements with SubMonitor, and the element form dispatches on
 * Query or Item. Cancelling raises OperationCanceledException at any depth, and run turns it into
 * a cancel status.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.commands;

import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * A handler to execute the "Load Recursively" command.
 */
@SuppressWarnings("restriction")
public class LoadRecursivelyHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindow(event);
		ISelection selection = window.getSelectionService().getSelection();
		// Empty or non-structured selections schedule nothing; the cast to List<Element> is
		// unchecked, so the element types are only tested later in load.
		if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
			IStructuredSelection iStructuredSelection = (IStructuredSelection) selection;
			@SuppressWarnings("unchecked")
			List<Element> selectionlist = iStructuredSelection.toList();
			Job job = new LoadJob("Load Recursively", selectionlist);
			// A user job makes the platform show its progress to the user rather than running it
			// silently.
			job.setUser(true);
			job.schedule();
		}
		return null;
	}

	/**
	 * A job to load all children of a list of elements, recursively.
	 */
	private static class LoadJob extends Job {

		private final List<Element> selectionlist;

		private LoadJob(String name, List<Element> selectionlist) {
			super(name);
			this.selectionlist = selectionlist;
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			try {
				// One unit in total: load converts this monitor with SubMonitor, so that unit is
				// shared out among the selected elements.
				monitor.beginTask("Loading", 1);
				load(selectionlist, monitor);
				monitor.done();
				return Status.OK_STATUS;
			} catch (OperationCanceledException e) {
				return Status.CANCEL_STATUS;
			}
		}

		private void load(List<? extends Element> list, IProgressMonitor monitor) {
			// Each element gets an equal share, e.g. 4 elements get a quarter each, subdivided
			// again for their children; an empty list does no work.
			SubMonitor subMonitor = SubMonitor.convert(monitor, list.size());
			for (Element element : list) {
				load(element, subMonitor.newChild(1));
			}
		}

		private void load(Element object, IProgressMonitor monitor) {
			// Checked once per element, so a cancel takes effect at the next element visited,
			// however deep.
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			if (object instanceof Query) {
				loadQuery((Query) object, monitor);
			} else if (object instanceof Item) {
				loadItem((Item) object, monitor);
			}
			// Elements that are neither Query nor Item are only counted here, with nothing read
			// from them.
			monitor.worked(1);
		}

		private void loadQuery(Query query, IProgressMonitor monitor) {
			load(query.getItems(), monitor);
		}

		private void loadItem(Item item, IProgressMonitor monitor) {
			load(item.getValueElementList(StandardField.CONTAINS, false), monitor);
		}
	}
}
