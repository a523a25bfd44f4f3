/*
 * Exports a picture of each encyclopedia diagram and stores it, as a string, as the image of the
 * model diagram with the same id. run maps the Diagram objects already in the model by id, so the
 * model must be built first; encyclopedia diagrams with no match are skipped. A single temporary
 * file path is reused for every picture. It is created and then deleted so only its name remains,
 * rewritten for each diagram, and deleted again at the end.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.io.app.IDiagram;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;
import com.dorlenex.mdw.metamodel.sa.io.xml.ImageFileExtension;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class EncyclopediaImagesReader {

    private final Model model;
    private final ImageFileExtension extension;
    private final ConnectorContext context;

    public EncyclopediaImagesReader(Model model, ImageFileExtension extension, ConnectorContext context) {
        this.model = model;
        this.extension = extension;
        this.context = context;
    }

    /**
     * WMF pictures are written as WMF. BMP and PNG both start from a BMP export, so their
     * temporary file gets the BMP extension.
     */
    private String getTempFileExtension() {
        if (ImageFileExtension.WMF.equals(this.extension)) {
            return this.extension.getExtension();
        }
        return ImageFileExtension.BMP.getExtension();
    }

    public void run(SAApplication application, final IEncyclopedia encyclopedia) throws CoreException {
        File pictureFile = null;
        try {
            pictureFile = File.createTempFile("sa_image_", getTempFileExtension());
            IOUtils.deleteFile(pictureFile);
            run(application, encyclopedia, pictureFile);
        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            IOUtils.deleteFile(pictureFile);
        }
    }

    private void run(SAApplication application, final IEncyclopedia encyclopedia, File pictureFile) {

        // build map of model diagrams
        Map<String, Diagram> modelDiagrams = new HashMap<String, Diagram>();
        // Keys are the model diagrams' object ids, which carry a leading underscore; hence the "_"
        // prefix when looking up by encyclopedia id.
        for (Object element : this.model.getInstances(SaPackage.eINSTANCE.getDiagram())) {
            Diagram diagram = (Diagram) element;
            modelDiagrams.put(diagram.getObjId(), diagram);
        }

        // retrieve list of COM diagrams to read
        List<IDiagram> diagrams = encyclopedia.getDiagrams();

        SubProgressMonitor spm = new SubProgressMonitor(this.context.getProgressMonitor(), 1);
        spm.beginTask("", diagrams.size());
        spm.subTask("Reading Pictures...");

        for (IDiagram comDiagram : diagrams) {
            // Cancellation is checked on the parent monitor, not on the sub-monitor.
            if (this.context.getProgressMonitor().isCanceled()) {
                throw new OperationCanceledException();
            }

            // match equivalent diagram in build model
            Diagram modelDiagram = modelDiagrams.get("_" + comDiagram.getId());
            if (modelDiagram != null) {
                // Hidden diagrams are shown for the export and hidden again in finally, but only
                // if they are still visible. The sub-monitor advances only for matched diagrams.
                boolean wasHidden = comDiagram.isHidden();
                try {
                    if (wasHidden) {
                        comDiagram.show();
                    }

                    spm.worked(1);

                    // export the picture and copy it into the build model
                    export(comDiagram, pictureFile, modelDiagram);

                } catch (CoreException e) {
                    // A failed picture only logs a warning, and the loop moves on to the next
                    // diagram.
                    this.context.getLogger().warning("Failed to read diagram picture: " + modelDiagram.getObjName());
                } finally {
                    if (wasHidden && !comDiagram.isHidden()) {
                        comDiagram.hide();
                    }
                }
            }
        }
        spm.done();
    }

    /**
     * Each branch runs only when the configured extension matches and the export actually produced
     * a file; otherwise the model image is left unchanged.
     */
    private void export(IDiagram comDiagram, File pictureFile, Diagram modelDiagram) throws CoreException {
        // try export of diagrams with specified extension
        if (ImageFileExtension.BMP.equals(this.extension) && exportBMP(comDiagram, pictureFile)) {
            // picture exported, then import it into build model as a string
            String data = ImportedImage.importFile(pictureFile, this.context.getProgressMonitor()).toString();
            modelDiagram.setImage(data);
        } else if (ImageFileExtension.PNG.equals(this.extension) && exportBMP(comDiagram, pictureFile)) {
            try {
                // The BMP file is read back and overwritten in place as PNG before import. A null
                // image means ImageIO found no reader for the file. Both that case and I/O errors
                // are logged, not thrown.
                BufferedImage image = ImageIO.read(pictureFile);
                if (image != null) {
                    ImageIO.write(image, "png", pictureFile);
                    String data = ImportedImage.importFile(pictureFile, this.context.getProgressMonitor()).toString();
                    modelDiagram.setImage(data);
                } else {
                    this.context.getLogger().error("Image is null: [" + comDiagram.getTypeName() + "] " + comDiagram.getName());
                }
            } catch (IOException e) {
                this.context.getLogger().error("Image Writing Exception: [" + comDiagram.getTypeName() + "] " + comDiagram.getName());
            }
        } else if (ImageFileExtension.WMF.equals(this.extension) && exportWMF(comDiagram, pictureFile)) {
            // picture exported, then import it into build model as a string
            String data = ImportedImage.importFile(pictureFile, this.context.getProgressMonitor()).toString();
            modelDiagram.setImage(data);
        }
    }

    private boolean exportBMP(IDiagram diagram, File pictureFile) {
        // The file is deleted first so that exists() reflects only this export.
        // sa.diagram.uncropped, false by default, is passed through to the BMP export.
        boolean uncrop = this.context.getProperty("sa.diagram.uncropped", false);
        IOUtils.deleteFile(pictureFile);
        diagram.exportBMP(pictureFile, uncrop);
        return pictureFile.exists();
    }

    private boolean exportWMF(IDiagram diagram, File pictureFile) {
        IOUtils.deleteFile(pictureFile);
        diagram.exportWMF(pictureFile);
        return pictureFile.exists();
    }
}
