// Stand-in for FML's mod loading: finds the mod by its META-INF/mods.toml, scans its classes, registers its event subscribers, constructs its @Mod class, fills the registries, posts the setup events and reads its language file; it also reads the mod's JSON data for the server.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final List<Path> roots = new ArrayList<>();

	public static synchronized void load() {
		if (!roots.isEmpty())
			return;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URI uri = tomls.nextElement().toURI();
				if (uri.getScheme().equals("jar"))
					FileSystems.newFileSystem(uri, Map.of());
				Path root = Path.of(uri).getParent().getParent();
				roots.add(root);
				String toml = Files.readString(root.resolve("META-INF/mods.toml"));
				List<Class<?>> classes = new ArrayList<>();
				for (String file : files(root))
					if (file.endsWith(".class"))
						classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader));
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.class)) {
						if (!toml.contains("modId=\"" + type.getAnnotation(Mod.class).value() + "\""))
							throw new IllegalStateException("mods.toml does not list the mod " + type.getAnnotation(Mod.class).value());
						type.getConstructor().newInstance();
					}
			}
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("the mod failed to load", e);
		}
		for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.REGISTRIES.values()))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Client setup is posted on every load, while FML posts it only on the physical client.
		modBus.post(new FMLClientSetupEvent());
		forEachJson("assets", "lang", (id, json) -> {
			// Only the en_us language file is read, so keys missing from it stay unset whatever
			// language the game would pick.
			if (id.path().equals("en_us"))
				json.entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		});
	}

	private static List<String> files(Path root) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			return files.filter(Files::isRegularFile).map(file -> root.relativize(file).toString()).toList();
		}
	}

	public static void forEachJson(String kind, String folder, BiConsumer<ResourceLocation, JsonObject> consumer) {
		Pattern pattern = Pattern.compile(kind + "/([^/]+)/" + folder + "/([^/]+)\\.json");
		try {
			for (Path root : roots)
				for (String file : files(root)) {
					Matcher matcher = pattern.matcher(file);
					if (matcher.matches())
						consumer.accept(new ResourceLocation(matcher.group(1), matcher.group(2)), JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject());
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
