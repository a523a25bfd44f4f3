package com.dorlenex.mdw.platform.model.parts.viewer;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.swt.widgets.Composite;

/**
 * Defines the view that allows viewing (and optionally editing) the value of an EAttribute.
 * 
 * This class must be extended to provide a different rendering for an EAttribute. Within your {@link AbstractMetamodelContentAdapter},
 * override method {@link AbstractMetamodelContentAdapter#createSingleAttributeEditor(Composite, FieldEditorSite, EAttribute)}, to indicate
 * what implementation of AttributeFieldEditor you want to use. 
 * 
 * <p>Note that your AttributeFieldEditor implementation is responsible to load any data it requires through the site provider passed in
 * {@link #create(Composite, FieldEditorSite, EAttribute)}.
 */
public abstract class AttributeFieldEditor {

  private FieldEditorSite site;
  private Composite parentComposite;
  private EAttribute attribute;

  /**
   * Indicates the context to interact with the environment
   * 
   * @return the associated site, once the {@link #create(Composite, FieldEditorSite, EAttribute)} method has been invoked.
   */
  public final FieldEditorSite getSite() {
    return site;
  }

  /**
   * Called internally to create the viewing component.
   * 
   * @param parent
   *          the parent composite to the viewing component
   * @param site
   *          the provider of information needed to create and update the viewing component
   * @param attribute
   *          the attribute edited
   */
  public final void create(Composite parent, FieldEditorSite site, EAttribute attribute) {
    // The fields are assigned before the abstract create(parent) runs, so a subclass can already
    // call getSite() and getAttribute() while it builds its controls.
    this.attribute = attribute;
    this.site = site;
    this.parentComposite = parent;
    create(parent);
  }

  /**
   * The viewer returns this composite as the widget found for an attribute. It is null until
   * create has run.
   */
  final Composite getComposite() {
    return parentComposite;
  }

  /**
   * Called internally to create the viewing component.
   * 
   * @param parent
   *          the parent composite to the viewing component
   */
  protected abstract void create(Composite parent);

  /**
   * Retrieves the edited EAttribute
   * 
   * @return the attribute
   */
  public final EAttribute getAttribute() {
    return attribute;
  }

  /**
   * Indicates if this component contains the focus
   * 
   * @return true only if this component owns the focus
   */
  public abstract boolean isFocusControl();

  /**
   * Attempts to set the focus to this component
   * 
   * @return <code>true</code> when the focus has been set to this component. <code>false</code> if this component cannot receive the
   *         focus.
   */
  public abstract boolean setFocus();

  /**
   * Sets the value to show
   * 
   * <p>This must be called by the site to tell what is the current value and to allow this view to refresh itself when the value has
   * changed somewhere else.</p>
   * 
   * <p>This calls {@link #restoreValue(Object)} between {@link #uninstallListeners()} and
   * {@link #installListeners()}.</p>
   * 
   * @param value
   *          the new value
   */
  public final void setValue(Object value) {
    // Listeners are removed while the value is pushed in, so a change made by code is not reported
    // back as a user edit that would call saveValue. The finally block puts them back even when
    // restoreValue throws.
    try {
      uninstallListeners();
      restoreValue(value);
    } finally {
      installListeners();
    }
  }

  /**
   * Updates this component value according to the value obtained from the EObject.
   * 
   * @param value
   *          the new attribute value
   */
  protected abstract void restoreValue(Object value);

  /**
   * Indicates that the EAttribute value should be changed according to the value shown in this component.
   */
  public abstract void saveValue();

  /**
   * Called after the component has been created to possibly add more controls to the parent composite. To add controls, do not create a
   * new Composite but rather use the given UI as parent. You should also use a FormToolkit to paint the UI controls.
   * 
   * @param parent
   *          the part that should be used to create more controls
   */
  public void contributeButtons(Composite parent) {
  }

  /**
   * Indicates if this field editor is editable or not.
   */
  public abstract boolean isEditable();

  /**
   * Specifies if this field editor should be editable or not
   * 
   * @param value
   *          <code>true</code> if editable
   */
  public abstract void setEditable(boolean value);

  /**
   * Installs the listeners that react to changes made by the user in this component.
   */
  protected abstract void installListeners();

  /**
   * This removes any listener installed with {@link #installListeners()}.
   */
  protected abstract void uninstallListeners();

}
