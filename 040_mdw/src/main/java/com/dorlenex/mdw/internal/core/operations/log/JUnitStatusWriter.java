/*
 * Writes an operation's status tree and its OperationLog as one XML document. The root log element
 * holds, in order, a problems element, an unresolvedReferences element and one mapping element per
 * logged mapping. Each section is written by a small inner writer class that reads the shared
 * enclosing log. Every object written is looked up through log.getObject, which builds its
 * ObjectLog on first use. Statuses and objects are sorted by text keys composed by the two
 * DetailsComparator subclasses, so the output order follows messages, categories, types and
 * titles.
 */
package com.dorlenex.mdw.internal.core.operations.log;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationRunner;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.operations.StatusWriter;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.internal.core.operations.mapping.OperationContextImpl;
import com.dorlenex.mdw.internal.core.operations.mapping.ReferenceManagerImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.xml.sax.SAXException;

/**
 * An {@link StatusWriter} that writes the operation problems, the unresolved references and the logged mappings
 * to an XML file.
 */
public class JUnitStatusWriter implements StatusWriter {
  
  /**
   * Source of object presentations and logged mappings; the comparators and section writers read
   * it, and their lookups can add entries to its object map.
   */
  private final OperationLog log;
  
  /**
   * A {@link Comparator} comparing {@link IStatus IStatuses}.  
   */
  private class IStatusComparator extends DetailsComparator<IStatus> {
    
    /*
     * Compares the messages of the {@link IStatus IStatuses} and (if available) the categories, types and
     * titles of the related EObjects.
     */
    @Override
    void appendDetails(IStatus obj, StringBuilder sb) {
      // The key starts with the message, so statuses sort by message first and related objects
      // only break ties; example: message "Missing" with one object of category Object, type
      // Class, title Foo gives "Missing|Object|Class|Foo".
      sb.append(obj.getMessage());
      if (obj instanceof OperationStatus) {
        for (EObject eObj : ((OperationStatus) obj).getRelatedObjects()) {
          sb.append('|');
          appendDetails(eObj, sb);
        }
      }
    }
    
    private void appendDetails(EObject eObj, StringBuilder sb) {
      ObjectLog objectLog = log.getObject(eObj);
      sb.append(objectLog.getCategory());
      sb.append('|');
      sb.append(objectLog.getType());
      sb.append('|');
      sb.append(objectLog.getTitle());
    }
  }
  
  /**
   * A {@link Comparator} comparing {@link EObject EObjects}.  
   */
  private class EObjectComparator extends DetailsComparator<EObject> {
    
    /*
     * Compares categories, types and titles of EObjects.
     */
    @Override
    void appendDetails(EObject obj, StringBuilder sb) {
      // Same key shape as a status's related objects, so objects sort by category, then type, then
      // title, compared as a single string.
      ObjectLog objectLog = log.getObject(obj);
      sb.append(objectLog.getCategory());
      sb.append('|');
      sb.append(objectLog.getType());
      sb.append('|');
      sb.append(objectLog.getTitle());
    }
  }
  
  /**
   * Creates a new instance for the given {@link OperationContext}.
   * @param context the context to log.
   */
  public JUnitStatusWriter(OperationContext context) {
    // Only an OperationContextImpl carries a log; any other context gets an empty log with no
    // object builders, so the reference and mapping sections come out empty and objects get only
    // default presentations.
    this.log = context instanceof OperationContextImpl
        ? ((OperationContextImpl) context).getLog()
        : new OperationLog(null);
  }
  
  @Override
  public void write(OperationStatus status, OutputStream os) throws CoreException {
    try {
      InternalXMLWriter writer = (InternalXMLWriter) XMLUtils.createWriter(os, createWriterOptions());
      writer.startDocument();
      write(status, writer);
      writer.endDocument();
    }
    catch (SAXException e) {
      // SAX failures are converted by XMLUtils and I/O failures wrapped, so callers only ever see
      // CoreException.
      throw XMLUtils.createCoreException(e);
    }
    catch (IOException e) {
      throw new CoreException(e);
    }
  }

  private Map<String, Object> createWriterOptions() {
    Map<String, Object> result = new HashMap<String, Object>();
    result.put("USE_BUFFERED_WRITER", Boolean.TRUE);
    result.put("OPTION_FORMATTED", Boolean.TRUE);
    return result;
  }
  
  private void write(IStatus status, InternalXMLWriter writer) throws SAXException {
    writer.startElement("log");
    
    // The problems section is the only one built from the status passed in; the other two sections
    // come from the log.
    new ProblemsXMLWriter(status).write(writer);
    new UnresolvedReferencesXMLWriter().write(writer);
    new MappingsXMLWriter().write(writer);
    
    writer.endElement("log");
  }
  
