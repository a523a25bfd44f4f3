/*
 * Names the four ways selected launches can be moved within the queue.
 */
package com.dorlenex.mdw.internal.server.launch;

public enum ReorderDirection {
  TOP, UP, DOWN, BOTTOM
}
