/*
 * Composes the full template editor from nested blocks inside a scrolled form: a name block at the
 * top, then a vertical sash with the type-column block above the column block. Selecting a
 * type-column template in the upper viewer makes it the column block's input. setInput hands the
 * template descriptor to every nested block. dispose releases the form toolkit and then each
 * nested block.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.FormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

class TableTemplateEditBlock extends EditBlock {

  private TypeColumnEditBlock typeBlock;
  /**
   * Filled during createControl in the order name, column, type; setInput and dispose walk it in
   * that order.
   */
  private final Collection<EditBlock> nestedBlocks = new ArrayList<EditBlock>();
  
  private FormToolkit toolkit;

  public TableTemplateEditBlock() {
  }

  @Override
  public final Control createControl(Composite parent) {
    FormColors colors = new FormColors(parent.getDisplay());
    // The form takes the parent's background colour so it matches its surroundings.
    colors.setBackground(parent.getBackground());

    toolkit = new FormToolkit(colors);
    ScrolledForm scrolledForm = toolkit.createScrolledForm(parent);
    Composite composite = scrolledForm.getBody();
    SWTUtils.setGridLayout(composite, 1, false, true);
    
    NameEditBlock nameBlock = new NameEditBlock();
    nameBlock.createControl(composite);
    nestedBlocks.add(nameBlock);

    createControlArea(composite);
    
    return scrolledForm;
  }

  private void createControlArea(Composite parent) {
    SashForm sash = new SashForm(parent, SWT.VERTICAL);
    sash.setLayoutData(new GridData(GridData.FILL_BOTH));

    ColumnEditBlock columnBlock = new ColumnEditBlock();
    nestedBlocks.add(columnBlock);
    typeBlock = new TypeColumnEditBlock();
    nestedBlocks.add(typeBlock);
    
    // Created first so it occupies the upper pane of the vertical sash.
    typeBlock.createControl(sash);
    columnBlock.createControl(sash);

    // add listener after control creation
    typeBlock.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        TypeColumnTemplateDescriptor typeColumns = (TypeColumnTemplateDescriptor) WorkbenchUtils.getSelectedElement(event.getSelectionProvider(), TypeColumnTemplateDescriptor.class);
        columnBlock.setInput(typeColumns);
      }
    });
  }

  /**
   * Exposes the type viewer so its selection can be observed from outside; it is valid only after
   * createControl.
   */
  public ISelectionProvider getSelectionProvider() {
    return typeBlock.getViewer();
  }

  @Override
  public void dispose() {
    if (toolkit != null) {
      toolkit.dispose();
    }
    for (EditBlock block : nestedBlocks) {
      block.dispose();
    }
    super.dispose();
  }
  
  @Override
  public void setInput(TableTemplateDescriptor descriptor) {
    for (EditBlock editBlock : nestedBlocks) {
      editBlock.setInput(descriptor);
    }
  }
}
