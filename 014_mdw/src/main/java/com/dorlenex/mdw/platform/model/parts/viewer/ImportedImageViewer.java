/*
 * Turns an ImportedImage into an SWT image and shows it through the inherited canvas. The work
 * runs either on the calling thread or in a system job that decodes the bytes and hands them back
 * to the display thread with asyncExec. The viewer keeps the image it created in ownedImage and
 * disposes it when a new one replaces it, when clear is called and when the control is disposed.
 * The three importImage overloads all end in importImage(ImportedImage, boolean). Read and decode
 * failures are written to the plug-in log.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * An {@link ImageViewer} showing an {@link ImportedImage} (the content of an image attribute). The
 * viewer owns the SWT images it creates from imported images. Loading may run in a job ("fork").
 */
public class ImportedImageViewer extends ImageViewer {

   private ImportedImage importedImage;
   /**
    * Set only by showImage, so only images this viewer created are disposed here, never one passed
    * straight to setImage.
    */
   private Image ownedImage;
   private boolean editable = true;

   public ImportedImageViewer(Composite parent, int style) {
      super(parent, style);
      // Disposing the canvas also disposes the owned image, so closing the part needs no extra
      // call.
      getControl().addDisposeListener(new DisposeListener() {
         public void widgetDisposed(DisposeEvent e) {
            disposeOwnedImage();
         }
      });
   }

   public ImportedImage getImportedImage() {
      return importedImage;
   }

   public boolean isEditable() {
      return editable;
   }

   public void setEditable(boolean editable) {
      this.editable = editable;
   }

   /**
    * Removes the image.
    */
   public void clear() {
      importedImage = null;
      // The canvas drops its reference before the image is disposed.
      setImage(null);
      disposeOwnedImage();
   }

   /**
    * Imports an image file.
    * 
    * @throws CoreException when the file cannot be read
    */
   public void importImage(File file, boolean fork) throws CoreException {
      importImage(ImportedImage.importFile(file, null), fork);
   }

   /**
    * Shows the image stored as XML contents (the value of an image attribute). An unreadable content
    * is logged and clears the viewer.
    */
   public void importImage(String xmlContents, boolean fork) {
      try {
         importImage(ImportedImage.read(xmlContents, null), fork);
      } catch (CoreException e) {
         log(e);
         clear();
      }
   }

   /**
    * Shows the imported image; with fork, the image data is decoded in a job.
    */
   public void importImage(final ImportedImage image, boolean fork) {
      // Without fork, everything runs on the caller's thread, which must be the display thread
      // because showImage ends in canvas.redraw.
      if (!fork) {
         showImage(image, decode(image));
         return;
      }
      Job job = new Job(image.getPath()) {
         @Override
         protected IStatus run(IProgressMonitor monitor) {
            final byte[] data = decode(image);
            // Decoding has already run in the job. The control is checked before asyncExec because
            // getDisplay() reads it from the canvas. It is checked again inside the runnable
            // because the control may be disposed while the runnable waits.
            if (!getControl().isDisposed()) {
               getDisplay().asyncExec(new Runnable() {
                  public void run() {
                     if (!getControl().isDisposed()) {
                        showImage(image, data);
                     }
                  }
               });
            }
            return Status.OK_STATUS;
         }
      };
      // A system job is hidden from the progress UI; the job is named after the image path.
      job.setSystem(true);
      job.schedule();
   }

   private byte[] decode(ImportedImage image) {
      try {
         // Any failure to get the contents is logged and becomes null, which showImage treats as
         // no image.
         return image.getContents();
      } catch (Exception e) {
         log(e);
         return null;
      }
   }

   private void showImage(ImportedImage image, byte[] data) {
      Image newImage = null;
      if (data != null) {
         try {
            // Bytes that cannot be decoded are logged and leave newImage null, so the viewer is
            // cleared while importedImage still records the requested image.
            newImage = new Image(getDisplay(), new ByteArrayInputStream(data));
         } catch (Exception e) {
            log(e);
         }
      }
      // The old image is kept until setImage has switched the canvas to the new one, and is only
      // then disposed, so no paint uses a disposed image.
      Image oldImage = ownedImage;
      importedImage = image;
      ownedImage = newImage;
      setImage(newImage);
      if ((oldImage != null) && !oldImage.isDisposed()) {
         oldImage.dispose();
      }
   }

   private void disposeOwnedImage() {
      if ((ownedImage != null) && !ownedImage.isDisposed()) {
         ownedImage.dispose();
         ownedImage = null;
      }
   }

   private static void log(Exception e) {
      // Logged at ERROR under ModelPlugin.PLUGIN_ID with code -1, the exception's toString() as
      // the message and the exception itself attached.
      ModelPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, ModelPlugin.PLUGIN_ID, -1, e.toString(), e));
   }
}
