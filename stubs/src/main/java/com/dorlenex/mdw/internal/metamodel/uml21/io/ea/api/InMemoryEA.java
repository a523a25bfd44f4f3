/*
 * Stand-in for Enterprise Architect, the modelling tool that 020_mdw drives over COM through com4j
 * (IDualApp and the interfaces beside it). The tool is not rebuilt: this is a plain in-memory
 * repository of packages that answers the automation calls the project makes. A package keeps the
 * XMI document last imported into it and exports that document again; nothing else of the tool's
 * behaviour is reproduced. It is handed to the EA connectors in the context property
 * "ea.application.dualApp", as a running application would be.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.Com4jObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class InMemoryEA {

	private final String projectGUID = guid();
	private final List<Package> models = new ArrayList<Package>();
	private final Map<String, Package> packages = new LinkedHashMap<String, Package>();
	private int nextPackageID = 1;

	/**
	 * Returns the application of a new repository holding one root model of the given name.
	 */
	public static IDualApp create(String modelName) {
		InMemoryEA ea = new InMemoryEA();
		ea.models.add(ea.newPackage(modelName));
		return ea.proxy(IDualApp.class, ea.new Handler() {
			@Override
			Object call(String name, Object[] args) {
				if (name.equals("repository")) {
					return ea.repository();
				}
				if (name.equals("project")) {
					return ea.project();
				}
				return super.call(name, args);
			}
		});
	}

	/**
	 * The XMI document last imported into the package of the given GUID, or null.
	 */
	public static String getPackageXMI(IDualApp app, String packageGUID) {
		Package p = ((Handler) Proxy.getInvocationHandler(app)).owner().packages.get(packageGUID);
		return p == null ? null : p.xmi;
	}

	private static String guid() {
		return "{" + UUID.randomUUID().toString().toUpperCase() + "}";
	}

	private Package newPackage(String name) {
		Package p = new Package(name, guid(), nextPackageID++);
		packages.put(p.guid, p);
		return p;
	}

	private IDualRepository repository() {
		return proxy(IDualRepository.class, new Handler() {
			@Override
			Object call(String name, Object[] args) {
				switch (name) {
				case "projectGUID":
					return projectGUID;
				case "models":
					return collection(models);
				case "getPackageByGuid":
					Package p = packages.get(args[0]);
					return p == null ? null : p.proxy;
				case "exit":
					return null;
				default:
					return super.call(name, args);
				}
			}
		});
	}

	private IDualProject project() {
		return proxy(IDualProject.class, new Handler() {
			@Override
			Object call(String name, Object[] args) {
				switch (name) {
				case "exportPackageXMI":
					return exportXMI((String) args[0], (String) args[6]);
				case "importPackageXMI":
					return importXMI((String) args[0], (String) args[1]);
				default:
					return super.call(name, args);
				}
			}
		});
	}

	/**
	 * Writes the package's document to the file, leaving it modified later than it was found, as an
	 * export that takes its time does; returns the error text, empty on success.
	 */
	private String exportXMI(String packageGUID, String path) {
		Package p = packages.get(packageGUID);
		if (p == null) {
			return "Unknown package " + packageGUID;
		}
		if (p.xmi == null) {
			return "The package " + p.name + " holds no model";
		}
		try {
			File file = new File(path);
			long found = file.lastModified();
			Files.writeString(file.toPath(), p.xmi);
			if (file.lastModified() <= found) {
				file.setLastModified(found + 1000);
			}
			return "";
		} catch (IOException e) {
			return e.getMessage();
		}
	}

	/** Keeps the file's document as the package's content; returns the error text, empty on success. */
	private String importXMI(String packageGUID, String path) {
		Package p = packages.get(packageGUID);
		if (p == null) {
			return "Unknown package " + packageGUID;
		}
		try {
			p.xmi = Files.readString(Path.of(path));
			p.modified = new Date();
			return "";
		} catch (IOException e) {
			return e.getMessage();
		}
	}

	private IDualCollection collection(List<Package> list) {
		return proxy(IDualCollection.class, new Handler() {
			@Override
			Object call(String name, Object[] args) {
				switch (name) {
				case "refresh":
					return null;
				case "count":
					return (short) list.size();
				case "getAt":
					return list.get((Short) args[0]).proxy;
				case "addNew":
					Package p = newPackage((String) args[0]);
					list.add(p);
					return p.proxy;
				case "iterator":
					List<Com4jObject> proxies = new ArrayList<Com4jObject>();
					for (Package each : list) {
						proxies.add(each.proxy);
					}
					return proxies.iterator();
				default:
					return super.call(name, args);
				}
			}
		});
	}

	private <T extends Com4jObject> T proxy(Class<T> type, Handler handler) {
		return type.cast(Proxy.newProxyInstance(InMemoryEA.class.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private final class Package {
		final String name;
		final String guid;
		final int id;
		final List<Package> children = new ArrayList<Package>();
		final IDualPackage proxy;
		String xmi;
		Date modified = new Date();

		Package(String name, String guid, int id) {
			this.name = name;
			this.guid = guid;
			this.id = id;
			this.proxy = proxy(IDualPackage.class, new Handler() {
				@Override
				Object call(String method, Object[] args) {
					switch (method) {
					case "name":
						return Package.this.name;
					case "packageGUID":
						return Package.this.guid;
					case "packageID":
						return Package.this.id;
					case "modified":
						return modified;
					case "packages":
						return collection(children);
					case "update":
						return true;
					default:
						return super.call(method, args);
					}
				}
			});
		}
	}

	/**
	 * Answers the calls of Com4jObject itself; the interface calls are answered by call.
	 */
	private class Handler implements InvocationHandler {

		InMemoryEA owner() {
			return InMemoryEA.this;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			switch (method.getName()) {
			case "queryInterface":
				return ((Class<?>) args[0]).isInstance(proxy) ? proxy : null;
			case "is":
				return ((Class<?>) args[0]).isInstance(proxy);
			case "dispose":
			case "setName":
				return null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return method.getDeclaringClass().getSimpleName() + " (in memory)";
			default:
				return call(method.getName(), args);
			}
		}

		Object call(String name, Object[] args) {
			throw new UnsupportedOperationException(name + " is not answered by the in-memory Enterprise Architect");
		}
	}
}
