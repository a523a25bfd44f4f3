package com.dorlenex.mdw.platform.model.diagrams.gef.palette;

import com.dorlenex.mdw.platform.model.parts.ModelSite;

import org.eclipse.gef.Disposable;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISelectionListener;

/**
 * A part that extends a palette contents by adding an SWT content.
 * <p>
 * For the part to be available, the {@link PaletteRoot} of the provider should be a {@link TwoPanePaletteRoot}. See
 * {@link TwoPanePaletteViewerProvider}.
 * 
 */
public abstract class PaletteExtenderPart implements ISelectionListener, Disposable {

  /**
   * Both fields stay null until init() is called. TwoPanePaletteViewerProvider calls it before
   * createControl(), so getSite() is available while the controls are built.
   */
  private ModelSite site;
  private PaletteViewer viewer;

  /**
   * Initializes the part from its site.
   * 
   * @param site the model site.
   * @param viewer the {@link PaletteViewer} on which the extender will be added
   */
  public void init(ModelSite site, PaletteViewer viewer) {
    // No null checks are made. The values are stored as given.
    this.site = site;
    this.viewer = viewer;
  }

  /**
   * Gets the model site of the part.
   * 
   * @return the model site.
   */
  public final ModelSite getSite() {
    return site;
  }

  /**
   * Gets the palette viewer on which the extender is configured.
   * 
   * @return the palette viewer.
   */
  public final PaletteViewer getPaletteViewer() {
    return viewer;
  }

  /**
   * Creates the control of this part.
   * 
   * @param parent the SWT container of the palette extender.
   */
  public abstract void createControl(Composite parent);

  /**
   * Method to implement if the part needs to know when the palette content has changed (for instance at creation or
   * when the palette root is set, if it was not set at creation time).
   * 
   * @param root The new {@link PaletteRoot}
   */
  public abstract void paletteRootChanged(PaletteRoot root);
}
