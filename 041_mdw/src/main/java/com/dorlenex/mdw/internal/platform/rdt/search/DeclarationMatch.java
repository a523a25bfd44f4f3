/*
 * A search match that points at a declared element and finds its highlight range on demand from
 * the element's name range.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;

import org.eclipse.core.runtime.CoreException;

public class DeclarationMatch implements SearchMatch {
  private final MDWElement element;
  private SourceRange matchRange;

  public DeclarationMatch(MDWElement element) {
    this.element = element;
  }

  @Override
  public MDWElement getElement() {
    return element;
  }

  @Override
  public boolean isAccurate() {
    // A declaration match is always reported as exact.
    return true;
  }

  @Override
  public SourceRange getMatchRange() {
    // The range is cached after the first successful lookup; when the element has no source or
    // getNameRange fails, the field stays null, null is returned, and the lookup runs again on the
    // next call.
    if (matchRange == null) {
      if (element instanceof MDWSourceElement) {
        try {
          matchRange = ((MDWSourceElement) element).getNameRange();
        } catch (CoreException e) {
          StatusUtils.log(e);
        }
      }
    }
    return matchRange;
  }
}
