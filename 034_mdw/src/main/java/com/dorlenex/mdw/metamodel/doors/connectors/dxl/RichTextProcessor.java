package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

/**
 * Defines the expected behaviors of a rich text processor, i.e., able to pre- and post-process the converter for rich texts.
 */
public interface RichTextProcessor {
   
   /**
    * Returns the pre-processor to apply on rich texts in DOORS.
    * @return The text converter.
    */
   public DXLFragment getPreprocessor();
   
   /**
    * Transforms a rich text into a MDW rich text to inject over the element.
    */
   public RichText postprocess(RichText raw);
}
