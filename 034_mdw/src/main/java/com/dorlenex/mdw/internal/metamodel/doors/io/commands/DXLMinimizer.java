package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

/**
 * Rewrites calls to dorlenex_ methods as m<index> to shrink the script, and forwards execution
 * events to the wrapped fragments.
 */
class DXLMinimizer implements DXLFragment, DXLExecutionListener {
  private static final String PREFIX = "dorlenex_";
  private final Collection<DXLFragment> fragments;
  private final URL minimizeResource;
  private Map<String, Integer> methodReplacements;

  DXLMinimizer(Collection<DXLFragment> fragments, URL minimizeResource) {
    this.fragments = fragments;
    this.minimizeResource = minimizeResource;
  }

  /**
   * The map is rebuilt on every write. Each non-empty line holds a full name whose first seven
   * characters are dropped, and indices count the non-empty lines from 0. If a name appears twice,
   * its later index wins.
   */
  private void loadMinimizeResource() throws IOException {
    methodReplacements = new HashMap<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.minimizeResource.openStream(), StandardCharsets.UTF_8))) {
      String line = null;
      int index = 0;
      while ((line = reader.readLine()) != null) {
        if (line.length() != 0) {
          methodReplacements.put(line.substring(PREFIX.length()), index++);
        }
      }
    }
  }

  @Override
  public void write(Writer writer) throws IOException {
    loadMinimizeResource();

    for (DXLFragment fragment : fragments) {
      write(fragment, writer);
    }
  }

  private void write(DXLFragment fragment, Writer writer) throws IOException {
    String content = null;

    // read fragment and cache it in a String
    StringWriter sw = new StringWriter();
    fragment.write(sw);
    content = sw.toString();

    int lastStart = 0;
    int prefixIndex = 0;
    // checks where to replace the method name in the method call "dorlenex_method("
    while ((prefixIndex = content.indexOf(PREFIX, lastStart)) >= 0) {

      // position of method
      int methodStart = prefixIndex + PREFIX.length();
      // The name is whatever lies between the prefix and the next '(' anywhere after it. Text that
      // does not match a known name is left unchanged.
      int methodEnd = content.indexOf('(', methodStart);
      if (methodEnd < 0) {
        // no (, not a method
        writer.write(content.substring(lastStart, methodStart));
        // Scanning resumes after the prefix, so the same occurrence is never matched again.
        lastStart = methodStart;
        continue;
      }
      String methodName = content.substring(methodStart, methodEnd);
      Integer replacement = this.methodReplacements.get(methodName);
      if (replacement != null) {
        // minimize method
        writer.write(content.substring(lastStart, prefixIndex));
        // Example: if createType is on the fourth non-empty line, dorlenex_createType( becomes m3(.
        writer.write("m");
        writer.write(String.valueOf(replacement));
        // update lastStart to continue on "("
        lastStart = methodEnd;

      }
      else {
        // don t minimize
        writer.write(content.substring(lastStart, methodStart));
        lastStart = methodStart;
      }
    }
    // Writes the remainder after the last match, or the whole fragment when nothing matched.
    writer.write(content.substring(lastStart));
  }

  @Override
  public void executionStarted() throws CoreException {
    // Only fragments that also implement DXLExecutionListener are notified, in collection order.
    for (DXLFragment fragment : this.fragments) {
      if (fragment instanceof DXLExecutionListener) {
        ((DXLExecutionListener) fragment).executionStarted();
      }
    }
  }

  @Override
  public void executionCompleted() throws CoreException {
    for (DXLFragment fragment : this.fragments) {
      if (fragment instanceof DXLExecutionListener) {
        ((DXLExecutionListener) fragment).executionCompleted();
      }
    }
  }
}
