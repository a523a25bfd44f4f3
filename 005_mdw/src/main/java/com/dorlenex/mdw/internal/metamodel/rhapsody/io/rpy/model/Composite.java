/*
 * Abstract base of a parsed tree in which each element keeps its parent, its name and its source
 * line, and each subclass adds the Node elements below it to a shared list through
 * collectAllNodes.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import java.util.List;

public abstract class Composite
{
   private final Composite parent;
   private final String name;
   /** Line number in the source file, 0 by default */
   protected long  line = 0;
   

   public Composite( Composite parent, String name, long line )
   {
      this.parent = parent;
      this.name = name;
      this.line = line;
   }

   public Composite getParent()
   {
      return this.parent;
   }

   public final String getName()
   {
      return this.name;
   }

   abstract void collectAllNodes( List<Node> result );

   @Override
   public String toString()
   {
      return "[" + this.getClass().getSimpleName() + "=" + name + "]";
   }
}
