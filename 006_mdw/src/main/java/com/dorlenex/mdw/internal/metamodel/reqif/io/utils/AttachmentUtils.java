package com.dorlenex.mdw.internal.metamodel.reqif.io.utils;

import com.dorlenex.mdw.core.model.Model;

import java.io.File;
import java.util.WeakHashMap;

public class AttachmentUtils {

  // keep the last URI read for each model that was loaded
  private static final WeakHashMap<Model, String> LAST_READ_URIS = new WeakHashMap<Model, String>();

  /**
   * Register the {@link Model#getReadURI() model read URI} for later use. This method should be called by a ReqIF connector when reading a model, before the file attachments
   * are iterated.
   * 
   * @param model a ReqIF model
   */
  public static void setLastReadURI(Model model) {
    // Keys are held weakly, so an entry goes away once its model is garbage collected; calling
    // again for the same model replaces the earlier URI.
    LAST_READ_URIS.put(model, model.getReadURI());
  }

  /**
   * Returns the {@link File} of the {@link Model#getReadURI()} that was registered at the time the specified model was loaded.
   * 
   * @param model a ReqIF model
   * @return the {@link File} of the {@link Model#getReadURI()} that was registered at the time the specified model was loaded. May be null if the specified model was not loaded by
   * a ReqIF connector.
   */
  public static File getLastReadURI(Model model) {
    // Null when setLastReadURI was never called for this model, or when it stored a null read URI.
    String readUri = LAST_READ_URIS.get(model);
    if (readUri != null) {
      return new File(readUri);
    }
    return null;
  }

}
