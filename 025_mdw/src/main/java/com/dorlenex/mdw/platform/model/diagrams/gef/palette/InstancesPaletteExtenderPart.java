/*
 * Adds a collapsible section below a GEF palette. The section holds a read-only combo of types and
 * a table of the current model's existing instances of the chosen type, and a single instance can
 * be dragged from the table onto a diagram. The form is built lazily, the first time
 * paletteRootChanged receives a TwoPanePaletteRoot with at least one instance selector; any other
 * root shows a blank page. Both a combo change and a workbench selection change (which sets
 * currentModel) lead to refreshInstances, which gives the table a TypeInstancesInput.
 * createControl must run before paletteRootChanged, because the page book is created there.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.palette;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.ext.platform.model.adapter.InstanceSorter;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.SectionViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.dnd.TemplateTransfer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.PageBook;

/**
 * A {@link PaletteExtenderPart} that shows the list of existing instances matching a type.
 * <p>
 * This component is not intended to be sub-classed.
 * 
 */
public class InstancesPaletteExtenderPart extends PaletteExtenderPart {

  /**
   * Pairs a model with a type; getInstances asks the model again on each call, so the table shows
   * the model as it is when it is refreshed.
   */
  private static class TypeInstancesInput implements InstancesInput {

    private final Model model;
    private final EClass type;

    TypeInstancesInput(Model model, EClass type) {
      this.model = model;
      this.type = type;
    }

    public Model getModel() {
      return model;
    }

    public Collection<MDWObject> getInstances() {
      // The lookup is keyed on the type's name string, not on the EClass object itself.
      return model.getInstances(type.getName());
    }
  }

