package com.dorlenex.mdw.internal.server.xpath;

/**
 * Base class for all XPath expressions which have a name, and therefore support the wildcard '*'.
 */
abstract class NamedEpression extends Expression {

   private final String name;

   NamedEpression(String name) {
      this.name = name;
   }

   final String getName() {
      return name;
   }

   @Override
   final boolean isWildchar() {
      // The wildcard is recognized only when the whole name is exactly "*".
      return "*".equals(name);
   }

}
