// Stand-in for Forge's ModList: the loaded mods, which the host adds.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraftforge.forgespi.language.IModInfo;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> mods = new HashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    /**
     * Forge's ModList has no add; its mods come from the loader.
     */
    public void add(String modId, String displayName) {
        mods.put(modId, new ModContainer(new IModInfo(displayName)));
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(mods.get(modId));
    }
}
