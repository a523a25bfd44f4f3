/*
 * Builds a GEF palette viewer that, when createExtenderPart returns a part, stacks the palette
 * above that part's control in a one-column composite. The nested viewer forwards palette-root
 * changes, workbench selection events and disposal to the part, so the part follows the viewer's
 * root and lifetime. In createPaletteViewer the part is initialised, given its control, attached
 * to the viewer and then told the current root, in that order.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.palette;

import com.dorlenex.mdw.platform.model.parts.ModelSite;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.dnd.TemplateTransferDragSourceListener;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

/**
 * A {@link PaletteViewerProvider} that provides a {@link PaletteExtenderPart}.
 * 
 */
public class TwoPanePaletteViewerProvider extends PaletteViewerProvider {

  /**
   * extenderPart stays null until createPaletteViewer attaches it, so events arriving before then
   * are ignored.
   */
  private static class TwoPanePaletteViewer extends PaletteViewer implements ISelectionListener {

    private PaletteExtenderPart extenderPart;

    @Override
    public void setPaletteRoot(PaletteRoot root) {
      // The root is installed on the viewer before the part reacts to it.
      super.setPaletteRoot(root);
      if (extenderPart != null) {
        extenderPart.paletteRootChanged(root);
      }
    }

    @Override
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
      if (extenderPart != null) {
        extenderPart.selectionChanged(part, selection);
      }
    }

    @Override
    protected void handleDispose(DisposeEvent e) {
      super.handleDispose(e);
      if (extenderPart != null) {
        extenderPart.dispose();
      }
    }
  }

  private final ModelSite site;

  /**
   * Creates the provider for a model site and an edit domain.
   * 
   * @param site the model site
   * @param editDomain the edit domain
   */
  public TwoPanePaletteViewerProvider(ModelSite site, EditDomain editDomain) {
    super(editDomain);
    this.site = site;
  }

  @Override
  public PaletteViewer createPaletteViewer(Composite parent) {
    PaletteExtenderPart extenderPart = createExtenderPart();
    // A null part falls back to the plain GEF viewer with no wrapping composite.
    if (extenderPart == null) {
      return super.createPaletteViewer(parent);
    }

    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    composite.setLayout(layout);

    TwoPanePaletteViewer viewer = createTwoPanePaletteViewer(composite);
    // The palette fills the width but keeps its preferred height, leaving the remaining vertical
    // space to the extender below.
    GridData data = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
    viewer.getControl().setLayoutData(data);
    viewer.getControl().addMouseListener(new MouseAdapter() {

      @Override
      public void mouseUp(MouseEvent e) {
        super.mouseUp(e);
        // Lays the composite out again after each click, so the palette's height and the
        // extender's position follow any change in the palette's preferred size.
        composite.layout(true);
      }
    });

    extenderPart.init(site, viewer);
    extenderPart.createControl(composite);
    // Attached only after the part's control exists. A root set before this point is delivered by
    // the explicit call below, possibly as null.
    viewer.extenderPart = extenderPart;
    extenderPart.paletteRootChanged(viewer.getPaletteRoot());
    return viewer;
  }

  private TwoPanePaletteViewer createTwoPanePaletteViewer(Composite parent) {
    TwoPanePaletteViewer viewer = new TwoPanePaletteViewer();
    // Creates the control first, then applies this provider's configuration and hooks to it.
    viewer.createControl(parent);
    configurePaletteViewer(viewer);
    hookPaletteViewer(viewer);
    return viewer;
  }

  /**
   * Creates the palette extender part.
   * 
   * @return the default implementation is a {@link InstancesPaletteExtenderPart}. Overrides to return null to use
   *         standard palette or to provide a custom palette extender part.
   */
  protected PaletteExtenderPart createExtenderPart() {
    return new InstancesPaletteExtenderPart();
  }

  @Override
  protected void configurePaletteViewer(PaletteViewer viewer) {
    super.configurePaletteViewer(viewer);
    // Tool entries dragged from the palette go through the TemplateTransfer, the same transfer the
    // instance table uses.
    viewer.addDragSourceListener(new TemplateTransferDragSourceListener(viewer));
  }

}