  /*
   * Base class for the writers of the various parts of the XML file.
   */
  private abstract class JUnitXMLWriter {
    
    abstract void write(InternalXMLWriter writer) throws SAXException;
    
    /**
     * Writes type, title and category as attributes, then one empty property child per property in
     * the order the properties were added to the ObjectLog.
     */
    final void writeObject(EObject obj, String elementName, InternalXMLWriter writer) throws SAXException {
      ObjectLog objectLog = log.getObject(obj);
      writer.startElement(elementName, new String[] { "type", objectLog.getType(), "title", objectLog.getTitle(), "category", objectLog.getCategory() });
      for (String propertyName : objectLog.getPropertyNames()) {
        String property = objectLog.getProperty(propertyName);
        writer.emptyElement("property", new String[] { "name", propertyName, "value", property });
      }
      writer.endElement(elementName);
    }
    
    final List<EObject> sortObjects(Collection<EObject> objects) {
      // Sorts a copy, so the caller's collection, such as a mapping's scope list, keeps its own
      // order.
      List<EObject> result = new ArrayList<EObject>(objects);
      Collections.sort(result, new EObjectComparator());
      return result;
    }
  }
  
  private abstract class StatusXMLWriter extends JUnitXMLWriter {
    
    /**
     * Each level is sorted on its own and children are written inside their parent's element
     * through recursion, so nesting is kept; an empty collection writes nothing.
     */
    final void writeStatuses(Collection<IStatus> statuses, InternalXMLWriter writer) throws SAXException {
      List<IStatus> problems = new ArrayList<IStatus>(statuses);
      Collections.sort(problems, new IStatusComparator());
      
      for (IStatus status : problems) {
        // A code of 0 is passed as a null attribute value; any other code is written as decimal
        // text.
        writer.startElement("status", new String[] { "severity", getSeverity(status), "message", status.getMessage(), "code", status.getCode() == 0
            ? null
            : String.valueOf(status.getCode()) });
        
        if (status.getException() != null) {
          writer.dataElement("exception", toString(status.getException()));
        }
        
        if (status instanceof OperationStatus) {
          for (EObject obj : ((OperationStatus) status).getRelatedObjects()) {
            writeObject(obj, "object", writer);
          }
        }
        
        writeStatuses(Arrays.asList(status.getChildren()), writer);
        
        writer.endElement("status");
      }
    }
    
    /**
     * Only WARNING and ERROR get names; any other severity, such as CANCEL, is written as its
     * numeric constant.
     */
    private String getSeverity(IStatus status) {
      switch (status.getSeverity()) {
      case IStatus.WARNING:
        return "warning";
        
      case IStatus.ERROR:
        return "error";
        
      default:
        return String.valueOf(status.getSeverity());
      }
    }
    
