/*
 * Maps a search match to the innermost source element enclosing its start offset. The public
 * getInnerMostEnclosing climbs to the nearest package element and gathers every element in that
 * subtree that has a source range. It sorts them by descending start offset and returns the first
 * whose range includes the match start. The sorted array is rebuilt on every public call. When
 * there is no package element or no enclosing range, the match itself is returned.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;

public class SearchUtils {

  public static MDWPackageElement getPackageElement(MDWElement element) {
    // Climbs parents until it reaches a package element. The result is null if a root is passed
    // without finding one, or if the argument itself is null.
    while ((element != null) && !(element instanceof MDWPackageElement)) {
      element = element.getParent();
    }
    if (element instanceof MDWPackageElement) {
      return (MDWPackageElement) element;
    }
    return null;
  }

  public static MDWElement getInnerMostEnclosing(MDWElement match, int matchStart) throws CoreException {
    MDWPackageElement packageElement = getPackageElement(match);

    if (packageElement != null) {
      MDWElement[] offsets = computeOffsets(packageElement);
      return getInnerMostEnclosing(match, matchStart, offsets);
    }
    return match;
  }

  /**
   * Scan the package element offsets to find the smallest bounding element
   * encompassing the match.
   */
  static MDWElement getInnerMostEnclosing(MDWElement match, int matchStart, MDWElement[] elementOffsets) throws CoreException {
    // find innermost block
    for (MDWElement element : elementOffsets) {
      // The cast holds for arrays from computeOffsets, which collects only MDWSourceElement
      // instances whose range is not null.
      SourceRange range = ((MDWSourceElement) element).getSourceRange();

      // With descending offsets, the first hit is the deepest one. Example: a class covers 0 to
      // 100 and a method covers 40 to 60. A match at 50 returns the method, while a match at 70
      // skips the method and returns the class.
      if (range.includes(matchStart)) {
        return element;
      }
    }

    return match;
  }

  /**
   * Precompute enclosing bounds which is used to associate a match element with
   * its innermost enclosing element. It returns the source elements of the
   * package element, sorted by decreasing offset.
   */
  static MDWElement[] computeOffsets(MDWPackageElement element) throws CoreException {
    Collection elements = new ArrayList();
    collectSourceElements(element, elements);

    MDWElement[] sortedElements = (MDWElement[]) elements.toArray(new MDWElement[elements.size()]);
    Arrays.sort(sortedElements, new Comparator() {

      @Override
      public int compare(Object arg0, Object arg1) {
        try {
          SourceRange range0 = ((MDWSourceElement) arg0).getSourceRange();
          SourceRange range1 = ((MDWSourceElement) arg1).getSourceRange();
          // Arguments are reversed so the sort is descending; offsets 0 and 40 sort as 40, 0.
          return Integer.compare(range1.getOffset(), range0.getOffset());

        } catch (CoreException e) {
          StatusUtils.log(e);
          // A failed range lookup is logged and the pair is treated as equal, so sorting continues
          // instead of aborting.
          return 0;
        }
      }

    });

    return sortedElements;
  }

  private static void collectSourceElements(MDWElement element, Collection elements) throws CoreException {
    if (element instanceof MDWSourceElement) {
      SourceRange range = ((MDWSourceElement) element).getSourceRange();

      // Elements without a range are left out, but their children are still visited below.
      if (range != null) {
        elements.add(element);
      }
    }
    // Recurses depth-first, so every descendant of the package element is considered, not only its
    // direct children.
    Iterator iterator = element.getChildren().iterator();
    while (iterator.hasNext()) {
      MDWElement child = (MDWElement) iterator.next();
      collectSourceElements(child, elements);
    }
  }

}
