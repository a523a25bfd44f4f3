/*
 * Tree section bound to one profile type: it builds a two-column composite inside its section,
 * gives the tree a short fixed height and uses the element as the viewer input. setElement uses
 * the tree viewer, so createPartControl must run before it.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A tree section part related to a profile element
 */
abstract class ElementTreeSectionPart extends TreeSectionPart {

   /**
    * The element last passed to setElement; null until then.
    */
   private ASTProfileType element;

   ElementTreeSectionPart(InternalProfileEditor editor, Section section) {
      super(editor, section);
   }

   @Override
   public void createPartControl() {
      Composite parent = getManagedForm().getToolkit().createComposite(getSection());
      SWTUtils.setGridLayout(parent, 2, false, false);
      createPartControl(parent);
   }

   @Override
   protected TreeViewer createTreeViewer(Tree tree) {
      GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
      // An 80-pixel height hint with no vertical grab keeps the tree short instead of letting it
      // fill the section.
      data.heightHint = 80;
      tree.setLayoutData(data);
      return super.createTreeViewer(tree);
   }

   public void setElement(ASTProfileType element) {
      // track the element
      this.element = element;
      // Setting the input makes the viewer rebuild its tree from the new element.
      getTreeViewer().setInput(this.element);
   }

   public ASTProfileType getElement() {
      return element;
   }
}
