// Stand-in of the host (Forge 1.19): loads a mod the way Forge does, once per run.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class FMLModContainer {
    private static boolean loaded;

    /**
     * Finds the @Mod class under the package and checks META-INF/mods.toml and pack.mcmeta name it; builds it with
     * its mod event bus; subscribes the mod-bus @Mod.EventBusSubscriber classes; then posts the registry events, the
     * attribute event, common setup and the client's renderer registration.
     */
    public static synchronized void load(String rootPackage) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        List<Class<?>> classes = scan(rootPackage);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class under " + rootPackage));
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!Pattern.compile("modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"").matcher(resource("META-INF/mods.toml")).find()) {
            throw new IllegalStateException("META-INF/mods.toml does not declare " + modId);
        }
        resource("pack.mcmeta");
        EventBus bus = new EventBus();
        FMLJavaModLoadingContext.modEventBus = bus;
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Forge also skips a subscriber whose modid or sides do not match, and subscribes
            // FORGE-bus classes to its game bus; this stub checks only the bus.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                bus.register(c);
            }
        }
        // Forge posts a RegisterEvent for every registry; here only these three are posted, so a
        // DeferredRegister for any other registry never builds its entries.
        bus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new FMLCommonSetupEvent());
        // Forge posts this only on the client; here it is always posted.
        bus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Missing mod resource " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<Class<?>> scan(String rootPackage) throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(rootPackage.replace('.', '/')))) {
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String relative = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(rootPackage + "." + relative.substring(0, relative.length() - 6), false, loader));
                }
            }
        }
        return classes;
    }
}
