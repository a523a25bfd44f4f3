/*
 * Adds a "References" menu to a structured viewer that lists objects linked to the single selected
 * model element. Each time the menu shows, it is cleared to a disabled "Pending..." item. A
 * ComputeLinksJob then gathers outgoing and incoming linked objects through a traceability
 * computer. An UpdateMenuJob replaces the items with sorted incoming entries, an optional
 * separator, and sorted outgoing entries, each icon widened with a direction marker. The menu
 * field is shared by the menu creator and both jobs, and hiding the menu cancels every job of
 * their common family. Choosing an item replays a double-click on its object through the surrogate
 * double-click listener.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.internal.platform.doors.ui.trace.TraceabilityDeferredComputer;
import com.dorlenex.mdw.internal.platform.doors.ui.views.OverlayLabelDecorator;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogateDoubleClickListener;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogateLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogatePresenterRegistry;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * Action that displays links in a viewer, so that user can navigate them.
 */
public class NavigateLinksAction extends BaseSelectionListenerAction {

  /**
   * Identity token; both job classes answer belongsTo by reference comparison against it, so one
   * cancel call reaches computing and updating jobs alike.
   */
  private static final Object LINK_ITEMS_JOB_FAMILY = new Object();

  private final StructuredViewer viewer;
  /**
   * Created lazily by NavigateMenuCreator.getMenu(Menu) and reset to null by its dispose; the jobs
   * read it from the UI thread.
   */
  private Menu menu;
  private final SurrogateLabelProvider labelProvider;
  private final DirectionLabelDecorator directionDecorator;
  private final OpenLinkedObjectListener openListener;

  /**
   * Construct the action to navigate links.
   * 
   * @param viewer
   *          the viewer which contains the object from which links are displayed
   */
  public NavigateLinksAction(StructuredViewer viewer) {
    super("References");
    this.viewer = viewer;
    // Listening to the viewer keeps the action's enablement in step with its selection.
    this.viewer.addSelectionChangedListener(this);
    setMenuCreator(new NavigateMenuCreator());
    SurrogateProviderRegistry surrogateProvider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
    SurrogatePresenterRegistry surrogatePresenterRegistry = new SurrogatePresenterRegistry(surrogateProvider);
    labelProvider = new SurrogateLabelProvider(surrogatePresenterRegistry);
    directionDecorator = new DirectionLabelDecorator();
    openListener = new OpenLinkedObjectListener(new SurrogateDoubleClickListener(surrogatePresenterRegistry));
    // The listener only fires on later changes, so enablement is computed once here from the
    // current selection.
    selectionChanged((IStructuredSelection) viewer.getSelection());
  }

  /**
   * The menu itself is released by the menu creator's dispose, not here.
   */
  public void dispose() {
    labelProvider.dispose();
    directionDecorator.dispose();
    viewer.removeSelectionChangedListener(this);
  }

  @Override
  protected boolean updateSelection(IStructuredSelection selection) {
    // Enabled only for exactly one element that the surrogate registry recognizes as a model
    // element; empty and multiple selections disable it.
    if (selection.size() == 1) {
      SurrogateProviderRegistry surrogateProvider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      // can handle 'Link' or any compound element
      return surrogateProvider.isModelElement(selection.getFirstElement());
    }
    return false;
  }

  private void addDisabledItem(String text) {
    MenuItem item = new MenuItem(menu, SWT.PUSH);
    item.setText(text);
    item.setEnabled(false);
  }

  /**
   * Disposing every item leaves the menu empty before "Pending..." or the computed results are
   * added.
   */
  private void removeAllItems() {
    for (MenuItem item : menu.getItems()) {
      item.dispose();
    }
  }

  private class NavigateMenuCreator implements IMenuCreator {

    @Override
    public Menu getMenu(Menu parent) {
      // The same menu, with a single listener, is reused for every later request.
      if (menu == null) {
        // create the menu
        menu = new Menu(parent);
        menu.addMenuListener(new MenuListener() {

          private boolean firstDisplay = true;

          @Override
          public void menuShown(MenuEvent e) {
            removeAllItems();
            addDisabledItem("Pending...");
            Object element = WorkbenchUtils.getSelectedElement(viewer);
            ComputeLinksJob job = new ComputeLinksJob(element);
            job.setSystem(true);
            // On the first showing, run(true, ...) computes both directions and updates the items
            // on the calling UI thread, blocking it until done. Later showings schedule a
            // background job and leave "Pending..." visible meanwhile.
            if (firstDisplay) {
              // first time, menu is already displayed with a 'pending' message, so launch job immediately
              job.run(true, new NullProgressMonitor());
            } else {
              job.schedule();
            }
            firstDisplay = false;
          }

          @Override
          public void menuHidden(MenuEvent e) {
            // Cancels scheduled or running jobs of the shared family, so results for a closed menu
            // are dropped.
            Job.getJobManager().cancel(LINK_ITEMS_JOB_FAMILY);
          }
        });
      }
      return menu;
    }

