/*
 * Selection provider that always reports an empty selection and ignores setSelection, only
 * collecting listeners until moveListeners hands them to a real provider.
 */
package com.dorlenex.mdw.ext.platform.model.viewsupport;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * A selection provider standing in until the real one exists: it has an empty selection and
 * records the listeners added to it, so that they can be moved to the real provider.
 */
public class SelectionListenerRecorder implements ISelectionProvider {

  private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

  public void addSelectionChangedListener(ISelectionChangedListener listener) {
    // A listener added twice is recorded once, so it is moved only once.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeSelectionChangedListener(ISelectionChangedListener listener) {
    listeners.remove(listener);
  }

  public ISelection getSelection() {
    return StructuredSelection.EMPTY;
  }

  /**
   * Ignored: there is nothing to select until listeners are moved.
   */
  public void setSelection(ISelection selection) {
  }

  /**
   * Adds the recorded listeners to the provider and forgets them.
   */
  public void moveListeners(ISelectionProvider provider) {
    for (ISelectionChangedListener listener : listeners) {
      provider.addSelectionChangedListener(listener);
    }
    // Cleared after moving, so a second call adds nothing, and listeners added later are recorded
    // afresh.
    listeners.clear();
  }
}
