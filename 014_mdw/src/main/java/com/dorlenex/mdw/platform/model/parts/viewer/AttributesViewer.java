/*
 * Shows each EAttribute child of the input EObject as a row in a three-column grid: a hyperlink
 * label, an editor made by the metamodel adapter, and optional buttons. The rows sit on one page
 * of a scrolling page book, and each non-empty Group becomes a collapsible section with its
 * members indented beneath it. When the input or content changes, the viewer either pushes fresh
 * values into the existing editors or disposes and rebuilds the page. It decides by comparing a
 * flattened snapshot of the displayed children and the input's editability. Edits go back through
 * a site that runs each SetCommand at once, or, inside a property dialog, collects one command per
 * attribute and runs them together on commit.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.adapter.ReferenceFilter;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.actions.TextGlobalActionUpdater;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.internal.platform.model.views.properties.PropertyDialogModelSite;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.MetamodelContentAdapter;
import com.dorlenex.mdw.platform.model.parts.SectionToolBarPart;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledPageBook;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A multi line viewer for editing ModelElement attributes.
 */
public class AttributesViewer extends StructuredViewer {
  
  private final SectionToolBarPart sectionPart;
  private final ScrolledPageBook book;
  private Composite currentPage;
  /**
   * Keyed by attribute. Filled while the page is built and cleared when the page is disposed. The
   * attributes also serve as the viewer's selection elements.
   */
  private final Map<EAttribute, AttributeFieldEditor> fieldEditorMap;
  /**
   * Flattened children as of the last build. While it is null, isChildrenCompatible answers false,
   * so the first change always rebuilds.
   */
  private List<Object> currentFlatChildren;
  private ViewerEditorSite editorSite;
  /**
   * Last computed value of "no editing domain while the model is editable"; any change in it
   * forces a rebuild.
   */
  private boolean isBusy;
  private boolean isInputEditable;
  private final Map<Section, Group> sectionToGroup;
  
  /**
   * Site handed to every field editor; it supplies the shell, domain, toolkit, validation and
   * saving, and listens to focus so the global text actions follow the focused control.
   */
  private class ViewerEditorSite implements FieldEditorSite, FocusListener, IShellProvider {
    
    private TextGlobalActionUpdater textActionUpdater;

    public Shell getShell() {
      return sectionPart.getSection().getShell();
    }
    
    public EditingDomain getEditingDomain() {
      return sectionPart.getSite().getEditingDomain();
    }
    
    public FormToolkit getToolkit() {
      return sectionPart.getManagedForm().getToolkit();
    }
    
    /**
     * Validation applies only to MDWObject inputs; for any other input every text is accepted.
     */
    public IStatus validateInput(AttributeFieldEditor editor, AttributeInputValidator validator, String newText) {
      if (getInput() instanceof MDWObject) {
        return validator.isValidModify(newText, editor.getAttribute(), (MDWObject) getInput());
      } else {
        return Status.OK_STATUS;
      }
    }
    
    /**
     * Drops the value when there is no editing domain, the input is not an MDWEObject, or the edit
     * operation refuses to run. If reading the old value throws, the error is logged and the save
     * still goes ahead.
     */
    public void saveValue(AttributeFieldEditor editor, Object value) {
      EditingDomain editingDomain = getEditingDomain();
      if (editingDomain == null) {
        return;
      }
      
      if (getInput() instanceof MDWEObject) {
        MDWEObject instance = (MDWEObject) getInput();
        
        if (!EditOperation.EDIT_ATTRIBUTE_LITERAL.isRunnable(this, new EditOperationContext(sectionPart.getSite(), new EMFFeatureHolder(instance, editor.getAttribute())))) {
          return;
        }
        
        try {
          Object oldValue = instance.eGet(editor.getAttribute());
          // Example: the old value is null and the field holds "", so no command is made and
          // clearing an unset text field leaves the model untouched.
          if (value != null && value.equals(oldValue)) {
            // no change
            return;
          } else if (oldValue == null && "".equals(value)) {
            // no change
            return;
          }
        } catch (Throwable ex) {
          // log error
          IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, ex.toString(), ex);
          ModelPlugin.getDefault().getLog().log(status);
        }
        
        doSaveValue(editor, instance, value);
      } 
    }
    