    @Override
    public Menu getMenu(Control parent) {
      // No menu is supplied for a control parent, so only the cascading variant above is
      // available.
      return null;
    }

    @Override
    public void dispose() {
      if (menu != null) {
        menu.dispose();
        // Resetting to null makes the next getMenu build a fresh menu and listener.
        menu = null;
      }
    }
  }

  private class ComputeLinksJob extends Job {
    private final Object element;

    private ComputeLinksJob(Object element) {
      super("Computing Links...");
      this.element = element;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
      // The scheduled path always passes false, so its menu update goes through a scheduled
      // UpdateMenuJob.
      return run(false, monitor);
    }

    private IStatus run(boolean firstDisplay, IProgressMonitor monitor) {
      try {
        List<Object> outgoingObjects = getLinkedObjects(DoorsLinkDirection.OUT, monitor);
        List<Object> incomingObjects = getLinkedObjects(DoorsLinkDirection.IN, monitor);
        // Checked after both directions; each getLinkedObjects call already returns an empty list
        // when cancelled before it starts.
        if (monitor.isCanceled()) {
          return Status.CANCEL_STATUS;
        }

        // Both lists are handed over as-is; addMenuItems later sorts them in place.
        UpdateMenuJob job = new UpdateMenuJob(outgoingObjects, incomingObjects);
        job.setSystem(true);
        if (firstDisplay) {
          // update the menu in the current thread
          return job.runInUIThread(monitor);
        } else {
          job.schedule();
          return Status.OK_STATUS;
        }
      } catch (CoreException e) {
        return e.getStatus();
      }
    }

    private List<Object> getLinkedObjects(DoorsLinkDirection direction, IProgressMonitor monitor) throws CoreException {
      // Final so the anonymous collector can append to it.
      final List<Object> result = new ArrayList<Object>();
      if (monitor.isCanceled()) {
        return result;
      }
      SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      TraceabilityDeferredComputer computer = new TraceabilityDeferredComputer(provider, element);
      // The result holds only elements the collector received before collectLinkedObjects returns;
      // done() is ignored.
      computer.collectLinkedObjects(direction, new IElementCollector() {
        @Override
        public void done() {
          // ignore
        }

        @Override
        public void add(Object[] elements, IProgressMonitor monitor) {
          result.addAll(Arrays.asList(elements));
        }

        @Override
        public void add(Object element, IProgressMonitor monitor) {
          result.add(element);
        }
      }, monitor);
      return result;
    }

    @Override
    public boolean belongsTo(Object family) {
      // Membership by identity, so only the shared token matches.
      if (family == LINK_ITEMS_JOB_FAMILY) {
        return true;
      }
      return false;
    }
  }

  private class UpdateMenuJob extends WorkbenchJob {

    private final List<Object> outgoingObjects;
    private final List<Object> incomingObjects;

    private UpdateMenuJob(List<Object> outgoingObjects, List<Object> incomingObjects) {
      super(PlatformUI.getWorkbench().getDisplay(), "Updating Menu...");
      this.outgoingObjects = outgoingObjects;
      this.incomingObjects = incomingObjects;
    }

    @Override
    public boolean belongsTo(Object family) {
      if (family == LINK_ITEMS_JOB_FAMILY) {
        return true;
      }
      return false;
    }

    @Override
    public boolean shouldRun() {
      if (super.shouldRun()) {
        // Skipped entirely when the menu was disposed after scheduling.
        if (!menu.isDisposed()) {
          return true;
        }
      }
      return false;
    }

