package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.ext.platform.model.viewsupport.ViewerParticipantUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureTreeViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.io.ByteArrayOutputStream;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A DiagramProvider for a FigureViewer
 */
public class FigureDiagramProvider implements DiagramProvider {
   
    private final FigureViewer viewer;
    
    /**
     * Creates a provider for a FigureViewer
     * @param viewer the given viewer for which images are provided.
     */
    public FigureDiagramProvider(FigureViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Applies the filters, decorators and expand level named in the options to the viewer itself,
     * then renders it. Added filters and decorators stay on the viewer after this call.
     */
    @Override
    public DiagramImage getDiagram(MDWObject object, DiagramOptions options, ConnectorContext context) throws CoreException {

        // filters and decorators that should apply
        for (ViewerFilter filter : ViewerParticipantUtils.createFilters(parseIds(options, "filters"))) {
            viewer.addFilter(filter);
        }
        // Decorators are applied only when the label provider is a ModelLabelProvider. With any
        // other provider the "decorators" option has no effect.
        if (viewer.getLabelProvider() instanceof ModelLabelProvider) {
            final ModelLabelProvider labelProvider = (ModelLabelProvider) viewer.getLabelProvider();
            for (ILabelDecorator decorator : ViewerParticipantUtils.createLabelDecorators(parseIds(options, "decorators"))) {
                labelProvider.addLabelDecorator(decorator);
            }
        }

        // hierarchical figure, expand to the level
        if (viewer instanceof FigureTreeViewer) {
            // The "expand" option is a decimal level. A value that does not parse leaves the tree
            // as it is.
            String expand = (String) options.getProperties().get("expand");
            if (expand != null) {
                try {
                    ((FigureTreeViewer) viewer).expandToLevel(Integer.parseInt(expand));

                } catch (NumberFormatException e) {
                    // ignore, keep default behavior
                }
            }
        }

        // force a layout refresh of the top-level parent
        for (Composite parent = viewer.getControl().getParent(); parent != null; parent = parent.getParent()) {
            // Only the outermost composite, the one with no parent, is laid out, so the viewer
            // control has its final size before the snapshot.
            if (parent.getParent() == null) {
                parent.layout();
                break;
            }
        }

        // generate the diagram
        return getDiagram(options);
    }

    /**
     * Parses options and returns an array of IDs list
     * @param options the options to parse
     * @param optionName the option name to look at in the options.properties
     * @return the parsed ids from the options properties, or empty array if nothing found
     */
    private String[] parseIds(DiagramOptions options, String optionName) {
        // A comma-separated value such as "a, b" gives {"a", "b"}. A missing or empty value gives
        // an empty array, never null.
        String ids = (String) options.getProperties().get(optionName);
        if (ids != null && ids.length() != 0) {
            String[] idArray = ids.split(",");
            for (int i = 0; i < idArray.length; i++) {
                idArray[i] = idArray[i].trim();
            }
            return idArray;
        } else {
            return new String[0];
        }
    }

    /**
     * Returns the figure with the same root as the diagram, stripped of having handles that hide some diagram bounds.
     * @return the figure to return as the diagram
     */
    private IFigure getDiagramFigure() {
        // Graphical viewers paint only the printable layers, so selection handles do not appear in
        // the image.
        if (viewer instanceof GraphicalFigureViewer) {
            GraphicalFigureViewer graphicalViewer = (GraphicalFigureViewer) viewer;
            
            // locate the printable layers, which exclude the selection handles
            LayerManager lm = (LayerManager) graphicalViewer.getGraphicalViewer().getEditPartRegistry().get(LayerManager.ID);
            return lm.getLayer(LayerConstants.PRINTABLE_LAYERS);

        } else {
            return viewer.getRootFigure();
        }
    }

    /**
     * Renders the viewer as it stands. Of the options, only the image format is used here.
     */
    public DiagramImage getDiagram(DiagramOptions options) throws CoreException {
        
        // refresh the view
        ((FigureCanvas) viewer.getControl()).getLightweightSystem().getUpdateManager().performUpdate();
        
        // Compute bounds
        Rectangle bounds = FigureSnapshotAction.getMinimumBounds(viewer.getRootFigure());
        // Adds a 5-pixel margin on every side, so bounds (10,10,100,50) become (5,5,110,60). An
        // empty diagram becomes 10x10 rather than 0x0, which saveFigure would skip.
        bounds = bounds.getCopy().expand(5, 5);

        // save to a stream
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        FigureSnapshotAction.saveFigure(getDiagramFigure(), os, getFormat(options), bounds);
        byte[] contents = os.toByteArray();
        
        // build an image out of the content
        float ratio = 0.8f;
        // The reported size is 80% of the rendered bounds, truncated: 110x60 gives 88x48. The
        // image bytes are not scaled.
        return new BasicDiagramImage(contents, (int)(bounds.width * ratio), (int)(bounds.height * ratio));
    }

    private int getFormat(DiagramOptions options) {

        // return the first format for which a code is found
        for (String formatName : options.getFormats()) {
            // A negative code means the name is not a known format. The first known name in the
            // list wins.
            int imageFormat = SWTUtils.getImageFormat(formatName);
            if (imageFormat >= 0) {
                return imageFormat;
            }
        }

        // otherwise return the default (PNG or JPG, as available)
        if (SWTUtils.isPNGFormatAvailable()) {
            return SWT.IMAGE_PNG;
        } else {
            return SWT.IMAGE_JPEG;
        }
    }

}
