/*
 * Builds the display signature of every InterfaceItem, and for operations an implementation
 * signature too. The signature is the item's name followed by its typed arguments, taken from the
 * received event for an EventReception, with const appended for const operations; it is then
 * rewritten by removing each "%s " and turning each & into *. The implementation signature adds
 * the return type name in front and, when the configured language is C, the owner's name and an
 * underscore.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPApplicationLanguage;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Type;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fix InterfaceItem signature
 * 
 */
class RPYInterfaceItemProcess extends ResourceRunnable {

  @Override
  public String toString() {
    return "InterfaceItem";
  }

  RPYInterfaceItemProcess(ReaderConfiguration configuration) {
    super(configuration);
  }

  @Override
  public void run() { 
    String lang = getConfiguration().getLanguage();

    MDWList<InterfaceItem> items = getInstances(RhapsodyPackage.eINSTANCE.getInterfaceItem(), true);    
    for (InterfaceItem item : items) {
      checkCanceled();

      StringBuilder builder = new StringBuilder();
      builder.append(item.getName());
      builder.append("(");

      List<Argument> theList = null;
      if (item instanceof EventReception) { // arguments come from the received event
        EventReception eventReception = (EventReception) item;
        // An EventReception is expected to have an event here; its own arguments list is not used.
        theList = eventReception.getEvent().getArguments();
      }
      else {
        theList = item.getArguments();
      }

      for (Iterator<Argument> i = theList.iterator(); i.hasNext();) {
        checkCanceled();

        Argument argument = i.next();
        Classifier type = argument.getType();
        // An argument without a type is skipped, its name included.
        if (type != null) {
          String argumentName = type.getName();
          // A Type with an empty name falls back to its declaration text.
          if ("".equals(argumentName) && type instanceof Type) {
            argumentName = ((Type) type).getDeclaration();
          }
          builder.append(argumentName);
          builder.append(" ");
          builder.append(argument.getName());
          if (i.hasNext()) {
            builder.append(",");
          }
        }
      }
      // Trims the comma left when the last arguments were skipped as untyped, e.g. int a followed
      // by an untyped b builds f(int a, which becomes f(int a); with no arguments the last
      // character is ( and nothing is cut.
      if (builder.charAt(builder.length() - 1) == ',') {
        builder.setLength(builder.length() - 1);
      }
      builder.append(")");

      if (item instanceof Operation) {
        if (((Operation) item).isConst()) {
          builder.append(" const");
        }
      }

      String signature = builder.toString();
      Pattern pattern = Pattern.compile("%s ");
      Matcher matcher = pattern.matcher(signature);
      signature = matcher.replaceAll("");
      // E.g. f(Foo& x) becomes f(Foo* x).
      pattern = Pattern.compile("&");
      matcher = pattern.matcher(signature);
      signature = matcher.replaceAll("*");
      item.setSignature(signature);

      // Generate Implementation Signature
      StringBuilder implementationBuilder = new StringBuilder();
      if (item instanceof Operation) {
        Operation tmpOperation = (Operation) item;

        Classifier type = tmpOperation.getReturns();
        if (null != type) {
          implementationBuilder.append(type.getName());
          implementationBuilder.append(" ");
        }

        String ownerName = "";
        ModelElement mElement = tmpOperation.getOwner();

        if (null != mElement) {
          ownerName = mElement.getName() + "_";
        }

        // With return type void, owner Motor and signature start(int s), C gives void
        // Motor_start(int s) and any other language gives void start(int s).
        if (RHPApplicationLanguage.C.isEqual(lang)) {
          implementationBuilder.append(ownerName);
        }
        implementationBuilder.append(signature);

        tmpOperation.setImplementationSignature(implementationBuilder.toString());
      }
    }
  }
}
