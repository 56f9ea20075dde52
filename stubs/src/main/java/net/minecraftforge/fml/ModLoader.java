// Stand-in for Forge's mod loader: reads each mods.toml, constructs the @Mod classes, registers the subscribers.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    /** The game folder, which holds config/. */
    public static Path gameDir;

    /** Loads each mod on the class path; a client also starts the game client and its subscribers. */
    public static void load(Path gameDir, boolean client) throws Exception {
        ModLoader.gameDir = gameDir;
        if (client) new Minecraft();
        // As in Forge, a mod id gets one @Mod class: the first one found.
        Set<Object> built = new HashSet<>();
        // Mods load in class-path order here, without the dependency sorting Forge does from
        // mods.toml.
        for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            List<String> ids;
            try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
                ids = new TomlParser().parse(reader).<List<Config>>get("mods").stream()
                        .map(mod -> mod.<String>get("modId")).toList();
            }
            ModList.get().ids.addAll(ids);
            for (ClassNode node : classes(toml)) {
                String name = node.name.replace('/', '.');
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    Object value = value(annotation);
                    if (annotation.desc.equals(MOD) && ids.contains(value) && built.add(value)) {
                        ModLoadingContext.get().activeMod = (String) value;
                        // Only the constructor runs; no setup events follow, unlike Forge's
                        // loading stages.
                        Class.forName(name).getConstructor().newInstance();
                    }
                    if (annotation.desc.equals(SUBSCRIBER) && (client || onServer(value))) {
                        // The annotation's bus and modid are ignored here, so every subscriber
                        // goes on the one bus, where Forge splits them between the mod bus and the
                        // game bus.
                        MinecraftForge.register(Class.forName(name));
                    }
                }
            }
        }
    }

    /** The classes beside the mods.toml, read with ASM and not loaded, in name order. */
    private static List<ClassNode> classes(URL toml) throws Exception {
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException ignored) {
            }
        }
        try (Stream<Path> files = Files.walk(Path.of(uri).getParent().getParent())) {
            return files.filter(file -> file.toString().endsWith(".class")).sorted().map(file -> {
                ClassNode node = new ClassNode();
                try {
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return node;
            }).toList();
        }
    }

    private static Object value(AnnotationNode annotation) {
        List<Object> values = annotation.values == null ? List.of() : annotation.values;
        int at = values.indexOf("value");
        return at < 0 ? null : values.get(at + 1);
    }

    /** A subscriber's sides, as ASM reads them: none given means both. */
    private static boolean onServer(Object sides) {
        return sides == null || ((List<?>) sides).stream().anyMatch(side -> ((String[]) side)[1].equals("DEDICATED_SERVER"));
    }
}
