// Stand-in for a namespaced id such as sololeveling:goblin_king.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    public String m_135827_() {
        return namespace;
    }

    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
