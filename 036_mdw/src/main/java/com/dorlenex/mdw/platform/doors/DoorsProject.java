package com.dorlenex.mdw.platform.doors;

/**
 * A DOORS project.
 */
public interface DoorsProject extends DoorsFolder {
}
