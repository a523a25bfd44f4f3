package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.internal.platform.model.editors.AbstractModelPage;
import com.dorlenex.mdw.internal.platform.model.editors.ModelPageEditorSite;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Base class for pages contained in form editors on a Model.
 * 
 * @see ModelTypesPage
 */
public abstract class ModelPage extends AbstractModelPage implements ModelSiteProvider {

  /**
   * Remains null until init(ModelSite) has been called.
   */
  private ModelSite modelSite;

  /**
   * Constructor.
   * 
   * @param id
   *          the ID of this page.
   */
  public ModelPage(String id) {
    super(id);
  }

  @Override
  public ModelSite getModelSite() {
    return modelSite;
  }

  @Override
  public void init(IEditorSite site, IEditorInput input) {
    // The given site is replaced by a ModelPageEditorSite built from this page's editor. Only the
    // input is kept as given.
    setSite(new ModelPageEditorSite(getEditor(), this));
    setInput(input);
  }

  /**
   * Initializes this page with the site holding the Model being edited.
   * 
   * @param modelSite
   *          the site holding the Model being edited
   */
  public void init(ModelSite modelSite) {
    this.modelSite = modelSite;
  }

  /**
   * Creates a section with a title bar.
   * 
   * @param parent
   *          the parent composite
   * @param title
   *          the title to give to the section
   * @return the created section
   */
  protected Section createSection(Composite parent, String title) {
    Section section = FormUtils.createSection(getManagedForm().getToolkit(), parent, title, ExpandableComposite.TITLE_BAR);
    // The toolkit paints borders for the section's flat children.
    getManagedForm().getToolkit().paintBordersFor(section);
    return section;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getAdapter(Class<T> adapter) {
    // The Show In target list comes from the editor, so every page of the editor offers the same
    // targets.
    if (adapter == ShowInTargetList.class) {
      return getEditor().getAdapter(adapter);
    }
    return super.getAdapter(adapter);
  }

}