    private String toString(Throwable ex) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      ex.printStackTrace(pw);
      pw.close();
      return sw.toString();
    }
  }
  
  /*
   * Writes the contents of the &lt;problems&gt; element.
   */
  private class ProblemsXMLWriter extends StatusXMLWriter {
    
    private final IStatus root;
    
    private ProblemsXMLWriter(IStatus root) {
      this.root = root;
    }
    
    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      writer.startElement("problems");
      writeStatuses(getProblems(), writer);
      writer.endElement("problems");
    }
    
    /**
     * The root status is never written itself; only its children are searched, so a root without
     * children yields an empty problems element.
     */
    private Collection<IStatus> getProblems() {
      List<IStatus> result = new ArrayList<IStatus>();
      for (IStatus status : root.getChildren()) {
        collectProblems(status, result);
      }
      return result;
    }
    
    /*
     * Collects the warnings and errors of the given status, descending into multi-statuses instead of adding them.
     */
    private void collectProblems(IStatus status, Collection<IStatus> result) {
      // Passes only severities above INFO, that is WARNING, ERROR and CANCEL; a passing
      // multi-status is replaced by its qualifying descendants, giving a flat list, while a
      // multi-status at INFO or OK is dropped with all its children.
      if (status.getSeverity() > IStatus.INFO) {
        if (status.isMultiStatus()) {
          for (IStatus child : status.getChildren()) {
            collectProblems(child, result);
          }
        }
        else {
          result.add(status);
        }
      }
    }
  }
  
  /*
   * Writes the contents of the &lt;unresolvedReferences&gt; element.
   */
  private class UnresolvedReferencesXMLWriter extends StatusXMLWriter {
    
    /*
     * Writes the unresolved references of the logged mappings, sorted by message and related EObjects.
     */
    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      List<IStatus> statuses = new ArrayList<IStatus>(getUnresolvedReferences());
      Collections.sort(statuses, new IStatusComparator());
      
      writer.startElement("unresolvedReferences");
      for (IStatus ref : statuses) {
        // The reference element gets no message or severity of its own; only its related objects
        // and sorted child statuses are written.
        writer.startElement("reference");
        if (ref instanceof OperationStatus) {
          for (EObject obj : ((OperationStatus) ref).getRelatedObjects()) {
            writeObject(obj, "object", writer);
          }
        }
        writeStatuses(Arrays.asList(ref.getChildren()), writer);
        writer.endElement("reference");
      }
      writer.endElement("unresolvedReferences");
    }
    
    /*
     * Returns the unresolved references.
     */
    private Collection<IStatus> getUnresolvedReferences() {
      // Needs both the references and models switches on; otherwise the section is an empty
      // element and no operations run.
      if (!OperationLog.isLoggingReferences()) {
        return Collections.emptyList();
      }

      Collection<IStatus> result = new ArrayList<IStatus>();
      for (MappingLog modelLog : log.getMappings()) {
        // For each logged mapping a fresh log-building operation runs synchronously with a
        // NullProgressMonitor, and the children of its status are the reported references; the
        // cast expects the references to be a ReferenceManagerImpl.
        Operation operation = ((ReferenceManagerImpl) modelLog.getMapping().getReferences()).createLogBuilder();
        OperationRunner operationRunner = new OperationRunner();
        operationRunner.run(operation, new NullProgressMonitor());
        result.addAll(Arrays.asList(operation.getStatus().getChildren()));
      }
      return result;
    }
  }
  
  /*
   * Writes a &lt;mapping&gt; element for each logged mapping.
   */
  private class MappingsXMLWriter extends JUnitXMLWriter {
    
    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      // Mappings keep the order in which they were added to the log; they are not sorted.
      for (MappingLog mapping : log.getMappings()) {
        new MappingXMLWriter(mapping).write(writer);
      }
    }
  }
  
  /*
   * Writes the contents of a &lt;mapping&gt; element.
   */
  private class MappingXMLWriter extends JUnitXMLWriter {
    
    private final MappingLog mappingLog;
    
    private MappingXMLWriter(MappingLog mappingLog) {
      this.mappingLog = mappingLog;
    }
    
    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      // The scope is sorted once and shared by both passes, so all entry elements precede all
      // unmapped elements, each group in the same object order.
      List<EObject> scope = sortObjects(mappingLog.getScope());
      
      writer.startElement("mapping", new String[] { "title", mappingLog.getTitle() });
      writeMapped(scope, writer);
      writeUnmapped(scope, writer);
      writer.endElement("mapping");
    }
    
    private void writeMapped(List<EObject> scope, InternalXMLWriter writer) throws SAXException {
      for (EObject input : scope) {
        // Inputs with a primary object become entry elements holding input, primary and the sorted
        // secondary objects; the rest are left to writeUnmapped.
        EObject obj = mappingLog.getMapping().getMapping(input).getPrimary();
        if (obj != null) {
          writer.startElement("entry");
          writeObject(input, "input", writer);
          writeObject(obj, "primary", writer);
          for (EObject secondaryObj : sortObjects(mappingLog.getMapping().getMapping(input).getSecondary())) {
            writeObject(secondaryObj, "secondary", writer);
          }
          writer.endElement("entry");
        }
      }
    }
    
    private void writeUnmapped(List<EObject> scope, InternalXMLWriter writer) throws SAXException {
      for (EObject input : scope) {
        EObject obj = mappingLog.getMapping().getMapping(input).getPrimary();
        // An input without a primary is written as a single unmapped element, even if it has
        // secondary objects.
        if (obj == null) {
          writeObject(input, "unmapped", writer);
        }
      }
    }
  }
  
  /*
   * A {@link Comparator} that compares {@link EObject EObjects} or {@link IStatus IStatuses} by an arbitrary but fixed composition of
   * properties.
   */
  static private abstract class DetailsComparator<T> implements Comparator<T> {
    
    private final Map<T, String> details = new HashMap<T, String>();
    
    @Override
    public final int compare(T o1, T o2) {
      // Uses String.compareTo on the composed keys, so ordering is case-sensitive; equal keys give
      // 0, and the stable Collections.sort then keeps their incoming order.
      return getDetails(o1).compareTo(getDetails(o2));
    }
    
    private String getDetails(T obj) {
      String result = details.get(obj);
      if (result == null) {
        StringBuilder sb = new StringBuilder();
        appendDetails(obj, sb);
        result = sb.toString();
      }
      return result;
    }
    
    abstract void appendDetails(T obj, StringBuilder sb);
  }
}
