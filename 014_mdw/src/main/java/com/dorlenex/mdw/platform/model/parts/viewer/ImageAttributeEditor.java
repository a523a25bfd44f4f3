package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.internal.platform.model.images.AbstractImageEditor;

/**
 * An attribute editor for images: a preview with view, import, export and remove actions.
 */
public class ImageAttributeEditor extends AbstractImageEditor {
}
