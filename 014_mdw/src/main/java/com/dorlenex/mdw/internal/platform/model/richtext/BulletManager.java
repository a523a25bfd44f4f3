/*
 * Builds, once at construction, a map from each Bullet of a StyledText to the lines it marks, and
 * answers questions about the list structure from it. The getters read only that snapshot, while
 * getParent and getAllChildrenBullets also read the widget's current line bullets, so the snapshot
 * should be taken after the last edit it must reflect. A parent is found by scanning upward for a
 * smaller indent; isAncestor follows those links, and getAllChildrenBullets tests every known
 * bullet against the bullet of the given line.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyledText;

/**
 * A snapshot of the lists of a styled text. A list is one {@link Bullet} instance shared by its
 * lines; its level is its indent. The parent of a list is the list of the closest line above its
 * first line whose bullet has a smaller indent.
 */
public class BulletManager {

  private final StyledText styledText;
  /**
   * Keyed by the bullet object each line returns. The LinkedHashMap keeps bullets in the order of
   * their first line, and the constructor's scan fills each list in increasing line order.
   */
  private final Map<Bullet, List<Integer>> bulletLines = new LinkedHashMap<Bullet, List<Integer>>();

  public BulletManager(StyledText styledText) {
    this.styledText = styledText;
    int count = styledText.getLineCount();
    for (int line = 0; line < count; line++) {
      Bullet bullet = styledText.getLineBullet(line);
      if (bullet != null) {
        List<Integer> lines = bulletLines.get(bullet);
        if (lines == null) {
          lines = new ArrayList<Integer>();
          bulletLines.put(bullet, lines);
        }
        lines.add(line);
      }
    }
  }

  /**
   * @return the bullets, in the order of their first line.
   */
  public List<Bullet> getBullets() {
    // Returns a fresh list, so callers can change it without touching the snapshot.
    return new ArrayList<Bullet>(bulletLines.keySet());
  }

  /**
   * @return the lines of the bullet, in increasing order (empty for an unknown bullet).
   */
  public List<Integer> getBulletToLines(Bullet bullet) {
    List<Integer> lines = bulletLines.get(bullet);
    // The list of a known bullet is returned as is, so changing it changes the snapshot.
    return (lines != null) ? lines : new ArrayList<Integer>();
  }

  public int getFirstLine(Bullet bullet) {
    List<Integer> lines = getBulletToLines(bullet);
    // Returns -1 when the bullet is not in the snapshot, and getLastLine does the same.
    return lines.isEmpty() ? -1 : lines.get(0);
  }

  public int getLastLine(Bullet bullet) {
    List<Integer> lines = getBulletToLines(bullet);
    return lines.isEmpty() ? -1 : lines.get(lines.size() - 1);
  }

  /**
   * @return the bullet of the enclosing list, or null for a top-level list.
   */
  public Bullet getParent(Bullet bullet) {
    int firstLine = getFirstLine(bullet);
    int indent = StyledTextUtils.getBulletIndent(bullet);
    for (int line = firstLine - 1; line >= 0; line--) {
      Bullet candidate = this.styledText.getLineBullet(line);
      if ((candidate != null) && (candidate != bullet) && (StyledTextUtils.getBulletIndent(candidate) < indent)) {
        return candidate;
      }
    }
    return null;
  }

  /**
   * @return true when <code>ancestor</code> encloses <code>bullet</code>, directly or not.
   */
  public boolean isAncestor(Bullet bullet, Bullet ancestor) {
    // Each parent has a strictly smaller indent than its child, so the walk always ends at a
    // top-level list.
    for (Bullet parent = getParent(bullet); parent != null; parent = getParent(parent)) {
      if (parent == ancestor) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the bullets of the lists nested, directly or not, in the list of the line (empty when
   *         the line has no bullet).
   */
  public List<Bullet> getAllChildrenBullets(int line) {
    List<Bullet> result = new ArrayList<Bullet>();
    Bullet bullet = this.styledText.getLineBullet(line);
    if (bullet != null) {
      // Walks the parent chain of every bullet in the snapshot, so the cost grows with the number
      // of lists times the lines scanned.
      for (Bullet candidate : bulletLines.keySet()) {
        if ((candidate != bullet) && isAncestor(candidate, bullet)) {
          result.add(candidate);
        }
      }
    }
    return result;
  }
}
