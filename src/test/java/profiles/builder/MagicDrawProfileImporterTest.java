package profiles.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawXMIReader;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawConnectorsTest;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ModelResourceReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * MagicDrawProfileImporter on the stand-in MagicDraw installation of stubs/magicdraw. Its main
 * gets the uml21 metamodel, whose licence the FLEXlm stand-in refuses, and the MagicDraw reader
 * checks out MDW_MD_READER; the steps of main are run from just behind those checks, into a
 * profiles folder on the class path (pathmap://MAGIC_DRAW/ reads /profiles/). ImportValidator then
 * reads every generated profile into a model that uses the profile and reports what stays a proxy.
 */
class MagicDrawProfileImporterTest {

	private MDWorkbench workbench;
	private Path profiles;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		profiles = Path.of(MagicDrawProfileImporterTest.class.getResource("/").toURI()).resolve("profiles");
		Files.createDirectories(profiles);
	}

	@AfterEach
	void shutdown() throws Exception {
		workbench.shutdown();
		for (File file : profiles.toFile().listFiles()) {
			file.delete();
		}
		profiles.toFile().delete();
	}

	@Test
	void importsTheInstallationsProfileAndValidatesAModelUsingIt(@TempDir Path dir) throws Throwable {
		String installation = new File("stubs/magicdraw").getAbsolutePath();
		String target = profiles.toString();
		CoreException refused = assertThrows(CoreException.class, () -> MagicDrawProfileImporter.main(new String[] { installation, target }));
		assertTrue(refused.getMessage().startsWith("The metamodel uml21 has a license error: "), refused.getMessage());

		AbstractStaticMetamodel uml21 = uml21();
		File temp = (File) method("createProfilesDirectory", String.class).invoke(null, installation);
		method("fixProfilesXML", File.class).invoke(null, temp);
		// importProfiles past its metamodel check, the first read past the MagicDraw reader's
		Model model = BehindLicenseCheck.writableModel(uml21);
		ModelResourceReader reader = new ProfileImportModelResourceReader(model);
		for (File profileFile : temp.listFiles()) {
			String path = URI.createFileURI(profileFile.getAbsolutePath()).toString();
			readFirstBehindCheck(reader, model, uml21, path, Map.of("DISABLE_LOCAL_MAGIC_DRAW_PROFILES", true, "magicdraw.ignoreDiagrams", true, "magicdraw.profileGeneration", true));
		}
		method("saveProfiles", Model.class, String.class).invoke(null, model, target);
		model.clear();
		method("deleteFiles", String.class, String[].class).invoke(null, temp.getAbsolutePath(), null);
		temp.delete();
		// the renaming and the map, as main does them
		List<String> changes = new ArrayList<>();
		for (File profileFile : profiles.toFile().listFiles(new MagicDrawProfileImporter.FileExtensionFilter(MagicDrawProfileImporter.fileExtensions))) {
			String name = profileFile.getName();
			String newName = name.replaceAll(" ", "_");
			if (!name.equals(newName)) {
				profileFile.renameTo(new File(target, newName));
				changes.add(name);
			}
		}
		for (File profileFile : profiles.toFile().listFiles(new MagicDrawProfileImporter.FileExtensionFilter(MagicDrawProfileImporter.fileExtensions))) {
			method("replaceAllOccurences", File.class, List.class).invoke(null, profileFile, changes);
		}
		method("generateUML2MDProfileMap", List.class, File.class).invoke(null, changes, profiles.toFile());

		assertEquals(List.of("Shop Profile.xml.uml"), changes);
		assertEquals("Shop_Profile.xml.uml=Shop Profile.xml", Files.readString(profiles.resolve("uml2MDprofileMap.ini")).trim());
		String generated = Files.readString(profiles.resolve("Shop_Profile.xml.uml"));
		assertTrue(generated.contains("name=\"ShopProfile\""), generated);
		assertTrue(generated.contains("pathmap://UML_METAMODELS/UML.metamodel.uml#Class"), generated);

		// ImportValidator, on a model that applies the imported profile
		String profileId = id(generated, "uml:Profile");
		Path shop = Files.writeString(dir.resolve("shop.uml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" //
				+ "    xmlns:uml=\"http://www.eclipse.org/uml2/2.0.0/UML\">\n" //
				+ "  <uml:Model xmi:id=\"m\" name=\"Shop\">\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"c1\" name=\"Customer\"/>\n" //
				+ "    <profileApplication xmi:id=\"pa\">\n" //
				+ "      <appliedProfile href=\"pathmap://MAGIC_DRAW/Shop_Profile.xml.uml#" + profileId + "\"/>\n" //
				+ "    </profileApplication>\n" //
				+ "  </uml:Model>\n" //
				+ "</xmi:XMI>\n");
		MDWorkbench behindCheck = (MDWorkbench) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { MDWorkbench.class },
				(proxy, m, args) -> m.getName().equals("getMetamodelManager") ? Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { MetamodelManager.class },
						(manager, getMetamodel, id) -> BehindLicenseCheck.writable(uml21)) : m.invoke(workbench, args));
		ImportValidator validator = new ImportValidator(behindCheck, profiles.toFile());
		Model validated = (Model) field(validator, "model");
		MagicDrawConnectorsTest.readBehindCheck(shop.toString(), validated, context(uml21, Map.of()));
		com.dorlenex.mdw.metamodel.uml21.Model readShop = (com.dorlenex.mdw.metamodel.uml21.Model) validated.getInstances(UMLPackage.Literals.MODEL).first();
		Profile applied = readShop.getProfileApplications().get(0).getAppliedProfile();
		assertFalse(applied.eIsProxy());
		assertEquals("ShopProfile", applied.getName());
		assertEquals("UML::Class", applied.getOwnedStereotype("Entity").getOwnedAttribute("base_Class").getType().getQualifiedName());

		PrintStream err = System.err;
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		System.setErr(new PrintStream(report, true));
		try {
			validator.run();
		} finally {
			System.setErr(err);
		}
		assertFalse(report.toString().contains("Proxy in"), report.toString());
	}

	@Test
	void fixesAProfileArchiveWithAStoredEntry(@TempDir Path dir) throws Throwable {
		byte[] text = "<uml:Package xmi:id=\"p\"/>\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.zip.CRC32 crc = new java.util.zip.CRC32();
		crc.update(text);
		java.util.zip.ZipEntry stored = new java.util.zip.ZipEntry("com.nomagic.magicdraw.uml_model.model");
		stored.setMethod(java.util.zip.ZipEntry.STORED);
		stored.setSize(text.length);
		stored.setCrc(crc.getValue());
		try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(Files.newOutputStream(dir.resolve("Stored.mdzip")))) {
			zip.putNextEntry(stored);
			zip.write(text);
		}
		method("fixProfilesXML", File.class).invoke(null, dir.toFile());
		try (java.util.zip.ZipFile fixed = new java.util.zip.ZipFile(dir.resolve("Stored.mdzip").toFile())) {
			assertEquals(new String(text, java.nio.charset.StandardCharsets.UTF_8),
					new String(fixed.getInputStream(fixed.getEntry("com.nomagic.magicdraw.uml_model.model")).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
		}
	}

	private AbstractStaticMetamodel uml21() throws CoreException {
		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml", new com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl());
		AbstractStaticMetamodel uml21 = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
		for (String extension : new String[] { "mdzip", "xml", "uml" }) {
			BehindLicenseCheck.connector(uml21, ConnectorDescriptorType.MODEL_READER, "MagicDraw", MagicDrawXMIReader.class.getName(), extension);
		}
		return uml21;
	}

	private ConnectorContext context(AbstractStaticMetamodel uml21, Map<String, Object> options) throws CoreException {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, uml21.getModelReaderDescriptor("MagicDraw"), new NullProgressMonitor(), options);
	}

	/**
	 * ModelResourceReader.read: the first profile goes through the MagicDraw reader, from just
	 * behind its check; the next ones are loaded into its resource set.
	 */
	private void readFirstBehindCheck(ModelResourceReader reader, Model model, AbstractStaticMetamodel uml21, String path, Map<String, Object> options) throws Throwable {
		if (reader.getResourceSet() != null) {
			reader.read(path, options);
			return;
		}
		Model temp = BehindLicenseCheck.writableModel(uml21);
		MagicDrawConnectorsTest.readBehindCheck(path, temp, context(uml21, options));
		for (MDWObject object : temp.getInstances()) {
			model.add(object);
		}
		Resource resource = reader.getResource(path);
		Method imports = ModelResourceReader.class.getDeclaredMethod("createPackageImports", Resource.class, String.class);
		imports.setAccessible(true);
		imports.invoke(reader, resource, path);
	}

	private static String id(String xmi, String element) {
		java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(element) + "[^>]*?xmi:id=\"([^\"]+)\"").matcher(xmi);
		assertTrue(matcher.find(), element);
		return matcher.group(1);
	}

	private static Method method(String name, Class<?>... parameters) throws NoSuchMethodException {
		Method method = MagicDrawProfileImporter.class.getDeclaredMethod(name, parameters);
		method.setAccessible(true);
		return method;
	}

	private static Object field(Object object, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

}
