// Stand-in for Fabric Loader: the config folder, and a launch that weaves mixins and runs entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.concurrent.atomic.AtomicBoolean;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.StandInMixinService;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public interface FabricLoader {
	AtomicBoolean LAUNCHED = new AtomicBoolean();

	/**
	 * The config folder is always the relative path config, resolved against the working
	 * directory, rather than the config folder under the game directory that Fabric Loader gives.
	 */
	static FabricLoader getInstance() { return () -> Path.of("config"); }
	Path getConfigDir();

	static void launch() throws Exception {
		if (LAUNCHED.getAndSet(true)) return;
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		var transformer = ((StandInMixinService) MixinService.getService()).transformer();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> c, ProtectionDomain d, byte[] bytes) {
				return name == null ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			}
		});
		for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
	}
}
