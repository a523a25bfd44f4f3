package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

/**
 * Base outline page for Model editors.
 */
public abstract class ModelOutlinePage extends ContentOutlinePage implements IAdaptable, ModelSiteProvider {

  /**
   * Both fields are set once at construction and never change.
   */
  private final FormEditor editor;
  private final ModelSite modelSite;

  /**
   * Constructor of the Model outline page.
   * 
   * @param editor
   *          the associated form editor
   * @param modelSite
   *          the model site holder
   */
  public ModelOutlinePage(FormEditor editor, ModelSite modelSite) {
    this.editor = editor;
    this.modelSite = modelSite;
  }

  /**
   * Gives access to the associated editor.
   * 
   * @return the editor associated to the outline page.
   */
  protected final FormEditor getEditor() {
    return editor;
  }

  @Override
  public final ModelSite getModelSite() {
    return modelSite;
  }

  @Override
  public void createControl(Composite parent) {
    super.createControl(parent);
    // Registration has to follow super.createControl, because the tree viewer exists only after
    // that call.
    getModelSite().registerModelViewer(getTreeViewer());
  }

  /**
   * Sets input to the outline page.
   * 
   * @param input
   *          the input object
   */
  public void setInput(Object input) {
    getTreeViewer().setInput(input);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getAdapter(Class<T> adapter) {
    // The Show In target list comes from whatever editor is active in the page. Without an active
    // editor, and for every other adapter type, the result is null, and no superclass lookup is
    // tried.
    if (adapter == ShowInTargetList.class) {
      IEditorPart editor = getSite().getPage().getActiveEditor();
      if (editor != null) {
        return editor.getAdapter(adapter);
      }
    }
    return null;
  }

}
