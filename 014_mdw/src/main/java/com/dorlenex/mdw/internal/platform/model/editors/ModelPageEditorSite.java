package com.dorlenex.mdw.internal.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.viewsupport.SelectionListenerRecorder;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.part.MultiPageEditorSite;

/**
 * Page site that keeps selection listeners added before the page installs its real selection
 * provider.
 */
public class ModelPageEditorSite extends MultiPageEditorSite {

  public ModelPageEditorSite(MultiPageEditorPart multiPageEditor, IEditorPart editor) {
    super(multiPageEditor, editor);

    // ensure we record listeners before we get some provider (no call to "getSelectionProvider" will return null value)
    super.setSelectionProvider(new SelectionListenerRecorder());
  }

  @Override
  public void setSelectionProvider(ISelectionProvider provider) {
    ISelectionProvider oldProvider = getSelectionProvider();
    super.setSelectionProvider(provider);

    // redirect selection listeners
    if (provider != null) {
      // Listeners move only from the initial recorder to the first non-null provider. Later
      // replacements do not carry listeners over.
      if (oldProvider instanceof SelectionListenerRecorder) {
        ((SelectionListenerRecorder) oldProvider).moveListeners(provider);
      }
    }
  }

}