  private static class InstancesContentProvider extends ArrayContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
      // The cast assumes the input is a TypeInstancesInput, which is the only non-null input
      // refreshInstances ever sets.
      return ((TypeInstancesInput) inputElement).getInstances().toArray();
    }
  }

  /**
   * Factory placed in the TemplateTransfer when an instance is dragged: getNewObject hands back
   * the existing object rather than a new one, and getObjectType reports that object's EClass.
   */
  private static class ExistingInstanceFactory implements CreationFactory {

    private final MDWEObject object;

    ExistingInstanceFactory(MDWEObject object) {
      this.object = object;
    }

    public Object getNewObject() {
      return object;
    }

    public Object getObjectType() {
      return object.eClass();
    }

  }

  /**
   * Section part that puts the type combo in the section's header text area and the instance table
   * in its client area.
   */
  private class ExistingInstancesSectionPart extends SectionViewerPart {

    public ExistingInstancesSectionPart(ModelSite site, Section section, String id) {
      super(site, section, id);
    }

    @Override
    protected ActionGroup createActionGroup() {
      return new ViewerAdapterActionGroup(this);
    }

    @Override
    protected MenuManager createContextMenu() {
      return null;
    }

    private void createSectionTextControl() {
      // Replaces the section's header text control with a new composite under the same parent,
      // then fills it with the combo. It relies on the outer managedForm, which
      // getInstancesComposite creates before it constructs this part.
      Composite composite = managedForm.getToolkit().createComposite(getToolBarTextControl().getParent());
      setToolBarTextControl(composite);
      SWTUtils.setGridLayout(composite, 1, false, false);
      createSectionTextControl(composite);
    }

    private void createSectionTextControl(Composite parent) {
      typeSelectorViewer = new ComboViewer(parent, SWT.READ_ONLY | SWT.BORDER);
      GridData data = new GridData(GridData.FILL_HORIZONTAL);
      // A widthHint of 30 keeps the combo's preferred width small, so long type names do not widen
      // the palette, while FILL_HORIZONTAL stretches it to the width available.
      data.widthHint = 30;
      typeSelectorViewer.getControl().setLayoutData(data);
      typeSelectorViewer.setLabelProvider(new ModelLabelProvider());
      typeSelectorViewer.setContentProvider(new ArrayContentProvider());
      // A plain ViewerComparator sorts the types by the text the label provider returns.
      typeSelectorViewer.setComparator(new ViewerComparator());
      typeSelectorViewer.addSelectionChangedListener(new ISelectionChangedListener() {

        @Override
        public void selectionChanged(SelectionChangedEvent event) {
          // Every selection change, including the programmatic setSelection in paletteRootChanged,
          // reloads the table.
          refreshInstances();
        }
      });
    }

    @Override
    protected Control createClientControl() {
      createSectionTextControl();
      Control control = super.createClientControl();
      return control;
    }

    @Override
    protected StructuredViewer createViewer() {
      // The table sits in its own composite, which becomes the section's client. Its 30x30 size
      // hints make it take its size from the space available rather than from the number of rows.
      Composite composite = new Composite(getSection(), SWT.NULL);
      getSection().setClient(composite);
      SWTUtils.setGridLayout(composite, 1, false, false);
      instancesViewer = new TableViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.SINGLE);
      GridData data = new GridData(GridData.FILL_BOTH);
      data.widthHint = 30;
      data.heightHint = 30;
      instancesViewer.getControl().setLayoutData(data);
      instancesViewer.setLabelProvider(new ModelLabelProvider());
      instancesViewer.setComparator(new InstanceSorter());
      instancesViewer.setContentProvider(new InstancesContentProvider());
      
      getSite().registerModelViewer(instancesViewer);
      
      // enable support for drag from the viewer 
      instancesViewer.addDragSupport(DND.DROP_COPY, new Transfer[] { TemplateTransfer.getInstance() }, new DragSourceListener() {
        // Clears the shared TemplateTransfer template when the drag ends, so a stale factory is
        // not left behind for a later drop.
        public void dragFinished(DragSourceEvent event) {
          TemplateTransfer.getInstance().setTemplate(null);
        }

        // Repeats the single-MDWEObject check and supplies a new factory as the drag data; any
        // other selection gives null data.
        public void dragSetData(DragSourceEvent event) {
          IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
          if (selection.size() == 1 && selection.getFirstElement() instanceof MDWEObject) {
            event.data = new ExistingInstanceFactory((MDWEObject) selection.getFirstElement());
          } else {
            event.data = null;
          }
        }

        // A drag starts only when exactly one MDWEObject is selected. Its factory is also stored
        // as the TemplateTransfer template, which GEF drop targets read during the drag. Any other
        // selection cancels the drag through doit = false.
        public void dragStart(DragSourceEvent event) {
          IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
          if (selection.size() == 1 && selection.getFirstElement() instanceof MDWEObject) {
            ExistingInstanceFactory factory = new ExistingInstanceFactory((MDWEObject) selection.getFirstElement());
            TemplateTransfer.getInstance().setTemplate(factory);
          } else {
            event.doit = false;
          }
        }
      });

      return instancesViewer;
    }
  }

  /**
   * Switches between the instances form and a blank composite.
   */
  private PageBook book;

  /**
   * Created lazily by getInstancesComposite; null means the instances UI does not exist yet, which
   * dispose and refreshInstances both check.
   */
  private ManagedForm managedForm;
  /**
   * Model of the MDWObject in the latest workbench selection; null when the selection holds no
   * MDWObject.
   */
  private Model currentModel;
  private ComboViewer typeSelectorViewer;
  private TableViewer instancesViewer;

  @Override
  public void createControl(Composite parent) {
    book = new PageBook(parent, SWT.NONE);
    book.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
  }

  @Override
  public void dispose() {
    // If the instances page was never shown, there is no form to dispose.
    if (managedForm != null) {
      managedForm.dispose();
    }
  }

  private Composite getInstancesComposite() {
    if (managedForm == null) {

      managedForm = new ManagedForm(book);
      // Gives the form the book's background so the section matches the palette around it.
      managedForm.getToolkit().getColors().setBackground(book.getBackground());

      Composite composite = managedForm.getForm().getBody();
      GridLayout layout = new GridLayout();
      layout.marginWidth = 2;
      layout.marginHeight = 2;
      layout.marginTop = 5;
      composite.setLayout(layout);
      composite.setBackground(book.getBackground());

      // The TWISTIE style makes the section collapsible.
      Section section = new BoldSection(composite, ExpandableComposite.TWISTIE);
      GridData data = new GridData(GridData.FILL_BOTH);
      section.setLayoutData(data);
      section.setText(Messages.InstancesPaletteExtenderPart_sectionText);
      ExistingInstancesSectionPart part = new ExistingInstancesSectionPart(getSite(), section, "com.dorlenex.mdw.platform.model.diagrams.existingInstancesPalettePart");
      managedForm.addPart(part);
    }

    // The same form is returned on every later call, so the section and its viewers are built only
    // once.
    return managedForm.getForm();
  }

  @Override
  public void paletteRootChanged(PaletteRoot root) {
    // The instances page needs a TwoPanePaletteRoot with at least one selector.
    // getInstanceSelectors never returns null, so an unset list counts as empty.
    if (root instanceof TwoPanePaletteRoot && ((TwoPanePaletteRoot) root).getInstanceSelectors().length != 0) {
      TwoPanePaletteRoot extendedRoot = (TwoPanePaletteRoot) root;
      book.showPage(getInstancesComposite());
      // Setting the input and then a selection fires the combo listener, which fills the table.
      typeSelectorViewer.setInput(extendedRoot.getInstanceSelectors());
      if (extendedRoot.getDefaultInstanceSelector() != null) {
        typeSelectorViewer.setSelection(new StructuredSelection(extendedRoot.getDefaultInstanceSelector()));
      } else {
        // With no default, the first element in array order is chosen, not the first in sorted
        // order. For selectors {B, A}, B is selected even though the combo lists A first.
        typeSelectorViewer.setSelection(new StructuredSelection(extendedRoot.getInstanceSelectors()[0]));
      }
    } else {
      // Any other root, including null, shows a new blank composite and hides the instances form.
      book.showPage(new Composite(book, SWT.NONE));
    }
  }

  @Override
  public void selectionChanged(IWorkbenchPart part, ISelection selection) {
    // The cast assumes the workbench selection is structured. When no MDWObject is selected,
    // currentModel becomes null and the table is cleared.
    MDWObject pageInput = (MDWObject) WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, MDWObject.class);
    currentModel = pageInput != null ? pageInput.eModel() : null;
    refreshInstances();
  }

  /**
   * The table gets a new input only when both a type and a model are known; otherwise it is
   * cleared. Before the form exists nothing happens, but currentModel is still kept for later.
   */
  private void refreshInstances() {
    if (managedForm != null) {
      EClass type = (EClass) ((IStructuredSelection) typeSelectorViewer.getSelection()).getFirstElement();
      if (type != null && currentModel != null) {
        instancesViewer.setInput(new TypeInstancesInput(currentModel, type));
      } else {
        instancesViewer.setInput(null);
      }
    }
  }

  /**
   * Section whose title uses the bold dialog font, set on its inherited textLabel.
   */
  private static class BoldSection extends Section {

    public BoldSection(Composite parent, int style) {
      super(parent, style);
      textLabel.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
    }
  }

}
