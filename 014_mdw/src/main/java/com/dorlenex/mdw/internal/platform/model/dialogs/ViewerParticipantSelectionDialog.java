/*
 * Lets the user choose which viewer participants are enabled, using a checked tree built from the
 * applicable descriptors of a ViewerParticipantDescriptorList. If any descriptor has a metamodel,
 * the tree groups descriptors under one container per metamodel, plus a general container for the
 * rest; otherwise it shows a flat list. Checkboxes start from the list's enabled descriptors, and
 * each user check on a descriptor is recorded in a change history. After the dialog closes,
 * getEnabledDescriptors reads the checked result and getDescriptorChangeHistory gives the order of
 * changes.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.actions.ViewerParticipantDescriptorList;
import com.dorlenex.mdw.internal.platform.model.registry.ViewerParticipantDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.CheckedTreeSelectionDialog;

public abstract class ViewerParticipantSelectionDialog extends CheckedTreeSelectionDialog {

  /**
   * One tree group: a metamodel, or null for the general group, together with the descriptors
   * shown beneath it.
   */
  private static class DescriptorContainer {

    private final Metamodel metamodel;
    private final Collection<ViewerParticipantDescriptor> descriptors;

    DescriptorContainer(Metamodel metamodel, Collection<ViewerParticipantDescriptor> descriptors) {
      this.metamodel = metamodel;
      this.descriptors = descriptors;
    }

    public Metamodel getMetamodel() {
      return metamodel;
    }

    public Collection<ViewerParticipantDescriptor> getDescriptors() {
      return descriptors;
    }

  }

  /**
   * Content provider for this dialog
   */
  private static class DescriptorContentProvider implements ITreeContentProvider {

    @Override
    public Object[] getChildren(Object parentElement) {
      // Only containers have children; descriptors are leaves, so any other element gets an empty
      // array.
      if (parentElement instanceof DescriptorContainer) {
        return ((DescriptorContainer) parentElement).getDescriptors().toArray();
      }
      return new Object[0];
    }

    @Override
    public Object getParent(Object element) {
      // Parents are not tracked, so no element reports its container.
      return null;
    }

    @Override
    public boolean hasChildren(Object element) {
      return element instanceof DescriptorContainer;
    }

    @Override
    public Object[] getElements(Object inputElement) {
      // The input is the list set by initializeInput: either containers or, when no descriptor has
      // a metamodel, plain descriptors.
      return ((Collection<?>) inputElement).toArray();
    }

    @Override
    public void dispose() {
      // nothing to dispose
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      // nothing to do
    }

  }

  private static class DescriptorLabelProvider extends LabelProvider {

    @Override
    public String getText(Object element) {
      if (element instanceof ViewerParticipantDescriptor) {
        return ((ViewerParticipantDescriptor) element).getName();
      }
      if (element instanceof DescriptorContainer) {
        Metamodel metamodel = ((DescriptorContainer) element).getMetamodel();
        if (metamodel != null) {
          // A metamodel group is labelled by passing the metamodel back through this method; it
          // matches neither branch above, so the default LabelProvider text, its toString, is
          // used.
          return getText(metamodel);
        }
        // The null-metamodel container is the general group of descriptors that have no metamodel.
        return Messages.ViewerParticipantSelectionDialog_labelGeneralGroup;
      }
      return super.getText(element);
    }

    @Override
    public Image getImage(Object element) {
      if (element instanceof DescriptorContainer) {
        Metamodel metamodel = ((DescriptorContainer) element).getMetamodel();
        if (metamodel != null) {
          // Same delegation as for text; the default LabelProvider gives no image for a metamodel,
          // so the result is null.
          return getImage(metamodel);
        }
        return null;
      }
      return super.getImage(element);
    }
  }

  /**
   * History of all the checkbox modifications. Last modified descriptor at stack top, first modified element at stack bottom.
   */
  private final Stack<ViewerParticipantDescriptor> descriptorChangeHistory = new Stack<ViewerParticipantDescriptor>();

  public ViewerParticipantSelectionDialog(Shell parentShell, ViewerParticipantDescriptorList descriptors) {
    super(parentShell, new DescriptorLabelProvider(), new DescriptorContentProvider());

    // Makes the shell resizable. Container mode makes checking a group check all its descriptors,
    // and the default comparator sorts items by their label text.
    setShellStyle(getShellStyle() | SWT.RESIZE);
    setContainerMode(true);
    setComparator(new ViewerComparator());
    // Only descriptors enabled before the dialog opens start checked.
    setInitialSelections(descriptors.getEnabledDescriptors().toArray());
    initializeInput(descriptors);
  }

  private void initializeInput(ViewerParticipantDescriptorList descriptors) {

    List<ViewerParticipantDescriptor> unclassifiedDesciptors = new ArrayList<ViewerParticipantDescriptor>();
    ListMap<Metamodel, ViewerParticipantDescriptor> classifiedDescriptors = new DefaultListMap<Metamodel, ViewerParticipantDescriptor>();
    // Example: A has no metamodel, and B and C belong to M. The input becomes the general group
    // {A} followed by group M {B, C}. If none had a metamodel, the input would be a flat list with
    // A at the top level.
    for (ViewerParticipantDescriptor descriptor : descriptors.getApplicableDescriptors()) {
      if (descriptor.getMetamodel() == null) {
        unclassifiedDesciptors.add(descriptor);
      } else {
        classifiedDescriptors.add(descriptor.getMetamodel(), descriptor);
      }
    }

    if (!classifiedDescriptors.isEmpty()) {
      List<DescriptorContainer> containers = new ArrayList<DescriptorContainer>();

      // The general group is added first, and only when it has members, so an empty general group
      // never appears.
      if (!unclassifiedDesciptors.isEmpty()) {
        containers.add(new DescriptorContainer(null, unclassifiedDesciptors));
      }
      for (Metamodel metamodel : classifiedDescriptors.keySet()) {
        Collection<ViewerParticipantDescriptor> metamodelDescriptors = classifiedDescriptors.get(metamodel);
        if (!metamodelDescriptors.isEmpty()) {
          containers.add(new DescriptorContainer(metamodel, metamodelDescriptors));
        }
      }
      setInput(containers);
    } else {
      // No descriptor has a metamodel, so descriptors become top-level leaves and no group is
      // shown.
      setInput(unclassifiedDesciptors);
    }
  }

  @Override
  protected CheckboxTreeViewer createTreeViewer(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, false);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
    // The viewer goes into a one-column composite so the description label and text can sit below
    // it.
    CheckboxTreeViewer viewer = super.createTreeViewer(composite);
    viewer.addCheckStateListener(new ICheckStateListener() {

      @Override
      public void checkStateChanged(CheckStateChangedEvent event) {
        Object element = event.getElement();
        if (element instanceof ViewerParticipantDescriptor) {
          // Removing an earlier entry keeps each descriptor in the history once, at the position
          // of its latest change. For example, check A, check B, then uncheck A leaves B below A,
          // with A on top. Check events for containers are not recorded.
          if (descriptorChangeHistory.contains(element)) {
            descriptorChangeHistory.remove(element);
          }
          descriptorChangeHistory.push((ViewerParticipantDescriptor) element);
        }
      }
    });
    // Level 2 expands the top-level items so each group's descriptors are visible without opening
    // the groups.
    viewer.expandToLevel(2);
    SWTUtils.createLabel(composite, Messages.ViewerParticipantSelectionDialog_labelDescription);
    final Text text = new Text(composite, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.LEFT);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    // Room for about three lines of description text.
    data.heightHint = convertHeightInCharsToPixels(3);
    text.setLayoutData(data);

    viewer.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        // A description is shown only for a single selected descriptor; selecting a group or
        // several items clears the text.
        if (selection.size() == 1 && selection.getFirstElement() instanceof ViewerParticipantDescriptor) {
          ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) selection.getFirstElement();
          text.setText(descriptor.getDescription());

        } else {
          text.setText(""); //$NON-NLS-1$
        }
      }
    });

    return viewer;
  }

  public ViewerParticipantDescriptor[] getEnabledDescriptors() {
    List<ViewerParticipantDescriptor> result = new ArrayList<ViewerParticipantDescriptor>();
    // With container mode the checked result can include group containers, which are skipped here.
    Object[] selectedElements = getResult();

    for (Object selectedElement : selectedElements) {
      if (selectedElement instanceof ViewerParticipantDescriptor) {
        result.add((ViewerParticipantDescriptor) selectedElement);
      }
    }
    return result.toArray(new ViewerParticipantDescriptor[result.size()]);
  }

  public Stack<ViewerParticipantDescriptor> getDescriptorChangeHistory() {
    // Returns the dialog's own stack, not a copy, with the latest change on top.
    return descriptorChangeHistory;
  }
}