    @Override
    public IStatus runInUIThread(IProgressMonitor monitor) {
      if (monitor.isCanceled()) {
        return Status.CANCEL_STATUS;
      }
      // The menu can still be disposed between shouldRun and this run, so it is checked again.
      if (menu.isDisposed()) {
        return Status.CANCEL_STATUS;
      }
      removeAllItems();
      if (this.outgoingObjects.isEmpty() && this.incomingObjects.isEmpty()) {
        addDisabledItem("<none>");
      } else {
        // Incoming entries come first and the separator is added only when both sides have
        // entries; for example, two incoming and no outgoing objects give two items and no
        // separator.
        addMenuItems(DoorsLinkDirection.IN, this.incomingObjects);
        if (!this.incomingObjects.isEmpty() && !this.outgoingObjects.isEmpty()) {
          new MenuItem(menu, SWT.SEPARATOR);
        }
        addMenuItems(DoorsLinkDirection.OUT, this.outgoingObjects);
      }
      return Status.OK_STATUS;
    }

    private void addMenuItems(DoorsLinkDirection direction, final List<Object> objects) {
      // sort objects
      if (objects.size() > 1) {
        // Sorted by label text with the default-locale Collator; labels are recomputed on each
        // comparison.
        Collections.sort(objects, new Comparator<Object>() {
          @Override
          public int compare(Object o1, Object o2) {
            return Collator.getInstance().compare(labelProvider.getText(o1), labelProvider.getText(o2));
          }
        });
      }

      // create items
      for (Object object : objects) {
        MenuItem item = new MenuItem(menu, SWT.PUSH);
        item.setData(object);
        item.setText(labelProvider.getText(object));
        Image image = labelProvider.getImage(object);
        // Objects without an image get no direction marker; the direction itself is passed to the
        // decorator as the element.
        if (image != null) {
          item.setImage(directionDecorator.decorateImage(image, direction));
        }
        // One listener serves all items; it finds the object through the item's data set above.
        item.addSelectionListener(openListener);
      }
    }
  }

  /**
   * Label decorator used to been able to differentiate incoming link elements from outgoing link elements.
   */
  private static class DirectionLabelDecorator extends OverlayLabelDecorator {

    @Override
    public String decorateText(String text, Object element) {
      // Returning null leaves the label text undecorated.
      return null;
    }

    @Override
    public Image decorateImage(Image image, Object element) {
      // The element here is a link direction; any other value returns the image unchanged.
      if (element == DoorsLinkDirection.OUT) {
        return getImage(image, getImage("/icons/obj16/link_out.gif"));
      } else if (element == DoorsLinkDirection.IN) {
        return getImage(image, getImage("/icons/obj16/link_in.gif"));
      }
      return image;
    }

    private Image getImage(Image image, ImageDescriptor overlay) {
      // Widens the canvas by EXTRA_WIDTH, e.g. a 16x16 icon becomes 32x16. Only slot 0 of the
      // overlay array is filled, and the subclass reads the overlay from there.
      Point size = new Point(image.getBounds().width + DecorationOverlayIconExt.EXTRA_WIDTH, image.getBounds().height);
      ImageDescriptor[] overlays = new ImageDescriptor[5];
      overlays[0] = overlay;
      return getImage(new DecorationOverlayIconExt(image, overlays, size));
    }
  }

  private static class DecorationOverlayIconExt extends DecorationOverlayIcon {

    /**
     * Width in pixels of the left strip reserved for the direction marker.
     */
    private static final int EXTRA_WIDTH = 16;

    private final ImageDescriptor overlay;
    private final Image baseImage;

    private DecorationOverlayIconExt(Image baseImage, ImageDescriptor[] overlaysArray, Point sizeValue) {
      super(baseImage, overlaysArray, sizeValue);
      this.baseImage = baseImage;
      this.overlay = overlaysArray[0];
    }

    @Override
    protected void drawCompositeImage(int width, int height) {
      // The base image is shifted right by EXTRA_WIDTH and the marker drawn at the origin, so they
      // sit side by side: a 16-pixel marker fills x 0..15 and the base starts at x 16.
      drawImage(this.baseImage.getImageData(), EXTRA_WIDTH, 0);
      drawImage(this.overlay.getImageData(), 0, 0);
    }
  }

  private class OpenLinkedObjectListener extends SelectionAdapter {

    private final IDoubleClickListener listener;

    private OpenLinkedObjectListener(IDoubleClickListener listener) {
      this.listener = listener;
    }

    @Override
    public void widgetSelected(SelectionEvent e) {
      // Items without data, such as the disabled placeholders, are ignored.
      Object object = e.widget.getData();
      if (object != null) {
        // Reuses the viewer's open behaviour by sending a double-click with the viewer as source
        // and a one-object selection.
        this.listener.doubleClick(new DoubleClickEvent(viewer, new StructuredSelection(object)));
      }
    }
  }

}
