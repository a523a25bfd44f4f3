/*
 * Generates the DXL that loads each module needed by link commands once, and gives every link the
 * script variable names for its link module and target module. PrepareLinksFragment collects the
 * LinkDescriptor from each create-link, delete-link, get-attribute and set-attribute fragment. It
 * then emits target-module reads, then link-module verifications, then link-module creations, and
 * stores the chosen variable names back into the descriptors. appendLinkParameters reads those
 * stored names, so it depends on the prepare fragment having generated its text first.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.LinkKind;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.LinkRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

class LinkDescriptor {

  private final LinkRef link;
  /**
   * Null means the link module must already exist and is only verified; non-null means the link
   * module is created with this kind when needed.
   */
  private LinkKind linkKind;
  /**
   * Null until appendReadLinkModules or appendCreateLinkModules of PrepareLinksFragment assigns
   * it.
   */
  private String linkModuleVariable;
  /**
   * Null until appendReadTargetModules assigns it.
   */
  private String targetModuleVariable;

  LinkDescriptor(LinkRef link) {
    this.link = link;
  }

  LinkDescriptor(LinkRef link, LinkKind linkKind) {
    this.link = link;
    this.linkKind = linkKind;
  }

  final LinkRef getLink() {
    return this.link;
  }

  private boolean isLinkModuleCreationRequired() {
    return linkKind != null;
  }

  private LinkKind getLinkKind() {
    return linkKind;
  }

  /**
   * Writes three call arguments: the source object getter, the quoted link-module variable, and
   * the target object resolved through the target module variable. For example, a target variable
   * of m1 gives the accessor dorlenex_getTargetModule("m1"). Both variables come from
   * PrepareLinksFragment.
   */
  final void appendLinkParameters(DXLBuilderFragment buffer) {
    ((ObjectRefImpl) ((LinkRefImpl) getLink()).getSourceObject()).appendGetObject(buffer);
    buffer.append(", ").quote(linkModuleVariable).append(", ");
    String targetModuleAccessor = "dorlenex_getTargetModule(\"" + targetModuleVariable + "\")";
    ((ObjectRefImpl) ((LinkRefImpl) getLink()).getTargetObject()).appendGetTargetObject(buffer, targetModuleAccessor);

  }

  static class PrepareLinksFragment extends EditModuleFragmentImpl {

    private static class ModuleSet {
      /**
       * A single counter serves both maps, so target and link module variables never share a name.
       * Names are m1, m2 and so on, in the order the modules are first met.
       */
      private int variableCount;
      /**
       * Both maps are keyed by the rendered item-accessor text, so two references that render the
       * same accessor share one variable.
       */
      private final Map<String, String> linkModules = new HashMap<>();
      private final Map<String, String> targetModules = new HashMap<>();

      private String createVariable() {
        variableCount = variableCount + 1;
        return "m" + variableCount;
      }
    }

    private final ModuleSet moduleSet = new ModuleSet();
    private final List<LinkDescriptor> descriptors = new ArrayList<>();

    /**
     * Fragments of any other type are ignored, and accept drops fragments whose descriptor is
     * null.
     */
    PrepareLinksFragment(List<? extends CommandFragment> fragments) {
      for (CommandFragment fragment : fragments) {
        if (fragment instanceof CreateLinkFragmentImpl) {
          accept(((CreateLinkFragmentImpl) fragment).getLinkDescriptor());
        } else if (fragment instanceof DeleteLinkFragmentImpl) {
          accept(((DeleteLinkFragmentImpl) fragment).getLinkDescriptor());
		} else if (fragment instanceof GetAttributeFragmentImpl) {
			accept(((GetAttributeFragmentImpl) fragment).getLinkDescriptor());
        } else if (fragment instanceof SetAttributeFragmentImpl) {
          accept(((SetAttributeFragmentImpl) fragment).getLinkDescriptor());
        }
      }
    }

    private void accept(LinkDescriptor descriptor) {
      if (descriptor != null) {
        descriptors.add(descriptor);
      }
    }

    @Override
    protected void append(DXLBuilderFragment buffer) throws CoreException {
      // With no link fragments, no statement is written at all.
      if (descriptors.isEmpty()) {
        return;
      }

      // This order fixes the numbering. Two links to target T with existing link modules L1 and L2
      // get m1 for T, m2 for L1 and m3 for L2.
      appendReadTargetModules(buffer);
      appendReadLinkModules(buffer);
      appendCreateLinkModules(buffer);
    }

    private void appendReadTargetModules(DXLBuilderFragment buffer) {
      for (LinkDescriptor descriptor : descriptors) {
        ModuleRef module = ((LinkRefImpl) descriptor.getLink()).getTargetModule();
        String itemAccessor = getItemAccessor(module);
        String variable = moduleSet.targetModules.get(itemAccessor);
        if (variable == null) {
          variable = moduleSet.createVariable();
          moduleSet.targetModules.put(itemAccessor, variable);
          // Each emitted statement starts with a termination check, so the script can return
          // between module loads.
          buffer.append("if (dorlenex_isTerminated()) return; ");
          buffer.append("dorlenex_readTargetModule(").append(itemAccessor).append(", ").quote(variable);
          buffer.appendLine(");");
        }
        descriptor.targetModuleVariable = variable;
      }
    }

    private void appendReadLinkModules(DXLBuilderFragment buffer) {
      for (LinkDescriptor descriptor : descriptors) {
        // Descriptors that carry a link kind are left to appendCreateLinkModules.
        if (!descriptor.isLinkModuleCreationRequired()) {
          ModuleRef module = ((LinkRefImpl) descriptor.getLink()).getLinkModule();
          String itemAccessor = getItemAccessor(module);
          String variable = moduleSet.linkModules.get(itemAccessor);
          if (variable == null) {
            variable = moduleSet.createVariable();
            moduleSet.linkModules.put(itemAccessor, variable);
            buffer.append("if (dorlenex_isTerminated()) return; ");
            buffer.append("dorlenex_verifyLinkModule(").append(itemAccessor).append(", ").quote(variable);
            buffer.appendLine(");");
          }
          descriptor.linkModuleVariable = variable;
        }
      }
    }

    private void appendCreateLinkModules(DXLBuilderFragment buffer) throws CoreException {
      Map<String, LinkKind> linkKinds = new HashMap<>();
      for (LinkDescriptor descriptor : descriptors) {
        if (descriptor.isLinkModuleCreationRequired()) {
          ModuleRef module = ((LinkRefImpl) descriptor.getLink()).getLinkModule();
          String itemAccessor = getItemAccessor(module);
          // put returns any kind already requested for this module. The same kind again reuses the
          // variable, while a different kind ends in a CoreException.
          LinkKind previousKind = linkKinds.put(itemAccessor, descriptor.getLinkKind());
          if (previousKind == null || previousKind == descriptor.getLinkKind()) {
            // This also finds variables registered by appendReadLinkModules, and in that case no
            // creation statement is emitted for the module.
            String variable = moduleSet.linkModules.get(itemAccessor);
            if (variable == null) {
              variable = moduleSet.createVariable();
              moduleSet.linkModules.put(itemAccessor, variable);
              buffer.append("if (dorlenex_isTerminated()) return; ");
              ((ModuleRefImpl) module).appendVerifyLinkModuleCreated(buffer, descriptor.getLinkKind(), variable);
            }
            descriptor.linkModuleVariable = variable;
          } else {
            throw Utils.createCoreException("Incompatible link mappings are set for link module " + module + ": " + previousKind + " and " + descriptor.getLinkKind());
          }
        }
      }
    }

    /**
     * Renders the module's item getter into a scratch buffer and uses the text as a map key. A
     * qualified-name reference, for example, yields dorlenex_getItemByQualifiedName followed by
     * the quoted name in parentheses.
     */
    private String getItemAccessor(ModuleRef module) {
      DXLBuilderFragment buffer = new DXLBuilderFragment();
      ((ModuleRefImpl) module).appendGetItem(buffer);
      return buffer.toString();
    }

  }

}
