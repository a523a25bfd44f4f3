package com.dorlenex.mdw.core.util.log;

/**
 * This class provides the level of severity of a reported problem.
 */
public final class Level {

  /**
   * Indicates the problem is related to debug.
   */
  public final static Level DEBUG = new Level("debug", 0);

  /**
   * Indicates the problem is related to information.
   */
  public final static Level INFO = new Level("info", 1);

  /**
   * Indicates the problem is related to a warning.
   */
  public final static Level WARNING = new Level("warning", 2);

  /**
   * Indicates the problem is related to an error.
   */
  public final static Level ERROR = new Level("error", 3);

  private final String name;
  private final int level;

  /**
   * The constructor is private, so the four constants are the only instances. That is why the
   * isXxx methods can compare by identity.
   */
  private Level(String name, int level) {
    this.name = name;
    this.level = level;
  }

  /**
   * Compares this level to the specified level using natural order.
   * <p>
   * Natural order puts lowest levels first (DEBUG before INFO, WARNING before ERROR, etc). This method can be used for sorting
   * list of problems.
   * 
   * @param level the other level
   * @return positive if this level is greater than the other level, zero if both are equal and negative if this level
   *         is lower than the other level
   */
  public int compareTo(Level level) {
    // The ordering follows the numeric rank: DEBUG 0, INFO 1, WARNING 2, ERROR 3. For example,
    // WARNING.compareTo(INFO) is positive. A null argument throws NullPointerException.
    return Integer.compare(this.level, level.level);
  }

  /**
   * Returns whether this level is {@link #DEBUG}.
   * 
   * @return whether this level is {@link #DEBUG}.
   */
  public boolean isDebug() {
    if (this == DEBUG) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns whether this level is {@link #INFO}.
   * 
   * @return whether this level is {@link #INFO}.
   */
  public boolean isInfo() {
    if (this == INFO) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns whether this level is {@link #WARNING}.
   * 
   * @return whether this level is {@link #WARNING}.
   */
  public boolean isWarning() {
    if (this == WARNING) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns whether this level is {@link #ERROR}.
   * 
   * @return whether this level is {@link #ERROR}.
   */
  public boolean isError() {
    if (this == ERROR) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    // Returns the lowercase name, for example "warning".
    return name;
  }
}