    /**
     * Runs the command at once on the domain's command stack, so each edit is a separate undoable
     * step.
     */
    void doSaveValue(AttributeFieldEditor editor, MDWEObject instance, Object value) {
      EditingDomain domain = getEditingDomain();
      Command command = SetCommand.create(domain, instance, editor.getAttribute(), value);
      domain.getCommandStack().execute(command);
    }
    
    /**
     * Immediate mode has nothing pending, so commit and refresh have no work to do here.
     */
    void commit() {
      // nothing to do
    }
    
    void refresh() {
      // nothing to do
    }

    public void focusGained(FocusEvent e) {
      // The updater is created on the first focus gain, so a focusLost that comes before it is
      // ignored.
      if (textActionUpdater == null) {
        textActionUpdater = new TextGlobalActionUpdater(sectionPart.getSite().getActionBars());
      }
      textActionUpdater.focusGained(e);
    }

    public void focusLost(FocusEvent e) {
      if (textActionUpdater != null) {
        textActionUpdater.focusLost(e);
      }
    }
    
  }
  
  /**
   * Used when the section's site is a property dialog: edits are held until commit instead of
   * being run on each change.
   */
  private class DialogEditorSite extends ViewerEditorSite {
    
    private final Map<EAttribute, Command> commands = new HashMap<EAttribute, Command>();
    
    public DialogEditorSite() {
    }
    
    @Override
    void doSaveValue(AttributeFieldEditor editor, MDWEObject instance, Object value) {
      EditingDomain domain = getEditingDomain();
      Command command = SetCommand.create(domain, instance, editor.getAttribute(), value);
      // Only executable commands are stored, one per attribute, so a later edit of the same
      // attribute replaces the earlier command.
      if (command.canExecute()) {
        commands.put(editor.getAttribute(), command);
      }
    }
    
    @Override
    void commit() {
      EditingDomain domain = getEditingDomain();
      if (domain != null && !commands.isEmpty()) {
        // The commands are wrapped in the map's iteration order and run as one compound command,
        // which makes them a single undo step. The map is not cleared here.
        CompoundCommand command = new CompoundCommand(new ArrayList<Command>(commands.values()));
        domain.getCommandStack().execute(command);
      }
    }
    
    @Override
    void refresh() {
      // internalRefresh calls this first, so any pending dialog edits are discarded whenever the
      // viewer refreshes.
      commands.clear();
    }
    
  }

  public AttributesViewer(SectionToolBarPart sectionPart) {
    this.sectionPart = sectionPart;
    // The page book is a child of the section and scrolls in both directions.
    this.book = getToolkit().createPageBook(sectionPart.getSection(), SWT.H_SCROLL | SWT.V_SCROLL);
    this.fieldEditorMap = new HashMap<EAttribute, AttributeFieldEditor>();
    // The save strategy is chosen once here, from the site the section had at construction time.
    if (sectionPart.getSite() instanceof PropertyDialogModelSite) {
      this.editorSite = new DialogEditorSite();
    } else {
      this.editorSite = new ViewerEditorSite();
    }
    this.sectionToGroup = new HashMap<Section, Group>();
    hookControl(book);
    // ReferenceFilter is applied to the children that getSortedChildren returns.
    addFilter(new ReferenceFilter());
  }

  @Override
  protected Widget doFindInputItem(Object element) {
    // Only the root maps to a widget, the page book; every other element is looked up through
    // doFindItem.
    if (element != null && equals(element, getRoot())) {
      return getControl();
    } else {
      return null;
    }
  }

  @Override
  protected Widget doFindItem(Object element) {
    // The elements are EAttributes, and the widget returned is the editor's parent composite.
    AttributeFieldEditor editor = fieldEditorMap.get(element);
    return editor != null ? editor.getComposite() : null;
  }

  @Override
  protected void doUpdateItem(Widget item, Object element, boolean fullMap) {
    // The widget argument is not used. The value is read again from the input, and any exception
    // is logged so it cannot break the refresh.
    AttributeFieldEditor editor = fieldEditorMap.get(element);
    if (editor != null && getInput() instanceof EObject) {
      try {
        editor.setValue(((EObject) getInput()).eGet(editor.getAttribute()));
      } catch (Throwable ex) {
        // log error
        IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, ex.toString(), ex);
        ModelPlugin.getDefault().getLog().log(status);
      } 
    }
  }

  @Override
  protected List getSelectionFromWidget() {
    // The selection is the attribute of the editor that holds the focus, so it has at most one
    // element.
    for (AttributeFieldEditor viewer : fieldEditorMap.values()) {
      if (viewer.isFocusControl()) {
        return Collections.singletonList(viewer.getAttribute());
      }
    }
    return Collections.emptyList();
  }

  @Override
  protected void internalRefresh(Object element) {
    editorSite.refresh();
    // A child element refreshes only its own editor; the root or null refreshes the whole page.
    if (element != null && !equals(element, getRoot())) {
      doUpdateItem(book, element, true);
    } else {
      doInternalRefresh(element);
    }
  }

  private void doInternalRefresh(Object element) {
    // If the flattened children still match, only the values are pushed. Otherwise the focused
    // attribute is read before the old editors are disposed and focused again after the rebuild.
    if (isChildrenCompatible(element)) {
      refreshAll();
    } else {
      List<?> selection = getSelectionFromWidget();
      rebuildAll();
      setSelectionToWidget(selection, false);
    }
  }

  @Override
  protected void inputChanged(Object input, Object oldInput) {
    boolean oldInputEditable = isInputEditable;
    // The flag is updated before any rebuild because rebuildAll reads it to disable editors.
    // Example: moving from a read-only instance to an editable one of the same class rebuilds
    // instead of refreshing.
    isInputEditable = isInputEditable(input);
    
    if (isInputEditable == oldInputEditable && isRefreshOnInputChanged(input, oldInput)) {
      refreshAll();
    } else {
      rebuildAll();
    }
  }

  private boolean isRefreshOnInputChanged(Object input, Object oldInput) {
    // first level of refresh check: is the model accessible?
    boolean oldIsBusy = isBusy;
    // isBusy is also stored here as a side effect, so this check must run before the metaclass
    // comparison below.
    isBusy = sectionPart.getSite().getEditingDomain() == null && InternalModelPlugin.getDefaultInternal().getPluginAdapter().isModelEditable();
    if (oldIsBusy != isBusy) {
      return false;
    }
    
    // second level of refresh check: do we have the same metamodel class displayed (child count, types...)
    if (input instanceof EObject && oldInput instanceof EObject) {
      EObject oldObject = (EObject) oldInput;
      // The page can be reused only when both inputs share the same metaobject, have the same
      // editability and have compatible flattened children.
      if (EObjectUtils.getMetaObject((EObject) input).equals(EObjectUtils.getMetaObject(oldObject))) {
        // editability changes -> refresh is not enough
        if (isInputEditable(oldInput) != isInputEditable(input)) {
          return false;
        }
        if (isChildrenCompatible(input)) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean isChildrenCompatible(Object input) {
    // Compares the lists position by position, so a change in count, order or features forces a
    // rebuild.
    if (currentFlatChildren == null) {
      return false;
    }

    // get virtual children
    List<Object> newFlatChildren = new ArrayList<Object>();
    flatChildren(getSortedChildren(input), newFlatChildren);

    // compare size
    int size = currentFlatChildren.size();
    if (size != newFlatChildren.size()) {
      return false;
    }
    
    // compare old elements with new elements (asserting order is constant)
    for (int i = 0; i < size; i++) {
      if (!isChildrenCompatible(currentFlatChildren.get(i), newFlatChildren.get(i))) {
        return false;
      }
    }
    
    return true;
  }

  private boolean isChildrenCompatible(Object o1, Object o2) {
    // Two nulls match. Feature holders match on their feature, so freshly created holders for the
    // same feature still count as equal; anything else is compared with equals.
    if (o1 == null) {
      if (o2 != null) {
        return false;
      } else {
        return true;
      }
    }
    if (o1 instanceof EStructuralFeatureHolder && o2 instanceof EStructuralFeatureHolder) {
      return ((EStructuralFeatureHolder) o1).getFeature().equals(((EStructuralFeatureHolder) o2).getFeature());
    } else {
      // probably Group
      return o1.equals(o2);
    }
  }

  private boolean isInputEditable(Object input) {
    // Input that is not an MDWObject is never editable.
    if (input instanceof MDWObject) {
      return EditOperation.EDIT_INSTANCE_ATTRIBUTES_LITERAL.isEnabled(new EditOperationContext(sectionPart.getSite(), (MDWObject) input));
    } else {
      return false;
    }
  }

  private void rebuildAll() {
    Object[] children = getSortedChildren(getRoot());
    // An existing empty page is kept when there is still nothing to show.
    if (currentPage != null && fieldEditorMap.isEmpty() && children.length == 0) {
      return;
    }
    // Disposing the page removes every row, so both maps are cleared because their entries point
    // at disposed controls.
    if (currentPage != null) {
      book.removePage("page");
      currentPage.dispose();
      fieldEditorMap.clear();
      sectionToGroup.clear();
    }
    currentPage = book.createPage("page");
    currentPage.setBackground(getToolkit().getColors().getBackground());

    // Three columns: label, editor composite, contributed buttons.
    GridLayout layout = SWTUtils.setGridLayout(currentPage, 3, false, false);
    layout.verticalSpacing = 4;
    layout.marginBottom = 3;

    rebuildAll(currentPage, children);

    // reveal the refreshed page
    book.showPage("page");
  }

  private void refreshAll() {
    if (getInput() instanceof EObject) {
      EObject object = (EObject) getInput();
      // Only the values change here; an exception for one editor is logged and the remaining
      // editors are still refreshed.
      for (AttributeFieldEditor viewer : fieldEditorMap.values()) {
        try {
          viewer.setValue(object.eGet(viewer.getAttribute()));
        } catch (Throwable ex) {
          // log error
          IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, ex.toString(), ex);
          ModelPlugin.getDefault().getLog().log(status);
        }
      }
    }
  }
  
  @Override
  protected Object[] getRawChildren(Object parent) {
    if (parent != null) {
      // The root goes through the normal content-provider path. Any other parent, such as a Group,
      // needs an ITreeContentProvider, because the cast below throws otherwise; a null result
      // becomes an empty array.
      if (equals(parent, getRoot())) {
        return super.getRawChildren(parent);
      } else {
        ITreeContentProvider cp = (ITreeContentProvider) getContentProvider();
        if (cp != null) {
          Object[] result = cp.getChildren(parent);
          if (result != null) {
            return result;
          }
        }
      }
    }
    return new Object[0];
  }
  
  private void flatChildren(Object[] children, List<Object> result) {
    // Depth first, with each group placed before its members. Example: [a, G(b, c), d] becomes [a,
    // G, b, c, d].
    for (Object child : children) {
      result.add(child);
      if (child instanceof Group) {
        flatChildren(getSortedChildren(child), result);
      }
    }
  }
  
  private void rebuildAll(Composite parent, Object[] children) {
    // The snapshot is reset even when the input is not an EObject, so later checks compare against
    // an empty list.
    currentFlatChildren = new ArrayList<Object>();
    if ( !(getInput() instanceof EObject)) {
      return;
    }
    // keep track of the displayed children, to check on later refreshes whether the current page can be reused
    flatChildren(children, currentFlatChildren);
    
    EObject object = (EObject) getInput();
    // Editors come from the adapter registered for the input object's metamodel.
    MetamodelContentAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getMetamodelAdapter(EObjectUtils.getMetamodel(object));
    rebuildAll(parent, object, children, adapter, false);
  }

  /**
   * Recursive: workingSetMode is true for group members and indents their labels by 20 pixels.
   * Features that are not EAttributes are skipped.
   */
  private void rebuildAll(Composite parent, EObject object, Object[] children, MetamodelContentAdapter adapter, boolean workingSetMode) {
    for (Object child : children) {
      if (child instanceof EStructuralFeatureHolder) {
        EStructuralFeatureHolder holder = (EStructuralFeatureHolder) child;
        if (holder.getFeature() instanceof EAttribute) {
          EAttribute attribute = (EAttribute) holder.getFeature();

          final Hyperlink label = new Hyperlink(parent, SWT.NONE);
          label.setText(TranslatedLabelProvider.getInstance().getText(attribute) + ":");
          label.setBackground(getToolkit().getColors().getBackground());
          label.setForeground(getToolkit().getColors().getForeground());
          // The href carries the attribute, so activating the link opens it; a CoreException is
          // swallowed.
          label.setHref(attribute);
          label.addHyperlinkListener(new IHyperlinkListener() {
            public void linkExited(HyperlinkEvent e) {
            }
            public void linkEntered(HyperlinkEvent e) {
            }
            public void linkActivated(HyperlinkEvent e) {
              try {
                OpenModelActionUtil.open((EAttribute) e.getHref());
              } catch (CoreException e1) {
                // ignored
              }
            }
          });
          GridData data = new GridData();
          data.verticalAlignment = SWT.TOP;
          label.setLayoutData(data);
          if (workingSetMode) {
            data.horizontalIndent = 20;
          }
          
          Composite viewerComposite = new Composite(parent, SWT.NONE);
          SWTUtils.setGridLayout(viewerComposite, 1, false, false);
          viewerComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
          viewerComposite.setBackground(getToolkit().getColors().getBackground());

          AttributeFieldEditor viewer = null;

          // Many-valued attributes get the adapter's multi-value editor.
          if (attribute.isMany()) {
            viewer = adapter.createMultiAttributeEditor(viewerComposite, editorSite, attribute);
          } else {
            viewer = adapter.createSingleAttributeEditor(viewerComposite, editorSite, attribute);
          }
          try {
            viewer.setValue(object.eGet(attribute));
          } catch (Throwable ex) {
            // log error
            IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, ex.toString(), ex);
            ModelPlugin.getDefault().getLog().log(status);
          }
          
          // The editor keeps its own editability unless the input is not editable. A label whose
          // editor ends up read-only is greyed.
          if (viewer.isEditable() && !isInputEditable) {
            viewer.setEditable(false);
          }
          
          if (!viewer.isEditable()) {
            label.setForeground(label.getDisplay().getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
          }

          // Contributed buttons are detected by counting the parent's children. When there are
          // none, the editor spans two columns so the row still fills all three.
          int previousChildNumber = parent.getChildren().length;
          viewer.contributeButtons(parent);
          if (parent.getChildren().length == previousChildNumber) {
            // no buttons were contributed: let the editor span the button column as well
            ((GridData) viewerComposite.getLayoutData()).horizontalSpan = 2;
          }

          // If the same attribute appears twice, the later editor replaces the earlier one in the
          // map.
          fieldEditorMap.put(attribute, viewer);
        }
      } else if (child instanceof Group) {
        Object[] elements = getSortedChildren(child);
        if (elements.length == 0) {
          continue; // exclude group when it's empty
        }
        Section section = createGroupSeparator(parent, (Group) child);
        // groupSize counts every control added after the section, including nested sections and
        // their members. Example: two attributes without buttons give 2 labels and 2 composites,
        // so groupSize is 4.
        int start = parent.getChildren().length;
        rebuildAll(parent, object, elements, adapter, true);
        section.setData("groupSize", Integer.valueOf(parent.getChildren().length - start));
        if (!section.isExpanded()) {
          // At this point the trailing controls are exactly this group's, because later siblings
          // have not been created yet; they are only excluded from the layout.
          excludeChildren(parent.getChildren(), start);
        }
      }
    }
  }

  protected Section createGroupSeparator(Composite parent, Group group) {
    int style = ExpandableComposite.TWISTIE;
    // The initial expanded state comes from the preference stored for the group, and the section
    // spans all three columns.
    if (WorkingSetManager.INSTANCE.isPreferredExpanded(group)) {
      style |= ExpandableComposite.EXPANDED;
    }
    Section section = new Section(parent, style);
    Color color = getToolkit().getColors().getColor(IFormColors.TITLE);
    section.setBackground(parent.getBackground());
    section.setToggleColor(color);
    section.setActiveToggleColor(color);
    section.setTitleBarForeground(color);
    section.setText(group.getName());
    // The mapping is kept so that a toggle can store the new preference for its group.
    sectionToGroup.put(section, group);
    // layout data
    GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
    data.horizontalSpan = 3;
    section.setLayoutData(data);
    // add listeners
    section.addExpansionListener(new IExpansionListener() {
      public void expansionStateChanging(ExpansionEvent e) {
      }
      public void expansionStateChanged(ExpansionEvent e) {
        sectionExpansionStateChanged((Section) e.getSource(), e.getState());
      }
    });
    return section;
  }

  /**
   * A group's controls are the siblings after its section that were added when the group was
   * built.
   */
  private void sectionExpansionStateChanged(Section section, boolean expanded) {
    // The section's index among its siblings locates its controls: i+1 up to, but not including,
    // i+1+groupSize.
    Control[] children = section.getParent().getChildren();
    for (int i = 0; i < children.length; i++) {
      if (children[i] == section) {
        int end = i + 1 + ((Integer) section.getData("groupSize")).intValue();
        sectionExpansionStateChanged(section, expanded, children, i + 1, end);
        return;
      }
    }
  }

  private void excludeChildren(Control[] children, int offset) {
    for (int i = offset; i < children.length; i++) {
      // Assumes every control in the range has GridData layout data; the cast fails otherwise.
      GridData data = (GridData) children[i].getLayoutData();
      data.exclude = true;
    }
  }
  
  private void sectionExpansionStateChanged(Section section, boolean expanded, Control[] children, int start, int end) {
    Group group = sectionToGroup.get(section);
    if (group != null) {
      // The new state is stored as the group's preferred expansion before the controls are
      // changed.
      WorkingSetManager.INSTANCE.setPreferredExpanded(group, expanded);
    }
    for (int i = start; i < end; i++) {
      GridData data = (GridData) children[i].getLayoutData();
      data.exclude = !expanded;
      children[i].setVisible(expanded);
      // When expanding, a nested collapsed section is shown but its members are skipped. Example:
      // a nested section with groupSize 2 moves i past its two controls. Collapsing hides
      // everything in the range.
      if (expanded && (children[i] instanceof Section) && !((Section) children[i]).isExpanded()) {
        // a collapsed nested group keeps its controls hidden
        i += ((Integer) children[i].getData("groupSize")).intValue();
      }
    }
    Control[] controlsToLayout = new Control[end - start];
    System.arraycopy(children, start, controlsToLayout, 0, controlsToLayout.length);
    // Only the affected controls are laid out, and then the scrolled page is reflowed to fit its
    // new height.
    book.layout(controlsToLayout);
    reflowScrolledComposite();
  }

  private void reflowScrolledComposite() {
    book.reflow(true);
  }

  public void commit() {
    // Only the dialog site applies anything here; in immediate mode the edits have already run.
    editorSite.commit();
  }
  
  public void reveal(Object element) {
    // nothing to reveal
  }

  @Override
  protected void setSelectionToWidget(List l, boolean reveal) {
    // Focuses the first element that has an editor and ignores the rest; reveal itself does
    // nothing.
    if (l != null && !l.isEmpty()) {
      for (Iterator i = l.iterator(); i.hasNext();) {
        Object element = i.next();
        if (element != null) {
          AttributeFieldEditor viewer = fieldEditorMap.get(element);
          if (viewer != null) {
            viewer.setFocus();
            if (reveal) {
              reveal(element);
            }
            return;
          }
        }
      }
    }
  }

  @Override
  public Control getControl() {
    return book;
  }
  
  private FormToolkit getToolkit() {
    return sectionPart.getManagedForm().getToolkit();
  }
}
