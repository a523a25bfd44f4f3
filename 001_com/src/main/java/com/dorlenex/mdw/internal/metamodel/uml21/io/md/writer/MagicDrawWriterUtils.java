/*
 * Serializes a MagicDraw project descriptor as XML through an XMLWriter. writerProjectMetamodel
 * opens a project:Project element and fills it in a fixed order: owned sections, a shared-model
 * section listing share points, user parts, project usages, features, properties and project
 * users. writerCommonProjectOptions writes a separate options element on its own. Most content
 * comes from static tables whose ids refer to each other, while project usages and mount points
 * are derived from the model, from annotations read through EAnnotationUtils and from the
 * configuration's module declarations. Writing project usages removes annotated package imports
 * from the model, so a call changes the model it reads.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawUMLResource;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701.MD1701ZipResoureImpl;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md21.MD21UAFWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md22.MD22UAFWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md24.MD24UAFWriterConfiguration;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.Package;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.EAnnotationUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.SAXException;

public class MagicDrawWriterUtils {

  /**
   * Fallback project ID returned by getProjectID when no model or no project ID annotation is
   * available; writeProperties also looks for this literal inside property values and puts the
   * real project ID in its place.
   */
  private static final String DEFAULT_PROJECT_ID = "PROJECT-b055756e-878c-4d3d-a05b-898633e62bb0";

  /**
   * Fixed owned sections. Each featuredBy matches the id of an entry in features: model is tied to
   * UML Model, both project-options sections to Project Options, and commoncodeengineering to Code
   * Engineering. The personalprojectoptions section's belongsTo is the id of the single UserPart.
   */
  private static final List<OwnedSection> ownedSections = Arrays.asList( //
      new OwnedSection("_yHUAEWvSEeChZ9KiBDKkmw", "model", "_yHUAEGvSEeChZ9KiBDKkmw", null, null), //
      new OwnedSection("_yJE6oWvSEeChZ9KiBDKkmw", "commonprojectoptions", "_yJE6oGvSEeChZ9KiBDKkmw", "true", null), //
      new OwnedSection("_yJFhsWvSEeChZ9KiBDKkmw", "personalprojectoptions", "_yJE6oGvSEeChZ9KiBDKkmw", "true", "_yJFhs2vSEeChZ9KiBDKkmw"), //
      new OwnedSection("_1rXVoGvSEeChZ9KiBDKkmw", "commoncodeengineering", "_1rWukGvSEeChZ9KiBDKkmw", null, null));

  /**
   * The single user part links the ProjectUser id in user to the personalprojectoptions section id
   * in sections, closing the chain with ownedSections and projectUsers.
   */
  private static final List<UserPart> userParts = Arrays.asList( //
      new UserPart("_yJFhs2vSEeChZ9KiBDKkmw", "_yJFhsmvSEeChZ9KiBDKkmw", "_yJFhsWvSEeChZ9KiBDKkmw"));

  /**
   * The sections attribute holds space-separated owned-section ids. The UML Model entry also names
   * _qu1YcGHPEe6l5uJoYXryDQ, which is the shared_model section written by
   * writeOwnedSectionSharePackage. Language Properties has no sections.
   */
  private static final List<Feature> features = Arrays.asList( //
      new Feature("_yHUAEGvSEeChZ9KiBDKkmw", "UML Model", "com.nomagic.magicdraw.uml_model", "17.0", "_yHUAEWvSEeChZ9KiBDKkmw _qu1YcGHPEe6l5uJoYXryDQ", "1"),
      new Feature("_yJE6oGvSEeChZ9KiBDKkmw", "Project Options", "com.nomagic.magicdraw.core.project.options", "1.0", "_yJE6oWvSEeChZ9KiBDKkmw _yJFhsWvSEeChZ9KiBDKkmw", "1"),
      new Feature("_1rWukGvSEeChZ9KiBDKkmw", "Code Engineering", "com.nomagic.magicdraw.ce", "1.0", "_1rXVoGvSEeChZ9KiBDKkmw", "1"),
      new Feature("_1rZx4GvSEeChZ9KiBDKkmw", "Language Properties", "com.nomagic.magicdraw.ce.languageproperties", "1.0", null, "1"));

  /**
   * Written as-is except for MODEL_ROOT_HREF, the only value here that contains
   * DEFAULT_PROJECT_ID, which writeProperties rewrites with the actual project ID.
   * compatibleVersion has a null value, which writeProperties passes through without substitution.
   */
  private static final List<Property> properties = Arrays.asList( //
      new Property("_yJdVIGvSEeChZ9KiBDKkmw", "standardProfile", "false"), //
      new Property("_yJdVIWvSEeChZ9KiBDKkmw", "internalVersion", "19.0"), //
      new Property("_XZtqIGvUEeChZ9KiBDKkmw", "MODULES_DIRS", "<project.dir><><install.root>\\profiles<><install.root>\\modelLibraries"), //
      new Property("_aXnF0KFiEeCxhLaD5WXESQ", "MODEL_ROOT_HREF", "local:/" + DEFAULT_PROJECT_ID
          + "?resource=com.nomagic.magicdraw.uml_umodel.model#eee_1045467100313_135436_1"), //
      new Property("_S8y9cLKiEeCR8rUVHAmMLA", "fileVersion", "242"), //
      new Property("_2J4dgBFGEeKOsb5D7j6f0g", "CI_VERSION", "V1702_SP1"), //
      new Property("_Xm5x0PozEeSKWqRpLqZcjw", "fileFormatVersion", "18.1 beta.esi"), //
      new Property("_VXELwC6tEeW5nOyy5aUh-Q", "MIGRATE_UPDM_PROFILE_TO_3_0_VERSION_PROPERTY", "MIGRATED"), //
      new Property("_OvD_cHJ5EeWP1JA786UHow", "saveID", "1804dd16-fd1f-47cf-ac01-66ea2e1946cf"), //
      new Property("_iKDFgGLlEeeV24odYxW6fQ", "MIGRATE_UAF_PROFILE_TO_19_BETA_VERSION_PROPERTY", "MIGRATED"), //
      new Property("_9mHMQAcsEeit_6BLFxqpNw", "compatibleVersion", null));

  /**
   * The id here is referenced as the user of the UserPart entry.
   */
  private static final List<ProjectUser> projectUsers = Arrays.asList( //
      new ProjectUser("_yJFhsmvSEeChZ9KiBDKkmw", "default"));

  // =========================[ project.options:CommonProjectOptions ]===========================

  public static void writerCommonProjectOptions(XMLWriter writer) throws SAXException {
    // Emits a self-contained options element whose id and modelElementStyleString are fixed
    // literals; nothing from the model is used.
    writer.startElement("project.options:CommonProjectOptions",
        writer.createAttributes("xmi:version", "2.0", "xmlns:xmi", "http://www.omg.org/XMI", //
            "xmlns:project.options", "http://www.nomagic.com/ns/magicdraw/core/project/options/1.0", //
            "xmi:id", "_HB4Y4FYDEeCyhsLctII43A", //
            "modelElementStyleString",
            "UEsDBBQACAgIAAAAIQAAAAAAAAAAAAAAAAAAAAkAVVQFAAEAAAAA7ZZdj5pAFIav9Vd4x1VhxPK1QTeujokNihG2yV5NZuGsnWQY6ABW//0CuqXuxqTpmvSGGyaTec/He/LkBPf+kPDBHmTOUjFWhipSBiCiNGZiN1Yew8UXW7mf9PvuRqYZyOL4neWsSOU0iiCrzkm/5yYx5pCAKAZwOmec5vlYCViScQiKIwel0vVcQROYBOGTh8nKn2OPYA+v8Dokc7yYPnph4GqNpNbG8EJLXgwOCbvbU17CWHmhPAdFa56v1Xxrc0UF3YFs6p4LL0oRFZXLB/hB9yyVbbGem12GLecTMnQIeoaCEpuOkG5RMjSQhXTH0A3L0olh2ObIJl8t03S1j+FN1mtN+g/f8Cwk3jIIyWbrb/A2fDp12nZS5eBU7MoqX5v/nLhVzSGPJMtqW38EVPMMZtvlJlz66zb4UnvKE9UNresxRGmiijShOxapzTeW9Jd6jmWQq0EhKybe5utqbWjjVftt9iben9P4+Ne+a/H/9/z++g+I+hn9WcK0wfRzeJomGtlOjafV4dnheUs8b7M/dd1BCNWA2h2gHaC3BBQfMgl5/ukdqo+GhtHsUKdDtEP0A6IXN1e79of8ClBLBwgmzvayvQEAAGMLAABQSwECFAAUAAgICAAAACEAJs72sr0BAABjCwAAAAAJAAAAAAAAAAAAAAAAAAAAVVQFAAEAAAAAUEsFBgAAAAABAAEANwAAAPQBAAAAAA=="));

    writer.endElement("project.options:CommonProjectOptions");
  }

  // =========================[ project:Project ]===========================

  public static void writerProjectMetamodel(XMLWriter writer, MDWriterConfiguration configuration, Model model) throws SAXException {
    // find model location
    com.dorlenex.mdw.metamodel.uml21.Model rootModel = null;
    // The root model is the first UML Model whose resource URI ends in .xmi. If none matches,
    // rootModel stays null and every getProjectID(rootModel) call below returns
    // DEFAULT_PROJECT_ID.
    for (com.dorlenex.mdw.metamodel.uml21.Model umlModel : model.<com.dorlenex.mdw.metamodel.uml21.Model>getInstances(UMLPackage.eINSTANCE.getModel())) {
      if (umlModel.eResource() != null && umlModel.eResource().getURI() != null && umlModel.eResource().getURI().toString().endsWith(".xmi")) {
        rootModel = umlModel;
        break;
      }
    }

    // start writing project
    writer.startElement("project:Project",
        writer.createAttributes("xmi:version", "2.0", "xmlns:xmi", "http://www.omg.org/XMI", //
            "xmlns:project", "http://www.nomagic.com/ns/cameo/client/project/1.0", //
            "xmi:id", "_yHLdMGvSEeChZ9KiBDKkmw", //
            "description", "", //
            "id", getProjectID(rootModel)));

    // write content
    writeOwnedSections(writer);
    // Must run inside project:Project right after the static sections, because it opens and closes
    // its own ownedSections element.
    writeOwnedSectionSharePackage(writer, model);
    writeUserParts(writer);
    // Also strips annotated project-usage package imports from the model, so later steps and later
    // callers see the model without them.
    writeProjectUsages(writer, configuration, model);
    writeFeatures(writer);
    // Takes rootModel so the MODEL_ROOT_HREF property points at the same project ID as the id
    // attribute written on project:Project.
    writeProperties(writer, rootModel);
    writeProjectUsers(writer);

    // end writing project
    writer.endElement("project:Project");
  }

  /**
   * Writes one empty projectUsers element per table entry; its id is the one the UserPart entry
   * points to.
   */
  private static void writeProjectUsers(XMLWriter writer) throws SAXException {
    for (ProjectUser projectUser : projectUsers) {
      writer.startElement("projectUsers",
          writer.createAttributes("xmi:id", projectUser.id, //
              "userId", projectUser.userId));
      writer.endElement("projectUsers");
    }
  }

  /**
   * Writes each static property. Only values containing DEFAULT_PROJECT_ID change, for example
   * MODEL_ROOT_HREF gets the annotated project ID of the root model before its ?resource suffix.
   */
  private static void writeProperties(XMLWriter writer, com.dorlenex.mdw.metamodel.uml21.Model model) throws SAXException {
    for (Property property : properties) {

      String value = property.value;
      if (value != null) {
        value = value.replaceAll(DEFAULT_PROJECT_ID, getProjectID(model));
      }

      writer.startElement("properties",
          writer.createAttributes("xmi:id", property.id, //
              "key", property.key, //
              "value", value));

      writer.endElement("properties");
    }
  }

  /**
   * Writes one features element per static Feature, copying every field into a same-named
   * attribute.
   */
  private static void writeFeatures(XMLWriter writer) throws SAXException {
    for (Feature feature : features) {
      writer.startElement("features",
          writer.createAttributes("xmi:id", feature.id, //
              "name", feature.name, //
              "namespace", feature.namespace, //
              "sections", feature.sections, //
              "version", feature.version, //
              "internalVersion", feature.internalVersion));
      writer.endElement("features");
    }
  }

  /**
   * Builds project usages in four passes: module declarations from the configuration, the ISO_8000
   * pair, packages whose resources are mdzip or MAGIC_DRAW pathmap resources or carry a pathmap
   * annotation, and finally non-data UML Models loaded from mdzip files. writtenUsages collects
   * every usedProjectURI written, so writeProjectUsage skips names already emitted by an earlier
   * pass.
   */
  private static void writeProjectUsages(XMLWriter writer, MDWriterConfiguration configuration, Model model) throws SAXException {
    // Maps each imported package to where it was mounted, so writeMountPoint can find the mount
    // data for the package behind each usage. A package imported twice keeps only the last
    // import's MountPoint.
    Map<Package, MountPoint> mountedOn = new HashMap<>();
    // The body removes imports from the model, which is why the loop walks the copy() result
    // rather than the instance list itself.
    for (PackageImport packageImport : model.<PackageImport>getInstances(UMLPackage.eINSTANCE.getPackageImport()).copy()) {
      if (EAnnotationUtils.getIsProjectUsage(packageImport) == true && EAnnotationUtils.getSharePointID(packageImport) != null) {
        // An import lacking either end, or lacking a project ID, is not recorded as a mount point
        // but still falls through to the removal below.
        if (packageImport.getImportedPackage() != null && packageImport.getImportingNamespace() != null) {
          String projectID = EAnnotationUtils.getProjectID(packageImport);
          if (StringUtils.isEmpty(projectID) == false) {
            mountedOn.put(packageImport.getImportedPackage(),
                new MountPoint(packageImport.getImportingNamespace(), EAnnotationUtils.getSharePointID(packageImport), projectID, EAnnotationUtils.getIsReshared(packageImport)));
          }
        }
        // Detaches the import from its EMF container and also drops it from the Model's instance
        // registry, keeping the two consistent.
        EcoreUtil.remove(packageImport);
        model.remove(packageImport);
      }
    }

    List<String> writtenUsages = new ArrayList<>();
    for (ProjectUsage moduleDeclaration : configuration.getMountModuleDeclarations()) {
      // Looks up a Profile whose name equals the declaration's profile name. A declaration is
      // emitted only when that profile exists in the model or the declaration is marked always
      // mounted.
      Profile profile = (Profile) model.getInstances(UMLPackage.Literals.PROFILE).detect(UMLPackage.eINSTANCE.getNamedElement_Name(), moduleDeclaration.getProfileName());
      if (profile != null || moduleDeclaration.isAlwaysMounted()) {

        writer.startElement("projectUsages",
            writer.createAttributes("usedProjectURI", moduleDeclaration.getModuleZipName(), //
                "readonly", String.valueOf(moduleDeclaration.isReadOnly()), //
                "preferredProjectRepositoryType", null, //
                "loadedAutomatically", String.valueOf(isProjectUsageLoadAutomatically(moduleDeclaration, configuration)), //
                "alternateLocation", null, //
                "automatic", null, //
                "withPrivateDependencies", null));

        writtenUsages.add(moduleDeclaration.getModuleZipName());

        // Adds fixed UAF mount points nested inside this projectUsages element for some exporter
        // versions and module names.
        writeMD20UAFMountPoints(writer, configuration, moduleDeclaration);

        writer.endElement("projectUsages");
      }
    }

    // management of ISO_8000
    if (model.getInstances(UMLPackage.Literals.PACKAGE).detect(UMLPackage.eINSTANCE.getNamedElement_Name(), ProjectUsage.ISO_8000.getProfileName()) != null) {
      writer.startElement("projectUsages",
          writer.createAttributes("usedProjectURI", ProjectUsage.ISO_8000.getModuleZipName(), //
              "readonly", String.valueOf(true), //
              "loadedAutomatically", String.valueOf(ProjectUsage.ISO_8000.isloadAUtomatically())));
      writer.endElement("projectUsages");

      writer.startElement("projectUsages",
          writer.createAttributes("usedProjectURI", ProjectUsage.ISO_8000_EXTENSION.getModuleZipName(), //
              "readonly", String.valueOf(true), //
              "loadedAutomatically", String.valueOf(ProjectUsage.ISO_8000_EXTENSION.isloadAUtomatically())));
      writtenUsages.add(ProjectUsage.ISO_8000.getModuleZipName());
      writtenUsages.add(ProjectUsage.ISO_8000_EXTENSION.getModuleZipName());
      writer.endElement("projectUsages");

      writtenUsages.add(ProjectUsage.ISO_8000.getModuleZipName());
      writtenUsages.add(ProjectUsage.ISO_8000_EXTENSION.getModuleZipName());
    }

    // The data model is excluded from every pass below: resources equal to its resource and the
    // model itself never produce a usage.
    com.dorlenex.mdw.metamodel.uml21.Model dataModel = MagicDrawUtils.getDataModel(model);
    for (Package pkg : model.<Package>getInstances(UMLPackage.Literals.PACKAGE, true)) {

      // profile usage

      if (pkg.eResource() != null && pkg.eResource().getURI() != null) {
        String uri = pkg.eResource().getURI().toString();

        // management of mdzip files
        if (uri.endsWith(".mdzip")) {
          // here we deal with mdzip projects other than the data model
          if ((pkg.eResource() instanceof MD1701ZipResoureImpl) && pkg.eResource() != dataModel.eResource()) {
            writeProjectUsage(writer, writtenUsages, uri, mountedOn, pkg, dataModel);
          }
        }

        // management of MAGIC DRAW mdzip translated resources
        if (uri.startsWith("pathmap://MAGIC_DRAW")) {
          // here we handle the case of uml resources that are translated into projects
          if ((pkg.eResource() instanceof MagicDrawUMLResource || pkg.eResource() instanceof UMLResource) && pkg.eResource() != dataModel.eResource()) {
            // A known mapping supplies the MagicDraw module name. UAF-related mappings are dropped
            // unless the configuration is one of the UAF writer configurations.
            MagicDrawProfileMapping mapping = MagicDrawProfileMapping.getMapping(uri);
            if (mapping != null) {
              if (isProfileUAF(mapping) && isMDUAFWriterConfiguration(configuration) == false) {
                continue;
              }
              writeProjectUsage(writer, writtenUsages, mapping.getMdName(), mountedOn, pkg, dataModel);
            } else {
              // Without a mapping the module name is derived from the file name. For example, a
              // URI ending in /Some Profile.uml gives Some Profile.uml, then Some Profile, then
              // Some%20Profile.
              String mdName = uri.substring(uri.lastIndexOf("/") + 1).replaceAll(".uml", "").replaceAll(" ", "%20");
              writeProjectUsage(writer, writtenUsages, mdName, mountedOn, pkg, dataModel);
            }
            // Pathmap-translated packages are fully handled here, so the .xmi check below is
            // skipped for them.
            continue;
          }
        }

        // take into account xmi packages annotated with an mdzip pathmap
        if (uri.endsWith(".xmi")) {
          // An .xmi package may carry a pathmap annotation naming the mdzip it came from; only
          // names ending in .mdzip produce a usage.
          String pathmap = EAnnotationUtils.getPathmap(pkg);
          if (StringUtils.isEmpty(pathmap) == false) {
            URI createURI = URI.createURI(pathmap);
            if (createURI != null) {
              uri = createURI.lastSegment();
              if (uri == null) {
                if (pathmap.startsWith("pathmap://")) {
                  uri = pathmap.substring("pathmap://".length());
                }
              }
              if (uri != null && uri.endsWith(".mdzip")) {
                writeProjectUsage(writer, writtenUsages, uri, mountedOn, pkg, dataModel);
              }
            } else {
              if (pathmap.startsWith("pathmap://")) {
                uri = pathmap.substring("pathmap://".length());
                if (uri != null && uri.endsWith(".mdzip")) {
                  writeProjectUsage(writer, writtenUsages, uri, mountedOn, pkg, dataModel);
                }
              }
            }
          }
        }
      }
    }

    // Final pass for UML Models other than the data model that were loaded from a non-pathmap
    // mdzip file.
    for (com.dorlenex.mdw.metamodel.uml21.Model umlModel : model.<com.dorlenex.mdw.metamodel.uml21.Model>getInstances(UMLPackage.eINSTANCE.getModel())) {
      // include mdzip models other than the data model
      if (umlModel.equals(dataModel) == false) {
        if (umlModel.eResource() != null) {
          URI uri = umlModel.eResource().getURI();
          if (uri != null && uri.toString().startsWith("pathmap") == false) {
            if (uri.toString().endsWith(".mdzip")) {
              // toFileString yields null for URIs that are not file URIs, and writeProjectUsage
              // ignores a null name.
              writeProjectUsage(writer, writtenUsages, uri.toFileString(), mountedOn, umlModel, dataModel);
            }
          }
        }
      }
    }
  }

  /**
   * True only for the MagicDraw 21, 22 and 24 UAF writer configurations; other configurations make
   * writeProjectUsages drop UAF-mapped profile usages.
   */
  private static boolean isMDUAFWriterConfiguration(MDWriterConfiguration configuration) {
    if ((configuration instanceof MD21UAFWriterConfiguration) || (configuration instanceof MD22UAFWriterConfiguration)
        || (configuration instanceof MD24UAFWriterConfiguration)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Writes one reshared, read-only, automatically loaded projectUsages element for an mdzip name,
   * nesting any mount points for the package. Nothing is written when the name is null or already
   * in writtenUsages, or when the data model lists used project URIs and this name is not among
   * them. An empty list admits every name.
   */
  private static void writeProjectUsage(XMLWriter writer, List<String> writtenUsages, String mdzipName, Map<Package, MountPoint> mountedOn, Package profile,
      com.dorlenex.mdw.metamodel.uml21.Model dataModel) throws SAXException {
    List<URI> usedProjectURIs = EAnnotationUtils.getUsedProjectURIs(dataModel);
    if (mdzipName != null) {
      // Turns a double-encoded space into a single-encoded one; for example UAF%2520Profile.mdzip
      // becomes UAF%20Profile.mdzip before the duplicate check and the URI comparison.
      mdzipName = mdzipName.replaceAll("%2520", " ".replaceAll(" ", "%20"));
      if (writtenUsages.contains(mdzipName) == false) {
        if (usedProjectURIs.isEmpty() || usedProjectURIs.contains(URI.createURI(mdzipName))) {
          boolean isReshared = false;
          // The reshared flag comes from the MountPoint recorded for exactly this package; a
          // package that only contains a mounted package keeps false.
          for (Entry<Package, MountPoint> entry : mountedOn.entrySet()) {
            if (entry.getKey().equals(profile)) {
              isReshared = entry.getValue().isReshared();
              break;
            }
          }
          writer.startElement("projectUsages",
              writer.createAttributes("usedProjectURI", mdzipName, //
                  "readonly", String.valueOf(true), //
                  "loadedAutomatically", String.valueOf(true), //
                  "reshared", String.valueOf(isReshared)));

          writeMountPoint(writer, mountedOn, profile, dataModel);

          writer.endElement("projectUsages");
          // Recorded only after a successful write, so a name rejected by the used-URI filter can
          // still be written later by another pass if it passes then.
          writtenUsages.add(mdzipName);
        }
      }
    }
  }

  /**
   * For each recorded mount, writes a mountPoints element either when the mounted package is the
   * given package itself or when it is nested in the given package's root. Each element carries a
   * mountedPoint href into the shared project, a mountedOn href into this project, and a
   * preferredPath option.
   */
  private static void writeMountPoint(XMLWriter writer, Map<Package, MountPoint> mountedOn, Package profile, com.dorlenex.mdw.metamodel.uml21.Model dataModel)
      throws SAXException {
    for (Entry<Package, MountPoint> entry : mountedOn.entrySet()) {
      if (entry.getKey().equals(profile)) {
        writer.startElement("mountPoints",
            writer.createAttributes("sharePointID", entry.getValue().getSharePointID(), //
                "featureName", "UML Model", //
                "containmentFeatureID", "63", //
                "containmentIndex", "-1", //
                "containmentFeatureName", "packagedElement"));

        writer.startElement("mountedPoint",
            writer.createAttributes("href", getMountedPointUri(entry.getKey(), entry.getValue().getProjectID(), false, profile.getModel())));
        writer.endElement("mountedPoint");

        writer.startElement("mountedOn",
            writer.createAttributes("href", getMountedPointUri(entry.getValue().getImportedNamespace(), entry.getValue().getProjectID(), true, profile.getModel())));
        writer.endElement("mountedOn");

        // A package mounted directly on the data model gets preferredPath "::"; any other
        // importing namespace contributes its name. The nested-package branch below always uses
        // the name.
        if (dataModel != null && dataModel.equals(entry.getValue().getImportedNamespace())) {
          writer.startElement("options",
              writer.createAttributes("key", "preferredPath", //
                  "value", "::"));
        } else {
          writer.startElement("options",
              writer.createAttributes("key", "preferredPath", //
                  "value", entry.getValue().getImportedNamespace().getName()));
        }
        writer.endElement("options");

        writer.endElement("mountPoints");
      } else {
        // Collects the given package's root and all packages nested under it, rebuilt for each
        // entry, so mounts on sub-packages inside the used project are written too.
        List<Package> packages = new ArrayList<>();
        Package pkg = getRoot(profile);
        getPackages(pkg, packages);

        for (Package profilePackage : packages) {
          if (entry.getKey().equals(profilePackage)) {

            writer.startElement("mountPoints",
                writer.createAttributes("sharePointID", entry.getValue().getSharePointID(), //
                    "featureName", "UML Model", //
                    "containmentFeatureID", "63", //
                    "containmentIndex", "-1", //
                    "containmentFeatureName", "packagedElement"));

            writer.startElement("mountedPoint", writer.createAttributes("href", getMountedPointUri(entry.getKey(), entry.getValue().getProjectID(), false, profile.getModel())));
            writer.endElement("mountedPoint");

            writer.startElement("mountedOn",
                writer.createAttributes("href", getMountedPointUri(entry.getValue().getImportedNamespace(), entry.getValue().getProjectID(), true, profile.getModel())));
            writer.endElement("mountedOn");

            writer.startElement("options",
                writer.createAttributes("key", "preferredPath", //
                    "value", entry.getValue().getImportedNamespace().getName()));
            writer.endElement("options");

            writer.endElement("mountPoints");
          }
        }
      }
    }
  }

  /**
   * Climbs at most one level: the owner replaces the package only if it is a Package stored in the
   * same resource URI. For example, profile P owned by Q in the same file gives Q, but Q's own
   * owner is never checked.
   */
  private static Package getRoot(Package profile) {
    Package root = profile;
    if (root.eResource() != null && root.eResource().getURI() != null) {
      URI rootUri = root.eResource().getURI();
      if (root.getOwner() instanceof Package) {
        if (root.getOwner().eResource() != null && root.getOwner().eResource().getURI() != null) {
          if (root.getOwner().eResource().getURI().equals(rootUri)) {
            root = (Package) root.getOwner();
          }
        }
      }
    }
    return root;
  }

  /**
   * Builds "<projectId>?resource=...#<fragment>" for the namespace's fragment in its own resource.
   * For a mountedPoint with share ID PROJECT-x the prefix is PROJECT-x and the resource is the
   * shared umodel. A mountedOn href always uses this project's ID and the plain umodel. A
   * namespace without a resource yields an empty string.
   */
  private static String getMountedPointUri(Namespace importedNamespace, String shareProjectID, boolean isMountedOn, com.dorlenex.mdw.metamodel.uml21.Model model) {
    StringBuffer buffer = new StringBuffer();
    if (importedNamespace.eResource() != null) {
      String projectId = getProjectID(model);
      if (shareProjectID != null) {
        if (!isMountedOn) {
          projectId = shareProjectID;
        }
      }
      buffer.append(projectId);

      if (isMountedOn) {
        buffer.append("?resource=com.nomagic.magicdraw.uml_umodel.model#");
      } else {
        buffer.append("?resource=com.nomagic.magicdraw.uml_umodel.shared_umodel#");
      }
      buffer.append(importedNamespace.eResource().getURIFragment(importedNamespace));
    }
    return buffer.toString();

  }

  /**
   * Depth-first, pre-order: adds the package, then recurses only into packaged elements that are
   * Packages.
   */
  private static void getPackages(Package packageableElement, List<Package> packages) {
    packages.add(packageableElement);
    for (PackageableElement pkg : packageableElement.getPackagedElements()) {
      if (pkg instanceof Package) {
        getPackages((Package) pkg, packages);
      }
    }
  }

  /**
   * True for the five UAF-related mappings listed, including the ArchiMate profile for UAF.
   */
  private static boolean isProfileUAF(MagicDrawProfileMapping mapping) {
    if (MagicDrawProfileMapping.UAF_CONSTRAINTS_MDZIP.equals(mapping) //
        || MagicDrawProfileMapping.UAF_CUSTOMIZATION_MDZIP.equals(mapping) //
        || MagicDrawProfileMapping.UAF_PROFILE_MDZIP.equals(mapping) //
        || MagicDrawProfileMapping.UAF_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP.equals(mapping) //
        || MagicDrawProfileMapping.ARCHIMATE_PROFILE_FOR_UAF_MDZIP.equals(mapping)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The version 20 exporter forces UAF Profile and UAF Customization to load automatically, and
   * 2022 or later forces BPMN2 Customization. Any other case uses the declaration's own setting.
   * Names are compared in their %20-encoded form.
   */
  private static boolean isProjectUsageLoadAutomatically(ProjectUsage moduleDeclaration, MDWriterConfiguration configuration) {
    if (MagicDrawVersion.is20Version(configuration.getExporterVersion())
        && (moduleDeclaration.getModuleZipName().equals("UAF%20Profile.mdzip") || moduleDeclaration.getModuleZipName().equals("UAF_Customization.mdzip"))) {
      return true;
    } else if (MagicDrawVersion.is2022orHigherVersion(configuration.getExporterVersion()) && moduleDeclaration.getModuleZipName().equals("BPMN2%20Customization.mdzip")) {
      return true;
    }
    return moduleDeclaration.isloadAUtomatically();
  }

  private static void writeMD20UAFMountPoints(XMLWriter writer, MDWriterConfiguration configuration, ProjectUsage moduleDeclaration) throws SAXException {
    // Applies to the version 20 exporter and to LATEST only; other versions get no extra mount
    // points here.
    if (MagicDrawVersion.is20Version(configuration.getExporterVersion()) || configuration.getExporterVersion().equals(MagicDrawVersion.LATEST)) {
      // UAF Profile gets two fixed mount points into one shared project. The second share point ID
      // differs from the fragment in its href.
      if (moduleDeclaration.getModuleZipName().equals("UAF%20Profile.mdzip")) {
        writer.startElement("mountPoints",
            writer.createAttributes("sharePointID", "_15_1_f00036a_1212649805624_203986_1091", //
                "featureName", "UML Model"));

        writer.startElement("mountedPoint",
            writer.createAttributes("href",
                "PROJECT-7936f19224e87ef3c7be1f94c42c516?resource=com.nomagic.magicdraw.uml_umodel.shared_umodel#_15_1_f00036a_1212649805624_203986_1091"));
        writer.endElement("mountedPoint");

        writer.endElement("mountPoints");

        writer.startElement("mountPoints",
            writer.createAttributes("sharePointID", "faa25ab5-9a36-4ed1-b4a2-9ad648af9e77", //
                "featureName", "UML Model"));

        writer.startElement("mountedPoint",
            writer.createAttributes("href",
                "PROJECT-7936f19224e87ef3c7be1f94c42c516?resource=com.nomagic.magicdraw.uml_umodel.shared_umodel#_16_0_f00036a_1231407438231_896004_323"));
        writer.endElement("mountedPoint");

        writer.endElement("mountPoints");
      }
      // UAF Customization gets a single fixed mount point whose share point ID equals its href
      // fragment.
      if (moduleDeclaration.getModuleZipName().equals("UAF_Customization.mdzip")) {
        writer.startElement("mountPoints",
            writer.createAttributes("sharePointID", "_16_5beta1_8f40297_1233054360625_688919_3715", //
                "featureName", "UML Model"));

        writer.startElement("mountedPoint",
            writer.createAttributes("href",
                "PROJECT-dc59969bcf4814ad5834aad9b470a5?resource=com.nomagic.magicdraw.uml_umodel.shared_umodel#_16_5beta1_8f40297_1233054360625_688919_3715"));
        writer.endElement("mountedPoint");

        writer.endElement("mountPoints");

      }
    }

  }

  // =========================[ userParts ]===========================

  private static void writeUserParts(XMLWriter writer) throws SAXException {
    // Writes the single static user part as an empty userParts element.
    for (UserPart userPart : userParts) {
      writer.startElement("userParts",
          writer.createAttributes("xmi:id", userPart.id, //
              "user", userPart.user, //
              "sections", userPart.sections));
      writer.endElement("userParts");
    }
  }

  // =========================[ ownedSections ]===========================

  private static void writeOwnedSections(XMLWriter writer) throws SAXException {
    // Writes the static sections; attributes left null in the table (shared, belongsTo) are passed
    // to createAttributes as null.
    for (OwnedSection ownedSection : ownedSections) {
      writer.startElement("ownedSections",
          writer.createAttributes("xmi:id", ownedSection.id, //
              "name", ownedSection.name, //
              "featuredBy", ownedSection.featuredBy, //
              "shared", ownedSection.shared, //
              "belongsTo", ownedSection.belongsTo));
      writer.endElement("ownedSections");
    }
  }

  /**
   * Opens the shared_model section listed by the UML Model feature and nests one sharePoints
   * element for every package annotated as a share package that is attached to a resource. Each
   * share point's object href is built from the package's model project ID and its URI fragment in
   * the shared umodel resource.
   */
  private static void writeOwnedSectionSharePackage(XMLWriter writer, Model model) throws SAXException {
    writer.startElement("ownedSections",
        writer.createAttributes("xmi:id", "_qu1YcGHPEe6l5uJoYXryDQ", //
            "name", "shared_model", //
            "featuredBy", "_yHUAEGvSEeChZ9KiBDKkmw", //
            "shared", "true"));

    for (Package profilePackage : model.<Package>getInstances(UMLPackage.eINSTANCE.getPackage(), true)) {
      if (EAnnotationUtils.getIsSharePackage(profilePackage)) {
        if (profilePackage.eResource() != null) {
          writer.startElement("sharePoints", writer.createAttributes("ID", EAnnotationUtils.getSharePointID(profilePackage)));
          writer.startElement("object",
              writer.createAttributes("href",
                  getProjectID(profilePackage.getModel()) + "?resource=com.nomagic.magicdraw.uml_umodel.shared_umodel#" + profilePackage.eResource().getURIFragment(profilePackage)));
          writer.endElement("object");
          writer.endElement("sharePoints");
        }
      }
    }
    writer.endElement("ownedSections");
  }

  // =========================[ accessors & modifiers ]===========================

  public static String getProjectID(com.dorlenex.mdw.metamodel.uml21.Model model) {
    // Both a null model and an empty or missing annotation fall back to DEFAULT_PROJECT_ID, so
    // callers always get a non-empty ID.
    if (model != null && StringUtils.isEmpty(EAnnotationUtils.getProjectID(model)) == false) {
      return EAnnotationUtils.getProjectID(model);
    }
    return DEFAULT_PROJECT_ID;
  }

  // =========================[ ownedSection ]===========================

  private static class OwnedSection {

    /**
     * Holds one ownedSections row; shared and belongsTo may be null.
     */
    String id;
    String name;
    String featuredBy;
    String shared;
    String belongsTo;

    private OwnedSection(String id, String name, String featuredBy, String shared, String belongsTo) {
      this.id = id;
      this.name = name;
      this.featuredBy = featuredBy;
      this.shared = shared;
      this.belongsTo = belongsTo;
    }

  }

  // =========================[ userPart ]===========================

  private static class UserPart {

    /**
     * Holds one userParts row; user and sections hold ids from the other tables.
     */
    String id;
    String user;
    String sections;

    private UserPart(String id, String user, String sections) {
      this.id = id;
      this.user = user;
      this.sections = sections;
    }

  }

  // =========================[ feature ]===========================

  private static class Feature {

    /**
     * Holds one features row; sections may be null or a space-separated list of section ids.
     */
    String id;
    String name;
    String namespace;
    String version;
    String sections;
    String internalVersion;

    private Feature(String id, String name, String namespace, String version, String sections, String internalVersion) {
      this.id = id;
      this.name = name;
      this.namespace = namespace;
      this.version = version;
      this.sections = sections;
      this.internalVersion = internalVersion;
    }

  }

  // =========================[ property ]===========================

  private static class Property {

    /**
     * Holds one properties row; value may be null and is then written without substitution.
     */
    String id;
    String key;
    String value;

    private Property(String id, String key, String value) {
      this.id = id;
      this.key = key;
      this.value = value;
    }

  }

  // =========================[ projectUser ]===========================

  private static class ProjectUser {

    /**
     * Holds one projectUsers row; id is what the UserPart's user refers to.
     */
    String id;
    String userId;

    private ProjectUser(String id, String userId) {
      this.id = id;
      this.userId = userId;
    }

  }
}
