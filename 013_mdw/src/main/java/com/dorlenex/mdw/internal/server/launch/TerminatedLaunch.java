/*
 * Rebuilds a finished launch from an XML stream. The static read method runs a SAX handler that
 * fills a private instance as elements arrive: launch attributes set identity, state and times,
 * while argument, status, log, result and file elements each add one part. Unknown or malformed
 * values fall back to defaults instead of failing: times and the request number become 0, an
 * unknown state becomes FAILED and an unknown log kind becomes ERROR. The resulting launch cannot
 * be canceled, and its argument list, log list and status properties cannot be changed from
 * outside.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.server.launch.Argument;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.launch.LaunchResult;
import com.dorlenex.mdw.server.launch.LaunchState;
import com.dorlenex.mdw.server.launch.LogEntry;
import com.dorlenex.mdw.server.launch.LogEntryKind;
import com.dorlenex.mdw.server.launch.ObjectArgument;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Launch read from an XML stream.
 */
class TerminatedLaunch implements Launch {

  private String id;
  private String serviceId;
  private LaunchState state;
  /**
   * Filled only by the parser; getArguments exposes it as an unmodifiable view.
   */
  private final List<Argument> arguments = new ArrayList<Argument>();
  /**
   * The parser writes through doSetProperty; outside callers cannot set properties.
   */
  private final UnmodifiablePropertySet statusProperties = new UnmodifiablePropertySet();
  private final List<LogEntry> logEntries = new ArrayList<LogEntry>();
  /**
   * Stays null when the stream has no result element.
   */
  private LaunchResultImpl result;
  private int requestNumber;
  private long requestTime;
  private long startTime;
  private long endTime;

  private TerminatedLaunch() {
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getServiceId() {
    return serviceId;
  }

  @Override
  public LaunchState getState() {
    return state;
  }

  @Override
  public int getRequestNumber() {
    return requestNumber;
  }

  @Override
  public long getRequestTime() {
    return requestTime;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  @Override
  public List<Argument> getArguments() {
    // A read-only view, not a copy, of the parsed list.
    return Collections.unmodifiableList(arguments);
  }

  @Override
  public PropertySet getStatusProperties() {
    return statusProperties;
  }

  @Override
  public List<LogEntry> getLogEntries() {
    return Collections.unmodifiableList(logEntries);
  }

  @Override
  public LaunchResult getResult() {
    return result;
  }

  /**
   * Does nothing, since the launch has already ended.
   */
  @Override
  public void cancel() {
  }

  static Launch read(InputStream in) throws CoreException {
    final TerminatedLaunch launch = new TerminatedLaunch();
    SAXParserPool.getInstance().parse(in, new DefaultHandler() {

      @Override
      public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Elements are matched by qualified name; any other element is ignored.
        if ("launch".equals(qName)) {
          startLaunch(attributes);
        } else if ("argument".equals(qName)) {
          startArgument(attributes);
        } else if ("status".equals(qName)) {
          startStatus(attributes);
        } else if ("log".equals(qName)) {
          startLogEntry(attributes);
        } else if ("result".equals(qName)) {
          startResult(attributes);
        } else if ("file".equals(qName)) {
          startFile(attributes);
        }
      }

      private void startLaunch(Attributes attributes) {
        launch.id = attributes.getValue("id");
        launch.serviceId = attributes.getValue("serviceId");
        launch.state = getState(attributes.getValue("state"));
        launch.requestTime = getTime(attributes.getValue("requestTime"));
        launch.startTime = getTime(attributes.getValue("startTime"));
        launch.endTime = getTime(attributes.getValue("endTime"));
        try {
          // A missing or non-numeric requestNumber throws NumberFormatException and leaves the
          // value at 0.
          launch.requestNumber = Integer.parseInt(attributes.getValue("requestNumber"));
        } catch (NumberFormatException e) {
          // ignore
        }
      }

      private void startArgument(Attributes attributes) {
        // Arguments are kept as plain object arguments holding the raw string value, in document
        // order.
        launch.arguments.add(new ObjectArgument<Object>(attributes.getValue("value")));
      }

      private void startStatus(Attributes attributes) {
        String name = attributes.getValue("name");
        String value = attributes.getValue("value");
        launch.statusProperties.doSetProperty(name, value);
      }

      private void startLogEntry(Attributes attributes) {
        launch.logEntries.add(new LogEntryImpl(getKind(attributes.getValue("kind")), attributes.getValue("message"), getTime(attributes.getValue("time"))));
      }

      private void startResult(Attributes attributes) {
        launch.result = new LaunchResultImpl(attributes.getValue("storageId"));
      }

      private void startFile(Attributes attributes) {
        // Relies on a preceding result element having set launch.result, since it is dereferenced
        // here.
        launch.result.addFile(new GeneratedFileImpl(attributes.getValue("path"), attributes.getValue("storageId")));
      }

      private long getTime(String value) {
        // Missing or empty times map to 0 rather than failing the parse.
        if (value == null || value.length() == 0) {
          return 0L;
        }
        try {
          return Long.parseLong(value);
        } catch (NumberFormatException e) {
          return 0L;
        }
      }

      private LaunchState getState(String value) {
        for (LaunchState state : LaunchState.values()) {
          // Matches by the state's name, not the enum constant name; no match, including a missing
          // attribute, gives FAILED.
          if (state.getName().equals(value)) {
            return state;
          }
        }
        return LaunchState.FAILED;
      }

      private LogEntryKind getKind(String value) {
        for (LogEntryKind kind : LogEntryKind.values()) {
          // Same matching by name as getState; no match gives ERROR.
          if (kind.getName().equals(value)) {
            return kind;
          }
        }
        return LogEntryKind.ERROR;
      }
    });
    return launch;
  }

  /**
   * A property set that only this class can fill.
   */
  private static class UnmodifiablePropertySet extends DefaultPropertySet {

    private UnmodifiablePropertySet() {
    }

    /**
     * Calls the superclass setter directly, bypassing the override below that rejects every public
     * write.
     */
    private void doSetProperty(String name, Object value) {
      super.setProperty(name, value);
    }

    @Override
    public void setProperty(String name, Object value) {
      throw new UnsupportedOperationException();
    }
  }
}
